// Stand-in for Play services' BaseImplementation.ApiMethodImpl (under a made-up name): a call on
// one API that the connected client runs, or that fails with a status.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethodCall extends OptionalPendingCall implements ResultCallback {
    public final ApiDescriptor api;
    public final ApiClient client;

    public ApiMethodCall(ApiDescriptor api, ApiClient client) {
        this.api = NullChecks.checkNotNull(api);
        this.client = client;
    }

    public abstract CallResult createFailedResult(Status status);

    public abstract void doExecute(AnyApiClient client) throws RemoteException;

    @Override
    public void setResult(Object result) {
        setResult((CallResult) result);
    }

    public final void run(AnyApiClient connected) {
        try {
            doExecute(connected);
        } catch (RemoteException e) {
            setResult(createFailedResult(new Status(8, e.getLocalizedMessage())));
        }
    }
}
