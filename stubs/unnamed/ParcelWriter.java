// Stand-in for Play services' SafeParcelWriter (under a made-up name): writes numbered fields,
// each behind an int header (field id in the low 16 bits, size in the high 16 bits or in a
// following int when the high half is 0xFFFF).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {}

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes a field header with a size still to be filled in and returns where the data starts. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginObjectHeader(id, parcel);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(start, parcel);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        // A null binder is always left out here; SafeParcelWriter.writeIBinder writes an empty
        // field for it when asked to.
        if (binder == null) {
            return;
        }
        int start = beginObjectHeader(id, parcel);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(start, parcel);
    }

    /** The flag written before a parcelable that is present. */
    public static final int marker = 1;

    /** Writes 0 for null, else 1 and then the parcelable. */
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(marker);
            value.writeToParcel(parcel, 0);
        }
    }
}
