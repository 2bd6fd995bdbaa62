// Stand-in for androidx.core's Consumer (under a made-up name).
package unnamed;

public interface ListenerEvent {
    void accept(Object value);
}
