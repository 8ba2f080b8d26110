/*
 * Composable content lambda with two bodies, and each constructor fixes which one runs. Variant 0
 * shows the edit-bar content only while the navigator's selected section is GROUPS. Variant 1
 * shows animated content keyed by a state's current value. Both decode the Compose change mask
 * passed as the third argument, call skipToGroupEnd when nothing needs redrawing, and return the
 * sentinel marker. The numbered capture slots hold different types in each variant, so they must
 * be cast back the way their constructor filled them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupsSheetContentLambda implements ThreeArgComposable {
    // selects which of the two captured content bodies renderContent runs
    public final byte variant;
    /**
     * Slots typed by variant: see the constructor that sets variant to learn what each one holds.
     */
    public final Object firstCapture;
    public final boolean flag;
    public final Object secondCapture;
    public final Function0 action;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    /**
     * items, action, flag and callback hold the same meaning in both variants and are passed on to
     * the child content.
     */
    public final List items;
    public final Function1 callback;

    /**
     * Variant 0 constructor: navigator, handler, view model and the two states fill the first to
     * fifth slots that case 0 reads back.
     */
    public GroupsSheetContentLambda(Navigator navigator, List groups, boolean flag, Function0 action, Function1 callback, Function1 handler, DeviceSessionViewModel deviceSessionViewModel, StateValue state, StateValue state2) {
        this.variant = (byte) 0;
        this.firstCapture = navigator;
        this.items = groups;
        this.flag = flag;
        this.action = action;
        this.callback = callback;
        this.secondCapture = handler;
        this.thirdCapture = deviceSessionViewModel;
        this.fourthCapture = state;
        this.fifthCapture = state2;
    }

    @Override
    public final Object renderContent(Object first, Object second, Object third) {
        byte variant = this.variant;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (variant) {
            case 0: {
                Navigator navigator = (Navigator) this.firstCapture;
                Function1 handler = (Function1) this.secondCapture;
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.thirdCapture;
                ValueSource2 state = (ValueSource2) this.fourthCapture;
                ValueSource2 state2 = (ValueSource2) this.fifthCapture;
                DelegatingStateHolder2 delegatingStateHolder2 = (DelegatingStateHolder2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Null check on the scope argument.
                delegatingStateHolder2.getClass();
                // When the low change bits (values 2 and 4) are both clear, the composer is asked
                // whether the holder changed; the 8 bit picks changedInstance over changed. A
                // change adds 4 and no change adds 2, so an incoming 0 with a changed holder
                // becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(delegatingStateHolder2) : composer.changedInstance(delegatingStateHolder2)) ? 4 : 2;
                }
                // Skipping is possible only when the masked value is exactly 18, meaning the 16
                // and 2 bits are set and the 1 bit is clear. For example, 18 with getSkipping true
                // goes to skipToGroupEnd, and 20 always renders.
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // In any other section nothing is emitted, but the marker is still returned.
                    if (navigator.selectedSection == SidebarSection.GROUPS) {
                        // The holder's change bits (intValue & 14) are forwarded so that
                        // RenderContent can make its own skip decision.
                        ComposeHost.RenderContent(delegatingStateHolder2, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 1127723192, true, new EditBarContent(this.items, this.flag, this.action, this.callback, handler, deviceSessionViewModel, state, state2)), composer, (intValue & 14) | 1572864);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            default: {
                StateValue state = (StateValue) this.firstCapture;
                GroupInfo groupInfo = (GroupInfo) this.secondCapture;
                Function0 secondAction = (Function0) this.thirdCapture;
                Modifier modifier4 = (Modifier) this.fourthCapture;
                ArrayList arrayList = (ArrayList) this.fifthCapture;
                FillWeightModifiers fillWeightModifiers = (FillWeightModifiers) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Null check on the scope argument.
                fillWeightModifiers.getClass();
                // This variant never tests its first argument for changes. It skips only when the
                // 16 bit is set, the 1 bit is clear and the composer is skipping.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    Object value = state.getValue();
                    // The selector is created once and stored in the composition, so later
                    // recompositions get the same instance from rememberedValue rather than a new
                    // one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SelectorFunction((byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    // The state's current value keys the animated content; the child content
                    // receives the list, actions, callback, group info, modifier, state and flag.
                    ObjectUtils.animatedContent(value, null, (Function1) remembered, null, "GroupsBottomSheetContent", null, ComposableLambdaKt.composableLambda(composer, -41633153, true, new AddDeviceContent(arrayList, this.items, this.action, secondAction, this.callback, groupInfo, modifier4, state, this.flag)), composer, 1597824);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
        }
    }

    /**
     * Variant 1 constructor: state, group info, second action, modifier and list fill the first to
     * fifth slots that the default case reads back.
     */
    public GroupsSheetContentLambda(ArrayList arrayList, List list, Function0 action, Function0 secondAction, Function1 callback, GroupInfo groupInfo, Modifier modifier4, StateValue state, boolean flag) {
        this.variant = (byte) 1;
        this.firstCapture = state;
        this.flag = flag;
        this.secondCapture = groupInfo;
        this.action = action;
        this.thirdCapture = secondAction;
        this.fourthCapture = modifier4;
        this.fifthCapture = arrayList;
        this.items = list;
        this.callback = callback;
    }
}
