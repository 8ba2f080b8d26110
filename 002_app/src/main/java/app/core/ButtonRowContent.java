/*
 * Renders one dialog button by styling the wrapped content for a single button variant: classId 0
 * uses Primary and any other value uses Secondary. It is called as a two-argument Kotlin function
 * with a Composer and boxed change flags. Both paths return the shared sentinel marker.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {
    public final byte classId;
    public final ComposableContent content;
    public final ButtonConfig config;
    public final ButtonLabels labels;
    public final ButtonSizes sizes;

    public ButtonRowContent(ComposableContent composableContent, ButtonConfig buttonConfig, ButtonLabels buttonLabels, ButtonSizes buttonSizes, byte b) {
        this.classId = b;
        this.content = composableContent;
        this.config = buttonConfig;
        this.labels = buttonLabels;
        this.sizes = buttonSizes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.classId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        ButtonSizes buttonSizes = this.sizes;
        ButtonLabels buttonLabels = this.labels;
        ButtonConfig config = this.config;
        ComposableContent content = this.content;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                // Skips only when changed & 3 equals 2 and the composer reports skipping. For
                // example, changed = 2 with skipping on jumps to the group end, while changed = 3
                // or 0 always re-renders.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ButtonVariant variant = ButtonVariant.Primary;
                    // The style is built from the variant, the config, that variant's label and
                    // whether sizes carries a non-default color for it, then passed to content
                    // with flags 0.
                    content.render(ButtonStyles.resolve(variant, config, buttonLabels.forVariant(variant), ButtonColorHelpers.hasNonDefaultColor(buttonSizes, variant), composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            default:
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ButtonVariant variant2 = ButtonVariant.Secondary;
                    content.render(ButtonStyles.resolve(variant2, config, buttonLabels.forVariant(variant2), ButtonColorHelpers.hasNonDefaultColor(buttonSizes, variant2), composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
        }
    }
}
