package app.core;

import android.view.View;

/**
 * The compose view a fling moves focus in: the target of SessionInputSender's gesture constructor,
 * read by FocusFlingListener. One role of the R8-merged ComposeViewCallback (its cases all act on the
 * AndroidComposeView it wraps); that class keeps its cases. The view is held as a View: javac cannot
 * read AndroidComposeView.class ("undeclared type variable T"), and the fling needs nothing else of it.
 */
public final class ComposeFocusView {
    public final View view;

    public ComposeFocusView(View view) {
        this.view = view;
    }
}
