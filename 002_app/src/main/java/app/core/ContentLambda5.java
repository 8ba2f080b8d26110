/*
 * Captures every argument of one InputMethodMapper.ActionItem call and replays that call when it
 * is invoked with a Composer, returning Unit. The constructor stores the text-field state,
 * callbacks, styling, options and three bit masks. invoke forwards all of them back in the same
 * positional order, so the replayed call receives exactly what was captured. The Integer passed to
 * invoke is unboxed and then ignored, because the stored masks are used instead.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ContentLambda5 implements kotlin.jvm.functions.Function2 {

    /**
     * The field names do not all match the values they hold, so go by position: this field
     * receives the thirteenth constructor argument.
     */
    public final boolean active;
    public final kotlin.jvm.functions.Function2 label;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final Modifier value;
    public final TextStyle textStyle;
    public final FilterConfig keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final TextFieldValue state;
    public final TextFieldColors colors;
    public final VisualTransformation visualTransformation;
    public final ColorSpec shape;
    public final boolean singleLine;
    public final boolean enabled;
    public final int maxLines;
    /**
     * Stored as a boolean taken from the int argument (non-zero means true), and converted back to
     * 1 or 0 when it is passed on.
     */
    public final boolean flag;
    public final boolean readOnly;
    public final Function1 onChange;
    public final int defaultBits;
    public final int changedBits2;
    public final int changedBits;

    /**
     * The argument order here is the order in which invoke passes the values on, so reordering
     * either side silently swaps values.
     */
    public ContentLambda5(TextFieldValue state, Function1 onChange, Modifier value, boolean enabled, boolean readOnly, TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, FilterConfig keyboardActions, boolean active, int maxLines, int flag, ColorSpec shape, TextFieldColors colors, int changedBits, int changedBits2, int defaultBits) {
        this.state = state;
        this.onChange = onChange;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.active = active;
        this.maxLines = maxLines;
        this.flag = flag != 0;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first mask has bit 1 set before it goes through updateChangedFlags. The second mask
        // goes through that function unchanged, and defaultBits is passed as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        InputMethodMapper.ActionItem(this.state, this.onChange, this.value, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.active, this.maxLines, this.flag ? 1 : 0, this.shape, this.colors, composer, changed, changed2, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
