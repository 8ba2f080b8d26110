/*
 * Composable slot body that draws an image based on the painter state held by the content scope. A
 * loading state shows a shimmer sized to the model. An error state shows either a text placeholder
 * or an icon. No state, or any other state, draws the painter image clipped and sized from the
 * model. Each branch sits in its own replace group, so a change of state swaps the emitted
 * content.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coil3.compose.AsyncImagePainter$State$Error;
import coil3.compose.AsyncImagePainter$State$Loading;

public final class ImagePainterContent implements ThreeArgComposable {
    public final ModelRef painter;
    public final long contentDescriptionId;
    public final long modifierId;
    public final String text;
    public final long textStyleId;

    public ImagePainterContent(ModelRef painter, long contentDescriptionId, long modifierId, String text, long textStyleId) {
        this.painter = painter;
        this.contentDescriptionId = contentDescriptionId;
        this.modifierId = modifierId;
        this.text = text;
        this.textStyleId = textStyleId;
    }

    @Override
    public final Object renderContent(Object obj, Object composer, Object number) {
        ContentScope componentsContentScope = (ContentScope) obj;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) number).intValue();
        componentsContentScope.getClass();
        // If the caller left the scope's change bits unset, they are filled in from the composer:
        // 4 when the scope changed, 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(componentsContentScope) ? 4 : 2;
        }
        // Masked bits equal to 18 mean nothing relevant changed, so a skipping composer jumps past
        // the whole body.
        if (((intValue & 19) != 18 || !composer2.getSkipping())) {
            State rememberFromValue = ComposeHelpers3.rememberFromValue(componentsContentScope.image.state, composer2);
            ModelRef modelRef = this.painter;
            PainterState state = (PainterState) rememberFromValue.getValue();
            // A null state is drawn like a finished image and uses the same group key as the final
            // else branch.
            if (state == null) {
                composer2.startReplaceGroup(-1432325973);
                // Only the scope's own change bits (mask & 14) are forwarded, combined with a
                // constant mask for the literal arguments.
                SettingsItemView.painterImage(
                        componentsContentScope,
                        androidx.compose.foundation.layout.b.l(ComposeHelpers4.withClip(Modifier.Companion, DpUnits.DEFAULT), modelRef.size),
                        null, null, ContentScales.DEFAULT, 0.0f, false, composer2, (intValue & 14) | 199680
                );
                composer2.endReplaceGroup();
            } else {
                boolean z = state instanceof AsyncImagePainter$State$Loading;
                if (z) {
                    composer2.startReplaceGroup(-1433097842);
                    // The shimmer gets the model size and the two stored long values; no modifier
                    // is passed.
                    ViewUtils.ShimmerEffect(modelRef.size, this.contentDescriptionId, this.modifierId, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (state instanceof AsyncImagePainter$State$Error) {
                    composer2.startReplaceGroup(-1432798351);
                    String str = this.text;
                    // A null or empty text falls back to the sized icon. Text "" shows the icon;
                    // text "AB" shows the placeholder with the stored text style.
                    if (str == null || str.length() == 0) {
                        composer2.startReplaceGroup(-1432734119);
                        ViewUtils.SizedIcon(modelRef, null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1432651876);
                        StringResources.textPlaceholder(str, modelRef, this.textStyleId, null, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // Closes the outer error group opened before the inner text-or-icon group,
                    // which keeps the groups balanced.
                    composer2.endReplaceGroup();
                } else {
                    // Any state that is neither loading nor error draws the painter image.
                    composer2.startReplaceGroup(-1432325973);
                    SettingsItemView.painterImage(
                            componentsContentScope,
                            androidx.compose.foundation.layout.b.l(ComposeHelpers4.withClip(Modifier.Companion, DpUnits.DEFAULT), modelRef.size),
                            null, null, ContentScales.DEFAULT, 0.0f, false, composer2, (intValue & 14) | 199680
                    );
                    composer2.endReplaceGroup();
                }
            }
        } else {
            // Skipping keeps the earlier output; the sentinel is still returned.
            composer2.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
