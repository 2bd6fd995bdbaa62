// Stand-in for Play services' ConnectionResult (under a made-up name): a connection status code
// and message, written as a safe parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Only the status code and message are kept here: Play services' ConnectionResult also carries a
 * version field and a resolution PendingIntent, which this stub skips when reading, never writes,
 * and leaves out of equals.
 */
public final class CredentialItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialItem> CREATOR = new Parcelable.Creator<CredentialItem>() {
        @Override
        public CredentialItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int statusCode = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        statusCode = ParcelReader.readInt(header, parcel);
                        break;
                    case 4:
                        message = ParcelReader.readString(header, parcel);
                        break;
                    default:
                        ParcelReader.skipField(header, parcel);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new CredentialItem(statusCode, message);
        }

        @Override
        public CredentialItem[] newArray(int size) {
            return new CredentialItem[size];
        }
    };

    public final int statusCode;
    public final String message;

    public CredentialItem(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CredentialItem && statusCode == ((CredentialItem) obj).statusCode
                && Objects.equals(message, ((CredentialItem) obj).message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(statusCode);
        if (message != null) {
            int field = ParcelWriter.beginObjectHeader(4, parcel);
            parcel.writeString(message);
            ParcelWriter.finishObjectHeader(field, parcel);
        }
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
