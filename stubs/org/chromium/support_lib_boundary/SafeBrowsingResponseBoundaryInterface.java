// Stand-in for the WebView support library's SafeBrowsingResponse boundary interface.
package org.chromium.support_lib_boundary;

public interface SafeBrowsingResponseBoundaryInterface {
    void showInterstitial(boolean allowReporting);
}
