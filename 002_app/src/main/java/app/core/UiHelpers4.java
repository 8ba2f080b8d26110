/*
 * Decodes protocol message wire data (varints, little-endian fixed32 and fixed64 values,
 * length-prefixed bytes, packed and repeated lists, nested messages and unknown fields and groups)
 * and builds Compose UI for a confirm dialog, two tabbed two-factor authentication panels and a
 * settings item with an avatar image and an optional badge, alongside text-field selection
 * arithmetic and helpers that unwrap or wrap spec objects. The decoders share one
 * ExtensionRegistry as an out-parameter: each read returns the next position and leaves its value
 * in intValue, longValue or objectValue, so a caller must read that field before the next decode
 * call overwrites it. Nested parses raise and lower registry.recursionDepth around each level, and
 * checkRecursionLimit rejects depth 100 or more. The composables follow the Compose restart-group
 * protocol, comparing parameters into dirty bit masks, skipping when nothing changed and
 * registering a restart lambda that recalls them with the resolved arguments.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.input.OffsetMapping;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.node.LayoutNode;

import coil3.compose.AsyncImagePainter;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract holder of static methods only; nothing here creates an instance or keeps state, and
 * every decoder's position and value travel through its arguments and the registry.
 */
public abstract class UiHelpers4 {

    /**
     * Parses a nested message field: reads length varint, checks recursion, parses submessage.
     */
    public static int parseNestedMessage(
            Object message, MessageSchema3 schema, byte[] data, int pos, int end, ExtensionRegistry registry) throws DataException {
        // A single byte with its top bit clear is the whole length, so the common short case skips
        // the varint loop; a negative signed byte means the continuation bit is set and
        // readVarint64Slow finishes the value using that first byte.
        int length = data[pos++];
        if (length < 0) {
            pos = readVarint64Slow(length, data, pos, registry);
            length = registry.intValue;
        }
        // The whole field must fit into the remaining input.
        if (length < 0 || length > end - pos) {
            ParseErrors.invalidData(
                    "While parsing a protocol message, the input ended unexpectedly "
                            + "in the middle of a field.  This could mean either that the "
                            + "input has been truncated or that an embedded message "
                            + "misreported its own length.");
            return 0;
        }

        // Depth is raised before the sub-parse, so with registry.recursionDepth at 0 the first
        // nested message checks 1, and the level that would reach 100 is refused.
        checkRecursionLimit(++registry.recursionDepth);
        // The window is narrowed to exactly this field, so mergeFrom cannot read into the bytes
        // that follow it; for example pos 10 and length 5 give end 15.
        end = pos + length;
        schema.mergeFrom(message, data, pos, end, registry);
        // Lowered only when mergeFrom returns normally; an exception from the sub-parse leaves the
        // depth raised.
        --registry.recursionDepth;
        registry.objectValue = message;
        // Returns the index just past the nested field, where the caller reads its next tag.
        return end;
    }

    public static long readLittleEndian64(byte[] buffer, int pos) {
        // Assembles eight bytes with the lowest address as the least significant byte; masking
        // each byte with 0xffL stops sign extension, so bytes 01 00 00 00 00 00 00 80 give
        // 0x8000000000000001. The caller must leave eight readable bytes from pos, since no bounds
        // are checked here.
        return (buffer[pos + 0] & 0xffL) |
                ((buffer[pos + 1] & 0xffL) << 8) |
                ((buffer[pos + 2] & 0xffL) << 16) |
                ((buffer[pos + 3] & 0xffL) << 24) |
                ((buffer[pos + 4] & 0xffL) << 32) |
                ((buffer[pos + 5] & 0xffL) << 40) |
                ((buffer[pos + 6] & 0xffL) << 48) |
                ((buffer[pos + 7] & 0xffL) << 56);
    }

    public static void checkRecursionLimit(int depth) throws DataException {
        // Callers pass the depth after incrementing it, so 100 means the hundredth open level and
        // at most 99 nested levels parse.
        if (depth >= 100) {
            ParseErrors.invalidData(
                    "Protocol message had too many levels of nesting.  May be"
                            + " malicious.  Use setRecursionLimit() to increase the"
                            + " recursion depth limit.");
        }
    }

    /**
     * Emits an empty layout node carrying only the given modifier.
     */
    public static final void emitLayoutNode(Composer composer, Modifier modifier) {
        // The node gets an empty measure policy, so only the given modifier contributes to what
        // this node draws or measures.
        EmptyLayoutPolicy policy = EmptyLayoutPolicy.INSTANCE;
        int keyHash = composer.getCompoundKeyHash();
        // The key hash, materialized modifier and composition locals are all read before
        // startReusableNode opens the node group.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        // A new node is created only while the composer is inserting; when recomposing an existing
        // group, useNode takes up the node already in place instead.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        // The measure policy and the resolved locals are set, then the pending updates are applied
        // before the modifier and key hash are set.
        NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
        NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
        NodeUpdater.applyPending(composer);
        NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
        NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
        composer.endNode();
    }

