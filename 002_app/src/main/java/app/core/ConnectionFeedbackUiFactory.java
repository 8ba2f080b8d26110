package app.core;

import android.app.Application;

/**
 * What a screen starts its connection feedback (the partner's machine choice, the no-incoming
 * notice) from: made by the view factory (SessionViewFactory.createSession) from the connection
 * history, the connection manager and the application; it keeps the history. The role of
 * SessionHolder's kind 7, written beside the R8-merged class with the same constructor body.
 */
public final class ConnectionFeedbackUiFactory {
    public final HistoryCallbacks delegate;

    public ConnectionFeedbackUiFactory(HistoryCallbacks delegate, ComputerConnector connector, Application application) {
        this.delegate = delegate;
    }
}
