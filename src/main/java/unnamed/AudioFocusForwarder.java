/*
 * Forwards audio focus changes to a wrapped listener by posting a callback holding the change code
 * and this forwarder to a handler, instead of calling the listener on the delivering thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public AudioFocusForwarder(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        // focus changes are delivered on the looper of the given handler
        this.handler = new Handler(handler.getLooper(), null);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AppThreads.post(handler, new ChoreographerCallback(focusChange, 0, this));
    }
}
