/*
 * Runs an action once, just before the view's next draw, then unregisters itself. install
 * registers the same listener both with the view tree observer and for the view's attach state.
 * The observer captured at construction can die once the view is reattached, so the listener
 * stores the new one on attach and falls back to the view's current observer when removing itself.
 * Detaching the view removes the listener without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver aliveObserver;
    public final Runnable action;

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.aliveObserver = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void install(View view, Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        OneShotPreDrawListener oneShotPreDrawListener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawListener);
        view.addOnAttachStateChangeListener(oneShotPreDrawListener);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Removing a listener from a dead ViewTreeObserver throws, hence the isAlive check.
        if (this.aliveObserver.isAlive()) {
            this.aliveObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.aliveObserver = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.aliveObserver.isAlive()) {
            this.aliveObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
