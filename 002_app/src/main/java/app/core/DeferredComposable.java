/*
 * Recomposition callback that re-renders one of three composables with the arguments captured when
 * it was built. Kind 0 calls PrimaryButton.render, kind 1 calls OutlinedActionButton.render, and
 * any other kind calls WebViewPanel.render. The shapeOrText, styleOrConfig and contentOrText
 * fields hold different types for each kind and are cast back in invoke. Each kind must therefore
 * come from the constructor that stores the matching types.
 */
package app.core;

import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class DeferredComposable implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final String label;
    public final Object shapeOrText;
    public final Modifier session;
    public final Object styleOrConfig;
    public final boolean enabled;
    public final Function0 provider;
    public final Object contentOrText;
    public final int changedFlags;
    public final byte defaultFlags;

    /**
     * Builds the button variants, with kind taken from b. Only 0 and 1 suit these arguments,
     * because the default branch casts shapeOrText and contentOrText to String. The value i2 is
     * narrowed to a byte, keeping its low 8 bits.
     */
    public DeferredComposable(Function0 function0, Modifier modifier, BorderShape borderShape, boolean z, String str, Object obj, ThreeArgComposable threeArgComposable, int i, int i2, byte b) {
        this.kind = b;
        this.provider = function0;
        this.session = modifier;
        this.shapeOrText = borderShape;
        this.enabled = z;
        this.label = str;
        this.styleOrConfig = obj;
        this.contentOrText = threeArgComposable;
        this.changedFlags = i;
        this.defaultFlags = (byte) i2;
    }

    /**
     * Builds the web view variant, with kind fixed at 2 so invoke reaches the default branch. Both
     * the text and content strings end up as WebViewPanel arguments, and defaultFlags keeps only
     * the low 8 bits.
     */
    public DeferredComposable(String label, String text, Modifier session, WebViewConfig config, boolean enabled, Function0 provider, String content, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.label = label;
        this.shapeOrText = text;
        this.session = session;
        this.styleOrConfig = config;
        this.enabled = enabled;
        this.provider = provider;
        this.contentOrText = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        int i = this.changedFlags;
        Object obj3 = this.contentOrText;
        Object obj4 = this.styleOrConfig;
        Object obj5 = this.shapeOrText;
        // The Integer passed by the composer is only null-checked. Each branch instead sends the
        // stored flags, with bit 0 set before updateChangedFlags, together with the stored default
        // flags.
        switch (b) {
            case 0: {
                BorderShape borderShape = (BorderShape) obj5;
                ButtonStyle buttonStyle = (ButtonStyle) obj4;
                ThreeArgComposable threeArgComposable = (ThreeArgComposable) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PrimaryButton.render(this.provider, this.session, borderShape, this.enabled, this.label, buttonStyle, threeArgComposable, composer, flags, this.defaultFlags);
                return unit;
            }
            // Kind 1 reads styleOrConfig as ButtonColors and contentOrText as a ComposableLambda,
            // where kind 0 reads a ButtonStyle and a ThreeArgComposable.
            case 1: {
                BorderShape borderShape2 = (BorderShape) obj5;
                ButtonColors buttonColors = (ButtonColors) obj4;
                ComposableLambda composableLambda2 = (ComposableLambda) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                OutlinedActionButton.render(this.provider, this.session, borderShape2, this.enabled, this.label, buttonColors, composableLambda2, composer2, flags2, this.defaultFlags);
                return unit;
            }
            // The default branch treats shapeOrText as the text and contentOrText as the content
            // string.
            default: {
                String str = (String) obj5;
                WebViewConfig webViewConfig = (WebViewConfig) obj4;
                String str2 = (String) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                WebViewPanel.render(this.label, str, this.session, webViewConfig, this.enabled, this.provider, str2, composer3, flags3, this.defaultFlags);
                return unit;
            }
        }
    }
}
