package com.calvezo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.calvezo.app.VodTestRule;
import com.calvezo.app.WatchPage;
import com.calvezo.player.core.NativePlayer;
import com.calvezo.player.core.PlaybackState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import program.start.Launcher;

/** The app's own player on the watch page, with Robolectric's media player as the device's. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerFragmentTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    private WatchPage page;
    private VideoPlayerFragment player;
    private MediaPlayer mediaPlayer;

    @Before
    public void play() throws Exception {
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> mediaPlayer = mp);
        page = WatchPage.movie(101).playing();
        player = page.player();
    }

    private void waitState(PlaybackState state) throws Exception {
        VodTestRule.waitFor(state.name(), () -> player.getPlaybackState() == state);
    }

    private boolean shows(String text) {
        return Launcher.texts(player.getView(), new ArrayList<String>()).contains(text);
    }

    @Test
    public void playPauseAndSeek() throws Exception {
        player.togglePlayPause();
        waitState(PlaybackState.PAUSED);
        player.togglePlayPause();
        waitState(PlaybackState.PLAYING);
        player.seekTo(120000);
        VodTestRule.waitFor("position", () -> mediaPlayer.getCurrentPosition() >= 120000);
        waitState(PlaybackState.PLAYING);
    }

    @Test
    public void volumeAndMute() throws Exception {
        player.setVolume(60);
        assertEquals(60, player.getVolume(), 7);
        player.muteVolume();
        assertEquals(0, player.getVolume());
        player.muteVolume();
        assertEquals(60, player.getVolume(), 7);
    }

    @Test
    public void bufferingShowsTheBufferingLayer() throws Exception {
        String buffering = page.activity.getString(R.string.player_buffering);
        shadowOf(mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        VodTestRule.waitFor("buffering layer", () -> shows(buffering));
        shadowOf(mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        VodTestRule.waitFor("buffering layer gone", () -> !shows(buffering));
        waitState(PlaybackState.PLAYING);
    }

    @Test
    public void hotKeysReachThePlayer() throws Exception {
        page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        waitState(PlaybackState.PAUSED);
        player.setVolume(50);
        int before = player.getVolume();
        assertTrue(page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getVolume() > before);
    }

    @Test
    public void mediaButtonReachesThePlayer() throws Exception {
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        page.broadcast(button);
        waitState(PlaybackState.PAUSED);
    }

    @Test
    public void pausesOnStopAndResumesOnStart() throws Exception {
        page.controller.pause().stop();
        waitState(PlaybackState.PAUSED);
        page.controller.start().resume();
        waitState(PlaybackState.PLAYING);
    }

    @Test
    public void failingStreamShowsItsMediaErrorAndNetworkReturnReopens() throws Exception {
        shadowOf(mediaPlayer).invokeErrorListener(NativePlayer.MEDIA_ERROR_IO, 0);
        waitState(PlaybackState.ERROR);
        VodTestRule.waitFor("error text", () -> shows(page.activity.getString(R.string.media_error_io)));
        shadowOf(mediaPlayer).invokeErrorListener(-42, 0);
        VodTestRule.waitFor("general error text", () -> shows(page.activity.getString(R.string.media_error_unknown)));

        page.broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitState(PlaybackState.PLAYING);
    }
}
