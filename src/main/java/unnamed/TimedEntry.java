/*
 * Comparable holder for a timestamp and a list of items, ordered by timestamp only.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {

    public long timestamp = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object other) {
        TimedEntry entry = (TimedEntry) other;
        // Long.compare avoids subtraction, which could overflow with the initial timestamp near
        // Long.MIN_VALUE.
        return Long.compare(this.timestamp, entry.timestamp);
    }

}
