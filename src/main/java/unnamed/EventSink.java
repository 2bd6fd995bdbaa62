package unnamed;

/** Where HlsTsDataSource reports its delivery stats and its reopen (hop) events. */
public interface EventSink {
    /**
     * The event type is left open, so receivers check what they get.
     */
    void emit(Object event);
}
