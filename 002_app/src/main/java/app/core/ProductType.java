package app.core;

/**
 * Why a partner denied an incoming connection: the IncomingDenied code of an authentication answer
 * (the login maps it with byValue, an unknown code being Unknown). The tree names only Unknown.
 * DEFAULT is the type's companion (ProductInfo), which readers touch before they look a code up.
 */
public enum ProductType {
    Unknown;

    /** The causes by IncomingDenied code; the tree gives no codes, so no code is mapped (every code reads as Unknown). */
    public static final java.util.Map<Integer, ProductType> byValue = new java.util.HashMap<>();

    public static final ProductInfo DEFAULT = new ProductInfo();
}
