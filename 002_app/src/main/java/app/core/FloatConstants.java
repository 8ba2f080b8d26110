/*
 * Holds one float constant, built once at class load from its raw IEEE 754 bit pattern.
 */
package app.core;

public abstract class FloatConstants
{
    public static final float HALF;
    
    static {
        HALF = Float.intBitsToFloat(1056964608);
    }
}
