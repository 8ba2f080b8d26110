package app.core;

public final class SingleLineCodepointTransformation implements BinaryIntOperator {
    /**
     * The operator holds no state, so one shared instance serves every caller.
     */
    public static final SingleLineCodepointTransformation INSTANCE = new SingleLineCodepointTransformation();

    // Line feed becomes a space, carriage return becomes a zero-width no-break space
    @Override
    public final int combine(int index, int codepoint) {
        // The index is ignored. Every code point other than 10 and 13 passes through unchanged.
        if (codepoint == 10) {
            return 32;
        }
        if (codepoint == 13) {
            return 65279;
        }
        return codepoint;
    }

    @Override
    public final String toString() {
        return "SingleLineCodepointTransformation";
    }
}
