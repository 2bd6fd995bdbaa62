// Stand-in for Play services' FieldMappingDictionary (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class FieldDictionary {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(25);
    public final int version;
    public final String rootClassName;
    public final java.util.List groups;

    public FieldDictionary(int version, String rootClassName, java.util.List groups) {
        this.version = version;
        this.rootClassName = rootClassName;
        this.groups = groups;
    }
}
