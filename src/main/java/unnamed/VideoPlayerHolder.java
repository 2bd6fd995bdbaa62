/*
 * Hosts a SurfaceView inside a FrameLayout as a Flutter platform view and hands its surface to the
 * player. surfaceCreated and surfaceDestroyed both go through attach, which sets the player's
 * surface and its engine's video surface unless the player renders to a texture or overlay. update
 * sizes the SurfaceView from the aspect ratio and resize mode; each resulting layout change
 * reports through coverage whether the surface covers the frame. dispose detaches the surface and
 * undoes the streamState link the constructor made.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import io.flutter.plugin.platform.PlatformView;

/**
 * The platform view "rentara/flutter_exo_surface_view": a SurfaceView in a frame, laid out for the
 * video's aspect ratio and resize mode, whose surface the player renders to. It tells the player
 * whether it covers its whole frame ("surfaceCoverage").
 */
public final class VideoPlayerHolder implements PlatformView, SurfaceHolder.Callback, View.OnLayoutChangeListener {
    public final FrameLayout frame;
    public final SurfaceView surfaceView;
    public final ValueMapper coverage;
    public TextureVideoPlayer player;
    public Surface surface;
    public int resizeMode;
    public float aspect;

    public VideoPlayerHolder(Context context, TextureVideoPlayer player) {
        this.player = player;
        this.frame = new FrameLayout(context);
        this.surfaceView = new SurfaceView(context);
        // onLayoutChange feeds this function a boolean on every layout of the SurfaceView.
        this.coverage = new DispatchingFunction(3, this);
        frame.addView(surfaceView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        surfaceView.getHolder().addCallback(this);
        surfaceView.addOnLayoutChangeListener(this);
        if (player != null) {
            // The player's streamState points at this holder until dispose, which clears it only
            // if no other holder has replaced it since.
            player.streamState = this;
        }
    }

    /** Lays the surface out: mode 0 fits the video in the frame, 1 stretches it, 2 fills and crops. */
    public void update(int resizeMode, float aspect, int width, int height) {
        this.resizeMode = resizeMode;
        this.aspect = aspect;
        int frameW = frame.getWidth();
        int frameH = frame.getHeight();
        // Before the first layout the frame is 0x0; the mode and aspect are still stored above,
        // but the surface keeps its current layout.
        if (frameW == 0 || frameH == 0 || aspect <= 0f) {
            return;
        }
        int w = frameW;
        int h = frameH;
        if (resizeMode != 1) {
            boolean wider = aspect > (float) frameW / frameH;
            // Fit (0) shrinks the side that overflows, fill (2) grows the other side: an aspect of
            // 2.0 in a 1000x1000 frame is wider, so fit gives 1000x500 and fill gives 2000x1000,
            // cropped by the frame.
            if (wider == (resizeMode == 0)) {
                h = Math.round(frameW / aspect);
            } else {
                w = Math.round(frameH * aspect);
            }
        }
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(w, h, Gravity.CENTER));
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // True only when the laid-out surface reaches the frame's size in both directions, as
        // after stretch or fill; fit with a mismatched aspect reports false.
        coverage.apply(right - left >= frame.getWidth() && bottom - top >= frame.getHeight());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
        attach(surface);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        attach(null);
    }

    void attach(Surface target) {
        TextureVideoPlayer p = player;
        // Texture and overlay output do not draw into this SurfaceView, so its surface is not
        // handed over in those cases.
        if (p == null || p.useTexture || p.overlayTexture != null) {
            return;
        }
        p.surface = target;
        // The surface is stored on the player even when no engine exists yet.
        if (p.player != null) {
            p.player.setVideoSurface(target);
        }
    }

    @Override
    public View getView() {
        return frame;
    }

    @Override
    public void dispose() {
        // Detaching first means the engine is no longer told to render into this view's surface
        // once the holder lets go of the player.
        attach(null);
        if (player != null && player.streamState == this) {
            player.streamState = null;
        }
        player = null;
    }
}
