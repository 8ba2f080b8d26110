/*
 * Phone variant of the theater fragment, which ties fullscreen playback to device rotation. A
 * sensor listener sorts tilt angles into portrait or landscape, and every change toggles
 * fullscreen layout and the player. When the player changes fullscreen itself, the requested
 * screen orientation is locked to match or unlocked again. A second after start, if no info
 * fragment is present, the movie is fetched directly and the result is posted on the bus like a
 * normal loaded event. Sensor tracking is on only between onResume and onPause, and a stub
 * listener is used when system auto-rotate is off.
 */
package com.calvezo.app.fragment.vod;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Toast;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.MovieRequest;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.fragment.vod.event.VideoInfoFragmentEvent;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.util.AndroidUtils;
import com.calvezo.util.FragmentUtils;
import com.calvezo.util.Log;
import com.calvezo.view.AspectRatioFrameLayout;
import com.octo.android.robospice.exception.NetworkException;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import de.greenrobot.event.EventBus;

/**
 * Video theater fragment for non-tablet devices.
 */
public class VideoTheaterMobileFragment extends VideoTheaterFragment {

    /**
     * Player container whose fullscreen state follows every fullscreen change.
     */
    private AspectRatioFrameLayout mPlayerLayout;

    private ScreenOrientationEventListener mOrientationListener;
    /**
     * Auto-rotate setting seen at the last listener lookup; a change in it triggers a new
     * listener.
     */
    private boolean mOrientationListenerEnabled;

    private final RequestListener<ContentItem> mRequestListener = new RequestListener<ContentItem>() {

        @Override
        public void onRequestSuccess(ContentItem result) {
            // Success goes through the same bus event as the preview path, so the base class's
            // loaded handler plays the movie.
            EventBus.getDefault().post(new VideoInfoFragmentEvent.Loaded(result));
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            //notify error
            int messageId;
            // Both network exception types share the initialization message, and any other failure
            // gets the internal error text.
            if (spiceException instanceof NetworkException) {
                messageId = R.string.api_error_init_message;
            } else if (spiceException instanceof NoNetworkException) {
                messageId = R.string.api_error_init_message;
            } else {
                messageId = R.string.error_internal;
            }

            Toast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();

            //disable fullscreen
            VideoPlayerFragment player = getPlayer();
            if (player != null && player.isFullscreen()) {
                player.setFullscreen(false);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInfoLayout = view.findViewById(R.id.preview_layout);
        mPlayerLayout = (AspectRatioFrameLayout) view.findViewById(R.id.player_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        //check for the info fragment after a short delay
        final View view = getView();
        if (view != null) {
            // The one-second delay gives the preview time to add an info fragment. The
            // resumed-and-visible check stops the fallback from firing after the fragment has
            // stopped or is hidden.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isResumed() && isVisible()) {
                        //if fragment not load, then try manually request movie data
                        if (FragmentUtils.getFilteredFragments(getFragmentManager(), VideoInfoFragment.class).isEmpty()) {
                            requestMovie();
                        }
                    }
                }
            }, 1000);
        }
    }

    private void requestMovie() {
        int movieId = getMovieId();
        Log.w(TAG, "Video info fragment not found, try load movie: " + movieId);

        MovieRequest request = new MovieRequest(movieId);
        executeSpiceRequest(request, mRequestListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lookup re-reads the auto-rotate setting, so resume may get a new listener when it
        // changed while paused.
        getOrientationListener().enable();
    }

    @Override
    public void onPause() {
        super.onPause();
        getOrientationListener().disable();
    }

    @Override
    protected void onFullscreenPlayerChanged(boolean fullscreen) {
        super.onFullscreenPlayerChanged(fullscreen);
        // Entering fullscreen while held in portrait locks landscape, and leaving while in
        // landscape locks portrait. Any other combination releases the lock.
        if (fullscreen && getOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setOrientationLock(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!fullscreen && getOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setOrientationLock(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setOrientationLock(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        super.onFullscreenChanged(fullscreen);
        mPlayerLayout.setFullscreen(fullscreen);
    }

    private void onFullscreenOrientationChanged(boolean fullscreen) {
        // Layout is switched before the player is told, following the existing ordering note
        // below.
        onFullscreenChanged(fullscreen);

        //should be change after fullscreen changing
        VideoPlayerFragment player = getPlayer();
        if (player != null) {
            player.setFullscreen(fullscreen);
        }
    }

    private void onOrientationModeChanged(int orientation) {
        // Turning the device back to portrait releases a portrait lock set when fullscreen was
        // left in landscape, so free rotation resumes.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setOrientationLock(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        boolean fullscreen = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        onFullscreenOrientationChanged(fullscreen);
    }

    private void setOrientationLock(int orientation) {
        //use sensor landscape where available
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Sensor landscape, available from API 9, allows either landscape direction instead of
            // one fixed side.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
        }

        getActivity().setRequestedOrientation(orientation);
    }

    private ScreenOrientationEventListener getOrientationListener() {
        boolean prevOrientationListenerEnabled = mOrientationListenerEnabled;
        mOrientationListenerEnabled = AndroidUtils.isDisplayAutoRotateEnabled(getActivity().getContentResolver());

        // A listener is created on first use and replaced only when the auto-rotate setting
        // differs from the previous lookup.
        if (mOrientationListener == null) {
            mOrientationListener = createOrientationListener(mOrientationListenerEnabled);
        } else if (mOrientationListenerEnabled != prevOrientationListenerEnabled) {
            mOrientationListener.disable();
            mOrientationListener = createOrientationListener(mOrientationListenerEnabled);
        }

        return mOrientationListener;
    }

    private ScreenOrientationEventListener createOrientationListener(boolean enabled) {
        if (enabled) {
            return new ScreenOrientationEventListener(getActivity());
        } else {
            return new DisabledOrientationEventListener(getActivity());
        }
    }

    private int getOrientation() {
        return getOrientationListener().getOrientation();
    }

    private class ScreenOrientationEventListener extends OrientationEventListener {

        /**
         * Degrees of tolerance around each axis; angles between the bands keep the previous
         * orientation.
         */
        private static final int THRESHOLD = 30;

        private int mOrientation;

        public ScreenOrientationEventListener(Context context) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
            // Starts as unknown, so the first angle inside a band always counts as a change.
            mOrientation = ORIENTATION_UNKNOWN;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int oldOrientation = mOrientation;

            // For example, 15° or 345° gives portrait, 100° or 250° gives landscape, and 45° or
            // the unknown reading -1 matches neither and leaves the value unchanged.
            if ((orientation >= 360 - THRESHOLD && orientation <= 360)
                    || (orientation >= 0 && orientation <= THRESHOLD)) {
                mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }

            if ((orientation >= 90 - THRESHOLD && orientation <= 90 + THRESHOLD)
                    || (orientation >= 270 - THRESHOLD && orientation <= 270 + THRESHOLD)) {
                mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }

            // The callback runs only on a real switch, not on every sensor sample.
            if (mOrientation != oldOrientation) {
                onOrientationModeChanged(mOrientation);
            }
        }

        public int getOrientation() {
            return mOrientation;
        }
    }

    private class DisabledOrientationEventListener extends ScreenOrientationEventListener {

        public DisabledOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public int getOrientation() {
            // Reports the current configuration orientation instead of sensor readings.
            return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        @Override
        public void enable() {
        }

        @Override
        public void disable() {
        }
    }
}
