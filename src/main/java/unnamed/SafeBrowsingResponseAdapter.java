/*
 * Wraps a safe browsing response that may arrive either as the platform SafeBrowsingResponse or as
 * a support-library boundary object. When the other form is needed, it converts lazily and caches
 * the result. showInterstitial2 uses the platform call when the framework supports the feature,
 * falls back to the WebView support interface, and otherwise throws. At least one of the two
 * fields must be set before use, since each getter converts from the other.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SafeBrowsingResponseAdapter extends SafeBrowsingResponseBase {
    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface supportResponse;

    @Override
    public final void showInterstitial2(boolean allowReporting) {
        WebFeature feature = WebFeatures.SHOW_INTERSTITIAL;
        if (feature.isSupportedByFramework()) {
            FrameworkSafeBrowsing.showInterstitial(this.getFrameworkResponse(), allowReporting);
        } else if (feature.isSupportedByWebView()) {
            this.getSupportResponse().showInterstitial(allowReporting);
        } else {
            // When neither path supports the feature, the exception built by
            // WebFeatures.unsupportedOperation is thrown.
            throw WebFeatures.unsupportedOperation();
        }
    }

    public final SafeBrowsingResponseBoundaryInterface getSupportResponse() {
        if (this.supportResponse == null) {
            Class<SafeBrowsingResponseBoundaryInterface> type = SafeBrowsingResponseBoundaryInterface.class;
            WebkitCompatFactory factory = WebkitProvider.factory;
            SafeBrowsingResponse response = this.frameworkResponse;
            // Converts the platform response through the factory's converter and wraps the result
            // with Logger2.createProxy as the boundary interface; the wrapper is cached in
            // supportResponse for later calls.
            this.supportResponse = (SafeBrowsingResponseBoundaryInterface) Logger2.createProxy(type,
                    ((WebkitToCompatConverterBoundaryInterface) factory.converter).convertSafeBrowsingResponse(response));
        }
        return this.supportResponse;
    }

    public final SafeBrowsingResponse getFrameworkResponse() {
        if (this.frameworkResponse == null) {
            WebkitCompatFactory factory = WebkitProvider.factory;
            // Works in the reverse direction: takes the invocation handler behind the support
            // proxy, converts it back to the platform object and caches it. A support object that
            // is not a proxy instance makes getInvocationHandler throw IllegalArgumentException.
            InvocationHandler handler = Proxy.getInvocationHandler(this.supportResponse);
            this.frameworkResponse = (SafeBrowsingResponse) ((WebkitToCompatConverterBoundaryInterface) factory.converter)
                    .convertSafeBrowsingResponse(handler);
        }
        return this.frameworkResponse;
    }
}
