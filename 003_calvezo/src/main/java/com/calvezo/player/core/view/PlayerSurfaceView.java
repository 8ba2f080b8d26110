/*
 * Video surface that sizes itself to the stream's aspect ratio and reports surface lifecycle to
 * the EventBus. VideoSizeChanged events feed setVideoSize, which stores the size and sets the
 * holder's fixed buffer size. onMeasure snaps the view to 4:3 or 16:9 within the parent's offered
 * size and the maximum from setMaxSurfaceSize, and toggleFitVideoToScreen switches between that
 * fitted mode and stretching to the view. SurfaceHolder callbacks track whether the surface
 * exists, post SurfaceCreated, Changed and Destroyed events, and run a one-shot callback on
 * creation. State changes keep the screen on while playback is active.
 */
package com.calvezo.player.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.calvezo.player.controller.event.ControllerEvent;
import com.calvezo.player.controller.event.ControllerEventListener;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;
import com.calvezo.player.util.PlayerUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

/**
 * Video render surfaceView.
 */
public class PlayerSurfaceView extends SurfaceView implements
        SurfaceHolder.Callback,
        ControllerEventListener.ZoomAction,
        PlayerEventListener.StateChanged,
        PlayerEventListener.VideoSizeChanged,
        PlayerView {

    private static final String TAG = Log.makeLogTag(PlayerSurfaceView.class);

    /**
     * Ratios compared against the video's width/height; about 4/3 and 16/9.
     */
    static final float ASPECT_RATIO_NORMAL = 1.333f;   // 4:3
    static final float ASPECT_RATIO_WIDE = 1.777f;     // 16:9

    private final EventBus mEventBus;
    /**
     * Maximum size set by the parent container; 0 means no limit, because the clamps check for
     * values above 0.
     */
    private int mMaxWidth;
    private int mMaxHeight;
    /**
     * 0 until a video size is known; while either is 0, onMeasure uses the parent's size
     * unchanged.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    private boolean mFullscreen;
    /**
     * When true, aspect fitting is off and the buffer follows the view size; each toggle flips it.
     */
    private boolean mIgnoreAspectRatio;
    private boolean mSurfaceCreated;
    /**
     * Runs once at the next surface creation and is then cleared.
     */
    private Runnable mOnSurfaceCreated;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public PlayerSurfaceView(Context context, EventBus eventBus) {
        super(context);

        mEventBus = eventBus;
        // Registers at construction; destroy() is the only place it is unregistered.
        mEventBus.register(this);

        mIgnoreAspectRatio = false;
        SurfaceHolder holder = getHolder();
        if (holder != null) {
            holder.addCallback(this);
            // The buffer type is set only below API 15, where SurfaceView may need it explicitly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            // YV12 on newer APIs, RGB_565 on low screens, RGBX_8888 otherwise
            // [RGB_565: 16-bit format, in contrast to RGB_888: 24-bit format]
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
                Log.i(TAG, "Set render format: YV12");
                holder.setFormat(ImageFormat.YV12);
            } else if (PlayerUtils.isLowScreen(context)) {
                Log.i(TAG, "Set render format: RGB_565 (RGB 16-bit)");
                holder.setFormat(PixelFormat.RGB_565);
            } else {
                Log.i(TAG, "Set render format: RGBX_8888 (RGB 32-bit)");
                holder.setFormat(PixelFormat.RGBX_8888);
            }
        }
    }

