// Stand-in for an entry of Play services' StringToIntConverter (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class StringIntEntry {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(20);
    public final int version;
    public final String text;
    public final int value;

    public StringIntEntry(int version, String text, int value) {
        this.version = version;
        this.text = text;
        this.value = value;
    }
}
