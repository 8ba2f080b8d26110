/*
 * Immutable holder for two int values, first and second, as an IntPairSource.
 */
package app.core;

public final class IntPair4 implements IntPairSource {
    public final int first;
    public final int second;

    public IntPair4(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
