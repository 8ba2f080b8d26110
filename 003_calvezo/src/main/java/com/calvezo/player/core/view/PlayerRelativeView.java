/*
 * Centres a PlayerSurfaceView inside a RelativeLayout, forwards the PlayerView calls to it, and
 * handles the screen around it. It sets the surface background by playback state, reports window
 * focus and system UI visibility to the EventBus, and ties immersive mode (hidden system bars) to
 * fullscreen. When the system bars reappear in fullscreen, a delayed runnable re-enters immersive
 * mode. destroy cancels that runnable, unregisters from the bus and destroys the inner surface
 * view.
 */
package com.calvezo.player.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvezo.player.Config;
import com.calvezo.player.controller.event.ControllerEvent;
import com.calvezo.player.controller.event.ControllerEventListener;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.controller.overlay.event.OverlayControllerEventListener;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.core.event.PlayerEventListener;

import de.greenrobot.event.EventBus;

/**
 * Player surface view container.
 */
public class PlayerRelativeView extends RelativeLayout implements 
        ControllerEventListener.DoubleTap,
        OverlayControllerEventListener.FullscreenChanged,
        PlayerEventListener.StateChanged,
        PlayerView {

    /**
     * 10 × 1000 ms = 10000 ms before the system bars are hidden again.
     */
    private static final long IMMERSIVE_DELAY = DateUtils.SECOND_IN_MILLIS * 10;
    
    private final PlayerSurfaceView mSurfaceView;
    private final EventBus mEventBus;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this view.
     */
    private final Handler mHandler;
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PlayerRelativeView(Context context, EventBus eventBus) {
        super(context);

        mEventBus = eventBus;
        mHandler = new Handler();

        // The inner view gets the same bus and registers itself on it in its own constructor.
        mSurfaceView = new PlayerSurfaceView(context, eventBus);
        setOnTouchListener(new ViewTouchListener(context, eventBus));
        setBackgroundColor(Config.View.BACKGROUND_COLOR);

        LayoutParams playerLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, 
                LayoutParams.WRAP_CONTENT);

        // With WRAP_CONTENT, the surface measures itself by aspect ratio and is centred in the
        // leftover space.
        playerLayoutParams.addRule(CENTER_IN_PARENT);
        addView(mSurfaceView, playerLayoutParams);

        // Starts in the idle colour until a prepared state switches the surface to transparent.
        setIdleColorMode(true);

        // A null bus is tolerated here: no events are received or posted, and the visibility
        // listener is not installed.
        if (mEventBus != null) {
            mEventBus.register(this);

            // listen system ui visibility changes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        mEventBus.post(new ControllerEvent.SystemUiVisibilityChange(visibility));
                        // Fires only when the bars are fully shown (no flags set) while in
                        // fullscreen; each such change queues another delayed run.
                        if (isFullscreen() && visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            mHandler.postDelayed(mAutoImmersiveMode, IMMERSIVE_DELAY);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void destroy() {
        // cancel auto immersive mode
        mHandler.removeCallbacksAndMessages(null);

        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
        mSurfaceView.destroy();
    }

    private void setIdleColorMode(boolean idle) {
        // Idle shows the configured surface colour; otherwise transparent, so video frames are not
        // covered.
        int color = idle ? Config.View.SURFACE_COLOR : Color.TRANSPARENT;
        mSurfaceView.setBackgroundColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // change max available size of the surface
        setMaxSurfaceSize(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        super.onWindowFocusChanged(focused);
        if (mEventBus != null) {
            mEventBus.post(new ControllerEvent.WindowFocusChanged(focused));
        }
    }

//
// PlayerView interface:
//

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    @Override
    public boolean isLayered() {
        // True for this container, while the bare PlayerSurfaceView reports false.
        return true;
    }

    @Override
    public boolean isSurfaceCreated() {
        return mSurfaceView.isSurfaceCreated();
    }

    @Override
    public void setOnSurfaceCreated(Runnable runnable) {
        mSurfaceView.setOnSurfaceCreated(runnable);
    }

    @Override
    public void resetSurfaceView() {
        mSurfaceView.resetSurfaceView();
    }

    @Override
    public void setMaxSurfaceSize(int width, int height) {
        mSurfaceView.setMaxSurfaceSize(width, height);
    }

    @Override
    public void setVideoSize(int w, int h) {
        mSurfaceView.setVideoSize(w, h);
    }

    @Override
    public void toggleFitVideoToScreen() {
        mSurfaceView.toggleFitVideoToScreen();
    }

    @Override
    public boolean isFullscreen() {
        return mSurfaceView.isFullscreen();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        mSurfaceView.setFullscreen(fullscreen);
    }

//
// End of PlayerView interface.
//

//
// Events:
//

    @Override
    public void onEvent(PlayerEvent.StateChanged event) {
        final PlaybackState state = event.getPlaybackState();
        // Only idle and prepared states change the colour; all other states leave it as it is.
        if (state.isIdle() || state.isPrepared()) {
            // onEvent runs on the posting thread, so the colour change is posted to this view's
            // thread. A state that is both prepared and idle counts as prepared.
            post(new Runnable() {
                @Override
                public void run() {
                    if (state.isPrepared()) {
                        setIdleColorMode(false);
                    } else if (state.isIdle()) {
                        setIdleColorMode(true);
                    }
                }
            });
        }
    }

    @Override
    public void onEventMainThread(ControllerEvent.DoubleTap event) {
        // A double tap only triggers a redraw here.
        invalidate();
    }

    @Override
    public void onEventMainThread(OverlayControllerEvent.FullscreenChanged event) {
        setImmersiveMode(event.isFullscreen());
    }

//
// End of Events.
//

    
//
// Immersive mode (API >= Honeycomb):
//

    /**
     * Delayed runnable callback for auto immersive mode.
     */
    private final Runnable mAutoImmersiveMode = new Runnable() {
        @Override
        public void run() {
            // Fullscreen is re-checked when the delay expires, since it may have been left in the
            // meantime.
            if (isFullscreen()) {
                setImmersiveMode(true);
            }
        }
    };

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setImmersiveMode(boolean enable) {
        // Below API 11 this is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final int flags;
            if (enable) {
                // KitKat and later hide navigation with immersive behaviour; API 11 to 18 only
                // dims the bars with low profile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE;
                } else {
                    flags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
            } else {
                // VISIBLE clears all flags and shows the system bars again.
                flags = View.SYSTEM_UI_FLAG_VISIBLE;
            }

            setSystemUiVisibility(flags);
        }
    }

//
// End of Immersive mode.
//
}
