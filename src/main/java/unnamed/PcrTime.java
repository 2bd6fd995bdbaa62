package unnamed;

/** MPEG-TS program clock arithmetic on the 33-bit 90 kHz PCR base. */
public final class PcrTime {
    private PcrTime() {}

    /** Milliseconds from earlier to later, taking one 33-bit wrap into account (negative when later is behind). */
    public static long difference(long later, long earlier) {
        // E.g. later 0 and earlier 90000 ticks: the masked value is at least 2^32, so it becomes
        // -90000 ticks, which is -1000 ms.
        long ticks = (later - earlier) & 0x1FFFFFFFFL;
        if (ticks >= 0x100000000L) {
            ticks -= 0x200000000L;
        }
        // Integer division truncates toward zero, so anything under 90 ticks gives 0 ms.
        return ticks / 90;
    }
}
