/*
 * Composable body that passes the field values captured at construction to ErrorDialogs.show. On
 * each invocation it either skips, when Compose reports the inputs unchanged and skipping is
 * allowed, or builds a border brush from the button colors and a label lambda, then calls show.
 * The instance holds no mutable state, so every recomposition reads the same fields.
 */
package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

public final class ErrorDialogContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final ButtonColors buttonColors;
    public final TextFieldValue text;
    public final Function1 onClick;
    public final boolean enabled;
    public final TextStyle shape;
    public final TextStyleHolder textStyle;
    public final FilterConfig contentPadding;
    public final boolean isLoading;
    public final int iconRes;
    public final boolean showIcon;
    public final IconSpec icon;
    public final ChannelHandler iconSize;
    public final ComposableFunction2 content;
    public final ComposableFunction2 trailing;
    public final TooltipSpec tooltip;

    public ErrorDialogContent(Modifier modifier, ButtonColors buttonColors, TextFieldValue textFieldValue, Function1 function1, boolean z, TextStyle shape, TextStyleHolder textStyleHolder, FilterConfig filterConfig, boolean z2, int i, int i2, IconSpec icon, ChannelHandler channelHandler, ComposableFunction2 customLabelContent, ComposableFunction2 slot, TooltipSpec tooltipSpec) {
        this.modifier = modifier;
        this.buttonColors = buttonColors;
        this.text = textFieldValue;
        this.onClick = function1;
        this.enabled = z;
        this.shape = shape;
        this.textStyle = textStyleHolder;
        this.contentPadding = filterConfig;
        this.isLoading = z2;
        this.iconRes = i;
        // The incoming int is stored as a boolean, with any nonzero value meaning true. It is
        // turned back into 1 or 0 when passed to ErrorDialogs.show.
        this.showIcon = i2 != 0;
        this.icon = icon;
        this.iconSize = channelHandler;
        this.content = customLabelContent;
        this.trailing = slot;
        this.tooltip = tooltipSpec;
    }

    @Override // app.core.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the Compose change flags. A low two-bit value of 2 means
        // nothing changed, and only then, if the composer allows skipping, does the else branch
        // skip the whole group.
        int iIntValue = ((Integer) obj2).intValue();
        if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.default_error_message, composer, 0);
            Modifier sizedModifier = androidx.compose.foundation.layout.b.a(this.modifier, 280.0f, 56.0f);
            BorderBrush borderBrush = new BorderBrush(this.buttonColors.borderColor);
            // The label lambda captures the text, the enabled and loading flags, the icon and its
            // size, both slots, the tooltip and the button colors, so it recomposes from those
            // values.
            ComposableLambda label = ComposableLambdaKt.composableLambda(composer, -609710734, true, new SettingsContent(this.text, this.enabled, this.isLoading, this.icon, this.iconSize, this.content, this.trailing, this.tooltip, this.buttonColors));
            ErrorDialogs.show(this.text, this.onClick, sizedModifier, this.enabled, false, this.shape, this.textStyle, this.contentPadding, this.isLoading, this.iconRes, this.showIcon ? 1 : 0, this.icon, null, this.iconSize, borderBrush, label, composer, 0, 196608, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the shared SentinelMarker instance as the lambda result.
        return SentinelMarker.INSTANCE;
    }
}