    /**
     * Alert dialog with a confirm and a dismiss button.
     */
    public static final void DualActionDialog(int i, Function0 onDismiss, Function0 onConfirm, Composer composer, Modifier modifier) {
        // The group key must stay the same across compositions so the composer matches this call
        // to its earlier slot data.
        composer.startRestartGroup(-2011110182);
        int dirty;
        // Bits 1 to 3 of i carry the caller's knowledge about onDismiss; only when they are zero
        // is the composer asked, storing 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = i;
        }
        // onConfirm gets the next three bits (32 changed, 16 unchanged), and 0x180 fills the third
        // slot without calling composer.changed.
        int dirty2 = ((i & 0x30) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        // Skips only when the masked bits equal 146 and the composer allows skipping: with both
        // lambdas unchanged dirty2 is 2|16|0x180 = 0x192, and 0x192 & 0x93 is 0x92 = 146; a
        // changed onDismiss gives 0x194, masked 0x90, so the body runs again.
        if (((dirty2 & 0x93) != 146 || !composer.getSkipping())) {
            DialogProperties properties = new DialogProperties(4);
            // Both buttons are composable lambdas with fixed keys and tracking on; each wraps one
            // of the callbacks, onConfirm for the first and onDismiss for the second.
            ComposableContent confirmButton = ComposableLambdaKt.composableLambda(composer, -1024392302, true, new ContentLambda1(onConfirm, (byte) 7));
            ComposableContent dismissButton = ComposableLambdaKt.composableLambda(composer, -515613488, true, new ContentLambda1(onDismiss, (byte) 8));
            ComposableContent icon = ModifierLayout.dialogIcon;
            ComposableContent title = ModifierLayout.dialogTitle;
            Modifier.Companion companion = Modifier.Companion;
            // onDismiss is also the panel's request-to-close callback, and only its change bits
            // (dirty2 & 0xe) are forwarded in the flags argument.
            ComposeHelpers4.ScaffoldPanel(
                    onDismiss,
                    confirmButton,
                    companion,
                    dismissButton,
                    icon, title, null,
                    0L, 0L, 0L, 0L, properties,
                    composer, dirty2 & 0xe | 0x1b0db0,
                    3072, 8080);
            // When the body runs, the restart lambda gets Modifier.Companion, whatever modifier
            // was passed in.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group was read in a way that would
        // require a restart, so no lambda is registered then.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DualActionDialogBlock(onDismiss, onConfirm, resolvedModifier, i, (byte) 3));
        }
    }

