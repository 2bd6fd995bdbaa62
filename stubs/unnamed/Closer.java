// Stand-in for the Kotlin stdlib helpers merged under this made-up name (here: the failure an
// encoder throws for a value it cannot encode).
package unnamed;

public final class Closer {
    private Closer() {}

    public static RuntimeException failure(Object value) {
        return new IllegalStateException("Cannot encode " + value);
    }
}