//
// PlayerView:
//

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return this;
    }

    @Override
    public boolean isLayered() {
        return false;
    }

    @Override
    public boolean isSurfaceCreated() {
        return mSurfaceCreated;
    }

    @Override
    public void setOnSurfaceCreated(Runnable runnable) {
        mOnSurfaceCreated = runnable;
    }

    @Override
    public void resetSurfaceView() {
        // View changes must happen on the main thread; other callers are logged and ignored.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "Cannot reset surface from another thread: " + Thread.currentThread().getName());
            return;
        }

        // toggle visibility to recreate the surface
        setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void setMaxSurfaceSize(int maxWidth, int maxHeight) {
        // update max available size of the surface
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

//
// End of PlayerView
//

    @Override
    public void setFullscreen(boolean value) {
        // The event is posted only on a real change, so setting the same mode twice is silent.
        boolean isModeChanged = mFullscreen != value;
        mFullscreen = value;
        if (isModeChanged) {
            mEventBus.post(new OverlayControllerEvent.FullscreenChanged(value));
        }
    }

    @Override
    public boolean isFullscreen() {
        return mFullscreen;
    }

    @Override
    public void setVideoSize(int newWidth, int newHeight) {
        // store video size
        Log.v(TAG, "Video size: " + newWidth + "x" + newHeight);
        // Compared before storing. The new size is stored even when called off the main thread, so
        // a later measure uses it but the holder is not resized.
        boolean changed = mVideoWidth != newWidth || mVideoHeight != newHeight;
        mVideoWidth = newWidth;
        mVideoHeight = newHeight;

        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "Cannot change video size from another thread: " + Thread.currentThread().getName());
            return;
        }

        // A zero or negative size is stored but never applied to the holder.
        if (changed && newWidth > 0 && newHeight > 0) {
            // apply the new video size to the surface
            Log.i(TAG, "Video size changed to: " + newWidth + "x" + newHeight);
            SurfaceHolder holder = getHolder();
            if (holder != null) {
                holder.setFixedSize(newWidth, newHeight);
            }
        }
    }

    @Override
    public void toggleFitVideoToScreen() {
        int newWidth, newHeight;
        mIgnoreAspectRatio = !mIgnoreAspectRatio;
        if (mIgnoreAspectRatio) {
            // Stretch: the buffer takes the current view size, which is 0 before layout.
            newWidth = getWidth();
            newHeight = getHeight();
        } else {
            newWidth = mVideoWidth;
            newHeight = mVideoHeight;
        }

        // Skipped when either side is 0, for example before layout or before a video size is
        // known; the flag still flips.
        if (newWidth > 0 && newHeight > 0) {
            SurfaceHolder holder = getHolder();
            if (holder != null) {
                holder.setFixedSize(newWidth, newHeight);
            }
        }

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example for normal: a 640x480 video in 1280x720 gives width = (int)(720 × 1.333) = 959.
        // With mMaxWidth 800, the width becomes 800 and the height (int)(800 / 1.333) = 600.
        // Example for wide: a 1280x720 video in 1080x1920 gives height (int)(1080 / 1.777) = 607.
        if (mVideoWidth > 0 && mVideoHeight > 0 && !mIgnoreAspectRatio) {
            if (isVideoAspectRationNormal(mVideoWidth, mVideoHeight)) {
                if (defaultWidth > defaultHeight) {
                    // keep height, width defined by aspect ratio
                    defaultWidth = (int)(defaultHeight * ASPECT_RATIO_NORMAL);
                    if (mMaxWidth > 0 && defaultWidth > mMaxWidth) {
                        // limit width to the available size
                        Log.w(TAG, "Normal width is bigger then player, resize width...");
                        defaultWidth = mMaxWidth;
                        defaultHeight = (int)(defaultWidth / ASPECT_RATIO_NORMAL);
                    }
                } else {
                    // keep width, height defined by aspect ratio
                    defaultHeight = (int)(defaultWidth / ASPECT_RATIO_NORMAL);
                }
            } else {
                // wide mode
                defaultHeight = (int) (defaultWidth / ASPECT_RATIO_WIDE);
                if (mMaxHeight > 0 && defaultHeight > mMaxHeight) {
                    Log.w(TAG, "Wide height is bigger then player, resize...");
                    defaultHeight = mMaxHeight;
                    defaultWidth = (int)(defaultHeight * ASPECT_RATIO_WIDE);
                }
            }
        }
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    private boolean isVideoAspectRationNormal(int videoWidth, int videoHeight) {
        // A zero side counts as not 4:3; onMeasure already excludes that case before calling.
        if (videoWidth == 0 || videoHeight == 0) {
            return false;
        }

        // With ±0.1, ratios strictly between 1.233 and 1.433 count as 4:3; for example, 720x576 =
        // 1.25 is normal and 1.5 is wide.
        float videoRatio = (float)videoWidth / (float)videoHeight;
        float precision = 0.1f;
        return videoRatio > ASPECT_RATIO_NORMAL-precision && videoRatio < ASPECT_RATIO_NORMAL+precision;
    }

//
// SurfaceHolder callbacks:
//

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before the event and callback, so listeners see isSurfaceCreated() as
        // true.
        mSurfaceCreated = true;
        Log.v(TAG, "Surface Created!");
        mEventBus.post(new PlayerEvent.SurfaceCreated(holder));

        if (mOnSurfaceCreated != null) {
            mOnSurfaceCreated.run();
            // Cleared after running, so a new callback must be set for the next surface creation.
            mOnSurfaceCreated = null;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceCreated = false;
        Log.v(TAG, "Surface Destroyed!");
        mEventBus.post(new PlayerEvent.SurfaceDestroyed(holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // A change also implies the surface exists, so the flag is set here too.
        mSurfaceCreated = true;
        Log.v(TAG, "Surface Changed: " + w + "x" + h);
        mEventBus.post(new PlayerEvent.SurfaceChanged(holder, format, w, h));

        // Logging only; the reported format does not alter behaviour.
        if (format == PixelFormat.RGBX_8888) {
            Log.v(TAG, "Pixel format is RGBX_8888 (RGB 32-bit)");
        } else if (format == PixelFormat.RGBA_8888) {
            Log.v(TAG, "Pixel format is RGBA_8888 (RGB 32-bit)");
        } else if (format == PixelFormat.RGB_888) {
            Log.v(TAG, "Pixel format is RGB_888 (RGB 24-bit)");
        } else if (format == PixelFormat.RGB_565) {
            Log.v(TAG, "Pixel format is RGB_565 (RGB 16-bit)");
        } else if (format == ImageFormat.YV12) {
            Log.v(TAG, "Pixel format is YV12");
        } else if (format == PixelFormat.OPAQUE) {
            Log.v(TAG, "Pixel format is OPAQUE (system default)");
        } else {
            Log.v(TAG, "Pixel format is other/unknown");
        }
    }

//
// Listeners:
//

    @Override
    public void destroy() {
        // Unregisters only; the SurfaceHolder callback stays attached.
        mEventBus.unregister(this);
    }

    @Override
    public void onEventMainThread(PlayerEvent.VideoSizeChanged event) {
        setVideoSize(event.getWidth(), event.getHeight());
    }

    @Override
    public void onEventMainThread(ControllerEvent.ZoomAction event) {
        setFullscreen(event.isFullscreen());
    }

    @Override
    public void onEvent(PlayerEvent.StateChanged event) {
        final PlaybackState state = event.getPlaybackState();
        // onEvent arrives on the posting thread, so the keep-screen-on change is posted to the
        // view's thread.
        post(new Runnable() {
            @Override
            public void run() {
                // keep the screen on while playback is active
                setKeepScreenOn(!state.isInactive());
            }
        });
    }

}
