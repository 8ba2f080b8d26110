/*
 * Stores up to six captured arguments in generic fields and, when the composer invokes it, casts
 * them back according to kind and renders the matching content. Kinds 0 to 4 forward the fields to
 * a single composable with a fixed changed-flags value. Any other kind, such as the 5 set by the
 * LazyHolder constructor, builds two nested layout nodes directly. Each constructor fixes where
 * its values land, so those slots must agree with the casts in the branch for that kind, or invoke
 * fails with a ClassCastException.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable lambda; kind selects which content is rendered with the stored arguments.
public final class ContentLambda7 implements kotlin.jvm.functions.Function2 {
    /**
     * Which branch invoke takes: 0 to 4 select a delegated composable, and every other value the
     * nested-layout branch.
     */
    public final byte kind;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;

    /**
     * The caller chooses kind; the arguments land in f1 to f6 in order, which is the order the
     * kind 1 and kind 4 branches read them back.
     */
    public ContentLambda7(String first, String second, Object third, Function0 fourth, Object fifth, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.f1 = first;
        this.f2 = second;
        this.f3 = third;
        this.f4 = fourth;
        this.f5 = fifth;
        this.f6 = modifier;
    }

    /**
     * The CloseableHolder argument goes to f5 and the modifier to f6, the slots that the kind 2
     * and kind 3 branches read as their client and modifier.
     */
    public ContentLambda7(Object first, Object second, Function third, Function fourth, Modifier modifier, CloseableHolder fifth, int flags, byte kind) {
        this.kind = kind;
        this.f1 = first;
        this.f2 = second;
        this.f3 = third;
        this.f4 = fourth;
        this.f6 = modifier;
        this.f5 = fifth;
    }

    /**
     * Fixes kind at 5, which reaches the nested-layout branch; the value of groupKey keys the
     * replace group, and content is rendered inside the inner node.
     */
    public ContentLambda7(LazyHolder holder, MutableValueSource first, MutableValueSource second, ValueSource2 groupKey, ComposableLambda content, ContentScope scope) {
        this.kind = 5;
        this.f1 = holder;
        this.f2 = first;
        this.f3 = second;
        this.f4 = groupKey;
        this.f5 = content;
        this.f6 = scope;
    }

    /**
     * Fixes kind at 0; text goes to f1 and contentDescription to f2, ahead of status in f3, which
     * is the order the kind 0 branch casts them back.
     */
    public ContentLambda7(String text, LocalOnlineStatus status, PaddingProducer padding, IconSource icon, Modifier modifier, String contentDescription, int flags) {
        this.kind = 0;
        this.f1 = text;
        this.f3 = status;
        this.f4 = padding;
        this.f5 = icon;
        this.f6 = modifier;
        this.f2 = contentDescription;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // Each delegated branch casts changedObj to Integer and null-checks it, but passes a fixed
        // value from updateChangedFlags instead of the received bits.
        byte k = this.kind;
        if (k == 0) {
            String text = (String) this.f1;
            LocalOnlineStatus status = (LocalOnlineStatus) this.f3;
            PaddingProducer paddingProducer = (PaddingProducer) this.f4;
            IconSource icon = (IconSource) this.f5;
            Modifier modifier = (Modifier) this.f6;
            String contentDesc = (String) this.f2;
            ((Integer) changedObj).getClass();
            int res = RecomposeScopeImplKt.updateChangedFlags(1);
            PermissionRequestor.statusItem(text, status, paddingProducer, icon, modifier, contentDesc, composer, res);
        } else if (k == 1) {
            String lbl = (String) this.f1;
            String openConv = (String) this.f2;
            kotlin.jvm.functions.Function2 avatar = (kotlin.jvm.functions.Function2) this.f3;
            Function0 fns = (Function0) this.f4;
            HiddenSet callFastStop = (HiddenSet) this.f5;
            Modifier modifier = (Modifier) this.f6;
            ((Integer) changedObj).getClass();
            int res = RecomposeScopeImplKt.updateChangedFlags(196609);
            SessionUiHelpers.ActionButtons(lbl, openConv, avatar, fns, callFastStop, modifier, composer, res);
        } else if (k == 2) {
            Function0 onClose = (Function0) this.f1;
            LayoutConfig imageCaptureConfig = (LayoutConfig) this.f2;
            Function1 cameraConfig = (Function1)this.f3;
            Function0 onResult = (Function0) this.f4;
            Modifier modifier = (Modifier) this.f6;
            PrefsStateHolder client = (PrefsStateHolder) this.f5;
            ((Integer)changedObj).getClass();
            int res = RecomposeScopeImplKt.updateChangedFlags(3072 | 1);
            ComposeUtils.supportSessionDialog(onClose, imageCaptureConfig, cameraConfig, onResult, modifier, client, composer, res);
        } else if (k == 3) {
            LayoutConfig imageCaptureConfig = (LayoutConfig) this.f1;
            List qualities = (List) this.f2;
            Function0 onClose = (Function0) this.f3;
            Function1 onResult = (Function1)this.f4;
            Modifier modifier = (Modifier) this.f6;
            QrCodeAssignmentViewModel client = (QrCodeAssignmentViewModel) this.f5;
            ((Integer) changedObj).getClass();
            int res = RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeUtils.qrScannerScreen(imageCaptureConfig, qualities, onClose, onResult, modifier, client, composer, res);
        } else if (k == 4) {
            String title = (String) this.f1;
            String message = (String) this.f2;
            String positiveBtn = (String) this.f3;
            Function0 onConfirm = (Function0) this.f4;
            Function0 onCancel = (Function0) this.f5;
            Modifier modifier = (Modifier) this.f6;
            ((Integer) changedObj).getClass();
            int res = RecomposeScopeImplKt.updateChangedFlags(385);
            ComposeUtilsKt.ConfirmationDialog(title, message, positiveBtn, onConfirm, onCancel, modifier, composer, res);
        } else {
            LazyHolder holder = (LazyHolder) this.f1;
            ValueSource2 first = (ValueSource2) this.f2;
            ValueSource2 second = (ValueSource2) this.f3;
            ValueSource2 groupKey = (ValueSource2) this.f4;
            ComposableLambda content = (ComposableLambda) this.f5;
            ContentScope config = (ContentScope) this.f6;

            int changed = (Integer) changedObj;
            // Compose skip rule: when the two low bits of changed equal 2 and the composer is
            // skipping, nothing here changed and the whole group is skipped; otherwise the layout
            // is emitted.
            if (((changed & 3) != 2 || !composer.getSkipping())) {
                Object callback = composer.rememberedValue();
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The callback wrapping holder is built once for this composition slot and reused
                // on recomposition, so the modifier keeps the same function instance.
                if (callback == emptyMarker) {
                    callback = new HolderLambda(holder, (byte) 8);
                    composer.updateRememberedValue(callback);
                }
                Function1 callbackFunction = (Function1) callback;
                Modifier baseModifier = Modifier.Companion;
                // The outer node's modifier carries only the remembered callback; the inner node
                // later asks for a measure rule with the same alignment.
                Modifier outerModifier = CoroutineUtils.withCallback(baseModifier, callbackFunction);
                AlignmentValue alignment = AccountRepository.defaultAlignment;
                MeasureRule outerPolicy = ColorResources.measureRuleFor(alignment, false);
                int outerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Opens the outer node: a new one is created while inserting, and the existing
                // node is reused on recomposition.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals and key hash are set first and pending
                // updates applied, and only then the materialized modifier; the inner node below
                // follows the same order.
                NodeUpdater measurePolicySetter = AccountRepository.measurePolicySetter;
                NodeUpdater.set(outerPolicy, measurePolicySetter, composer);
                NodeUpdater localValuesSetter = AccountRepository.localValuesSetter;
                NodeUpdater.set(outerLocals, localValuesSetter, composer);
                Integer keyHash = outerKeyHash;
                NodeUpdater keyHashSetter = AccountRepository.keyHashSetter;
                NodeUpdater.set(keyHash, keyHashSetter, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater modifierSetter = AccountRepository.modifierSetter;
                NodeUpdater.set(outerMaterialized, modifierSetter, composer);
                // Keys the inner content by the current value of groupKey, so a new value replaces
                // the inner node instead of updating it.
                composer.startReplaceGroup(-1350495383, ((Number) groupKey.getValue()).intValue());
                boolean stateChanged = composer.changed(first) | composer.changed(second);
                Object layoutBlock = composer.rememberedValue();
                // Rebuilt whenever either state source changed, so the layout block never holds
                // stale sources; otherwise the remembered one is reused.
                if (stateChanged || layoutBlock == emptyMarker) {
                    layoutBlock = new StatePairLambda(first, second, (byte) 1);
                    composer.updateRememberedValue(layoutBlock);
                }
                Modifier innerModifier = ComposeHelpers4.withLayoutBlock(baseModifier, (Function1) layoutBlock);
                MeasureRule innerPolicy = ColorResources.measureRuleFor(alignment, false);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(innerPolicy, measurePolicySetter, composer);
                NodeUpdater.set(innerLocals, localValuesSetter, composer);
                // Sets the inner key hash through a helper rather than NodeUpdater.set, with the
                // same keyHashSetter the outer node uses.
                StringUtils2.setKeyHash(innerKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(innerMaterialized, modifierSetter, composer);
                // Renders content with config as its scope, inside the inner node.
                content.renderContent(config, composer, 6);
                // Closes in reverse order of opening: the inner node, then the replace group, then
                // the outer node, mirroring the starts above.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return SentinelMarker.INSTANCE;
        }
        return SentinelMarker.INSTANCE;
    }
}
