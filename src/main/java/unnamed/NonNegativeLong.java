/*
 * Wraps a long checked by ArgumentChecks.require to be zero or greater; ZERO is a shared instance.
 */
package unnamed;

public final class NonNegativeLong {
    public static final NonNegativeLong ZERO = new NonNegativeLong(0L);
    public final long value;

    public NonNegativeLong(long value) {
        ArgumentChecks.require(value >= 0);
        this.value = value;
    }
}
