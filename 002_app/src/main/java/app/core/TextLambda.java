/*
 * Packs many Compose content lambdas into one Function2, where the branch byte picks the
 * composable that receives up to five stored arguments. The constructors differ only in which
 * parameter lands in which field, and most of them ignore their int. Four constructors fix the
 * branch themselves: branches 4, 6, 9 and 10. Most branches forward to a composable with flags
 * from updateChangedFlags of a fixed value and only null-check the incoming flags. Branches 8, 9
 * and 12 read the flags and skip to the group end when the low two bits equal 2 and the composer
 * allows skipping. Branch 9 also emits its own layout node.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.material3.ChipColors;
import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class TextLambda implements Function2 {
    /**
     * Selects the composable that invoke calls. Values 0 to 13 have their own case, and any other
     * value falls to the chip default.
     */
    public final byte branch;
    /**
     * These five slots are typed as Object, and their meaning depends on the branch. For example,
     * fifthArg holds the Modifier in most branches, a Function1 in branches 4, 8 and 12, and a
     * MainColors in the default.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Fixes branch 4 for the rename dialog. onSubmit goes into fifthArg, which is where branch 4
     * reads it back, and the int is ignored.
     */
    public TextLambda(RenameKey renameKey, Function1 onSubmit, Function0 onCancel, Function0 onRename, Function0 onAlwaysRename, int i) {
        this.branch = (byte) 4;
        this.firstArg = renameKey;
        this.fifthArg = onSubmit;
        this.secondArg = onCancel;
        this.thirdArg = onRename;
        this.fourthArg = onAlwaysRename;
    }

    /**
     * General form that stores the arguments in field order. The caller chooses the branch, and
     * the int is ignored.
     */
    public TextLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int i, byte b) {
        this.branch = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * The modifier is kept in fifthArg, where every branch that takes a Modifier reads it.
     */
    public TextLambda(Object firstArg, Object secondArg, Modifier modifier2, Object thirdArg, Object fourthArg, int i, byte b) {
        this.branch = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = modifier2;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Puts a Function0 in secondArg, a content function in thirdArg and the modifier in fifthArg.
     * The int is ignored.
     */
    public TextLambda(Object firstArg, Function0 function0, Function contentLambda3, Modifier modifier2, Object fourthArg, int i, byte b) {
        this.branch = b;
        this.firstArg = firstArg;
        this.secondArg = function0;
        this.thirdArg = contentLambda3;
        this.fifthArg = modifier2;
        this.fourthArg = fourthArg;
    }

    /**
     * Fixes branch 9. Its field placement matches what branch 9 reads: MutableState in firstArg,
     * Function0 in secondArg, content in thirdArg, holder in fourthArg and modifier in fifthArg.
     */
    public TextLambda(Modifier modifier2, MutableState mutableState, ComposableLambda composableLambda, SuspendingStateHolder suspendingStateHolder, Function0 function0) {
        this.branch = (byte) 9;
        this.fifthArg = modifier2;
        this.firstArg = mutableState;
        this.thirdArg = composableLambda;
        this.fourthArg = suspendingStateHolder;
        this.secondArg = function0;
    }

    /**
     * Its layout matches what branches 8 and 12 read: holder in firstArg, Function0 in secondArg
     * and Function1 in fifthArg.
     */
    public TextLambda(MutexStateHolder mutexStateHolder, Object thirdArg, Object fourthArg, Function1 function1, Function0 function0, byte b) {
        this.branch = b;
        this.firstArg = mutexStateHolder;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = function1;
        this.secondArg = function0;
    }

    /**
     * Its layout matches what branches 3 and 5 read: HiddenSet in firstArg, Function0 in
     * secondArg, Function1 in thirdArg, order in fourthArg and modifier in fifthArg.
     */
    public TextLambda(Modifier modifier2, HiddenSet hiddenSet, Function1 function1, Function0 function0, Enum order, int i, byte b) {
        this.branch = b;
        this.fifthArg = modifier2;
        this.firstArg = hiddenSet;
        this.thirdArg = function1;
        this.secondArg = function0;
        this.fourthArg = order;
    }

    /**
     * Fixes branch 6. The second string goes into thirdArg rather than secondArg, and the
     * Function0 takes secondArg.
     */
    public TextLambda(String str, String str2, Function2 content, Function0 function0, Modifier modifier2, int i) {
        this.branch = (byte) 6;
        this.firstArg = str;
        this.thirdArg = str2;
        this.fourthArg = content;
        this.secondArg = function0;
        this.fifthArg = modifier2;
    }

    /**
     * Fixes branch 10, placing the strings in firstArg and thirdArg just as the branch-6
     * constructor does.
     */
    public TextLambda(String str, String str2, Function0 function0, Modifier modifier2, HiddenSet hiddenSet, int i) {
        this.branch = (byte) 10;
        this.firstArg = str;
        this.thirdArg = str2;
        this.secondArg = function0;
        this.fifthArg = modifier2;
        this.fourthArg = hiddenSet;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0:
                // In the forwarding branches each field is cast to the callee's parameter type. A
                // field built by a constructor that does not match the branch throws
                // ClassCastException at these casts.
                UiState uiState = (UiState) this.firstArg;
                Function0 onFirst = (Function0) this.secondArg;
                Function0 onSecond = (Function0) this.thirdArg;
                Modifier modifier = (Modifier) this.fifthArg;
                Function0 onThird = (Function0) this.fourthArg;
                Composer composer0 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike the other forwarding branches, the base value passed to
                // updateChangedFlags here is 385 rather than 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                IconPainter.render(uiState, onFirst, onSecond, modifier, onThird, composer0, flags);
                return Unit.INSTANCE;
            case 1:
                // Branch 1 passes the fields to quickSupportContent in field order, with the
                // modifier fifth.
                ActivityState activityState = (ActivityState) this.firstArg;
                QuickSupportState state = (QuickSupportState) this.secondArg;
                PromoCallbacks promo = (PromoCallbacks) this.thirdArg;
                WaitingRoomActions waitingRoom = (WaitingRoomActions) this.fourthArg;
                Modifier modifier2 = (Modifier) this.fifthArg;
                Composer composer1 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                PaddingModifiers.quickSupportContent(activityState, state, promo, waitingRoom, modifier2, composer1, interleaveBits);
                return Unit.INSTANCE;
            case 2:
                // firstArg is cast to ArrayList itself, so any other List implementation throws
                // ClassCastException.
                ArrayList arrayList = (ArrayList) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Modifier modifier22 = (Modifier) this.fifthArg;
                HiddenSet hiddenSet = (HiddenSet) this.fourthArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AnimationHelpers.itemList(arrayList, function0, function1, modifier22, hiddenSet, composer2, interleaveBits2);
                return Unit.INSTANCE;
            case 3:
                // The modifier comes from fifthArg and is passed first, ahead of the HiddenSet
                // from firstArg.
                Modifier modifier23 = (Modifier) this.fifthArg;
                HiddenSet hiddenSet2 = (HiddenSet) this.firstArg;
                Function1 function12 = (Function1) this.thirdArg;
                Function0 function02 = (Function0) this.secondArg;
                SortOrder sortOrder = (SortOrder) this.fourthArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BorderDefaults.sortOrderSelector(modifier23, hiddenSet2, function12, function02, sortOrder, composer3, interleaveBits3);
                return Unit.INSTANCE;
            case 4:
                // The call order differs from the field order: onSubmit comes from fifthArg but is
                // passed second.
                RenameKey renameKey = (RenameKey) this.firstArg;
                Function1 onSubmit = (Function1) this.fifthArg;
                Function0 onCancel = (Function0) this.secondArg;
                Function0 onRename = (Function0) this.thirdArg;
                Function0 onAlwaysRename = (Function0) this.fourthArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableRenderer.renameDialog(renameKey, onSubmit, onCancel, onRename, onAlwaysRename, composer4, flags4);
                return Unit.INSTANCE;
            case 5:
                // Same layout as branch 3, with a DeviceSortOrder in fourthArg in place of
                // SortOrder.
                Modifier modifier24 = (Modifier) this.fifthArg;
                HiddenSet hiddenSet3 = (HiddenSet) this.firstArg;
                Function1 function13 = (Function1) this.thirdArg;
                Function0 function03 = (Function0) this.secondArg;
                DeviceSortOrder deviceSortOrder = (DeviceSortOrder) this.fourthArg;
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceSortViews.deviceSortSelector(modifier24, hiddenSet3, function13, function03, deviceSortOrder, composer5, interleaveBits4);
                return Unit.INSTANCE;
            case 6:
                // The two strings come from firstArg and thirdArg, where the branch-6 constructor
                // stores them.
                String str = (String) this.firstArg;
                String str2 = (String) this.thirdArg;
                Function2 content = (Function2) this.fourthArg;
                Function0 function04 = (Function0) this.secondArg;
                Modifier modifier25 = (Modifier) this.fifthArg;
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits5 = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionUiHelpers.sessionItem(str, str2, content, function04, modifier25, composer6, interleaveBits5);
                return Unit.INSTANCE;
            case 7:
                // The modifier from fifthArg is passed third, between the network info and the
                // screen settings.
                RemoteScreenInfo screenInfo = (RemoteScreenInfo) this.firstArg;
                NetworkInfo networkInfo = (NetworkInfo) this.secondArg;
                Modifier modifier26 = (Modifier) this.fifthArg;
                ScreenSettings screenSettings = (ScreenSettings) this.thirdArg;
                IconPainterModifier iconModifier = (IconPainterModifier) this.fourthArg;
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils2.remoteScreenInfo(screenInfo, networkInfo, modifier26, screenSettings, iconModifier, composer7, flags7);
                return Unit.INSTANCE;
            case 8:
                MutexStateHolder holder = (MutexStateHolder) this.firstArg;
                OnBoardingActivity context = (OnBoardingActivity) this.thirdArg;
                ActivityState activityState2 = (ActivityState) this.fourthArg;
                Function1 onClose = (Function1) this.fifthArg;
                Function0 onExitRequest = (Function0) this.secondArg;
                Composer composer = (Composer) composerArg;
                // Unlike the forwarding branches, this branch uses the flags value to decide
                // whether to skip.
                int intValue = (Integer) flagsArg;
                int i = OnBoardingActivity.DEFAULT_VALUE;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Builds a scaffold whose background color comes from the theme in
                    // ThemeLocal.current. It passes two composable lambdas: a StatusLambda over
                    // the holder in one slot and a ScreenComposable over the activity, state and
                    // callbacks in another. The integer keys passed to composableLambda give each
                    // lambda its own group key.
                    CollectionUtils4.scaffold(BorderModifiers.background(Modifier.Companion, ((ThemeHolder) composer.consume(ThemeLocal.current)).colors.background, BorderDefaults.defaultShape), null, null, ComposableLambdaKt.composableLambda(composer, -1872828826, true, new StatusLambda(holder, (byte) 2)), null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer, -574830161, true, new ScreenComposable(context, activityState2, onClose, onExitRequest, (byte) 4)), composer, 805309440, 502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Modifier modifier27 = (Modifier) this.fifthArg;
                MutableState mutableState = (MutableState) this.firstArg;
                ComposableLambda composableLambda = (ComposableLambda) this.thirdArg;
                SuspendingStateHolder suspendingStateHolder = (SuspendingStateHolder) this.fourthArg;
                Function0 function05 = (Function0) this.secondArg;
                Composer composer9 = (Composer) composerArg;
                int intValue2 = (Integer) flagsArg;
                // Skips when the low two bits of the flags equal 2 and the composer can skip. For
                // example, flags 2 skips while skipping is allowed and flags 1 always runs.
                if (((intValue2 & 3) != 2 || !composer9.getSkipping())) {
                    // The UpdateLambda over the MutableState is created only when the remembered
                    // slot is empty. Later recompositions reuse it, so the attached modifier
                    // receives the same function instance.
                    Object remembered = composer9.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UpdateLambda(mutableState, (byte) 19);
                        composer9.updateRememberedValue(remembered);
                    }
                    Modifier modifier3 = CoroutineUtils.attach(modifier27, (Function1) remembered);
                    // The measure policy uses the default alignment from LayoutKeys, with true
                    // passed as the second argument.
                    LayoutPolicy layoutPolicy = ConfigurableSpec.createPolicy(LayoutKeys.defaultAlignment, true);
                    int compoundKey = composer9.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer9, modifier3);
                    NodeDefaults.instance.getClass();
                    // startReusableNode must pair with the endNode below. Between them the node is
                    // created on first insertion or reused, and then its measure policy,
                    // composition locals, key hash and modifier are set.
                    composer9.startReusableNode();
                    // When S is set, k is called with ComposeUiNode.Companion.getConstructor(); otherwise j0 is called. The
                    // CommonUtils writes that follow run in both cases, with update between the
                    // hash key and the modifier.
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer9);
                    NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer9);
                    NodeUpdater.set(compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer9);
                    CommonUtils.update(composer9);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer9);
                    // Both the content and the suspending holder run before endNode, so anything
                    // they emit becomes a child of this node. The holder receives the Function0
                    // with flags 6.
                    composableLambda.invoke(composer9, 0);
                    suspendingStateHolder.render(function05, composer9, 6);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // The strings come from firstArg and thirdArg, as stored by the branch-10
                // constructor.
                String str3 = (String) this.firstArg;
                String str4 = (String) this.thirdArg;
                Function0 function06 = (Function0) this.secondArg;
                Modifier modifier28 = (Modifier) this.fifthArg;
                HiddenSet hiddenSet4 = (HiddenSet) this.fourthArg;
                Composer composer10 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits6 = RecomposeScopeImplKt.updateChangedFlags(1);
                InputMethodMapper.labeledAction(str3, str4, function06, modifier28, hiddenSet4, composer10, interleaveBits6);
                return Unit.INSTANCE;
            case 11:
                // The layout matches branches 3 and 5, with a SelectorUiState in fourthArg.
                Modifier modifier29 = (Modifier) this.fifthArg;
                HiddenSet hiddenSet5 = (HiddenSet) this.firstArg;
                Function1 function14 = (Function1) this.thirdArg;
                Function0 function07 = (Function0) this.secondArg;
                SelectorUiState selectorState = (SelectorUiState) this.fourthArg;
                Composer composer11 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits7 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers2.stateSelector(modifier29, hiddenSet5, function14, function07, selectorState, composer11, interleaveBits7);
                return Unit.INSTANCE;
            case 12:
                // Same scaffold shape as branch 8, but with StatusLambda selector 6 and a
                // ScreenComposable built over the zoom target, state, scale and visibility
                // functions.
                MutexStateHolder holder2 = (MutexStateHolder) this.firstArg;
                ZoomInfo target = (ZoomInfo) this.thirdArg;
                MutableState mutableState2 = (MutableState) this.fourthArg;
                Function1 scale = (Function1) this.fifthArg;
                Function0 visibility = (Function0) this.secondArg;
                Composer composer12 = (Composer) composerArg;
                int intValue3 = (Integer) flagsArg;
                if (((intValue3 & 3) != 2 || !composer12.getSkipping())) {
                    CollectionUtils4.scaffold(BorderModifiers.background(Modifier.Companion, ((ThemeHolder) composer12.consume(ThemeLocal.current)).colors.background, BorderDefaults.defaultShape), null, null, ComposableLambdaKt.composableLambda(composer12, -189575534, true, new StatusLambda(holder2, (byte) 6)), null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer12, -970906213, true, new ScreenComposable(target, mutableState2, scale, visibility)), composer12, 805309440, 502);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                String value = (String) this.firstArg;
                List entries = (List) this.secondArg;
                Modifier modifier13 = (Modifier) this.fifthArg;
                // Casting null to Boolean succeeds, so a null thirdArg reaches selection
                // unchanged.
                Boolean bool = (Boolean) this.thirdArg;
                String label = (String) this.fourthArg;
                Composer composer13 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits8 = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectionRenderer.selection(value, entries, modifier13, bool, label, composer13, interleaveBits8);
                return Unit.INSTANCE;
            default:
                // Covers branch 14 and any other value not listed above, and forwards to
                // ComposeHelpers2.chip.
                String value2 = (String) this.firstArg;
                ColorOps colorOps = (ColorOps) this.secondArg;
                ChipColors itemSpacing = (ChipColors) this.thirdArg;
                CardStyle spacing = (CardStyle) this.fourthArg;
                MainColors colors = (MainColors) this.fifthArg;
                Composer composer14 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int interleaveBits9 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers2.chip(value2, colorOps, itemSpacing, spacing, colors, composer14, interleaveBits9);
                return Unit.INSTANCE;
        }
    }
}
