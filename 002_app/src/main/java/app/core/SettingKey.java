package app.core;

/**
 * Keys of the settings store besides the custom-settings ones in Setting: the core settings, the
 * user's remote-session settings and the client's values. Each constant's key is its name.
 */
public enum SettingKey implements ISetting {
    P_MID_VERSION,
    P_MID_FORCE_UPDATE,
    P_MID_ATTRACTION_GUID,
    P_USE_TESTMASTER_KEYS,
    P_BUDDY_LOGINFLAGS,
    P_REGISTERED_CLIENT_ID,
    P_REMOTE_QUALITYMODE,
    P_REMOTE_REMOTECURSOR,
    P_REMOTE_REMOVEWALLPAPER,
    P_REMOTEAUDIO_RECEIVE_ENABLED,
    LocalScreenWidth,
    LocalScreenHeight;

    @Override
    public final String getKey() {
        return name();
    }
}
