package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

import app.core.fa6;
import app.core.ke7;
import app.core.ks4;
import app.core.l13;
import app.core.vo5;
import app.core.x15;

public abstract class FileImageView {
    /**
     * Composable log-file page with an action button; it follows the composer's restart-group
     * protocol.
     */
    public static void render(final SettingsItem settingsItem, final Modifier2 then, final l13 startRestartGroup, final int n) {
        startRestartGroup.Y(-916671151);
        int n2;
        // When the caller has not already reported whether settingsItem changed, it is checked
        // here: 4 means changed, 2 means same.
        if ((n & 0x6) == 0x0) {
            if (startRestartGroup.f(settingsItem)) {
                n2 = 4;
            } else {
                n2 = 2;
            }
            n2 |= n;
        } else {
            n2 = n;
        }
        // Marks the second parameter as known, so it never forces re-execution.
        n2 |= 0x30;
        Modifier2 modifier;
        // The body runs unless every parameter is unchanged; otherwise the previous output is
        // skipped over.
        if (startRestartGroup.N(n2 & 1, (n2 & 0x13) != 0x12)) {
            final Context context = (Context)startRestartGroup.j(CompositionLocals.LocalContext);
            Object rememberedValue;
            // An empty slot means first composition. File existence is checked only then and
            // stored as state.
            if ((rememberedValue = startRestartGroup.K()) == SharedConstants.defaultKey) {
                rememberedValue = ComposerUtil.createMutableState(ComposeLambdaFactory.getLogFile(context).exists());
                startRestartGroup.g0(rememberedValue);
            }
            final ke7 fileExistsState = (x15)rememberedValue;
            final Object[] array = new Object[0];
            Object rememberedValue2;
            if ((rememberedValue2 = startRestartGroup.K()) == SharedConstants.defaultKey) {
                rememberedValue2 = new DefaultValueProvider((byte) 2);
                startRestartGroup.g0(rememberedValue2);
            }
            final x15 loggingState = (x15)SaveableStates.rememberState(array, (Function0)rememberedValue2, startRestartGroup, 48);
            final FillElement v = androidx.compose.foundation.layout.b.c;
            final ks4 columnMeasurePolicy = ColorResources.createMeasurePolicy(LayoutKeys.ALIGNMENT
                    ,
                    false);
            final int hashCode = Long.hashCode(startRestartGroup.T);
            final vo5 compositionLocals = startRestartGroup.l();
            final Modifier2 applyLayout = ModifierLayout.applyLayout(startRestartGroup, v);
            startRestartGroup.a0();
            // While inserting, a new layout node is created; otherwise the existing one is reused.
            // The property effects below then apply to it.
            if (startRestartGroup.S) {
                startRestartGroup.k(LayoutNode.e0);
            } else {
                startRestartGroup.j0();
            }
            ComposerUtil.keyedEffect(columnMeasurePolicy, LayoutKeys.SET_MEASURE_POLICY, startRestartGroup);
            ComposerUtil.keyedEffect(compositionLocals, LayoutKeys.SET_COMPOSITION_LOCALS, startRestartGroup);
            ComposerUtil.keyedEffect(hashCode, LayoutKeys.SET_COMPOSITE_KEY_HASH, startRestartGroup);
            ComposerUtil.installEffect(startRestartGroup);
            ComposerUtil.keyedEffect(applyLayout, LayoutKeys.SET_MODIFIER, startRestartGroup);
            final boolean fileExists = (Boolean)fileExistsState.getValue();
            final boolean loggingEnabled = (Boolean)loggingState.getValue();
            final String logFileUri = Uri
                    .fromFile(ComposeLambdaFactory.getLogFile((Context)startRestartGroup.j(CompositionLocals.LocalContext)))
                    .toString();
            final LogItemSpec logItemSpec = new LogItemSpec(5);
            Object rememberedValue3;
            if ((rememberedValue3 = startRestartGroup.K()) == SharedConstants.defaultKey) {
                rememberedValue3 = new DefaultValueProvider((byte) 3);
                startRestartGroup.g0(rememberedValue3);
            }
            final Function0 function = (Function0)rememberedValue3;
            final boolean loggingChanged = startRestartGroup.f(loggingState);
            Object rememberedValue4 = startRestartGroup.K();
            // The toggle callback is rebuilt whenever the logging state object changes, so it
            // never holds a stale state.
            if (loggingChanged || rememberedValue4 == SharedConstants.defaultKey) {
                rememberedValue4 = new StateDispatchAction(loggingState, (byte) 4);
                startRestartGroup.g0(rememberedValue4);
            }
            UiUtils.LogFilePage(
                    fileExists,
                    logFileUri, loggingEnabled, function, (Function0)rememberedValue4, null, logItemSpec, startRestartGroup, 1575936);
            final long primary = ((ThemeHolder)startRestartGroup.j(ThemeLocal.LOCAL_THEME)).scheme.primary;
            modifier = ModifierCompanion.INSTANCE;
            final Modifier2 buttonModifier = PaddingModifiers.padding(AlignmentFactory.INSTANCE.align(modifier,
                    LayoutKeys.ACTION_ALIGNMENT),
                    16.0f);
            // The button action is rebuilt if the context or settingsItem changed, because it
            // captures both.
            final boolean contextChanged = startRestartGroup.h(context) | (n2 & 0xE) == 0x4;
            Object rememberedValue5 = startRestartGroup.K();
            if (contextChanged || rememberedValue5 == SharedConstants.defaultKey) {
                rememberedValue5 = new DispatchTask3(context, settingsItem, (byte)21);
                startRestartGroup.g0(rememberedValue5);
            }
            UiHelpers2.actionButton(
                    (Function0)rememberedValue5,
                    buttonModifier, null, primary, 0L, null, DialogStyle.DEFAULT_SHAPE, startRestartGroup,
                    12582912, 116);
            startRestartGroup.p(true);
        } else {
            // When skipped, the caller's modifier is kept for the restart lambda.
            startRestartGroup.Q();
            modifier = then;
        }
        final fa6 endRestartGroup = startRestartGroup.r();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the same flags, item and modifier.
            endRestartGroup.d = new RenderLambda((byte) 10, n, settingsItem, modifier);
        }
    }
}
