/*
 * Enum with one constant, Number, whose ByteCoded value is always 0.
 */
package app.core;

public enum NumberInputType implements ByteCoded
{
    Number;
    
    NumberInputType() {
    }
    
    @Override
    public final byte getValue() {
        return 0;
    }
}
