// Stand-in for a Play services parcel constant holder (under a made-up name).
package unnamed;

public final class ParcelConstants {
    public static final int value = 0;

    private ParcelConstants() {}
}
