// Stand-in for shared static lambdas of the libraries (under a made-up name): the FCM event
// transformer and the coroutine-context key of the execution context.
package unnamed;

public final class StaticHandlers {
    public static final Object EVENT_TRANSFORMER = new Object();
    public static final Object CONTEXT_KEY = new Object();

    private StaticHandlers() {}
}
