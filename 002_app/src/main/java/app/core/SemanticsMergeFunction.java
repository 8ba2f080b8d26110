/*
 * Packs many unrelated two-argument functions into one class, chosen by the delegate byte set at
 * construction. Most cases are semantics merge rules: keep the first value, concatenate lists,
 * prefer the non-null value, or throw for properties that must not merge. Other cases compare
 * nodes by a focus value, build session UI state from a support session, query a measurable's
 * intrinsic sizes, and skip or emit an empty composable group. The rest save text state or fold
 * context elements.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.TextRange;

import androidx.compose.runtime.Composer;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMergeFunction implements kotlin.jvm.functions.Function2 {
    public final byte delegate;

    /**
     * The view model argument is not stored; only the selector byte is kept.
     */
    public SemanticsMergeFunction(SessionScreenViewModel sessionScreenViewModel, byte b) {
        this.delegate = b;
    }

    public SemanticsMergeFunction(byte b) {
        this.delegate = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        // Each case casts its arguments to the types it expects. A selector paired with the wrong
        // value types fails with ClassCastException.
        switch (this.delegate) {
            case 0:
                Float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                return floatValue;
            case 1:
                SentinelMarker sentinelMarker = (SentinelMarker) obj;
                SentinelMarker sentinelMarker2 = (SentinelMarker) obj2;
                // The IsPopup, IsDialog and PaneTitle cases always throw, so any merge of these
                // properties is an error.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 2:
                SentinelMarker sentinelMarker3 = (SentinelMarker) obj;
                SentinelMarker sentinelMarker4 = (SentinelMarker) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 3:
                ToggleColorSpec colorSpec = (ToggleColorSpec) obj;
                ToggleColorSpec colorSpec2 = (ToggleColorSpec) obj2;
                return colorSpec;
            case 4:
                String str = (String) obj;
                String str2 = (String) obj2;
                return str;
            case 5:
                SentinelMarker sentinelMarker5 = (SentinelMarker) obj;
                SentinelMarker sentinelMarker6 = (SentinelMarker) obj2;
                return sentinelMarker5;
            case 6:
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list returns the second list itself. Otherwise a new list holds the
                // first list's items followed by the second's, so [a] and [b, c] give [a, b, c].
                // Neither input is modified.
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 7:
                BorderShape shape = (BorderShape) obj;
                BorderShape shape2 = (BorderShape) obj2;
                return shape;
            case 8:
                String stringValue = (String) obj;
                String string = (String) obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 9:
                StateValue stateValue = (StateValue) obj;
                StateValue stateValue2 = (StateValue) obj2;
                return stateValue;
            case 10:
                ColorValue colorValue = (ColorValue) obj;
                ColorValue colorValue2 = (ColorValue) obj2;
                return colorValue;
            case 11:
                PaintValue paintValue = (PaintValue) obj;
                PaintValue paintValue2 = (PaintValue) obj2;
                return paintValue;
            case 12:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 13:
                // Always returns null. h2.f() is called only when at least one side is non-null.
                if (obj != null || obj2 != null) {
                    io.sentry.h2.f();
                }
                return null;
            case 14:
                // Prefers the first value unless it is null. In that case the second value is
                // returned, which may also be null.
                if (obj == null) {
                    z = true;
                }
                if (z) {
                    return obj2;
                }
                return obj;
            case 15:
                NodeInfo nodeInfo = (NodeInfo) obj;
                NodeInfo nodeInfo2 = (NodeInfo) obj2;
                // Compares two nodes by the float stored under RequestFocus, with a missing entry
                // counted as 0. For example, 2.0 against a missing entry gives a positive result.
                Object zero = 0.0F;
                NodeProperties properties = nodeInfo.properties;
                PropertyKey key = SemanticsProperties.RequestFocus;
                Object value = properties.values.get(key);
                float first = ((Number) (value == null ? zero : value)).floatValue();
                Object otherValue = nodeInfo2.properties.values.get(key);
                return Float.compare(first, ((Number) (otherValue != null ? otherValue : zero)).floatValue());
            case 16:
                ((Integer) obj).intValue();
                // The first argument is only unboxed; the result is the session's code.
                return ((SupportSession) obj2).getSessioncode();
            case 17:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                return SentinelMarker.INSTANCE;
            case 18:
                SessionInfoUiState uiState = (SessionInfoUiState) obj;
                SupportSession session = (SupportSession) obj2;
                // Cases 18 and 20 are identical. The assigned contact name is carried over only
                // when the incoming session is the same one already held. In mask 16378, bits 0
                // and 2 are clear, so only the session and contact name arguments are applied and
                // every other field keeps its current value.
                if (SessionScreenViewModel.isSameSession(session, uiState.session)) {
                    z = true;
                }
                if (!z) {
                    return SessionInfoUiState.copy$default(uiState, session, false, null, null, null, null, null, false, false, false, false, false, false, false, false, 16378);
                }
                return SessionInfoUiState.copy$default(uiState, session, false, uiState.assignedContactName, null, null, null, null, false, false, false, false, false, false, false, false, 16378);
            case 19:
                SessionInfoUiState uiState2 = (SessionInfoUiState) obj;
                SupportSession session2 = (SupportSession) obj2;
                String name = session2.getName();
                // Null name, email or description become empty strings.
                if (name == null) {
                    name = "";
                }
                String email = session2.getEmail();
                if (email == null) {
                    email = "";
                }
                String description = session2.getDescription();
                // Mask 31750 leaves bits 0 and 3 to 9 clear. So the session, name, email,
                // description, group id and the three true flags are applied, and the remaining
                // fields keep their values.
                return SessionInfoUiState.copy$default(uiState2, session2, false, null, name, email, description != null ? description : "", session2.getGroupId(), true, true, true, false, false, false, false, false, 31750);
            case 20:
                SessionInfoUiState uiState3 = (SessionInfoUiState) obj;
                SupportSession session3 = (SupportSession) obj2;
                if (SessionScreenViewModel.isSameSession(session3, uiState3.session)) {
                    z = true;
                }
                if (!z) {
                    return SessionInfoUiState.copy$default(uiState3, session3, false, null, null, null, null, null, false, false, false, false, false, false, false, false, 16378);
                }
                return SessionInfoUiState.copy$default(uiState3, session3, false, uiState3.assignedContactName, null, null, null, null, false, false, false, false, false, false, false, false, 16378);
            case 21:
                Scope scope = (Scope) obj;
                return ((HiddenSet) obj2).toSet();
            case 22:
                Composer composer = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the group is skipped. Otherwise an empty replace group is emitted.
                if (((intValue3 & 3) != 2 || !composer.getSkipping())) {
                    composer.startReplaceGroup(-2130319705);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 23:
                // Cases 23 to 26 pass the integer argument to the measurable's matching intrinsic
                // query and box the result.
                return Integer.valueOf(((Measurable) obj).minIntrinsicWidth(((Integer) obj2).intValue()));
            case 24:
                return Integer.valueOf(((Measurable) obj).maxIntrinsicWidth(((Integer) obj2).intValue()));
            case 25:
                return Integer.valueOf(((Measurable) obj).minIntrinsicHeight(((Integer) obj2).intValue()));
            case 26:
                return Integer.valueOf(((Measurable) obj).maxIntrinsicHeight(((Integer) obj2).intValue()));
            case 27:
                Scope scope2 = (Scope) obj;
                PropertyScope propertyScope = (PropertyScope) obj2;
                // Lists the node's children, with the flag true when the orientation state is
                // Vertical.
                return AppHelpers.listOf(propertyScope.node.getChildren(), ((Orientation) propertyScope.orientation.getValue()) == Orientation.Vertical);
            case 28:
                Scope scope3 = (Scope) obj;
                Snapshot snapshot = (Snapshot) obj2;
                // Saves the text and the selection as a two-item list, each through its own
                // serializer within the given scope.
                return AppHelpers.newMutableList(ValueSerializers.resolveOrFalse(snapshot.text, ValueSerializers.primitiveSerializer, scope3), ValueSerializers.resolveOrFalse(new TextRange(snapshot.selection), ValueSerializers.sizeSerializer, scope3));
            default:
                // A fold step over context elements; an element that is not a ValueNode2 leaves
                // the accumulator unchanged. For a ValueNode2, an Integer accumulator n gives n +
                // 1 and zero gives the element itself. A non-Integer accumulator counts as 1 and
                // gives 2.
                int i3 = 1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                if (element instanceof ValueNode2) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    if (num != null) {
                        i3 = num.intValue();
                    }
                    if (i3 == 0) {
                        return element;
                    }
                    return Integer.valueOf(i3 + 1);
                }
                return obj;
        }
    }
}
