/*
 * Hosts a video player and a preview panel as child fragments, and plays the movie that arrives in
 * a loaded event from the shared event bus. Creation reads the arguments, picks a movie or series
 * preview, and adds both children in one transaction. Between onStart and onStop the fragment
 * listens to the bus and to the player. A loaded movie's streams get quality labels, are wrapped
 * with metadata into a data source, and are opened in the player. Fullscreen changes from the
 * player's overlay toggle the window flags, the action bar and the info layout, and a watch
 * timeout opens a login or subscription dialog.
 */
package com.calvezo.app.fragment.vod;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calvezo.app.R;
import com.calvezo.app.activity.LoginActivity;
import com.calvezo.app.activity.SubscriptionsActivity;
import com.calvezo.app.api.API;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.Movie;
import com.calvezo.app.api.model.vod.Stream;
import com.calvezo.app.fragment.vod.event.VideoInfoFragmentEvent;
import com.calvezo.app.fragment.vod.event.VideoInfoFragmentEventListener;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.controller.event.WatchTimeoutControllerEvent;
import com.calvezo.player.controller.event.WatchTimeoutControllerEventListener;
import com.calvezo.player.controller.overlay.event.OverlayControllerEvent;
import com.calvezo.player.controller.overlay.event.OverlayControllerEventListener;
import com.calvezo.player.source.DataSourceBuilder;
import com.calvezo.player.source.Metadata;
import com.calvezo.util.AndroidUtils;
import com.calvezo.util.FragmentUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

import java.util.Collection;

