/*
 * Plays a sound when focus moves. Each focus direction is mapped to an Android focus constant, and
 * directions without a mapping make no sound.
 */
package app.core;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.ui.platform.AndroidComposeView;

public final class SoundEffectLambda implements kotlin.jvm.functions.Function2 {

    public final AndroidComposeView view;

    public SoundEffectLambda(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object directionArg, Object forwardArg) {
        // The first argument carries the direction code, and the second is a boolean that only the
        // newer sound helper receives.
        int direction = ((FocusDirectionHolder) directionArg).value;
        boolean booleanValue = ((Boolean) forwardArg).booleanValue();
        Integer mapKeyCodeToFocusDirection = FocusHelper.mapKeyCodeToFocusDirection(direction);
        if (mapKeyCodeToFocusDirection != null) {
            int intValue = mapKeyCodeToFocusDirection.intValue();
            // On API 31 and above, SoundEffectHelper chooses the effect using both the direction
            // and the boolean. Older versions use SoundEffectConstants with the direction alone.
            this.view.playSoundEffect(Build.VERSION.SDK_INT >= 31 ? SoundEffectHelper.INSTANCE.focusDirectionToSoundEffect(intValue, booleanValue) : SoundEffectConstants.getContantForFocusDirection(intValue));
        }
        return kotlin.Unit.INSTANCE;
    }
}
