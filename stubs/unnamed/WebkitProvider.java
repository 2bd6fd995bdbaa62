// Stand-in for AndroidX WebKit's WebViewGlueCommunicator (under a made-up name): the provider
// factory of the installed WebView. No WebView here offers the support-library glue.
package unnamed;

import java.util.Collections;

public final class WebkitProvider {
    private WebkitProvider() {}

    public static WebkitCompatFactory factory = new WebkitCompatFactory(Collections.emptySet(), null);
}
