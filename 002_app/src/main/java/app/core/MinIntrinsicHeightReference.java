/*
 * A two-argument function object standing for Measurable.minIntrinsicHeight: invoke casts the
 * first argument to Measurable, unboxes the second as the width, and boxes the returned height.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;

public final class MinIntrinsicHeightReference extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2, Measurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    public MinIntrinsicHeightReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = ((Number)p1).intValue();
        return Integer.valueOf(((Measurable)p0).minIntrinsicHeight(i));
    }
}
