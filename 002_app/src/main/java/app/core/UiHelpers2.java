/*
 * Static helpers for three areas: serialization error messages and exceptions, image and
 * packed-float geometry conversions, and Compose UI for device details, buttons, text fields and
 * sort-option sheets. Each composable here follows the same protocol. It opens a restart group,
 * folds per-parameter change bits into a mask, and then either emits layout nodes or skips to the
 * group end. It finishes by registering a restart lambda that carries the same arguments. Layout
 * nodes are emitted by pairing startReusableNode with endNode and setting the measure policy,
 * locals, key hash and modifier in between. deviceGroupsContent calls groupItem once per named
 * group, and actionButton resolves its defaults before delegating to actionButtonContent.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holding only static members, so callers reach every helper through the
 * class name and never through an instance.
 */
public abstract class UiHelpers2 {

    public static RenderingAdapter sharedState;

    public static int sharedFlag;

    public static HandlerHolder sharedHandler;

    public static int sharedCounter;

    public static final void trailingCommaError(JsonTokenReader lexer, String jsonPath) {
        String message = "Trailing comma before the end of JSON ".concat(jsonPath);
        // The offset is one character before the lexer's current position, not the position
        // itself. The third argument is the hint text passed alongside the message, telling the
        // reader which builder flag permits trailing commas.
        lexer.fail(lexer.position - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static final CharSequence abbreviateAround(int i, CharSequence charSequence) {
        charSequence.getClass();
        // Sequences shorter than 200 characters are returned unchanged, as the same instance. Only
        // longer ones are cut down to a short excerpt for error messages.
        if (charSequence.length() >= 200) {
            // With a real index (not -1), the excerpt is a window of up to 30 characters on each
            // side of it. For example, with length 500 and i = 100, the window is 70..130, which
            // yields "....." + chars 70–129 + ".....".
            if (i != -1) {
                int i2 = i - 30;
                int i3 = i + 30;
                // The leading ellipsis is dropped when the window would start at or before 0, and
                // the trailing one when it would reach the end. With i = 10, i2 is -20, so no
                // prefix is added and the start is clamped to 0 below.
                String str2 = i2 <= 0 ? "" : ".....";
                String str3 = i3 >= charSequence.length() ? "" : ".....";
                StringBuilder sb = new StringBuilder(str2);
                // Both ends are clamped so that subSequence never receives a negative start or an
                // end past the length, even for an index near either edge.
                if (i2 < 0) {
                    i2 = 0;
                }
                int length2 = charSequence.length();
                if (i3 > length2) {
                    i3 = length2;
                }
                sb.append(charSequence.subSequence(i2, i3).toString());
                sb.append(str3);
                return sb.toString();
            }
            // With i == -1 there is no focus point, so only the last 60 characters are kept,
            // prefixed with the ellipsis. A 250-character input yields "....." plus characters
            // 190–249.
            int length = charSequence.length() - 60;
            if (length > 0) {
                return "....." + charSequence.subSequence(length, charSequence.length()).toString();
            }
        }
        return charSequence;
    }

    public static final String unexpectedSpecialFloatMessage(Number number, String str) {
        // The key clause appears only when a key is known. A null key gives just ". " before the
        // explanation, so NaN without a key reads "Unexpected special floating-point value NaN. By
        // default, ...".
        return SharedHelpers.appendTwo(new StringBuilder("Unexpected special floating-point value ").append(number),
                str != null ? MatrixUtils8.concat3(" with key ", str, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    public static final View requireView(LifecycleCallbacks requireView) {
        // The attachment check on the node's scope comes before the lookup, so the view is only
        // requested for a node that is currently attached. The result is cast to View from
        // whatever ViewInteropHelper returns.
        if (!requireView.getScope().attached) {
            Check.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewInteropHelper.getView(ComposeUtils3.requireViewFor(requireView));
    }

    public static final void setSlotValue(CommandBuffer commandBuffer, int i, Object obj) {
        // Slot i is relative to the most recently pushed op. The base is objectCount minus that
        // op's objectBase, so with objectCount 10 and objectBase 3, slot 0 lands at index 7 and
        // slot 2 at index 9. At least one op must have been pushed, or ops[count - 1] is out of
        // range.
        commandBuffer.objectData[commandBuffer.objectCount - commandBuffer.ops[commandBuffer.count - 1].objectBase + i] = obj;
    }

    public static final void setTwoSlotValues(CommandBuffer commandBuffer, int i, Object obj, int i2, Object obj2) {
        // The base offset is computed once for both writes, using the same rule as setSlotValue.
        // Slots i and i2 of the latest op are therefore filled in one call, for example offsets 0
        // and 1 giving indices 7 and 8 with the numbers above.
        int objectCount = commandBuffer.objectCount - commandBuffer.ops[commandBuffer.count - 1].objectBase;
        Object[] objectData = commandBuffer.objectData;
        objectData[i + objectCount] = obj;
        objectData[objectCount + i2] = obj2;
    }

    public static final void throwMissingFields(int i, int i2, ElementDescriptor descriptor) {
        // This call only forces an early NullPointerException when the descriptor is null, before
        // any work is done.
        descriptor.getClass();
        ArrayList arrayList = new ArrayList();
        // bits set in i2 but not in i mark the missing elements
        int i3 = (i ^ (-1)) & i2;
        // All 32 bit positions are scanned, and an unsigned shift moves each bit down. A set bit
        // 31 is still seen and no sign bits are shifted back in. For example, i = 0b101 and i2 =
        // 0b111 leave only bit 1, so only element 1's name is collected.
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(descriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        // With exactly one missing element, the message names it in quotes. Otherwise, including
        // the case where no bit was set, the whole list is printed in its default bracketed form,
        // for example "Fields [a, b] are required ...".
        String message = arrayList.size() == 1
                ? SharedHelpers.appendFour(new StringBuilder("Field '"), (String) arrayList.get(0), "' is required for type with serial name '",
                serialName, "', but it was missing")
                : "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing";
        // The exception carries the missing names and the serial name next to the message, so
        // handlers can read them without parsing the text.
        throw new ErrorDetailsException(message, null, arrayList, serialName);
    }

    public static Bitmap toBitmap(ImageSource imageSource) {
        Bitmap bitmap;
        int width = imageSource.width();
        int height = imageSource.height();
        boolean z = imageSource instanceof BitmapSource;
        Bitmap.Config config = null;

        if (z) {
            bitmap = ((BitmapSource) imageSource).bitmap;
        } else {
            bitmap = null;
        }
        // The config is taken from the source bitmap when there is one. A non-bitmap source, or a
        // bitmap whose getConfig returns null, falls back to ARGB_8888.
        if (bitmap != null) {
            config = bitmap.getConfig();
        }
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // If the wrapped bitmap already has the requested size and config, that same instance is
        // returned without copying. A caller that recycles or mutates the result therefore affects
        // the source too.
        if (z) {
            Bitmap bitmap2 = ((BitmapSource) imageSource).bitmap;
            if (bitmap2.getWidth() == width && bitmap2.getHeight() == height && bitmap2.getConfig() == config) {
                return bitmap2;
            }
        }
        // In every other case a new bitmap of the source's reported size is allocated, and the
        // source draws itself onto a canvas backed by it.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(createBitmap);
        imageSource.draw(canvas);
        return createBitmap;
    }

    public static final long toRawFloatBits(long j) {
        // Each 32-bit half is read as an int, widened to a float, and replaced by that float's raw
        // IEEE bits. A high half of 1 becomes 1.0f, whose bits 0x3F800000 fill the new high half.
        // Masking the low half keeps its sign from spreading into the high 32 bits.
        return ((long) Float.floatToRawIntBits((int) (j >> 32)) << 32) | (Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L);
    }

    /**
     * Depth-first walk that calls enter on the way down and exit on the way up, and keeps going when the
     * visitor detaches the node it was handed.
     */
    public static void traverseNodes(TreeVisitor treeVisitor, ElementNode elementNode) {
        // The sibling recorded before the walk marks where a root-level walk must stop. Without
        // it, the walk would run on through the start node's following siblings.
        ElementNode rootSibling = elementNode.getSibling();
        // State 0 means the node still has to be entered. State 1 means it was entered and its
        // children come next. State 2 means its children are done, so it only needs to be exited.
        int state = 0;
        int depth = 0;
        while (true) {
            if (state == 0) {
                ChildGroup parent = elementNode.parent;
                ElementNode sibling = elementNode.getSibling();
                int index;
                // The index is taken before enter runs, because enter may remove the node. After
                // that, the old position is the only way to find what follows.
                if (parent != null) {
                    index = elementNode.indexInParent();
                } else {
                    index = 0;
                }
                treeVisitor.enter(elementNode, depth);
                if (parent != null && elementNode.parent != parent) {
                    // the node was detached: continue with whatever now sits at its former index
                    if (index < parent.children.size()) {
                        elementNode = parent.childAt(index);
                    } else {
                        elementNode = null;
                    }
                    // When nothing now sits at the old index, or the old sibling has slid into it,
                    // there is no new node to visit there. At root level the walk ends. Deeper
                    // down, it moves to the old sibling if that still belongs to the same parent,
                    // or climbs to the parent in state 2 so the parent is exited rather than
                    // descended into again.
                    if (elementNode == null || elementNode == (depth == 0 ? rootSibling : sibling)) {
                        if (depth == 0) {
                            return;
                        }
                        if (sibling != null && sibling.parent == parent) {
                            elementNode = sibling;
                            continue;
                        }
                        depth--;
                        state = 2;
                        elementNode = parent;
                        continue;
                    }
                }
                // Reached when the node is still attached, or when a different node now occupies
                // the old index. In the second case, the walk goes on into that replacement's
                // children without calling enter on it.
                state = 1;
                continue;
            }
            // Descending only happens straight after enter, in state 1. In state 2 the children
            // were already visited, so the else branch exits the node instead.
            if (state == 1 && elementNode.getChildCount() > 0) {
                elementNode = elementNode.childAt(0);
                depth++;
            } else {
                treeVisitor.exit(elementNode, depth);
                ElementNode next = elementNode.getSibling();
                // At root level the walk ends on reaching either the end of the sibling chain or
                // the start node's original sibling. Only the start node's own subtree is covered.
                if (depth == 0) {
                    if (next == null || next == rootSibling) {
                        return;
                    }
                } else if (next == null) {
                    elementNode = elementNode.parent;
                    depth--;
                    state = 2;
                    continue;
                }
                elementNode = next;
            }
            state = 0;
        }
    }

    public static final LifecycleOwner findLifecycleOwner(Context context) {
        Context context2;
        context.getClass();
        // Only the context itself and one level of wrapping are checked. A LifecycleOwner nested
        // under two or more ContextWrapper layers is not found, and the method returns null.
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }
        if ((context instanceof ContextWrapper) && (context2 = ((ContextWrapper) context).getBaseContext()) instanceof LifecycleOwner) {
            return (LifecycleOwner) context2;
        }
        return null;
    }

    public static final void deviceGroupsContent(DeviceInfoScreenUiState deviceInfoScreenUiState, DeviceInfo deviceInfo, List list, Modifier modifier, Composer composer, int i) {
        deviceInfo.getClass();
        List groupIds = deviceInfo.groupIds;
        list.getClass();
        composer.startRestartGroup(-1702119814);
        int i2;
        // Each parameter owns a 3-bit slot in the change mask. When the caller left a slot
        // undecided, the composer compares the argument and records 4 (changed) or 2 (unchanged)
        // in that slot.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(deviceInfoScreenUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(deviceInfo) ? 32 : 16;
        }
        // The list is compared by equals or by instance, depending on a caller-supplied bit. The
        // modifier's slot is always marked static, so a changed modifier alone never forces this
        // group to run again.
        int i5 = ((i & 384) == 0 ? i2 | (((i & 512) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 256 : 128) : i2) | 3072;
        Modifier modifier2;
        // The body is skipped only when every parameter slot reads unchanged and the composer
        // allows skipping. Otherwise the whole tree below is emitted again.
        if (((i5 & 1171) != 1170 || !composer.getSkipping())) {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                GroupInfo groupInfo = (GroupInfo) next;
                // A null groupIds on the device is treated as an empty list, so nothing matches
                // it. Groups whose id is not a UUID are looked up with null, which only matches if
                // the list itself holds null.
                List list2 = groupIds == null ? EmptyLists.EMPTY : groupIds;
                ParcelableValue parcelableValue = groupInfo.groupId;
                UuidParcelable uuidParcelable;
                if (parcelableValue instanceof UuidParcelable) {
                    uuidParcelable = (UuidParcelable) parcelableValue;
                } else {
                    uuidParcelable = null;
                }
                if (IterableHelpers.containsElement(list2, uuidParcelable != null ? uuidParcelable.uuid : null)) {
                    arrayList.add(next);
                }
            }
            ArrangementSpec arrangement = Arrangements.CENTER_START;
            HorizontalAlign alignment = Alignment.Companion.getStart();
            // This starts the outer column holding the title and the group block. It is closed by
            // the second endNode at the end, and the inner column opened below is closed by the
            // first.
            SpacerUtil3 columnPolicy = StateFactory.rememberStates(arrangement, alignment, composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When composing for the first time at this position, a fresh layout node is created.
            // On later compositions, the existing node is reused and only its properties are
            // updated.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            ComposeScreenB.renderTitle(0, ResourceStrings.getString(R.string.device_tab_device_details_groups_title, composer), composer, null);
            // The inner column is clipped with an 8 dp shape and given 8 dp of bottom padding. The
            // trailing 7 tells paddingFrom which of the four sides take their default.
            Modifier modifier4PaddingFrom = PaddingModifiers.paddingFrom(ComposeHelpers4.withClip(companion, DpUnits.of(8.0f)), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            SpacerUtil3 columnPolicy2 = StateFactory.rememberStates(arrangement, alignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier4PaddingFrom);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy2, setMeasurePolicy, composer);
            NodeUpdater.set(locals2, setLocals, composer);
            SharedHelpers.setCompoundKeyHash(compoundKeyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(materialized2, setModifier, composer);
            // The shimmer appears only while details are loading and no group ids are known yet.
            // If ids already exist, the real list or the empty message is shown even during
            // loading.
            if (deviceInfoScreenUiState.isManagedDeviceDetailsLoading && groupIds == null) {
                composer.startReplaceGroup(-555462630);
                UiUtils2.DeviceGroupsShimmer(null, composer, 0);
                composer.endReplaceGroup();
                modifier2 = companion;
            } else if (arrayList.isEmpty()) {
                composer.startReplaceGroup(-555330880);
                String string = ResourceStrings.getString(R.string.device_tab_device_details_groups_empty, composer);
                ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
                TextStyleSpec textStyleBodyStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodyStyle;
                long textColor = ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant;
                Modifier modifier4PaddingStart = PaddingModifiers.paddingStart(companion, 16.0f, 0.0f, 2);
                modifier2 = companion;
                ContentRenderer2.renderText(string, modifier4PaddingStart, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleBodyStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                modifier2 = companion;
                composer.startReplaceGroup(-554951874);
                // Each group gets its own replace group. A group without a name still opens and
                // closes an empty one, so the group structure keeps the same shape whether or not
                // a name is present at that position.
                for (Object item : arrayList) {
                    String str = ((GroupInfo) item).name;
                    if (str == null) {
                        composer.startReplaceGroup(-46805194);
                        composer.endReplaceGroup();
                        continue;
                    }
                    composer.startReplaceGroup(-46805193);
                    groupItem(0, str, composer, null);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the lambda re-invokes this function with the same arguments. It receives
        // Modifier.Companion after a full run and the incoming modifier after a skip.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeviceGroupsLambda(deviceInfoScreenUiState, deviceInfo, list, modifier2, i, (byte) 9));
        }
    }

    public static final long packFloatAndFlags(float f, boolean z, boolean z2) {
        long j = z ? 1L : 0L;
        return ((z2 ? 2L : 0L) | j) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32);
    }

    public static final void actionButton(Function0 function0, Modifier modifier4, BorderShape borderShape, long j, long j2, Padding4 padding4, ComposableLambda composableLambda2, Composer composer, int i, int i2) {
        composer.startRestartGroup(748201188);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(modifier4) ? 32 : 16;
        }
        BorderShape borderShape_0;
        // Bit 4 of i2 marks borderShape as defaulted. In that case its slot is set to unchanged
        // without asking the composer, because the real value is only resolved below.
        if ((i & 384) == 0) {
            int i4;
            if ((i2 & 4) == 0) {
                borderShape_0 = borderShape;
                if (composer.changed(borderShape)) {
                    i4 = 256;
                } else {
                    i4 = 128;
                }
            } else {
                borderShape_0 = borderShape;
                i4 = 128;
            }
            i3 |= i4;
        } else {
            borderShape_0 = borderShape;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            int i4;
            if ((i2 & 16) == 0 && composer.changed(j2)) {
                i4 = 16384;
            } else {
                i4 = 8192;
            }
            i3 |= i4;
        }
        Padding4 padding4_0;
        if ((196608 & i) == 0) {
            int i4;
            if ((i2 & 32) == 0) {
                padding4_0 = padding4;
                if (composer.changed(padding4)) {
                    i4 = 131072;
                } else {
                    i4 = 65536;
                }
            } else {
                padding4_0 = padding4;
                i4 = 65536;
            }
            i3 |= i4;
        } else {
            padding4_0 = padding4;
        }
        // Bit 64 marks a defaulted parameter that is always passed as null. Its slot is set to
        // static, while an explicit null is still checked through changed(null).
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changedInstance(composableLambda2) ? 8388608 : 4194304;
        }
        // The skip test compares the parameter bits against the all-unchanged pattern. Any changed
        // or undecided slot, or a composer that refuses to skip, runs the body.
        if (((4793491 & i3) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            // Bit 0 of i means defaults were already computed in an earlier pass. If they are
            // still valid, the caller's values are kept as they are, and only the slots of
            // defaulted parameters are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            } else {
                // Defaults are computed in order: the border from the standard border spec, the
                // content color derived from the container color j, and the padding from four
                // constants. Each resolved parameter then has its slot cleared. For example, &
                // -897 empties bits 7–9, which belong to borderShape.
                if ((i2 & 4) != 0) {
                    borderShape_0 = TypeResolutionUtils.resolveFor(ModifierLayout.DEFAULT_BORDER, composer);
                    i3 &= -897;
                }
                if ((i2 & 16) != 0) {
                    j2 = ThemeFactory.create(j, composer);
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    float left = CoroutineUtils.DEFAULT_LEFT;
                    float top = CoroutineUtils.DEFAULT_TOP;
                    float right = CoroutineUtils.DEFAULT_RIGHT;
                    float bottom = CoroutineUtils.DEFAULT_BOTTOM;
                    padding4_0 = new Padding4(left, top, right, bottom);
                    i3 &= -458753;
                }
            }
            composer.endDefaults();
            TextStyleSpec textStyleResolveStyle = TextStyleProvider.resolveStyle(AppHelpers.labelTypography, composer);
            float f2 = ModifierLayout.DEFAULT_ELEVATION;
            // Shifting the mask by 9 bits moves every slot three places to match
            // actionButtonContent's parameter order. The modifier's bits 4–6 land in bits 13–15,
            // and the content lambda's bits 21–23 are moved separately into the second mask.
            int i5 = i3 << 9;
            actionButtonContent(function0, textStyleResolveStyle, f2, modifier4, borderShape_0, j, j2, padding4_0, composableLambda2, composer,
                    i5 & 0x70000000
                    | (i3 & 0xe | 0xd80 | 0xe000 & i5 | 0x70000 & i5 | 0x380000 & i5 | 0x1c00000 & i5 | 0xe000000 & i5),
                    i3 >> 21 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionButtonLambda(function0, modifier4, borderShape_0, j, j2, padding4_0, composableLambda2, i, i2));
        }
    }

    public static final void actionButtonContent(Function0 function0, TextStyleSpec textStyle, float f, Modifier modifier4, BorderShape borderShape, long j, long j2, Padding4 padding4, ComposableLambda composableLambda2, Composer composer, int i, int i2) {
        composer.startRestartGroup(121669932);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // Slot 3 holds a fixed 56 dp value that is compared like a parameter. Callers set it
            // through the mask just as they do for a real argument.
            i3 |= composer.changed(56.0f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changed(modifier4) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changed(borderShape) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changed(j) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composer.changed(j2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composer.changed(padding4) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= composer.changed(null) ? 536870912 : 268435456;
        }
        int i4 = (i2 & 6) == 0 ? i2 | (composer.changedInstance(composableLambda2) ? 4 : 2) : i2;
        // Both masks must read all-unchanged for a skip. The content lambda is tracked in the
        // separate second mask i2, because the first mask has no free slot left for it.
        if (((i3 & 306783379) != 306783378 || (i4 & 3) != 2 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-282853233);
            Object objRememberedValue = composer.rememberedValue();
            Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An interaction source is created once and kept in the slot table. It is read through
            // the same slot on every recomposition, so pressed and hovered events keep flowing to
            // one instance.
            ChannelHandler channelHandler = (ChannelHandler) (objRememberedValue == sharedHelper ? MessageFormatter.remember(composer) : objRememberedValue);
            composer.endReplaceGroup();
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == sharedHelper) {
                objRememberedValue2 = new FocusCallback((byte) 9);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifier4_0 = ComposeUtil.focusAware(modifier4, false, (Function1) objRememberedValue2);
            float f3 = padding4.left;
            int i7 = i3 >> 21;
            int i9 = i7 & 112;
            boolean zChanged = composer.changed(channelHandler);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == sharedHelper) {
                // The animator is rebuilt when the interaction source changes, starting from the
                // padding values in the order left, top, bottom, right. Its current value drives
                // the surface's animated value below.
                objRememberedValue3 = new InteractionValueAnimator(padding4.left, padding4.top, padding4.bottom, padding4.right);
                composer.updateRememberedValue(objRememberedValue3);
            }
            InteractionValueAnimator interactionValueAnimator = (InteractionValueAnimator) objRememberedValue3;
            // A padding change is taken from the caller's bits when they already say changed. When
            // they are undecided, the composer compares. The effect's block is rebuilt if either
            // that comparison or the animator instance changed.
            boolean zChanged2 = composer.changedInstance(interactionValueAnimator) | ((i9 ^ 48) > 32 && composer.changed(padding4) || (i7 & 48) == 32);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == sharedHelper) {
                objRememberedValue4 = new SuspendLambdaState2(interactionValueAnimator, padding4, null, (byte) 23);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // This effect is keyed on the padding, so it restarts whenever a new padding value
            // arrives. The second effect is keyed on the interaction source and restarts only when
            // the source is replaced.
            PermissionRequestor.launchedEffect(padding4, (BiCallback) objRememberedValue4, composer);
            boolean zChanged3 = composer.changed(channelHandler) | composer.changedInstance(interactionValueAnimator);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == sharedHelper) {
                objRememberedValue5 = new SwitchedSuspendLambda(channelHandler, interactionValueAnimator, null, (byte) 2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            PermissionRequestor.launchedEffect(channelHandler, (BiCallback) objRememberedValue5, composer);
            // The animated value is read during composition. Each frame of the animation therefore
            // recomposes this function and passes the current value on to the surface.
            float f2 = ((DpValue) interactionValueAnimator.animatable.holder.state.getValue()).value;
            ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.composableLambda(composer, -1779603465, true, new OverlayComposable(j2, textStyle, f, composableLambda2));
            int i10 = i3 >> 6;
            SurfaceRenderer.render(function0, modifier4_0, false, borderShape, j, j2, f3, f2, null, channelHandler, composableLambdaComposableLambda, composer, (i3 & 14) | (i10 & 7168) | (i10 & 57344) | (i10 & 458752), 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextContentLambda(function0, textStyle, f, modifier4, borderShape, j, j2, padding4, composableLambda2, i, i2));
        }
    }

    public static final void groupItem(int i, String str, Composer composer, Modifier modifier4) {
        composer.startRestartGroup(-1479270973);
        // The modifier's slot is forced to static, so only the title string decides whether the
        // row can be skipped.
        int i2 = i | (composer.changed(str) ? 4 : 2) | 48;
        Modifier modifier4_0;
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            Modifier companion = Modifier.Companion;
            // The row fills the width, is clipped with an 8 dp shape and padded by 16 dp on every
            // side. Its test tag lets UI tests find each group entry.
            Modifier itemModifier = TestTagKt.testTag(PaddingModifiers.paddingAll(ComposeHelpers4.withClip(SizeKt.fillMaxWidth(companion, 1.0f),
                    DpUnits.of(8.0f)), 16.0f), "TVTA-devicesScreen-deviceInfoScreen-groupItem");
            VerticalAlign verticalCenter = Alignment.Companion.getCenterVertically();
            LayoutResult layoutResultCreate = BoxLayoutFactory.create(Arrangements.CENTER_VERTICAL, verticalCenter, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(layoutResultCreate, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            IconRenderer.icon(VectorResources.loadVectorResource(R.drawable.ic_group_managed, composer), ResourceStrings.getString(R.string.device_tab_group_item_content_description, composer),
                    PaddingModifiers.paddingFrom(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), ColorOps.ZERO_COMPONENTS, composer, 3456, 0);
            Modifier modifier4PaddingFrom = PaddingModifiers.paddingFrom(companion, 16.0f, 0.0f, 8.0f, 0.0f, 10);
            SpacerUtil3 columnPolicy = StateFactory.rememberStates(Arrangements.CENTER_START, Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier4PaddingFrom);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(locals2, setLocals, composer);
            SharedHelpers.setCompoundKeyHash(compoundKeyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(materialized2, setModifier, composer);
            TextStyleSpec textStyleBodyStyle = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).typography.bodyStyle;
            // Only the title string's own change bits are forwarded to the text call. The other
            // constant masks belong to renderText's fixed arguments.
            ContentRenderer2.renderText(str, TestTagKt.testTag(companion, "TVTA-devicesScreen-deviceInfoScreen-groupItem-title"), 0L, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, null, textStyleBodyStyle, composer, i2 & 14 | 48, 24960, 110588);
            composer.endNode();
            composer.endNode();
            modifier4_0 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier4_0 = modifier4;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CallbackInvoker(str, modifier4_0, i, (byte) 2));
        }
    }

    public static final long intToHighBits(int i) {
        int i2 = PackingConstants.UNSPECIFIED;
        // The int is placed in the upper 32 bits and the lower half stays zero. For example, 3
        // becomes 0x0000_0003_0000_0000.
        return (long) i << 32;
    }

    public static final void monitoringOverview(Modifier modifier4, Composer composer, int i) {
        composer.startRestartGroup(615344849);
        // Only the modifier's slot exists in this mask. The body is skipped when that slot reads
        // unchanged and the composer allows it. Unlike the others here, this function applies the
        // incoming modifier to its box.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            Modifier boxModifier = modifier4.then(androidx.compose.foundation.layout.b.c);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            ContentRenderer2.renderText("Monitoring overview content", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MonitoringLambda(modifier4, i, (byte) 8));
        }
    }

    public static final void privacyPolicyLink(boolean z, Modifier modifier4, Composer composer, int i) {
        composer.startRestartGroup(1470664993);
        // The flag's slot is compared, and the modifier's slot is forced to static. Only a change
        // in the flag can therefore make the overlay recompose.
        int i2 = (composer.changed(z) ? 4 : 2) | i | 48;
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            String string = ResourceStrings.getString(R.string.tv_options_PrivacyPolicy_link, composer);
            String string2 = ResourceStrings.getString(R.string.web_view_error, composer);
            ContentConfig contentConfig = new ContentConfig(62);
            Modifier companion = Modifier.Companion;
            // Shifting the flag's slot (bits 1–3) left by 12 and masking with 0xe000 moves it to
            // bits 13–15. That is the slot of WebViewOverlay's fifth parameter, where the flag is
            // passed.
            WebViewOverlay.render(string, string2, companion, contentConfig, z, null, "TVTA-settings-privacyPolicy", composer, 0x180d80 | i2 << 12 & 0xe000, 32);
            modifier4 = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PrivacyPolicyLambda(z, modifier4, i, (byte) 5));
        }
    }

    public static final void errorContent(MutexStateHolder mutexStateHolder, Modifier modifier4, Composer composer, int i) {
        mutexStateHolder.getClass();
        composer.startRestartGroup(-1318052635);
        // The modifier's slot is forced to static, and the holder's own slot comes from the
        // caller. A skip therefore depends only on the caller's bits for the holder.
        int i2 = i | 48;
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            SettingsUiUtils.showContent(mutexStateHolder, ScreenDefaults.DEFAULT, composer, 438);
            modifier4 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentInvoker(mutexStateHolder, modifier4, i, (byte) 0));
        }
    }

    public static final BoundsRect inflateRect(float f, long j) {
        // The long packs x in its high 32 bits and y in its low 32 bits, both as raw float bits.
        // The result is a square extending f from that point on every side. Center (10, 20) with f
        // = 5 gives left 5, top 15, right 15, bottom 25.
        return new BoundsRect(Float.intBitsToFloat((int) (j >> 32)) - f, Float.intBitsToFloat((int) (j & 4294967295L)) - f, Float.intBitsToFloat((int) (j >> 32)) + f, Float.intBitsToFloat((int) (j & 4294967295L)) + f);
    }

    public static final BoundsRect rectFromPoints(long j, long j2) {
        // The first long is read as the top-left corner and the second as a width and height,
        // packed the same way. Corner (2, 3) with size (10, 4) gives the rectangle 2, 3, 12, 7.
        return new BoundsRect(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    public static final void labeledTextField(String str, String str2, boolean z, boolean z2, Function0 function0, Modifier modifier4, boolean z3, String str3, BiCallback function2, BiCallback function22, Composer composer, int i, int i2) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        composer.startRestartGroup(83421622);
        // The two strings and the click callback are always compared, because the caller supplies
        // no skip hints for them. Optional parameters are flagged in i2: bit 32 for the modifier,
        // 64 for the enabled flag, and 256 and 512 for the two trailing callbacks.
        int i3 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        int i4 = ((i & 3072) == 0 ? i3 | (composer.changed(z2) ? 2048 : 1024) : i3) | (composer.changedInstance(function0) ? 16384 : 8192);
        int i5 = i2 & 32;
        Modifier modifier4_0;
        if (i5 != 0) {
            i4 |= 196608;
            modifier4_0 = modifier4;
        } else if ((196608 & i) == 0) {
            modifier4_0 = modifier4;
            i4 |= composer.changed(modifier4) ? 131072 : 65536;
        } else {
            modifier4_0 = modifier4;
        }
        int i6;
        if ((i2 & 64) == 0 && composer.changed(z3)) {
            i6 = 1048576;
        } else {
            i6 = 524288;
        }
        int i7 = i4 | i6;
        int i8 = i2 & 256;
        BiCallback function23;
        if (i8 != 0) {
            i7 |= 100663296;
            function23 = function2;
        } else if ((100663296 & i) == 0) {
            function23 = function2;
            i7 |= composer.changedInstance(function2) ? 67108864 : 33554432;
        } else {
            function23 = function2;
        }
        int i9 = i2 & 512;
        BiCallback function24;
        if (i9 != 0) {
            i7 |= 805306368;
            function24 = function22;
        } else if ((805306368 & i) == 0) {
            function24 = function22;
            i7 |= composer.changedInstance(function22) ? 536870912 : 268435456;
        } else {
            function24 = function22;
        }
        if (((i7 & 306783379) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier companion = Modifier.Companion;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 64) != 0) {
                    i7 &= -3670017;
                }
            } else {
                if (i5 != 0) {
                    modifier4_0 = companion;
                }
                // When the enabled flag was left to its default, it copies z. Its slot is then
                // cleared, because the value depends on another argument rather than on the
                // caller.
                if ((i2 & 64) != 0) {
                    z3 = z;
                    i7 &= -3670017;
                }
                if (i8 != 0) {
                    function23 = null;
                }
                if (i9 != 0) {
                    function24 = null;
                }
            }
            composer.endDefaults();
            Object objRememberedValue = composer.rememberedValue();
            Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
            ChannelHandler channelHandler = (ChannelHandler) (objRememberedValue == sharedHelper ? MessageFormatter.remember(composer) : objRememberedValue);
            Modifier modifier4M = SizeKt.fillMaxWidth(modifier4_0, 1.0f);
            ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
            // The clickable box fills the width and is clipped to the theme's medium shape, with
            // the given test tag. It shares the remembered interaction source with the theme's
            // indication. The enabled flag decides whether function0 can fire.
            Modifier modifier4Clickable = androidx.compose.foundation.b.a(TestTagKt.testTag(ComposeHelpers4.withClip(modifier4M, ((AppTheme2) composer.consume(themeLocal)).shapes.medium),
                    str3), channelHandler, (IndicationSpec) composer.consume(IndicationLocals.current), z3, null, function0, 24);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.FIELD_ALIGNMENT, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier4Clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            TypeRelations typeRelationsCopyWithDefaults;
            // Colors are chosen by priority. The second flag selects outline colors even when the
            // field is enabled. Otherwise, enabled uses the normal text colors, and disabled uses
            // the same roles at 38% alpha.
            if (z2) {
                composer.startReplaceGroup(-1650437224);
                typeRelationsCopyWithDefaults = TextFieldDefaults2.copyWithDefaults(((AppTheme2) composer.consume(themeLocal)).colors.onSurface, 0L, 0L, 0L, 0L, ((AppTheme2) composer.consume(themeLocal)).colors.outline, ((AppTheme2) composer.consume(themeLocal)).colors.outline,
                        ((AppTheme2) composer.consume(themeLocal)).colors.outline, ((AppTheme2) composer.consume(themeLocal)).colors.outline, composer, 2111823867, 4091);
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(-1650359011);
                typeRelationsCopyWithDefaults = TextFieldDefaults2.copyWithDefaults(((AppTheme2) composer.consume(themeLocal)).colors.onSurface, 0L, 0L, 0L, 0L, ((AppTheme2) composer.consume(themeLocal)).colors.primaryText, ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant,
                        ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, composer, 2111823867, 4095);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1650300235);
                typeRelationsCopyWithDefaults = TextFieldDefaults2.copyWithDefaults(ColorOps.withAlpha(0.38f, ((AppTheme2) composer.consume(themeLocal)).colors.onSurface), 0L, 0L, 0L, 0L, ColorOps.withAlpha(0.38f, ((AppTheme2) composer.consume(themeLocal)).colors.primaryText),
                        ColorOps.withAlpha(0.38f, ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant), ColorOps.withAlpha(0.38f, ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant), 0L, composer, 2111823867, 4095);
                composer.endReplaceGroup();
            }
            ShapeSpec shape = ((AppTheme2) composer.consume(themeLocal)).shapes.medium;
            // The second flag also selects which trailing slot content is shown: the second
            // callback when set, the first otherwise. Either may be null when left to its default.
            BiCallback trailing = z2 ? function24 : function23;
            // The value callback is created once and then reused from the slot table.
            // Recomposition hands the field the same instance, so it does not look like a new
            // argument.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == sharedHelper) {
                objRememberedValue2 = new NoOpLambda((byte) 15);
                composer.updateRememberedValue(objRememberedValue2);
            }
            InputMethodMapper.SettingsItem(str, (Function1) objRememberedValue2, fieldModifier, false, true, null, ComposableLambdaKt.composableLambda(composer, 97799190, true, new ComposableSlots(str2, (byte) 8)), null, null,
                    KeyboardPresets.DEFAULT, trailing, z2, null, null, null, true, 0, 0, shape, typeRelationsCopyWithDefaults, composer, i7 & 14 | 0x30186db0,
                    i7 & 7168 | 12582912, 1953184);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledTextFieldLambda(str, str2, z, z2, function0, modifier4_0, z3, str3, function23, function24, i, i2));
        }
    }

    public static final void selectableOption(Modifier modifier4, HiddenSet sheetState, Function1 function1, Function0 function0, ParticipantSortOrder sortOrder, Composer composer, int i) {
        sortOrder.getClass();
        composer.startRestartGroup(2123545103);
        // Several slots are forced to fixed values through the constant bits. Only the two
        // callbacks and the sort order's ordinal are compared. Comparing the ordinal rather than
        // the enum object keeps the check an integer comparison.
        int iChanged = i | 22 | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024)
                | (composer.changed(sortOrder.ordinal()) ? 16384 : 8192);
        HiddenSet hiddenSetRememberSheetState;
        Modifier modifier4_0;
        if (((iChanged & 9363) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                hiddenSetRememberSheetState = sheetState;
                i2 = iChanged & (-113);
                modifier4_0 = modifier4;
            } else {
                // When defaults are evaluated, the modifier becomes Modifier.Companion and the
                // sheet state becomes a freshly remembered one. After an earlier valid pass, the
                // previous values are kept instead.
                hiddenSetRememberSheetState = UiUtils.rememberSheetState(null, composer, 6, 2);
                Modifier companion = Modifier.Companion;
                i2 = iChanged & (-113);
                modifier4_0 = companion;
            }
            composer.endDefaults();
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SelectionCallback((byte) 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Shifting the mask by 9 and keeping bits 1–3 moves the dismiss callback's slot from
            // bits 10–12 into the sheet's first slot. The sheet body receives the current sort
            // order and the selection callback.
            UiUtils.ModalSheet(function0, ComposeUtil.focusAware(modifier4_0, false, (Function1) objRememberedValue), hiddenSetRememberSheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -1668484115, true, new ComposeLambdaImpl(sortOrder, function1, (byte) 15)), composer, i2 >> 9 & 14, 3072, 8184);
        } else {
            composer.skipToGroupEnd();
            modifier4_0 = modifier4;
            hiddenSetRememberSheetState = sheetState;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextLambda(modifier4_0, hiddenSetRememberSheetState, function1, function0, sortOrder, i, (byte) 11));
        }
    }

    public static final void optionsList(List list, ParticipantSortOrder sortOrder, Modifier modifier4, Function1 function1, Composer composer, int i) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1157431864);
        // The modifier's slot is forced to static. The list, the sort order's ordinal and the
        // selection callback decide whether the column is emitted again.
        int iChangedInstance = i | (composer.changed(list) ? 4 : 2) | (composer.changed(sortOrder.ordinal()) ? 32 : 16) | 384 | (composer.changedInstance(function1) ? 2048 : 1024);
        Modifier modifier4_0;
        if (((iChangedInstance & 1171) != 1170 || !composer.getSkipping())) {
            ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
            long background = ((AppTheme2) composer.consume(themeLocal)).colors.background;
            long background2 = ((AppTheme2) composer.consume(themeLocal)).colors.background;
            long zeroComponents = ColorOps.ZERO_COMPONENTS;
            ColorSet colorSetResolveColors = ColorUtil.resolveColors(background, background2, zeroComponents, zeroComponents, composer);
            SpacerUtil3 columnPolicy = StateFactory.rememberStates(Arrangements.CENTER_START, Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(locals, setLocals, composer);
            NodeUpdater.set(compoundKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, setModifier, composer);
            composer.startReplaceGroup(1898715587);
            for (Object item : list) {
                ServiceQueueSortOption option = (ServiceQueueSortOption) item;
                Modifier modifier4M = SizeKt.fillMaxWidth(companion, 1.0f);
                // Exactly the options whose order equals the current one show as selected. If
                // several entries share that order, all of them do.
                boolean z = option.sortOrder == sortOrder;
                ToggleColorSpec toggleColorSpec = new ToggleColorSpec(3);
                // Remembered values inside the loop are matched by position. The click lambda is
                // rebuilt when the callback's slot reads changed, or when a different option now
                // occupies this position, so a row never calls back with a stale option.
                boolean zChanged = (iChangedInstance & 7168) == 2048 | composer.changed(option);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DispatchFunction4(function1, option, (byte) 14);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Each row fills the width and has 24 dp horizontal and 16 dp vertical padding
                // around the selectable area. It carries the option's own test tag.
                Modifier modifier4A = TestTagKt.testTag(PaddingModifiers.paddingVertical(CoroutineUtils.selectable(modifier4M, z, toggleColorSpec, (Function0) objRememberedValue), 24.0f, 16.0f),
                        option.testTag);
                VerticalAlign verticalCenter = Alignment.Companion.getCenterVertically();
                LayoutResult layoutResultCreate = BoxLayoutFactory.create(Arrangements.CENTER_VERTICAL, verticalCenter, composer, 48);
                int compoundKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier4A);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(layoutResultCreate, setMeasurePolicy, composer);
                NodeUpdater.set(locals2, setLocals, composer);
                NodeUpdater.set(compoundKeyHash2, setKeyHash, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(materialized2, setModifier, composer);
                // The title takes the remaining width through a weight of 1 with fill, which
                // leaves room for the selection indicator placed after it.
                WeightSpec weightSpec = new WeightSpec(1.0f, true);
                String str = option.title;
                ThemeLocal themeLocal2 = ThemedContentHelper.sharedProvider;
                ContentRenderer2.renderText(str, weightSpec, ((AppTheme2) composer.consume(themeLocal2)).colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme2) composer.consume(themeLocal2)).typography.bodyStyle, composer,
                        0, 0, 131064);
                UiUtilsKt.AnimatedDpSurface(option.sortOrder == sortOrder, null, false, colorSetResolveColors, composer, 48, 44);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier4_0 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier4_0 = modifier4;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionsListLambda(list, sortOrder, modifier4_0, function1, i, (byte) 15));
        }
    }

    /**
     * Feeds the fling velocity to the edge effect when the fling's decay distance fits within the given
     * share of the effect's current distance; returns the absorbed velocity, or 0 when nothing was absorbed.
     */
    public static float absorbEdgeVelocity(EdgeEffect edgeEffect, float f, float f2, DensityConverter density) {
        float friction = FlingConstants.friction;
        // The coefficient scales with screen density. Multiplying it by the friction gives the
        // base used to turn a velocity into a travel distance.
        double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double velocity = Math.abs(f) * 0.35f;
        double frictionCoefficient = FlingConstants.friction * physicalCoefficient;
        double log = Math.log(velocity / frictionCoefficient);
        // The distance equals frictionCoefficient × (velocity / frictionCoefficient) raised to
        // rate / (rate − 1), computed through exp and log. The velocity is first scaled to 35% of
        // the absolute fling speed.
        float distance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * log) * frictionCoefficient);
        int i = Build.VERSION.SDK_INT;
        // Below API 31 the effect's distance reads as 0. The comparison then passes only when the
        // computed decay distance is not positive.
        if (distance <= (i >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) * f2) {
            int rounded = Rounding.roundToInt(f);
            if (i >= 31) {
                edgeEffect.onAbsorb(rounded);
                return f;
            }
            // Before API 31, a running effect is left alone and only a finished one absorbs the
            // velocity. The full velocity is still reported as absorbed in both cases.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(rounded);
            }
            return f;
        }
        return 0.0f;
    }

    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            th.getClass();
            th2.getClass();
            // Throwable.addSuppressed rejects a throwable suppressing itself, so that case is
            // skipped silently. A null argument fails earlier, at the getClass calls.
            if (th != th2) {
                Integer num = SdkVersion.sdkVersion;
                // An unknown SDK version is treated as modern, and addSuppressed is called
                // directly. Below 19, the call goes through a reflectively found method, and
                // nothing happens if that method is absent.
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = SuppressedMethods.ADD_SUPPRESSED;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Any failure here, including a reflection error, is rethrown as it is. Callers see
            // the original throwable type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public static final Drawable toDrawable(ImageSource imageSource, Resources resources) {
        // A drawable source hands back its own drawable, and a bitmap source is wrapped without
        // copying. Any other source is adapted through a drawable that draws the source itself.
        if (imageSource instanceof DrawableSource) {
            return ((DrawableSource) imageSource).drawable;
        }
        if (imageSource instanceof BitmapSource) {
            return new BitmapDrawable(resources, ((BitmapSource) imageSource).bitmap);
        }
        return new PainterDrawable(imageSource, (byte) 1);
    }

    public static final ImageSource fromDrawable(Drawable drawable) {
        // A BitmapDrawable is unwrapped to its bitmap, so toBitmap can later return that bitmap
        // directly. Every other drawable is kept whole as a drawable source.
        if (drawable instanceof BitmapDrawable) {
            return new BitmapSource(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableSource(drawable);
    }

    public static final AppImageLoader createImageLoader(Context context) {
        AppHelper appHelper = new AppHelper((byte) 29);
        context.getApplicationContext();
        int readFontWeightAdjustment = 0;
        // The font weight adjustment is only read on API 31 and later, where the platform exposes
        // it. Older devices always build the loader with an adjustment of 0.
        if (Build.VERSION.SDK_INT >= 31) {
            readFontWeightAdjustment = FontWeightReader.INSTANCE.readFontWeightAdjustment(context);
        }
        return new AppImageLoader(appHelper, new ImageLoaderConfig(readFontWeightAdjustment));
    }

    public static final int findIndexOf(int i, Object obj, IndexedCollection targetId) {
        int index;
        // A null element or an empty collection returns the hint index unchanged, without any
        // lookup.
        if (obj == null || targetId.size() == 0) {
            return i;
        }
        // The hint is checked first so that the usual case, where the element has not moved,
        // avoids the map lookup. For example, hint 2 with the element now at 5 fails here and
        // resolves to 5 below.
        if (i < targetId.size() && obj.equals(targetId.get(i))) {
            return i;
        }
        index = targetId.indexMap.indexOf(obj);
        if (index != -1) {
            return index;
        }
        // When the element is not found, the caller gets its own hint back rather than -1.
        return i;
    }

    public static DensityConverterHolder rememberConverter(Composer composer) {
        float decayDefault = DecayDefaults.DEFAULT;
        DensityConverter yq = (DensityConverter) composer.consume(UiLocals.density);
        // The converter is keyed on the density's float value. A density change creates a new
        // session holder, while recompositions at the same density reuse it.
        boolean zChangedFloat = composer.changed(yq.getDensity());
        Object objRememberedValue = composer.rememberedValue();
        Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (zChangedFloat || objRememberedValue == sharedHelper) {
            DelegateHolder delegateHolder = new DelegateHolder(yq);
            objRememberedValue = new SessionHolder(delegateHolder);
            composer.updateRememberedValue(objRememberedValue);
        }
        SessionHolder sessionHolder = (SessionHolder) objRememberedValue;
        // The outer holder depends only on the session holder. It is rebuilt exactly when the
        // inner one is replaced, so both stay in step with the density.
        boolean zChanged = composer.changed(sessionHolder);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == sharedHelper) {
            objRememberedValue2 = new DensityConverterHolder(sessionHolder);
            composer.updateRememberedValue(objRememberedValue2);
        }
        return (DensityConverterHolder) objRememberedValue2;
    }

    public static final String buildJsonErrorMessage(String str, String str2, int i, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        // A negative offset omits the position prefix. Blank paths and hints are left out, but the
        // input is appended whenever it is non-null, even when empty. For example, ("Expected
        // quote", "$.a", 7, "hint", "{}") gives "Unexpected JSON token at offset 7: Expected quote
        // at path: $.a\nhint\nJSON input: {}".
        if (i >= 0) {
            sb.append("Unexpected JSON token at offset " + i + ": ");
        }
        sb.append(str);
        if (str2 != null && !StringChecks.isBlank(str2)) {
            sb.append(" at path: ");
            sb.append(str2);
        }
        if (str3 != null && !StringChecks.isBlank(str3)) {
            sb.append("\n" + str3);
        }
        if (str4 != null) {
            sb.append("\nJSON input: ");
            sb.append(str4);
        }
        return sb.toString();
    }

    public static Collection collectAll(DescriptorScope memberScope, KindFilter descriptorKindFilter, int i) {
        KindFilter descriptorKindFilter2;
        descriptorKindFilter2 = descriptorKindFilter;
        // Bit 0 of the default mask replaces the given filter with KindFilter.ALL. The filter
        // argument is then ignored entirely. The name filter always passes every name through.
        if ((i & 1) != 0) {
            descriptorKindFilter2 = KindFilter.ALL;
        }
        DescriptorScope.companion.getClass();
        return memberScope.collectDescriptors(descriptorKindFilter2, Identity.IDENTITY);
    }

    public static final Integer getIntValue(GroupInfo groupInfo) {
        ParcelableValue parcelableValue = groupInfo.groupId;
        // Only legacy ids yield an Integer. UUID-based groups return null here, and getUuidValue
        // covers them instead.
        if (parcelableValue instanceof LegacyId) {
            return ((LegacyId) parcelableValue).legacyId;
        }
        return null;
    }

    public static final UUID getUuidValue(GroupInfo groupInfo) {
        ParcelableValue parcelableValue = groupInfo.groupId;
        if (parcelableValue instanceof UuidParcelable) {
            return ((UuidParcelable) parcelableValue).uuid;
        }
        return null;
    }

    public static final String describeMethod(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append(method.getName());
        Class<?>[] clsArr = method.getParameterTypes();
        clsArr.getClass();
        // The parameter types are placed in parentheses with an empty separator, each rendered by
        // the transform given to joinToString. The return type's descriptor follows directly, with
        // no space.
        sb.append(ArrayJoin.joinToString(clsArr, "", "(", ")", Identity.VIRTUAL, 24));
        Class<?> returnTypeC = method.getReturnType();
        returnTypeC.getClass();
        sb.append(TypeNames.descriptor(returnTypeC));
        return sb.toString();
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves unchanged even though
        // the method declares none. The RuntimeException return type only lets callers write throw
        // in front of the call; the method never returns normally.
        throw (T) thrown;
    }

}
