// Stand-in for FCM's GmsRpc (under a made-up name): the Play services client it talks through.
package unnamed;

public class HashSink {
    public final Object client;

    public HashSink(Object client) {
        this.client = client;
    }
}
