/*
 * Plays a short raw beep resource once per call on a fresh MediaPlayer, which is configured, given
 * the resource, prepared synchronously and then started.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;

public final class BeepPlayer {
    public final Context context;
    public boolean soundEnabled = true;

    public BeepPlayer(Activity activity) {
        // Stream 3 is AudioManager.STREAM_MUSIC, so the volume keys adjust that stream while this
        // activity is in front.
        activity.setVolumeControlStream(3);
        this.context = activity.getApplicationContext();
    }

    public final void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new MediaErrorListener((byte) 0));
        try {
            AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                // MediaPlayer does not need the descriptor once setDataSource returns, so it is
                // closed here, even if that call throws.
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            io.sentry.android.core.v0.k("x60", e);
            // When reading or preparing fails, reset and release free the player.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
