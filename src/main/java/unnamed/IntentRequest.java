/*
 * Wraps an intent with a plugin callback created per request for its result.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest {

    public final Intent intent;

    public final PluginCallback result = new PluginCallback();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