    /**
     * Renders the two-factor authentication tabs (remote and classic).
     */
    public static final void TwoFactorAuthTabs(Function0 onDismiss, Function0 onShowRedirectLink, Modifier modifier, SwitchStateHolder switchStateHolder, Composer composer, int i) {
        composer.startRestartGroup(91495575);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onShowRedirectLink) ? 32 : 16;
        }
        int dirty2 = (i & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180;
        SwitchStateHolder switchTabStateHolder;
        Modifier resolvedModifier;
        // Skip only when the masked bits show every parameter unchanged and the composer allows
        // skipping; otherwise defaults are resolved and the whole screen is composed.
        if (((dirty2 & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier companion = Modifier.Companion;
            int dirty3;
            // Bit 0 of i marks a restart where defaults were already resolved, so unless the
            // composer reports them invalid the passed modifier and holder are reused instead of
            // being fetched again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 0x1c00 drops the holder slot from the dirty mask once the default
                // has been settled.
                dirty3 = dirty2 & ~0x1c00;
                resolvedModifier = modifier;
                switchTabStateHolder = switchStateHolder;
            } else {
                // The view model factory is built from an initializer; the holder comes from the
                // current ViewModelStoreOwner, and a missing owner is reported through
                // Checks.illegalState before returning.
                InitializerLambda initializer = new InitializerLambda((byte) 5);
                ViewModelFactoryLambda factory = new ViewModelFactoryLambda(initializer, (byte) 1);
                StoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = TabComponents.defaultCreationExtras(owner);
                switchTabStateHolder = (SwitchStateHolder) ViewModels.getViewModel(
                        KotlinClasses.INSTANCE.get(SwitchStateHolder.class), owner, null, factory, extras, composer);
                dirty3 = dirty2 & ~0x1c00;
                resolvedModifier = companion;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            // Both tab labels are read from string resources on each composition, in a fixed
            // order: remote first, classic second, matching indices 0 and 1 below.
            List tabLabels = ArrayUtils.toList(new String[]{
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_twoFactorAuthentication_tab_remote, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_twoFactorAuthentication_tab_classic, composer, 0)});
            // Each remembered value is read and written in the same order on every composition,
            // because the composer matches remembered slots by position; adding or reordering one
            // shifts all that follow.
            Object tabIndexInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabIndexInit == empty) {
                tabIndexInit = new SessionTask((byte) 21);
                composer.updateRememberedValue(tabIndexInit);
            }
            // Four saved states are created through rememberSaved with no inputs, each from its
            // own SessionTask initializer: the selected tab index, a result value, the dialog
            // visibility and a launch request flag.
            MutableIntState selectedTabIndex = (MutableIntState) AppComponents.rememberSaved(new Object[0], (Function0) tabIndexInit, composer, 48);
            Object resultInit = composer.rememberedValue();
            if (resultInit == empty) {
                resultInit = new SessionTask((byte) 22);
                composer.updateRememberedValue(resultInit);
            }
            MutableState resultState = (MutableState) AppComponents.rememberSaved(new Object[0], (Function0) resultInit, composer, 48);
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new SessionTask((byte) 23);
                composer.updateRememberedValue(dialogInit);
            }
            MutableState dialogVisible = (MutableState) AppComponents.rememberSaved(new Object[0], (Function0) dialogInit, composer, 48);
            Object launchInit = composer.rememberedValue();
            if (launchInit == empty) {
                launchInit = new SessionTask((byte) 24);
                composer.updateRememberedValue(launchInit);
            }
            MutableState launchRequested = (MutableState) AppComponents.rememberSaved(new Object[0], (Function0) launchInit, composer, 48);
            // The select callback is rebuilt only when the holder instance changes, so child
            // panels see a stable lambda otherwise.
            boolean holderChanged = composer.changedInstance(switchTabStateHolder);
            Object selectAction = composer.rememberedValue();
            if (holderChanged || selectAction == empty) {
                selectAction = new DispatchCallable(switchTabStateHolder, (byte) 28);
                composer.updateRememberedValue(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            // (dirty3 & 0xe) == 4 means the caller or the composer marked onDismiss as changed;
            // together with a new holder this rebuilds the dismiss callback.
            boolean dismissChanged = (dirty3 & 0xe) == 4 | composer.changedInstance(switchTabStateHolder);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DispatchFunction4(onDismiss, switchTabStateHolder, (byte) 20);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onTabDismiss = (Function0) dismissAction;
            ForwardingHolder contract = new ForwardingHolder((byte) 2);
            boolean statesChanged = composer.changed(resultState) | composer.changed(dialogVisible);
            Object resultHandler = composer.rememberedValue();
            if (statesChanged || resultHandler == empty) {
                // The launcher's result handler captures the result and dialog states and is
                // rebuilt when either state object changes.
                resultHandler = new QrAssignmentHandler(resultState, dialogVisible, (byte) 2);
                composer.updateRememberedValue(resultHandler);
            }
            // rememberLauncher is given the handler remembered just above, so results flow back
            // into resultState and dialogVisible.
            ActionSource launcher = BorderModifiers.rememberLauncher(contract, (Function1) resultHandler, composer);
            boolean launchChanged = composer.changedInstance(context) | composer.changed(launchRequested) | composer.changed(resultState)
                    | composer.changed(dialogVisible) | composer.changedInstance(launcher);
            Object launchEffect = composer.rememberedValue();
            if (launchChanged || launchEffect == empty) {
                // The launch coroutine captures the context, the launcher and three of the saved
                // states, and is remembered again whenever any of them changes identity.
                launchEffect = new ViewModelCoroutine2(context, launcher, launchRequested, resultState, dialogVisible, null);
                composer.updateRememberedValue(launchEffect);
            }
            kotlin.coroutines.jvm.internal.SuspendLambda launchBlock = (kotlin.coroutines.jvm.internal.SuspendLambda) launchEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Both effects are keyed on the constant kotlin.Unit, so the key itself never changes
            // between compositions.
            PermissionRequestor.launchedEffect(unit, launchBlock, composer);
            boolean holderChanged2 = composer.changedInstance(switchTabStateHolder);
            Object holderEffect = composer.rememberedValue();
            if (holderChanged2 || holderEffect == empty) {
                holderEffect = new DeviceAuthMfaCoroutine(switchTabStateHolder, null, (byte) 1);
                composer.updateRememberedValue(holderEffect);
            }
            PermissionRequestor.launchedEffect(unit, (kotlin.coroutines.jvm.internal.SuspendLambda) holderEffect, composer);
            // The dialog appears only while dialogVisible holds true; the two replace groups carry
            // different keys so each branch keeps its own slot data.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1557536623);
                // (dirty3 & 0x70) == 32 is the changed mark for onShowRedirectLink, which the
                // first dialog callback captures along with dialogVisible.
                boolean confirmChanged = composer.changed(dialogVisible) | (dirty3 & 0x70) == 32;
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ShowStateLambda(onShowRedirectLink, dialogVisible, (byte) 4);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onDialogDismiss = (Function0) confirmAction;
                boolean cancelChanged = composer.changed(dialogVisible) | composer.changedInstance(context);
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = new DispatchFunction4(context, dialogVisible, (byte) 21);
                    composer.updateRememberedValue(cancelAction);
                }
                // The callback built from onShowRedirectLink is passed as the dialog's first
                // callback and the one built from context as its second; 0 as the flags lets the
                // dialog compare both itself.
                DualActionDialog(0, onDialogDismiss, (Function0) cancelAction, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1557050357);
                composer.endReplaceGroup();
            }

            // The column node uses the resolved modifier plus a layout modifier from the
            // foundation layout package, with children stacked from the top and aligned at the
            // start.
            Modifier fillModifier = resolvedModifier.then(androidx.compose.foundation.layout.b.c);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);

            // The segmented control receives the current index and a composable that draws one tab
            // per label, each able to update selectedTabIndex.
            TabComponents.Segmented2(selectedTabIndex.getIntValue(), SizeKt.fillMaxWidth(companion, 1.0F), 0L, 0L, null, null,
                    ComposableLambdaKt.composableLambda(composer, 1487032171, true, new TabContentLambda(tabLabels, selectedTabIndex, (byte) 28)),
                    composer, 1572912, 60);
            // Index 0 shows the Segmented panel, index 1 the settingsSlider panel, and any other
            // value an empty group; both panels share the same dismiss and select callbacks.
            int selected = selectedTabIndex.getIntValue();
            if (selected != 0) {
                switch (selected) {
                    case 1:
                        composer.startReplaceGroup(-1101222438);
                        SettingsToggles.settingsSlider(0, onTabDismiss, onSelect, composer, null);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(221938241);
                        composer.endReplaceGroup();
                        break;
                }
            } else {
                composer.startReplaceGroup(-1101225831);
                SegmentedScreens.Segmented(0, onTabDismiss, onSelect, composer, null);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            switchTabStateHolder = switchStateHolder;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the holder fetched or reused here, so a restart does not
            // look up the view model again.
            scope.updateScope(new TwoFactorAuthTabsBlock(onDismiss, onShowRedirectLink, resolvedModifier, switchTabStateHolder, i));
        }
    }

    public static final void SettingsItemContent(IconSize iconSize, Modifier modifier, boolean showProgress, IconColor iconColor, long getOffsetA, long offsetB, String title, String subtitle, long avatarVersion, ColorOps colorFilter, Composer composer, int i, int i2) {
        // i carries change bits for the first ten parameters in three-bit slots, i2 flags which
        // optional ones were left to their defaults, and colorFilter is compared separately.
        composer.startRestartGroup(-2102016695);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(iconSize.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int progressDefault = i2 & 4;
        if (progressDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(showProgress) ? 256 : 128;
        }
        // 0xc00 fills the fourth slot with a constant; iconColor sits in the fifth slot, at 16384
        // for changed and 8192 for unchanged.
        int dirty2 = dirty | 0xc00;
        int colorDefault = i2 & 0x10;
        if (colorDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((i & 0x6000) == 0) {
            // A null iconColor is compared as ordinal -1 so that a null and a real colour still
            // compare as different values.
            dirty2 |= composer.changed(iconColor == null ? -1 : iconColor.ordinal()) ? 16384 : 8192;
        }
        // 0x1b0000 fills the sixth and seventh slots, the two long offsets, without calling
        // composer.changed, so they never force recomposition on their own.
        int dirty3 = 0x1b0000 | dirty2;
        if ((0xc00000 & i) == 0) {
            dirty3 |= composer.changed(title) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty3 |= composer.changed(subtitle) ? 67108864 : 33554432;
        }
        // avatarVersion takes the last slot: 536870912 for changed, 268435456 for unchanged.
        int dirty4 = (0x30000000 & i) == 0 ? dirty3 | (composer.changed(avatarVersion) ? 536870912 : 268435456) : dirty3;
        int dirtyColor = composer.changed(colorFilter) ? 4 : 2;
        IconColor resolvedIconColor;
        long resolvedPrimary;
        long resolvedSecondary;
        // The mask 0x12492493 picks the unchanged bit of all ten slots plus bit 0, and colorFilter
        // must also report unchanged (2) before the body can be skipped.
        if (((dirty4 & 0x12492493) != 306783378 || (dirtyColor & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (colorDefault != 0) {
                resolvedIconColor = IconColor.Online;
            } else {
                resolvedIconColor = iconColor;
            }
            // These two fixed colours are handed to the image content below as its primary and
            // secondary colours, in place of the offsets passed in.
            long avatarBgColor = AlignmentConstants.color(4292072923L);
            long avatarBgColor2 = AlignmentConstants.color(4294441210L);
            Object[] inputs = {subtitle};
            int sizeBits = dirty4 & 0xe;
            // The text initializer is rebuilt when subtitle (value 67108864 in its slot) or
            // iconSize (value 4 in the first slot) is marked changed.
            int inputsChanged = ((dirty4 & 0xe000000) == 67108864 ? 1 : 0) | (sizeBits == 4 ? 1 : 0);
            Object textInit = composer.rememberedValue();
            if (inputsChanged != 0 || textInit == Composer.Companion.getEmpty()) {
                textInit = new DispatchFunction4(subtitle, iconSize, (byte) 24);
                composer.updateRememberedValue(textInit);
            }
            // rememberSaved keys on subtitle alone, so a new subtitle recomputes the text; the
            // initializer also reads iconSize.
            ReadableState textState = (MutableState) AppComponents.rememberSaved(inputs, (Function0) textInit, composer, 0);
            BoxAlignment contentAlignment = LayoutKeys.CONTENT_ALIGNMENT;
            long background;
            // A null colorFilter takes the background from the theme's colour scheme; otherwise
            // colorFilter.value is used. Each branch has its own replace group key.
            if (colorFilter == null) {
                composer.startReplaceGroup(-1403385200);
                background = ((ThemeColors) composer.consume(ThemeLocals.LOCAL_THEME)).scheme.background;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1403387060);
                composer.endReplaceGroup();
                background = colorFilter.value;
            }
            // The box gets the background with the default shape and then a size from
            // iconSize.size, applied through the foundation layout helper.
            Modifier boxModifier = androidx.compose.foundation.layout.b.l(
                    BorderModifiers.background(resolvedModifier, background, ShapeConstants.DEFAULT), iconSize.size);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node constructor and the four setters are kept in locals so the nested badge
            // node below can reuse them.
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, setPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(boxedKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            String resolvedText = (String) textState.getValue();
            resolvedPrimary = avatarBgColor;
            resolvedSecondary = avatarBgColor2;
            // The image's placeholder content draws from iconSize, both colours, the title and
            // avatarVersion.
            ComposableContent content = ComposableLambdaKt.composableLambda(composer, 2081189442, true, new ImagePainterContent(iconSize, resolvedPrimary, resolvedSecondary, title, avatarVersion));
            // The image request pairs the resolved text with the current converter and an image
            // loader obtained through SingletonHolder3 for this context.
            TaskRunner imageLoader = SingletonHolder3.getOrCreate((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT));
            SettingsItemView.render(new TypedValue2(resolvedText, (ValueConverter) composer.consume(ConverterHolderA.converter), imageLoader),
                    companion, AsyncImagePainter.G, contentAlignment, DefaultValues.DEFAULT_SCALE, content, composer, 48, 48);

            // With showProgress true a second box, aligned by BADGE_ALIGNMENT inside the avatar
            // box, holds the icon badge; otherwise an empty group with its own key keeps the slot
            // layout stable.
            if (showProgress) {
                composer.startReplaceGroup(74371694);
                BoxAlignment badgeAlignment = LayoutKeys.BADGE_ALIGNMENT;
                Modifier badgeModifier = BoxScopeImpl.INSTANCE.align(companion, badgeAlignment);
                androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.INNER_ALIGNMENT, false);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(badgePolicy, setPolicy, composer);
                NodeUpdater.set(badgeLocalMap, setLocalMap, composer);
                NodeUpdates.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(badgeMaterialized, setModifier, composer);
                // dirty4 >> 9 & 0x70 moves iconColor's bits from the fifth slot to the badge's
                // second slot, and sizeBits passes iconSize's bits as its first.
                SettingsToggles.sizedIconBadge(iconSize, resolvedIconColor, null, composer, sizeBits | dirty4 >> 9 & 0x70, 4);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(74511039);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedIconColor = iconColor;
            // On the skipped path the caller's offsets are passed on to the restart lambda; on the
            // composed path it receives the two fixed colours.
            resolvedPrimary = getOffsetA;
            resolvedSecondary = offsetB;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRestartLambda(iconSize, resolvedModifier, showProgress, resolvedIconColor, resolvedPrimary, resolvedSecondary, title, subtitle, avatarVersion, colorFilter, i, i2));
        }
    }

    public static final long adjustSelectionRange(int originalLength, int changeStart, int changeEnd, long offsetMapping) {
        int delta;
        int transformedSelection = Offset.start(offsetMapping);
        int newEnd = Offset.end(offsetMapping);
        // A range whose end lies before originalLength is returned unchanged: with originalLength
        // 2 and range (0, 1) the result is (0, 1).
        if (newEnd < originalLength) {
            return offsetMapping;
        }

        // When the range starts at or before originalLength and changeStart is within the end, the
        // end shifts by changeEnd - changeStart + originalLength, and the start shifts too only
        // for a collapsed range. Example: originalLength 2, changeStart 3, changeEnd 5, range (2,
        // 4) gives delta 4 and result (2, 8).
        if (transformedSelection <= originalLength && changeStart <= newEnd) {
            delta = changeEnd - (changeStart - originalLength);
            if (transformedSelection == newEnd) {
                transformedSelection += delta;
            }
            originalLength = newEnd + delta;
        } else if (transformedSelection > originalLength && newEnd < changeStart) {
            originalLength += changeEnd;
            transformedSelection = originalLength;
        } else if (transformedSelection < changeStart) {
            // With the start before changeStart, the range changes only if the start also exceeds
            // originalLength; otherwise the packed range is rebuilt from its unchanged ends.
            if (originalLength < transformedSelection) {
                transformedSelection = originalLength + changeEnd;
                originalLength = changeEnd - (changeStart - originalLength) + newEnd;
            }
        } else {
            // Remaining ranges shift both ends by the same delta as the first branch.
            delta = changeEnd - (changeStart - originalLength);
            transformedSelection += delta;
            originalLength = newEnd + delta;
        }
        return ViewUtils.pack(transformedSelection, originalLength);
    }

    public static final long mapOffsetThroughTransform(int i, int i2, TextFieldController textFieldController) {
        // An offset of -1 gives i2 in the high 32 bits and all ones (-1) in the low 32 bits.
        if (i == -1) {
            return (long) i2 << 32 | 0xffffffffL;
        }
        boolean forward = i > i2;
        DerivedStateImpl derivedStateImpl = textFieldController.transformedState;
        TransformedState transformedState;
        OffsetMapping offsetMapping;
        // When no transformed state or mapping exists, the offset is treated as its own collapsed
        // span pack(i, i).
        if (derivedStateImpl != null && (transformedState = (TransformedState) derivedStateImpl.getValue()) != null) {
            offsetMapping = transformedState.mapping;
        } else {
            offsetMapping = null;
        }

        long bounds = offsetMapping != null ? offsetMapping.reduceSpan(i, false) : ViewUtils.pack(i, i);
        long a = textFieldController.mapRange(bounds);
        // The span before mapping and the range after mapRange are each tested for being
        // collapsed; the four combinations choose a DiffOperation, and the branches below depend
        // on that enum's declaration order.
        boolean originalInBounds = Offset.isCollapsed(bounds);
        boolean mappedInBounds = Offset.isCollapsed(a);
        int ordinal = (originalInBounds && mappedInBounds ? DiffOperation.Untransformed
                : !originalInBounds && !mappedInBounds ? DiffOperation.Replacement
                : originalInBounds && !mappedInBounds ? DiffOperation.Insertion : DiffOperation.Deletion)
                .ordinal();
        SelectionAnchor end = SelectionAnchor.End;
        SelectionAnchor start = SelectionAnchor.Start;
        // Ordinal 0 keeps i and picks the anchor from the direction; ordinals 1 and 2 choose an
        // edge of the mapped range; ordinal 3 returns i in the high half with all ones below; any
        // other ordinal goes to ErrorHandler.throwNoSuchElement.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return (long) i << 32 | 0xffffffffL;
                    }
                    ErrorHandler.throwNoSuchElement();
                    return 0L;
                }
                // Forward means i was greater than i2; ordinal 2 then anchors to the low 32 bits
                // of the mapped range with Start, otherwise to the high 32 bits with End.
                if (forward) {
                    return ComposeHelpers4.offsetWithAnchor((int) (a & 0xffffffffL), start);
                }
                return ComposeHelpers4.offsetWithAnchor((int) (a >> 32), end);
            }
            // For ordinal 1, if i already equals the relevant edge of the mapped range it is kept,
            // with the anchor flipped between Start and End; otherwise the opposite edge is used.
            if (forward) {
                if (i == (int) (a >> 32)) {
                    return ComposeHelpers4.offsetWithAnchor(i, start);
                }
                return ComposeHelpers4.offsetWithAnchor((int) (a & 0xffffffffL), end);
            }
            if (i == (int) (a & 0xffffffffL)) {
                return ComposeHelpers4.offsetWithAnchor(i, end);
            }
            return ComposeHelpers4.offsetWithAnchor((int) (a >> 32), start);
        }
        return ComposeHelpers4.offsetWithAnchor(i, forward ? start : end);
    }

    /** Returns a new ItemList from the builder, or the shared empty list. */
    public static ItemList copyOrEmpty(ItemBuilder itemBuilder) {
        // An empty builder yields the shared ItemList.EMPTY, so every empty result is the same
        // instance.
        if (itemBuilder.items.size() == 0) {
            return ItemList.EMPTY;
        }
        return new ItemList(Objects.requireNonNull(itemBuilder.items));
    }

    /**
     * Runs the named task and returns kotlin.Unit unless the call suspended.
     */
    public static final Object runSuspendedUnit(ExecutionContext executionContext, String str, kotlinx.coroutines.CancellableContinuationImpl continuation2) {
        // A new SuspendBlock is created for each call and the task runs under the given name with
        // the supplied continuation.
        Object async$default = executionContext.runTask(str, new SuspendBlock((byte) 19), continuation2);
        // The suspension marker is passed up unchanged so the caller suspends. Otherwise the
        // task's result is dropped and kotlin.Unit is returned.
        if (async$default == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return async$default;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final long halveFloatPair(long point) {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; (4.0, 3.0) becomes
        // (2.0, 1.5).
        float x = Float.intBitsToFloat((int) (point >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL)) / 2.0F;
        long xBits = Float.floatToRawIntBits(x);
        // y is masked to 32 bits because the widened int would otherwise sign-extend over x's
        // half.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Returns the peer of a {@link PeerSpec}, or null for any other spec.
     */
    public static final BaseSpec unwrapPeer(BaseSpec fileSpec) {
        // Only a PeerSpec has a peer; every other spec type maps to null, which later makes
        // resolvePeer return its input untouched.
        if (fileSpec instanceof PeerSpec) {
            return ((PeerSpec) fileSpec).peer();
        }
        return null;
    }

    /**
     * Applies the peer of {@code other} to the given spec.
     */
    public static final ConfigurableSpec applyPeer(ConfigurableSpec configurableSpec, BaseSpec other) {
        BaseSpec extension = unwrapPeer(other);
        // unwrapPeer turns a non-PeerSpec into null, in which case the spec passed in comes back,
        // unwrapped of any PeerSpec layers.
        return resolvePeer(configurableSpec, extension);
    }

    /**
     * Moves the cursor to the end of the text.
     */
    public static final void moveCursorToEnd(EditingBuffer editingBuffer) {
        TextBuffer text = editingBuffer.text;
        // The cursor goes to the text length, so "abc" gives the collapsed selection (3, 3); the
        // range check can only fail if length() reports a negative value.
        int finalY = text.length();
        int bound = text.length() + 1;
        if (finalY < 0 || finalY >= bound) {
            IndexErrors.fail("Expected " + finalY + " to be in [0, " + bound + ")");
        }
        editingBuffer.selection = ViewUtils.pack(finalY, finalY);
    }

    public static ContextStateHolder rememberStateHolder(Context context, Function0 function0, Function1 function1, Function1 onRetry, Composer composer, int i) {
        // The launcher callback captures both function arguments, the context and onRetry, and is
        // rebuilt when any of them changes.
        ForwardingHolder loadingDialog = new ForwardingHolder((byte) 3);
        // The first test consults the composer about function0 only when the caller's bits (i &
        // 0x70) leave its state open; when those bits equal 32 the caller has already marked it
        // changed.
        boolean changed = ((i & 0x70 ^ 0x30) > 32 && composer.changed(function0) || (i & 0x30) == 32)
                | composer.changed(function1) | composer.changedInstance(context) | composer.changed(onRetry);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || value == empty) {
            value = new DispatchLambda2(function0, function1, context, onRetry);
            composer.updateRememberedValue(value);
        }
        ActionSource launcher = BorderModifiers.rememberLauncher(loadingDialog, (Function1) value, composer);
        Object holder = composer.rememberedValue();
        // The holder is created once with the first context and launcher and has no key, so later
        // compositions return that same instance even when they change.
        if (holder == empty) {
            holder = new ContextStateHolder(context, launcher);
            composer.updateRememberedValue(holder);
        }
        return (ContextStateHolder) holder;
    }

    public static final void setSelectionRange(EditingBuffer editingBuffer, int i, int i2) {
        // Both ends are clamped to [0, length] independently, so length 5 with (-2, 9) gives (0,
        // 5), and a reversed pair such as (4, 1) stays reversed.
        editingBuffer.setSelection(ViewUtils.pack(MathUtils.clamp(i, 0, editingBuffer.text.length()), MathUtils.clamp(i2, 0, editingBuffer.text.length())));
    }

    /**
     * Fails unless called on the main thread.
     */
    public static void checkMainThread() {
        // Looper instances are compared by identity; a thread with no looper has myLooper() null,
        // which also fails the check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Checks.illegalState("Must be called from the main thread.");
        }
    }

    public static final ConfigurableSpec resolvePeer(ConfigurableSpec configurableSpec, BaseSpec baseSpec) {
        // Nested PeerSpec layers are stripped through origin() recursively before anything is
        // compared.
        if (configurableSpec instanceof PeerSpec) {
            return resolvePeer(((PeerSpec) configurableSpec).origin(), baseSpec);
        }
        // A null or equal baseSpec returns the unwrapped spec as it is; otherwise an AnnotatedType
        // or AbbreviatedType is wrapped with baseSpec, and any other type goes to
        // ErrorHandler.throwNoSuchElement.
        if (baseSpec != null && !baseSpec.equals(configurableSpec)) {
            if (configurableSpec instanceof AnnotatedType) {
                return new EnhancedTypeWrapper((AnnotatedType) configurableSpec, baseSpec);
            }
            if (configurableSpec instanceof AbbreviatedType) {
                return new AbbreviatedTypeWrapper((AbbreviatedType) configurableSpec, baseSpec);
            }
            ErrorHandler.throwNoSuchElement();
            configurableSpec = null;
        }
        return configurableSpec;
    }

    public static int readBytesField(byte[] buffer, int pos, ExtensionRegistry registry) throws DataException {
        // The length is bounded by buffer.length, not by a message limit, so a field may extend to
        // the end of the array.
        pos = readVarint32(buffer, pos, registry);
        int size = registry.intValue;
        if (size < 0) {
            ParseErrors.invalidData(
                    "CodedInputStream encountered an embedded string or message"
                            + " which claimed to have negative size.");
            return 0;
        } else if (size > buffer.length - pos) {
            ParseErrors.invalidData(
                    "While parsing a protocol message, the input ended unexpectedly "
                            + "in the middle of a field.  This could mean either that the "
                            + "input has been truncated or that an embedded message "
                            + "misreported its own length.");
            return 0;
        } else if (size == 0) {
            // A zero length reuses the shared ByteString.EMPTY and leaves pos unmoved; larger
            // sizes copy exactly size bytes and advance past them.
            registry.objectValue = ByteString.EMPTY;
            return pos;
        } else {
            registry.objectValue = ByteString.copyFrom(buffer, pos, size);
            return pos + size;
        }
    }

    public static int readLittleEndian32(byte[] buffer, int pos) {
        // Bytes 01 02 03 04 give 0x04030201; the top byte shifted by 24 sets the sign bit when it
        // is 0x80 or above.
        return (buffer[pos] & 0xFF) |
                ((buffer[pos + 1] & 0xFF) << 8) |
                ((buffer[pos + 2] & 0xFF) << 16) |
                ((buffer[pos + 3] & 0xFF) << 24);
    }

    public static int parseRepeatedMessage(
            MessageSchema3 schema,
            int tag,
            byte[] buffer,
            int pos,
            int end,
            ProtoList list,
            ExtensionRegistry registry)
            throws DataException {
        // Each element is made immutable before it is added, and registry.objectValue ends up
        // holding the last element parsed.
        ProtoMessage instance = schema.newInstance();
        pos = parseNestedMessage(instance, schema, buffer, pos, end, registry);
        schema.makeImmutable(instance);
        registry.objectValue = instance;
        list.add(instance);
        while (pos < end) {
            // The next tag is read into nextPos without committing; if it belongs to another
            // field, the loop stops and pos stays before that tag so the caller reads it again.
            int nextPos = readVarint32(buffer, pos, registry);
            if (tag != registry.intValue) {
                break;
            }
            instance = schema.newInstance();
            pos = parseNestedMessage(instance, schema, buffer, nextPos, end, registry);
            schema.makeImmutable(instance);
            registry.objectValue = instance;
            list.add(instance);
        }
        return pos;
    }

    public static int readPackedVarints(byte[] buffer, int pos, ProtoList list, ExtensionRegistry registry) throws DataException {
        ProtoIntList intList = (ProtoIntList) list;
        pos = readVarint32(buffer, pos, registry);
        int length = registry.intValue;
        if (length < 0) {
            ParseErrors.invalidData(
                    "CodedInputStream encountered an embedded string or message"
                            + " which claimed to have negative size.");
            return 0;
        } else if (length > buffer.length - pos) {
            ParseErrors.invalidData(
                    "While parsing a protocol message, the input ended unexpectedly "
                            + "in the middle of a field.  This could mean either that the "
                            + "input has been truncated or that an embedded message "
                            + "misreported its own length.");
            return 0;
        } else {
            // Varints are read until pos reaches the declared end of the packed field.
            int limit = pos + length;
            while (pos < limit) {
                pos = readVarint32(buffer, pos, registry);
                intList.addInt(registry.intValue);
            }
            // A final varint that crosses the limit leaves pos past it, which is reported as
            // truncated data rather than accepted.
            if (pos == limit) {
                return pos;
            }
            ParseErrors.invalidData(
                    "While parsing a protocol message, the input ended unexpectedly "
                            + "in the middle of a field.  This could mean either that the "
                            + "input has been truncated or that an embedded message "
                            + "misreported its own length.");
            return 0;
        }
    }

    public static int readVarint32(byte[] buffer, int pos, ExtensionRegistry registry) {
        int x;
        // A non-negative signed byte has its continuation bit clear and is the whole value, so
        // 0x05 gives 5 and advances one byte.
        if ((x = buffer[pos++]) >= 0) {
            registry.intValue = x;
            return pos;
        }
        return readVarint64Slow(x, buffer, pos, registry);
    }

    /**
     * Despite the 64 in its name, the result is an int in registry.intValue: seven bits per byte,
     * low group first. Bytes AC 02 give 0x2C | 2 << 7 = 300.
     */
    public static int readVarint64Slow(int x, byte[] buffer, int pos, ExtensionRegistry registry) {
        int b = buffer[pos++];
        x = (x & 0x7F);
        if (b >= 0) {
            registry.intValue = x | (b << 7);
            return pos;
        }
        x |= (b & 0x7F) << 7;
        b = buffer[pos++];
        if (b >= 0) {
            registry.intValue = x | (b << 14);
            return pos;
        }
        x |= (b & 0x7F) << 14;
        b = buffer[pos++];
        if (b >= 0) {
            registry.intValue = x | (b << 21);
            return pos;
        }
        x |= (b & 0x7F) << 21;
        b = buffer[pos++];
        if (b >= 0) {
            // In the fifth byte only the low four bits fit above bit 28; any higher bits are
            // shifted out of the int.
            registry.intValue = x | (b << 28);
            return pos;
        }
        x |= (b & 0x7F) << 28;
        // Discard upper 32 bits.
        while (buffer[pos++] < 0) {
        }
        registry.intValue = x;
        return pos;
    }

    public static int readRepeatedVarint32(int tag, byte[] buffer, int pos, int limit, ProtoList list, ExtensionRegistry registry) {
        ProtoIntList intList = (ProtoIntList) list;
        pos = readVarint32(buffer, pos, registry);
        intList.addInt(registry.intValue);
        while (pos < limit) {
            int nextPos = readVarint32(buffer, pos, registry);
            if (tag != registry.intValue) {
                break;
            }
            pos = readVarint32(buffer, nextPos, registry);
            intList.addInt(registry.intValue);
        }
        return pos;
    }

    public static int readVarint64(byte[] buffer, int pos, ExtensionRegistry registry) {
        // The first byte is sign-extended into a long, so a negative value means its continuation
        // bit is set.
        long first = buffer[pos];
        int next = pos + 1;
        if (first >= 0L) {
            registry.longValue = first;
            return next;
        }
        int end = pos + 2;
        byte b = buffer[next];
        // Bytes 96 01 give 0x16 | 1 << 7 = 150; the loop below adds seven bits per further byte
        // while the last one read still has its continuation bit.
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = buffer[end];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            end++;
        }
        registry.longValue = result;
        return end;
    }

    /**
     * Parse a single field from {@code buffer} and merge it
     * into {@code unknownFields}.  If the field is
     * a group, will continue parsing until the matching end group tag is
     * found.
     */
    public static int parseUnknownField(
            final int tag,
            byte[] buffer,
            int pos,
            int end,
            UnknownFieldSet3 unknownFields,
            ExtensionRegistry extensionRegistry) throws DataException {
        // The tag packs the field number above three low bits of wire type; field number 0 is
        // rejected before the wire type is looked at.
        int fieldNumber = tag >>> 3;
        if (fieldNumber == 0) {
            ParseErrors.invalidData("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        switch (tag & 0x7) {
            case 0:
                // Wire type 0 is stored as a 64-bit varint from longValue.
                pos = readVarint64(buffer, pos, extensionRegistry);
                unknownFields.storeField(tag, extensionRegistry.longValue);
                return pos;
            case 1:
                // Wire types 1 and 5 store eight and four little-endian bytes and advance by that
                // count, without checking against end.
                unknownFields.storeField(tag, readLittleEndian64(buffer, pos));
                return pos + 8;
            case 2:
                // Wire type 2 is length-prefixed; as in readBytesField, the size is bounded by
                // buffer.length and zero stores the shared empty ByteString.
                pos = readVarint32(buffer, pos, extensionRegistry);
                int size = extensionRegistry.intValue;
                if (size < 0) {
                    ParseErrors.invalidData(
                            "CodedInputStream encountered an embedded string or message"
                                    + " which claimed to have negative size.");
                    return 0;
                } else if (size > buffer.length - pos) {
                    ParseErrors.invalidData(
                            "While parsing a protocol message, the input ended unexpectedly "
                                    + "in the middle of a field.  This could mean either that the "
                                    + "input has been truncated or that an embedded message "
                                    + "misreported its own length.");
                    return 0;
                } else {
                    if (size == 0) {
                        unknownFields.storeField(tag, ByteString.EMPTY);
                    } else {
                        unknownFields.storeField(tag, ByteString.copyFrom(buffer, pos, size));
                    }
                    return pos + size;
                }
            case 3:
                // The matching end tag keeps the field number and sets wire type 4: tag 0x1B
                // (field 3, type 3) expects 0x1C.
                final int endTag = (tag & ~0x7) | 4;
                UnknownFieldSet3 groupFields = UnknownFieldSet3.newInstance();
                checkRecursionLimit(++extensionRegistry.recursionDepth);
                int lastTag = 0;
                // Fields inside the group are parsed recursively into their own set until the end
                // tag or the limit; a nested group raises the depth again.
                while (pos < end) {
                    pos = readVarint32(buffer, pos, extensionRegistry);
                    lastTag = extensionRegistry.intValue;
                    if (lastTag == endTag) {
                        break;
                    }
                    pos = parseUnknownField(lastTag, buffer, pos, end, groupFields, extensionRegistry);
                }
                --extensionRegistry.recursionDepth;
                // The group is stored only if its end tag was actually reached within the limit;
                // running out of input first is an error.
                if (pos <= end && lastTag == endTag) {
                    unknownFields.storeField(tag, groupFields);
                    return pos;
                }
                ParseErrors.invalidData("Failed to parse the message.");
                return 0;
            case 5:
                unknownFields.storeField(tag, readLittleEndian32(buffer, pos));
                return pos + 4;
            // Wire type 4 outside a group, and types 6 and 7, are rejected here.
            default:
                ParseErrors.invalidData("Protocol message contained an invalid tag (zero).");
                return 0;
        }
    }

    public static int parseMessageWithRecursion(
            Object message, MessageSchema3 schema, byte[] buffer, int pos, int end, int param, ExtensionRegistry registry)
            throws DataException {
        // The schema must also implement ParseableSchema, or the cast throws ClassCastException
        // before any byte is read.
        ParseableSchema parseableSchema = (ParseableSchema) schema;
        checkRecursionLimit(++registry.recursionDepth);
        // There is no length prefix here; parseFrom decides how far to read within end, and param
        // is passed to it unchanged.
        pos = parseableSchema.parseFrom(message, buffer, pos, end, param, registry);
        --registry.recursionDepth;
        registry.objectValue = message;
        return pos;
    }
}
