/*
 * Base measure policy whose four intrinsic-size queries all throw IllegalStateException with the
 * stored message. Any layout that asks a node using it for intrinsic width or height fails at that
 * call, and subclasses supply the actual measurement.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class ErrorMeasurePolicy implements MeasurePolicy {
    public final String message;

    public ErrorMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider intrinsicMeasureScope, List list, int i) {
        // A null message would make toString throw NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
