// Stand-in for OkHttp's BouncyCastlePlatform.isSupported (under a made-up name); hands on to the
// real okhttp3.internal.platform.BouncyCastlePlatform, which looks for the BC JSSE provider.
package unnamed;

import okhttp3.internal.platform.BouncyCastlePlatform;

public final class ProviderSupport {
    public static final boolean available = BouncyCastlePlatform.Companion.isSupported();

    private ProviderSupport() {}
}
