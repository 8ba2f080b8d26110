/*
 * Holds one constant, log(0.78)/log(0.9), about 2.358: the power that turns 0.9 into 0.78.
 */
package o;

public abstract class qq2 {

    public static final float a = (float) (Math.log(0.78) / Math.log(0.9));
}
