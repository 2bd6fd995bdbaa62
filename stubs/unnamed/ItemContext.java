// Stand-in for a builder's context (under a made-up name).
package unnamed;

public final class ItemContext {
}
