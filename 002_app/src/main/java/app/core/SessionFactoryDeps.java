package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * What the session controller needs to build a session once the partner is authenticated: the
 * assist-session provider (the application's native session handover controller), the connector,
 * clipboard, event hub, settings, application, preferences, memory-use manager, display info and
 * app-context holder. The application sets the one instance, dependencies, at start; until then
 * no session can be created. This is the 10-argument role of the R8-merged Modifier3 (the
 * application stored it as ColorUtil.remoteControlApi, SessionController3 reads it as
 * SessionComponent.dependencies).
 */
public final class SessionFactoryDeps {
    public static SessionFactoryDeps dependencies;

    /** The native session handover controller (RemoteSessionController), read as the assist-session provider. */
    public final Object assistProvider;
    public final ComputerConnector callbacks;
    public final TvClipboard inputSettings;
    public final EventHub eventHub;
    public final Settings settings;
    public final Context application;
    public final SharedPreferences preferences;
    public final MemoryUseManager sentry;
    public final ComputerAlertsController resources;
    public final AppContextHolder accountProvider;

    public SessionFactoryDeps(Object assistProvider, ComputerConnector callbacks, TvClipboard inputSettings, EventHub eventHub,
            Settings settings, Context application, SharedPreferences preferences, MemoryUseManager sentry,
            ComputerAlertsController resources, AppContextHolder accountProvider) {
        this.assistProvider = assistProvider;
        this.callbacks = callbacks;
        this.inputSettings = inputSettings;
        this.eventHub = eventHub;
        this.settings = settings;
        this.application = application;
        this.preferences = preferences;
        this.sentry = sentry;
        this.resources = resources;
        this.accountProvider = accountProvider;
    }
}
