/*
 * Starts the SMS retriever and SMS user-consent flows. Each is described as an API call with its
 * own execute callback, required feature and method key, then passed to doWrite, whose pending
 * outcome is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class SmsRetrieverClientImpl extends SmsRetrieverClient {

    public SmsRetrieverClientImpl(Activity activity) {
        super(activity);
    }

    public SmsRetrieverClientImpl(Context context) {
        super(context);
    }

    @Override
    public final PendingOutcome startSmsRetriever() {
        ApiCallBuilder builder = ApiCall.builder();
        builder.execute = new ClientCall(this, 3);
        builder.features = new ApiFeature[]{ParcelReader.retrieverFeature};
        builder.methodKey = 1567;
        return doWrite(builder.build());
    }

    @Override
    public final PendingOutcome startSmsUserConsent(String str) {
        ApiCallBuilder builder = ApiCall.builder();
        // The consent call captures the given string, while the retriever call's ClientCall gets
        // only this client and a fixed selector.
        builder.execute = new ConsentCall(this, str);
        builder.features = new ApiFeature[]{ParcelReader.consentFeature};
        builder.methodKey = 1568;
        return doWrite(builder.build());
    }
}
