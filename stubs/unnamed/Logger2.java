// Stand-in for the app's debug logger (Android Log under a made-up name).
package unnamed;

public final class Logger2 {
    private Logger2() {}

    public static void log(String message) {
        android.util.Log.d("RentaraExo", message);
    }
}
