package app.core;

/**
 * What the device lock prompt shows: title, description and the allowed authenticator flags
 * (BiometricManager.Authenticators values). Kind 4 is the only form built (no negative button
 * text: the device credential is allowed).
 */
public final class PromptDetails {
    public final CharSequence title;
    public final CharSequence description;
    public final int allowedAuthenticators;
    public final byte kind;

    public PromptDetails(CharSequence title, CharSequence description, int allowedAuthenticators, byte kind) {
        this.title = title;
        this.description = description;
        this.allowedAuthenticators = allowedAuthenticators;
        this.kind = kind;
    }
}
