// Stand-in for Play services' ComplianceOptions: product ids, processing reason and user-data
// flag carried with an API call, written as a safe parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ComplianceOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int callerProductId = 0;
            int dataOwnerProductId = 0;
            int processingReason = 0;
            boolean isUserData = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: callerProductId = ParcelReader.readInt(header, parcel); break;
                    case 2: dataOwnerProductId = ParcelReader.readInt(header, parcel); break;
                    case 3: processingReason = ParcelReader.readInt(header, parcel); break;
                    case 4: isUserData = ParcelReader.readBoolean(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel); break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions other = (ComplianceOptions) obj;
        return callerProductId == other.callerProductId && dataOwnerProductId == other.dataOwnerProductId
                && processingReason == other.processingReason && isUserData == other.isUserData;
    }

    @Override
    public int hashCode() {
        return Objects.hash(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }

    @Override
    public String toString() {
        return "ComplianceOptions{callerProductId=" + callerProductId + ", dataOwnerProductId=" + dataOwnerProductId
                + ", processingReason=" + processingReason + ", isUserData=" + isUserData + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(isUserData ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
