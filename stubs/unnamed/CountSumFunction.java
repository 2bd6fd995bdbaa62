// Stand-in for kotlin's Integer::sum function reference (under a made-up name).
package unnamed;

public final class CountSumFunction {
    public static final CountSumFunction INSTANCE = new CountSumFunction();
}
