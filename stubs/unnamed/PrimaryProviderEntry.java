// Stand-in for a library's primary provider entry (under a made-up name).
package unnamed;

public final class PrimaryProviderEntry extends ProviderEntry {
}
