// Stand-in for Play services' StringToIntConverter (under a made-up name): its entries as read.
package unnamed;

import android.os.Parcelable;

public final class StringIntMap {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(19);
    public final int version;
    public final java.util.List entries;

    public StringIntMap(int version, java.util.List entries) {
        this.version = version;
        this.entries = entries;
    }
}
