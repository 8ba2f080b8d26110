/*
 * Adds an int-returning getArity query to the ContentLambda3 contract.
 */
package app.core;

public interface ArityFunction extends ContentLambda3 {
    int getArity();
}
