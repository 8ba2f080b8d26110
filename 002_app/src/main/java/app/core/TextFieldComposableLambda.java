/*
 * Holds every argument of one ComposeScreenB.content call so the runtime can replay it. The
 * constructor only stores the values. invoke takes the Composer and an Integer and passes all
 * stored values back to content, along with adjusted changed flags and the original default flags.
 * It returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldComposableLambda implements ComposableFunction2 {
    public final EditorState $textState;
    public final boolean $enabled;
    public final Navigator $colors;
    public final Function1 $onValueChange;
    public final List $onImeAction;
    public final ParcelableValue $onClick;
    public final Function1 $onLongClick;
    public final Function1 $onCursorChanged;
    public final Function1 $onKeyEvent;
    public final Function1 $onFocusChanged;
    public final Function1 $onTextLayout;
    public final Function0 $labelContent;
    public final Function0 $suggestions;
    public final Modifier $modifier;
    public final Function1 $visualTransformation;
    public final Function1 $leadingIcon;
    public final Function1 $trailingIcon;
    public final Function1 $placeholderContent;
    /**
     * Stored as a char, so only the low 16 bits of the changed flags given to the constructor are
     * kept.
     */
    public final char $$changed;
    /**
     * Default flags are forwarded as given, so content applies the same defaulted parameters
     * again.
     */
    public final int $$default;

    public TextFieldComposableLambda(EditorState textState, boolean enabled, Navigator colors, Function1 onValueChange,
            List onImeAction, ParcelableValue onClick, Function1 onLongClick, Function1 onCursorChanged,
            Function1 onKeyEvent, Function1 onFocusChanged, Function1 onTextLayout, Function0 labelContent,
            Function0 suggestions, Modifier modifier, Function1 visualTransformation, Function1 leadingIcon,
            Function1 trailingIcon, Function1 placeholderContent, int changed, int defaults) {
        this.$textState = textState;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$onValueChange = onValueChange;
        this.$onImeAction = onImeAction;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onCursorChanged = onCursorChanged;
        this.$onKeyEvent = onKeyEvent;
        this.$onFocusChanged = onFocusChanged;
        this.$onTextLayout = onTextLayout;
        this.$labelContent = labelContent;
        this.$suggestions = suggestions;
        this.$modifier = modifier;
        this.$visualTransformation = visualTransformation;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$placeholderContent = placeholderContent;
        this.$$changed = (char) changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags adjusts the flags for the
        // replay.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // The argument order must match the content signature exactly.
        ComposeScreenB.content(this.$textState, this.$enabled, this.$colors, this.$onValueChange, this.$onImeAction,
                this.$onClick, this.$onLongClick, this.$onCursorChanged, this.$onKeyEvent, this.$onFocusChanged,
                this.$onTextLayout, this.$labelContent, this.$suggestions, this.$modifier, this.$visualTransformation,
                this.$leadingIcon, this.$trailingIcon, this.$placeholderContent, composer, changedFlags, defaultFlags);
        // A fixed marker object serves as the Function2 result.
        return SentinelMarker.INSTANCE;
    }
}
