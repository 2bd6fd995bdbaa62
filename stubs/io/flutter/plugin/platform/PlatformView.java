// Stand-in for the Flutter engine's PlatformView (the Flutter host is not rebuilt here).
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
