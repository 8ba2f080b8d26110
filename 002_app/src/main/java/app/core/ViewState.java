package app.core;

/**
 * The view a remote-control session has of the partner's screen: read only, or refused by the
 * partner (the session then ends).
 */
public enum ViewState {
    ReadOnly,
    ViewScreenDenied
}
