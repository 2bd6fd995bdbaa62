/*
 * Links an owning selector, an index within it and a callback, storing each as given.
 */
package unnamed;

public final class ChannelBinding {

    public final int index;

    public final BaseSelector owner;

    public final Callback3 callback;

    public ChannelBinding(BaseSelector owner, int index, Callback3 callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }
}
