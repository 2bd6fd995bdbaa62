/*
 * Parcelable value holding an int code and two nested parcelables. They are written as one headed
 * object whose fields are numbered 1 to 3, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new PackageInfoCreator(24);
    public final int code;
    public final CredentialItem primary;
    public final AccountAccessorParcel secondary;

    public ParcelableEnvelope(int code, CredentialItem primary, AccountAccessorParcel secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader is kept and handed to finishObjectHeader, so
        // these two calls must bracket every field write.
        int clone = ParcelWriter.beginObjectHeader(20293, parcel);
        // The header for field 1 is written with 4, the size of the single int that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.primary, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.secondary, flags, false);
        ParcelWriter.finishObjectHeader(clone, parcel);
    }
}
