/*
 * Holds a bound state, settings, callback and index captured at construction. Each accept call
 * casts its argument to Listener and hands the state's tag and period to its handle method,
 * together with those captured values.
 */
package unnamed;

public final class BoundConsumer implements Sink {

    public final BoundState boundState;
    public final Settings settings;
    public final Callback callback;
    public final int index;

    public BoundConsumer(BoundState boundState, Settings setting, Callback callback, int idx) {
        this.boundState = boundState;
        this.settings = setting;
        this.callback = callback;
        this.index = idx;
    }

    @Override
    public final void accept(Object type) {
        // The argument must be a Listener and the state's period a PeriodId, or these casts throw
        // ClassCastException.
        Listener listener = (Listener) type;
        BoundState state = this.boundState;
        listener.handle(
                state.tag,
                (PeriodId) state.period,
                settings,
                this.callback,
                index
        );
    }
}
