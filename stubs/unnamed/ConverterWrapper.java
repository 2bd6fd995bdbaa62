// Stand-in for Play services' FastJsonResponse converter wrapper (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class ConverterWrapper {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(16);
    public final int version;
    public final StringIntMap map;

    public ConverterWrapper(int version, StringIntMap map) {
        this.version = version;
        this.map = map;
    }
}
