package app.core;

/**
 * The authentication method the outgoing login has started and waits on (OutgoingLoginController.authStep):
 * bring your own certificate, or public key.
 */
public enum AuthStep {
    BringYourOwnCertificate,
    PublicKey
}
