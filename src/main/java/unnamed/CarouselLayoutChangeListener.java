/*
 * Watches a view's layout and, when its width or height changes, posts a ReleaseRunnable built
 * with the held CarouselLayoutManager onto that view. The runnable then runs later rather than
 * inside the layout callback.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View child, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a size change triggers the post. A pure move, such as left and right both shifting
        // by 10, keeps the width and posts nothing.
        if ((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) {
            child.post(new ReleaseRunnable(7, carouselLayoutManager));
        }
    }
}
