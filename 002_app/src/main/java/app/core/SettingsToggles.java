/*
 * Collects unrelated helpers: Compose pieces for a settings screen (two switch rows, a two-factor
 * instruction column and a layered icon badge), type-rewriting and text-layout utilities, string
 * formatting, splitting and version parsing, and a UTF-8 decoder, encoder and validator. Each
 * composable opens a restart group, folds per-argument change bits into a flags int, then either
 * emits nodes or skips to the group end. It then hands a restarter holding its arguments to the
 * handle returned by endRestartGroup. The three UTF-8 methods are the only instance methods, and
 * each switches on the final mode byte to choose array indexing (mode 0) or UnsafeBytes reads and
 * writes.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

/**
 * Holds no state but mode; the static members never touch an instance, so only the UTF-8 methods
 * need an object.
 */
public final class SettingsToggles {

    /**
     * Mode 0 selects the branches that index arrays directly; any other value selects the branches
     * that go through UnsafeBytes, each of which checks the requested range before touching the
     * array.
     */
    public final byte mode;

    public SettingsToggles(byte mode) {
        this.mode = mode;
    }

    /**
     * Emits one switch row from the sound-and-music title, subtitle and icon, with z as the
     * checked state and toggled as the change callback. z contributes 4 (changed) or 2, toggled 32
     * or 16, and the modifier slot is forced to 384. The body is skipped only when the bits under
     * mask 147 equal 146 and the composer allows skipping; with both arguments unchanged that is 2
     * + 16 + 128 = 146.
     */
    public static final void soundAndMusicToggle(boolean z, Function1 toggled, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1641046763);
        // The caller's flags are ORed in as given, so a set lowest bit makes the masked value 147
        // and forces the body to run even when nothing changed.
        int i2 = flags | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(toggled) ? 32 : 16) | 384;
        Modifier usedModifier;
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            int shifted = i2 << 3;
            Modifier emptyModifier = Modifier.Companion;
            // Shifting by 3 moves z's bits under mask 112 and toggled's under mask 896, matching
            // switchItem's second and third parameters: a changed z gives 4 << 3 = 32, a changed
            // toggled gives 32 << 3 = 256.
            SettingsItemView.switchItem(new SettingsItem2(FocusAndPlanUtils.createPlaceholder(R.string.settings_soundAndMusic), FocusAndPlanUtils.createPlaceholder(R.string.settings_soundAndMusic_subtitle), new ImageResource(R.drawable.sound), null, 24), z, toggled, emptyModifier, "TVTA-settings-soundAndMusic", androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_soundAndMusic, composer, 0), composer, shifted & 896 | (shifted & 112 | 24576) | 3072, 0x20);
            // When the body runs, Modifier is used and passed on; the caller's modifier is
            // forwarded only on a skipped pass.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A null handle means there is nothing to register; otherwise the restarter lets this row
        // be recomposed on its own with the same arguments.
        RestartScopeHandle scopeUpdateScopeEnd = composer.endRestartGroup();
        if (scopeUpdateScopeEnd != null) {
            // The restarter keeps the caller's flags, not the computed i2; wallpaperToggle uses
            // the same class with the byte 6 instead of 4.
            scopeUpdateScopeEnd.updateScope(new SwitchRowRestarter(z, toggled, usedModifier, flags, (byte) 4));
        }
    }

    /**
     * Emits a column whose children are, in order, what secondaryButton, instructionList and
     * primaryButton produce. primaryAction contributes change bits 4 or 2, secondaryAction 32 or
     * 16, and the modifier slot is fixed at 384. The column node is opened and closed inside this
     * method, so its startReusableNode must be matched by endNode before the restart group ends.
     */
    public static final void twoFactorInstructions(int flags, Function0 primaryAction, Function0 secondaryAction, Composer composer, Modifier modifier) {
        composer.startRestartGroup(88276095);
        int i2 = flags | (composer.changedInstance(primaryAction) ? 4 : 2) | (composer.changedInstance(secondaryAction) ? 32 : 16) | 384;
        Modifier usedModifier;
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            // Top arrangement stacks children from the top with no extra spacing, and
            // Alignment.Start places them on the start edge; both feed the measure policy.
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Modifier emptyModifier = Modifier.Companion;
            // Padding is applied before verticalScroll, so the 40 and 16 padding stays outside the
            // scrolled area; rememberScrollState keeps the position across recompositions.
            Modifier scrollModifier = ScrollHelpers.verticalScroll(PaddingHelpers.padding(emptyModifier, 40.0f, 16.0f), ScrollHelpers.rememberScrollState(composer), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composition before the result is
            // stored on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            // Opens a layout node that composer.endNode() closes after the primary button. A new
            // node is created while inserting; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written before applyPending,
            // and the modifier after it, each through NodeUpdater.set on the node just opened.
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The four ids are read in list order, so their positions 0 to 3 become the step
            // numbers in the test tags.
            Iterable stringIds = CollectionHelpers.listOf(new Integer[]{R.string.settings_twoFactorAuthentication_classic_instruction_1,
                    R.string.settings_twoFactorAuthentication_classic_instruction_2,
                    R.string.settings_twoFactorAuthentication_classic_instruction_3,
                    R.string.settings_twoFactorAuthentication_common_instruction_4});
            // The list capacity comes from sizeOrDefault, with 10 passed as the fallback.
            ArrayList instructions = new ArrayList<>(CollectionHelpers.sizeOrDefault(stringIds, 10));
            int index = 0;
            for (Object stringId : stringIds) {
                int nextIndex = index + 1;
                // index can be negative only after wrapping past Integer.MAX_VALUE; with four ids
                // it stays between 0 and 3.
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(((Number) stringId).intValue(), composer, 0);
                // extractTags and plainText both read the same resolved string; the first supplies
                // the map keys, the second the text stored in the instruction.
                Iterable tags = TextSegments.extractTags(str);
                // Built from the zero-based position, giving TVTA-settings-tfa-step-0 through
                // TVTA-settings-tfa-step-3.
                String strConcatWithInt = "TVTA-settings-tfa-step-" + index;
                String strB = TextSegments.plainText(str);
                int capacity = MapUtilsKt.mapCapacity(CollectionHelpers.sizeOrDefault(tags, 10));
                // The floor of 16 keeps small maps at the LinkedHashMap default capacity;
                // insertion order of the tags is preserved.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object tag : tags) {
                    // Every tag maps to the single FormatMarker.INSTANCE, so a tag that appears
                    // twice is stored once.
                    linkedHashMap.put(tag, FormatMarker.INSTANCE);
                }
                instructions.add(new SpannableInstruction(strConcatWithInt, strB, linkedHashMap));
                index = nextIndex;
            }
            // Children are emitted in call order. (i2 >> 3) & 14 moves secondaryAction's 32 or 16
            // down to 4 or 2 for the helper's first slot, while i2 & 14 passes primaryAction's
            // bits unchanged.
            ComposeHelper.secondaryButton((i2 >> 3) & 14, secondaryAction, composer, null);
            ComposeHelper.instructionList(instructions, null, composer, 0);
            ComposeHelper.primaryButton(i2 & 14, primaryAction, composer, null);
            // Closes the column node; without it the node would still be open when the restart
            // group ends.
            composer.endNode();
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScopeHandle scopeUpdateScopeEnd = composer.endRestartGroup();
        if (scopeUpdateScopeEnd != null) {
            scopeUpdateScopeEnd.updateScope(new TfaLambda(primaryAction, secondaryAction, usedModifier, flags, (byte) 3));
        }
    }

    /**
     * Draws a badge inside an outer top-start box: a clipped child in colorTokens.outerColor built
     * from badgeSize + 2, and a clipped inner node in colorTokens.innerColor built from badgeSize
     * that holds the icon when the size token is large enough. The caller passes change bits in i
     * and a defaults mask in i2; bit 4 of i2 means the modifier was omitted.
     */
    public static final void sizedIconBadge(IconSize sizeToken, IconColor colorTokens, Modifier modifier, Composer composer, int i, int i2) {
        float f = sizeToken.badgeSize;
        composer.startRestartGroup(1831264334);
        int i3;
        // Zero bits under mask 6 mean the state is unknown, so it is computed from the enum
        // ordinal (4 if changed, 2 if not); nonzero bits are taken as given. Mask 48 does the same
        // for colorTokens with 32 or 16.
        if ((i & 6) == 0) {
            i3 = (composer.changed(sizeToken.ordinal()) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(colorTokens.ordinal()) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        Modifier usedModifier = modifier;
        // A defaulted modifier counts as unchanged (384) and is replaced by Modifier below.
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            // An explicit modifier is compared only when the caller left its 384 bits empty: 256
            // if it changed, 128 if not.
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        // Same skip test as the toggles: size unchanged (2), colors unchanged (16) and modifier
        // unchanged or defaulted (128 after masking) give 146.
        if (((i3 & 147) != 146 || !composer.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            if (defaultModifier != 0) {
                usedModifier = emptyModifier;
            }
            BoxAlignment topStart = Alignment.Companion.getTopStart();
            LayoutPolicy outerPolicy = BoxHelpers.boxPolicy(topStart, false);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, usedModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions and nodeFactory are fetched once and reused when the inner node
            // is built.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(outerPolicy, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer keyHash = iHashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(outerModifier, setModifier, composer);
            // b.l receives 2 more than badgeSize, e.g. 12 for a badgeSize of 10. Clip comes before
            // background, so the outer color fills only the circle shape.
            Modifier ringModifier = androidx.compose.foundation.layout.b.l(emptyModifier, 2.0f + f);
            RoundShape circle = ShapeDefaults.CIRCLE;
            Modifier clippedRing = ClipHelpers.clip(ringModifier, circle);
            long outerColor = colorTokens.outerColor;
            ShapeValue rectangle = ShapeConstants.RECTANGLE;
            BoxHelpers.box(BackgroundHelpers.background(clippedRing, outerColor, rectangle), composer, 0);
            // Built from badgeSize itself with the same clip-then-background order; unlike the
            // first child it gets its own node so the icon can sit inside it.
            Modifier innerModifier = BackgroundHelpers.background(ClipHelpers.clip(androidx.compose.foundation.layout.b.l(emptyModifier, f), circle), colorTokens.innerColor, rectangle);
            LayoutPolicy innerPolicy = BoxHelpers.boxPolicy(topStart, false);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(innerPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(locals2, setLocals, composer);
            KeyHashUpdates.setKeyHash(iHashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(innerMaterialized, setModifier, composer);
            // compare must be positive, so Size32dp and anything smaller show only the two colored
            // layers with no icon.
            if (DpCompare.compare(sizeToken.iconSize, IconSize.Size32dp.iconSize) > 0) {
                // Each branch opens a replace group with its own key, including empty groups for
                // the cases with nothing to draw, so the composer can tell the branches apart
                // across recompositions.
                composer.startReplaceGroup(1347421138);
                IconPainterSource iconSource = colorTokens.icon;
                IconPainter painter;
                // A null icon source yields a null painter, and then nothing is drawn.
                if (iconSource == null) {
                    composer.startReplaceGroup(-1179631383);
                    composer.endReplaceGroup();
                    painter = null;
                } else {
                    composer.startReplaceGroup(1347420696);
                    painter = iconSource.painter(composer);
                    composer.endReplaceGroup();
                }
                if (painter == null) {
                    composer.startReplaceGroup(-1179617681);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1179617680);
                    ImageHelpers.icon(painter, null, null, null, null, 0.0f, null, composer, 56, 124);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1179449071);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner node and the second the outer one, balancing the
            // two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeHandle scopeUpdateScopeEnd = composer.endRestartGroup();
        if (scopeUpdateScopeEnd != null) {
            // The raw i and i2 go to the restarter with the resolved modifier, so a defaulted
            // modifier replays as Modifier with bit 4 still set.
            scopeUpdateScopeEnd.updateScope(new SwitchedInvoker(sizeToken, colorTokens, usedModifier, i, i2));
        }
    }

    /**
     * Same structure and flag handling as soundAndMusicToggle, but with the hide-wallpaper title,
     * subtitle, icon and test tag, and 6 as the restarter byte.
     */
    public static final void wallpaperToggle(boolean z, Function1 toggled, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-811317515);
        int i2 = flags | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(toggled) ? 32 : 16) | 384;
        Modifier usedModifier;
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            int shifted = i2 << 3;
            Modifier emptyModifier = Modifier.Companion;
            SettingsItemView.switchItem(new SettingsItem2(FocusAndPlanUtils.createPlaceholder(R.string.settings_hide_wallpaper), FocusAndPlanUtils.createPlaceholder(R.string.settings_hide_wallpaper_subtitle), new ImageResource(R.drawable.wallpaper), null, 24), z, toggled, emptyModifier, "TVTA-settings-wallpaper", androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_hide_wallpaper, composer, 0), composer, shifted & 896 | (shifted & 112 | 24576) | 3072, 0x20);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScopeHandle scopeUpdateScopeEnd = composer.endRestartGroup();
        if (scopeUpdateScopeEnd != null) {
            scopeUpdateScopeEnd.updateScope(new SwitchRowRestarter(z, toggled, usedModifier, flags, (byte) 6));
        }
    }

    /**
     * Returns the value from getTypeArguments when it is a BasicType. Any other value, including
     * null, is passed to IllegalStateReporter.report with the message, and the method returns null
     * if that call returns.
     */
    public static final BasicType asSimpleType(AbstractTypeBase abstractTypeBase) {
        CalculatedProperties unwrapped = abstractTypeBase.getTypeArguments();
        BasicType simpleType = unwrapped instanceof BasicType ? (BasicType) unwrapped : null;
        if (simpleType != null) {
            return simpleType;
        }
        IllegalStateReporter.report(abstractTypeBase, "This is should be simple type: ");
        return null;
    }

    /**
     * Size 2 gives 840 and size 1 gives 600; every other value, including 0 and negatives, gives
     * 0.
     */
    public static float widthForSize(int size) {
        Set set = WindowSizeClasses.ALL;
        if (size == 2) {
            return 840.0f;
        }
        return size == 1 ? 600.0f : 0.0f;
    }

    /**
     * Walks the ancestors of emptyResultFilter that match EmptyResult.KEY with a handler built
     * from emit and addFilter, then reads back the holder's candidates and filters. Separators
     * before the first other candidate are skipped, a separator right after a kept separator is
     * dropped, and a trailing one is removed. Every other candidate must pass all filters.
     */
    public static final ClickCallback collectFilters(EmptyResultFilter emptyResultFilter) {
        DualCallbackHolder callbacks = new DualCallbackHolder();
        // The lambda targets addFilter on the same holder whose filters list is read after the
        // walk.
        SettingsLambda addFilter = new SettingsLambda(1, callbacks, DualCallbackHolder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 13);
        ActionHandler2 emit = new ActionHandler2(callbacks, (byte) 25);

        // The walk must finish first, since the loop reads candidates and filters as they stand
        // afterward.
        ComposeUtils7.visitAncestorsByKey(emptyResultFilter, EmptyResult.KEY, new ActionHandler2(emit, addFilter));

        InteractionBuffer buffer = new InteractionBuffer();
        InteractionBuffer candidates = callbacks.candidates;
        Object[] items = candidates.items;
        int count = candidates.size;
        Candidate previousElement = null;
        boolean leading = true;

        // Leading separators and repeated separators are skipped; other elements must pass every filter.
        for (int i = 0; i < count; i++) {
            Candidate testElement = (Candidate) items[i];
            if (leading && testElement == Sentinel.SEPARATOR) {
                continue;
            }
            // previousElement moves only on kept elements. Example: A, SEP, B rejected by a
            // filter, SEP, C gives A, SEP, C, because the second separator follows the kept first
            // one.
            boolean keepElement = testElement != Sentinel.SEPARATOR || previousElement != Sentinel.SEPARATOR;
            if (keepElement && testElement != Sentinel.SEPARATOR) {
                InteractionBuffer shouldRemove = callbacks.filters;
                Object[] filters = shouldRemove.items;
                int filterCount = shouldRemove.size;
                for (int j = 0; j < filterCount; j++) {
                    // Filters run in registration order and the first false result stops the check
                    // for that element.
                    if (!((Boolean) ((Function1) filters[j]).invoke(testElement))) {
                        keepElement = false;
                        break;
                    }
                }
            }
            if (keepElement) {
                buffer.add(testElement);
                previousElement = testElement;
            }
            // leading clears after the first non-separator whether or not it was kept, so a
            // separator after a rejected first element is kept.
            leading = false;
        }

        // A trailing separator is dropped.
        Candidate lastElement = (Candidate) (buffer.isEmpty() ? null : buffer.items[buffer.size - 1]);
        // One removal suffices, since the loop never keeps two separators in a row.
        if (lastElement == Sentinel.SEPARATOR) {
            buffer.removeAt(buffer.size - 1);
        }

        // The view is created once and stored on the buffer, so later reads of buffer.view return
        // the same object.
        InteractionBufferView view = buffer.view;
        if (view == null) {
            view = new InteractionBufferView(buffer, (byte) 0);
            buffer.view = view;
        }

        return new ClickCallback(view);
    }

    /**
     * Formats with Locale.getDefault(), passing a copy of the varargs on.
     */
    public static String getFormattedString(Resources resources, int resId, Object... formatArgs) {
        Locale locale = Locale.getDefault();
        int length = formatArgs.length;
        return formatString2(resources, locale, resId, Arrays.copyOf(formatArgs, length));
    }

    /**
     * Loads the string for id i and formats it with the given locale. When the format does not fit
     * the arguments, such as %d given a String, the IllegalFormatException is logged under
     * StringHelperFuncs with its message and the raw format, and the unformatted string is
     * returned. A missing resource still throws from getString.
     */
    public static String formatString2(Resources resources, Locale locale, int i, Object... args) {
        String string = resources.getString(i);
        int length = args.length;
        try {
            return String.format(locale, string, Arrays.copyOf(args, length));
        } catch (IllegalFormatException e) {
            String message = e.getMessage();
            String str1 = "StringHelperFuncs";
            Logger2.log(str1, "formatString() " + message + " with format=" + string);
            return string;
        }
    }

    /**
     * Returns the left edge, taken from the owning paragraph's layout, of the line holding offset.
     * A negative offset, empty text, or an offset past the end of the chosen line gives 0.
     */
    public static final float getHorizontalOffset(TextLayoutData textLayoutData, int offset) {
        if (offset >= 0) {
            TextLayoutParams params = textLayoutData.params;
            LineLayout lines = textLayoutData.lines;
            if (params.text.content.length() != 0) {
                int lineNumber = Math.min(lines.lineForOffset(offset), Math.min(lines.lineCount - 1, lines.maxLines - 1));
                if (offset <= lines.lineEnd(lineNumber, false)) {
                    lines.checkLine(lineNumber);
                    ArrayList paragraphs = lines.paragraphs;
                    ParagraphEntry entry = (ParagraphEntry) paragraphs.get(InputMethodMapper.binarySearchParagraph(lineNumber, paragraphs));
                    TextParagraph paragraph = entry.paragraph;
                    int localLine = lineNumber - entry.startLine;
                    return paragraph.layout.lineLeft(localLine);
                }
            }
        }
        return 0.0f;
    }

    // Packs four 15-bit values into one long with the sign bit set.
    public static long packFourShorts(int i, int i2, int i3, int i4) {
        // Bits 0-14 hold i, 15-29 i2, 30-44 i3 and 45-59 i4; higher input bits are dropped, so
        // 0x8001 packs as 1. packFourShorts(1, 2, 3, 4) is 1 | 2 << 15 | 3 << 30 | 4 << 45 with
        // bit 63 set.
        return ((long) (i4 & 0x7fff) << 45) | (i & 0x7fff) | ((long) (i2 & 0x7fff) << 15) | ((long) (i3 & 0x7fff) << 30) | Long.MIN_VALUE;
    }

    public static VersionInfo parseVersion(String str) {
        if (str == null) {
            return null;
        }
        if (StringUtils3.isBlank(str)) {
            return null;
        }

        Pattern regex = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        Matcher matcher = regex.matcher(str);
        String tmpVersion = "";
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        if (group == null) {
            return null;
        }
        // Digits beyond the int range, such as 99999999999.0.0, make parseInt throw
        // NumberFormatException instead of returning null.
        int major = Integer.parseInt(group);
        group = matcher.group(2);
        if (group == null) {
            return null;
        }
        int minor = Integer.parseInt(group);
        group = matcher.group(3);
        if (group == null) {
            return null;
        }
        int patch = Integer.parseInt(group);
        if (matcher.group(4) != null) {
            tmpVersion = matcher.group(4);
        }
        return new VersionInfo(Objects.requireNonNull(tmpVersion), major, minor, patch);
    }

    /**
     * Splits on every semicolon, keeping empty inner parts and dropping empty trailing ones:
     * a;;b;; gives a, empty, b, and ;; gives an empty array. Empty input returns an empty array at
     * once; input with no semicolon comes back as one element.
     */
    public static String[] splitSemicolons(String toSplit) {
        if (toSplit.length() == 0) {
            return new String[0];
        }
        List split;
        int i = 0;
        Pattern regex = Pattern.compile(";");
        CharSequence input = toSplit;
        StringUtils3.checkLimit(0);
        Matcher matcher = regex.matcher(input);
        if (!matcher.find()) {
            split = CollectionHelpers.listOfOne(toSplit.toString());
        } else {
            // Each part runs from the end of the previous match to the start of the next; the text
            // after the last match is added last, even when empty.
            Collection chunks = new ArrayList(10);
            do {
                chunks.add(toSplit.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            chunks.add(toSplit.subSequence(i, toSplit.length()).toString());
            split = (List) chunks;
        }

        // Trailing empty parts are dropped.
        Collection cutLast = NoElements.INSTANCE;
        if (!split.isEmpty()) {
            // Scanning backward, the first nonempty part sets the count: after previous() returns
            // it, nextIndex() is its index, so nextIndex() + 1 parts are kept. If every part is
            // empty, cutLast stays NoElements.INSTANCE.
            ListIterator iterator = split.listIterator(split.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    cutLast = ListPredicate.take(split, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        return (String[]) cutLast.toArray(new String[0]);
    }

    /**
     * Trims, then removes every remaining character matched by \s, so " a b\tc " gives abc.
     * Without UNICODE_CHARACTER_CLASS, \s covers only space, tab, newline, vertical tab, form feed
     * and carriage return, so a no-break space stays.
     */
    public static String removeWhitespace(String input) {
        String EMPTY_STRING = "";
        if (input.length() == 0) {
            return EMPTY_STRING;
        }
        String trimmed = StringUtils3.trim(input).toString();
        Pattern whitespaceRegex = Pattern.compile("\\s");
        return whitespaceRegex.matcher(trimmed).replaceAll(EMPTY_STRING);
    }

    /**
     * Returns basicType itself when list is empty and attributes is the very object from
     * getAnnotationsEmpty; the test uses !=, so an equal but distinct set still counts as a
     * change. An empty list with new attributes goes through withAttributes. A PlaceholderType is
     * rebuilt with the new list and its other fields; any other type goes through buildTypeScope
     * with its constructor and nullability.
     */
    public static final BasicType copyWithArgs(BasicType basicType, List list, TypeAttributeSet attributes) {
        if (!list.isEmpty() || attributes != basicType.getAnnotationsEmpty()) {
            if (list.isEmpty()) {
                return basicType.withAttributes(attributes);
            }
            if (basicType instanceof PlaceholderType) {
                PlaceholderType placeholder = (PlaceholderType) basicType;
                String[] formatParams = placeholder.formatParams;
                // formatParams is copied into a new array, not shared with the old instance.
                return new PlaceholderType(placeholder.typeConstructor, placeholder.memberScope, placeholder.kind, list, placeholder.nullable, Arrays.copyOf(formatParams, formatParams.length));
            }
            return ComposeUtils6.buildTypeScope(list, attributes, basicType.getConstructor(), basicType.isNullable());
        }
        return basicType;
    }

    /**
     * Replaces the arguments and annotations of a type and returns the input when nothing differs.
     * Bit 2 of mask means annotations was omitted, so the type's own annotations are used. A
     * FlexibleTypePair has both bounds rewritten with the same list and attributes and recombined;
     * a BasicType is rewritten directly; any other form goes to Failures.unexpected.
     */
    public static AbstractTypeBase substituteArgs(AbstractTypeBase abstractTypeBase, List list, ItemCollection annotations, int mask) {
        if ((mask & 2) != 0) {
            annotations = abstractTypeBase.getAnnotations();
        }
        // && binds tighter than ||: a change is a nonempty list that is not the current argument
        // list object, or an annotations object different from the current one.
        if (!list.isEmpty() && list != abstractTypeBase.getArguments() || annotations != abstractTypeBase.getAnnotations()) {
            // An AnnotationsWrapper that reports empty is replaced by AnnotationDefaults.EMPTY
            // before conversion; other annotations are converted as given.
            TypeAttributeSet attributes = Preconditions2.toAttributes(abstractTypeBase.getAnnotationsEmpty(), annotations instanceof AnnotationsWrapper && ((AnnotationsWrapper) annotations).isEmpty() ? AnnotationDefaults.EMPTY : annotations);
            CalculatedProperties unwrapped = abstractTypeBase.getTypeArguments();
            if (unwrapped instanceof FlexibleTypePair) {
                FlexibleTypePair pair = (FlexibleTypePair) unwrapped;
                return ComposeUtils6.combineTypes(copyWithArgs(pair.lowerBound, list, attributes), copyWithArgs(pair.upperBound, list, attributes));
            }
            if (unwrapped instanceof BasicType) {
                return copyWithArgs((BasicType) unwrapped, list, attributes);
            }
            Failures.unexpected();
            return null;
        }
        return abstractTypeBase;
    }

    /**
     * Bit 1 of i puts the type's current arguments in place of list, and bit 2 its
     * getAnnotationsEmpty value in place of attributes. With both bits set and no current
     * arguments, copyWithArgs returns basicType itself.
     */
    public static BasicType copyWithOptionalArgs(BasicType basicType, List list, TypeAttributeSet attributes, int i) {
        if ((i & 1) != 0) {
            list = basicType.getArguments();
        }
        if ((i & 2) != 0) {
            attributes = basicType.getAnnotationsEmpty();
        }
        return copyWithArgs(basicType, list, attributes);
    }

    /**
     * Gives the validator's state for lead byte i followed by i2 remaining bytes (0, 1 or 2) that
     * are too few to finish the sequence; other i2 values throw AssertionError. With none left, a
     * lead above -12 (0xF4) gives -1 and any other lead is returned as the state; with one or two
     * left, Utf8Codec computes it from the bytes at address j.
     */
    public static int countIncompleteUtf8(long j, byte[] bArr, int i, int i2) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new AssertionError();
                }
                return Utf8Codec.stateForThree(i, UnsafeBytes.getByte(j, bArr), UnsafeBytes.getByte(j + 1L, bArr));
            }
            return Utf8Codec.stateForTwo(i, UnsafeBytes.getByte(j, bArr));
        }
        SettingsToggles processor = Utf8Codec.PROCESSOR;
        if (i > -12) {
            return -1;
        }
        return i;
    }

    /**
     * Tries compareAndSwapObject and keeps retrying while the field still reads expect. Returns
     * true on the first successful swap and false as soon as the field holds another value.
     */
    public static boolean casObjectField(Unsafe unsafe, QueueItem queueItem, long offset, Object expect, Object update) {
        if (unsafe.compareAndSwapObject(queueItem, offset, expect, update)) {
            return true;
        }
        if (unsafe.getObject(queueItem, offset) != expect) {
            return false;
        }
        do {
            if (unsafe.compareAndSwapObject(queueItem, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(queueItem, offset) == expect);
        return false;
    }

    /**
     * Decodes i2 bytes from index i into a String. Non-negative bytes become one char each. A
     * negative lead below -32 (0x80 to 0xDF) is handled as two bytes, one below -16 (0xE0 to 0xEF)
     * as three, and any other as four, producing a surrogate pair. A sequence cut off by the end
     * of the range throws InvalidBytesException.
     */
    public final String decodeUtf8(byte[] bArr, int i, int i2) throws InvalidBytesException {
        switch (this.mode) {
            case 0: {
                // ORing offset, size and the bytes left after the range sets the sign bit if any
                // is negative, so one test covers all three: length 10, i 4 and i2 8 leave 10 - 4
                // - 8 = -2 and throw.
                if ((i | i2 | bArr.length - i - i2) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
                }
                int limit = i + i2;
                // i2 chars always suffice: no sequence yields more chars than bytes, and four
                // bytes yield two.
                char[] cArr = new char[i2];
                int charCount = 0;
                // Leading ASCII bytes are copied directly.
                while (i < limit) {
                    byte b = bArr[i];
                    if (b < 0) {
                        break;
                    }
                    i++;
                    cArr[charCount] = (char) b;
                    charCount++;
                }
                // Each pass handles one sequence; an ASCII byte here starts an inner loop that
                // copies the following ASCII bytes without going back through the length tests.
                while (i < limit) {
                    int next = i + 1;
                    byte b1 = bArr[i];
                    if (b1 >= 0) {
                        int out = charCount + 1;
                        cArr[charCount] = (char) b1;
                        while (next < limit) {
                            byte b2 = bArr[next];
                            if (b2 < 0) {
                                break;
                            }
                            next++;
                            cArr[out] = (char) b2;
                            out++;
                        }
                        charCount = out;
                        i = next;
                        continue;
                    }
                    if (b1 < -32) {
                        if (next >= limit) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        i += 2;
                        Utf8Decoding.handleTwoBytes(b1, bArr[next], cArr, charCount);
                        charCount++;
                        continue;
                    }
                    if (b1 < -16) {
                        // Fewer than two bytes follow the lead: with limit 10 and the lead at 8,
                        // only index 9 remains, so next (9) >= limit - 1 throws.
                        if (next >= limit - 1) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        int third = i + 2;
                        byte b2 = bArr[next];
                        i += 3;
                        Utf8Decoding.handleThreeBytes(b1, b2, bArr[third], cArr, charCount);
                        charCount++;
                        continue;
                    }
                    // Four-byte sequences need three following bytes; next >= limit - 2 catches a
                    // lead with at most two after it.
                    if (next >= limit - 2) {
                        throw InvalidBytesException.invalidUtf8();
                    }
                    byte b2 = bArr[next];
                    int fourth = i + 3;
                    byte b3 = bArr[i + 2];
                    i += 4;
                    Utf8Decoding.handleFourBytes(b1, b2, b3, bArr[fourth], cArr, charCount);
                    // The four-byte handler fills two chars, so charCount moves by 2.
                    charCount += 2;
                }
                return new String(cArr, 0, charCount);
            }
            // Same steps as case 0, with every byte read through UnsafeBytes.getByte instead of
            // array indexing.
            default: {
                if ((i | i2 | bArr.length - i - i2) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
                }
                int limit = i + i2;
                char[] cArr2 = new char[i2];
                int charCount = 0;
                // Leading ASCII bytes are copied directly.
                while (i < limit) {
                    byte b = UnsafeBytes.getByte(i, bArr);
                    if (b < 0) {
                        break;
                    }
                    i++;
                    cArr2[charCount] = (char) b;
                    charCount++;
                }
                while (i < limit) {
                    int next = i + 1;
                    byte b1 = UnsafeBytes.getByte(i, bArr);
                    if (b1 >= 0) {
                        int out = charCount + 1;
                        cArr2[charCount] = (char) b1;
                        while (next < limit) {
                            byte b2 = UnsafeBytes.getByte(next, bArr);
                            if (b2 < 0) {
                                break;
                            }
                            next++;
                            cArr2[out] = (char) b2;
                            out++;
                        }
                        charCount = out;
                        i = next;
                        continue;
                    }
                    if (b1 < -32) {
                        if (next >= limit) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        i += 2;
                        Utf8Decoding.handleTwoBytes(b1, UnsafeBytes.getByte(next, bArr), cArr2, charCount);
                        charCount++;
                        continue;
                    }
                    if (b1 < -16) {
                        if (next >= limit - 1) {
                            throw InvalidBytesException.invalidUtf8();
                        }
                        int third = i + 2;
                        byte b2 = UnsafeBytes.getByte(next, bArr);
                        i += 3;
                        Utf8Decoding.handleThreeBytes(b1, b2, UnsafeBytes.getByte(third, bArr), cArr2, charCount);
                        charCount++;
                        continue;
                    }
                    if (next >= limit - 2) {
                        throw InvalidBytesException.invalidUtf8();
                    }
                    byte b2 = UnsafeBytes.getByte(next, bArr);
                    int fourth = i + 3;
                    byte b3 = UnsafeBytes.getByte(i + 2, bArr);
                    i += 4;
                    Utf8Decoding.handleFourBytes(b1, b2, b3, UnsafeBytes.getByte(fourth, bArr), cArr2, charCount);
                    charCount += 2;
                }
                return new String(cArr2, 0, charCount);
            }
        }
    }

    /**
     * Writes str as UTF-8 into bArr from index i with i2 bytes of room and returns the index just
     * past the last byte written. Chars below 0x80 take one byte, below 0x800 two, other
     * non-surrogates three, and a surrogate pair four. A lone surrogate throws
     * UnpairedSurrogateException; running out of room throws ArrayIndexOutOfBoundsException naming
     * the char and position.
     */
    public final int encodeUtf8(int i, int i2, String str, byte[] bArr) {
        switch (this.mode) {
            case 0: {
                int length = str.length();
                // limit is one past the last writable index: i 5 and i2 10 allow writes to indices
                // 5 through 14.
                int limit = i2 + i;
                int index;
                // Leading ASCII characters are written directly.
                for (index = 0; index < length; index++) {
                    int target = index + i;
                    if (target >= limit) {
                        break;
                    }
                    char cCharAt = str.charAt(index);
                    if (cCharAt >= '\u0080') {
                        break;
                    }
                    bArr[target] = (byte) cCharAt;
                }
                int position;
                // When every char was ASCII and fit, the end is i + length; otherwise encoding
                // resumes at the first char the fast loop did not write.
                if (index == length) {
                    position = i + length;
                } else {
                    position = i + index;
                    for (; index < length; index++) {
                        char cCharAt2 = str.charAt(index);
                        if (cCharAt2 < '\u0080' && position < limit) {
                            bArr[position] = (byte) cCharAt2;
                            position++;
                        } else if (cCharAt2 < '\u0800' && position <= limit - 2) {
                            int second = position + 1;
                            // The byte cast keeps the low eight bits, so 0x3c0 contributes 0xC0: é
                            // (U+00E9) becomes 0xC3 then 0xA9.
                            bArr[position] = (byte) (cCharAt2 >>> 6 | 0x3c0);
                            position += 2;
                            bArr[second] = (byte) (cCharAt2 & 0x3f | 0x80);
                        } else {
                            // Reached by surrogates and by three-byte chars with fewer than three
                            // bytes left. A non-surrogate gets here only when position > limit -
                            // 3, so the position <= limit - 4 test can pass only for a surrogate
                            // with room for four bytes.
                            if (cCharAt2 >= '\ud800' && '\udfff' >= cCharAt2 || position > limit - 3) {
                                if (position <= limit - 4) {
                                    int low = index + 1;
                                    if (low != str.length()) {
                                        char cCharAt3 = str.charAt(low);
                                        // A high surrogate followed by its low half becomes one
                                        // code point written as four bytes; index moves to the low
                                        // half so the loop step skips it.
                                        if (Character.isSurrogatePair(cCharAt2, cCharAt3)) {
                                            int codePoint = Character.toCodePoint(cCharAt2, cCharAt3);
                                            bArr[position] = (byte) (codePoint >>> 18 | 0xf0);
                                            bArr[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int fourth = position + 3;
                                            bArr[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            position += 4;
                                            bArr[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                            index = low;
                                            continue;
                                        }
                                        index = low;
                                    }
                                    throw new UnpairedSurrogateException(--index, length);
                                }
                                // Out of room: a surrogate without a valid partner is still
                                // reported as unpaired rather than as a bounds error.
                                if ('\ud800' <= cCharAt2 && cCharAt2 <= '\udfff') {
                                    int low = index + 1;
                                    if (low == str.length() || !Character.isSurrogatePair(cCharAt2, str.charAt(low))) {
                                        throw new UnpairedSurrogateException(index, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + cCharAt2 + " at index "
                                        + position);
                            }
                            // 0x1e0 contributes 0xE0 after the cast: € (U+20AC) becomes 0xE2,
                            // 0x82, 0xAC.
                            bArr[position] = (byte) (cCharAt2 >>> 12 | 0x1e0);
                            int third = position + 2;
                            bArr[position + 1] = (byte) (cCharAt2 >>> 6 & 0x3f | 0x80);
                            position += 3;
                            bArr[third] = (byte) (cCharAt2 & 0x3f | 0x80);
                        }
                    }
                }
                return position;
            }
            // Same encoding through UnsafeBytes.putByte, with the write position kept in a long
            // and returned cast to int.
            default: {
                long address = i;
                long limit = i2 + address;
                int length2 = str.length();
                // The string may have at most i2 chars and bArr must hold i + i2 bytes; otherwise
                // the last char and the end position are reported.
                if (length2 > i2 || bArr.length - i2 < i) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(--length2) + " at index "
                            + (i + i2));
                }
                int index = 0;
                // Leading ASCII characters are written directly.
                while (index < length2) {
                    char cCharAt4 = str.charAt(index);
                    if (cCharAt4 >= '\u0080') {
                        break;
                    }
                    UnsafeBytes.putByte(address, (byte) cCharAt4, bArr);
                    index++;
                    address += 1L;
                }
                if (index != length2) {
                    for (; index < length2; index++) {
                        char cCharAt4 = str.charAt(index);
                        if (cCharAt4 < '\u0080' && address < limit) {
                            UnsafeBytes.putByte(address, (byte) cCharAt4, bArr);
                            address += 1L;
                        } else if (cCharAt4 < '\u0800' && address <= limit - 2L) {
                            long second = address + 1L;
                            UnsafeBytes.putByte(address, (byte) (cCharAt4 >>> 6 | 0x3c0), bArr);
                            address += 2L;
                            UnsafeBytes.putByte(second, (byte) (cCharAt4 & 0x3f | 0x80), bArr);
                        } else {
                            // As in case 0, only a surrogate with at least four bytes of room
                            // enters the pairing branch; start keeps the char's index for the
                            // error messages.
                            if (cCharAt4 >= '\ud800' && '\udfff' >= cCharAt4 || address > limit - 3L) {
                                int start = index;
                                if (address <= limit - 4L) {
                                    index = start + 1;
                                    if (index != length2) {
                                        char cCharAt5 = str.charAt(index);
                                        if (Character.isSurrogatePair(cCharAt4, cCharAt5)) {
                                            int codePoint2 = Character.toCodePoint(cCharAt4, cCharAt5);
                                            UnsafeBytes.putByte(address, (byte) (codePoint2 >>> 18 | 0xf0), bArr);
                                            UnsafeBytes.putByte(address + 1L, (byte) (codePoint2 >>> 12 & 0x3f | 0x80), bArr);
                                            long fourth = address + 3L;
                                            UnsafeBytes.putByte(address + 2L, (byte) (codePoint2 >>> 6 & 0x3f | 0x80), bArr);
                                            address += 4L;
                                            UnsafeBytes.putByte(fourth, (byte) (codePoint2 & 0x3f | 0x80), bArr);
                                            continue;
                                        }
                                    } else {
                                        index = start;
                                    }
                                    throw new UnpairedSurrogateException(--index, length2);
                                }
                                if ('\ud800' <= cCharAt4 && cCharAt4 <= '\udfff') {
                                    int low = start + 1;
                                    if (low == length2 || !Character.isSurrogatePair(cCharAt4, str.charAt(low))) {
                                        throw new UnpairedSurrogateException(start, length2);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + cCharAt4 + " at index "
                                        + address);
                            }
                            UnsafeBytes.putByte(address, (byte) (cCharAt4 >>> 12 | 0x1e0), bArr);
                            long third = address + 2L;
                            UnsafeBytes.putByte(address + 1L, (byte) (cCharAt4 >>> 6 & 0x3f | 0x80), bArr);
                            address += 3L;
                            UnsafeBytes.putByte(third, (byte) (cCharAt4 & 0x3f | 0x80), bArr);
                        }
                    }
                }
                return (int) address;
            }
        }
    }

    /**
     * Returns true when the bytes from i up to but not including i2 form well-formed UTF-8, which
     * requires the scan to end in state 0. Stray continuation bytes, overlong forms, encoded
     * surrogates and values above U+10FFFF give -1 and so false.
     */
    public boolean isValidUtf8(byte[] bArr, int i, int i2) {
        int state;
        scan:
        switch (this.mode) {
            case 0:
                // Leading ASCII bytes are skipped first; an all-ASCII range ends with state 0.
                while (i < i2 && bArr[i] >= 0) {
                    i++;
                }
                if (i < i2) {
                    while (i < i2) {
                        int next = i + 1;
                        byte b1 = bArr[i];
                        if (b1 < 0) {
                            if (b1 < -32) {
                                // A two-byte lead with nothing after it leaves the negative lead
                                // itself as the state, so the result is false.
                                if (next >= i2) {
                                    state = b1;
                                    break scan;
                                }
                                // -62 is 0xC2: leads from -128 to -63 fail, covering stray
                                // continuation bytes and the overlong leads 0xC0 and 0xC1, and the
                                // next byte must be at most -65 (0xBF).
                                if (b1 >= -62) {
                                    i += 2;
                                    if (bArr[next] <= -65) {
                                        continue;
                                    }
                                }
                            } else if (b1 < -16) {
                                if (next >= i2 - 1) {
                                    state = Utf8Codec.stateForTail(bArr, next, i2);
                                    break scan;
                                }
                                int third = i + 2;
                                byte b2 = bArr[next];
                                // kotlin.coroutines.Continuation bytes are -128..-65 (0x80 to 0xBF). After E0 the
                                // second byte must be at least 0xA0 (-96), which excludes overlong
                                // forms. After ED it must stay below 0xA0, so UTF-16 surrogates
                                // are rejected.
                                if (b2 <= -65 && (b1 != -32 || b2 >= -96) && (b1 != -19 || b2 < -96)) {
                                    i += 3;
                                    if (bArr[third] <= -65) {
                                        continue;
                                    }
                                }
                            } else {
                                if (next >= i2 - 2) {
                                    state = Utf8Codec.stateForTail(bArr, next, i2);
                                    break scan;
                                }
                                int third = i + 2;
                                int b2 = bArr[next];
                                // Adding 112 to the second byte and the lead shifted left by 28
                                // checks both together. F0 90 gives 0, accepted; F0 80 gives -16,
                                // shifted right 30 is -1, rejected as overlong; F4 8F gives
                                // 0x3FFFFFFF, shifted 0, accepted; F4 90 gives 0x40000000, shifted
                                // 1, rejected as above U+10FFFF.
                                if (b2 <= -65) {
                                    b2 += 112;
                                    if (b2 + (b1 << 28) >> 30 == 0) {
                                        int fourth = i + 3;
                                        if (bArr[third] <= -65) {
                                            i += 4;
                                            if (bArr[fourth] <= -65) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                            // Every failed byte test falls through to here with state -1.
                            state = -1;
                            break scan;
                        }
                        i = next;
                    }
                }
                // Reached only when the loop consumes every byte without a bad or unfinished
                // sequence.
                state = 0;
                break;
            default: {
                // This branch checks bounds itself: i, i2 and the array length minus i2 must all
                // be non-negative.
                if ((i | i2 | bArr.length - i2) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                            Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
                }
                long address = i;
                int remaining = (int) (i2 - address);
                int asciiCount;
                // Longer inputs first skip their leading ASCII bytes.
                if (remaining >= 16) {
                    long cursor = address;
                    asciiCount = 0;
                    while (true) {
                        if (asciiCount >= remaining) {
                            asciiCount = remaining;
                            break;
                        }
                        long nextCursor = cursor + 1L;
                        if (UnsafeBytes.getByte(cursor, bArr) < 0) {
                            break;
                        }
                        asciiCount++;
                        cursor = nextCursor;
                    }
                } else {
                    // Shorter ranges start the main loop at i, whose inner scan skips ASCII bytes
                    // the same way.
                    asciiCount = 0;
                }
                int left = remaining - asciiCount;
                long cursor = address + asciiCount;
                // Each pass skips ASCII bytes, then checks one multi-byte sequence; left counts
                // bytes not yet consumed and cursor sits just past the current lead.
                while (true) {
                    state = 0;
                    while (left > 0) {
                        long nextCursor = cursor + 1L;
                        byte b = UnsafeBytes.getByte(cursor, bArr);
                        if (b < 0) {
                            state = b;
                            cursor = nextCursor;
                            break;
                        }
                        left--;
                        state = b;
                        cursor = nextCursor;
                    }
                    if (left == 0) {
                        state = 0;
                        break scan;
                    }
                    int rest = left - 1;
                    if (state < -32) {
                        // A two-byte lead with no byte after it ends the scan with the negative
                        // lead as state, giving false.
                        if (rest == 0) {
                            break scan;
                        }
                        left -= 2;
                        if (state >= -62) {
                            long nextCursor = cursor + 1L;
                            if (UnsafeBytes.getByte(cursor, bArr) <= -65) {
                                cursor = nextCursor;
                                continue;
                            }
                        }
                    } else if (state < -16) {
                        if (rest < 2) {
                            // The lead and the count of bytes left after it (0 or 1 here, up to 2
                            // for four-byte leads) go to countIncompleteUtf8, whose result becomes
                            // the final state.
                            state = countIncompleteUtf8(cursor, bArr, state, rest);
                            break scan;
                        }
                        left -= 3;
                        long nextCursor = cursor + 1L;
                        byte b = UnsafeBytes.getByte(cursor, bArr);
                        if (b <= -65 && (state != -32 || b >= -96) && (state != -19 || b < -96)) {
                            cursor += 2L;
                            if (UnsafeBytes.getByte(nextCursor, bArr) <= -65) {
                                continue;
                            }
                        }
                    } else {
                        if (rest < 3) {
                            state = countIncompleteUtf8(cursor, bArr, state, rest);
                            break scan;
                        }
                        left -= 4;
                        long nextCursor = cursor + 1L;
                        int b = UnsafeBytes.getByte(cursor, bArr);
                        if (b <= -65) {
                            b += 112;
                            if (b + (state << 28) >> 30 == 0) {
                                long third = cursor + 2L;
                                if (UnsafeBytes.getByte(nextCursor, bArr) <= -65) {
                                    cursor += 3L;
                                    if (UnsafeBytes.getByte(third, bArr) <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // Leaving the loop by break means a byte failed its test, so the state becomes -1.
                state = -1;
                break;
            }
        }
        return state == 0;
    }
}
