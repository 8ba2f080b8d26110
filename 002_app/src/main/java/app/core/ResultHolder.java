/*
 * ResultState variant that carries a single EmptyBase4 result.
 */
package app.core;

public final class ResultHolder extends ResultState {
    public final EmptyBase4 result;

    public ResultHolder(EmptyBase4 result) {
        this.result = result;
    }
}
