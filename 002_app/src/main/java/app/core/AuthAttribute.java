package app.core;

/**
 * The parameter keys of the authentication commands (TVCmdAuthenticate): the method chosen, challenge and response, the SRP start, retries and why, a denial and how long the partner blocks, abort. ResponseKey is the same enum under another name.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum AuthAttribute implements ByteCoded {
    SelectedAuthenticationMethod((byte) 1),
    Challenge((byte) 2),
    Response((byte) 3),
    ControlPassword((byte) 4),
    StartSRPAuth((byte) 5),
    StartSRPAuthIdentifier((byte) 6),
    Authenticated((byte) 7),
    Retries((byte) 8),
    RetryReason((byte) 9),
    IncomingDenied((byte) 10),
    BlockDuration((byte) 11),
    Abort((byte) 12),
    /** The partner's features (a list parameter of ids), read by the login (Command.getFeatureList). */
    FeatureList((byte) 13);

    public final byte code;

    AuthAttribute(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
