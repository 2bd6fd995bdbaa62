// Stand-in for AndroidX WebKit's WebViewFeatureInternal (under a made-up name).
package unnamed;

public final class WebFeatures {
    private WebFeatures() {}

    public static final WebFeature SHOW_INTERSTITIAL = new WebFeature("SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL", 27);

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
