package app.core;

/**
 * A hash function of the login (OutgoingLoginController.sendResponseHash, logged as "CryptoHash"):
 * value is the MessageDigest it wraps. The wrapper role (kind 26) of the R8-merged ValueHolder name,
 * written beside it; the ValueHolder of the tree is another class.
 */
public final class CryptoHash {
    public final Object value;

    public CryptoHash(java.security.MessageDigest digest) {
        this.value = digest;
    }
}
