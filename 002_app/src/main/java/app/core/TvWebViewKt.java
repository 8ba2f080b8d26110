/*
 * Composes a TV web view with a loading indicator and an error message on top of it.
 * WebViewOverlay remembers three Boolean states (loading, which starts true, plus two flags that
 * start false) and a TaskScope. It hands these to WebViewCallbacks, which creates the view from
 * baseUrl and controller, and to WebViewUpdater, which receives z. The loading and error states
 * then decide which overlay is drawn.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TvWebViewKt {
    public static final long DEFAULT_DURATION;

    static {
        DurationSource durationCompanion = DurationConstants.COMPANION;
        DEFAULT_DURATION = ComposeUtils.durationFromUnits(200, DurationUnit.MILLISECONDS);
    }

    public static final void WebViewOverlay(String baseUrl, String description, Modifier modifier, WebViewController controller,
            boolean z, Function0 function0, String str3, Composer composer, int i, int i2) {
        baseUrl.getClass();
        description.getClass();
        composer.startRestartGroup(-265592933);
        int i3;
        // Each parameter has a slot in i. For example, baseUrl contributes 2 when unchanged and 4
        // when changed, and description contributes 16 or 32. A zero slot is filled by asking the
        // composer.
        if ((i & 6) == 0) {
            i3 = (composer.changed(baseUrl) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(description) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changed(controller) ? 2048 : 1024;
        }
        // In i2, bit 0x10 marks z as defaulted, bit 0x20 marks function0, and bit 0x40 marks str3.
        // Inside the body, these defaults become false, a remembered default lambda, and an empty
        // prefix.
        int defaultFlag = i2 & 0x10;
        if (defaultFlag != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        // function0's slot is always set to 0x30000, so it never blocks skipping; its latest value
        // is read through latestCallback when the body runs.
        int i7 = 0x30000 | i3;
        int defaultTag = i2 & 0x40;
        String tagPrefix;
        if (defaultTag != 0) {
            i7 = 0x1b0000 | i3;
            tagPrefix = str3;
        } else if ((0x180000 & i) == 0) {
            tagPrefix = str3;
            i7 |= composer.changed(str3) ? 1048576 : 524288;
        } else {
            tagPrefix = str3;
        }
        int i6 = 1;
        Function0 callback;
        // The body is skipped only when every slot reports unchanged and the composer is skipping.
        // For example, 2, 16, 128, 1024, 8192, 0x10000 and 0x80000 sum to 0x92492.
        if (((0x92493 & i7) != 599186 || !composer.getSkipping())) {
            if (defaultFlag != 0) {
                z = false;
            }
            // Comparing with the composer's empty marker means each remembered value is created
            // only on the first composition.
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ComposableLambdas((byte) 28);
                composer.updateRememberedValue(remembered);
            }
            callback = (i2 & 0x20) != 0 ? (Function0) remembered : function0;
            if (defaultTag != 0) {
                tagPrefix = "";
            }
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(obj2);
            }
            StateHolder loadingState = (StateHolder) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj3);
            }
            StateHolder errorState = (StateHolder) obj3;
            Object obj4 = composer.rememberedValue();
            if (obj4 == empty) {
                obj4 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj4);
            }
            StateHolder extraState = (StateHolder) obj4;
            Object obj5 = composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = ScopeUtils.createScope(composer);
                composer.updateRememberedValue(obj5);
            }
            TaskScope scope = (TaskScope) obj5;
            StateHolder latestCallback = StateUtils.rememberUpdatedState(callback, composer);
            Modifier taggedModifier = TestTagKt.testTag(modifier, tagPrefix + "-TVWebView");
            // Non-short-circuit on purpose: every change check has to run
            boolean invalid = (i7 & 0x1c00) == 2048 | composer.changedInstance(scope) | composer.changed(latestCallback) | (i7 & 0xe) == 4;
            Object obj6 = composer.rememberedValue();
            Object factory;
            if (!invalid && obj6 != empty) {
                factory = obj6;
            } else {
                factory = new WebViewCallbacks(controller, baseUrl, errorState, extraState, loadingState, scope, latestCallback, (byte) 2);
                composer.updateRememberedValue(factory);
            }
            Function1 createView = (Function1) factory;
            // The updater is rebuilt only when z's slot reports changed (16384) or when nothing
            // has been remembered yet.
            int zChanged = (0xe000 & i7) != 16384 ? 0 : i6;
            Object obj8 = composer.rememberedValue();
            if (zChanged != 0 || obj8 == empty) {
                obj8 = new WebViewUpdater(z, extraState, errorState, loadingState);
                composer.updateRememberedValue(obj8);
            }
            ComposeUtils5.ContentWithContextDefault(createView, taggedModifier, (Function1) obj8, composer, 0, 0);
            // Loading takes precedence over the error message; when neither is set, only an empty
            // group is emitted.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-944502180);
                WebViewStatusViews.LoadingIndicator(null, composer, 0);
                composer.endReplaceGroup();
            } else if ((Boolean) errorState.getValue()) {
                composer.startReplaceGroup(-944436677);
                // The shifts move description's slot down to the first slot of ErrorMessage's
                // change mask and tagPrefix's slot down to its third slot.
                WebViewStatusViews.ErrorMessage(i7 >> 12 & 0x380 | i7 >> 3 & 0xe, description, tagPrefix, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-944363641);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            callback = function0;
        }
        // A non-null restart scope gets a DeferredComposable holding the same arguments, so this
        // function can later be recomposed on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeferredComposable(baseUrl, description, modifier, controller, z, callback, tagPrefix, i, i2));
        }
    }
}
