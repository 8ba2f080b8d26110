/*
 * Single Function1 whose behaviour is chosen by an opcode, so one class can stand for many small
 * lambdas. invoke switches on the opcode: some cases convert values or rebuild objects from saved
 * lists, some change their argument and return a shared sentinel, and some throw. Each instance
 * keeps its opcode for life and holds no other state.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including negative bytes, runs the default branch.
     */
    public final byte opcode;

    public DispatchFunction(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * The source argument is ignored; the instance always takes the branch that throws
     * FeatureNotImplementedException.
     */
    public DispatchFunction(NotImplementedSource source) {
        this.opcode = 23;
    }

    public Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                // Cases 0 and 1 never return; they throw whatever MessageFormatter builds from the
                // argument.
                throw MessageFormatter.toException(obj);
            case 1:
                throw MessageFormatter.toException(obj);
            case 2:
                // Unboxes and reboxes the Float, so a non-Float argument fails with
                // ClassCastException.
                return Float.valueOf(((Float) obj).floatValue());
            case 3:
                List list = (List) obj;
                // Index 3 of the saved list picks the offset kind: 1 gives a fixed offset and 2 or
                // 3 a scaled one. Any other kind leaves offsetSpec null.
                Object kind = list.get(3);
                Intrinsics.checkNotNull(kind);
                int intValue = ((Integer) kind).intValue();
                OffsetSpec offsetSpec = null;
                // For example, [5, 1.5f, 2, 1, 8f] gives OffsetConfig(5, 1.5f, 2,
                // FixedOffsetSpec(8f)).
                if (intValue == 1) {
                    Object fixedOffset = list.get(4);
                    Intrinsics.checkNotNull(fixedOffset);
                    offsetSpec = new FixedOffsetSpec(((Float) fixedOffset).floatValue());
                } else if (intValue == 2) {
                    Object offset = list.get(4);
                    Intrinsics.checkNotNull(offset);
                    float floatValue = ((Float) offset).floatValue();
                    // Negative offsets are rejected for kind 2, and the same check is applied to
                    // kind 3 below.
                    if (DpMath.compare(floatValue, 0.0f) < 0) {
                        ErrorThrower2.throwIllegalArgument("Offset must larger than or equal to 0 dp.");
                        return null;
                    }
                    offsetSpec = new ScaledOffsetSpec(floatValue, 2, (byte) 1);
                } else if (intValue == 3) {
                    Object otherOffset = list.get(4);
                    Intrinsics.checkNotNull(otherOffset);
                    float floatValue2 = ((Float) otherOffset).floatValue();
                    if (DpMath.compare(floatValue2, 0.0f) < 0) {
                        ErrorThrower2.throwIllegalArgument("Offset must larger than or equal to 0 dp.");
                        return null;
                    }
                    offsetSpec = new ScaledOffsetSpec(floatValue2, 3, (byte) 0);
                }
                // Indexes 0 to 2 always go into the config, whatever the kind.
                return new OffsetConfig(((Integer) list.get(0)).intValue(), ((Float) list.get(1)).floatValue(), ((Integer) list.get(2)).intValue(), offsetSpec);
            case 4:
                List entries = (List) obj;
                // Restores the saved value only when the flag at index 0 is non-zero and index 1
                // holds a value; otherwise it returns the fallback.
                if (!(((Integer) entries.get(0)).intValue() == 0 || entries.get(1) == null)) {
                    RecentDeviceResolver resolver = UiUtils3.buildCachedFlow(new OperationFunction((byte) 3), new ConversionFunction((byte) 23));
                    Object saved = entries.get(1);
                    Intrinsics.checkNotNull(saved);
                    // Runs the saved value through the function stored in the resolver's extra
                    // field.
                    obj = (IntPair5) ((Function1) resolver.extra).invoke(saved);
                } else {
                    obj = DisplayHelper.fallback;
                }
                return obj;
            case 5:
                // The callback is not used; cases 5, 12, 24 and 25 only return the sentinel.
                BindingCallback unusedCallback = (BindingCallback) obj;
                return SentinelMarker.INSTANCE;
            case 6:
                ((CounterState) obj).flag = true;
                return SentinelMarker.INSTANCE;
            case 7:
                IntBounds intBounds = (IntBounds) obj;
                // Int to float bounds loses nothing; case 8 goes back by rounding each edge, so
                // 1.5 becomes 2 and -1.5 becomes -1.
                return new FloatBounds((float) intBounds.left, (float) intBounds.top, (float) intBounds.right, (float) intBounds.bottom);
            case 8:
                FloatBounds floatBounds = (FloatBounds) obj;
                return new IntBounds(Math.round(floatBounds.left), Math.round(floatBounds.top), Math.round(floatBounds.right), Math.round(floatBounds.bottom));
            case 9:
                ((Boolean) obj).getClass();
                return SentinelMarker.INSTANCE;
            case 10:
                ((CreationInput) obj).getClass();
                return new CreatedState();
            case 11:
                SheetPosition sheetPosition = (SheetPosition) obj;
                sheetPosition.getClass();
                // Any sheet position other than Hidden gives true.
                return Boolean.valueOf(sheetPosition != SheetPosition.Hidden);
            case 12:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                return SentinelMarker.INSTANCE;
            case 13:
                PopupView popupView = (PopupView) obj;
                // A popup that is not attached to a window is left alone.
                if (popupView.isAttachedToWindow()) {
                    popupView.refreshLayout();
                }
                return SentinelMarker.INSTANCE;
            case 14:
                Context context = (Context) obj;
                PackageManager packageManager = context.getPackageManager();
                // Lists activities that handle PROCESS_TEXT for plain text, then filters them.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo next : queryIntentActivities) {
                    // Activities from this app's own package are always kept.
                    if (context.getPackageName().equals(next.activityInfo.packageName)) {
                        arrayList.add(next);
                    } else {
                        ActivityInfo activityInfo = next.activityInfo;
                        // Activities from other packages are kept only when exported and when they
                        // either need no permission or the permission is granted, since
                        // checkSelfPermission returns 0 for granted.
                        if (!activityInfo.exported || (activityInfo.permission != null && context.checkSelfPermission(activityInfo.permission) != 0)) {
                            continue;
                        }
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 15:
                FloatTrackStore floatTrackStore = (FloatTrackStore) obj;
                // The limit equals the last time added. Each of 90, 180, 270 and 360 is held
                // across two times 1200 apart, and 300 passes between holds.
                floatTrackStore.limit = 6000;
                // Only the first entry has its samples set, to successColor.
                floatTrackStore.put(Float.valueOf(90.0f), 300).samples = ThemeColors.successColor;
                floatTrackStore.put(Float.valueOf(90.0f), 1500);
                floatTrackStore.put(Float.valueOf(180.0f), 1800);
                floatTrackStore.put(Float.valueOf(180.0f), 3000);
                floatTrackStore.put(Float.valueOf(270.0f), 3300);
                floatTrackStore.put(Float.valueOf(270.0f), 4500);
                floatTrackStore.put(Float.valueOf(360.0f), 4800);
                floatTrackStore.put(Float.valueOf(360.0f), 6000);
                return SentinelMarker.INSTANCE;
            case 16:
                BindingCallback semanticsCallback = (BindingCallback) obj;
                SemanticsValue semanticsValue = SemanticsValue.defaultValue;
                PropertyRef[] delegateProperties = SemanticsDelegates.properties;
                SemanticsKey semanticsKey = SemanticsKeys.primaryKey;
                PropertyRef delegateProperty = SemanticsDelegates.properties[1];
                semanticsKey.getClass();
                // Binds the primary semantics key to the default value; the delegate property
                // reads have no effect on the result.
                semanticsCallback.bindItem(semanticsKey, semanticsValue);
                return SentinelMarker.INSTANCE;
            case 17:
                BindingCallback applyCallback = (BindingCallback) obj;
                applyCallback.getClass();
                // Cases 17 and 19 both pass the callback to BindingHelper.apply.
                BindingHelper.apply(applyCallback);
                return SentinelMarker.INSTANCE;
            case 18:
                Exception exc = (Exception) obj;
                int appState = RemoteControlApplication.initialValue;
                exc.getClass();
                io.sentry.p0 sentryData = new io.sentry.p0();
                sentryData.d("AQS-5481", "Jira work item");
                // The exception is passed to io.sentry.d5.a together with a one-entry
                // io.sentry.p0; the case itself returns only the sentinel.
                io.sentry.d5.a(exc, sentryData);
                return SentinelMarker.INSTANCE;
            case 19:
                BindingCallback resetCallback = (BindingCallback) obj;
                resetCallback.getClass();
                BindingHelper.apply(resetCallback);
                return SentinelMarker.INSTANCE;
            case 20:
                ResourcePath resourcePath = (ResourcePath) obj;
                resourcePath.getClass();
                return resourcePath.value;
            case 21:
                ZipEntryInfo zipEntryInfo = (ZipEntryInfo) obj;
                zipEntryInfo.getClass();
                FilePath filePath = ClasspathFiles.ROOT;
                // The result is whatever UiUtils2.isNotClassFile gives for the entry path; the
                // ROOT read does not affect it.
                return Boolean.valueOf(UiUtils2.isNotClassFile(zipEntryInfo.path));
            case 22:
                ValueResolver valueResolver = (ValueResolver) obj;
                return new DefaultEntry();
            case 23:
                FeatureRequest featureRequest = (FeatureRequest) obj;
                featureRequest.getClass();
                // Always throws, so this opcode never returns a value.
                throw new FeatureNotImplementedException(0);
            case 24:
                PainterHolder painterHolder = (PainterHolder) obj;
                return SentinelMarker.INSTANCE;
            case 25:
                PositionValue positionValue = (PositionValue) obj;
                return SentinelMarker.INSTANCE;
            case 26:
                Map map = (Map) obj;
                return new MapWrapper(map);
            case 27:
                // Identity: the argument is returned unchanged.
                return obj;
            case 28:
                Intrinsics.checkNotNull(obj);
                List savedValues = (List) obj;
                Object firstValue = savedValues.get(0);
                // Each of the four saved slots is restored through the date serializer's function,
                // unless it holds Boolean.FALSE or null.
                Function1 function1 = (Function1) ValueSerializers.dateSerializer.extra;
                Boolean bool = Boolean.FALSE;
                // A FALSE or null slot becomes a null entry, so for example [FALSE, x, null, y]
                // keeps only the second and fourth entries.
                SavedEntry firstEntry = (ObjectUtils.areEqual(firstValue, bool) || firstValue == null) ? null : (SavedEntry) function1.invoke(firstValue);
                Object secondValue = savedValues.get(1);
                SavedEntry secondEntry = (ObjectUtils.areEqual(secondValue, bool) || secondValue == null) ? null : (SavedEntry) function1.invoke(secondValue);
                Object thirdValue = savedValues.get(2);
                SavedEntry thirdEntry = (ObjectUtils.areEqual(thirdValue, bool) || thirdValue == null) ? null : (SavedEntry) function1.invoke(thirdValue);
                Object fourthValue = savedValues.get(3);
                return new SavedEntryGroup(firstEntry, secondEntry, thirdEntry, (ObjectUtils.areEqual(fourthValue, bool) || fourthValue == null) ? null : (SavedEntry) function1.invoke(fourthValue));
            // Rebuilds StyledText from a saved list: text at index 0 and an item list at index 1.
            default:
                Intrinsics.checkNotNull(obj);
                List parts = (List) obj;
                Object itemsValue = parts.get(1);
                RecentDeviceResolver recentDeviceResolver = ValueSerializers.longSerializer;
                // Items restored through the long serializer's function, or null when the slot
                // holds FALSE or null.
                List items = (ObjectUtils.areEqual(itemsValue, Boolean.FALSE) || itemsValue == null) ? null : (List) ((Function1) recentDeviceResolver.extra).invoke(itemsValue);
                String str = null;
                Object textValue = parts.get(0);
                if (textValue != null) {
                    str = (String) textValue;
                }
                // A null text at index 0 fails here with NullPointerException, so saved lists must
                // always carry text.
                str.getClass();
                return new StyledText(items, str);
        }
    }
}
