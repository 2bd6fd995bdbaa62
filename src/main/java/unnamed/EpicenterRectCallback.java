/*
 * Gives a transition a fixed epicenter rectangle chosen at construction. Mode 0 returns it
 * unchanged, even if null or empty, while any other mode returns null for a null or empty
 * rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final int mode;
    public final Rect rect;

    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.rect;
            default:
                Rect rect = this.rect;
                return (rect == null || rect.isEmpty()) ? null : this.rect;
        }
    }
}
