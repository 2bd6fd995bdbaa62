// Stand-in for the transform wrapper AndroidX DataStore's preference store puts around updateData
// (under a made-up name): it runs the caller's transform.
package unnamed;

public final class WrappedTransform implements TwoArgFunction {
    public final TwoArgFunction transform;

    public WrappedTransform(TwoArgFunction transform, Continuation continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
