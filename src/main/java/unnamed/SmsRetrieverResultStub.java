/*
 * Binder stub for the SMS retriever result callback. It unpacks a Status from transaction code 1
 * and forwards it, with the stored callback, to Cipher2.completeWithStatus.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SmsRetrieverResultStub extends StubBase implements ResultListener {

    public final PluginCallback callback;
    public final int mode;

    public SmsRetrieverResultStub(int mode, PluginCallback callback) {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback", 2);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        switch (this.mode) {
            case 0:
                Cipher2.completeWithStatus(status, null, this.callback);
                return;
            default:
                Cipher2.completeWithStatus(status, null, this.callback);
                return;
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        // Any code other than 1 returns false, leaving the transaction unhandled here.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int state = ParcelChecks.state;
        // A leading int of 0 means no Status was sent, and onResult then receives null. Otherwise
        // Status.CREATOR reads the Status from the rest of the parcel.
        Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        // Runs after the Status is read and before onResult, so the callback only fires once this
        // check has passed.
        ParcelChecks.checkConsumed(parcel);
        onResult(status);
        return true;
    }
}
