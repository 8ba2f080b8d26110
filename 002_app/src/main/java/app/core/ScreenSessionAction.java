/*
 * Recomposition callback that replays a WorkUiHelpers.sessionControls call with the arguments
 * captured at construction and the Composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;


public final class ScreenSessionAction implements Function2
{
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onStop;
    public final String title;
    public final Modifier style;
    public final boolean showHeader;
    public final boolean showFooter;
    public final int count;
    public final byte mode;

    public ScreenSessionAction(final boolean enabled, final Function0 onStart, final Function0 onStop, final String title, final Modifier style, final boolean showHeader, final boolean showFooter, final int count, final int mode) {
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.title = title;
        this.style = style;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.count = count;
        // mode is narrowed to a byte, so only its low 8 bits are kept; for example, 300 becomes
        // 44.
        this.mode = (byte)mode;
    }
    
    @Override
    public final Object invoke(Object object, final Object o) {
        final Composer c = (Composer)object;
        ((Integer)o).intValue();
        // The incoming Integer is unboxed and discarded. The flags come from count with bit 0 set,
        // passed through RecomposeScopeImplKt.updateChangedFlags. The method returns
        // SentinelMarker.INSTANCE.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.count | 0x1);
        WorkUiHelpers.sessionControls(enabled, onStart, onStop, title, style, showHeader, showFooter, c, i, mode);
        return SentinelMarker.INSTANCE;
    }
}
