// Stand-in for AndroidX WebKit's ApiFeature (under a made-up name): a feature the framework has
// from some API level on, or that the installed WebView declares.
package unnamed;

import android.os.Build;

public final class WebFeature {
    public final String name;
    public final int frameworkSdk;

    public WebFeature(String name, int frameworkSdk) {
        this.name = name;
        this.frameworkSdk = frameworkSdk;
    }

    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= frameworkSdk;
    }

    public boolean isSupportedByWebView() {
        return WebkitProvider.factory.features.contains(name);
    }
}
