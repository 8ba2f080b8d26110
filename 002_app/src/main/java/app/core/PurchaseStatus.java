package app.core;

/**
 * The outcome of the protocol-version negotiation of a login (SessionController2, on the partner's
 * TVCmdNegotiateVersion): the partner's version is usable (Success: the login answers with its own),
 * its version string is malformed (ProtocolError: a toast), or it is too old (InvalidVersion: the
 * older-version dialog). The order is the one the login's switch reads.
 */
public enum PurchaseStatus {
    Success,
    ProtocolError,
    InvalidVersion
}
