// Stand-in for Play services' Api.AnyClient (under a made-up name): a connected client and its
// service binder interface.
package unnamed;

import android.os.IInterface;

public abstract class AnyApiClient {
    public abstract IInterface getService();
}
