// Stand-in for Play services' SmsRetrieverClient. Play services is not rebuilt: doWrite fails
// every call with API_UNAVAILABLE instead of sending it to the service.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;

import unnamed.ApiCall;
import unnamed.PendingOutcome;
import unnamed.StatusCodes;
import unnamed.TaskState;

public abstract class SmsRetrieverClient {
    public final Context context;

    public SmsRetrieverClient(Activity activity) {
        this.context = activity;
    }

    public SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public abstract PendingOutcome startSmsRetriever();

    public abstract PendingOutcome startSmsUserConsent(String senderPhoneNumber);

    public final PendingOutcome doWrite(ApiCall call) {
        TaskState task = new TaskState();
        task.setException(new ApiException(StatusCodes.API_UNAVAILABLE));
        return task;
    }
}
