package app.core;

import android.database.ContentObserver;
import android.media.AudioManager;

/**
 * Watches the system settings for the session audio (AudioManager2): a music-stream volume of zero
 * or below counts as muted, and a change of that state updates the remote audio subscription. The
 * role of ContentChangeObserver's kind 0, written beside the R8-merged class with the same body
 * (that class keeps its kind 0).
 */
public final class AudioVolumeObserver extends ContentObserver {
    public final AudioManager2 target;

    public AudioVolumeObserver(AudioManager2 audioManager) {
        super(null);
        // With a null handler, changes are dispatched directly rather than posted to a Looper.
        this.target = audioManager;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final AudioManager systemAudioManager = (AudioManager) this.target.application.getSystemService("audio");
        if (systemAudioManager != null) {
            // A music-stream volume of zero or below counts as muted.
            final boolean muted = systemAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
            final AudioManager2 audioManager = this.target;
            // Compare and set under the target's lock, so each mute state change logs and
            // updates the subscription once.
            synchronized (audioManager) {
                if (audioManager.muted != muted) {
                    audioManager.muted = muted;
                    Logger3.debug("AudioManager", "mute audio: " + muted);
                    audioManager.updateRemoteAudioSubscription();
                }
            }
        } else {
            Logger3.error("AudioManager", "Android AudioManager is null: cannot determine audio volume");
        }
    }
}
