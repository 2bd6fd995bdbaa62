// Stand-in for Play services' Preconditions (under a made-up name).
package unnamed;

public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Takes the message before the condition, the reverse order of Play services'
     * checkState(boolean, Object).
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkNotMainThread(String message) {
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main != null && main == android.os.Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
