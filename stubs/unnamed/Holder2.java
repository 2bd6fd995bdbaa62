// Stand-in for a library lambda class (under a made-up name); the code only builds it by kind.
package unnamed;

public final class Holder2 {
    public final int kind;

    public Holder2(int kind) {
        this.kind = kind;
    }
}
