// Stand-in for Material's StateListSizeChange.SizeChangeAmount (under a made-up name): a size
// change in whole pixels (type 2) or as a fraction (type 1).
package unnamed;

public final class SizeValue {

    public final int type;
    public final float amount;

    public SizeValue(int pixels, int type) {
        this.amount = pixels;
        this.type = type;
    }

    public SizeValue(float fraction, int type) {
        this.amount = fraction;
        this.type = type;
    }
}
