// Stand-in for Play services' SafeParcelReader under a second made-up name; hands on to
// ParcelReader.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelFieldReader {
    private ParcelFieldReader() {}

    public static int readHeaderEnd(Parcel parcel) {
        return ParcelReader.readHeader(parcel);
    }

    public static int readIntField(int header, Parcel parcel) {
        return ParcelReader.readInt(header, parcel);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return ParcelReader.readBundle(header, parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        ParcelReader.skipField(header, parcel);
    }

    public static void checkEnd(int end, Parcel parcel) {
        ParcelReader.ensureAtEnd(end, parcel);
    }
}
