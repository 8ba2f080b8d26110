/*
 * Singleton that maps a focus direction and orientation to the navigation sound effect constant
 * Android defines for them.
 */
package app.core;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    public final int focusDirectionToSoundEffect(int direction, boolean vertical) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, vertical);
    }
}
