/*
 * One ContentObserver whose behaviour is picked by the kind byte, with target holding the object
 * that kind acts on. Kind 0 watches music volume and updates the mute flag of an AudioManager2.
 * Kind 1 requeries a CursorObserver's cursor, kind 2 runs a DeferredAction5, and kind 3 posts a
 * marker to a SignalChannel. The platform's default two-argument onChange forwards to the
 * one-argument form, so kinds 0 to 2 do their work there, while kind 3 acts in the Uri overload
 * and never calls super.
 */
package app.core;

import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final byte kind;
    public final Object target;

    /**
     * Kind 1 uses a Handler bound to the constructing thread's Looper, so that thread must have
     * one.
     */
    public ContentChangeObserver(CursorObserver cursorObserver) {
        super(new Handler());
        kind = 1;
        target = cursorObserver;
    }

    /**
     * Kind 0 gives ContentObserver no Handler.
     */
    public ContentChangeObserver(AudioManager2 audioManager) {
        super(null);
        kind = 0;
        target = audioManager;
    }

    public ContentChangeObserver(Object target, Handler handler, byte kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 3:
                ((SignalChannel) target).post(SentinelMarker.INSTANCE);
                break;
            default:
                super.onChange(z, uri);
                break;
        }
    }

    @Override
    public void onChange(boolean z) {
        switch (kind) {
            case 1:
                final CursorObserver cursorObserver = (CursorObserver) target;
                // Nothing happens unless auto requery is on and the cursor exists and is open;
                // dataValid then takes the result of requery.
                if (!cursorObserver.autoRequery) { break; }
                final Cursor originalCursor = cursorObserver.cursor;
                if (originalCursor == null || originalCursor
                .isClosed()) { break; }
                cursorObserver.dataValid = cursorObserver.cursor.requery();
                break;
            case 2:
                ((DeferredAction5) target).run();
                break;
            case 0:
                super.onChange(z);
                final AudioManager audioManager2 = (AudioManager)
                ((AudioManager2) target).application.getSystemService("audio");
                if (audioManager2 != null) {
                    // Any volume of 0 or below counts as muted.
                    final boolean z2 = audioManager2.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
                    final AudioManager2 audioManager = (AudioManager2) target;
                    // Holding the AudioManager2 lock makes the compare and update of muted one
                    // step, and the subscription update runs only when the flag flips, e.g. volume
                    // going from 5 to 0 sets muted true once, and later zero readings do nothing.
                    synchronized (audioManager) {
                        if (audioManager.muted != z2) {
                            audioManager.muted = z2;
                            Logger3.debug("AudioManager", "mute audio: " + z2);
                            audioManager.updateRemoteAudioSubscription();
                        }
                    }
                } else {
                    Logger3.error("AudioManager",
                    "Android AudioManager is null: cannot determine audio volume");
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }

}
