// Stand-in for a small media3 session helper object (under a made-up name) that the code creates
// by kind and only null-checks.
package unnamed;

public final class RootSourceC {
    public final int kind;

    public RootSourceC(int kind) {
        this.kind = kind;
    }
}
