// Stand-in for a library's fallback provider entry (under a made-up name).
package unnamed;

public final class FallbackProviderEntry extends ProviderEntry {
}
