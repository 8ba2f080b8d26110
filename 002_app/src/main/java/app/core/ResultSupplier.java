/*
 * Supplies a one-element list, built by ArrayUtils.singletonList, that holds the captured result
 * provider. Both switch branches return that same list, so every mode value gives the same result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final byte mode;
    public final ResultProvider source;

    public ResultSupplier(ResultProvider getResult, byte b) {
        this.mode = b;
        this.source = getResult;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ResultProvider provider = this.source;
        switch (b) {
            case 0:
                return ArrayUtils.singletonList(provider);
            default:
                return ArrayUtils.singletonList(provider);
        }
    }
}
