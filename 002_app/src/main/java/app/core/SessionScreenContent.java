/*
 * Composes the session screen by passing a ScreenContent lambda, which receives every field except
 * navigator, to navigator's content method. The constructor only stores its arguments. All work
 * happens in invoke, which the Compose runtime calls with a composer and change flags and which
 * skips itself when nothing changed.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SessionScreenContent implements kotlin.jvm.functions.Function2 {
    public final ContentBindListener navigator;
    public final ToolbarRequester connectionState;
    public final RemoteScreenState remoteScreen;
    public final boolean isTablet;
    public final ChannelHandler sessionState;
    public final SessionCallback callback;
    public final androidx.compose.ui.text.TextStyle settings;
    public final ViewportMapper clipboard;
    public final boolean isLoggedIn;
    public final ToolbarState toolbarState;
    public final Orientation permissions;
    public final BooleanCallback dialogs;
    public final AnalyticsHandle analytics;
    public final ThemeSpec theme;
    public final Marker9 hostInfo;
    public final TextFieldController sessionEvents;

    /**
     * Parameter order differs from both the field order and the ScreenContent argument order, so
     * new arguments must be matched by name.
     */
    public SessionScreenContent(ContentBindListener navigator, ChannelHandler sessionState, RemoteScreenState remoteScreen, androidx.compose.ui.text.TextStyle settings, ViewportMapper clipboard, boolean isTablet, ToolbarState toolbarState, TextFieldController sessionEvents, BooleanCallback dialogs, AnalyticsHandle analytics, boolean isLoggedIn, ThemeSpec theme, Orientation permissions, ToolbarRequester connectionState, Marker9 hostInfo, SessionCallback callback) {
        this.navigator = navigator;
        this.sessionState = sessionState;
        this.remoteScreen = remoteScreen;
        this.settings = settings;
        this.clipboard = clipboard;
        this.isTablet = isTablet;
        this.toolbarState = toolbarState;
        this.sessionEvents = sessionEvents;
        this.dialogs = dialogs;
        this.analytics = analytics;
        this.isLoggedIn = isLoggedIn;
        this.theme = theme;
        this.permissions = permissions;
        this.connectionState = connectionState;
        this.hostInfo = hostInfo;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        if (((changed & 0x3) != 0x2 || !composer.getSkipping())) {
            ContentBindListener contentBindListener;
            // A null navigator falls back to the shared AppHelper.TYPE_CODE_3 listener, so the
            // content still gets a host.
            if ((contentBindListener = this.navigator) == null) {
                contentBindListener = AppHelper.TYPE_CODE_3;
            }
            // The fixed key keeps the lambda's identity across recompositions, while a new
            // ScreenContent is created on every pass with the current field values.
            contentBindListener.content(ComposableLambdaKt.composableLambda(composer, 1969169726, true, new ScreenContent(this.sessionState, this.remoteScreen, this.settings, this.clipboard, this.isTablet, this.toolbarState, this.sessionEvents, this.dialogs, this.analytics, this.isLoggedIn, this.theme, this.permissions, this.connectionState, this.hostInfo, this.callback)), composer, 6);
        }
        else {
            // When skipped, the previously composed content stays as it was.
            composer.skipToGroupEnd();
        }
        // The shared marker instance is returned in both branches.
        return SentinelMarker.INSTANCE;
    }
}
