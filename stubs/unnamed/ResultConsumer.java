// Stand-in for a Consumer given a background result (under a made-up name).
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
