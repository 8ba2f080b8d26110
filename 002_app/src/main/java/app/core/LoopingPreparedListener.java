/*
 * When a media player finishes preparing, turns on looping so playback repeats until stopped.
 */
package app.core;

import android.media.MediaPlayer;

import com.ixnevan.remotecontrolviewlib.view.session.InstructionsOverlayView;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        int flags = InstructionsOverlayView.DEFAULT_FLAGS;
        player.setLooping(true);
    }
}
