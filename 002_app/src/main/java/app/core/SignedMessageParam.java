package app.core;

/**
 * The parameter keys of a signed message the core hands over as a command: the list of signed
 * field keys (each byte the key of one field's content) and the signature. The tree gives no key
 * codes: each key's code is its place in this list.
 */
public enum SignedMessageParam implements ByteCoded {
    SignedFields((byte) 1),
    Signature((byte) 2);

    public final byte code;

    SignedMessageParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
