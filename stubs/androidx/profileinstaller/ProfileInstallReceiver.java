// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver: the broadcast receiver that
// installs baseline profiles on request; installing is not rebuilt.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
