// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (under a made-up name): once build()
// has handed out the instance, the next copyOnWrite() gives the builder a copy to change.
package unnamed;

public class ProtoBuilder {
    public SerializableMessage instance;
    private boolean built;

    public ProtoBuilder(SerializableMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
