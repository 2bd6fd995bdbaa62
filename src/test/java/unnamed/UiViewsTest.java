/*
 * Robolectric tests for view-layer helpers, run against the application context and the main
 * looper. They cover one-shot pre-draw listeners, transition name copying, epicenter callbacks,
 * carousel relayout on child resize, the year picker list, copied drawable state, compat window
 * inset types, a web view that reports input as unconsumed, safe-browsing response conversion, a
 * background loader task, a font request and seek bar tick-mark state. Tests that post work call
 * idleMain so the queued main-thread messages run before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.SafeBrowsingResponse;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiViewsTest {
    /**
     * Application context for the tests that need no activity window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preDrawActionRunsOnceAndADetachedViewDropsIt() {
        // A null view is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> OneShotPreDrawListener.install(null, () -> {}));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View drawn = new View(activity);
        View dropped = new View(activity);
        root.addView(drawn);
        root.addView(dropped);
        int[] runs = {0, 0};
        OneShotPreDrawListener.install(drawn, () -> runs[0]++);
        OneShotPreDrawListener.install(dropped, () -> runs[1]++);
        // Removing the second view before the draw pass means its action never runs.
        root.removeView(dropped);
        // The dispatch runs the action for the attached view and returns false, so the platform
        // does not cancel this draw pass.
        assertFalse(root.getViewTreeObserver().dispatchOnPreDraw());
        // A second dispatch leaves the count at 1, because the action runs only once.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, runs[0]);
        assertEquals(0, runs[1]);
    }

    @Test
    public void transitionNamesAreCopiedPairwiseForCountEntriesOnly() {
        View a = new View(context), b = new View(context), c = new View(context);
        View ta = new View(context), tb = new View(context), tc = new View(context);
        // Count 2 limits the copy to the first two pairs. Each source view gets the name at the
        // same index of the first name list, and each target view gets the name from the second.
        new TransitionNameSetter(2, new ArrayList(Arrays.asList(a, b, c)), new ArrayList(Arrays.asList("n1", "n2", "n3")),
                new ArrayList(Arrays.asList(ta, tb, tc)), new ArrayList(Arrays.asList("t1", "t2", "t3"))).run();
        assertEquals("n2", b.getTransitionName());
        assertEquals("t1", ta.getTransitionName());
        // The third view in each list keeps no transition name.
        assertNull(c.getTransitionName());
        assertNull(tc.getTransitionName());
        // Count 1 with empty target lists throws IndexOutOfBoundsException, so the target lists
        // must hold at least count entries.
        assertThrows(IndexOutOfBoundsException.class, () -> new TransitionNameSetter(1, new ArrayList(Arrays.asList(a)),
                new ArrayList(Arrays.asList("n")), new ArrayList(), new ArrayList()).run());
    }

    @Test
    public void epicenterModeZeroKeepsAnEmptyRectOtherModesDropIt() {
        Rect empty = new Rect();
        Rect area = new Rect(0, 0, 10, 10);
        // Mode 0 returns the rect as is, even when it is empty. Mode 1 returns null for an empty
        // or null rect and the same instance otherwise.
        assertSame(empty, new EpicenterRectCallback(0, empty).onGetEpicenter(null));
        assertNull(new EpicenterRectCallback(1, empty).onGetEpicenter(null));
        assertNull(new EpicenterRectCallback(1, null).onGetEpicenter(null));
        assertSame(area, new EpicenterRectCallback(1, area).onGetEpicenter(null));
    }

    @Test
    public void carouselRefreshesKeylinesOnlyWhenTheChildChangesSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] layouts = {0};
        CarouselLayoutManager manager = new CarouselLayoutManager();
        // The stub view counts requestLayout calls, so the test can see when the manager asks for
        // a relayout.
        manager.recyclerView = new View(activity) {
            @Override
            public void requestLayout() {
                super.requestLayout();
                layouts[0]++;
            }
        };
        View child = new View(activity);
        activity.setContentView(child);
        idleMain();
        // The count is taken after the activity has settled, so only requests caused by the
        // listener are measured.
        int before = layouts[0];
        CarouselLayoutChangeListener listener = new CarouselLayoutChangeListener(manager);
        // The child moves 10 px right but keeps its 100 by 50 size, so no relayout follows.
        listener.onLayoutChange(child, 10, 0, 110, 50, 0, 0, 100, 50);
        idleMain();
        assertEquals(before, layouts[0]);
        // The height changes from 50 to 60, and after idling exactly one more relayout request is
        // counted.
        listener.onLayoutChange(child, 0, 0, 100, 60, 0, 0, 100, 50);
        idleMain();
        assertEquals(before + 1, layouts[0]);
    }

    @Test
    public void yearListShowsOneRowPerYearAndMarksTheCurrentYear() {
        // The current year comes from the default calendar, so the expected labels follow the date
        // on which the test runs.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        CalendarItemStyle plain = new CalendarItemStyle(ColorStateList.valueOf(0xff000001), null);
        CalendarItemStyle today = new CalendarItemStyle(ColorStateList.valueOf(0xff000002), null);
        // Bounds from one year back to nine years ahead give 11 rows, one per year with both ends
        // included.
        YearAdapter adapter = new YearAdapter(new PickerState(
                new CalendarBounds(new CalendarMonth(thisYear - 1), new CalendarMonth(thisYear + 9)),
                new CalendarStyles(plain, today)));
        assertEquals(11, adapter.getItemCount());
        YearViewHolder holder = (YearViewHolder) adapter.onCreateViewHolder(new FrameLayout(context));

        // Position 3 is thisYear - 1 + 3, two years ahead, so it gets the plain description and
        // color.
        adapter.onBindViewHolder(holder, 3);
        assertEquals(String.valueOf(thisYear + 2), holder.text.getText().toString());
        assertEquals("Navigate to year " + (thisYear + 2), holder.text.getContentDescription());
        assertEquals(0xff000001, holder.text.getCurrentTextColor());

        // Position 1 is the current year, which gets its own description wording and the today
        // color.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Navigate to current year " + thisYear, holder.text.getContentDescription());
        assertEquals(0xff000002, holder.text.getCurrentTextColor());
    }

    @Test
    public void drawableStateCopiesShareAllButBoundsAndNewDrawablesRebuildPaths() {
        TintedDrawableState source = new TintedDrawableState(new ShapeModel());
        source.bounds = new Rect(1, 2, 3, 4);
        source.alpha = 40;
        // The copy gets its own bounds rect, as the offset below shows, while it shares
        // parentState and keeps alpha.
        TintedDrawableState copy = new TintedDrawableState(source);
        copy.bounds.offset(5, 5);
        assertEquals(new Rect(1, 2, 3, 4), source.bounds);
        assertSame(source.parentState, copy.parentState);
        assertEquals(40, copy.alpha);
        // newDrawable returns a drawable that holds this very state, with both its fill and stroke
        // paths flagged for rebuild.
        TintedShapeDrawable drawable = (TintedShapeDrawable) copy.newDrawable();
        assertSame(copy, drawable.state);
        assertTrue(drawable.pathDirty && drawable.strokePathDirty);
        assertEquals(0, copy.getChangingConfigurations());
    }

    @Test
    public void compatInsetTypesReachThePlatformTypes() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0)).build();
        // The cast expects the API 30 implementation inside the compat wrapper that g builds
        // around the platform insets.
        WindowInsetsApi30 impl = (WindowInsetsApi30) WindowInsetsCompat.g(null, platform).impl;
        // Compat type 1 reaches the platform status bars, giving the 24 px top inset.
        assertEquals(24, impl.getInsets(1).top);
        // Compat type 2 maps to navigation bars, which were not set, so their top is 0.
        assertEquals(0, impl.getInsets(2).top);

        WindowInsetsBuilderImplCompat builder = new WindowInsetsBuilderImplCompat();
        // Setting compat type 2 on the builder writes the inset to the platform navigationBars
        // type.
        builder.setInsets(2, new Insets(0, 0, 0, 48));
        assertEquals(48, builder.builder.build().getInsets(WindowInsets.Type.navigationBars()).bottom);

        // Type 8 produces a platform animation whose mask is the ime type.
        VersionedInterpolatorHolder holder = new VersionedInterpolatorHolder(8, null, 200);
        assertEquals(WindowInsets.Type.ime(), ((Api30InterpolatorBackend) holder.backend).animation.getTypeMask());
    }

    @Test
    public void nonInteractiveWebViewHandlesInputButReportsItUnconsumed() {
        NonInteractiveWebView web = new NonInteractiveWebView(context, null);
        int[] clicks = {0};
        web.setOnClickListener(v -> clicks[0]++);
        // performClick still runs the click listener once but returns false.
        assertFalse(web.performClick());
        assertEquals(1, clicks[0]);
        // A touch down is also reported as unconsumed.
        assertFalse(web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void safeBrowsingUsesTheFrameworkResponseAndConvertsOnlyOnce() {
        boolean[] shown = {false};
        SafeBrowsingResponseAdapter adapter = new SafeBrowsingResponseAdapter();
        // A framework response that records the flag passed to showInterstitial.
        adapter.frameworkResponse = new SafeBrowsingResponse() {
            @Override
            public void showInterstitial(boolean allowReporting) {
                shown[0] = allowReporting;
            }

            @Override
            public void proceed(boolean report) {}

            @Override
            public void backToSafety(boolean report) {}
        };
        // With a framework response set, showInterstitial2 forwards the flag to it.
        adapter.showInterstitial2(true);
        assertTrue(shown[0]);

        int[] conversions = {0};
        InvocationHandler handler = (proxy, method, args) -> null;
        // The global factory is saved and replaced with one whose converter counts conversions and
        // fails on the reverse direction; finally puts the original back for later tests.
        WebkitCompatFactory saved = WebkitProvider.factory;
        WebkitProvider.factory = new WebkitCompatFactory(Collections.emptySet(), new WebkitToCompatConverterBoundaryInterface() {
            @Override
            public InvocationHandler convertSafeBrowsingResponse(Object response) {
                conversions[0]++;
                return handler;
            }

            @Override
            public Object convertSafeBrowsingResponse(InvocationHandler response) {
                throw new AssertionError();
            }
        });
        try {
            SafeBrowsingResponseBoundaryInterface support = adapter.getSupportResponse();
            // A second call returns the same object and the converter ran only once, so the
            // converted response is kept on the adapter.
            assertSame(support, adapter.getSupportResponse());
            assertEquals(1, conversions[0]);
        } finally {
            WebkitProvider.factory = saved;
        }
    }

    @Test
    public void loadTaskClearsItsFlagAndItsResultReachesTheLoaderOnTheMainThread() throws Exception {
        BackgroundLoader loader = new BackgroundLoader(context) {
            @Override
            public Object loadInBackground() {
                return "loaded";
            }
        };
        // The task is attached to the loader and marked scheduled by hand, as if it had been
        // posted.
        PendingTask2 task = new PendingTask2(loader);
        loader.task = task;
        task.scheduled = true;
        // After run returns, the scheduled flag has already been cleared.
        task.run();
        assertFalse(task.scheduled);
        // The result arrives through the main thread, so the loop idles the main looper up to 100
        // times, 20 ms apart, until the loader has its data.
        for (int i = 0; i < 100 && loader.data == null; i++) {
            Thread.sleep(20);
            idleMain();
        }
        assertEquals("loaded", loader.data);
        assertEquals(3, task.state);
        // A main-thread handler exists by now.
        assertNotSame(null, PendingTask2.mainHandler);
    }

    @Test
    public void fontRequestForAMissingProviderFailsWithProviderNotFound() {
        // The provider authority and package name match nothing installed, so the font lookup
        // cannot find a provider.
        LoadRequest request = new LoadRequest("no.such.fonts", "no.such.package", "name=Roboto", null);
        LoadResult2 result = (LoadResult2) new CallableLoader("roboto", context, request, 0, 0).call();
        // -1 is the result code the lookup returns when it cannot find the provider.
        assertEquals(-1, result.result);
    }

    @Test
    public void seekBarTickMarkFollowsTheViewStateAndRedrawsOnlyOnChange() {
        ArrayList<Drawable> redrawn = new ArrayList<>();
        // Records every drawable passed to invalidateDrawable.
        SeekBarView bar = new SeekBarView(context, null) {
            @Override
            public void invalidateDrawable(Drawable drawable) {
                super.invalidateDrawable(drawable);
                redrawn.add(drawable);
            }
        };
        // The tick mark shows one color when pressed and another by default, so a state change
        // alters its current drawable.
        StateListDrawable tick = new StateListDrawable();
        tick.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(1));
        tick.addState(new int[0], new ColorDrawable(2));
        bar.helper.tickMark = tick;
        // Pressing the bar pushes the pressed state into the tick mark, which changes and is
        // invalidated.
        bar.setPressed(true);
        assertTrue(Arrays.stream(tick.getState()).anyMatch(s -> s == android.R.attr.state_pressed));
        assertTrue(redrawn.contains(tick));
        redrawn.clear();
        // Refreshing with an unchanged state leaves the tick mark as it is, so it is not
        // invalidated again.
        bar.refreshDrawableState();
        assertFalse(redrawn.contains(tick));
    }
}
