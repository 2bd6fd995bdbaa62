/*
 * Runnable that, for each index below count, gives views[i] the transition name names[i] and
 * targetViews[i] the name targetNames[i]. All four lists are read by index, so each needs at least
 * count elements. The casts expect View and String entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
    public final int count;
    public final ArrayList views;
    public final ArrayList names;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNameSetter(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.names = names;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // A count of 0 leaves every view unchanged.
        for (int i = 0; i < this.count; ++i) {
            View view = (View) this.views.get(i);
            String name = (String) this.names.get(i);
            // reads the shared view map; the value is not used
            WeakHashMap map = ViewCompat.viewMap;
            view.setTransitionName(name);
            ((View) this.targetViews.get(i)).setTransitionName((String) this.targetNames.get(i));
        }
    }
}
