// Stand-in for a Kotlin lambda class of freeRASP's plugin (under a made-up name); kind 13 takes a
// send result and does nothing with it.
package unnamed;

public final class PigeonCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;

    public PigeonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
