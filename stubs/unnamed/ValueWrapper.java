// Stand-in for a library wrapper (under a made-up name) around a provided value.
package unnamed;

public final class ValueWrapper {
    public final ProvidedValue value;

    public ValueWrapper(ProvidedValue value) {
        this.value = value;
    }
}
