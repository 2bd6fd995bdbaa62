// Stand-in for the Cast SDK's LaunchOptions (outside code, not rebuilt here).
package unnamed;

public final class CastLaunchConfig {
}
