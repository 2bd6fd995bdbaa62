// Stand-in for Play services' FastJsonResponse field map pair (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class FieldEntry {
    public static final Parcelable.Creator CREATOR = new PackageInfoCreator(23);
    public final JsonField field;
    public final String key;
    public final int version;

    public FieldEntry(JsonField field, String key, int version) {
        this.field = field;
        this.key = key;
        this.version = version;
    }
}
