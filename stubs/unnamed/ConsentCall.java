// Stand-in for the SMS retriever client's user-consent call (a lambda class under a made-up
// name): sends the sender number and the result callback stub to the service.
package unnamed;

import android.os.Parcel;

public final class ConsentCall implements ApiCall.RemoteCall {
    public final SmsRetrieverClientImpl client;
    public final String senderPhoneNumber;

    public ConsentCall(SmsRetrieverClientImpl client, String senderPhoneNumber) {
        this.client = client;
        this.senderPhoneNumber = senderPhoneNumber;
    }

    @Override
    public void accept(BaseRemoteProxy service, PluginCallback callback) {
        Parcel data = service.obtainRequest();
        data.writeString(senderPhoneNumber);
        data.writeStrongBinder(new SmsRetrieverResultStub(1, callback));
        service.transactOneway(2, data);
    }
}
