// Stand-in for AndroidX's IResultReceiver helper class (under a made-up name) whose static field
// is read before the binder is resolved.
package unnamed;

public final class CallbackSupport {
    public static int marker = 0;

    private CallbackSupport() {}
}
