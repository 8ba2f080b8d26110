package app.core;

/**
 * What the partner's info before authentication says about modular sessions
 * (OutgoingLoginController.detectModularSession): none offered, a Pilot session, or more than one
 * enforced (ambiguous: the login cannot go on).
 */
public enum ModularSessionResult {
    IsNotModularSession,
    Pilot,
    Ambiguous
}
