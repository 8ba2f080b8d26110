/*
 * Captures every argument of one AppComponents.selectionList call so Compose can run it again on
 * recomposition. invoke receives the composer and a boxed change mask, then replays the call with
 * the saved items, value, callbacks, slots, label and size, and returns the shared sentinel.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements Function2 {
    public final List items;
    public final Object value;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Function2 content;
    public final Modifier shape;
    public final ThreeArgComposable leading;
    public final ThreeArgComposable trailing;
    public final String label;
    public final int flags;
    public final short size;

    public ComposableInvoker(List items, Object value, Function1 onChange, Function1 onClick, Function2 content, Modifier shape, ThreeArgComposable leading, ThreeArgComposable trailing, String label, int flags, int size) {
        this.items = items;
        this.value = value;
        this.onChange = onChange;
        this.onClick = onClick;
        this.content = content;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.flags = flags;
        // The size arrives as an int but is stored as a short, so values outside -32768..32767
        // wrap; 40000 becomes -25536.
        this.size = (short) size;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        Composer composer2 = (Composer) obj;
        ((Integer) composer).getClass();
        // The saved flags get bit 1 set and go through updateChangedFlags, the Compose restart
        // pattern; flags 6 become 7 before that adjustment, and the incoming mask is only cast,
        // never used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppComponents.selectionList(this.items, this.value, this.onChange, this.onClick, this.content, this.shape, this.leading, this.trailing, this.label, composer2, updatedFlags, this.size);
        return SentinelMarker.INSTANCE;
    }
}
