/*
 * Parcelable value holding optional compliance options and an enabled flag, with a shared DEFAULT
 * instance built from null options and false. Equality and hashing cover the options, enabled and
 * the mutable skipWrite flag, while toString shows only the options.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = Creators.creator;
    public static final ApiMetadata DEFAULT;

    public final ComplianceOptions complianceOptions;
    public final boolean enabled;
    /**
     * Mutable, unlike the other fields. When true, writeToParcel writes nothing and also drops the
     * int that precedes it in the parcel.
     */
    public boolean skipWrite;

    static {
        ApiMetadata metadata = new ApiMetadata(null, false);
        metadata.skipWrite = false;
        DEFAULT = metadata;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean enabled) {
        super();
        this.complianceOptions = complianceOptions;
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (other instanceof ApiMetadata) {
            ApiMetadata that = (ApiMetadata) other;
            return EqualityChecks.equal(complianceOptions, that.complianceOptions) 
                && skipWrite == that.skipWrite 
                && enabled == that.enabled;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{complianceOptions, Boolean.valueOf(skipWrite), Boolean.valueOf(enabled)});
    }

    public final String toString() {
        String optionsText = String.valueOf(complianceOptions);
        int length = optionsText.length();
        return new StringBuilder(length + 31).append("ApiMetadata(complianceOptions=").append(optionsText).append(")").toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Moving both position and size back by 4 bytes, the size of one int, removes the last int
        // already written to the parcel.
        if (skipWrite) {
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
            return;
        }
        dest.writeInt(-204102970);
        // The returned offset must be passed to finishHeader after both fields are written.
        int beginReplaced = Checks.beginHeader(20293, dest);
        Checks.writeParcelable(dest, 1, complianceOptions, flags, false);
        Checks.writeHeader(dest, 2, 4);
        dest.writeInt(enabled ? 1 : 0);
        Checks.finishHeader(beginReplaced, dest);
    }
}
