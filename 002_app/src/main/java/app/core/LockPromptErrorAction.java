package app.core;

import kotlin.jvm.functions.Function1;

/**
 * An authentication error of the lock prompt: logged, then the prompt counts as active again so
 * the lock screen shows its retry and reset controls. This is kind 6 of the R8-merged
 * StateChangeHandler (ModelAction kind 6 in LockViewModel), written beside it with the same body.
 */
public final class LockPromptErrorAction implements Function1 {
    public final LockViewModel viewModel;

    public LockPromptErrorAction(LockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        String s = (String) object;
        s.getClass();
        Logger3.warn("LockScreenViewModel", "authentication error: " + s);
        // An authentication error turns the prompt back on after logging it.
        this.viewModel.promptActive.setValue(Boolean.TRUE);
        return SentinelMarker.INSTANCE;
    }
}
