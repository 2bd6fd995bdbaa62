// Stand-in for AndroidX WebKit's WebViewProviderFactory (under a made-up name): the features the
// installed WebView declares and its converter. With no support-library WebView it declares
// none and has no converter, as AndroidX's incompatible-APK factory does.
package unnamed;

import java.util.Set;

public final class WebkitCompatFactory {
    public final Set<String> features;
    public final Object converter;

    public WebkitCompatFactory(Set<String> features, Object converter) {
        this.features = features;
        this.converter = converter;
    }
}
