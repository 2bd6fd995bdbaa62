// Stand-in for AndroidX's IResultReceiver binder interface (under a made-up name).
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
