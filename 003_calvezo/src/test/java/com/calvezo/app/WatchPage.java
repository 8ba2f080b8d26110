package com.calvezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.calvezo.app.activity.vod.VodPlayerActivity;
import com.calvezo.app.fragment.vod.VideoTheaterFragment;
import com.calvezo.player.VideoPlayerFragment;
import com.calvezo.player.receiver.ReceiverHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Opens the watch page of a movie the way the browser does, with Robolectric's media player
 * standing for the device's (every stream of the catalogue 10 minutes long) and the surface the
 * device would create.
 */
public final class WatchPage {

    public static final int LENGTH_MS = 600000;

    public final ActivityController<VodPlayerActivity> controller;
    public final VodPlayerActivity activity;

    private WatchPage(ActivityController<VodPlayerActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static void registerStreams() throws Exception {
        String base = VodTestRule.server().getBaseUrl();
        for (String name : new String[] {"101-sd", "101-hd", "102-sd", "102-hd", "103", "201-sd", "201-hd", "202-sd"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/media/" + name + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
        }
    }

    public static WatchPage open(Intent extras) throws Exception {
        registerStreams();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayerActivity.class).putExtras(extras);
        return new WatchPage(Robolectric.buildActivity(VodPlayerActivity.class, intent).setup());
    }

    public static WatchPage movie(int movieId) throws Exception {
        return open(new Intent().putExtra("movieId", movieId));
    }

    public VideoTheaterFragment theater() {
        return (VideoTheaterFragment) activity.getSupportFragmentManager().findFragmentByTag(VideoTheaterFragment.TAG);
    }

    public VideoPlayerFragment player() {
        return (VideoPlayerFragment) theater().getChildFragmentManager().findFragmentByTag("PLAYER_FRAGMENT");
    }

    /** The player's surface appears, as the window system would create it. */
    public void createSurface() {
        SurfaceView view = find(player().getView(), SurfaceView.class);
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** Fetched, opened, and playing on the device's player. */
    public WatchPage playing() throws Exception {
        VodTestRule.waitFor("data source", () -> player() != null && player().getDataSource() != null);
        createSurface();
        VodTestRule.waitFor("playback", () -> player().getPlaybackState().isPlaying());
        return this;
    }

    /**
     * Delivers a broadcast as Android does: the receivers the player registered at run time get
     * the registering activity as their context (Robolectric hands them its internal context), the
     * others (the manifest's) the context Robolectric keeps for them.
     */
    public void broadcast(Intent intent) throws Exception {
        Field field = ReceiverHelper.class.getDeclaredField("mReceiverMap");
        field.setAccessible(true);
        Collection<?> registered = ((Map<?, ?>) field.get(null)).values();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().matchAction(intent.getAction())) {
                BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
                receiver.onReceive(registered.contains(receiver) ? activity : wrapper.getContext(), intent);
            }
        }
    }

    static <T> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
