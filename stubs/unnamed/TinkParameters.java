// Stand-in for Tink's Parameters base class (under a made-up name).
package unnamed;

public abstract class TinkParameters {
}
