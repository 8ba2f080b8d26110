/*
 * Static helpers of several kinds. Some are Compose pieces: a sized icon, an animated shimmer box
 * and a divider, each of which registers itself again so it can recompose. Others pack two ints or
 * two floats into one long, with the first value in the high 32 bits, or style Spannables and
 * annotated strings. The rest report a caret rectangle, walk descriptor hierarchies, or move a
 * group of records, with its slots and anchors, from one gap buffer to another. ViewUtils holds no
 * fields; each method works only on its arguments, the composer or buffers it is given, and static
 * values it reads.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.b35;
import app.core.c34;
import app.core.e08;
import app.core.fp;
import app.core.g31;
import app.core.gp3;
import app.core.hg7;
import app.core.ht4;
import app.core.hz7;
import app.core.mv0;
import app.core.n03;
import app.core.p44;
import app.core.q08;
import app.core.qd2;
import app.core.ss1;
import app.core.ww4;
import app.core.yv0;

import org.xmlpull.v1.XmlPullParser;

public abstract class ViewUtils {
    /**
     * Draws the icon resolved from the session in ChatSessionStore.sessionLazy at size.size,
     * clipped to the medium shape.
     */
    public static final void SizedIcon(ModelRef size, Modifier modifier4, Composer composer, int i) {
        size.getClass();
        composer.startRestartGroup(14913602);
        // The changed bit for size is 4 and the unchanged bit is 2, with 48 ORed in. The body is
        // skipped only when (i2 & 19) == 18 and the composer is skipping. Example: with i = 0 and
        // size unchanged, i2 is 50 and 50 & 19 = 18, so drawing may be skipped. A changed size
        // gives 52, and 52 & 19 = 16, so the icon is drawn again.
        int i2 = (composer.changed(size.ordinal()) ? 4 : 2) | i | 48;
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            IconPainter painter = ChatRepository.resolveSession((ChatSession) ChatSessionStore.sessionLazy.getValue(), composer);
            Modifier companion = Modifier.Companion;
            OnBoarding_ImageKt.IconImage(painter, null, ComposeHelpers4.withClip(androidx.compose.foundation.layout.b.l(companion, size.size), DefaultShapes.medium), null, DefaultValues.DEFAULT_VK, 0.0f, null, composer, 24632, 104);
            modifier4 = companion;
        } else {
            composer.skipToGroupEnd();
        }
        // The returned scope, when present, gets a block holding the same size, modifier and
        // flags, so this function can be re-run on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SizedIconBlock((byte) 29, i, size, modifier4));
        }
    }

    /**
     * Draws a box sized by f and filled with a linear gradient from color j to j2. The gradient's
     * end point animates from 0 to 1000 over 1000 ms and repeats forever.
     */
    public static final void ShimmerEffect(float f, long j, long j2, Modifier modifier4, Composer composer, int i) {
        composer.startRestartGroup(-1233550646);
        // Change bits are 4/2 for f, 32/16 for j and 256/128 for j2, plus 3072. Example: with i =
        // 0 and nothing changed, i2 is 3218, and 3218 & 1171 = 1170, so the body may be skipped.
        int i2 = i | (composer.changed(f) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128) | 3072;
        Modifier modifier42;
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            List listOf = AppHelpers.listOf(new Color3[]{new Color3(j), new Color3(j2)});
            AnimatedFloatState2 animateFloat = UiUtils3.animateFloat(UiUtils3.rememberTaggedState("Shimmer Effect Transition", composer, 0), 0.0f, 1000.0f, UiHelpers3.infiniteRepeatable(UiHelpers3.tween(1000, 2, EasingDefaults2.defaultSpec), 6), "Shimmer Effect Animation", composer, 29112, 0);
            // The gradient starts at (200, 200). Each float's raw bits fill one half of a long, x
            // in the high half and y in the low half, the same packing packFloatPair uses.
            long start = (long) Float.floatToRawIntBits(200.0f) << 32 | Float.floatToRawIntBits(200.0f) & 4294967295L;
            // Both coordinates read the same animated value, so the end point moves along the
            // diagonal.
            float floatValue = ((Number) animateFloat.valueState.getValue()).floatValue();
            float floatValue2 = ((Number) animateFloat.valueState.getValue()).floatValue();
            long end = (long) Float.floatToRawIntBits(floatValue) << 32 | Float.floatToRawIntBits(floatValue2) & 4294967295L;
            GradientBrush gradientBrush = new GradientBrush(listOf, null, start, end, 0);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = LayoutKeys.verticalAlignment;
            LayoutResult measurePolicy = BoxLayoutFactory.boxMeasurePolicy(ColorOps.startArrangement, verticalAlignment, composer, 48);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
            g31.c.getClass();
            // A new layout node is created while inserting and reused otherwise. Its measure
            // policy, composition locals and key hash are set before applyPending, and the
            // modifier is set after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(i3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialize, ComposeUiNode.Companion.getSetModifier(), composer);
            // The only child is a box sized by f, clipped to the medium shape and given the
            // animated gradient brush.
            LayoutBlocks.box(composer, BorderModifiers.withClickable(ComposeHelpers4.withClip(androidx.compose.foundation.layout.b.l(companion, f), DefaultShapes.medium), gradientBrush, null, 6));
            composer.endNode();
            modifier42 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TimerTaskInvoker(f, j, j2, modifier42, i));
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. Example: packRange(3, 7) is
     * 3 << 32 | 7 = 12884901895. A negative bound first reaches Assertions.checkArgument with a
     * message, and then the same packing runs.
     */
    public static final long packRange(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            return ((i2) & 4294967295L) | (((long) i) << 32);
        }
        Assertions.checkArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        return ((i2) & 4294967295L) | (((long) i) << 32);
    }

    /**
     * Keeps f's raw bits in the high half and f2's in the low half, so both values come back bit
     * for bit, NaN payloads included.
     */
    public static final long packFloatPair(float f, float f2) {
        return ((Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    /**
     * Draws a divider in the outline color from the localUnfoldResult local, with its modifier
     * built from 16.0f and 1.0f passed as the next argument.
     */
    public static final void Divider16(Modifier modifier4, Composer composer, int i) {
        composer.startRestartGroup(481039479);
        // ORing in 6 makes (i2 & 3) equal 2 unless i has its lowest bit set, so skipping depends
        // on that bit and on the composer's skipping state.
        int i2 = i | 6;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier2 = Modifier.Companion;
            DividerFactory.drawDivider(androidx.compose.foundation.layout.b.l(modifier2, 16.0f), ((UnfoldResult) composer.consume(ComposableItem5.localUnfoldResult)).colors.outline, 1.0f, 0L, 0, 0.0f, composer, 384, 56);
            modifier4 = modifier2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchInvoker(modifier4, i, (byte) 18));
        }
    }

    /**
     * Clamps both halves of a packed range into [0, i], and returns j itself when neither half
     * moved. Example: i = 5 with j = packRange(2, 9) unpacks to start 2 and end 9, and the result
     * is packRange(2, 5).
     */
    public static long coerceRange(int i, long j) {
        int start = (int) (j >> 32);
        int clamp = start < 0 ? 0 : start;
        if (clamp > i) {
            clamp = i;
        }
        int end = (int) (j & 4294967295L);
        int clamp2 = end < 0 ? 0 : end;
        if (clamp2 > i) {
            clamp2 = i;
        }
        return (clamp == start && clamp2 == end) ? j : packRange(clamp, clamp2);
    }

    /**
     * Pairs each type in arrayList with the parameter at the same position in list, and builds a
     * copy of that parameter owned by functionDescriptor. zip stops at the shorter list, so extra
     * entries on either side are dropped.
     */
    public static ArrayList copyParametersWithTypes(ArrayList arrayList, List list, n03 functionDescriptor) {
        list.getClass();
        arrayList.size();
        list.size();
        ArrayList zip = (ArrayList) kotlin.collections.CollectionsKt.zip(arrayList, list);
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zip, 10));
        Iterator it = zip.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) it.next();
            AbstractTypeBase abstractTypeBase = (AbstractTypeBase) pair2.getFirst();
            ValueParameterImpl valueParameterImpl = (ValueParameterImpl) pair2.getSecond();
            int i = valueParameterImpl.index;
            ItemCollection annotations = valueParameterImpl.getAnnotations();
            b35 name = valueParameterImpl.getName();
            name.getClass();
            boolean isDefaultValueDeclared = valueParameterImpl.isDefaultValueDeclared();
            boolean z = valueParameterImpl.isCrossinline;
            boolean z2 = valueParameterImpl.isNoinline;
            AbstractTypeBase varargType;
            // A copy gets a vararg type only when the original parameter had a vararg element
            // type. That type is the new type substituted through the defaults of the substitutor
            // from ss1.d(functionDescriptor).
            if (valueParameterImpl.varargElementType != null) {
                SubstitutorSource substitutorSource = ss1.d(functionDescriptor);
                substitutorSource.getClass();
                varargType = substitutorSource.getDefaults().substitute(abstractTypeBase);
            } else {
                varargType = null;
            }
            AnnotationHolder annotationHolder = valueParameterImpl.getSource();
            annotationHolder.getClass();
            // Index, annotations, name, the default-value, crossinline and noinline flags, and the
            // source all carry over unchanged; the second argument is null.
            arrayList2.add(new ValueParameterImpl(functionDescriptor, null, i, annotations, name, abstractTypeBase, isDefaultValueDeclared, z, z2, varargType, annotationHolder));
        }
        return arrayList2;
    }

    /**
     * Searches only the children of a ViewGroup, in child order, and returns the first hit of
     * findViewById on a child. The id of view itself is never checked, and a view that is not a
     * group gives null.
     */
    public static View findViewByIdRecursive(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static final SourceSummary toSummary(Source source) {
        // Only id and title are copied; a null source throws NullPointerException here.
        source.getClass();
        return new SourceSummary(source.id, source.title);
    }

    /**
     * Returns the attribute id i itself, not the resource it resolves to, when the theme resolves
     * i to a resource, and i2 otherwise. The true argument makes the lookup follow references.
     */
    public static int resolveAttrOrDefault(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.resourceId != 0 ? i : i2;
    }

    /**
     * Climbs through superclasses. It takes the first supertype for which c34.x is false and whose
     * descriptor is a CLASS or ENUM_CLASS. If that class's p0() scope is a ClassMemberScope it is
     * returned; otherwise the search repeats from that class. The result is null once no such
     * supertype is left.
     */
    public static final ClassMemberScope findCompanionObject(ww4 classDescriptor) {
        classDescriptor.getClass();
        ww4 classDescriptor2 = null;
        for (AbstractTypeBase abstractTypeBase : classDescriptor.W().getConstructor().getSupertypes()) {
            if (!c34.x(abstractTypeBase)) {
                yv0 declarationDescriptor = abstractTypeBase.getConstructor().getDeclarationDescriptor();
                if (ss1.n(declarationDescriptor, mv0.CLASS) || ss1.n(declarationDescriptor, mv0.ENUM_CLASS)) {
                    declarationDescriptor.getClass();
                    classDescriptor2 = (ww4) declarationDescriptor;
                    // The break keeps only the first qualifying supertype in iteration order.
                    break;
                }
            }
        }
        if (classDescriptor2 == null) {
            return null;
        }
        ht4 memberScope = classDescriptor2.p0();
        ClassMemberScope classMemberScope = memberScope instanceof ClassMemberScope ? (ClassMemberScope) memberScope : null;
        return classMemberScope == null ? findCompanionObject(classDescriptor2) : classMemberScope;
    }

    /**
     * True when the attribute is present in the Android resource namespace, even if its value is
     * empty.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Alternates characters, starting with str, which must be as long as str2 or exactly one
     * longer. Example: interleave("ace", "bd") gives "abcde". Any other length difference is
     * reported and gives null.
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            IllegalStateReporter.report("Invalid input received");
            return null;
        }
        int length2 = str.length();
        int length3 = str2.length();
        StringBuilder sb = new StringBuilder(length2 + length3);
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    // Moves the group at index i, with its slots and anchors, into the destination buffer.
    public static List moveGroup(SlotGapBuffer slotGapBuffer, int i, SlotGapBuffer slotGapBuffer2, boolean z, boolean z2, boolean z3) {
        int b;
        int i2;
        List arrayList;
        boolean H;
        // The group covers groups [i, i3) in the source and slots [slotIndexOf, slotIndexOf2),
        // which is i4 slots in all.
        int groupSize = slotGapBuffer.groupSize(i);
        int i3 = i + groupSize;
        int slotIndexOf = slotGapBuffer.slotIndexOf(slotGapBuffer.groups, slotGapBuffer.addressOf(i));
        int slotIndexOf2 = slotGapBuffer.slotIndexOf(slotGapBuffer.groups, slotGapBuffer.addressOf(i3));
        int i4 = slotIndexOf2 - slotIndexOf;
        boolean z4 = false;
        // b records whether the group's info word, field 1 of its 5-int record, has any bit of
        // 201326592 set. If so, the destination parent is marked again at the end.
        if (i >= 0 && (slotGapBuffer.groups[slotGapBuffer.addressOf(i) * 5 + 1] & 201326592) != 0) {
            b = 1;
        } else {
            b = 0;
        }
        // Room for the groups and the slots is reserved at the destination's current position
        // before anything is copied.
        slotGapBuffer2.reserveGroups(groupSize);
        slotGapBuffer2.insertSlots(i4, slotGapBuffer2.currentGroup);
        // Source gaps that start inside the range are moved or grown past its end, so the groups
        // and slots read below form one run.
        if (slotGapBuffer.groupGapStart < i3) {
            slotGapBuffer.moveGapTo(i3);
        }
        if (slotGapBuffer.slotsGapStart < slotIndexOf2) {
            slotGapBuffer.growSlots(slotIndexOf2, i3);
        }
        int[] iArr = slotGapBuffer2.groups;
        int i5 = slotGapBuffer2.currentGroup;
        int[] sourceGroups = slotGapBuffer.groups;
        int i23 = i5 * 5;
        // Each group is a 5-int record, so this copies 5 * groupSize ints to the destination's
        // current group.
        IntArrays.copyRange(i23, i * 5, i3 * 5, sourceGroups, iArr);
        Object[] objArr = slotGapBuffer2.slots;
        int i6 = slotGapBuffer2.currentSlot;
        System.arraycopy(slotGapBuffer.slots, slotIndexOf, objArr, i6, i4);
        int i7 = slotGapBuffer2.parent;
        // Field 2 holds the parent index, so the moved root now points at the destination's
        // parent.
        iArr[i23 + 2] = i7;
        // i8 is the index shift, and children keep correct parent links by adding it. Example:
        // moving group 10 to position 4 gives i8 = -6, so a child whose parent was 11 now points
        // at 5.
        int i8 = i5 - i;
        int i9 = i5 + groupSize;
        // i10 is the offset that moves the slot indexes held by the copied records onto the
        // destination's current slot.
        int i10 = i6 - slotGapBuffer2.slotIndexOf(iArr, i5);
        int i12 = slotGapBuffer2.slotsGapOwner;
        int i13 = slotGapBuffer2.slotsGapLen;
        int length = objArr.length;
        for (int i14 = i5; i14 < i9; i14++) {
            if (i14 != i5) {
                iArr[(i14 * 5) + 2] = iArr[(i14 * 5) + 2] + i8;
            }
            int i15 = slotGapBuffer2.slotIndexOf(iArr, i14) + i10;
            // Field 4 is rewritten in anchor form. Groups after slotsGapOwner use gap start 0 and
            // the others use the destination's slot gap start; the owner index advances as the
            // walk passes it.
            if (i12 < i14) {
                i2 = 0;
            } else {
                i2 = slotGapBuffer2.slotsGapStart;
            }
            iArr[(i14 * 5) + 4] = SlotGapBuffer.dataIndexToAnchor(i15, i2, i13, length);
            if (i14 == i12) {
                i12++;
            }
        }
        slotGapBuffer2.slotsGapOwner = i12;
        // Anchors inside [i, i3) leave the source list, are shifted by i8, and are inserted into
        // the destination list at the position anchorIndex gives for its current group.
        int b3 = AnchorLookup.anchorIndex(slotGapBuffer.anchors, i, slotGapBuffer.getSize());
        int b4 = AnchorLookup.anchorIndex(slotGapBuffer.anchors, i3, slotGapBuffer.getSize());
        if (b3 < b4) {
            ArrayList anchors = slotGapBuffer.anchors;
            ArrayList movedAnchors = new ArrayList(b4 - b3);
            arrayList = movedAnchors;
            for (int i17 = b3; i17 < b4; i17++) {
                AnchorHandle anchor = (AnchorHandle) anchors.get(i17);
                anchor.location += i8;
                movedAnchors.add(anchor);
            }
            int b5 = AnchorLookup.anchorIndex(slotGapBuffer2.anchors, slotGapBuffer2.currentGroup, slotGapBuffer2.getSize());
            slotGapBuffer2.anchors.addAll(b5, arrayList);
            // The source entries are cleared only after the insert, so each moved anchor ends up
            // in exactly one buffer.
            anchors.subList(b3, b4).clear();
        } else {
            arrayList = qd2.m;
        }
        // Source information follows each moved anchor, but only when both buffers keep such a
        // map.
        if (!arrayList.isEmpty()) {
            HashMap hashMap = slotGapBuffer.sourceInformation;
            HashMap hashMap2 = slotGapBuffer2.sourceInformation;
            if (hashMap != null && hashMap2 != null) {
                int size = arrayList.size();
                for (int i18 = 0; i18 < size; i18++) {
                    GroupSourceInfo sourceInfo = (GroupSourceInfo) hashMap.remove((AnchorHandle) arrayList.get(i18));
                    if (sourceInfo != null) {
                        hashMap2.put((AnchorHandle) arrayList.get(i18), sourceInfo);
                    }
                }
            }
        }
        int i19 = slotGapBuffer2.parent;
        slotGapBuffer2.refreshParent(i7);
        // i20 is the group's parent in the source, needed when removal walks the cursor.
        int i20 = slotGapBuffer.parentOf(slotGapBuffer.groups, i);
        // Without z3 the source keeps the group. With z, the cursor enters the parent when there
        // is one, removes the group at i, then closes the groups it opened. Without z, groups and
        // slots are cut out by index.
        if (!z3) {
            H = false;
        } else {
            if (z) {
                if (i20 >= 0) {
                    z4 = true;
                }
                if (z4) {
                    slotGapBuffer.startGroup();
                    slotGapBuffer.advanceBy(i20 - slotGapBuffer.currentGroup);
                    slotGapBuffer.startGroup();
                }
                slotGapBuffer.advanceBy(i - slotGapBuffer.currentGroup);
                H = slotGapBuffer.removeGroup();
                if (z4) {
                    slotGapBuffer.skipToGroupEnd();
                    slotGapBuffer.endGroup();
                    slotGapBuffer.skipToGroupEnd();
                    slotGapBuffer.endGroup();
                }
            } else {
                H = slotGapBuffer.removeGroups(i, groupSize);
                slotGapBuffer.removeSlots(slotIndexOf, i4, i - 1);
            }
        }
        // Anchors were moved out beforehand, so a removal that still reports removed anchors is
        // logged as an error.
        if (H) {
            Diagnostics.reportError("Unexpectedly removed anchors");
        }
        int i21 = slotGapBuffer2.nodeCount;
        int i22 = iArr[i23 + 1];
        // The destination's node count grows by 1 when bit 1073741824 of the moved group's info
        // word is set, and otherwise by the bits masked with 67108863.
        slotGapBuffer2.nodeCount = i21 + ((1073741824 & i22) != 0 ? 1 : i22 & 67108863);
        // With z2 the destination cursor moves past the inserted groups and slots.
        if (z2) {
            slotGapBuffer2.currentGroup = i9;
            slotGapBuffer2.currentSlot = i6 + i4;
        }
        if (b != 0) {
            slotGapBuffer2.updateContainsMark(i7);
        }
        // Returns the moved anchors, or qd2.m when none fell in the range.
        return arrayList;
    }

    // Reports the caret rectangle, in root coordinates, to the attached listener.
    public static void applyCaretPosition(hz7 textFieldValue, CachedSourceLoader cachedSourceLoader, e08 textLayoutResult, p44 coordinates, ListenerNotifier notifier, boolean z, TextLayoutResult offsetMapping) {
        // Nothing is reported unless z is true.
        if (z) {
            int t = offsetMapping.toTransformed(q08.f(textFieldValue.b));
            String defaultText = TextConstants.DEFAULT;
            BoundsRect boundsRect;
            // Uses the box of the character at the caret. At the end of the text it uses the
            // previous character's box. On empty text it uses a rectangle 1 wide at the origin,
            // whose height is the low 32 bits of TextConstants.computeDefaultValue for the style,
            // density and font resolver.
            if (t < textLayoutResult.a.a.n.length()) {
                boundsRect = textLayoutResult.b(t);
            } else if (t != 0) {
                t--;
                boundsRect = textLayoutResult.b(t);
            } else {
                long computeDefaultValue = TextConstants.computeDefaultValue((TextStyleSpec) cachedSourceLoader.textStyle, (DensityConverter) cachedSourceLoader.density, (FontResolver) cachedSourceLoader.fontResolver);
                gp3 defaultSize = new gp3(computeDefaultValue);
                boundsRect = new BoundsRect(0.0f, 0.0f, 1.0f, (int) (defaultSize.a & 4294967295L));
            }
            float top = boundsRect.top;
            float left = boundsRect.left;
            // Only the top-left corner is passed through coordinates.L; width and height are kept,
            // and the rectangle is rebuilt at the mapped offset.
            long L = coordinates.L((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
            float x = Float.intBitsToFloat((int) (L >> 32));
            float y = Float.intBitsToFloat((int) (L & 4294967295L));
            long topLeft = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
            float width = boundsRect.right - left;
            float height = boundsRect.bottom - top;
            BoundsRect rootRect = RectFactory.fromOffsetAndSize(topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
            // The listener hears of the rectangle only when ObjectUtils.isAttached accepts the
            // notifier held in the state reference.
            if (ObjectUtils.isAttached((ListenerNotifier) notifier.state.ref.get(), notifier)) {
                notifier.listener.notifyRect(rootRect);
            }
        }
    }

    /**
     * Turns a packed text unit into a float. Unspecified gives f, the type converted by spToPx
     * gives that conversion, and the other recognised type scales f. Example: a value of 1.5 of
     * that type with f = 16 gives 24. Any other type gives NaN.
     */
    public static final float resolveFontSize(long j, float f, DensityConverter density) {
        if (TextUnitOps.isUnspecified(j, TextUnitOps.UNSPECIFIED)) {
            return f;
        }
        long j2 = TextUnitOps.getType(j);
        if (TextUnitTypes.isType(j2, 4294967296L)) {
            return density.spToPx(j);
        }
        if (TextUnitTypes.isType(j2, 8589934592L)) {
            return TextUnitOps.valueOf(j) * f;
        }
        return Float.NaN;
    }

    /**
     * Unlike resolveFontSize, this method has no unspecified check.
     */
    public static final float resolveFontScale(long j, float f, DensityConverter density) {
        long j2 = TextUnitOps.getType(j);
        if (TextUnitTypes.isType(j2, 4294967296L)) {
            // Above font scale 1.05, the result is j's value divided by the value of
            // spToPacked(f), times f. Example: if j's value is twice that of spToPacked(f), the
            // result is 2f.
            if (density.getFontScale() > 1.05d) {
                return (TextUnitOps.valueOf(j) / TextUnitOps.valueOf(density.spToPacked(f))) * f;
            }
            return density.spToPx(j);
        }
        return TextUnitTypes.isType(j2, 8589934592L) ? TextUnitOps.valueOf(j) * f : Float.NaN;
    }

    public static final void setForegroundColor(Spannable spannable, long j, int i, int i2) {
        // No span is added when j equals 16; otherwise [i, i2) is spanned with flags 33.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorOps.toArgb(j)), i, i2, 33);
        }
    }

    public static final void setFontSize(Spannable spannable, long j, DensityConverter density, int i, int i2) {
        long j2 = TextUnitOps.getType(j);
        // The spToPx type becomes an absolute size rounded to whole pixels, with false meaning not
        // dip. The other type becomes a relative size, and any other type adds no span.
        if (TextUnitTypes.isType(j2, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils.roundToInt(density.spToPx(j)), false), i, i2, 33);
        } else if (TextUnitTypes.isType(j2, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitOps.valueOf(j)), i, i2, 33);
        }
    }

    public static final void setLocales(Spannable spannable, LocaleSpan2 localeSpan2, int i, int i2) {
        // Null adds no span. Otherwise each entry's platformLocale goes, in order, into one
        // LocaleList spanning [i, i2).
        if (localeSpan2 != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeSpan2, 10));
            Iterator it = localeSpan2.locales.iterator();
            while (it.hasNext()) {
                arrayList.add(((LocaleList) it.next()).platformLocale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
        }
    }

    public static final String substringOf(long j, CharSequence charSequence) {
        // Takes the text from q08.g(j) to q08.f(j); subSequence throws if these fall outside the
        // text or are out of order.
        return charSequence.subSequence(q08.g(j), q08.f(j)).toString();
    }

    // Builds annotated text in which each key of the map found in str gets the link or annotation of its value.
    public static final fp buildReplacedText(String str, Map map, SpanStyleValue spanStyleValue, long j, Composer composer, int i) {
        str.getClass();
        // Bit 4 of i replaces spanStyleValue with one in the base color of localUnfoldResult, and
        // bit 8 replaces j with the scheme's text color. When bit 16 is clear, z is true, and z is
        // passed on to StringUtils3.indexOf.
        if ((i & 4) != 0) {
            long base = ((UnfoldResult) composer.consume(ComposableItem5.localUnfoldResult)).colors.base;
            spanStyleValue = new SpanStyleValue(base, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
        }
        if ((i & 8) != 0) {
            j = ((ThemeColors) composer.consume(LocalThemeProvider.colorScheme)).textColor;
        }
        boolean z = ((i & 16) == 0 ? 1 : 0) != 0;
        composer.startReplaceGroup(882949273);
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
        composer.startReplaceGroup(882950129);
        Iterator iterator = map.entrySet().iterator();
        String str3 = str;
        // Keys are tried in map iteration order, and each is searched only in the text after the
        // previous match. A key that is not found is skipped and consumes nothing. Example: "Read
        // terms and privacy" with keys terms then privacy gives "Read " plain, terms styled, " and
        // " plain, then privacy styled.
        while (iterator.hasNext()) {
            composer.startReplaceGroup(945954946);
            Map.Entry entry = (Map.Entry) iterator.next();
            String str4 = (String) entry.getKey();
            FormatBase formatBase = (FormatBase) entry.getValue();
            int indexOf = StringUtils3.indexOf(str3, str4, 0, z, 2);
            if (indexOf < 0) {
                composer.endReplaceGroup();
                continue;
            }
            // Text before the match gets color j, and pop in finally closes the style even if
            // append throws.
            int f = annotatedBuilder.pushStyle(new SpanStyleValue(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                annotatedBuilder.append(str3.substring(0, indexOf));
            } finally {
                annotatedBuilder.pop(f);
            }
            String substring6 = str3.substring(indexOf, str4.length() + indexOf);
            if (formatBase != null) {
                // A ClickableModifier value is wrapped in a ValueHolder2 that is remembered across
                // recompositions and rebuilt only when the instance changes.
                if (formatBase instanceof ClickableModifier) {
                    composer.startReplaceGroup(946420597);
                    ParagraphStyleConfig paragraphStyleConfig = new ParagraphStyleConfig(spanStyleValue, null, null, null);
                    boolean changed = composer.changedInstance(formatBase);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueHolder2(formatBase);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ValueHolder2 valueHolder2 = (ValueHolder2) rememberedValue;
                    int e = annotatedBuilder.pushLink(new ClickableTag("", paragraphStyleConfig, valueHolder2));
                    try {
                        annotatedBuilder.append(substring6);
                    } finally {
                        annotatedBuilder.pop(e);
                    }
                    composer.endReplaceGroup();
                    // str3 becomes the text after the match, so later keys are searched only
                    // there.
                    str3 = str3.substring(str4.length() + indexOf);
                    composer.endReplaceGroup();
                    continue;
                }
                // A LinkFormat becomes a link to its url, styled with spanStyleValue.
                if (formatBase instanceof LinkFormat) {
                    composer.startReplaceGroup(946880916);
                    composer.endReplaceGroup();
                    String str6 = ((LinkFormat) formatBase).url;
                    ParagraphStyleConfig paragraphStyleConfig = new ParagraphStyleConfig(spanStyleValue, null, null, null);
                    int e = annotatedBuilder.pushLink(new LinkTag(str6, paragraphStyleConfig, null));
                    try {
                        annotatedBuilder.append(substring6);
                    } finally {
                        annotatedBuilder.pop(e);
                    }
                    str3 = str3.substring(str4.length() + indexOf);
                    composer.endReplaceGroup();
                    continue;
                }
                // A FormatMarker gets spanStyleValue plus an hg7 annotation that starts at the
                // current text length. The range is also pushed on the style stack, so pop(f2)
                // closes it as well.
                if (formatBase instanceof FormatMarker) {
                    composer.startReplaceGroup(947249723);
                    composer.endReplaceGroup();
                    int f2 = annotatedBuilder.pushStyle(spanStyleValue);
                    try {
                        hg7 annotation = new hg7(substring6);
                        int length = annotatedBuilder.text.length();
                        MutableRange range = new MutableRange(length, 0, 4, annotation, substring6);
                        ArrayList annotations = annotatedBuilder.annotations;
                        annotations.add(range);
                        annotatedBuilder.styleStack.add(range);
                        annotations.size();
                        annotatedBuilder.append(substring6);
                    } finally {
                        annotatedBuilder.pop(f2);
                    }
                    str3 = str3.substring(str4.length() + indexOf);
                    composer.endReplaceGroup();
                    continue;
                }
            }
            // A null value, or a value of any other format type, ends in the exception from
            // BuilderUtils.unexpectedFormat.
            throw BuilderUtils.unexpectedFormat(446170088, composer, false);
        }
        composer.endReplaceGroup();
        // Whatever follows the last match, or all of str when nothing matched, is appended in
        // color j.
        int f3 = annotatedBuilder.pushStyle(new SpanStyleValue(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            annotatedBuilder.append(str3);
        } finally {
            annotatedBuilder.pop(f3);
        }
        fp g = annotatedBuilder.toAnnotatedString();
        composer.endReplaceGroup();
        return g;
    }

    /**
     * ZigZag decoding maps even inputs to non-negative values and odd inputs to negative ones:
     * 0→0, 1→-1, 2→1, 3→-2.
     */
    public static int decodeZigZag(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }
}
