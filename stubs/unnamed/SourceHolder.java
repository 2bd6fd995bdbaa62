// Stand-in for a library holder (under a made-up name) whose value TaggedHolder(21) takes.
package unnamed;

public final class SourceHolder {
    public final Object value;

    public SourceHolder(Object value) {
        this.value = value;
    }
}
