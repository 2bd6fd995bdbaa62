// Stand-in for kotlin-stdlib's coerceIn (RangesKt, under a made-up name).
package unnamed;

public final class IntRanges {
    private IntRanges() {}

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
