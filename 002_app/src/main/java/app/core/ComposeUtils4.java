/*
 * Draws Compose snackbars, a confirm dialog and two settings rows, and holds helpers unrelated to
 * them. snackbar picks container, content, action and dismiss colors by the type ordinal and
 * passes them to snackbarContent, which fills the surface's action, dismiss and message slots. The
 * two toggle functions route either to a clickable item or to a switch row. Every composable
 * follows one protocol: open a restart group, fold per-argument change bits into a dirty mask,
 * skip when nothing changed, then register a restart block. The other helpers feed pointer
 * samples, decode protobuf-encoded snapshots, hit-test text, fit polynomials, send pending intents
 * and read system properties.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.SnackbarVisuals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.EOFException;
import java.security.NoSuchAlgorithmException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and without instance members, so the class only serves as a holder for the static
 * functions below.
 */
public abstract class ComposeUtils4 {
    /**
     * Draws the snackbar's action button only when action is non-null, passing action.onAction as
     * actionButton's first argument and a content lambda built from the action and color.
     */
    public static final void snackbarAction(SnackbarAction action, long color, Modifier modifier, String tag, Composer composer, int changed) {
        composer.startRestartGroup(217202276);
        // Three change bits per argument start at bit 1: action in bits 1–3, color in 4–6,
        // modifier in 7–9 and tag in 10–12. The values 4, 32 and 2048 mean changed and 2, 16 and
        // 1024 mean unchanged. The modifier slot is fixed at 0x180 (static), so only action, color
        // and tag can force the body to run.
        int dirty = changed | (composer.changed(action) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | 0x180
                | (composer.changed(tag) ? 2048 : 1024);
        Modifier modifierOut;
        // 0x493 keeps the force bit (bit 0) and the low state bit of each of the four slots. 1170
        // (0x492) is the pattern where all four report unchanged and no recompose is forced; only
        // then, and only when the composer permits skipping, is the body skipped.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier.Companion empty = Modifier.Companion;
            // Each branch opens a replaceable group with its own key, so the slot table can tell
            // the two shapes apart when action flips between null and non-null. The empty group in
            // the else branch keeps group nesting the same on both paths.
            if (action != null) {
                composer.startReplaceableGroup(-1842522832);
                Function0 onAction = action.onAction;
                Interpolator2 shape = DpUnits.cornerShape(6.0F);
                // The test tag is the caller's tag plus a fixed suffix; for example tag "chat"
                // yields "chat-TVSnackbarActionButton". The content is a keyed composable lambda,
                // so it is remembered across recompositions under key -1382940228.
                ActionButtons.actionButton(onAction, TestTagKt.testTag(empty, tag.concat("-TVSnackbarActionButton")), false, shape, null,
                        null, ComposableLambdaKt.composableLambda(composer, -1382940228, true, new ActionButtonContent(action, color)), composer, 805306368, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1842165154);
                composer.endReplaceGroup();
            }
            // A full pass builds on Modifier.Companion and hands that same value to the restart
            // block, while a skipped pass keeps the caller's modifier.
            modifierOut = empty;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        // endRestartGroup returns null when the group read no observable state and so cannot be
        // restarted on its own. Otherwise the runtime receives a restart block carrying the
        // current arguments and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarActionUpdate(action, color, modifierOut, tag, changed));
        }
    }

    /**
     * Draws the dismiss button only when intersectRect is non-null, with intersectRect as
     * dismissButton's first argument. The slots are intersectRect (bits 1–3, compared by identity
     * through changedInstance), area (4–6), modifier (fixed static at 0x180), str (10–12) and
     * dismissLabel (13–15). Hence the skip test needs dirty & 0x2493 to equal 9362 (0x2492),
     * meaning all five slots are unchanged.
     */
    public static final void snackbarDismissButton(final Function0 intersectRect, final long area, Modifier modifier2, final String str, final String dismissLabel, Composer composer, final int i) {
        composer.startRestartGroup(-1005936068);
        int dirty = i | (composer.changedInstance(intersectRect) ? 4 : 2) | (composer.changed(area) ? 32 : 16) | 0x180
                | (composer.changed(str) ? 2048 : 1024) | (composer.changed(dismissLabel) ? 16384 : 8192);
        Modifier modifierOut;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier.Companion empty = Modifier.Companion;
            if (intersectRect != null) {
                composer.startReplaceableGroup(-1854345590);
                long transparent = ColorOps.TRANSPARENT;
                long zeroComponents = ColorOps.ZERO_COMPONENTS;
                long disabledColor = ColorOps.withAlpha(0.38F, transparent);
                // The theme palette and the DEFAULT_STYLE value are read through composer.consume,
                // which subscribes this group to those composition locals, so a theme change
                // recomposes the button colors.
                ButtonColorSet buttonColors = ToastUtils.buttonColors(((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette, ((ColorOps) composer.consume(Styles.DEFAULT_STYLE)).value).colors(zeroComponents, transparent, zeroComponents, disabledColor);
                Interpolator2 shape = DpUnits.cornerShape(6.0F);
                ComposeScreenB.dismissButton(intersectRect, TestTagKt.testTag(empty, str.concat("-TVSnackbarDismissButton")), false, shape,
                        buttonColors, ComposableLambdaKt.composableLambda(composer, 696207393, true, new ContentLambda6(dismissLabel, area)), composer, 0x180000 | dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1853882202);
                composer.endReplaceGroup();
            }
            modifierOut = empty;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DismissButtonUpdate(intersectRect, area, modifierOut, str, dismissLabel, i));
        }
    }

    /**
     * Shows the sound-and-music switch row. Unlike the snackbar functions, it asks the composer
     * about an argument only when the caller left that slot at zero. For example (i & 6) == 0
     * means the caller said nothing about z, so composer.changed(z) picks 4 (changed) or 2 (same).
     * The constant tag string has its own slot (bits 7–9).
     */
    public static final void soundAndMusicSetting(final boolean z, final Function1 function1, Modifier modifier2, Composer composer, final int i) {
        composer.startRestartGroup(1954042277);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-soundAndMusic") ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The label is resolved to a String now, whereas the title and subtitle go into
            // SettingsItem2 as resource ids wrapped by SizeSpec.textRes.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_soundAndMusic, composer, 0);
            ImageResource imageResource = new ImageResource(R.drawable.sound);
            TextResource titleText = SizeSpec.textRes(R.string.settings_soundAndMusic);
            TextResource subtitleText = SizeSpec.textRes(R.string.settings_soundAndMusic_subtitle);
            // switchSetting takes item, z, function1, modifier2 and tag as its first five slots,
            // so the mask is remapped. dirty << 3 & 0x3f0 moves z and function1 from slots 0–1
            // (bits 1–6) to slots 1–2 (bits 4–9), dirty & 0x1c00 keeps modifier2 in slot 3, and
            // dirty << 6 & 0xe000 moves the tag from slot 2 (bits 7–9) to slot 4 (bits 13–15).
            // Slot 0, the new SettingsItem2, stays zero so switchSetting compares it itself.
            SettingsSwitches.switchSetting(new SettingsItem2(titleText, subtitleText, imageResource, null, 24), z, function1, modifier2,
                    "TVTA-settings-soundAndMusic", label, composer, dirty << 3 & 0x3f0 | dirty & 0x1c00 | dirty << 6 & 0xe000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // hideWallpaperSetting builds ActionInvoker with the same argument shape but byte 5.
            // The byte is therefore the only constructor argument that differs between the two
            // restart blocks.
            scope.updateScope(new ActionInvoker(z, function1, modifier2, i, (byte) 4));
        }
    }

