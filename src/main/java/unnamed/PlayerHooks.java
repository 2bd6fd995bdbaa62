package unnamed;

/** Hooks the players read when they build their engine. */
public final class PlayerHooks {
    /**
     * Only static hooks live here. They are volatile so a value set on one thread is seen by a
     * player built on another.
     */
    private PlayerHooks() {}

    /** Supplies a shared HttpClient whose settings each player copies; null for the defaults. */
    public static volatile LazyValue httpClientProvider;
    /** The audio offset (ms) the last created player asked for. */
    public static volatile int globalFlags;
}
