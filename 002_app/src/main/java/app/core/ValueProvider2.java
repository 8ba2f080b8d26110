/*
 * Interface with one method, getSource, which yields a PercentLayoutInfo.
 */
package app.core;

public interface ValueProvider2 {
    PercentLayoutInfo getSource();
}
