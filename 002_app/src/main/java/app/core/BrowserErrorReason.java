/*
 * Two error reasons: no browser available, or the account's device limit was exceeded.
 */
package app.core;

public enum BrowserErrorReason {
    NO_BROWSER,
    ACCOUNT_DEVICE_LIMIT_EXCEEDED_ERROR;

    BrowserErrorReason() {
    }
}
