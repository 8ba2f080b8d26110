/*
 * Nine reasons a session can end, declared in fixed order.
 */
package app.core;

public enum SessionEndReason {
    Unknown,
    Confirmed,
    ByUser,
    UserLogoff,
    Timeout,
    ErrorNetwork,
    ErrorState,
    ErrorSecurity,
    LicenseRequired
}
