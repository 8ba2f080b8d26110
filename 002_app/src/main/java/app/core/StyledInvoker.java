/*
 * Compose content lambda that stores styled-drawing arguments and, given a Composer, forwards them
 * to ActionBarController.drawStyled, returning SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StyledInvoker implements kotlin.jvm.functions.Function2 {

    public final ContentSource source;
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle style;

    public final Function1 onClick;
    public final byte flags;

    public final boolean enabled;
    public final int count;
    public final boolean enabled2;
    public final Map extra;
    public final int id;
    public final int seed;

    public StyledInvoker(ContentSource contentSource, Modifier modifier4, androidx.compose.ui.text.TextStyle textStyle, Function1 action1, int n, boolean bl, int interactions, int foreground, Map map, int langLen, int rssRate) {
        this.source = contentSource;
        this.modifier = modifier4;
        this.style = textStyle;
        this.onClick = action1;
        // Narrowed to a byte, so only the low eight bits survive; 300 becomes 44.
        this.flags = (byte) n;
        this.enabled = bl;
        this.count = interactions;
        // Any nonzero int becomes true and is passed back as 1, so 5 reaches drawStyled as 1.
        this.enabled2 = foreground != 0;
        this.extra = map;
        this.id = langLen;
        this.seed = rssRate;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        var composer = (Composer) object;
        ((Integer)object2).getClass();
        // The first changed mask ORs 1 into id before updateChangedFlags; the second uses seed as
        // given. A non-Composer first argument or a non-Integer second throws ClassCastException.
        ActionBarController.drawStyled(this.source, this.modifier, this.style, this.onClick, this.flags, this.enabled, this.count, this.enabled2 ? 1 : 0, this.extra, composer,
                RecomposeScopeImplKt.updateChangedFlags(1 | this.id), RecomposeScopeImplKt.updateChangedFlags(this.seed));
        return SentinelMarker.INSTANCE;
    }
}
