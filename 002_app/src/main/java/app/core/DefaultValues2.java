/*
 * Holds a shared OkClickListener of kind 9 and runs DefaultValuesSetup once when the class loads.
 */
package app.core;

public abstract class DefaultValues2 {
    public static final OkClickListener defaultInstance = new OkClickListener((byte) 9);

    static {
        new DefaultValuesSetup();
    }
}
