/*
 * Task that, when run, plays the view's sound effect 0, which is SoundEffectConstants.CLICK.
 */
package app.core;

import android.view.View;

public final class SoundEffectPerformer implements Task2 {
    public final View view;

    public SoundEffectPerformer(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.playSoundEffect(0);
    }
}
