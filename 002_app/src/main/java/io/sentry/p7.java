package io.sentry;

/**
 * What the application's connecting-UI observer (a session lifecycle listener of kind 0, the
 * account-trial view manager of the merged ComputerAlertsController) hands a new login through its
 * holder (app.core.SessionCallbackHolder.event): n is that manager, whose trial-dialog callbacks the
 * concrete outgoing login (TrialActivationManager) registers. The class keeps the short name its
 * callers use. Written from those callers; that manager's body is not in the tree, so nothing makes
 * one in this build.
 */
public final class p7 {
    public Object n;
}
