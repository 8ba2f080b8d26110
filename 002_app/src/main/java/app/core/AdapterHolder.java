/*
 * Builds two shared ValueRequestFactory instances once, in the static initializer, each wrapping a
 * different adapter lambda, and exposes them as public final fields.
 */
package app.core;

public abstract class AdapterHolder {
    public static final ValueRequestFactory adapter;
    public static final ValueRequestFactory secondAdapter;

    static {
        PrimaryAdapterLambda primaryAdapterLambda = new PrimaryAdapterLambda((byte) 29);
        adapter = new ValueRequestFactory(primaryAdapterLambda, (byte) 0);
        SecondaryAdapterLambda secondaryAdapterLambda = new SecondaryAdapterLambda((byte) 0);
        secondAdapter = new ValueRequestFactory(secondaryAdapterLambda, (byte) 0);
    }
}
