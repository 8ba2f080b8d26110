/*
 * Base class for several helpers that reuse its three fields differently depending on the
 * constructor used. The layout-manager constructor stores the manager in owner, a Rect in bounds
 * and Integer.MIN_VALUE in offset. create returns an OrientedAxisHelper for orientation 0 or 1,
 * whose abstract methods supply view and parent extents. The StatusKind constructors store a
 * string resource id in offset, which getModeName resolves. The scope callbacks throw by default,
 * so only subclasses that override them may receive those calls.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public abstract class AxisHelper {
    /**
     * Holds a Rect, a SnackbarDuration or a String, depending on the constructor.
     */
    public final Object bounds;
    /**
     * Integer.MIN_VALUE marks no value recorded; for the StatusKind constructors it is instead a
     * string resource id.
     */
    public int offset;
    /**
     * Holds the layout manager, a StatusKind or a String, depending on the constructor.
     */
    public final Object owner;

    public AxisHelper(int offset, String owner, String bounds) {
        this.offset = offset;
        this.owner = owner;
        this.bounds = bounds;
    }

    public AxisHelper(StatusKind kind, int resId) {
        // Defaults the duration to SnackbarDuration.Long.
        this(kind, resId, SnackbarDuration.Long);
    }

    public AxisHelper(StatusKind owner, int offset, SnackbarDuration bounds) {
        this.owner = owner;
        this.offset = offset;
        this.bounds = bounds;
    }

    public static AxisHelper create(androidx.recyclerview.widget.a layoutManager, int orientation) {
        // Only orientations 0 and 1 select a helper variant; any other value is reported as an
        // invalid argument.
        if (orientation == 0) {
            return new OrientedAxisHelper(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new OrientedAxisHelper(layoutManager, (byte) 1);
        }
        ErrorThrower2.throwIllegalArgument("invalid orientation");
        return null;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementEnd(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedMeasurementStart(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public String getModeName(Context context) {
        String string = context.getString(this.offset);
        return string;
    }

    public int getRemainingSpace() {
        // Gives 0 while offset is still unset; otherwise, e.g. getEnd() 500 and offset 420 give
        // 80.
        return Integer.MIN_VALUE == this.offset ? 0 : getEnd() - this.offset;
    }

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int i);

    public io.sentry.android.core.t0 createPool(Scope scope) {
        // These default callbacks throw IllegalStateException, so a delegate subclass must
        // override every one it can receive.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onAttach(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDetach(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onEnd(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onFocus(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onRelease(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStart(Scope scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public AxisHelper(androidx.recyclerview.widget.a layoutManager) {
        // This is the unset offset that getRemainingSpace maps to 0.
        this.offset = Integer.MIN_VALUE;
        this.bounds = new Rect();
        this.owner = layoutManager;
    }
}
