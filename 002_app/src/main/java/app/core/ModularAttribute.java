package app.core;

/**
 * The parameter keys of a modular session type the login offers (a command in its
 * ModularSessionTypes list): readable name, flags and enforce level.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum ModularAttribute implements ByteCoded {
    ReadableName((byte) 1),
    Flags((byte) 2),
    EnforceLevel((byte) 3);

    public final byte code;

    ModularAttribute(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
