// Stand-in for Play services' ApiMetadata creator (under a made-up name). The object follows a
// marker int; without the marker nothing was written for it and DEFAULT is returned.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Creators {
    public static final Parcelable.Creator creator = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel parcel) {
            int position = parcel.dataPosition();
            if (parcel.dataAvail() < 4 || parcel.readInt() != -204102970) {
                parcel.setDataPosition(position);
                return ApiMetadata.DEFAULT;
            }
            int end = ParcelReader.readHeader(parcel);
            ComplianceOptions options = null;
            boolean enabled = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: options = (ComplianceOptions) ParcelReader.readParcelable(parcel, header, ComplianceOptions.CREATOR); break;
                    case 2: enabled = ParcelReader.readBoolean(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel); break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new ApiMetadata(options, enabled);
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };

    private Creators() {}
}
