package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import kotlin.jvm.functions.Function0;

/**
 * The application's binding for its two session-manager listeners (SessionLifecycleListener kinds
 * 0 and 1): the event hubs, the application and its preferences, the callback kind 1 runs when a
 * file-transfer session's state changes, and what kind 0 hands each new login (event, see
 * SessionController2). Nothing in this build sets callback or event, so that step is never reached
 * and a login is handed null. This is the no-argument role of the R8-merged SessionFactory.
 */
public final class SessionCallbackHolder {
    public EventHub eventHub;
    public EventHub listenerHub;
    public Context context;
    public SharedPreferences preferences;
    public Function0 callback;
    public io.sentry.p7 event;

    public SessionCallbackHolder() {
    }
}
