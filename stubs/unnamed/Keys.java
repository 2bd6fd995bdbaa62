// Stand-in for media3's AudioAttributes.DEFAULT (under a made-up name).
package unnamed;

public final class Keys {
    public static final Keys DEFAULT = new Keys();
}
