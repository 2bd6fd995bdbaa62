// Stand-in for a one-value holder (under a made-up name): holds a value; value() reads it as a count.
package unnamed;

public final class Counter {
    public Object value;

    public Counter(Object value) {
        this.value = value;
    }

    public Integer value() {
        return (Integer) value;
    }
}
