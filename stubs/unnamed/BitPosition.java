// Stand-in for the runtime-protection SDK's check kinds (under a made-up name): each kind owns one
// bit of the stored result bitmap.
package unnamed;

public enum BitPosition {
    CHECK(0, 0);

    public final int index;
    public final int bit;

    BitPosition(int index, int bit) {
        this.index = index;
        this.bit = bit;
    }
}
