/*
 * A composable lambda that forwards one stored value and one content function, along with the
 * stored change flags. Mode 0 goes to ContentBinder.bindContent, and every other mode goes to
 * ContentRenderer2.render. The second invoke argument is never read.
 */
package app.core;

import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SwitchableLambda implements Lambda2 {
    public final byte mode;
    public final Object $value;
    public final Function $content;
    public final byte $changed;

    public SwitchableLambda(Object value, Function content, int changed, byte mode) {
        this.mode = mode;
        this.$value = value;
        this.$content = content;
        // The changed flags are narrowed to a byte, so only the low 8 bits survive. For example,
        // 0x105 is stored as 5.
        this.$changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In mode 0, $value must be a Modifier and $content a Function1. In other modes they
        // must be a androidx.compose.ui.text.TextStyle and a Lambda2, or the casts throw.
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) this.$value;
                Function1 function = (Function1) this.$content;
                // The low bit is forced on with | 1 before updateChangedFlags. The callee
                // therefore always receives flags with bit 0 set, even when the stored value was
                // 0.
                ContentBinder.bindContent(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), function, (Composer) obj, modifier);
                return SentinelMarker.INSTANCE;
            default:
                androidx.compose.ui.text.TextStyle textDirection3 = (androidx.compose.ui.text.TextStyle) this.$value;
                Lambda2 content = (Lambda2) this.$content;
                // The argument order differs from the binder call: here the composer comes before
                // the flags.
                ContentRenderer2.render(textDirection3, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return SentinelMarker.INSTANCE;
        }
    }
}
