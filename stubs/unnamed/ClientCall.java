// Stand-in for the SMS retriever client's start call (a lambda class under a made-up name): sends
// the result callback stub to the service.
package unnamed;

import android.os.Parcel;

public final class ClientCall implements ApiCall.RemoteCall {
    public final SmsRetrieverClientImpl client;
    public final int kind;

    public ClientCall(SmsRetrieverClientImpl client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(BaseRemoteProxy service, PluginCallback callback) {
        Parcel data = service.obtainRequest();
        data.writeStrongBinder(new SmsRetrieverResultStub(0, callback));
        service.transactOneway(1, data);
    }
}
