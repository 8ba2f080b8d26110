/*
 * Adapts many unrelated single-argument callbacks to one Kotlin Function1 class by pairing a
 * target object with a byte tag. invoke switches on the tag, casts the stored target and the
 * incoming argument to the types that branch expects, and either returns a computed value (a label
 * string, parsed package metadata, a draw adapter, a session, a cached helper) or performs a side
 * effect and returns kotlin Unit. Tags 0 to 28 each select their own branch, and any other tag
 * value falls through to the default branch. Tag and target must be paired correctly by whoever
 * constructs the instance, because a mismatch only surfaces as a ClassCastException when invoke
 * runs. Every throwable raised inside a branch, checked exceptions included, leaves invoke
 * unchanged through sneakyThrow.
 */
package app.core;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.graphics.vector.DrawCache;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.ConnectInterfaceActivity;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewCallback implements Function1 {
    /**
     * Branch selector, fixed at construction. Values 0 to 28 pick a case, and any other value runs
     * the default case.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch. Its runtime type must match what that case casts it to,
     * for example CollectionRef for tag 0 and a LinkedHashMap of licenses for tag 12.
     */
    public final Object target;

    /**
     * Performs no validation. The object comes first and the tag second, so a wrong pairing is
     * only detected later by a cast inside invoke.
     */
    public ViewCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so exceptions such as JSONException from tag 12 reach
        // sneakyThrow instead of needing a throws clause on invoke.
        try {
            switch (this.kind) {
                case 0:
                    // Prints a placeholder when the element is the collection itself, so
                    // formatting a collection that contains itself does not call its own toString
                    // again. Example: a list holding itself plus 3 renders its elements as "(this
                    // Collection)" and "3".
                    return obj == ((CollectionRef) this.target) ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    BuddyManagedDeviceViewModel buddyManagedDeviceViewModel = (BuddyManagedDeviceViewModel) this.target;
                    String str = (String) obj;
                    // getClass acts only as a null check here: a null name throws
                    // NullPointerException before the state is touched.
                    str.getClass();
                    buddyManagedDeviceViewModel.name.setValue(str);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    ReadOnlyMap readOnlyMap = (ReadOnlyMap) this.target;
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object key = entry.getKey();
                    // Applies the same self-reference guard to key and value separately. Example:
                    // the entry key "a" with value 1 yields "a=1", and an entry whose value is the
                    // map itself yields "a=(this Map)".
                    String string = key == readOnlyMap ? "(this Map)" : String.valueOf(key);
                    StringBuilder sb = new StringBuilder(string);
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value != readOnlyMap ? String.valueOf(value) : "(this Map)");
                    return sb.toString();
                case 3:
                    AddContactUiActions addContactUiActions = (AddContactUiActions) this.target;
                    GroupInfo groupInfo = (GroupInfo) obj;
                    groupInfo.getClass();
                    // The group is stored before the screen switch is requested, so the
                    // input-fields view opens with the chosen group already set.
                    addContactUiActions.updateGroup.invoke(groupInfo);
                    addContactUiActions.show.invoke(MagicNumber.INPUT_FIELDS);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    GestureHandlers gestureHandlers = (GestureHandlers) this.target;
                    GroupInfo groupInfo2 = (GroupInfo) obj;
                    groupInfo2.getClass();
                    // Same order as tag 3: select the group first, then navigate to INPUT_FIELDS.
                    gestureHandlers.selectGroup.invoke(groupInfo2);
                    gestureHandlers.navigate.invoke(MagicNumber.INPUT_FIELDS);
                    return kotlin.Unit.INSTANCE;
                case 5:
                    ModifierHolder modifierHolder = (ModifierHolder) this.target;
                    DualCallbackHolder dualCallbackHolder = (DualCallbackHolder) obj;
                    // Resolves the current LocalContext through the holder at call time and hands
                    // it to onEvent together with the incoming holder.
                    modifierHolder.onEvent.invoke(dualCallbackHolder, CoroutineUtils.currentValueOf(modifierHolder, AndroidCompositionLocals_androidKt.getLocalContext()));
                    return kotlin.Unit.INSTANCE;
                case 6:
                    LayoutAlignmentHelper layoutAlignmentHelper = (LayoutAlignmentHelper) this.target;
                    NodeChain nodeChain = (NodeChain) obj;
                    // Children whose place order equals Integer.MAX_VALUE are skipped entirely and
                    // contribute no alignment lines.
                    if (nodeChain.placeOrder() != Integer.MAX_VALUE) {
                        // Dirty lines are recalculated before being read, so positions merged into
                        // the helper are never stale.
                        if (nodeChain.alignmentLines().dirty) {
                            nodeChain.recalculate();
                        }
                        // The child's own lines are added first, positioned relative to its inner
                        // coordinator.
                        for (Map.Entry entry2 : (Set<Map.Entry>) nodeChain.alignmentLines().lines.entrySet()) {
                            layoutAlignmentHelper.addAlignmentLine((AlignmentLine) entry2.getKey(), ((Number) entry2.getValue()).intValue(), nodeChain.innerCoordinator());
                        }
                        // Walks outward through wrappedBy from just outside the child's inner
                        // coordinator up to the owner's inner coordinator. Each coordinator along
                        // the way contributes the lines it knows, at the positions positionOf
                        // reports for it.
                        NodeCoordinator nodeCoordinator = nodeChain.innerCoordinator().wrappedBy;
                        nodeCoordinator.getClass();
                        while (!nodeCoordinator.equals(layoutAlignmentHelper.owner.innerCoordinator())) {
                            for (AlignmentLine alignmentLine2 : (Set<AlignmentLine>) layoutAlignmentHelper.linesOf(nodeCoordinator).keySet()) {
                                layoutAlignmentHelper.addAlignmentLine(alignmentLine2, layoutAlignmentHelper.positionOf(nodeCoordinator, alignmentLine2), nodeCoordinator);
                            }
                            nodeCoordinator = nodeCoordinator.wrappedBy;
                            nodeCoordinator.getClass();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 7:
                    ScrollRequest scrollRequest = (ScrollRequest) this.target;
                    // Returns whatever the focus target's dispatch produces for the stored request
                    // value.
                    return ((FocusTarget) obj).dispatch(scrollRequest.value);
                case 8:
                    ComposeHost2 composeHost2 = (ComposeHost2) this.target;
                    RectWriter rectWriter = (RectWriter) obj;
                    AndroidComposeView androidComposeView = composeHost2.view;
                    // All writes are skipped unless s.y() on the insets listener returns a
                    // positive value.
                    if (androidComposeView.getInsetsListener().s.y() > 0) {
                        // The size is packed with width in the high 32 bits and height in the low
                        // 32 bits. For example, 100 by 40 unpacks to i3 = 100 and i4 = 40.
                        long jI = rectWriter.coordinates().getSize();
                        ObjectMap objectMap = androidComposeView.getInsetsListener().r;
                        int i3 = (int) (jI >> 32);
                        int i4 = (int) (jI & 4294967295L);
                        // Each inset type must have an entry in r; a missing entry makes the
                        // getClass null check throw.
                        for (InsetsTypeKey insetsTypeKey : InsetsSides.types) {
                            Object obj4 = objectMap.get(insetsTypeKey);
                            obj4.getClass();
                            TransitionState transitionState = (TransitionState) obj4;
                            // Write order per type: primary sides, then source and target sides
                            // only while an animation is running, then secondary sides. Later
                            // writes follow earlier ones for the same sides.
                            InsetsSides.writeSides(rectWriter, ((InsetsTypeConfig) insetsTypeKey).primarySides, transitionState.primaryValue, i3, i4);
                            if (((Boolean) transitionState.animating.getValue()).booleanValue()) {
                                InsetsSides.writeSides(rectWriter, transitionState.sourceSides, transitionState.sourceValue, i3, i4);
                                InsetsSides.writeSides(rectWriter, transitionState.targetSides, transitionState.targetValue, i3, i4);
                            }
                            InsetsSides.writeSides(rectWriter, ((InsetsTypeConfig) insetsTypeKey).secondarySides, transitionState.secondaryValue, i3, i4);
                        }
                        InsetsController insetsController = androidComposeView.getInsetsListener().t;
                        // Rectangles are applied after the per-type insets. Entry i of the
                        // controller's content pairs with entry i of u, so both must stay
                        // index-aligned.
                        if (insetsController.isNotEmpty()) {
                            ScopedList scopedList = androidComposeView.getInsetsListener().u;
                            Object[] content = insetsController.content;
                            int i10 = insetsController.size;
                            // Only the first size slots are read, because the backing array may be
                            // longer than the number of live entries.
                            for (int i11 = 0; i11 < i10; i11++) {
                                StateValue stateValue = (MutableStateValue) content[i11];
                                InsetEdges insetEdges = (InsetEdges) scopedList.get(i11);
                                Rect rect = (Rect) stateValue.getValue();
                                // Each side of the rectangle goes to the matching edge key, left
                                // to left and so on.
                                rectWriter.write(insetEdges.left(), rect.left);
                                rectWriter.write(insetEdges.top(), rect.top);
                                rectWriter.write(insetEdges.right(), rect.right);
                                rectWriter.write(insetEdges.bottom(), rect.bottom);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 9:
                    // Returns the filter's verdict on the node's semantics configuration.
                    return ((NodeFilter) this.target).matches(((NodeInfo) obj).config);
                case 10:
                    Resources resources = (Resources) this.target;
                    // Resolves the node's text with the stored Resources, for use where a
                    // string-producing callback is expected.
                    return ModifierLayout.getText((NodeInfo) obj, resources);
                case 11:
                    LengthProvider lengthProvider = (LengthProvider) this.target;
                    BindingCallback bindingCallback = (BindingCallback) obj;
                    FeatureKey featureKey = SemanticsProperties2.selectionHandleInfo;
                    // Length is read when the callback runs, not when it is created, so the handle
                    // reflects the current text length.
                    long length2 = lengthProvider.getLength();
                    HandleType handleType = HandleType.Cursor;
                    // Binds a cursor-type handle at the middle anchor with the flag set to true,
                    // under the selectionHandleInfo key.
                    bindingCallback.bindItem(featureKey, new SelectionHandleInfo(handleType, length2, AnchorPosition.Middle, true));
                    return kotlin.Unit.INSTANCE;
                case 12:
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
                    JSONObject jSONObject = (JSONObject) obj;
                    jSONObject.getClass();
                    // org.json's optJSONArray returns null both when "licenses" is missing and
                    // when it is not an array, and both cases yield no licenses.
                    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("licenses");
                    List emptyList = kotlin.collections.EmptyList.INSTANCE;
                    Iterable licenses;
                    if (jSONArrayOptJSONArray == null) {
                        licenses = emptyList;
                    } else {
                        ArrayList licenseList = new ArrayList();
                        licenses = licenseList;
                        int length3 = jSONArrayOptJSONArray.length();
                        for (int i12 = 0; i12 < length3; i12++) {
                            String string2 = jSONArrayOptJSONArray.getString(i12);
                            string2.getClass();
                            licenseList.add((License) linkedHashMap.get(string2));
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    for (License license : (Iterable<License>) licenses) {
                        if (license != null) {
                            arrayList.add(license);
                        }
                    }
                    // The set is pre-sized from the filtered list's size through mapCapacity, and
                    // copying into it removes duplicate licenses.
                    HashSet hashSet = new HashSet(MapUtilsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
                    kotlin.collections.CollectionsKt.toCollection(arrayList, hashSet);
                    JSONArray jSONArrayOptJSONArray2 = jSONObject.optJSONArray("developers");
                    List arrayList2 = emptyList;
                    if (jSONArrayOptJSONArray2 != null) {
                        ArrayList arrayList3 = new ArrayList();
                        int length4 = jSONArrayOptJSONArray2.length();
                        for (int i13 = 0; i13 < length4; i13++) {
                            // Each developer entry must be a JSON object, otherwise getJSONObject
                            // throws JSONException. Both name and organisationUrl may be absent
                            // and become null.
                            JSONObject jSONObject2 = jSONArrayOptJSONArray2.getJSONObject(i13);
                            jSONObject2.getClass();
                            String strW = ComposeUtils5.optStringOrNull(jSONObject2, "name");
                            String strW2 = ComposeUtils5.optStringOrNull(jSONObject2, "organisationUrl");
                            arrayList3.add(new Developer(strW, strW2));
                        }
                        arrayList2 = arrayList3;
                    }
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("organization");
                    LinkInfo linkInfo;
                    if (jSONObjectOptJSONObject != null) {
                        // org.json's optString returns an empty string for a missing name, and the
                        // null check maps any null to "" as well. The url stays optional.
                        String organizationName = jSONObjectOptJSONObject.optString("name");
                        linkInfo = new LinkInfo(organizationName == null ? "" : organizationName, ComposeUtils5.optStringOrNull(jSONObjectOptJSONObject, "url"));
                    } else {
                        linkInfo = null;
                    }
                    JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("scm");
                    // The scm block is null when absent. When present, each of its three fields is
                    // independently nullable.
                    ScmInfo scmInfo = jSONObjectOptJSONObject2 != null ? new ScmInfo(ComposeUtils5.optStringOrNull(jSONObjectOptJSONObject2, "connection"), ComposeUtils5.optStringOrNull(jSONObjectOptJSONObject2, "developerConnection"), ComposeUtils5.optStringOrNull(jSONObjectOptJSONObject2, "url")) : null;
                    JSONArray jSONArrayOptJSONArray3 = jSONObject.optJSONArray("funding");
                    Iterable fundings;
                    if (jSONArrayOptJSONArray3 == null) {
                        fundings = emptyList;
                    } else {
                        ArrayList fundingList = new ArrayList();
                        fundings = fundingList;
                        int length5 = jSONArrayOptJSONArray3.length();
                        for (int i14 = 0; i14 < length5; i14++) {
                            JSONObject jSONObject3 = jSONArrayOptJSONArray3.getJSONObject(i14);
                            jSONObject3.getClass();
                            // Unlike most fields, platform and url are required: getString throws
                            // JSONException when either is missing, which aborts the whole parse.
                            String string3 = jSONObject3.getString("platform");
                            string3.getClass();
                            String string4 = jSONObject3.getString("url");
                            string4.getClass();
                            fundingList.add(new Funding(string3, string4));
                        }
                    }
                    // Kotlin's toSet drops duplicate funding entries and keeps their first-seen
                    // order.
                    Set setI1 = kotlin.collections.CollectionsKt.toSet(fundings);
                    JSONArray jSONArrayOptJSONArray4 = jSONObject.optJSONArray("targets");
                    if (jSONArrayOptJSONArray4 != null) {
                        ArrayList targetList = new ArrayList();
                        // Reassigning emptyList here does not change arrayList2 or licenses, which
                        // still hold whatever they were assigned earlier.
                        emptyList = targetList;
                        int length6 = jSONArrayOptJSONArray4.length();
                        for (int i15 = 0; i15 < length6; i15++) {
                            String string5 = jSONArrayOptJSONArray4.getString(i15);
                            string5.getClass();
                            targetList.add(string5);
                        }
                    }
                    Set setI12 = kotlin.collections.CollectionsKt.toSet(emptyList);
                    // uniqueId is required, and a missing one throws JSONException from getString.
                    String string6 = jSONObject.getString("uniqueId");
                    // name falls back to uniqueId. Example: {"uniqueId":"a:b"} produces name
                    // "a:b", null optional strings, an empty developer list and empty sets.
                    return new PackageMetadata(Objects.requireNonNull(string6), ComposeUtils5.optStringOrNull(jSONObject, "artifactVersion"), Objects.requireNonNull(jSONObject.optString("name", string6)), ComposeUtils5.optStringOrNull(jSONObject, "description"), ComposeUtils5.optStringOrNull(jSONObject, "website"), arrayList2, linkInfo, scmInfo, hashSet, setI1, ComposeUtils5.optStringOrNull(jSONObject, "tag"), setI12);
                // Pushes the supplied density converter into the stored layout node.
                case 13:
                    ((LayoutNode) this.target).setDensity((DensityConverter) obj);
                    return kotlin.Unit.INSTANCE;
                case 14:
                    SuspendingStateHolder suspendingStateHolder = (SuspendingStateHolder) this.target;
                    EffectScope effectScope = (EffectScope) obj;
                    // Returns a CleanupTask over the holder with tag 5, leaving that task's
                    // behavior to CleanupTask.
                    return new CleanupTask(suspendingStateHolder, (byte) 5);
                case 15:
                    FlowController flowController = (FlowController) this.target;
                    EffectScope effectScope2 = (EffectScope) obj;
                    // Same pattern as tag 14, wrapping the flow controller with tag 7.
                    return new CleanupTask(flowController, (byte) 7);
                case 16:
                    ActivityLaunchCallback activityLaunchCallback = (ActivityLaunchCallback) this.target;
                    ViewScope viewScope = (ViewScope) obj;
                    viewScope.getClass();
                    // The callback's launcher must be a LaunchHandle, otherwise this cast throws
                    // ClassCastException.
                    LaunchHandle launchHandle = (LaunchHandle) activityLaunchCallback.launcher;
                    // The boolean passed is whether the device runs API level 33 or higher.
                    return new BluetoothHeadsetMonitorViewModel(new ScopeDelegate(launchHandle), Build.VERSION.SDK_INT >= 33);
                case 17:
                    BorderNode borderNode = (BorderNode) this.target;
                    DrawContext drawContext2 = (DrawContext) obj;
                    float borderWidth = borderNode.width;
                    RenderingAdapter renderingAdapterA;
                    if (drawContext2.getDensity() * borderWidth >= 0.0f && ShaderCacheKey.minDimension(drawContext2.cacheParams.getSize()) > 0.0f) {
                        float f;
                        // A width equal to zero is treated as a one-pixel stroke instead of no
                        // stroke.
                        if (DpMath.isEqual(borderNode.width, 0.0f)) {
                            f = 1.0f;
                        } else {
                            float widthDp = borderNode.width;
                            // Other widths are scaled by density and rounded up. Example: a width
                            // of 1.5 at density 2 gives 3 pixels.
                            f = (float) Math.ceil(drawContext2.getDensity() * widthDp);
                        }
                        // The stroke is capped at half the smaller side, rounded up. Example: on a
                        // 10 by 4 area a 3-pixel width becomes 2.
                        float fCeil = Math.min(f, (float) Math.ceil(ShaderCacheKey.minDimension(drawContext2.cacheParams.getSize()) / 2.0f));
                        // Half the stroke is the inset that keeps a centered stroke inside the
                        // bounds.
                        float f2 = fCeil / 2.0f;
                        // Offsets and sizes are packed as two float bit patterns in one long
                        long j2 = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                        // The inner size is the full size minus one full stroke. Example: 100 by
                        // 40 with a stroke of 4 gives an offset of (2,2) and an inner size of 96
                        // by 36.
                        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawContext2.cacheParams.getSize() >> 32)) - fCeil;
                        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawContext2.cacheParams.getSize() & 4294967295L)) - fCeil;
                        long j3 = (long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L;
                        float f3 = fCeil * 2.0f;
                        // z is true when two strokes exceed the smaller side, meaning the border
                        // covers the whole shape. Example: a smaller side of 5 caps the stroke at
                        // 3, and 6 > 5, so z holds.
                        boolean z = f3 > ShaderCacheKey.minDimension(drawContext2.cacheParams.getSize());
                        // The shape's outline is built from the cached size and layout direction,
                        // with the draw context also serving as density.
                        ShapeOutline objA = borderNode.shape.createOutline(drawContext2.cacheParams.getSize(), drawContext2.cacheParams.getLayoutDirection(), drawContext2);
                        if (objA instanceof ProviderDelegate) {
                            BorderBrush brush = borderNode.brush;
                            ProviderDelegate outline = (ProviderDelegate) objA;
                            Path outlinePath = outline.path;
                            // A border that covers the whole shape is drawn directly from the
                            // outline with ActionFunction tag 17, skipping the bitmap path below.
                            if (z) {
                                renderingAdapterA = drawContext2.drawWith(new ActionFunction(outline, brush, (byte) 17));
                            } else {
                                int config;
                                TintFilter tintFilter;
                                // With a brush, a tint filter built from its color at full alpha
                                // is used and config is 1. Without a brush, config is 0 and no
                                // filter is set.
                                if (brush != null) {
                                    long tint = ColorOps.withAlpha(1.0f, brush.color);
                                    tintFilter = new TintFilter(5, tint);
                                    config = 1;
                                } else {
                                    config = 0;
                                    tintFilter = null;
                                }
                                BoundsRect boundsRectD = outlinePath.getBounds();
                                float f4 = boundsRectD.top;
                                float f5 = boundsRectD.left;
                                BorderCache borderCache = borderNode.cache;
                                // Cache, path, bitmap, canvas and draw cache are all created
                                // lazily on the node and reused by later draws.
                                if (borderCache == null) {
                                    borderCache = new BorderCache();
                                    borderNode.cache = borderCache;
                                }
                                Path path2 = borderCache.path;
                                if (path2 == null) {
                                    path2 = PathFactory.create();
                                    borderCache.path = path2;
                                }
                                // The reset clears earlier geometry before the bounds rectangle is
                                // combined with the outline through op 0.
                                path2.reset();
                                Path.addRect(path2, boundsRectD);
                                path2.op(path2, outlinePath, 0);
                                CoroutineScopeHolder bitmapRef = new CoroutineScopeHolder();
                                // The bitmap size is the outline bounds rounded up per axis and
                                // packed width-high, height-low. Example: bounds from 0.5 to 10.2
                                // give a width of 10.
                                long jJ = (long) (int) (float) Math.ceil(boundsRectD.right - f5) << 32
                                        | (int) (float) Math.ceil(boundsRectD.bottom - f4) & 4294967295L;
                                BorderCache borderCache2 = borderNode.cache;
                                borderCache2.getClass();
                                BitmapHolder bitmapHolder = borderCache2.bitmap;
                                CanvasWrapper canvasWrapper = borderCache2.canvas;
                                SampleSize currentConfig = bitmapHolder != null ? new SampleSize(bitmapHolder.config()) : null;
                                boolean configMatches;
                                // A cached bitmap whose config value is 0 counts as a match. Any
                                // other cached config must equal the requested one, and when no
                                // bitmap is cached there is no match.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    SampleSize cachedConfig = bitmapHolder != null ? new SampleSize(bitmapHolder.config()) : null;
                                    configMatches = cachedConfig != null && config == cachedConfig.value;
                                } else {
                                    configMatches = true;
                                }
                                reuseBitmap:
                                {
                                    // The cached bitmap is kept only if a canvas exists, neither
                                    // side of the cached size exceeds it, and the configs match.
                                    // Any other case falls through to a new allocation.
                                    if (bitmapHolder != null && canvasWrapper != null) {
                                        float cachedWidth = Float.intBitsToFloat((int) (drawContext2.cacheParams.getSize() >> 32));
                                        Bitmap bitmap = bitmapHolder.bitmap;
                                        if (!(cachedWidth > bitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (drawContext2.cacheParams.getSize() & 4294967295L)) > bitmap.getHeight()) && configMatches)) {
                                            break reuseBitmap;
                                        }
                                    }
                                    // A new bitmap is allocated at the rounded bounds size, and a
                                    // new canvas is bound to it. Both are stored so later draws
                                    // can reuse them.
                                    bitmapHolder = FontUtils.createImageBitmap((int) (jJ >> 32), (int) (jJ & 4294967295L), config, 24);
                                    borderCache2.bitmap = bitmapHolder;
                                    canvasWrapper = CanvasHelper.fromBitmap(bitmapHolder);
                                    borderCache2.canvas = canvasWrapper;
                                }
                                DrawCache drawCache = borderCache2.drawCache;
                                if (drawCache == null) {
                                    drawCache = new DrawCache();
                                    borderCache2.drawCache = drawCache;
                                }
                                ContainerHolder drawTarget = drawCache.drawContext;
                                DrawState drawState = drawCache.drawState;
                                long jI = UiHelpers2.toSize(jJ);
                                TextDirection2 layoutDirection = drawContext2.cacheParams.getLayoutDirection();
                                DensityConverter densityConverter = drawState.density;
                                Draw drawCache2 = drawCache;
                                TextDirection2 previousDirection = drawState.layoutDirection;
                                DrawCanvas previousCanvas = drawState.canvas;
                                long j4 = drawState.size;
                                drawState.density = drawContext2;
                                drawState.layoutDirection = layoutDirection;
                                drawState.canvas = canvasWrapper;
                                drawState.size = jI;
                                canvasWrapper.save();
                                // The full bitmap area is filled with black before anything else
                                // is drawn onto it.
                                Draw.drawRectDefault(drawCache2, ColorOps.BLACK, jI, 0.0f, 58);
                                // Negating the bounds origin makes the outline's top-left corner
                                // land at the bitmap's (0,0).
                                float f8 = -f5;
                                float f9 = -f4;
                                ((ContactApiWrapper) drawTarget.transform).translate(f8, f9);
                                // The finally block undoes the translation even if drawing throws,
                                // so the transform does not drift across frames.
                                try {
                                    // A stroke of twice the border width is centered on the
                                    // outline, so one full border width falls on each side of it.
                                    Draw.drawPathDefault(drawCache2, outline.path, brush, 0.0f, new StrokeStyle(f3, 0.0f, 0, 0, 30), null, 52);
                                    // The scale (w+1)/w enlarges the difference path by one pixel
                                    // around the center. Example: a width of 100 gives 1.01.
                                    float fIntBitsToFloat3 = (Float.intBitsToFloat((int) (drawCache2.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawCache2.getSize() >> 32));
                                    float fIntBitsToFloat4 = (Float.intBitsToFloat((int) (drawCache2.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawCache2.getSize() & 4294967295L));
                                    long jE0 = drawCache2.getCenter();
                                    // Canvas state and target size are captured here, and the
                                    // inner finally restores them whatever happens.
                                    long jD = drawTarget.getSize();
                                    drawTarget.getCanvas().save();
                                    try {
                                        ((ContactApiWrapper) drawTarget.transform).scale(fIntBitsToFloat3, fIntBitsToFloat4, jE0);
                                        Draw.drawPathDefault(drawCache2, path2, brush, 0.0f, null, null, 28);
                                    } finally {
                                        drawTarget.getCanvas().restore();
                                        drawTarget.setSize(jD);
                                    }
                                } finally {
                                    ((ContactApiWrapper) drawTarget.transform).translate(-f8, -f9);
                                }
                                canvasWrapper.restore();
                                drawState.density = densityConverter;
                                drawState.layoutDirection = previousDirection;
                                drawState.canvas = previousCanvas;
                                drawState.size = j4;
                                // Android's prepareToDraw is called on the bitmap after it is
                                // filled and before it is handed over for drawing.
                                bitmapHolder.bitmap.prepareToDraw();
                                bitmapRef.value = bitmapHolder;
                                // The holder receives the bitmap just before the draw adapter is
                                // created, and the adapter draws it at the outline bounds with the
                                // optional tint.
                                renderingAdapterA = drawContext2.drawWith(new DrawPainterNodeHelper(boundsRectD, bitmapRef, jJ, tintFilter));
                            }
                        } else if (objA instanceof RoundedOutline) {
                            BorderBrush brush2 = borderNode.brush;
                            CornerRect roundRect = ((RoundedOutline) objA).roundRect;
                            // When FontUtils.isSimpleRoundRect accepts the rect, only its top-left
                            // radius is passed on, together with the precomputed offset, inner
                            // size and stroke.
                            if (FontUtils.isSimpleRoundRect(roundRect)) {
                                long j5 = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(fCeil, 0.0f, 0, 0, 30);
                                renderingAdapterA = drawContext2.drawWith(new ClipNode(z, brush2, j5, f2, fCeil, j2, j3, stroke));
                            } else {
                                BorderCache borderCache3 = borderNode.cache;
                                if (borderCache3 == null) {
                                    borderCache3 = new BorderCache();
                                    borderNode.cache = borderCache3;
                                }
                                Path path22 = borderCache3.path;
                                if (path22 == null) {
                                    path22 = PathFactory.create();
                                    borderCache3.path = path22;
                                }
                                path22.reset();
                                Path.addRoundRect(path22, roundRect);
                                // Unless the border covers the whole shape, the inner rounded rect
                                // is removed from the outer one. That inner rect runs from
                                // (fCeil,fCeil) to the width and height minus fCeil, with each
                                // radius shrunk by fCeil.
                                if (!z) {
                                    Path path23 = PathFactory.create();
                                    float fB = roundRect.width() - fCeil;
                                    float fA = roundRect.height() - fCeil;
                                    long j6 = ObjectUtils.shrinkCornerRadius(fCeil, roundRect.topLeftRadius);
                                    long j7 = ObjectUtils.shrinkCornerRadius(fCeil, roundRect.topRightRadius);
                                    long j8 = ObjectUtils.shrinkCornerRadius(fCeil, roundRect.bottomLeftRadius);
                                    Path.addRoundRect(path23, new CornerRect(fCeil, fCeil, fB, fA, j6, j7, ObjectUtils.shrinkCornerRadius(fCeil, roundRect.bottomRightRadius), j8));
                                    path22.op(path22, path23, 0);
                                }
                                renderingAdapterA = drawContext2.drawWith(new ActionFunction(path22, brush2, (byte) 16));
                            }
                        } else if (objA instanceof RectangleOutline) {
                            BorderBrush brush3 = borderNode.brush;
                            long j9 = z ? 0L : j2;
                            long jE2 = z ? drawContext2.cacheParams.getSize() : j3;
                            PaintStyle style = z ? SharedInstance.INSTANCE : new StrokeStyle(fCeil, 0.0f, 0, 0, 30);
                            renderingAdapterA = drawContext2.drawWith(new ShaderNode(brush3, j9, jE2, style));
                        } else {
                            // Reached only for an outline type other than the three handled above.
                            ErrorHandler.noWhenBranchMatched();
                            renderingAdapterA = null;
                        }
                    } else {
                        renderingAdapterA = drawContext2.drawWith(new ToolbarAction2((byte) 11));
                    }
                    return renderingAdapterA;
                case 18:
                    LifecycleCallbackHolder lifecycleCallbackHolder = (LifecycleCallbackHolder) this.target;
                    BoundsRect boundsRect = (BoundsRect) obj;
                    // The coroutine is launched only while the holder is attached. Otherwise the
                    // bounds are dropped.
                    if (lifecycleCallbackHolder.isAttached) {
                        CoroutineUtils.launch(lifecycleCallbackHolder.coroutineScope(), null, null, new SessionSuspendLambda(lifecycleCallbackHolder, boundsRect, null, (byte) 16), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                // The holder's secondary object must be a TextView, and it receives the string as
                // its text.
                case 19:
                    TaggedHolder taggedHolder = (TaggedHolder) this.target;
                    String str2 = (String) obj;
                    ((TextView) taggedHolder.secondary).setText(str2);
                    return kotlin.Unit.INSTANCE;
                case 20:
                    ViewModelBinder viewModelBinder = (ViewModelBinder) this.target;
                    Integer num = (Integer) obj;
                    // A null count throws NullPointerException here before the state is updated.
                    num.getClass();
                    viewModelBinder.counter.setValue(num);
                    return kotlin.Unit.INSTANCE;
                case 21:
                    ManagerGroupDevicesFragment managerGroupDevicesFragment = (ManagerGroupDevicesFragment) this.target;
                    Integer num2 = (Integer) obj;
                    View view = managerGroupDevicesFragment.shimmerFrameLayout;
                    // The shimmer view must have been assigned, otherwise throwUninitialized
                    // raises an error naming it.
                    if (view == null) {
                        ObjectUtils.throwUninitialized("shimmerContainer");
                        throw null;
                    }
                    // The value 8 is View.GONE, so the shimmer is removed from layout once data
                    // arrives.
                    view.setVisibility(8);
                    ManagedGroupAdapter managedGroupAdapter = managerGroupDevicesFragment.devicesAdapter;
                    if (managedGroupAdapter != null) {
                        String groupId = managedGroupAdapter.groupId;
                        CompanyAdminViewModel companyAdminViewModel = managedGroupAdapter.viewModel;
                        // The flag is 1 only when a view model exists and reports more than zero
                        // devices for the group.
                        managedGroupAdapter.hasDevices = companyAdminViewModel != null && companyAdminViewModel.getDeviceCount(groupId) > 0 ? 1 : 0;
                        int hasOffline = 0;
                        if (companyAdminViewModel != null) {
                            groupId.getClass();
                            PLManagerGroupsListV2ViewModel groupsListViewModel = companyAdminViewModel.groupsListViewModel;
                            // A missing groups view model counts as zero offline devices, which
                            // leaves the flag at 0.
                            if ((groupsListViewModel != null
                                    ? (int) PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(groupsListViewModel.nativePtr,
                                    groupsListViewModel, groupId) : 0) > 0) {
                                hasOffline = 1;
                            }
                        }
                        managedGroupAdapter.hasOfflineDevices = hasOffline;
                        // The items are refreshed only after both flags are set, so they reflect a
                        // consistent pair of values.
                        managedGroupAdapter.refreshItems();
                    }
                    return kotlin.Unit.INSTANCE;
                case 22:
                    ChatConversationListFragment chatConversationListFragment = (ChatConversationListFragment) this.target;
                    Boolean bool = (Boolean) obj;
                    bool.getClass();
                    // The flag is stored before the menu is invalidated, so the rebuilt menu sees
                    // the new value. Without a host activity, only the flag changes.
                    chatConversationListFragment.canSubscribe = bool;
                    Activity hostActivity = chatConversationListFragment.getHostActivity();
                    if (hostActivity != null) {
                        hostActivity.invalidateOptionsMenu();
                    }
                    return kotlin.Unit.INSTANCE;
                case 23:
                    CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                    // Only a non-null throwable cancels the signal. A null value, meaning normal
                    // completion, leaves it untouched.
                    if (((Throwable) obj) != null) {
                        cancellationSignal.cancel();
                    }
                    return kotlin.Unit.INSTANCE;
                case 24:
                    ViewOwner viewOwner = (ViewOwner) this.target;
                    ValueResolver valueResolver = (ValueResolver) obj;
                    ViewHelper viewHelper = viewOwner.helper;
                    // The helper is created once per owner and cached, so repeated calls return
                    // the same instance.
                    if (viewHelper == null) {
                        View ownerView = viewOwner.view;
                        viewHelper = new ViewHelper(ownerView);
                        viewOwner.helper = viewHelper;
                    }
                    return viewHelper;
                case 25:
                    CountProvider countProvider = (CountProvider) this.target;
                    // The walk starts from the view supplied by the local-view composition value
                    // and climbs its parents. It returns the first tag stored under the provider's
                    // key, or null when none is found.
                    View viewA = ((ViewContainer) ((ValueResolver) obj).currentValueOf(SharedHolder.localView)).view;
                    while (viewA != null) {
                        Object tag = viewA.getTag(countProvider.getTagKey());
                        if (tag != null) {
                            return tag;
                        }
                        ViewParent viewParentW = FocusAndPlanUtils.getParent(viewA);
                        // A parent that is not a View ends the walk.
                        viewA = viewParentW instanceof View ? (View) viewParentW : null;
                    }
                    return null;
                case 26:
                    PListComputerID pListComputerID = (PListComputerID) this.target;
                    ComputerEditViewModel computerEditViewModel = (ComputerEditViewModel) obj;
                    computerEditViewModel.getClass();
                    // The ID string is read before the flag check because both session paths need
                    // it.
                    PListDyngateID dyngateID = computerEditViewModel.getDyngateID();
                    String strPListDyngateID_GetAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateID.nativePtr, dyngateID);
                    ComputerEditViewModel computerEditViewModel2 = (ComputerEditViewModel) obj;
                    boolean zComputerEditViewModel_IsITbRemoteAccessActivated = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsITbRemoteAccessActivated(computerEditViewModel2.nativePtr, computerEditViewModel2);
                    ComputerEditViewModel computerEditViewModel3 = (ComputerEditViewModel) obj;
                    // When the flag is set, the session is keyed by the computer's internal ID and
                    // the password must be non-null. Otherwise the session is created from the ID
                    // string and password with 60 and a null final argument.
                    if (zComputerEditViewModel_IsITbRemoteAccessActivated) {
                        String strComputerEditViewModel_GetPassword = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(computerEditViewModel3.nativePtr, computerEditViewModel3);
                        strComputerEditViewModel_GetPassword.getClass();
                        return RemoteControlSessionFactory.createForRemoteAccess(PListComputerIDSWIGJNI.PListComputerID_GetInternalID(pListComputerID.nativePtr, pListComputerID), strComputerEditViewModel_GetPassword, strPListDyngateID_GetAsString);
                    }
                    strPListDyngateID_GetAsString.getClass();
                    return RemoteControlSessionFactory.create(60, strPListDyngateID_GetAsString, ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(computerEditViewModel3.nativePtr, computerEditViewModel3), null);
                case 27:
                    ConnectFragment connectFragment = (ConnectFragment) this.target;
                    Boolean bool2 = (Boolean) obj;
                    bool2.getClass();
                    // Same flag-then-invalidate sequence as tag 22, applied to the connect screen.
                    connectFragment.subscribeVisible = bool2;
                    Activity hostActivity2 = connectFragment.getHostActivity();
                    if (hostActivity2 != null) {
                        hostActivity2.invalidateOptionsMenu();
                    }
                    return kotlin.Unit.INSTANCE;
                case 28:
                    ConnectInterfaceActivity connectInterfaceActivity = (ConnectInterfaceActivity) this.target;
                    Boolean bool3 = (Boolean) obj;
                    Intent intent = connectInterfaceActivity.getIntent();
                    intent.getClass();
                    // Both SessionManager.instance and ViewFactories.viewFactory must be
                    // initialized, otherwise throwUninitialized raises an error naming the missing
                    // one.
                    SessionController sessionController = SessionManager.instance;
                    if (sessionController == null) {
                        ObjectUtils.throwUninitialized("instance");
                        throw null;
                    }
                    if (ViewFactories.viewFactory == null) {
                        ObjectUtils.throwUninitialized("viewFactory");
                        throw null;
                    }
                    // Builds an intent for MainActivity, copies the launch data from the current
                    // intent, and stores it as pending along with the source activity and the
                    // flag.
                    Intent intent1 = new Intent(connectInterfaceActivity, MainActivity.class);
                    ConnectInterfaceActivity.copyLaunchData(intent1, intent);
                    sessionController.pendingIntent = intent1;
                    sessionController.sourceActivity = connectInterfaceActivity;
                    sessionController.hasPendingIntent = true;
                    return kotlin.Unit.INSTANCE;
                default:
                    ContentLabel contentLabel = (ContentLabel) this.target;
                    BindingCallback bindingCallback2 = (BindingCallback) obj;
                    bindingCallback2.getClass();
                    // The default branch sets the semantics description from the label's text
                    // after converting it with toText.
                    SemanticsWriter.setDescription(bindingCallback2, StringConversions.toText(contentLabel.text));
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as-is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...),
        // because this method never returns normally.
        throw (T) thrown;
    }
}
