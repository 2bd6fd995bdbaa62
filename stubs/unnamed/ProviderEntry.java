// Stand-in for a library's provider entry base (under a made-up name); the code only makes them.
package unnamed;

public abstract class ProviderEntry {
}
