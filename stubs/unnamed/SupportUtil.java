// Least stand-in for the first-commit SupportUtil (src/main/java/unnamed/SupportUtil.java), which
// stays excluded: it needs TaggedHolder, ComponentProvider and AppDatabaseHelper. Only the display
// refresh rates RefreshRateSwitch keeps there. Delete this file when SupportUtil builds.
package unnamed;

public abstract class SupportUtil {
    public static volatile float cachedScaleX = -1.0f;
    public static volatile float cachedScaleY = -1.0f;

    public static void logDebug(String message) {
    }
}
