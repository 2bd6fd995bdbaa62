// Stand-in for AndroidX's FontsContractCompat.FontRequestCallback (under a made-up name): told of
// the fetched typeface or of the reason it could not be fetched.
package unnamed;

import android.graphics.Typeface;

public abstract class Session {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
