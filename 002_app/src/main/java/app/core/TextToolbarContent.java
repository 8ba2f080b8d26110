/*
 * Compose lambda that holds the arguments of a SearchOptionButtons call and repeats that call with
 * a composer when invoked.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TextToolbarContent implements BinaryFunction {

    public final boolean enabled;
    public final Modifier textStyle;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final byte changedFlags;
    public final byte defaultFlags;

    public TextToolbarContent(int changedFlags, int defaultFlags, Function0 leadingContent, Function0 trailingContent, Modifier textStyle, boolean enabled) {
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        // Both flag fields are narrowed to byte here, so only the low 8 bits of each int are kept.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        byte changedFlags = this.changedFlags;
        // Bit 1 is ORed into the stored flags and the result is passed through updateChangedFlags,
        // following the Compose pattern for re-invoking a composable.
        InputMethodMapper.SearchOptionButtons(
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                this.defaultFlags,
                leadingContent,
                trailingContent,
                composer,
                textStyle,
                enabled
        );
        return SentinelMarker.INSTANCE;
    }
}
