/*
 * Holds fixed bottom sheet constants and draws the sheet's drag handle in Compose. drawDragHandle
 * picks either the caller's values or theme defaults, remembers a semantics block carrying a
 * localized description, and draws a padded Surface with sized handle content. It then registers a
 * restart lambda that calls it again.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDefaults {
    public static final float maxSheetWidth = 640.0F;
    public static final float dragThreshold = 56.0F;
    public static final float velocityThreshold = 125.0F;
    public static final float secondVelocityThreshold = 125.0F;
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();


    public final void drawDragHandle(Modifier modifier, float width, float height, BorderShape shape, long backgroundColor, Composer composer, int flags) {
        BorderShape s;
        Modifier modifier2;

        composer.startRestartGroup(-1364277227);
        // Because 0x25b6 already sets every bit of 9362 under the 0x2493 mask, the test below
        // depends only on bit 0 of flags. When that bit is set the body always runs; when it is
        // clear the body is skipped whenever the composer is skipping.
        int mergedFlags = flags | 0x25b6;

        if (((mergedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();

            // Caller values are kept only when recomposing with valid defaults.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                s = shape;
            } else {
                width = CertUtils.dragHandleWidth;
                height = CertUtils.dragHandleHeight;
                s = ((ThemeHolder) composer.consume(ThemedContentHelper.sharedProvider)).shapes.extraLarge;
                backgroundColor = ThemeFactory.colorFor(CertUtils.dragHandleColor, composer);
                modifier2 = Modifier.Companion;
            }

            composer.endDefaults();
            final String stringResource = SettingsUiUtils.getStringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);

            final Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifier2, 0.0F, SheetDimens.dragHandleVerticalPadding, 1);
            final boolean descriptionChanged = composer.changed(stringResource);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when the description text changes or nothing has
            // been remembered yet.
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new SemanticsLambda(stringResource, (byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }

            SurfaceComposables.Surface(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, (Function1) semanticsBlock), s, backgroundColor, 0L, 0.0F, 0.0F, ComposableLambdaKt.composableLambda(composer, -1039573072, true, new DragHandleContent(width, height)), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            s = shape;
        }

        final ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // The restart lambda receives the resolved modifier, sizes, shape and color, plus the
            // original flags.
            r.updateScope(new DragHandleRestart(this, modifier2, width, height, s, backgroundColor, flags));
        }
    }
}
