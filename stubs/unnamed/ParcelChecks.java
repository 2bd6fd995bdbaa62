// Stand-in for Play services' binder parcel checks (under a made-up name), with an arithmetic
// helper of the hidden strings that is not rebuilt.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelChecks {
    public static int state = 0;

    private ParcelChecks() {}

    public static void checkConsumed(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void verify(Parcel parcel, String descriptor) {
        parcel.enforceInterface(descriptor);
    }

    public static int blend(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
