// Stand-in for Play services' FieldMappingDictionary entry (under a made-up name): a class name
// and its field pairs.
package unnamed;

import android.os.Parcelable;

public final class FieldGroup {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(26);
    public final int version;
    public final String className;
    public final java.util.List fields;

    public FieldGroup(int version, String className, java.util.List fields) {
        this.version = version;
        this.className = className;
        this.fields = fields;
    }
}
