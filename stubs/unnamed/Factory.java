// Stand-in for Kotlin's Function0 (under a made-up name). The lambdas name its invoke call() or
// run(); each name answers with the other, so a lambda overrides the one it names.
package unnamed;

public interface Factory {
    default Object call() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object create() {
        return run();
    }
}
