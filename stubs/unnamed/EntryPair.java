// Stand-in for AndroidX's Pair (under a made-up name).
package unnamed;

public class EntryPair {
    public final Object first;
    public final Object second;

    public EntryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
