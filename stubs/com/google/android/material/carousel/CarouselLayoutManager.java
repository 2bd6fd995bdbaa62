// Stand-in for Material's CarouselLayoutManager: only the keyline refresh that its layout-change
// listener posts. Keylines follow the carousel's size, so a refresh lays the carousel out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public View recyclerView;

    public void refreshKeylineState() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
