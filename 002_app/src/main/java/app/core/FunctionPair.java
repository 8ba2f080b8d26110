/*
 * Holds two Function1 values either given directly (mode 1) or built as PointConverter wrappers
 * over another pair (mode 0).
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final byte mode;
    public final Function1 forward;
    public final Function1 reverse;

    public FunctionPair(Function1 function1, Function1 function12) {
        this.mode = 1;
        this.forward = function1;
        this.reverse = function12;
    }

    public FunctionPair(FunctionPair functionPair) {
        this.mode = 0;
        this.forward = new PointConverter(functionPair, (byte) 0);
        this.reverse = new PointConverter(functionPair, (byte) 1);
    }

    /**
     * In mode 0 returns the forward wrapper; in mode 1 returns the function passed second to the
     * constructor, while getReverse returns the one passed first.
     */
    public final Function1 getForward() {
        switch (this.mode) {
            case 0:
                return (PointConverter) this.forward;
            default:
                return this.reverse;
        }
    }

    public final Function1 getReverse() {
        switch (this.mode) {
            case 0:
                return (PointConverter) this.reverse;
            default:
                return this.forward;
        }
    }
}
