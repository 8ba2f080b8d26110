/*
 * Turns raw key presses into events on one EventBus and tells the caller whether the key counts as
 * consumed. Volume keys are consumed only when the ignore flag is set; otherwise they fall through
 * to the system's default volume handling.
 */
package com.calvezo.player.receiver;

import android.view.KeyEvent;

import de.greenrobot.event.EventBus;

/**
 * This class help to filter key event and send filtered key to listeners as events.
 * You can disable volume key presses to leave system default behavior.
 */
public class KeyPressReceiver {

    private boolean mIgnoreChangeVolumeByKeys;

    private final EventBus mEventBus;

    public KeyPressReceiver(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void setIgnoreChangeVolumeByKeys(boolean ignoreChangeVolumeByKeys) {
        this.mIgnoreChangeVolumeByKeys = ignoreChangeVolumeByKeys;
    }

    public boolean isIgnoreChangeVolumeByKeys() {
        return mIgnoreChangeVolumeByKeys;
    }

    /**
     * The events are posted before the volume check runs. So a volume key with the flag off still
     * reaches listeners, but it returns false so the system also changes the volume. A null bus
     * means nothing is posted and false is returned.
     */
    public boolean onKeyPress(int keyCode, KeyEvent event) {
        return checkVolumeChange(
                keyCode,
                (mEventBus != null) && KeycodeMap.handle(keyCode, event, mEventBus)
        );
    }

    /**
     * For volume keys the result is handled AND flag. For example, VOLUME_UP that was handled,
     * with the flag false, gives false.
     */
    private boolean checkVolumeChange(int keyCode, boolean isHandled) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP) || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            return isHandled && mIgnoreChangeVolumeByKeys;
        } else {
            return isHandled;
        }
    }

}
