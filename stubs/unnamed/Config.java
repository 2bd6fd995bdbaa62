// Stand-in for Room's DatabaseConfiguration (under a made-up name).
package unnamed;

public final class Config {
}
