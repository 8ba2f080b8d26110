/*
 * A three-argument composable body, taking a scope, the composer and change flags, that draws one
 * of four screens chosen by variant. Each constructor fixes the variant and stores its inputs in
 * the same ten generic fields, which invoke casts back according to the variant. Variant 1
 * resolves a route from navigation and, when there is one, hosts a fresh variant-2 instance that
 * draws the settings screen. Variant 0 emits a column with a version header, a GUID text field and
 * an OK button. The default variant renders the session panel. Each body first checks its change
 * flags and may skip the whole group.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsContent implements ThreeArgComposable {
    /**
     * Only the values 0 to 3 are set by the constructors; 0 is the GUID column, 1 the route host,
     * 2 the settings screen and 3, through default, the session panel.
     */
    public final byte variant;
    /**
     * These nine fields are shared by all variants and hold different types in each one, so a
     * field's type is known only together with variant.
     */
    public final Object primary;
    public final boolean firstFlag;
    public final Object stateValue;
    public final Object secondary;
    public final boolean secondFlag;
    public final Object extraValue;
    public final Object contextValue;
    public final Object callbackValue;
    public final Object scopeValue;

    /**
     * Variant 3: snapshot supplies the model value for the panel, and the remaining inputs pass
     * through to SessionPanels.render unchanged.
     */
    public SettingsContent(StateSnapshot snapshot, boolean firstFlag, boolean secondFlag, DisplayOptions options, ChannelHandler channelHandler, ComposableSlot firstSlot, ComposableSlot secondSlot, BorderShape shape, ContentSpec spec) {
        this.variant = 3;
        this.primary = snapshot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondary = options;
        this.scopeValue = channelHandler;
        this.callbackValue = firstSlot;
        this.stateValue = secondSlot;
        this.extraValue = shape;
        this.contextValue = spec;
    }

    /**
     * Variant 2: built anew by variant 1 every time that path composes; route is the destination
     * name that has already been resolved.
     */
    public SettingsContent(boolean firstFlag, boolean secondFlag, LayoutConfig layoutConfig, FeatureFlags flags, SettingsActionHandler settingsActionHandler, String route, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, NavigationController navigation) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.primary = layoutConfig;
        this.secondary = flags;
        this.stateValue = settingsActionHandler;
        this.extraValue = route;
        this.callbackValue = function0;
        this.scopeValue = coroutineScopeHolder3;
        this.contextValue = navigation;
    }

    /**
     * Variant 1: mutableState holds the fallback route, and flags.enabled decides between ACCOUNT
     * and LOGIN as the last fallback.
     */
    public SettingsContent(NavigationController navigation, boolean firstFlag, MutableStateHolder mutableState, FeatureFlags flags, boolean secondFlag, LayoutConfig layoutConfig, SettingsActionHandler settingsActionHandler, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3) {
        this.variant = 1;
        this.primary = navigation;
        this.firstFlag = firstFlag;
        this.stateValue = mutableState;
        this.secondary = flags;
        this.secondFlag = secondFlag;
        this.extraValue = layoutConfig;
        this.contextValue = settingsActionHandler;
        this.callbackValue = function0;
        this.scopeValue = coroutineScopeHolder3;
    }

    /**
     * Variant 0: mutableState is a Boolean state read for the version header, and mutableState2
     * holds the GUID text being entered.
     */
    public SettingsContent(boolean firstFlag, boolean secondFlag, SettingsModel settingsModel, HiddenSet hiddenSet, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, Function0 function0, MutableStateHolder mutableState, MutableStateHolder mutableState2, Context context) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.primary = settingsModel;
        this.secondary = hiddenSet;
        this.scopeValue = coroutineScopeHolder3;
        this.callbackValue = function0;
        this.stateValue = mutableState;
        this.extraValue = mutableState2;
        this.contextValue = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // EMPTY marks a remembered slot that has never been written; each block below compares
        // rememberedValue with it to decide whether to build its handler.
        SharedHelper empty = SharedConstants.EMPTY;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        switch (this.variant) {
            case 0: {
                SettingsModel settingsModel = (SettingsModel) this.primary;
                HiddenSet hiddenSet = (HiddenSet) this.secondary;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeValue;
                Function0 onDone = (Function0) this.callbackValue;
                MutableStateHolder focusState = (MutableStateHolder) this.stateValue;
                MutableStateHolder guidState = (MutableStateHolder) this.extraValue;
                Context context = (Context) this.contextValue;
                FillWeightModifiers columnScope = (FillWeightModifiers) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Skips only when the flags masked with 17 equal exactly 16 and the composer
                // allows skipping. For example, flags 16 may skip, while 17 or 0 always compose
                // the body.
                if (!((intValue & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ArrangementPlacer arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                HorizontalAligner alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                Modifier modifier = Modifier.Companion;
                Modifier paddedModifier = ColumnScopeMarker.padded(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                ComposeHost localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Emits the column's layout node directly: a new node is created only while
                // inserting, and otherwise the existing one is reused. The measure policy,
                // composition locals, key hash and modifier are then written onto it. endNode at
                // the end of this case closes the node, so everything emitted in between becomes
                // its children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                CommonUtils.updateNode(measurePolicy, UiNodeConstants.setMeasurePolicy, composer);
                CommonUtils.updateNode(localMap, UiNodeConstants.setLocalMap, composer);
                CommonUtils.updateNode(keyHash, UiNodeConstants.setCompositeKeyHash, composer);
                CommonUtils.markReusable(composer);
                CommonUtils.updateNode(materialized, UiNodeConstants.setModifier, composer);
                // Reading the state here ties the header to it, so a change in the Boolean
                // recomposes this body.
                boolean booleanValue = (Boolean) focusState.getValue();
                AnimationHelpers.versionHeader(this.firstFlag, this.secondFlag, booleanValue, composer, 6);
                ClipboardHandle clipboard = (ClipboardHandle) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
                String description = ThemeHelpers.stringResource(R.string.enter_content_description, composer);
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                // Each rememberedValue call reads the next slot in order. Adding, removing or
                // reordering these blocks changes which stored handler each block gets back.
                Object focusHandler = composer.rememberedValue();
                // Built only on first composition and never rebuilt, so it keeps the first state
                // holder it captured.
                if (focusHandler == empty) {
                    focusHandler = new StateUpdater(focusState, (byte) 3);
                    composer.updateRememberedValue(focusHandler);
                }
                Modifier taggedModifier = TestTagKt.testTag(ModifierPadding.attach(fullWidth, (Function1) focusHandler), "TVTA-settings-version-attractionGuidTextField");
                boolean descriptionChanged = composer.changed(description);
                Object semanticsHandler = composer.rememberedValue();
                // Rebuilt whenever the resolved description string differs from the one in the
                // previous composition.
                if (descriptionChanged || semanticsHandler == empty) {
                    semanticsHandler = new SemanticsSetter(description, (byte) 0);
                    composer.updateRememberedValue(semanticsHandler);
                }
                Modifier fieldModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(taggedModifier, false, (Function1) semanticsHandler);
                String str = (String) guidState.getValue();
                TextStyleSpec textStyle = ((ThemeHolder) composer.consume(ThemeLocal.local)).typography.body;
                KeyboardSettings keyboardSettings = new KeyboardSettings(0, 7, 119);
                // A single | is used so that every changed call runs, because each call also
                // records its argument for the next comparison. Short-circuiting would skip those
                // updates.
                boolean submitChanged = composer.changedInstance(settingsModel) | composer.changedInstance(scope) | composer.changed(hiddenSet) | composer.changed(onDone);
                Object submitHandler = composer.rememberedValue();
                if (submitChanged || submitHandler == empty) {
                    // The submit and confirm actions take the same five inputs and use the same
                    // change test; one is wired to the keyboard action and the other to the
                    // button.
                    submitHandler = new SubmitAction(settingsModel, scope, guidState, hiddenSet, onDone);
                    composer.updateRememberedValue(submitHandler);
                }
                KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec((Function1) submitHandler, 62);
                Object valueHandler = composer.rememberedValue();
                // Like the focus handler, this is created only once, so edits always go to the
                // first GUID state holder captured.
                if (valueHandler == empty) {
                    valueHandler = new StateUpdater(guidState, (byte) 4);
                    composer.updateRememberedValue(valueHandler);
                }
                // The field shows the current GUID text and writes edits through valueHandler. Its
                // trailing composable receives the clipboard, the context and the same GUID state.
                InputMethodMapper.textField(str, (Function1) valueHandler, fieldModifier, false, false, null, AnimationHelpers.labelContent, AnimationHelpers.placeholderContent, null, ComposableLambdaKt.composableLambda(composer, -1988998606, true, new PasteIconContent(clipboard, context, guidState, (byte) 3)), null, false, null, keyboardSettings, keyboardActions, true, 0, 0, textStyle, null, composer, 819462192, 12779520, 6061368);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifier, 16.0f));
                // False for an empty string and true once any character is entered; it is passed
                // to the button along with the confirm handler.
                boolean hasGuid = ((String) guidState.getValue()).length() > 0;
                Modifier buttonModifier = ColumnScopeMarker.padded(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                boolean confirmChanged = composer.changedInstance(settingsModel) | composer.changedInstance(scope) | composer.changed(hiddenSet) | composer.changed(onDone);
                Object confirmHandler = composer.rememberedValue();
                if (confirmChanged || confirmHandler == empty) {
                    ConfirmAction confirmAction = new ConfirmAction(settingsModel, scope, guidState, hiddenSet, onDone);
                    composer.updateRememberedValue(confirmAction);
                    confirmHandler = confirmAction;
                }
                ThemeHelpers.button((Function0) confirmHandler, buttonModifier, null, hasGuid, "TVTA-settings-version-AttractionGuidOkButton", null, AnimationHelpers.okButtonContent, composer, 1597488, 36);
                composer.endNode();
                return unit;
            }
            case 1: {
                NavigationController navigation = (NavigationController) this.primary;
                StateHolder routeState = (MutableStateHolder) this.stateValue;
                FeatureFlags flags = (FeatureFlags) this.secondary;
                LayoutConfig layoutConfig = (LayoutConfig) this.extraValue;
                SettingsActionHandler actionHandler = (SettingsActionHandler) this.contextValue;
                Function0 function0 = (Function0) this.callbackValue;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeValue;
                // The scope argument here is a holder, and its change state is computed just
                // below.
                DelegatingStateHolder2 holder = (DelegatingStateHolder2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                holder.getClass();
                // When the caller left both bits of mask 6 clear, this sets 4 if the holder
                // changed and 2 if it did not. Bit 8 decides whether changedInstance is used
                // instead of changed.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(holder) : composer2.changedInstance(holder)) ? 4 : 2;
                }
                // Skipping needs the masked value to be 18. With bit 16 set, an unchanged holder
                // (2) gives 18 and may skip, while a changed one (4) gives 16 and always composes.
                if (!((intValue2 & 19) != 18 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The route of the current entry, as a string, or null when there is no entry or
                // the entry has no route.
                Snapshot1 entry = navigation.currentEntry();
                String str2 = null;
                if (entry != null) {
                    Object route = entry.route;
                    if (route != null) {
                        str2 = route.toString();
                    }
                }
                boolean flag = this.firstFlag;
                // With firstFlag false, the entry route is used as it is, even when null. With
                // firstFlag true, a null route falls back first to the stored route state, then to
                // ACCOUNT when flags.enabled, and otherwise to LOGIN, so that path never ends with
                // null.
                if (!flag || str2 == null) {
                    if (flag && routeState.getValue() != null) {
                        str2 = (String) routeState.getValue();
                    } else if (flag && flags.enabled) {
                        str2 = "ACCOUNT";
                    } else if (flag) {
                        str2 = "LOGIN";
                    }
                }
                // Nothing is hosted for a null route or for SCAN_QR. That case still opens and
                // closes an empty group under its own key, so the two branches keep distinct
                // groups.
                if (str2 != null && !str2.equals("SCAN_QR")) {
                    composer2.startReplaceGroup(97947793);
                    // The nested instance receives this.secondFlag as its firstFlag and firstFlag
                    // as its secondFlag, so the two flags swap places before they reach
                    // SettingsScreens.content.
                    ContentHost.show(holder, null, null, null, null, ComposableLambdaKt.composableLambda(composer2, 1033208199, true, new SettingsContent(this.secondFlag, flag, layoutConfig, flags, actionHandler, str2, function0, scope, navigation)), composer2, (intValue2 & 14) | 0x180000);
                    composer2.endReplaceGroup();
                    return unit;
                }
                composer2.startReplaceGroup(98652206);
                composer2.endReplaceGroup();
                return unit;
            }
            case 2: {
                LayoutConfig layoutConfig = (LayoutConfig) this.primary;
                FeatureFlags flags = (FeatureFlags) this.secondary;
                SettingsActionHandler actionHandler = (SettingsActionHandler) this.stateValue;
                String route = (String) this.extraValue;
                Function0 function0 = (Function0) this.callbackValue;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeValue;
                NavigationController navigation = (NavigationController) this.contextValue;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                composeScope.getClass();
                // Same skip test as variant 0: a masked value of 16 and a skipping composer.
                if (!((intValue3 & 17) != 16 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // The back action is rebuilt when the scope instance or the navigation controller
                // changes, so it never holds a replaced controller.
                boolean backChanged = composer3.changedInstance(scope) | composer3.changed(navigation);
                Object backHandler = composer3.rememberedValue();
                if (backChanged || backHandler == empty) {
                    backHandler = new BackAction(scope, navigation, (byte) 1);
                    composer3.updateRememberedValue(backHandler);
                }
                SettingsScreens.content(this.firstFlag, this.secondFlag, layoutConfig, flags, actionHandler, route, function0, (Function0) backHandler, composer3, 0);
                return unit;
            }
            default: {
                StateSnapshot snapshot = (StateSnapshot) this.primary;
                DisplayOptions options = (DisplayOptions) this.secondary;
                ChannelHandler channelHandler = (ChannelHandler) this.scopeValue;
                ComposableSlot firstSlot = (ComposableSlot) this.callbackValue;
                ComposableSlot secondSlot = (ComposableSlot) this.stateValue;
                BorderShape shape = (BorderShape) this.extraValue;
                ContentSpec spec = (ContentSpec) this.contextValue;
                ComposableSlot content = (ComposableSlot) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                // When the caller left both bits of mask 6 clear, the content's change state is
                // set to 4 if the instance changed and 2 if it did not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changedInstance(content) ? 4 : 2;
                }
                if (!((intValue4 & 19) != 18 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // (flags << 3) & 112 moves bits 1 to 3 up three places, so 4 becomes 32 and 2
                // becomes 16, and every other bit is dropped. The snapshot's model value is read
                // at composition time.
                SessionPanels.DEFAULT.render(snapshot.model.value, content, this.firstFlag, this.secondFlag, options, channelHandler, firstSlot, secondSlot, shape, spec, null, null, composer4, (intValue4 << 3) & 112);
                return unit;
            }
        }
    }
}