public abstract class VideoTheaterFragment extends VideoRoboFragment implements VideoInfoFragmentEventListener.Loaded,
        WatchTimeoutControllerEventListener.TimeoutExpired, OverlayControllerEventListener.FullscreenChanged,
        OverlayControllerEventListener.QualityChanged, FragmentUtils.FragmentKeyPress {

    public static final String TAG = Log.makeLogTag(VideoTheaterFragment.class);

    /**
     * Tag of the player child, so getPlayer can find the same instance again after the fragment
     * manager restores it.
     */
    private static final String PLAYER_FRAGMENT = "PLAYER_FRAGMENT";

    /**
     * Default bus instance, shared with whatever posts loaded-content events, including the mobile
     * subclass's fallback request.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Last movie delivered by a loaded event; its id decides whether a new event means a different
     * movie.
     */
    private Movie mMovie;
    /**
     * Starts as the requested id from the arguments and is replaced by each loaded movie's id.
     * After a restore it stays 0 until an event arrives, because setupNestedFragments is skipped.
     */
    private int mMovieId;

    /**
     * Assigned by subclasses when their view is created; onFullscreenChanged dereferences it, so
     * it must be set before any fullscreen change.
     */
    protected View mInfoLayout;

    /**
     * Stays null until onActivityCreated; setActionBarVisibility checks for null.
     */
    private ActionBar mActionBar;

    /**
     * Holder of arguments for the {@link VideoTheaterFragment} fragment.
     */
    public static class Argument {

        /**
         * Series ID.
         * Could be not set or set to 0 for standalone movies.
         */
        public static final String SERIES_ID = "seriesId";

        /**
         * Opened movie ID.
         */
        public static final String MOVIE_ID = "movieId";

        /**
         * Whether the started movie is episode of TV Show or not.
         */
        public static final String IS_EPISODE = "isEpisode";
    }

    /**
     * Create new instance of {@link VideoTheaterFragment}.
     *
     * @param context Context.
     * @param args Arguments, see {@link Argument}.
     * @return Video theater fragment.
     */
    public static VideoTheaterFragment create(Context context, Bundle args) {
        VideoTheaterFragment fragment;
        // A null context always yields the mobile variant, since the tablet check is never
        // reached.
        if (context != null && AndroidUtils.isTabletDevice(context)) {
            fragment = new VideoTheaterTabletFragment();
        } else {
            fragment = new VideoTheaterMobileFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Children are added only on first creation. On recreation the child fragment manager
        // restores them, and adding them again would duplicate the player and preview.
        if (savedInstanceState == null) {
            setupNestedFragments(getArguments());
        }
    }

    private void setupNestedFragments(Bundle bundle) {
        if (bundle == null) {
            Log.e(TAG, "You need set bundle arguments for this fragment");
            return;
        }

        int seriesId = bundle.getInt(Argument.SERIES_ID, 0);
        int movieId = bundle.getInt(Argument.MOVIE_ID, 0);
        mMovieId = movieId;
        boolean isEpisode = bundle.getBoolean(Argument.IS_EPISODE, false);

        VideoPreviewFragment previewFragment;
        // For example, series 0 with movie 7 gives a movie preview, series 3 gives a series
        // preview (the movie id may be 0), and 0 with 0 logs an error and adds no children, so
        // getPlayer later returns null.
        if (seriesId == 0 && movieId > 0) {
            previewFragment = VideoPreviewFragment.Factory.movie(movieId);
        } else if (seriesId > 0) {
            previewFragment = VideoPreviewFragment.Factory.series(seriesId, movieId, isEpisode);
        } else {
            Log.e(TAG, "Cannot find series id.");
            return;
        }

        // Only the player is tagged, because it is the one child looked up later; the preview is
        // reached only through bus events.
        getChildFragmentManager().beginTransaction()
                .add(R.id.player_layout, new VideoPlayerFragment(), PLAYER_FRAGMENT)
                .add(R.id.preview_layout, previewFragment)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_theater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is an ActionBarActivity; any other host throws ClassCastException here.
        mActionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus and player subscriptions are paired with onStop, so no events are handled while
        // stopped. If the player is still missing here it receives no listener for this start
        // cycle.
        mEventBus.register(this);
        VideoPlayerFragment player = getPlayer();
        if (player != null) {
            player.addListener(this);
        }
    }

    @Override
    public void onStop() {
        VideoPlayerFragment player = getPlayer();
        if (player != null) {
            player.removeListener(this);
        }
        mEventBus.unregister(this);
        super.onStop();
    }

    @Override
    public boolean onKeyPress(int keyCode, KeyEvent event) {
        // Only key-down events go to the player. The method returns true only when the player
        // reports it consumed the key.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            VideoPlayerFragment player = getPlayer();
            if (player != null && player.dispatchKeyEvent(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invoked when movie is loaded.
     *
     * @param movie Loaded movie.
     */
    protected void onMovieLoaded(Movie movie) {
        setActionBarTitle(movie);
        playMovie(movie);
    }

    /**
     * Get requested movie ID.
     *
     * @return Movie ID.
     */
    protected int getMovieId() {
        return mMovieId;
    }

    private void playMovie(Movie movie) {
        // Stream names are overwritten in place with localized quality labels before the data
        // source reads them.
        Collection<Stream> streams = movie.getStreams();
        if (streams != null && !streams.isEmpty()) {
            for (Stream stream : streams) {
                if (stream != null) {
                    stream.setName(createQualityName(stream));
                }
            }

            //setup movie metadata
            Metadata metadata = new Metadata.Builder()
                    .setTitle(movie.getTitle())
                    .setDescription(movie.getDescription())
                    .setGenre(movie.getGenresAsCommaString())
                    .setArtUrl(movie.getPreviewLogoAsString())
                    .build();

            //setup data source with streams
            DataSourceBuilder dataSourceBuilder = new DataSourceBuilder(streams);
            dataSourceBuilder.setMetadata(metadata);
            // The starting stream comes from a quality held in Stream, which the QualityChanged
            // handler updates. The next movie therefore opens at the quality the user last picked.
            dataSourceBuilder.setActiveStream(Stream.getCurrentStreamQuality());

            //open file
            VideoPlayerFragment player = getPlayer();
            if (player != null) {
                // An IllegalArgumentException from building or opening the data source is logged
                // and swallowed, leaving the player without a source.
                try {
                    player.open(dataSourceBuilder.build());
                }
                catch (IllegalArgumentException e) {
                    Log.w(TAG, "Cannot find any valid video streams.", e);
                }
            }
        } else {
            Log.w(TAG, "Cannot find video streams.");
        }
    }

    private String createQualityName(Stream stream) {
        // LOW maps to an SD label and every other quality to HD, each in a free or paid variant.
        // For example, a free LOW stream gets quality_sd_free and a paid non-LOW one gets
        // quality_hd.
        return stream.getQuality() == com.calvezo.player.source.Stream.StreamQuality.LOW
                ? stream.isFree() ? getString(R.string.quality_sd_free) : getString(R.string.quality_sd)
                : stream.isFree() ? getString(R.string.quality_hd_free) : getString(R.string.quality_hd);
    }

    protected VideoPlayerFragment getPlayer() {
        // Returns null before the child transaction has run or when no children were added; every
        // caller checks for null.
        return (VideoPlayerFragment) getChildFragmentManager().findFragmentByTag(PLAYER_FRAGMENT);
    }

    private void setActionBarTitle(Movie movie) {
        getActivity().setTitle(movie.getTitle());
    }

    @Override
    public void onEventMainThread(VideoInfoFragmentEvent.Loaded event) {
        ContentItem contentItem = event.getContentItem();
        // The instanceof test already rejects null, and non-movie content items are ignored.
        if (contentItem != null && contentItem instanceof Movie) {
            int movieId = contentItem.getId();
            // For example, with no earlier movie the previous id is 0, so a movie 42 event plays
            // it. A second event for 42 only refreshes the stored object and does not restart
            // playback.
            int previousMovieId = (mMovie != null) ? mMovie.getId() : 0;

            mMovieId = movieId;
            mMovie = (Movie) contentItem;

            if (movieId != previousMovieId) {
                onMovieLoaded(mMovie);
            }
        }
    }

    @Override
    public final void onEventMainThread(OverlayControllerEvent.FullscreenChanged event) {
        onFullscreenPlayerChanged(event.isFullscreen());
    }

    /**
     * Invoked when overlay controller has changed fullscreen mode.
     *
     * @param fullscreen Indicates that video player is running in fullscreen mode now.
     */
    protected void onFullscreenPlayerChanged(boolean fullscreen) {
        onFullscreenChanged(fullscreen);
    }

    /**
     * Invoked from {@link #onFullscreenPlayerChanged(boolean)}
     * or from {@link VideoTheaterMobileFragment} when orientation has changed.
     * It changes fullscreen layout parameters.
     *
     * @param fullscreen Indicates that fullscreen mode now is enabled.
     */
    protected void onFullscreenChanged(boolean fullscreen) {
        // In fullscreen the info layout is removed from layout with GONE, not just hidden, so the
        // player can take its space.
        int infoVisibility = fullscreen ? View.GONE : View.VISIBLE;
        setWindowFullscreenMode(fullscreen);
        setActionBarVisibility(!fullscreen);
        mInfoLayout.setVisibility(infoVisibility);
    }

    @Override
    public void onEventMainThread(OverlayControllerEvent.QualityChanged event) {
        // Only stores the choice for later movies; the player already switched its own stream.
        Stream.setCurrentStreamQuality(event.getQuality());
    }

    @Override
    public void onEventMainThread(WatchTimeoutControllerEvent.TimeoutExpired event) {
        showWatchTimeoutDialog();
    }

    private void showWatchTimeoutDialog() {
        // The dialog cannot be cancelled with back or by touching outside, so the user must pick a
        // button. The login state is read once for the message and again on click, so the target
        // screen follows the state at click time.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.videoplayer_watchtimeout_expired);
        builder.setCancelable(false);

        if (API.getInstance().isLoggedIn()) {
            builder.setMessage(R.string.subscriptions_video_ads_subscribe);
        } else {
            builder.setMessage(R.string.subscriptions_login);
        }

        builder.setPositiveButton(R.string.buttons_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (API.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), SubscriptionsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

        builder.setNegativeButton(R.string.buttons_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; playback state is left as the timeout controller
                // set it.
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void setActionBarVisibility(boolean visibility) {
        // Skipped when no support action bar exists.
        if (mActionBar != null) {
            if (visibility) {
                mActionBar.show();
            } else {
                mActionBar.hide();
            }
        }
    }

    private void setWindowFullscreenMode(boolean fullscreen) {
        Window window = getActivity().getWindow();
        if (window != null) {
            if (fullscreen) {
                // Each branch sets one of the paired flags and clears the other, so both are never
                // set at once.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            //for update all sizes, like layout, text size etc...
            View view = getActivity().findViewById(android.R.id.content);
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    /**
     * Back first leaves player fullscreen and reports the press as consumed. It returns false when
     * there is no player or the player is not fullscreen.
     */
    public boolean onBackPressed() {
        VideoPlayerFragment player = getPlayer();
        if (player != null && player.isFullscreen()) {
            player.setFullscreen(false);
            return true;
        }
        return false;
    }
}
