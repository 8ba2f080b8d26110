package app.core;

/**
 * Why a login (or the session it opened) ended. CommonUtils.trackLoginError reports each one as its
 * statistics event, chosen by ordinal: keep the order.
 */
public enum SettingsItem {
    SessionRemoved,
    GenericError,
    Expired,
    IncorrectEmail,
    TimeOut
}
