/*
 * Static helpers for Compose UI, layout and formatting, with no shared state apart from the
 * outlined-button colors cached on the theme's color tokens. The two composables, an outlined
 * button and a text-selection handle, follow the Compose restart-group protocol: they fold
 * comparison results into a dirty mask, skip when nothing changed, and register a lambda to re-run
 * themselves. resolveTextSegments hands out primary, secondary and tertiary slots through getSlot
 * and setSlot, and hasNonDefaultColor reads the result back. The rest are standalone utilities:
 * flow-to-state bridging, StaticLayout construction, duration and placeholder formatting,
 * view-tree owner lookup and input checks.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.text.selection.OffsetProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpers3 {

    /**
     * Always throws. The first switch picks the parameter name and the second picks the method
     * name for the message. For example, i=5 gives "subtype" and "assertSubtype", and i=3 gives
     * the default "a" with "assertEqualTypeConstructors". Any index outside both switches, such as
     * 0, falls back to "a" and "assertEqualTypes".
     */
    public static void throwIllegalArgument(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    public static SuppressingExceptionHandler createEmptyState() {
        return new SuppressingExceptionHandler(null);
    }

    /**
     * The composable resolves the shape, the tag, the border and the colors, then delegates to
     * ButtonComposables.outlinedButton. In changed, each parameter owns a three-bit slot starting
     * at bit 1 in argument order, and bit 0 forces the defaults to be recomputed. In defaults, bit
     * 8 marks enabled, 0x10 marks testTag and 0x20 marks border as not supplied.
     */
    public static final void outlinedButton(Function0 onClick, Modifier modifier, BorderShape shape, boolean enabled,
            String testTag, BorderStrokeSpec border, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        onClick.getClass();
        composer.startRestartGroup(257968344);
        int dirty;
        // When the caller left onClick's slot empty, the slot table decides: 4 means changed, 2
        // means the same as last time.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        // The shape slot is marked "same" without comparing, so the shape never prevents skipping
        // on its own.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted parameter sets both bits of its slot, which includes the "same" bit
            // tested by the skip check.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        String tag;
        if (tagDefault != 0) {
            dirty |= 0x6000;
            tag = testTag;
        } else if ((changed & 0x6000) == 0) {
            tag = testTag;
            dirty |= composer.changedInstance(testTag) ? 16384 : 8192;
        } else {
            tag = testTag;
        }
        int borderDefault = defaults & 0x20;
        BorderStrokeSpec givenBorder;
        if (borderDefault != 0) {
            dirty |= 0x30000;
            givenBorder = border;
        } else if ((0x30000 & changed) == 0) {
            givenBorder = border;
            dirty |= composer.changedInstance(border) ? 131072 : 65536;
        } else {
            givenBorder = border;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(content) ? 1048576 : 524288;
        }
        BorderShape resolvedShape;
        // The mask 0x92493 keeps bit 0 and the "same" bit of all seven slots. Skipping is allowed
        // only when every "same" bit is set, bit 0 is clear, and the composer reports that it may
        // skip.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            int flags;
            // Defaults are replayed from the slot table unless bit 0 was passed or the composer
            // says the stored defaults are invalid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The shape's slot bits are cleared because the shape used below is not always the
                // caller's value.
                flags = dirty & ~0x380;
                resolvedShape = shape;
            } else {
                // Whenever defaults are recomputed, the shape passed in is replaced by the rounded
                // shape built from 8.0, whatever the defaults bits say.
                RoundedShape roundedShape = DpUnits.roundedCorners(8.0F);
                flags = dirty & ~0x380;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (tagDefault != 0) {
                    tag = "";
                }
                if (borderDefault != 0) {
                    givenBorder = null;
                }
                resolvedShape = roundedShape;
            }
            composer.endDefaults();
            BorderStrokeSpec resolvedBorder;
            // When no border is given, a width-1 stroke in the theme outline color is the starting
            // value, and the enabled branch replaces it with PaddingDefaults.outlinedBorder. Both
            // branches open a group with a distinct key, so the slot-table layout stays stable
            // when enabled flips.
            if (givenBorder == null) {
                composer.startReplaceableGroup(1438762831);
                long outline = ((ColorScheme2) composer.consume(ThemedContentHelper.provider)).outline;
                BorderBrush brush = new BorderBrush(outline);
                resolvedBorder = new BorderStrokeSpec(1.0F, brush);
                if (enabled) {
                    composer.startReplaceableGroup(-1200507154);
                    resolvedBorder = PaddingDefaults.outlinedBorder(1, composer, false);
                } else {
                    composer.startReplaceableGroup(-1200506266);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1439041676);
                composer.endReplaceableGroup();
                resolvedBorder = givenBorder;
            }
            // The caller's tag gets a fixed suffix, so a defaulted empty tag produces the suffix
            // alone.
            Modifier taggedModifier = TestTagKt.testTag(modifier, tag + "-TVOutlinedButton");
            PaddingSpec contentPadding = PaddingDefaults.contentPadding;
            ThemeLocal themeLocal = ThemeLocals.localTheme;
            long primary = ((AppTheme) composer.consume(themeLocal)).colors.primary;
            long unspecified = Color3.UNSPECIFIED;
            ColorTokens colors = ((AppTheme) composer.consume(themeLocal)).colors;
            ButtonColors buttonColors = colors.outlinedButtonColors;
            // Lazily builds and caches the default outlined button colors on the theme's color tokens
            if (buttonColors == null) {
                long transparent = Color3.TRANSPARENT;
                long labelColor = ColorTokenResolver.resolve(colors, ButtonTokens.labelTextColor);
                long disabledLabelColor = ColorTokenResolver.resolve(colors, ButtonTokens.disabledLabelTextColor);
                long disabledContent = Color3.withAlpha(ButtonTokens.disabledLabelTextOpacity, disabledLabelColor);
                buttonColors = new ButtonColors(transparent, labelColor, transparent, disabledContent);
                colors.outlinedButtonColors = buttonColors;
            }
            // The last argument moves the forwarded slots to the callee's parameter positions: the
            // onClick bits stay at 1–3, enabled moves from 10–12 to 7–9, and content moves from
            // 19–21 to 28–30. The colors copy passes the theme primary as the second value and
            // leaves the other three unspecified.
            ButtonComposables.outlinedButton(onClick, taggedModifier, enabled, resolvedShape,
                    buttonColors.copy(unspecified, primary, unspecified, unspecified), resolvedBorder, null, content,
                    composer, flags & 0xe | flags >> 3 & 0x380 | flags << 9 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        // A null scope means nothing here can recompose on its own. Otherwise the lambda
        // re-invokes the function with the resolved shape and the original flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DeferredComposable(onClick, modifier, resolvedShape, enabled, tag, givenBorder,
                    content, changed, defaults, (byte) 1));
        }
    }

    /**
     * The composable draws one selection handle for the text state. It remembers a drag observer,
     * an offset provider and a pointer handler, each rebuilt only when its keys change, then
     * passes them to ComposeHelpers4.selectionHandle.
     */
    public static final void sliderThumb(boolean isStartHandle, TextDirection2 textDirection, PlaybackController state,
            Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textDirection.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(state) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            int handleBits = dirty & 0xe;
            // A value of 4 in the first slot means isStartHandle changed, so the remembered
            // listener must be rebuilt.
            boolean observerInvalid = handleBits == 4 | composer.changedInstance(state);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (observerInvalid || rememberedValue == empty) {
                rememberedValue = new ThumbDragListener(state, isStartHandle);
                composer.updateRememberedValue(rememberedValue);
            }
            DragObserver dragObserver = (DragObserver) rememberedValue;
            boolean providerInvalid = composer.changed(state) | (handleBits == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (providerInvalid || rememberedValue2 == empty) {
                rememberedValue2 = new ThumbLengthProvider(state, isStartHandle);
                composer.updateRememberedValue(rememberedValue2);
            }
            OffsetProvider offsetProvider = (OffsetProvider) rememberedValue2;
            boolean reversed = TextRange2.isReversed(state.getTextValue().selection);
            // The selection packs start in the high 32 bits and end in the low 32 bits
            int offset = (int) (isStartHandle ? state.getTextValue().selection >> 32
                    : state.getTextValue().selection & 0xffffffffL);
            MediaSource layout = state.layout;
            TextSlider slider;
            float horizontalOffset;
            // Without a layout, or with a layout that has no text layout yet, the handle sits at
            // horizontal offset 0.
            if (layout != null && (slider = layout.getTextLayout()) != null) {
                horizontalOffset = SettingsToggles.getHorizontalOffset(slider.layout, offset);
            } else {
                horizontalOffset = 0.0F;
            }
            boolean handlerInvalid = composer.changed(dragObserver);
            Object rememberedValue3 = composer.rememberedValue();
            if (handlerInvalid || rememberedValue3 == empty) {
                rememberedValue3 = new PointerHandler2(dragObserver, (byte) 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue3;
            // The flag expression shifts the slots of isStartHandle and textDirection up by one
            // slot, to bits 4–9, because they are the second and third parameters of
            // selectionHandle. The defaults value 16 sets bit 4, the position of the 0L argument.
            ComposeHelpers4.selectionHandle(offsetProvider, isStartHandle, textDirection, reversed, 0L,
                    horizontalOffset,
                    PointerInputModifiers.pointerInputModifier(Modifier.Companion, dragObserver,
                            pointerInputEventHandler),
                    composer, dirty << 3 & 0x3f0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeLambda5(isStartHandle, textDirection, state, changed, (byte) 9));
        }
    }

    /**
     * Each button variant gets a slot: a claimed slot holds RESERVED_KEY and an unclaimed one ends
     * up as DEFAULT_KEY. Claims are limited by buttonSpace, and every claimed variant is also
     * added to the builder. The actions are walked from last to first and the primary, secondary,
     * tertiary order fills whatever room is left. The tertiary claim does not count toward used.
     */
    public static final TextSegments resolveTextSegments(int buttonSpace, SegmentBuilder singleActionBuilder,
            List actions, int variantCount) {
        LayoutKey defaultKey = AccountRepository.DEFAULT_KEY;
        CoroutineScopeHolder primarySlot = new CoroutineScopeHolder();
        CoroutineScopeHolder secondarySlot = new CoroutineScopeHolder();
        CoroutineScopeHolder tertiarySlot = new CoroutineScopeHolder();
        ButtonVariant tertiary = ButtonVariant.Tertiary;
        ButtonVariant secondary = ButtonVariant.Secondary;
        ButtonVariant primary = ButtonVariant.Primary;
        boolean tertiaryRoom = true;
        // With only one button of space but several variants, the builder gets all three variants
        // before any other variant is added.
        if (buttonSpace == 1 && variantCount > 1) {
            singleActionBuilder.add(primary);
            singleActionBuilder.add(secondary);
            singleActionBuilder.add(tertiary);
        }
        ObjectPair first = (ObjectPair) CollectionUtils.elementOrNull(actions);
        if (first != null) {
            singleActionBuilder.add(first.first);
        }
        int index = actions.size() - 1;
        int used = 0;
        // Breaking out of this block skips the primary, secondary and tertiary fill once the space
        // runs out. With buttonSpace 0, every slot stays DEFAULT_KEY.
        fill: {
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    ButtonVariant variant = ((ObjectPair) actions.get(index)).first;
                    boolean hasRoom = used < buttonSpace;
                    if (!hasRoom) {
                        break fill;
                    }
                    // Duplicate variants claim their slot once. For example, with buttonSpace 2
                    // and actions [Secondary, Secondary], the loop claims Secondary (used=1) and
                    // skips the second one, the fill then claims Primary (used=2), and Tertiary
                    // stays DEFAULT_KEY.
                    if (getSlot(primarySlot, secondarySlot, tertiarySlot, variant) == null) {
                        singleActionBuilder.add(variant);
                        if (hasRoom) {
                            setSlot(primarySlot, secondarySlot, tertiarySlot, variant);
                            used++;
                        }
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            // With an empty action list and buttonSpace 2, this fill claims Primary and Secondary,
            // and Tertiary gets no room.
            boolean primaryRoom = used < buttonSpace;
            if (primaryRoom) {
                if (getSlot(primarySlot, secondarySlot, tertiarySlot, primary) == null) {
                    singleActionBuilder.add(primary);
                    if (primaryRoom) {
                        setSlot(primarySlot, secondarySlot, tertiarySlot, primary);
                        used++;
                    }
                }
                boolean secondaryRoom = used < buttonSpace;
                if (secondaryRoom) {
                    if (getSlot(primarySlot, secondarySlot, tertiarySlot, secondary) == null) {
                        singleActionBuilder.add(secondary);
                        if (secondaryRoom) {
                            setSlot(primarySlot, secondarySlot, tertiarySlot, secondary);
                            used++;
                        }
                    }
                    if (used >= buttonSpace) {
                        tertiaryRoom = false;
                    }
                    if (tertiaryRoom && getSlot(primarySlot, secondarySlot, tertiarySlot, tertiary) == null) {
                        singleActionBuilder.add(tertiary);
                        if (tertiaryRoom) {
                            setSlot(primarySlot, secondarySlot, tertiarySlot, tertiary);
                        }
                    }
                }
            }
        }
        LayoutKey primaryKey = (LayoutKey) primarySlot.value;
        LayoutKey secondaryKey = (LayoutKey) secondarySlot.value;
        LayoutKey tertiaryKey = (LayoutKey) tertiarySlot.value;
        return new TextSegments(primaryKey == null ? defaultKey : primaryKey,
                secondaryKey == null ? defaultKey : secondaryKey,
                tertiaryKey != null ? tertiaryKey : defaultKey, first != null ? first.first : null);
    }

    /**
     * Maps the ordinals 0, 1 and 2 to the primary, secondary and tertiary holders. Any other
     * ordinal calls Errors.noWhenBranchMatched, and if that returns, the result is null.
     */
    public static final LayoutKey getSlot(CoroutineScopeHolder primarySlot, CoroutineScopeHolder secondarySlot,
            CoroutineScopeHolder tertiarySlot, ButtonVariant buttonVariant) {
        int ordinal = buttonVariant.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return (LayoutKey) tertiarySlot.value;
                }
                Errors.noWhenBranchMatched();
                return null;
            }
            return (LayoutKey) secondarySlot.value;
        }
        return (LayoutKey) primarySlot.value;
    }

    /**
     * Marks a variant's slot as taken by storing the RESERVED_KEY marker, using the same ordinal
     * mapping as getSlot.
     */
    public static final void setSlot(CoroutineScopeHolder primarySlot, CoroutineScopeHolder secondarySlot,
            CoroutineScopeHolder tertiarySlot, ButtonVariant buttonVariant) {
        LayoutKeyMarker layoutKeyMarker = AccountRepository.RESERVED_KEY;
        int ordinal = buttonVariant.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    tertiarySlot.value = layoutKeyMarker;
                    return;
                }
                Errors.noWhenBranchMatched();
                return;
            }
            secondarySlot.value = layoutKeyMarker;
            return;
        }
        primarySlot.value = layoutKeyMarker;
    }

    /**
     * Bridges a flow into Compose state. The remembered collecting block is keyed on the context
     * and the flow, the MutableState is remembered once, and the subscription effect is keyed on
     * the block. All of this is then launched through PermissionRequestor.launchEffect keyed on
     * the flow and the context.
     */
    public static final MutableState rememberState(kotlinx.coroutines.flow.Flow coroutineScope3, Object initialValue,
            Composer composer, int changed, int defaults) {
        EmptyContext context = EmptyContext.INSTANCE;
        boolean invalid = composer.changed(context) | composer.changed(coroutineScope3);
        Object rememberedValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (invalid || rememberedValue == empty) {
            rememberedValue = new MultiStateCoroutine(context, coroutineScope3, null, (byte) 8);
            composer.updateRememberedValue(rememberedValue);
        }
        SuspendBlock block = (SuspendBlock) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        // The state is created only on the first composition, so a later initialValue, or a new
        // flow, does not reset the value already held.
        if (rememberedValue2 == empty) {
            rememberedValue2 = CommonUtils.createMutableState(initialValue);
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableState state = (MutableState) rememberedValue2;
        boolean blockChanged = composer.changed(block);
        Object rememberedValue3 = composer.rememberedValue();
        if (blockChanged || rememberedValue3 == empty) {
            rememberedValue3 = new SubscriptionEffect(block, state, null, (byte) 2);
            composer.updateRememberedValue(rememberedValue3);
        }
        PermissionRequestor.launchEffect(coroutineScope3, context, (SuspendBlock) rememberedValue3, composer);
        return state;
    }

    public static final MutableState rememberFromValue(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        // Seeding with the StateFlow's current value gives the first frame the real value instead
        // of waiting for collection.
        return rememberState(flow, flow.getValue(), composer, 0, 0);
    }

    /**
     * Lays out the text from 0 up to end. The argument checks run first, then fixed builder
     * settings (no extra line spacing, multiplier 1, no indents), then features that depend on the
     * API level. For example, end=5 on "hello world" lays out only "hello".
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end,
            TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines,
            TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad,
            int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Assertions.fail("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            Assertions.fail("invalid end value");
        }
        if (maxLines < 0) {
            Assertions.fail("invalid maxLines value");
        }
        if (width < 0) {
            Assertions.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Assertions.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);
        obtain.setJustificationMode(justificationMode);
        int sdkInt = Build.VERSION.SDK_INT;
        // Fallback line spacing is set from API 28, line-break style and word style from API 33,
        // and the bounds-for-width change from API 35. Older devices keep the platform behavior
        // for each of these.
        if (sdkInt >= 28) {
            CompatSetters.useFallbackLineSpacing(obtain);
        }
        if (sdkInt >= 33) {
            LineBreakCompat.setLineBreakConfig(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            ApiCompat3.disableBoundsForWidth(obtain);
        }
        return obtain.build();
    }

    public static final boolean isSameValue(long j, long j2) {
        if (j == j2) {
            return true;
        }
        return false;
    }

    /**
     * Formats nanoseconds with the unit chosen by magnitude, rounding half away from zero. For
     * example, 999_499 gives 999 µs, while 999_500 gives (999_500+500_000)/1_000_000 = 1 ms, and
     * -1500 gives (-1500-500)/1000 = -2 µs.
     */
    public static final String formatDuration(long j) {
        String str;
        if (j <= -999500000) {
            str = ((j - 500000000) / 1000000000) + " s ";
        } else if (j <= -999500) {
            str = ((j - 500000) / 1000000) + " ms";
        } else if (j <= 0) {
            str = ((j - 500) / 1000) + " µs";
        } else if (j < 999500) {
            str = ((j + 500) / 1000) + " µs";
        } else if (j < 999500000) {
            str = ((j + 500000) / 1000000) + " ms";
        } else {
            str = ((j + 500000000) / 1000000000) + " s ";
        }
        // The seconds unit carries a trailing space so every unit is two characters wide.
        // Right-padding to six then aligns the output, so "1 ms" becomes "  1 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * Walks up from the view through each parent that is a View, returning the first
     * ViewModelStoreOwner2 found in the view-tree tag. It returns null once the parent is not a
     * View and no owner has been found.
     */
    public static final ViewModelStoreOwner2 findViewTreeOwner(View view) {
        view.getClass();
        View view2 = view;
        while (view2 != null) {
            Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner2 owner;
            if (tag instanceof ViewModelStoreOwner2) {
                owner = (ViewModelStoreOwner2) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = FocusAndPlanUtils.findViewParent(view2);
            if (parent instanceof View) {
                view2 = (View) parent;
                continue;
            }
            view2 = null;
        }
        return null;
    }

    /**
     * Maps a single-bit flag from 1 to 512 to its bit position, so 64 gives 6. Zero or a combined
     * value such as 3 goes to ErrorThrower2.throwIllegalArgument, and 0 is returned if that call
     * returns.
     */
    public static int typeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        ErrorThrower2.throwIllegalArgument(BuilderUtils.concatWithInt(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * True exactly when resolveTextSegments left a key other than DEFAULT_KEY for the variant,
     * such as the RESERVED_KEY from setSlot.
     */
    public static final boolean hasNonDefaultColor(TextSegments textSegments, ButtonVariant buttonVariant) {
        if (!textSegments.get(buttonVariant).equals(AccountRepository.DEFAULT_KEY)) {
            return true;
        }
        return false;
    }

    /**
     * Spaces are removed before matching, and the pattern then needs 7 to 10 digits with nothing
     * else. For example, "123 4567" becomes "1234567" and passes, while "+1234567" fails on the
     * plus sign.
     */
    public static final boolean isValidPhoneNumber(String str) {
        str.getClass();
        String replace = PathUtils.replace(str, " ", "");
        Pattern compile = Pattern.compile("^[0-9]{7,10}$");
        compile.getClass();
        return compile.matcher(replace).matches();
    }

    /**
     * True only when a layout with a known size exists and the handle offset for z lies inside
     * that layout's bounds in root coordinates.
     */
    public static final boolean isValueInRange(PlaybackController playbackController, boolean z) {
        MediaSource layout = playbackController.layout;
        if (layout != null) {
            SizeInfo size = layout.getSize();
            if (size != null) {
                BoundsRect bounds = UiHelpers6.getBoundsInRoot(size);
                return UiHelpers6.containsPoint(playbackController.getHandleOffset(z), bounds);
            }
        }
        return false;
    }

    public static final void logFormatted(Logger logger, LogEntry logEntry, LogTag logTag, String str) {
        // The line is built eagerly but written only if the logger accepts FINE. The message is
        // left-justified and padded to 22 characters so the values line up after ": ".
        logger.fine(new StringBuilder(logTag.name).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1))).append(": ").append(logEntry.value).toString());
    }

    public static final String removeSpaces(String str) {
        str.getClass();
        return PathUtils.replace(str, " ", "");
    }

    public static final FlowWrapper asFlow(Function0 function0) {
        FlowBlock flowBlock = new FlowBlock(function0, null);
        return new FlowWrapper(flowBlock, (byte) 7);
    }

    // Converts the long as an unsigned 64-bit value
    public static final double toDouble(long j) {
        // The top 53 bits, read with an unsigned shift, convert to double exactly, and the low 11
        // bits are added afterwards. For example, -1 gives (2^53-1)*2048 + 2047, which is about
        // 1.8446744073709552E19.
        return (j >>> 11) * 2048.0 + (j & 0x7ffL);
    }

    /**
     * Each "%s" in order is replaced by the next argument rendered with safeToString. Placeholders
     * without an argument stay as written, and extra arguments are appended in brackets. For
     * example, ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]". The
     * capacity reserves 16 characters per argument.
     */
    public static String formatWithPlaceholders(String str, Object... objArr) {
        int length = objArr.length;
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (i2 >= objArr.length) {
                break;
            }
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(safeToString(objArr[i2]));
            i3 = indexOf + 2;
            i2++;
        }
        sb.append(str, i3, str.length());
        if (i2 < objArr.length) {
            sb.append(" [");
            sb.append(safeToString(objArr[i2]));
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(safeToString(objArr[i4]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Null becomes "null". If toString throws, a warning is logged and the result, joined by
     * BuilderUtils.concat5, names the class, the identity hash in hex and the exception class, so
     * formatting never fails because of one argument.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String concat = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(concat), e);
            return BuilderUtils.concat5("<", concat, " threw ", e.getClass().getName(), ">");
        }
    }
}
