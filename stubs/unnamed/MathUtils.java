// Stand-in for kotlin-stdlib's coerceIn on doubles (RangesKt, under a made-up name).
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
