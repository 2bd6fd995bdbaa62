// Stand-in for a library's trace record (under a made-up name): its entries as a list of values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TraceRecord {
    public final Entries entries = new Entries();

    public void prepare() {
    }

    public static final class Entries {
        public final List values = new ArrayList();
    }
}
