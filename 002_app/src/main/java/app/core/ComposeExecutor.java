/*
 * An Executor that posts each task to an AndroidComposeView with postOnAnimation, so tasks run on
 * that view's UI thread at the next animation frame.
 */
package app.core;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class ComposeExecutor implements Executor
{
    public final AndroidComposeView view;
    
    public ComposeExecutor(final AndroidComposeView view) {
        this.view = view;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
