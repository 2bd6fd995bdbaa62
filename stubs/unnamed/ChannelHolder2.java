// Stand-in for AndroidX Room's connection handler (under a made-up name): it runs a keyed block on a connection.
package unnamed;

public abstract class ChannelHolder2 {
    public DatabaseDriver taskRunner;

    public abstract Object process(String key, ValueMapper mapper, BaseContinuation continuation);
}
