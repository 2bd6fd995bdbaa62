// Stand-in for Firebase Performance's PerfMetricValidator base (under a made-up name): isValid, the
// screen-trace names and the custom attribute check (documented limits: key up to 40 characters starting with a letter,
// only letters, digits and '_', no firebase_/google_/ga_ prefix; value up to 100 characters).
package unnamed;

public abstract class ValidatorBase {
    // Screen traces are named with this prefix and must carry a positive total frame counter.
    public static final String SCREEN_TRACE_PREFIX = "_st_";
    public static final String FRAMES_TOTAL = "_fr_tot";

    public abstract boolean isValid();

    public static void checkPair(String key, String value) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Attribute key must not be null or empty");
        }
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Attribute value must not be null or empty");
        }
        if (key.length() > 40) {
            throw new IllegalArgumentException("Attribute key length must not exceed 40 characters");
        }
        if (value.length() > 100) {
            throw new IllegalArgumentException("Attribute value length must not exceed 100 characters");
        }
        if (!key.matches("(?!(firebase_|google_|ga_))[A-Za-z][A-Za-z_0-9]*")) {
            throw new IllegalArgumentException("Attribute key must start with a letter and contain only letters, digits and '_', without a reserved prefix");
        }
    }
}
