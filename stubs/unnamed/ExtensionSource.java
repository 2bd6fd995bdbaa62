// Stand-in for a library's provider source callback (under a made-up name).
package unnamed;

public interface ExtensionSource {
    ProviderEntry[] createProviders();
}
