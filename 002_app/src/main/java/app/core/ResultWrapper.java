/*
 * Passes its WrapperSource to WrapperBase and adds no behavior of its own.
 */
package app.core;

public final class ResultWrapper extends WrapperBase {
    public ResultWrapper(WrapperSource source) {
        super(source);
    }
}
