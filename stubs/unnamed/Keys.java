// Stand-in for the header value a library options value carries (under a made-up name); the code
// only compares and hashes it. DEFAULT also stands for media3's AudioAttributes.DEFAULT.
package unnamed;

/**
 * No equals or hashCode is declared, so two Keys match only when they are the same object.
 * media3's AudioAttributes compares its fields.
 */
public final class Keys {
    public static final Keys DEFAULT = new Keys();
}
