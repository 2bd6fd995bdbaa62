/*
 * Lists six network policies, with UNRECOGNIZED for numbers outside the known set.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    // Number-to-value table; built here but not kept.
    static {
        // Numbers 0 to 4 follow declaration order from DEFAULT to NEVER, and UNRECOGNIZED takes
        // -1.
        SparseArray<NetworkPolicy> valueMap = new SparseArray<>();
        valueMap.put(0, DEFAULT);
        valueMap.put(1, UNMETERED_ONLY);
        valueMap.put(2, UNMETERED_OR_DAILY);
        valueMap.put(3, FAST_IF_RADIO_AWAKE);
        valueMap.put(4, NEVER);
        valueMap.put(-1, UNRECOGNIZED);
    }
}
