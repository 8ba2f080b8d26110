package app.core;

/**
 * All nine instances are built with the same tag 28, so they differ only by identity.
 */
public final class TypedConstant extends UiUtils3 {
    public static final TypedConstant kindA = new TypedConstant((byte) 28);
    public static final TypedConstant kindB = new TypedConstant((byte) 28);
    public static final TypedConstant kindC = new TypedConstant((byte) 28);
    public static final TypedConstant kindD = new TypedConstant((byte) 28);
    public static final TypedConstant kindE = new TypedConstant((byte) 28);
    public static final TypedConstant kindF = new TypedConstant((byte) 28);
    public static final TypedConstant kindG = new TypedConstant((byte) 28);
    public static final TypedConstant kindH = new TypedConstant((byte) 28);
    public static final TypedConstant kindI = new TypedConstant((byte) 28);

    public TypedConstant(byte tag) {
        super(tag);
    }
}