    /**
     * Mirrors soundAndMusicSetting with the wallpaper strings, drawable and tag. The slot layout
     * and the remap passed to switchSetting are identical, so an argument added to one needs the
     * same bit arithmetic in the other.
     */
    public static final void hideWallpaperSetting(final boolean z, final Function1 function1, Modifier modifier2, Composer composer, final int i) {
        composer.startRestartGroup(-96571520);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-hideWallpaper") ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_hide_wallpaper, composer, 0);
            ImageResource imageResource = new ImageResource(R.drawable.wallpaper);
            TextResource titleText = SizeSpec.textRes(R.string.settings_hide_wallpaper);
            TextResource subtitleText = SizeSpec.textRes(R.string.settings_hide_wallpaper_subtitle);
            SettingsSwitches.switchSetting(new SettingsItem2(titleText, subtitleText, imageResource, null, 24), z, function1, modifier2,
                    "TVTA-settings-hideWallpaper", label, composer, dirty << 3 & 0x3f0 | dirty & 0x1c00 | dirty << 6 & 0xe000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker(z, function1, modifier2, i, (byte) 5));
        }
    }

    /**
     * Shows a dialog whose confirm-button lambda wraps onConfirm and whose dismiss-button lambda
     * wraps function0; function0 is also ScaffoldPanel's first argument. In the parameter order,
     * the changed mask i comes first and modifier2 comes last.
     */
    public static final void confirmDialog(final int i, final Function0 function0, final Function0 onConfirm, Composer composer, Modifier modifier2) {
        // Calling getClass() on a null reference throws NullPointerException, so both callbacks
        // are required before any group is opened.
        function0.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(626910898);
        int dirtyFirst;
        if ((i & 6) == 0) {
            dirtyFirst = i | (composer.changedInstance(function0) ? 4 : 2);
        } else {
            dirtyFirst = i;
        }
        // function0 sits in slot 0 and onConfirm in slot 1, both compared by identity, and slot 2
        // is forced static with 0x180. The skip mask 0x93 covers the force bit and the two live
        // slots, and 146 (0x92) means both are unchanged.
        int dirty = ((i & 0x30) == 0 ? dirtyFirst | (composer.changedInstance(onConfirm) ? 32 : 16) : dirtyFirst) | 0x180;
        Modifier modifierOut;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // The two button lambdas differ only in the wrapped callback and the byte (5 for
            // confirm, 6 for dismiss), and each has its own group key so they are remembered
            // separately.
            ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(composer, 1266249578, true, new ConfirmButtonLambda(onConfirm, (byte) 5));
            ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(composer, 480251688, true, new ConfirmButtonLambda(function0, (byte) 6));
            ComposableLambda composableLambda = ChatScreenContent.DIALOG_ICON;
            ComposableLambda titleLambda = ChatScreenContent.DIALOG_TITLE;
            Modifier.Companion empty = Modifier.Companion;
            // dirty & 0xe forwards function0's bits into ScaffoldPanel's slot 0. The constant
            // 0x1b0db0 sets slots 1, 2, 3, 5 and 6 to the static pattern, leaving slot 4, the icon
            // lambda, to be compared by ScaffoldPanel.
            BorderFactory.ScaffoldPanel(function0, confirmButton, empty, dismissButton, composableLambda, titleLambda, null, 0L, 0L, 0L, 0L, null, composer, dirty & 0xe | 0x1b0db0, 0, 16272);
            modifierOut = empty;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogUpdate(function0, onConfirm, modifierOut, i, (byte) 2));
        }
    }

    /**
     * Routes to one of two rows. When z is true it shows soundAndMusicItem with subtitle resource
     * i and click handler function0; otherwise it shows the soundAndMusicSetting switch bound to
     * enabled and function1. Slots 0–5 hold z, enabled, function1, i, function0 and modifier2, and
     * str is fixed static at 0x180000 in slot 6. dirty & 0x92493 equal to 599186 (0x92492) is the
     * all-unchanged test over these seven slots.
     */
    public static final void soundAndMusicToggle(final boolean z, final boolean enabled, final Function1 function1, final int i, final Function0 function0, Modifier modifier2, String str, Composer composer, final int changed) {
        String tag;
        function1.getClass();
        function0.getClass();
        composer.startRestartGroup(395016150);
        int dirty = changed | (composer.changed(z) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128)
                | (composer.changed(i) ? 2048 : 1024) | (composer.changedInstance(function0) ? 16384 : 8192) | (composer.changed(modifier2) ? 131072 : 65536) | 0x180000;
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            if (z) {
                composer.startReplaceableGroup(-283979638);
                // Remap for soundAndMusicItem, whose slots are i, function0, tag and modifier.
                // dirty >> 9 & 0x7e brings i and function0 down from slots 3–4 (bits 10–15) to
                // slots 0–1, 0x180 marks its tag static, and dirty >> 6 & 0x1c00 moves modifier2
                // from slot 5 (bits 16–18) to slot 3.
                soundAndMusicItem(i, dirty >> 6 & 0x1c00 | (dirty >> 9 & 0x7e | 0x180), function0, composer, modifier2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-283812455);
                // For the switch row, dirty >> 3 & 0x7e moves enabled and function1 from slots 1–2
                // to slots 0–1. The tag and modifier bits are handled as in the item branch.
                soundAndMusicSetting(enabled, function1, modifier2, composer, dirty >> 6 & 0x1c00 | (dirty >> 3 & 0x7e | 0x180));
                composer.endReplaceGroup();
            }
            // A full pass replaces str with the fixed tag for the restart block, and a skipped
            // pass keeps the caller's value.
            tag = "TVTA-settings-soundAndMusic";
        } else {
            composer.skipToGroupEnd();
            tag = str;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(z, enabled, function1, i, function0, modifier2, tag, changed, (byte) 4));
        }
    }

    /**
     * Shows the sound-and-music row as a clickable item. The title is fixed, while i is a string
     * resource id used as the subtitle, so the caller picks the subtitle text. The slots are i,
     * function0, the constant tag and modifier2, each taken from changed when set and from the
     * composer otherwise.
     */
    public static final void soundAndMusicItem(final int i, final int changed, final Function0 function0, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(-1536183960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-soundAndMusic") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            TextResource textResource = SizeSpec.textRes(R.string.settings_soundAndMusic);
            ImageResource imageResource = new ImageResource(R.drawable.sound);
            TextResource subtitleText = SizeSpec.textRes(i);
            SettingsItem2 settingsItem = new SettingsItem2(textResource, subtitleText, imageResource, null, 24);
            int shifted = dirty << 6;
            // settingsItem's slots are item, modifier, a null argument, function0 and tag. With
            // shifted = dirty << 6, shifted & 0x1c00 moves function0 from slot 1 to slot 3,
            // shifted & 0xe000 moves the tag from slot 2 to slot 4, and dirty >> 6 & 0x70 brings
            // modifier2 from slot 3 down to slot 1. For example function0's changed value 0x20
            // becomes 0x800.
            ComposeComponents.settingsItem(settingsItem, modifier2, null, function0, "TVTA-settings-soundAndMusic", composer,
                    shifted & 0xe000 | (dirty >> 6 & 0x70 | shifted & 0x1c00), 36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperLambda(i, function0, modifier2, changed, (byte) 4));
        }
    }

    /**
     * Counterpart of soundAndMusicItem for the wallpaper row. The slot checks and the remap to
     * settingsItem are the same; only the title, icon and tag differ.
     */
    public static final void hideWallpaperItem(final int i, final int changed, final Function0 function0, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(1426729155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-hideWallpaper") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            TextResource textResource = SizeSpec.textRes(R.string.settings_hide_wallpaper);
            ImageResource imageResource = new ImageResource(R.drawable.wallpaper);
            TextResource subtitleText = SizeSpec.textRes(i);
            SettingsItem2 settingsItem = new SettingsItem2(textResource, subtitleText, imageResource, null, 24);
            int shifted = dirty << 6;
            ComposeComponents.settingsItem(settingsItem, modifier2, null, function0, "TVTA-settings-hideWallpaper", composer,
                    shifted & 0xe000 | (dirty >> 6 & 0x70 | shifted & 0x1c00), 36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperLambda(i, function0, modifier2, changed, (byte) 5));
        }
    }

    /**
     * Draws state.visuals with colors chosen by its type, or falls back to the default snackbar
     * when visuals is null. The slots are state, modifier, tag and dismissLabel in bits 1–12, each
     * taken from changed when the caller supplied it and from the composer otherwise.
     */
    public static final void snackbar(SnackbarState state, Modifier modifier, String tag, String dismissLabel, Composer composer, int changed) {
        composer.startRestartGroup(-769487035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(dismissLabel) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            SnackbarVisuals visuals = state.visuals;
            if (visuals != null) {
                composer.startReplaceableGroup(-1547536160);
                // The type is read once, and each color lookup below switches on its ordinal, so
                // reordering SnackbarType's constants changes which colors each type gets.
                SnackbarType type = visuals.type;
                composer.startReplaceableGroup(248047376);
                long containerColor;
                // For the container color, ordinal 0 reads ColorTokens.CONTAINER through
                // ColorResources, ordinals 1 and 2 both use the neutral status color, and ordinals
                // 3–8 use info, success, warning, error, notice and highlight in that order. Each
                // case has its own replaceable group so the slot table stays aligned when the type
                // changes.
                switch (type.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(733149962);
                        containerColor = ColorResources.colorOf(ColorTokens.CONTAINER, composer);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(733151988);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).neutral;
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(733154260);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).neutral;
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(733156565);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).info;
                        composer.endReplaceGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(733158967);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).success;
                        composer.endReplaceGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(733161424);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).warning;
                        composer.endReplaceGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(733163671);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).error;
                        composer.endReplaceGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(733166102);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).notice;
                        composer.endReplaceGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(733168565);
                        containerColor = ((StatusColors) composer.consume(StatusColorsLocal.LOCAL)).highlight;
                        composer.endReplaceGroup();
                        break;
                    default:
                        // An ordinal outside 0–8 ends here with the exception built by
                        // ComposeErrors.unexpectedBranch.
                        throw ComposeErrors.unexpectedBranch(733148328, composer, false);
                }
                composer.endReplaceGroup();
                long contentColor;
                // For the content color, ordinal 0 uses ColorTokens.CONTENT, ordinal 5 uses the
                // palette's onPrimary, and every other ordinal uses onSurface.
                switch (type.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(-279682012);
                        contentColor = ColorResources.colorOf(ColorTokens.CONTENT, composer);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(-279679679);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(-279677503);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(-279675295);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(-279673023);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(-279670751);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onPrimary;
                        composer.endReplaceGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(-279668479);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(-279666239);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(-279663935);
                        contentColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurface;
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw ComposeErrors.unexpectedBranch(-279683676, composer, false);
                }
                long actionColor;
                // For the action color, ordinal 0 uses ColorTokens.ACTION and ordinals 1–8 all use
                // the palette's primary.
                switch (type.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(-1274201005);
                        actionColor = ColorResources.colorOf(ColorTokens.ACTION, composer);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(-1274198705);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(-1274196593);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(-1274194449);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(-1274192241);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(-1274190033);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(-1274187825);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(-1274185649);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(-1274183409);
                        actionColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.primary;
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw ComposeErrors.unexpectedBranch(-1274202685, composer, false);
                }
                long dismissColor;
                // The dismiss color follows the content rule: the token for ordinal 0, onPrimary
                // for ordinal 5 and onSurfaceVariant for the rest.
                switch (type.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(2146334841);
                        dismissColor = ColorResources.colorOf(ColorTokens.DISMISS, composer);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(2146337584);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(2146339984);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(2146342416);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(2146344912);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(2146347401);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onPrimary;
                        composer.endReplaceGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(2146349680);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(2146352144);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(2146354672);
                        dismissColor = ((ThemeHolder) composer.consume(ThemeLocal.LOCAL)).palette.onSurfaceVariant;
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw ComposeErrors.unexpectedBranch(2146333226, composer, false);
                }
                LocalKey themeKey = ThemeLocal.LOCAL;
                long onSurface = ((ThemeHolder) composer.consume(themeKey)).palette.onSurface;
                // The SDK level is read once and reused by both checks. API 29 is where blend-mode
                // color filters became available; older devices take the PorterDuff path.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    Api29Filters.prepare();
                    Api29Filters.blendModeFilter(ColorConversions.toArgb(onSurface), ComposeLambdaFactory.blendMode(5));
                } else {
                    int argb = ColorConversions.toArgb(onSurface);
                    PorterDuff.Mode mode = ComposeLambdaFactory.porterDuffMode(5);
                    new PorterDuffColorFilter(argb, mode);
                }
                long outline = ((ThemeHolder) composer.consume(themeKey)).palette.outline;
                if (sdk >= 29) {
                    Api29Filters.prepare();
                    Api29Filters.blendModeFilter(ColorConversions.toArgb(outline), ComposeLambdaFactory.blendMode(5));
                } else {
                    int argb = ColorConversions.toArgb(outline);
                    PorterDuff.Mode mode = ComposeLambdaFactory.porterDuffMode(5);
                    new PorterDuffColorFilter(argb, mode);
                }
                switch (type.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        {
                            // The four colors chosen above are bundled in constructor order:
                            // container, content, action, dismiss.
                            SnackbarColors colors = new SnackbarColors(containerColor, contentColor, actionColor, dismissColor);
                            SnackbarAction visualsAction = visuals.action;
                            SnackbarCallback noCallback = null;
                            SnackbarAction action;
                            if (visualsAction != null) {
                                String label = visualsAction.label;
                                // The action is rebuilt with its label kept and its callback
                                // replaced by a SnackbarCallback bound to both the original action
                                // and state (byte 22). A missing action stays null.
                                SnackbarCallback actionCallback = new SnackbarCallback(visualsAction, state, (byte) 22);
                                action = new SnackbarAction(label, actionCallback);
                            } else {
                                action = null;
                            }
                            Function0 onDismiss = visuals.onDismiss;
                            // onDismiss likewise becomes a SnackbarCallback over state (byte 23)
                            // only when present. The mask is remapped to snackbarContent's slots:
                            // tag from slot 2 to slot 4 (dirty << 6 & 0xe000), modifier from slot
                            // 1 to slot 5 (dirty << 12 & 0x70000) and dismissLabel from slot 3 to
                            // slot 6 (dirty << 9 & 0x380000). Slots 0–3 stay zero so
                            // snackbarContent compares visuals, colors, action and onDismiss
                            // itself.
                            snackbarContent(visuals, colors, action, onDismiss != null ? new SnackbarCallback(onDismiss, state, (byte) 23) : noCallback, tag, modifier, dismissLabel, composer,
                                    0xe000 & dirty << 6 | dirty << 12 & 0x70000 | dirty << 9 & 0x380000);
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        RuntimeChecks.unreachable();
                        return;
                }
            } else {
                composer.startReplaceableGroup(-1547058171);
                // With no visuals, only state's and modifier's change bits are forwarded (dirty &
                // 0x7e, slots 0–1), and the five long arguments are passed as 0.
                ComposeComponents.defaultSnackbar(state, modifier, null, 0L, 0L, 0L, 0L, 0L, composer, dirty & 0x7e, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarUpdate(state, modifier, tag, dismissLabel, changed, (byte) 16));
        }
    }

    /**
     * Draws the snackbar surface with padding 12 and a 12 corner shape, using colors.container as
     * its container color. Its action, dismiss and message slots are filled with keyed lambdas
     * that capture colors and tag. Seven slots cover visuals, colors, action, onDismiss, tag,
     * modifier and dismissLabel.
     */
    public static final void snackbarContent(SnackbarVisuals visuals, SnackbarColors colors, SnackbarAction action, Function0 onDismiss, String tag, Modifier modifier, String dismissLabel, Composer composer, int changed) {
        composer.startRestartGroup(542918079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visuals) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200, the top bit of the action's slot, switches the comparison. When it is
            // set, the action is compared by identity through changedInstance; otherwise it is
            // compared with equals through changed.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tag) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(dismissLabel) ? 1048576 : 524288;
        }
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            // The padding wraps the caller's modifier before the tag is added, and the tag gets a
            // fixed suffix; for example tag "home" becomes "home-TVSnackbar".
            Modifier surfaceModifier = TestTagKt.testTag(Paddings.padding(modifier, 12.0F), tag.concat("-TVSnackbar"));
            Interpolator2 shape = DpUnits.cornerShape(12.0F);
            long container = colors.container;
            ComposeComponents.snackbarSurface(surfaceModifier, ComposableLambdaKt.composableLambda(composer, 749687442, true, new ActionSlotLambda(action, colors, tag, (byte) 29)),
                    ComposableLambdaKt.composableLambda(composer, 2004469459, true, new DismissSlotLambda(onDismiss, colors, tag, dismissLabel, (byte) 20)), shape, container, 0L, 0L, 0L,
                    ComposableLambdaKt.composableLambda(composer, -2096958310, true, new MessageSlotLambda(visuals, colors, tag, (byte) 0)), composer, 805306800, 456);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarContentUpdate(visuals, colors, action, onDismiss, tag, modifier, dismissLabel, changed, (byte) 3));
        }
    }

    /**
     * Wallpaper counterpart of soundAndMusicToggle. When z is true it shows hideWallpaperItem with
     * subtitle resource i and click handler function0; when z is false it shows the
     * hideWallpaperSetting switch. Slot packing and remapping are the same.
     */
    public static final void hideWallpaperToggle(final boolean z, final boolean enabled, final Function1 function1, final int i, final Function0 function0, Modifier modifier2, String str, Composer composer, final int changed) {
        String tag;
        function1.getClass();
        function0.getClass();
        composer.startRestartGroup(239071692);
        int dirty = changed | (composer.changed(z) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128)
                | (composer.changed(i) ? 2048 : 1024) | (composer.changedInstance(function0) ? 16384 : 8192) | (composer.changed(modifier2) ? 131072 : 65536) | 0x180000;
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            if (z) {
                composer.startReplaceableGroup(1129282388);
                hideWallpaperItem(i, dirty >> 6 & 0x1c00 | (dirty >> 9 & 0x7e | 0x180), function0, composer, modifier2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1129449571);
                hideWallpaperSetting(enabled, function1, modifier2, composer, dirty >> 6 & 0x1c00 | (dirty >> 3 & 0x7e | 0x180));
                composer.endReplaceGroup();
            }
            tag = "TVTA-settings-hideWallpaper";
        } else {
            composer.skipToGroupEnd();
            tag = str;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(z, enabled, function1, i, function0, modifier2, tag, changed, (byte) 5));
        }
    }

    /**
     * Feeds one pointer event into xTracker and yTracker, reached through
     * sessionHolder.velocityState. A press first resets both trackers' sample arrays and indices.
     * Any event other than a release adds the historical samples and then the current position. A
     * release more than 40 ms after the previously stored time resets them again. Finally this
     * event's uptime is stored for the next comparison.
     */
    public static final void updateNetworkStats(SessionHolder sessionHolder, PointerChange change) {
        io.sentry.util.network.b tracker = (io.sentry.util.network.b) sessionHolder.velocityState;
        VelocityTracker2 yTracker = (VelocityTracker2) tracker.d;
        VelocityTracker2 xTracker = (VelocityTracker2) tracker.c;
        boolean down = PointerChecks.changedToDown(change);
        long uptime = change.uptimeMillis;
        if (down) {
            ArrayUtils.fill(null, xTracker.samples);
            xTracker.index = 0;
            ArrayUtils.fill(null, yTracker.samples);
            yTracker.index = 0;
            tracker.b = 0L;
        }
        if (!PointerChecks.changedToUp(change)) {
            // Historical changes are passed in list order before the event's own uptime and
            // position, so tracker.a receives samples oldest first.
            List historicalChanges = change.historicalChanges();
            int size = historicalChanges.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = (HistoricalChange) historicalChanges.get(i);
                tracker.a(historicalChange.uptimeMillis, OffsetMath.subtract(historicalChange.position, 0L));
            }
            tracker.a(uptime, OffsetMath.subtract(change.position, 0L));
        }
        // Tracking restarts when the pointer was lifted long after the last move.
        if (PointerChecks.changedToUp(change) && uptime - tracker.b > 40L) {
            ArrayUtils.fill(null, xTracker.samples);
            xTracker.index = 0;
            ArrayUtils.fill(null, yTracker.samples);
            yTracker.index = 0;
            tracker.b = 0L;
        }
        // For example, a move stored at 1000 followed by a release at 1050 gives a gap of 50,
        // which is over 40, so the samples are dropped; a release at 1030 keeps them.
        tracker.b = uptime;
    }

    /**
     * When z is true, isClassOf must be an OptionsState, or the cast throws ClassCastException. A
     * DeviceOptionsState with a non-null deviceModel is replaced by a TextHolder holding the name
     * resolved from deviceModel.deviceId. Every other case, including z false or a null
     * deviceModel, returns the argument itself.
     */
    public static final Object coerceToString(Object isClassOf, boolean z) {
        // getClass() throws NullPointerException on a null argument before any cast is tried.
        isClassOf.getClass();
        if (z) {
            isClassOf = (OptionsState) isClassOf;
            if (isClassOf instanceof DeviceOptionsState) {
                DeviceModel deviceModel = ((DeviceOptionsState) isClassOf).deviceModel;
                if (deviceModel != null) {
                    String name = DeviceNameResolver.resolveName(deviceModel.deviceId).asString();
                    return new TextHolder(name);
                }
            }
        }
        return isClassOf;
    }

    /**
     * Decodes one protobuf-encoded entry into map, where field 1 (varint) is the key and field 2
     * (length-delimited) is a SessionSnapshot message. Tags are read until readTag yields 0. If
     * field 1 repeats, the last value wins; if field 2 repeats, only the last snapshot is kept.
     * Nothing is added without a field 2, and the key is 0 when field 1 is absent.
     */
    public static void readIndexedEntries(ProtoReader protoReader, HashMap map) throws EOFException {
        SessionSnapshot sessionSnapshot = null;
        int index = 0;
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                break;
            }
            // A tag packs the field number above three wire-type bits. For example, tag 18 (0x12)
            // is field 2 with wire type 2 (length-delimited), and tag 8 is field 1 with wire type
            // 0 (varint).
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    // Unknown fields are stepped over according to their wire type, so extra
                    // fields in the input do not stop decoding.
                    protoReader.skipField(wireType);
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                // The nested message gets its own reader, and the inner loop stops at that
                // reader's tag 0. Fields missing from the message keep the defaults set below.
                ProtoReader message = protoReader.readMessage();
                ArrayList values = new ArrayList<>();
                ArrayList firstStrings = new ArrayList<>();
                ArrayList secondStrings = new ArrayList<>();
                ArrayList metadata = new ArrayList<>();
                ArrayList payloads = new ArrayList<>();
                int id = 0;
                String name = "";
                while (true) {
                    int messageTag = message.readTag();
                    if (messageTag == 0) {
                        break;
                    }
                    int messageField = messageTag >>> 3;
                    int messageWireType = messageTag & 7;
                    switch (messageField) {
                        case 1:
                            ProtoReader.checkWireType(messageField, 0, messageWireType);
                            // The varint is cast to int, so a value beyond 32 bits keeps only its
                            // low 32 bits.
                            id = (int) message.readVarint();
                            break;
                        case 2:
                            ProtoReader.checkWireType(messageField, 2, messageWireType);
                            name = message.readString();
                            break;
                        case 3:
                            {
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                // Field 3 is a nested name/value pair: inner field 1 is the name
                                // string and inner field 2 the varint value. Each occurrence
                                // appends one NamedValue, so the wire order is preserved.
                                ProtoReader valueMessage = message.readMessage();
                                String valueName = "";
                                long value = 0L;
                                while (true) {
                                    int valueTag = valueMessage.readTag();
                                    if (valueTag == 0) {
                                        break;
                                    }
                                    int valueField = valueTag >>> 3;
                                    int valueWireType = valueTag & 7;
                                    if (valueField != 1) {
                                        if (valueField != 2) {
                                            valueMessage.skipField(valueWireType);
                                        } else {
                                            ProtoReader.checkWireType(valueField, 0, valueWireType);
                                            value = valueMessage.readVarint();
                                        }
                                    } else {
                                        ProtoReader.checkWireType(valueField, 2, valueWireType);
                                        valueName = valueMessage.readString();
                                    }
                                }
                                values.add(new NamedValue(valueName, value));
                                break;
                            }
                        case 4:
                            {
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                metadata.add(readMetadata(message.readMessage()));
                                break;
                            }
                        case 5:
                            {
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                payloads.add(readPayload(message.readMessage()));
                                break;
                            }
                        case 6:
                            {
                                ProtoReader.checkWireType(messageField, 0, messageWireType);
                                // Fields 6 and 8 are varints that are consumed so the reader moves
                                // past them, without keeping the value.
                                message.readVarint();
                                break;
                            }
                        case 7:
                            {
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                firstStrings.add(message.readString());
                                break;
                            }
                        case 8:
                            {
                                ProtoReader.checkWireType(messageField, 0, messageWireType);
                                message.readVarint();
                                break;
                            }
                        case 9:
                            {
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                secondStrings.add(message.readString());
                                break;
                            }
                        default:
                            message.skipField(messageWireType);
                            break;
                    }
                }
                // The constructor takes the lists in the order values, field-7 strings, field-9
                // strings, metadata, payloads, which is not field-number order.
                sessionSnapshot = new SessionSnapshot(id, name, values, firstStrings, secondStrings, metadata, payloads);
                continue;
            }
            // Only field 1 reaches this point, and its wire type must be a varint.
            ProtoReader.checkWireType(field, 0, wireType);
            index = (int) protoReader.readVarint();
        }
        if (sessionSnapshot != null) {
            // index is boxed as an Integer key, so a later call with the same index replaces the
            // earlier snapshot in the HashMap.
            map.put(index, sessionSnapshot);
        }
    }

    /**
     * Decodes a MetadataMessage in which fields 1 and 2 are varints and fields 4, 6 and 8 are
     * strings. Fields 3, 5 and 7 are varints that are consumed and dropped, and unknown fields are
     * skipped. The result is built when tag 0 is read.
     */
    public static MetadataMessage readMetadata(ProtoReader protoReader) throws EOFException {
        long firstNumber = 0L;
        long secondNumber = 0L;
        String firstText = "";
        String secondText = "";
        String thirdText = "";
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                // The constructor's argument order differs from the field order: field 4, field 6,
                // field 1, field 8, field 2.
                return new MetadataMessage(firstText, secondText, firstNumber, thirdText, secondNumber);
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            switch (field) {
                case 1:
                    ProtoReader.checkWireType(field, 0, wireType);
                    firstNumber = protoReader.readVarint();
                    continue;
                case 2:
                    ProtoReader.checkWireType(field, 0, wireType);
                    secondNumber = protoReader.readVarint();
                    continue;
                case 3:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 4:
                    ProtoReader.checkWireType(field, 2, wireType);
                    firstText = protoReader.readString();
                    continue;
                case 5:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 6:
                    ProtoReader.checkWireType(field, 2, wireType);
                    secondText = protoReader.readString();
                    continue;
                case 7:
                    {
                        ProtoReader.checkWireType(field, 0, wireType);
                        protoReader.readVarint();
                        continue;
                    }
                case 8:
                    ProtoReader.checkWireType(field, 2, wireType);
                    thirdText = protoReader.readString();
                    continue;
                default:
                    protoReader.skipField(wireType);
                    continue;
            }
        }
    }

    /**
     * Walks a payload message field by field: fields 1 and 2 are strings, 3 is a varint, 4 is
     * bytes, and 6 is a nested message whose field 1 is bytes. Other fields are skipped. Each
     * known field is read with the call that matches its wire type, so the next tag starts at the
     * right byte.
     */
    public static PayloadMessage readPayload(ProtoReader protoReader) throws EOFException {
        fields: while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return new PayloadMessage((byte) 26);
            }
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            if (field != 6) {
                                protoReader.skipField(wireType);
                                continue;
                            }
                            ProtoReader.checkWireType(field, 2, wireType);
                            ProtoReader message = protoReader.readMessage();
                            while (true) {
                                int messageTag = message.readTag();
                                if (messageTag == 0) {
                                    // When the nested message ends, the labelled continue resumes
                                    // the outer field loop instead of returning.
                                    continue fields;
                                }
                                int messageField = messageTag >>> 3;
                                int messageWireType = messageTag & 7;
                                if (messageField != 1) {
                                    message.skipField(messageWireType);
                                    continue;
                                }
                                ProtoReader.checkWireType(messageField, 2, messageWireType);
                                message.readBytes();
                            }
                        }
                        ProtoReader.checkWireType(field, 2, wireType);
                        protoReader.readBytes();
                        continue;
                    }
                    ProtoReader.checkWireType(field, 0, wireType);
                    protoReader.readVarint();
                    continue;
                }
                ProtoReader.checkWireType(field, 2, wireType);
                protoReader.readString();
                continue;
            }
            ProtoReader.checkWireType(field, 2, wireType);
            protoReader.readString();
        }
    }

    /**
     * Searches line i for the first (z true) or last (z false) segment, as delimited by segments,
     * whose box on the line satisfies predicate against rectF. It records each character's left
     * and right x, splits the line into bidi runs, and visits the runs in index order or in
     * reverse. Inside a run it binary-searches the character at the rectangle's edge, then tests
     * segments one by one. The forward search returns the segment's start offset and the backward
     * search its end offset; -1 means no match or an empty line.
     */
    public static final int findHorizontalOffset(TextLayoutInfo get, Layout layout, BluetoothAudioHelper bluetoothAudioHelper, int i, RectF rectF, SegmentBoundaries segments, RectPredicate predicate, boolean z) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no characters to test, so it goes straight to the final -1.
        if (lineStart != lineEnd) {
            // positions holds two floats per character: positions[(offset - lineStart) * 2] is the
            // left edge and the next entry is the right edge. For example, with lineStart 10,
            // character 12 uses entries 4 and 5.
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout layout2 = get.layout;
            int offset = layout2.getLineStart(i);
            int endOffset = get.lineEndOffset(i);
            // The array must hold two entries for each offset up to get.lineEndOffset(i), which
            // can differ from layout.getLineEnd. A shorter array reaches
            // LayoutPreconditions.requireFailed.
            if (size < (endOffset - offset) * 2) {
                LayoutPreconditions.requireFailed("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            CursorPositionCache cursorPositionCache = new CursorPositionCache(get);
            // Layout.getParagraphDirection returns 1 (Layout.DIR_LEFT_TO_RIGHT) for a
            // left-to-right paragraph.
            boolean ltrParagraph = layout2.getParagraphDirection(i) == 1;
            int index = 0;
            // Collects the left and right edge of every character on the line.
            for (; offset < endOffset; offset++) {
                boolean rtlChar = layout2.isRtlCharAt(offset);
                float left;
                float right;
                // The four branches cover each combination of paragraph and character direction.
                // In each, the call for offset or offset + 1 that yields the leftmost x is stored
                // as left and the other as right, so positions holds edges in screen order.
                if (ltrParagraph && !rtlChar) {
                    left = cursorPositionCache.getHorizontalPosition(offset, false, false, true);
                    right = cursorPositionCache.getHorizontalPosition(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    right = cursorPositionCache.getHorizontalPosition(offset, false, false, false);
                    left = cursorPositionCache.getHorizontalPosition(offset + 1, true, true, false);
                } else if (rtlChar) {
                    right = cursorPositionCache.getHorizontalPosition(offset, false, false, true);
                    left = cursorPositionCache.getHorizontalPosition(offset + 1, true, true, true);
                } else {
                    left = cursorPositionCache.getHorizontalPosition(offset, false, false, false);
                    right = cursorPositionCache.getHorizontalPosition(offset + 1, true, true, false);
                }
                positions[index] = left;
                positions[index + 1] = right;
                index += 2;
            }
            // Runs come from the paragraph's Bidi narrowed to this line. createLineBidi takes
            // paragraph-relative offsets, hence the subtraction of paragraphStart, and its run
            // starts and limits are line-relative, hence the added runLineStart. An odd embedding
            // level marks a right-to-left run.
            Layout paragraphLayout = (Layout) bluetoothAudioHelper.layout;
            int runLineStart = paragraphLayout.getLineStart(i);
            int runLineEnd = paragraphLayout.getLineEnd(i);
            int paragraph = bluetoothAudioHelper.mapLineToParagraph(runLineStart, false);
            int paragraphStart = bluetoothAudioHelper.getParagraphOffset(paragraph);
            Bidi bidi = bluetoothAudioHelper.getParagraphBidi(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // When the paragraph has no Bidi, the whole line is one run whose direction comes
                // from its first character.
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart))};
            }
            IntStepRange range;
            // z true visits runs from index 0 upward; z false visits them from the last index down
            // to 0.
            if (z) {
                range = new IntSpan(0, runs.length - 1, 1);
            } else {
                int lastIndex = runs.length - 1;
                range = new IntStepRange(lastIndex, 0, -1);
            }
            int runIndex = range.first;
            int lastRun = range.last;
            int step = range.step;
            // The guard rejects an empty progression. For example, zero runs with z true gives
            // first 0, last -1 and step 1, so the loop never starts.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    BidiRun run = runs[runIndex];
                    boolean runRtl = run.isRtl;
                    int start = run.start;
                    int end = run.end;
                    float runLeft;
                    // A run's left edge is the left of its last character when it is RTL and of
                    // its first character when it is LTR. Its right edge is the right of its first
                    // character when RTL and of its last character when LTR.
                    if (runRtl) {
                        runLeft = positions[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (runRtl) {
                        runRight = getPosition(start, lineStart, positions);
                    } else {
                        runRight = getPosition(end - 1, lineStart, positions);
                    }
                    float left = rectF.left;
                    found: {
                        if (z) {
                            // A run is examined only if it overlaps rectF horizontally. Otherwise
                            // start becomes -1 and the next run is tried.
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int hit;
                                    // If rectF already covers the run's leading edge, the search
                                    // starts at the run's first character; otherwise the binary
                                    // search finds the character under rectF's leading edge.
                                    // Example: an LTR run 0–4 with left edges 0, 10, 20, 30 and
                                    // rectF.left 15. mid 2 (20 > 15) sets high to 2, then mid 1
                                    // (10 ≤ 15) sets low to 1, so hit is 1, the character spanning
                                    // 10–20.
                                    if (!runRtl && left <= runLeft || runRtl && right >= runRight) {
                                        hit = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midPosition = positions[(mid - lineStart) * 2];
                                            if (!runRtl && midPosition > rectF.left || runRtl && midPosition < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = runRtl ? high : low;
                                    }
                                    // The segment around hit is found by taking the next end
                                    // boundary after hit and then the start boundary before that
                                    // end. Both are clamped to the run, so a segment that crosses
                                    // a run edge is tested only over its part inside this run.
                                    int segmentEnd = segments.nextEndBoundary(hit);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segments.previousStartBoundary(segmentEnd);
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // segmentRect spans the full line height from lineTop
                                            // to lineBottom; only its horizontal edges change from
                                            // one segment to the next.
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = runRtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (runRtl) {
                                                    segmentRight = getPosition(start, lineStart, positions);
                                                } else {
                                                    // segmentEnd is exclusive, so it is decremented to
                                                    // reach the last character's right edge. The next
                                                    // iteration recomputes it from the new start.
                                                    segmentEnd--;
                                                    segmentRight = getPosition(segmentEnd, lineStart, positions);
                                                }
                                                segmentRect.right = segmentRight;
                                                // A true predicate ends the search with start
                                                // holding this segment's start offset. Otherwise the
                                                // next segment start is tried until the boundaries
                                                // return -1 or leave the run.
                                                if ((Boolean) predicate.invoke(segmentRect, rectF)) {
                                                    break found;
                                                }
                                                start = segments.nextStartBoundary(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = segments.nextEndBoundary(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This is reached when there is no overlap or no matching segment; -1
                            // tells the outer loop to try the next run.
                            start = -1;
                        } else {
                            foundBackward: {
                                if (runRight >= left) {
                                    float right = rectF.right;
                                    if (runLeft <= right) {
                                        int hit;
                                        // The backward search mirrors the forward one from the
                                        // trailing edge. hit is the run's last character when
                                        // rectF covers that edge, or else the binary-search result
                                        // on rectF's trailing side.
                                        if (!runRtl && right >= runRight || runRtl && left <= runLeft) {
                                            hit = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midPosition = positions[(mid - lineStart) * 2];
                                                if (!runRtl && midPosition > rectF.right || runRtl && midPosition < rectF.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = runRtl ? high : low;
                                        }
                                        // The segment around hit comes from the start boundary
                                        // before hit + 1 and the end boundary after that start,
                                        // clamped to the run.
                                        int segmentStart = segments.previousStartBoundary(hit + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segments.nextEndBoundary(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = runRtl ? positions[(end - 1 - lineStart) * 2]
                                                            : positions[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = runRtl ? getPosition(segmentStart, lineStart, positions) : getPosition(end - 1, lineStart, positions);
                                                    if ((Boolean) predicate.invoke(segmentRect, rectF)) {
                                                        break foundBackward;
                                                    }
                                                    // Each miss steps to the previous end boundary,
                                                    // moving the candidate one segment toward the run's
                                                    // start. The search stops at -1 or once the end
                                                    // reaches start.
                                                    end = segments.previousEndBoundary(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = segments.previousStartBoundary(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            // On a match, end is the segment's exclusive end offset and becomes
                            // the result; after a miss it is -1.
                            start = end;
                        }
                    }
                    // The first run that yields a non-negative offset decides the result, and -1
                    // is returned once the last run has been tried.
                    if (start >= 0) {
                        return start;
                    }
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the right edge stored for offset i. For lineStart 10 and i 12 that is positions[5],
     * the entry after the left edge at positions[4].
     */
    public static final float getPosition(int i, int lineStart, float[] positions) {
        return positions[(i - lineStart) * 2 + 1];
    }

    /**
     * Sums the products over first's length, so second must be at least as long; empty arrays give
     * 0.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Fits a least-squares polynomial through the points (xs[k], ys[k]) for k below count and
     * writes the coefficients, constant term first, into coefficients. It orthonormalizes the rows
     * of powers of x into Q with an upper-triangular R so that powers = R·Q row-wise, then solves
     * R·c = Q·y from the highest term down.
     */
    public static final void fitPolynomial(float[] xs, float[] ys, int count, float[] coefficients) {
        if (count == 0) {
            InputPreconditions.requireFailed("At least one point must be provided");
        }
        int degree = 2;
        // The degree is 2 when count is at least 3 and count − 1 otherwise. For example, count 2
        // gives a line with 2 terms, count 1 a constant and count 5 a quadratic. coefficients must
        // hold at least terms entries; entries past degree are not written.
        if (2 >= count) {
            degree = count - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        // powers[row][col] is xs[col] raised to the power row, built by repeated multiplication;
        // for x 3 the column reads 1, 3, 9.
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < terms; row++) {
                float power = powers[row - 1][col] * xs[col];
                powers[row][col] = power;
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[count];
        }
        float[][] triangular = new float[terms][];
        for (int row = 0; row < terms; row++) {
            triangular[row] = new float[terms];
        }
        // Gram-Schmidt QR decomposition of the power matrix.
        for (int row = 0; row < terms; row++) {
            float[] orthoRow = orthonormal[row];
            float[] powerRow = powers[row];
            powerRow.getClass();
            orthoRow.getClass();
            System.arraycopy(powerRow, 0, orthoRow, 0, count);
            // Each row has its projection onto every earlier orthonormal row removed, and each
            // projection is computed on the partly reduced row, which keeps the rows closer to
            // orthogonal under rounding.
            for (int previous = 0; previous < row; previous++) {
                float[] previousRow = orthonormal[previous];
                float projection = dotProduct(orthoRow, previousRow);
                for (int k = 0; k < count; k++) {
                    orthoRow[k] -= previousRow[k] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(orthoRow, orthoRow));
            // Flooring the norm at 1e-6 avoids dividing by zero when a row is linearly dependent
            // on earlier ones, for example when all xs are equal so the x row is a multiple of the
            // constant row.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int k = 0; k < count; k++) {
                orthoRow[k] *= inverseNorm;
            }
            float[] triangularRow = triangular[row];
            for (int col = 0; col < terms; col++) {
                // Entries below the diagonal are stored as 0, which gives R[row][col] = q_row ·
                // powers[col] for col ≥ row.
                triangularRow[col] = col < row ? 0.0F : dotProduct(orthoRow, powers[col]);
            }
        }
        // Back substitution.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(orthonormal[row], ys);
            float[] triangularRow = triangular[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= triangularRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            coefficients[row] = value / triangularRow[row];
        }
    }

    /**
     * Sends pendingIntent. On API 34 and above it passes ActivityOptions whose background start
     * mode is set through SharedGroupPreferences' API-36 or API-34 helper. On that path a
     * CanceledException goes to io.sentry.android.core.v0.c with the intent and error text, and
     * the method returns normally. Below API 34 plain send() is used. Any other throwable on
     * either path escapes unchanged through rethrow.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                try {
                    ActivityOptions activityOptionsMakeBasic = ActivityOptions.makeBasic();
                    if (sdk >= 36) {
                        SharedGroupPreferences.setBackgroundStartModeApi36(activityOptionsMakeBasic);
                    } else {
                        SharedGroupPreferences.setBackgroundStartModeApi34(activityOptionsMakeBasic);
                    }
                    pendingIntent.send(activityOptionsMakeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    io.sentry.android.core.v0.c("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            pendingIntent.send();
        } catch (Throwable th) {
            // Writing throw here tells the compiler control ends, although rethrow itself throws
            // th, checked or not, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Reads the JVM system property name as a long limited to min..max. An absent property, or one
     * whose read throws SecurityException, returns defaultValue without a range check. Text that
     * PathUtils.toLongOrNull cannot parse, and values outside the range, throw
     * IllegalStateException naming the property and value. Example: "64" with range 1..2097150
     * returns 64, while "0" throws.
     */
    public static final long getLongProperty(String name, long defaultValue, long min, long max) {
        int processorCount = SystemInfo.PROCESSOR_COUNT;
        String property;
        try {
            property = System.getProperty(name);
        } catch (SecurityException unused) {
            property = null;
        }
        if (property == null) {
            return defaultValue;
        }
        Long parsed = PathUtils.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }
        long jLongValue = parsed;
        if (min <= jLongValue && jLongValue <= max) {
            return jLongValue;
        }
        throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + jLongValue + "'").toString());
    }

    public static int getIntProperty(int defaultValue, int mask, String name) {
        // The parameter order differs from getLongProperty: default first, name last. The range
        // starts at 1, and bit 8 of mask raises the maximum from 2097150 to Integer.MAX_VALUE;
        // mask 8 allows 2147483647, mask 0 at most 2097150. The maximum never exceeds
        // Integer.MAX_VALUE and the default is an int, so the narrowing cast keeps the value
        // intact.
        return (int) getLongProperty(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static String getHmacAlgorithm(HashAlgorithm hashAlgorithm) throws NoSuchAlgorithmException {
        // The mapping depends on the enum ordinal: 1, 3 and 4 give the three HMAC names, and any
        // other ordinal throws NoSuchAlgorithmException naming the algorithm. Reordering
        // HashAlgorithm's constants therefore changes the result without any error.
        int i = hashAlgorithm.ordinal();
        if (i == 1) {
            return "HmacSha1";
        }
        if (i == 3) {
            return "HmacSha256";
        }
        if (i == 4) {
            return "HmacSha512";
        }
        throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hashAlgorithm);
    }

    /**
     * UTF-8 continuation bytes are 0x80–0xBF, which are −128 to −65 as signed Java bytes. Anything
     * greater, ASCII 0–127 or lead bytes 0xC0–0xFF (−64 to −1), returns true. For example, 0xBF
     * (−65) gives false and 0xC0 (−64) gives true.
     */
    public static boolean isNotUtf8ContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Replaces node's field with update only while it holds expected, comparing references with ==
     * rather than equals.
     */
    public static boolean casField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeNode node, Object expected, Object update) {
        // Retries while the field still holds the expected value.
        do {
            // Success returns true at once. False is returned only after a failed attempt finds
            // the field holding a value other than expected.
            if (atomicReferenceFieldUpdater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == expected || atomicReferenceFieldUpdater.get(node) == expected);
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it never fails at runtime. thrown propagates
        // as is, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
