package app.core;

/**
 * The outcomes of a web sign-in that RemoteLoginViewModel sends on its login-state channel
 * (LoginResultCollector) and WebLoginActivity turns into its result string (WebLoginCallback2 kind
 * 0, by ordinal: the order is that mapping's). Written from those callers.
 */
public enum LoginResult {
    SUCCESS,
    GENERIC_ERROR,
    ACCOUNT_DEVICE_LIMIT_EXCEEDED,
    ACTIVATION_EXPIRED,
    WRONG_EMAIL_OR_PASSWORD
}
