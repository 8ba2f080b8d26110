package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Shows the lock screen's retry button, reset button and reset description while the prompt is
 * not up (the prompt-active value), keeping their space when hidden. This is kind 29 of ViewsLambda
 * (the R8-merged DispatchingLambda's default case), written beside it with the same body.
 */
public final class LockPromptViewsAction implements Function1 {
    public final View button;
    public final View consumeButton;
    public final View titleView;

    public LockPromptViewsAction(View button, View consumeButton, View titleView) {
        this.button = button;
        this.consumeButton = consumeButton;
        this.titleView = titleView;
    }

    @Override
    public final Object invoke(Object invocationValue) {
        Boolean isEnabled = (Boolean) invocationValue;
        isEnabled.getClass();
        // Visibility 4 is View.INVISIBLE, so hidden views keep their layout space. Visibility 0
        // shows them.
        this.button.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
        this.consumeButton.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
        this.titleView.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
