// Stand-in for kotlin-stdlib's Function0 (under a made-up name): a task that yields a value.
package unnamed;


public interface Factory {
    Object run();

    default Object create() {
        return run();
    }
}
