// Stand-in for media3's Consumer (under a made-up name): takes one value.
package unnamed;

public interface Sink {
    void accept(Object value);
}
