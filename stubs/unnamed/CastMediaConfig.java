// Stand-in for the Cast SDK's CastMediaOptions (outside code, not rebuilt here).
package unnamed;

public final class CastMediaConfig {
}
