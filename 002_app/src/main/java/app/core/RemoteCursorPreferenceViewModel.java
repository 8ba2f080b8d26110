package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * The remote-cursor switch's view model for a command-channel session (a SessionController): the
 * cursor flag lives in the session's RemoteSettings (showRemoteCursor, sent to the partner as the
 * ServerCursor flag of the session info), as the older TVRemoteCursorPreference kept it in the
 * session settings. Written from its callers (the holder's getRemoteCursorViewModel, the
 * Lifecycled interface) and its siblings RemoteCursorViewModel / RemoveWallpaperPreferenceViewModel.
 */
public final class RemoteCursorPreferenceViewModel extends androidx.lifecycle.ViewModel implements Lifecycled {
    public final SessionController session;
    public final Settings settings;
    public final androidx.lifecycle.MutableLiveData cursorState;

    public RemoteCursorPreferenceViewModel(SessionController session, Settings settings) {
        this.session = session;
        this.settings = settings;
        // The switch starts from the session's current flag.
        this.cursorState = new androidx.lifecycle.MutableLiveData(Boolean.valueOf(session.participantHandler.showRemoteCursor));
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getCursorLiveData() {
        return this.cursorState;
    }

    @Override
    public final void setRemoteCursorEnabled(boolean enabled) {
        this.cursorState.setValue(Boolean.valueOf(enabled));
        Settings.setBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOTECURSOR, enabled);
        RemoteSettings remoteSettings = this.session.participantHandler;
        // The partner is told only on a real change.
        if (remoteSettings.showRemoteCursor != enabled) {
            remoteSettings.showRemoteCursor = enabled;
            ((Host) this.session).sendSessionInfo();
        }
    }
}
