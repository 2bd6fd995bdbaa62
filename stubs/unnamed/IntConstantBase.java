// Stand-in for a library base class of shared constants that carry one int (under a made-up name).
package unnamed;

public abstract class IntConstantBase {
    public final int value;

    public IntConstantBase(int value) {
        this.value = value;
    }
}
