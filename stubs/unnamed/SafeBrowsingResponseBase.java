// Stand-in for AndroidX WebKit's SafeBrowsingResponseCompat (under a made-up name).
package unnamed;

public abstract class SafeBrowsingResponseBase {
    public abstract void showInterstitial2(boolean allowReporting);
}
