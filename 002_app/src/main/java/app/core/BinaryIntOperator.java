/*
 * Callback that combines two int arguments into one int result.
 */
package app.core;

public interface BinaryIntOperator {
    int combine(int startIndex, int endExclusive);
}
