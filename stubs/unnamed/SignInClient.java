// Stand-in for Play services' sign-in client (under a made-up name): a connected client with its
// context.
package unnamed;

import android.content.Context;

public abstract class SignInClient extends AnyApiClient {
    public abstract Context getContext();
}
