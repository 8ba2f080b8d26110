/*
 * Function object that replays a call to AppHelpers.ContactInfoRoute. It passes thirteen captured
 * arguments, the composer supplied at call time, and two flag words. The caller sets the mode
 * byte, but both branches of invoke pass the same arguments in the same order, so the outcome does
 * not depend on it. Every call returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableRetryCall implements kotlin.jvm.functions.Function2 {
    public final byte mode;
    public final ContactInfoViewModel $contentPadding;
    public final boolean $enabled;
    public final Function1 $textFieldValue;
    public final Function1 $singleLine;
    public final Function0 $visualTransformation;
    public final Modifier $empty;
    public final Function1 $textStyle;
    public final Function1 $windowSizeDp$delegate;
    public final Function1 $webView;
    public final ResultListener $valueState;
    public final Function0 $hint;
    public final ThreeArgComposable $interactionSource;
    public final ContactInfoOptions $options;
    /**
     * Supplies the first flag word passed on; invoke sets its bit 0 before updateChangedFlags.
     */
    public final int $useFallback;
    /**
     * Supplies the second flag word, which goes through updateChangedFlags with no bit set first.
     */
    public final int $finalSuccess;

    /**
     * The final byte becomes mode. The other parameters are stored as given with no checks, so
     * null values reach ContactInfoRoute unchanged.
     */
    public ComposableRetryCall(ContactInfoViewModel contentPadding, boolean enabled, Function1 textFieldValue, Function1 singleLine, Function0 visualTransformation, Modifier empty, Function1 textStyle, Function1 windowSizeDp, Function1 webView, ResultListener valueState, Function0 hint, ThreeArgComposable interactionSource, ContactInfoOptions options, int useFallback, int finalSuccess, byte b) {
        this.mode = b;
        this.$contentPadding = contentPadding;
        this.$enabled = enabled;
        this.$textFieldValue = textFieldValue;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$empty = empty;
        this.$textStyle = textStyle;
        this.$windowSizeDp$delegate = windowSizeDp;
        this.$webView = webView;
        this.$valueState = valueState;
        this.$hint = hint;
        this.$interactionSource = interactionSource;
        this.$options = options;
        this.$useFallback = useFallback;
        this.$finalSuccess = finalSuccess;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        byte b = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        int defaultFlags = this.$finalSuccess;
        int changedFlags = this.$useFallback;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Arguments follow the constructor's order: the thirteen captured values, the
                // composer, then the two updated flag words with the changed flags first.
                AppHelpers.ContactInfoRoute(this.$contentPadding, this.$enabled, this.$textFieldValue, this.$singleLine, this.$visualTransformation, this.$empty, this.$textStyle, this.$windowSizeDp$delegate, this.$webView, this.$valueState, this.$hint, this.$interactionSource, this.$options, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return sentinelMarker;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) changed).getClass();
                AppHelpers.ContactInfoRoute(this.$contentPadding, this.$enabled, this.$textFieldValue, this.$singleLine, this.$visualTransformation, this.$empty, this.$textStyle, this.$windowSizeDp$delegate, this.$webView, this.$valueState, this.$hint, this.$interactionSource, this.$options, otherComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return sentinelMarker;
        }
    }
}
