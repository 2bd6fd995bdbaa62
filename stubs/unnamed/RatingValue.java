// Stand-in for AndroidX media's RatingCompat as the media library parcels it (under a made-up
// name): a rating style and value.
package unnamed;

public final class RatingValue {
    public final float value;
    public final int style;

    public RatingValue(float value, int style) {
        this.value = value;
        this.style = style;
    }
}
