/*
 * Provides a theme to a block of composable content. renderContent builds an AppTheme2 and
 * supplies it, together with surface options and a remembered scrim state, to the content through
 * composition locals. renderThemedContent takes its animation specs from the theme already
 * provided under sharedProvider and forwards to renderContent. Both skip when nothing changed and
 * the composer allows it, and both register a restart block built from their arguments.
 */
package app.core;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemedContentHelper {
    public static final ValueRequestFactory sharedProvider;

    static {
        DefaultProvider discardedFactory = new DefaultProvider((byte) 9);
        // The instance is created and not kept.
        new LocalValueHolder(discardedFactory);
        DefaultProvider themeFactory = new DefaultProvider((byte) 10);
        sharedProvider = new ValueRequestFactory(themeFactory, (byte) 1);
    }

    public static final void renderContent(ColorSchemeImpl colorScheme, AnimationSpecs animationSpecs, Shapes shapes, Typography typography, ComposableLambda content, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(904511636);
        // Each argument has a 3-bit slot in $dirty: 4 means changed and 2 means same for the first
        // argument, and the pattern shifts left by 3 for each next one. The composer is only asked
        // when the caller left the slot empty.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(colorScheme) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(animationSpecs) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(shapes) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(typography) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning every argument reported same and the force bit 1 is
        // clear; only then may the body be skipped.
        if ((($dirty & 9363) != 9362 || !$composer.getSkipping())) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            AppTheme2 theme = new AppTheme2(colorScheme, typography, shapes, animationSpecs);
            androidx.compose.material3.c surfaceColorOptions = SurfaceDefaults.create(false, 0.0F, 0L, null, 255);
            long surfaceColor = colorScheme.primaryColor;
            boolean colorChanged = $composer.changed(surfaceColor);
            Object value = $composer.rememberedValue();
            // The scrim state is rebuilt only when the primary color changed or nothing is
            // remembered yet; its scrim color is that color at 0.4 alpha.
            if (colorChanged || value == Composer.Companion.getEmpty()) {
                value = new ScrimState(surfaceColor, Color3.withAlpha(0.4F, surfaceColor));
                $composer.updateRememberedValue(value);
            }

            ProvidedValue[] providedValues = new ProvidedValue[3];
            ScrimState scrimState = (ScrimState) value;
            providedValues[0] = sharedProvider.provides(theme);
            providedValues[1] = ElevationOverlay.instance.provides(surfaceColorOptions);
            providedValues[2] = ScrimProviders.instance.provides(scrimState);
            ValueProviders.provideValues(providedValues, ComposableLambdaKt.composableLambda($composer, -1750539308, true, new ThemedContentLambda(typography, content, (byte) 0)), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TypedLambdaDispatch(colorScheme, animationSpecs, shapes, typography, content, $changed, (byte) 2);
        }
    }

    public static final void renderThemedContent(ColorSchemeImpl colorScheme, Shapes shapes, Typography typography, ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-449719819);
        // Unlike renderContent, this asks the composer about every argument whatever $changed
        // holds, and ORs the result with $changed.
        int $dirty = ($composer.changed(colorScheme) ? 4 : 2) | $changed | ($composer.changed(shapes) ? 32 : 16) | ($composer.changed(typography) ? 256 : 128) | ($composer.changedInstance(content) ? 2048 : 1024);
        if ((($dirty & 1171) != 1170 || !$composer.getSkipping())) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            AnimationSpecs animations = ((AppTheme2) $composer.consume(sharedProvider)).animationSpecs;
            // Shifting by 3 moves the shapes, typography and content slots one place up to make
            // room for animation specs in renderContent's second slot. The color scheme bits stay
            // under 0xe, and the animation slot is left 0, so renderContent asks the composer
            // about it.
            int shifted = $dirty << 3;

            renderContent(colorScheme, animations, shapes, typography, content, $composer, $dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);

        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopedContentLambda(colorScheme, shapes, typography, content, $changed);
        }
    }
}
