/*
 * Compose UI for a support session. SessionSection lays out a primary and a secondary button in a
 * column. SessionActionButtons shows the session actions inside a bottom sheet and uses a
 * remembered coroutine scope. RecipientStatusRow draws a colored row with an icon, a status label
 * and an expiry text built from expiresAt. Each function follows the same pattern: it computes
 * change bits from its parameters, skips the body when nothing changed and the composer allows
 * skipping, and finally registers a restart lambda holding its original arguments.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus;
import com.ixnevan.teamviewer.market.mobile.R;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SupportSessionComposablesKt {
    public static final Regex URL_PATTERN = new Regex("^https?://");

    public static final void SessionSection(final int changed, final Function0 function, final Function0 function2, final Composer composer, final Modifier modifier, final boolean z) {
        composer.startRestartGroup(-211156700);
        // Each parameter has a three-bit slot: z uses bits 1-3, function bits 4-6 and function2
        // bits 7-9. Within a slot, 4<<shift means the composer saw a change and 2<<shift means it
        // did not. These bits are ORed with the caller's changed value.
        int flags = changed | (composer.changed(z) ? 4 : 2) | (composer.changed(function) ? 32 : 16) | (composer.changed(function2) ? 256 : 128);
        // 0x493 tests bit 0, the low bit of each slot, and bit 10. With changed 1024 and nothing
        // changed, flags is 1170 and the body may be skipped. If z changed instead, flags is 1172,
        // the masked value drops to 1168, and the body runs. Bit 0 set in changed always forces
        // the body to run.
        if (((flags & 0x493) != 1170 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // On first insertion a new layout node is created from ComposeUiNode's constructor; on
            // later passes the existing node is reused. The measure policy, locals and key hash
            // are set before applyPending, and the modifier after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier.Companion layoutId = Modifier.Companion;
            // The primary button gets function as its click action and z as its fourth argument.
            // flags >> 3 & 0xe moves function's bits 4-6 down to bits 1-3, and flags << 9 & 0x1c00
            // moves z's bits 1-3 up to bits 10-12 of the button's mask.
            WorkUiHelpers.button(function, CertificateChainCleaner.padding(SizeKt.fillMaxWidth(layoutId, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), null, z,
                    null, null, CallableHelpers.primaryButtonLabel, composer, flags >> 3 & 0xe | 0x180030 | flags << 9 & 0x1c00, 52);
            // flags >> 6 & 0xe moves function2's change bits 7-9 down to bits 1-3 of the text
            // button's mask.
            ComposeHelper.showTextButton(function2, SizeKt.fillMaxWidth(layoutId, 1.0F), null, false, null, CallableHelpers.secondaryButtonLabel, composer,
                    flags >> 6 & 0xe | 0x30030, 28);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ValueParameter scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda gets the caller's original changed value, not the computed flags,
            // so change bits are worked out again on the next run.
            scopeUpdateScope.updateScope(new SessionSectionBlock(changed, function, function2, modifier, z));
        }
    }

    public static final void SessionActionButtons(final boolean enabled, final SupportSession supportSession, final Function0 onConfirmButtonPressed, final Function0 onDismissButtonPressed, final Modifier modifier, final HiddenSet sheetState, final Composer composer, final int changed) {
        // The three required arguments are each checked for null before any composition work
        // starts.
        supportSession.getClass();
        onConfirmButtonPressed.getClass();
        onDismissButtonPressed.getClass();
        composer.startRestartGroup(-1426150336);
        // Slots: enabled uses bits 1-3, supportSession 4-6, onConfirmButtonPressed 7-9 and
        // onDismissButtonPressed 10-12. 0x16000 always sets bits 13, 14 and 16, so the modifier
        // and sheetState slots never stop the body from being skipped.
        int i = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(supportSession) ? 32 : 16) | (composer.changed(onConfirmButtonPressed) ? 256 : 128)
                | (composer.changed(onDismissButtonPressed) ? 2048 : 1024) | 0x16000;
        Modifier modifier2;
        HiddenSet sheetState2;
        // Skipping therefore needs bit 0 clear and the unchanged bit set in each of the four
        // argument slots. Example: changed 0 with nothing changed gives 0x16492, and masking that
        // gives exactly 74898.
        if (((0x12493 & i) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            int flags;
            // The caller's modifier and sheetState are kept only when bit 0 of changed is set and
            // the defaults are still valid. Otherwise the arguments are used, with a freshly
            // remembered sheet state and the empty modifier standing in for null ones.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sheetState2 = sheetState;
                // Both branches clear bits 16-18, the sheetState slot, before the mask is used
                // further down.
                flags = i & ~0x70000;
                modifier2 = modifier;
            } else {
                // rememberSheetState is called even when the caller passed a sheetState; the
                // remembered value is used only if that argument is null.
                HiddenSet rememberedSheetState = UiUtils.rememberSheetState(null, composer, 6, 2);
                sheetState2 = sheetState != null ? sheetState : rememberedSheetState;
                Modifier.Companion defaultModifier = Modifier.Companion;
                flags = i & ~0x70000;
                modifier2 = modifier != null ? modifier : defaultModifier;
            }
            composer.endDefaults();
            Object localRemember = composer.rememberedValue();
            // The coroutine scope is created on the first pass only; every later pass reads it
            // back from the remembered slot.
            if (localRemember == Composer.Companion.getEmpty()) {
                localRemember = PermissionRequestor.createCoroutineScope(composer);
                composer.updateRememberedValue(localRemember);
            }
            kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) localRemember;
            // flags >> 6 & 0x70 moves onDismissButtonPressed's bits 10-12 into bits 4-6 of the
            // callee's mask.
            Function1 rememberedLambda = SharedUtils.rememberCallbackLambda(sheetState2, onDismissButtonPressed, composer, flags >> 6 & 0x70);
            // The sheet content is a composable lambda with key -923212258 that captures the
            // scope, the session, enabled, the confirm callback and the remembered dismiss lambda.
            // flags >> 9 & 0x3fe moves onDismiss's bits to 1-3, the modifier slot to 4-6 and the
            // cleared sheetState slot to 7-9.
            UiUtils.bottomSheet(onDismissButtonPressed, modifier2, sheetState2, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -923212258, true, new SessionActionsContent(coroutineScopeHolder3, supportSession, enabled, onConfirmButtonPressed, rememberedLambda)),
                    composer, flags >> 9 & 0x3fe, 3072, 8184);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the raw arguments, which may be null, are kept, so a later
            // restart begins from the caller's original values.
            modifier2 = modifier;
            sheetState2 = sheetState;
        }
        ValueParameter scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComponentListener2(enabled, supportSession, onConfirmButtonPressed, onDismissButtonPressed, modifier2, sheetState2, changed));
        }
    }

    public static final void RecipientStatusRow(
            final SupportSessionRecipientStatus status,
            final OffsetDateTime expiresAt,
            final Modifier modifier,
            final Composer composer,
            final int changed) {
        composer.startRestartGroup(43464093);
        // status is compared by its ordinal and takes bits 1-3; expiresAt takes bits 4-6.
        final int i5 = changed | (composer.changed(status.ordinal()) ? 4 : 2) | (composer.changed(expiresAt) ? 32 : 16);
        // 0x93 tests bit 0, the low bit of both slots, and bit 7, which only changed can supply.
        // Changed 128 with neither argument changed gives 146, which allows a skip.
        if (((i5 & 0x93) != 146 || !composer.getSkipping())) {
            boolean timeChanged = composer.changed(expiresAt);
            Object nextSlot = composer.rememberedValue();
            // A new producer task is created on the first pass or when expiresAt has changed;
            // otherwise the remembered task is reused.
            if (timeChanged || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new CoroutineTask2(expiresAt, null, (byte) 5);
                composer.updateRememberedValue(nextSlot);
            }
            // produceState receives expiresAt as its key. The mask keeps the expiresAt change bits
            // where they are and sets 6 in the lowest slot.
            ValueSource2 uiState = Preconditions2.produceState("", expiresAt, (kotlin.jvm.functions.Function2) nextSlot, composer, i5 & 0x70 | 6);
            StatusStyle statusStyle;
            // Each status builds its style inside its own replaceable group with a distinct key.
            // Any other enum constant throws through unexpectedBranch.
            switch (status) {
                case Ready:
                    {
                        composer.startReplaceableGroup(2054521938);
                        String label = WorkUiHelpers.stringResource(R.string.user_waiting, composer);
                        ThemeLocal themeLocal = LocalThemeProvider.KEY;
                        // Ready takes its background and tint from the ColorScheme local, while
                        // NotReady reads both colors from the AppTheme2 local.
                        long background = ((ColorScheme) composer.consume(themeLocal)).background;
                        long tint = ((ColorScheme) composer.consume(themeLocal)).tint;
                        statusStyle = new StatusStyle(background, tint, R.drawable.ic_ready, label);
                        composer.endReplaceGroup();
                        break;
                    }
                case NotReady:
                    {
                        composer.startReplaceableGroup(-1180640609);
                        String label = WorkUiHelpers.stringResource(R.string.user_not_joined, composer);
                        ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
                        long background = ((AppTheme2) composer.consume(themeLocal)).colors.notReadyBackground;
                        long tint = ((AppTheme2) composer.consume(themeLocal)).colors.textColor;
                        statusStyle = new StatusStyle(background, tint, R.drawable.ic_not_ready, label);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    throw BuilderUtils.unexpectedBranch(-1180652693, composer, false);
            }
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            CornerShape cornerShape = DpUnits.roundedAll(12.0F);
            // The row fills the available width, and the status background with 12-radius rounded
            // corners is applied before the symmetric padding.
            Modifier modifier3 = CertificateChainCleaner.paddingSymmetric(CommonUtils2.background(modifier2, statusStyle.backgroundColor, cornerShape), 16.0F, 19.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = LayoutKeys.ROW_VERTICAL_ALIGNMENT;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.HORIZONTAL_ARRANGEMENT, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier3);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            ImagePainter painter = ComposeUtils.painterResource(statusStyle.iconRes, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = androidx.compose.foundation.layout.b.l(CertificateChainCleaner.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 20.0F);
            IconKt.Icon(painter, statusStyle.label, iconModifier, statusStyle.iconTint, composer, 392, 0);
            // The label gets weight 1 and the expiry text weight 0.9, so the label is given
            // slightly more of the row.
            Modifier modifier4 = CertificateChainCleaner.padding(LayoutWeights.weight(modifierCompanion, 1.0F), 0.0F, 0.0F, 20.0F, 0.0F, 11);
            ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
            androidx.compose.ui.text.TextStyle bodyStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodyStyle;
            long textColor = ((AppTheme2) composer.consume(themeLocal)).colors.textColor;
            String label = statusStyle.label;
            Object[] objArr = new Object[1];
            ContentRenderer2.Text(label, modifier4, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
            Modifier modifier5 = LayoutWeights.weight(modifierCompanion, 0.9F);
            // The array is filled just before formatting with the current produced string; until
            // the producer emits, this is the initial value passed to produceState.
            objArr[0] = (String) uiState.getValue();
            String string = WorkUiHelpers.stringResourceArgs(R.string.session_expires_in, objArr, composer);
            androidx.compose.ui.text.TextStyle expiryStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodyStyle;
            ContentRenderer2.Text(string, modifier5, ((AppTheme2) composer.consume(themeLocal)).colors.secondaryTextColor, 0L, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null,
                    expiryStyle, composer, 0, 0, 130040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ValueParameter scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the original arguments and changed, not i5.
            scopeUpdateScope.updateScope(new ComposableRestartLambda(status, expiresAt, modifier, changed, (byte) 28));
        }
    }
}
