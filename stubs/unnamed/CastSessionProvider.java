// Stand-in for the Cast SDK's SessionProvider (outside code, not rebuilt here).
package unnamed;

public abstract class CastSessionProvider {
}
