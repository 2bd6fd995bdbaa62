// Stand-in for media3's MediaLoadData (under a made-up name): the kind of data a load event carries.
package unnamed;

public final class Callback {
    public final int dataType;

    public Callback(int dataType) {
        this.dataType = dataType;
    }
}
