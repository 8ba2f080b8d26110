/*
 * Draws a Compose toggle switch. Toggle resolves colors, remembers an interaction source and
 * builds a toggleable modifier, then calls ToggleTrack, which emits a track box with a thumb box
 * inside it. Both methods follow the restartable composable pattern: they build dirty bits from
 * changed arguments, skip the body when nothing relevant changed and the composer is skipping, and
 * register a recomposer that calls them again. Default colors are built once per color scheme and
 * cached on it.
 */
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public abstract class ToggleComponents {
    public static final float THUMB_DIAMETER = UiHelpers3.CHECKED_THUMB_SIZE;
    public static final float UNCHECKED_THUMB_DIAMETER = UiHelpers3.UNCHECKED_THUMB_SIZE;
    public static final float SWITCH_WIDTH = UiHelpers3.TRACK_WIDTH;
    public static final float SWITCH_HEIGHT = UiHelpers3.TRACK_HEIGHT;
    /**
     * Half the gap between track height and checked thumb diameter, which is the space left above
     * and below a checked thumb.
     */
    public static final float THUMB_PADDING = (ToggleComponents.SWITCH_HEIGHT - ToggleComponents.THUMB_DIAMETER) / 2.0F;
    public static final ThumbAnimationSpec THUMB_ANIMATION_SPEC = new ThumbAnimationSpec(0);

    public static final void Toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, ToggleColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-263339167);
        // Each checked argument adds a pair of bits: the higher one if the composer reports a
        // change, the lower one otherwise. So checked adds 4 or 2, onCheckedChange 32 or 16, and
        // modifier 256 or 128. The constant OR sets the bits for the remaining arguments without
        // comparing them.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x196c00;
        ToggleColors resolvedColors;
        // The body runs unless the masked bits show no relevant change and the composer is
        // skipping. When it is skipped, only skipToGroupEnd runs and the passed colors are kept.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            int trackChanged;
            // Bit 1 of changed together with valid defaults means the defaults were already
            // applied, so the passed colors and enabled value are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                trackChanged = dirty & ~0x70000;
            } else {
                ColorScheme colorScheme = ((ThemeHolder) composer.consume(ThemeLocal.KEY)).colorScheme;
                // Colors cached on the scheme are reused, so the long block below runs only the
                // first time for each scheme.
                resolvedColors = colorScheme.defaultToggleColors;
                long surface = colorScheme.surface;
                if (resolvedColors == null) {
                    // Disabled colors are blended over the surface color.
                    long checkedThumb = ThemeFactory.resolveColor(colorScheme, UiHelpers3.CHECKED_THUMB_COLOR);
                    long checkedTrack = ThemeFactory.resolveColor(colorScheme, UiHelpers3.CHECKED_TRACK_COLOR);
                    long transparent = ColorOps.TRANSPARENT;
                    long checkedIcon = ThemeFactory.resolveColor(colorScheme, UiHelpers3.CHECKED_ICON_COLOR);
                    long uncheckedThumb = ThemeFactory.resolveColor(colorScheme, UiHelpers3.UNCHECKED_THUMB_COLOR);
                    long uncheckedTrack = ThemeFactory.resolveColor(colorScheme, UiHelpers3.UNCHECKED_TRACK_COLOR);
                    long uncheckedBorder = ThemeFactory.resolveColor(colorScheme, UiHelpers3.UNCHECKED_BORDER_COLOR);
                    long uncheckedIcon = ThemeFactory.resolveColor(colorScheme, UiHelpers3.UNCHECKED_ICON_COLOR);
                    long disabledCheckedThumbBase = ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_CHECKED_THUMB_COLOR);
                    // withAlpha lowers the base color's alpha before compositeOver. The checked
                    // track, unchecked track and unchecked border share DISABLED_TRACK_ALPHA,
                    // while thumbs and icons each have their own alpha.
                    long disabledCheckedThumb = AlignmentConstants.compositeOver(ColorOps.withAlpha(UiHelpers3.DISABLED_CHECKED_THUMB_ALPHA, disabledCheckedThumbBase), surface);
                    long disabledCheckedTrackBase = ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_CHECKED_TRACK_COLOR);
                    float disabledTrackAlpha = UiHelpers3.DISABLED_TRACK_ALPHA;
                    long disabledCheckedTrack = AlignmentConstants.compositeOver(ColorOps.withAlpha(disabledTrackAlpha, disabledCheckedTrackBase), surface);
                    long disabledCheckedIconBase = ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_CHECKED_ICON_COLOR);
                    long disabledCheckedIcon = AlignmentConstants.compositeOver(ColorOps.withAlpha(UiHelpers3.DISABLED_CHECKED_ICON_ALPHA, disabledCheckedIconBase), surface);
                    long disabledUncheckedThumbBase = ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_UNCHECKED_THUMB_COLOR);
                    long disabledUncheckedThumb = AlignmentConstants.compositeOver(ColorOps.withAlpha(UiHelpers3.DISABLED_UNCHECKED_THUMB_ALPHA, disabledUncheckedThumbBase), surface);
                    long disabledUncheckedTrack = AlignmentConstants.compositeOver(ColorOps.withAlpha(disabledTrackAlpha, ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_UNCHECKED_TRACK_COLOR)), surface);
                    long disabledUncheckedBorder = AlignmentConstants.compositeOver(ColorOps.withAlpha(disabledTrackAlpha, ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_UNCHECKED_BORDER_COLOR)), surface);
                    long disabledUncheckedIconBase = ThemeFactory.resolveColor(colorScheme, UiHelpers3.DISABLED_UNCHECKED_ICON_COLOR);
                    long disabledUncheckedIcon = AlignmentConstants.compositeOver(ColorOps.withAlpha(UiHelpers3.DISABLED_UNCHECKED_ICON_ALPHA, disabledUncheckedIconBase), surface);
                    // Both checked border slots, enabled and disabled, are transparent, so only an
                    // unchecked switch shows a visible border color. The result is stored on the
                    // scheme for later calls.
                    resolvedColors = colorScheme.defaultToggleColors = new ToggleColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                }
                trackChanged = dirty & ~0x70000;
                // On this defaults path, enabled is forced to true whatever the caller passed.
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1768510810);
            Object remembered = composer.rememberedValue();
            // A new interaction source is made only when the remembered slot is empty; otherwise
            // the stored one is used.
            ChannelHandler interactionSource = (ChannelHandler) (remembered == Composer.Companion.getEmpty() ? Interactions2.newInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            Modifier toggleModifier;
            // With a null callback no toggleable modifier is added, so the switch shows its state
            // without being toggleable.
            if (onCheckedChange != null) {
                RoleRegistry roles = Roles.REGISTRY;
                toggleModifier = ComposeUtils5.toggleable(checked, interactionSource, enabled, new SemanticsRole(2), onCheckedChange);
            } else {
                toggleModifier = Modifier.Companion;
            }
            // The caller's modifier comes first, then the toggle modifier, then the fixed
            // SWITCH_WIDTH by SWITCH_HEIGHT size. The shift moves the checked bits into
            // ToggleTrack's checked slot: a changed checked gives 4, and 4 << 3 = 32. The OR with
            // 0x6180 sets the bits of the slots whose values are not compared here.
            ToggleTrack(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.s(modifier.then(toggleModifier)), SWITCH_WIDTH, SWITCH_HEIGHT), checked, enabled,
                    resolvedColors, interactionSource, TypeResolutionUtils.resolveFor(UiHelpers3.THUMB_SHAPE, composer), composer, trackChanged << 3 & 0x70 | 0x6180);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recomposer captures the resolved colors and the possibly forced enabled value,
            // so a restart replays with those values rather than the original arguments.
            scope.updateScope(new ToggleRecomposer(checked, onCheckedChange, modifier, enabled, resolvedColors, changed));
        }
    }

    public static final void ToggleTrack(Modifier modifier, boolean checked, boolean enabled, ToggleColors colors, ChannelHandler interactionSource, BorderShape thumbShape, Composer composer, int changed) {
        composer.startRestartGroup(-670917213);
        int dirty;
        // Each argument is compared only when the caller left its two bits in changed at zero;
        // otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(thumbShape) ? 1048576 : 524288;
        }
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            // Track color is chosen by enabled first and then by checked, giving one of four
            // colors. The thumb and border colors below use the same two-step choice.
            long trackColor = enabled ? checked ? colors.checkedTrackColor : colors.uncheckedTrackColor : checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }
            BorderShape trackShape = TypeResolutionUtils.resolveFor(UiHelpers3.TRACK_SHAPE, composer);
            CompositionLocalKey rippleLocal = RippleFactory.LOCAL_RIPPLE_CONFIGURATION;
            RippleConfiguration rippleConfiguration = ((RippleConfigurationHolder) composer.consume(rippleLocal)).configuration;
            float borderWidth = UiHelpers3.BORDER_WIDTH;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            } else {
                borderColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            }
            // The border goes on first and the background fill after it, both in the resolved
            // track shape.
            Modifier trackModifier = BackgroundModifiers.background(ObjectUtils.border(modifier, borderWidth, borderColor, trackShape), trackColor, trackShape);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier trackBoxModifier = trackModifier.then(emptyModifier);
            // Track box node
            androidx.compose.ui.layout.MeasurePolicy trackPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.DEFAULT_ALIGNMENT, false);
            int trackKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackBoxModifier);
            UiNodeFactory.INSTANCE.getClass();
            // For the node protocol, a new node is created while inserting and the existing one is
            // reused otherwise. Measure policy, composition locals, key hash and modifier are then
            // set in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DoubleProvider setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(trackPolicy, setMeasurePolicy, composer);
            DoubleProvider setLocalMap = LayoutConstants.SET_COMPOSITION_LOCAL_MAP;
            NodeUpdater.set(trackLocals, setLocalMap, composer);
            Integer trackKeyHashValue = trackKeyHash;
            DoubleProvider setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(trackKeyHashValue, setKeyHash, composer);
            CommonUtils.commitCompositeKeyHash(composer);
            DoubleProvider setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(trackMaterialized, setModifier, composer);
            // Thumb box node
            Modifier thumbModifier = BoxScopeImpl.INSTANCE.align(emptyModifier, LayoutConstants.THUMB_ALIGNMENT).then(new ThumbElement(interactionSource, checked, MotionSchemes.resolve(MotionToken.FastSpatial, composer)));
            float rippleRadius = UiHelpers3.RIPPLE_DIAMETER / 2.0F;
            RippleConfiguration thumbRippleConfiguration = ((RippleConfigurationHolder) composer.consume(rippleLocal)).configuration;
            // The ripple radius is half of RIPPLE_DIAMETER, and the thumb color fills the thumb
            // shape passed in by the caller.
            Modifier thumbBoxModifier = BackgroundModifiers.background(IndicationModifiers.indication(thumbModifier, interactionSource, RippleFactory.ripple(false, rippleRadius, 0L, null, 220)), thumbColor, thumbShape);
            androidx.compose.ui.layout.MeasurePolicy thumbPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.CENTER_ALIGNMENT, false);
            int thumbKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, thumbBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(thumbPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(thumbLocals, setLocalMap, composer);
            NodeUpdates.setCompositeKeyHash(thumbKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(thumbMaterialized, setModifier, composer);
            composer.startReplaceGroup(1236071411);
            composer.endReplaceGroup();
            // The first endNode closes the thumb box and the second closes the track box, so the
            // thumb is a child of the track.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays with the same arguments and the original changed bits.
            scope.updateScope(new ToggleTrackRecomposer(modifier, checked, enabled, colors, interactionSource, thumbShape, changed));
        }
    }
}
