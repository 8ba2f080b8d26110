/*
 * Enum with one constant, ClientInputDisable, whose ByteCoded value is always 0.
 */
package app.core;

public enum ClientInputDisableType implements ByteCoded
{
    ClientInputDisable;
    
    ClientInputDisableType() {
    }
    
    @Override
    public final byte getValue() {
        return 0;
    }
}
