/*
 * Maps Android key codes to receiver and controller events and posts them to every bus in a set.
 * The generic KeyPress event goes out for every key, and a more specific event follows when the
 * code is in one of the known groups. The return value reports whether the key belonged to a known
 * group.
 */
package com.calvezo.player.receiver;

import android.view.KeyEvent;

import com.calvezo.player.controller.event.ControllerEvent;
import com.calvezo.player.receiver.event.ReceiverEvent;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

public class KeycodeMap {

    /**
     * Wraps the single bus in a one-element set so both entry points share the same dispatch path.
     */
    static boolean handle(int keyCode, KeyEvent event, EventBus eventBus) {
        final Set<EventBus> eventBusSet = new HashSet<>();
        eventBusSet.add(eventBus);
        return handle(keyCode, event, eventBusSet);
    }

    static boolean handle(int keyCode, KeyEvent event, Set<EventBus> eventBusSet) {
        boolean result = true;
        // Posted unconditionally, so even unknown keys that return false still produce a KeyPress
        // event.
        fireEvent(eventBusSet, new ReceiverEvent.KeyPress(event));
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENDCALL:
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_CLOSE:
            case KeyEvent.KEYCODE_MEDIA_EJECT:
                fireEvent(eventBusSet, new ReceiverEvent.CloseKeyPress(event));
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                fireEvent(eventBusSet, new ReceiverEvent.VolumeUpKeyPress(event));
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                fireEvent(eventBusSet, new ReceiverEvent.VolumeDownKeyPress(event));
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_BREAK:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                fireEvent(eventBusSet, new ReceiverEvent.PlayPauseKeyPress(event));
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                fireEvent(eventBusSet, new ReceiverEvent.RewindKeyPress(event));
                break;
            case KeyEvent.KEYCODE_MUTE:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                fireEvent(eventBusSet, new ReceiverEvent.MuteKeyPress(event));
                break;
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                fireEvent(eventBusSet, new ReceiverEvent.RecordKeyPress(event));
                break;
            // The zoom keys post controller actions rather than receiver events, with true meaning
            // zoom in.
            case KeyEvent.KEYCODE_ZOOM_IN:
                fireEvent(eventBusSet, new ControllerEvent.ZoomAction(true));
                break;
            case KeyEvent.KEYCODE_ZOOM_OUT:
                fireEvent(eventBusSet, new ControllerEvent.ZoomAction(false));
                break;
            // Any unlisted key, including ordinary navigation keys, counts as unhandled.
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Tolerates a null or empty set and skips null entries, so callers may pass sets they have not
     * checked.
     */
    private static void fireEvent(Set<EventBus> eventBusSet, Object event) {
        if ((eventBusSet != null) && !eventBusSet.isEmpty()) {
            for (EventBus eventBus : eventBusSet) {
                if (eventBus != null) {
                    eventBus.post(event);
                }
            }
        }
    }

}
