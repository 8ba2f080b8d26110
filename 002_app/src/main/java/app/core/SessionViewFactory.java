package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

/**
 * The view factory the application hands to its screens: it keeps the connection history, the
 * connection manager and the application, from which each screen makes its session holder.
 */
public final class SessionViewFactory {
    public final ConnectionHistory history;
    public final ComputerConnector connector;
    public final Application application;

    public SessionViewFactory(ConnectionHistory history, ComputerConnector connector, Application application) {
        // A missing history fails here, before the factory is published.
        history.getClass();
        this.history = history;
        this.connector = connector;
        this.application = application;
    }

    /**
     * A new connection-feedback factory over this factory's history, connection manager and
     * application (MultiTypeHolder kind 17's createSession).
     */
    public ConnectionFeedbackUiFactory createSession() {
        return new ConnectionFeedbackUiFactory(this.history, this.connector, this.application);
    }

    /**
     * The intent of the generic web page screen for the given address: no title, no finish
     * address, no single sign-on (the static MultiTypeHolder.createWebViewIntent, written beside it).
     */
    public static Intent createWebViewIntent(Context context, String url) {
        context.getClass();
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", "").putExtra("finish_url", "").putExtra("sso", false);
        intent.getClass();
        return intent;
    }
}
