// Stand-in for kotlin's Ref.ObjectRef (under a made-up name).
package unnamed;

public final class Holder {
    public Object value;
}
