// Stand-in for AndroidX WebKit's API-27 helper (under a made-up name).
package unnamed;

import android.webkit.SafeBrowsingResponse;

public final class FrameworkSafeBrowsing {
    private FrameworkSafeBrowsing() {}

    public static void showInterstitial(SafeBrowsingResponse response, boolean allowReporting) {
        response.showInterstitial(allowReporting);
    }
}
