/*
 * Composes a log-file screen for one settings item. It builds a column holding a log page, fed by
 * whether the log file exists, a saveable logging toggle and the file's URI. Below the page sits
 * an action button built from the context and the item. The function computes change bits from the
 * caller's mask and skips the body when the item is reported unchanged. Otherwise it rebuilds,
 * then registers a RenderLambda so render can run again with the same arguments. Remembered values
 * are read from the composer in a fixed order, so adding, removing or reordering a remember step
 * shifts every later slot.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

import app.core.ke7;
import app.core.ks4;

public abstract class FileImageView {
    public static void render(final SettingsItem settingsItem, final Modifier then, final Composer startRestartGroup, final int n) {
        // The integer is this group's fixed key; it must stay the same between compositions so the
        // stored group can be matched.
        startRestartGroup.startRestartGroup(-916671151);
        int n2;
        // When the caller's mask carries no state for settingsItem (bits 0x6 clear), the composer
        // is asked: changed gives 4 and unchanged gives 2, then the caller's bits are merged in.
        // Otherwise the caller's bits are used as given.
        if ((n & 0x6) == 0x0) {
            if (startRestartGroup.changed(settingsItem)) {
                n2 = 4;
            } else {
                n2 = 2;
            }
            n2 |= n;
        } else {
            n2 = n;
        }
        // Sets bits 0x30 for the second parameter on every call, so the modifier slot never blocks
        // skipping.
        n2 |= 0x30;
        Modifier modifier;
        // The body is skipped only when n2 & 0x13 equals 0x12 and the composer allows skipping.
        // For example, n = 0 with an unchanged item gives n2 = 0x32, and 0x32 & 0x13 = 0x12. A
        // changed item gives 0x34 & 0x13 = 0x10, so the body recomposes.
        if (((n2 & 0x13) != 0x12 || !startRestartGroup.getSkipping())) {
            final Context context = (Context)startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue;
            // Checked only on first composition. The state holds whether the log file existed
            // then, and this code does not re-check it later.
            if ((rememberedValue = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue = ComposerUtil.createMutableState(ComposeLambdaFactory.getLogFile(context).exists());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState fileExistsState = (MutableState)rememberedValue;
            final Object[] array = new Object[0];
            Object rememberedValue2;
            // The initializer object is remembered, so rememberState receives the same instance on
            // each recomposition.
            if ((rememberedValue2 = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue2 = new DefaultValueProvider((byte) 2);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableState loggingState = (MutableState)SaveableStates.rememberState(array, (Function0)rememberedValue2, startRestartGroup, 48);
            final FillElement v = androidx.compose.foundation.layout.b.c;
            final ks4 columnMeasurePolicy = ColorResources.createMeasurePolicy(LayoutKeys.ALIGNMENT
                    ,
                    false);
            final int hashCode = startRestartGroup.getCompoundKeyHash();
            final CompositionLocalMap compositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier applyLayout = ModifierLayout.applyLayout(startRestartGroup, v);
            // Opens the column's layout node: a new node is created while inserting, otherwise the
            // existing one is reused. endNode closes it after the children are emitted.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // in this order, before any child content is composed.
            ComposerUtil.keyedEffect(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            ComposerUtil.keyedEffect(compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            ComposerUtil.keyedEffect(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), startRestartGroup);
            ComposerUtil.installEffect(startRestartGroup);
            ComposerUtil.keyedEffect(applyLayout, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            final boolean fileExists = (Boolean)fileExistsState.getValue();
            final boolean loggingEnabled = (Boolean)loggingState.getValue();
            // Unlike the remembered existence flag, the URI is rebuilt from the current context on
            // every composition.
            final String logFileUri = Uri
                    .fromFile(ComposeLambdaFactory.getLogFile((Context)startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())))
                    .toString();
            final LogItemSpec logItemSpec = new LogItemSpec(5);
            Object rememberedValue3;
            if ((rememberedValue3 = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue3 = new DefaultValueProvider((byte) 3);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final Function0 function = (Function0)rememberedValue3;
            // The toggle callback is recreated when the loggingState instance changes, so it
            // writes to the state currently shown.
            final boolean loggingChanged = startRestartGroup.changed(loggingState);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (loggingChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new StateDispatchAction(loggingState, (byte) 4);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            UiUtils.LogFilePage(
                    fileExists,
                    logFileUri, loggingEnabled, function, (Function0)rememberedValue4, null, logItemSpec, startRestartGroup, 1575936);
            final long primary = ((ThemeHolder)startRestartGroup.consume(ThemeLocal.LOCAL_THEME)).scheme.primary;
            modifier = Modifier.Companion;
            final Modifier buttonModifier = PaddingModifiers.padding(AlignmentFactory.INSTANCE.align(modifier,
                    LayoutKeys.ACTION_ALIGNMENT),
                    16.0f);
            // The button action is rebuilt when the context instance changes or settingsItem was
            // marked changed (n2 & 0xE == 4). For example, n2 = 0x34 gives 4 and forces a new
            // DispatchTask3 holding the new item.
            final boolean contextChanged = startRestartGroup.changedInstance(context) | (n2 & 0xE) == 0x4;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (contextChanged || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new DispatchTask3(context, settingsItem, (byte)21);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            UiHelpers2.actionButton(
                    (Function0)rememberedValue5,
                    buttonModifier, null, primary, 0L, null, DialogStyle.DEFAULT_SHAPE, startRestartGroup,
                    12582912, 116);
            startRestartGroup.endNode();
        } else {
            // When skipping, the composer jumps past the stored content, and the caller's modifier
            // is kept for the restart lambda.
            startRestartGroup.skipToGroupEnd();
            modifier = then;
        }
        // A null scope means no restart is registered. Otherwise the lambda captures the original
        // n, not n2, so a rerun recomputes the change bits from scratch.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderLambda((byte) 10, n, settingsItem, modifier));
        }
    }
}
