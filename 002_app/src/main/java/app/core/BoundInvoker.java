/*
 * A Compose-style Function2 that holds seven argument values and calls UiUtils3.DeviceInfoRow with
 * them, passing along the Composer it is given; the second invoke argument is unboxed and then not
 * used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BoundInvoker implements kotlin.jvm.functions.Function2 {
    public final int code; public final String label; public final String detail; public final Modifier origin; public final String tag; public final int level; public final byte mode;
    /**
     * mode is narrowed to a byte, so only its low eight bits are kept.
     */
    public BoundInvoker(int code, String label, String detail, Modifier origin, String tag, int level, int mode) { this.code = code; this.label = label; this.detail = detail; this.origin = origin; this.tag = tag; this.level = level; this.mode = (byte) mode; }
    @Override public final Object invoke(Object p1, Object p2) {
        Composer ui = (Composer) p1; ((Integer) p2).intValue();
        // Sets the lowest bit of the stored level and passes the result through
        // updateChangedFlags, which gives the flags value handed to DeviceInfoRow.
        int m = RecomposeScopeImplKt.updateChangedFlags(this.level | 1);
        UiUtils3.DeviceInfoRow(this.code, this.label, this.detail, this.origin, this.tag, ui, m, this.mode);
        return kotlin.Unit.INSTANCE;
    }
}
