// Stand-in for an empty-response marker (under a made-up name).
package unnamed;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
