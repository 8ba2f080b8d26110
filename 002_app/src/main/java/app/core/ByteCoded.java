package app.core;

/**
 * A constant that goes over the wire or into storage as one byte code.
 */
public interface ByteCoded {
    byte getValue();
}
