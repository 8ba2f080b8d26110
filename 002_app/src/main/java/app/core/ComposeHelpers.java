/*
 * Composable helpers that share one pattern: each opens a restart group and turns its caller's
 * change bits into per-parameter changed or unchanged flags. It skips its body when all inputs are
 * unchanged and the composer allows it. Derived objects are kept in remembered slots that are
 * rebuilt only when an input they depend on changes. Each ends by registering a restart lambda
 * that calls it again with the same arguments. The bodies show a dialog with its dismiss action,
 * run an effect bound to the local Context, draw a theme-resolved icon with an optional tint, and
 * lay out a section.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    /**
     * Spacing passed to the dialog shown by BindActionContent.
     */
    public static final SpacingSpec DEFAULT_SPEC = new SpacingSpec(30, true);

    public static final void BindActionContent(Closeable2 closeable2, ChannelSource channelSource, Function0 function0, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-2040393164);
        // Each parameter has three bits in i; when none are set, the composer is asked and 4
        // (changed) or 2 (unchanged) is stored. The 8 flag makes closeable2 compare by instance
        // instead of by equality.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(closeable2) : composer.changedInstance(closeable2)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(channelSource) : composer.changedInstance(channelSource)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        // When all three flag groups read unchanged (146 under mask 147) and skipping is allowed,
        // the whole body is skipped.
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            boolean sourceChanged = ((i2 & 112) != 32 && ((i2 & 64) == 0 || !composer.changed(channelSource))) ? false : true;
            Object cached = composer.rememberedValue();
            // The function is rebuilt when channelSource or function0 is flagged as changed, or
            // when the slot still holds defaultKey, as on the first pass.
            if (sourceChanged || (i2 & 896) == 256 || cached == Composer.Companion.getEmpty()) {
                cached = new CachedLongFunction(new ContactApiWrapper(new DispatchTask3(channelSource, function0, (byte) 1), (byte) 22));
                composer.updateRememberedValue(cached);
            }
            CachedLongFunction cachedLongFunction = (CachedLongFunction) cached;
            // The dismiss action depends only on closeable2, so a change of channelSource or
            // function0 does not rebuild it.
            boolean targetChanged = (i2 & 14) == 4 || ((i2 & 8) != 0 && composer.changedInstance(closeable2));
            Object cachedDismiss = composer.rememberedValue();
            if (targetChanged || cachedDismiss == Composer.Companion.getEmpty()) {
                cachedDismiss = new TaskDispatcher(closeable2, (byte) 10);
                composer.updateRememberedValue(cachedDismiss);
            }
            Dialogs.show(cachedLongFunction, (Function0) cachedDismiss, DEFAULT_SPEC, ComposableLambdaKt.composableLambda(composer, 1315155414, true, new LambdaDispatcher(channelSource, closeable2, (byte) 18)), composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original i, not i2, so the next run recomputes the
            // flags.
            scope.updateScope(new ActionContentRestartLambda(closeable2, channelSource, function0, i));
        }
    }

    public static final void ContentWithContext(Closeable2 closeable2, ClickCallback clickCallback, Composer composer, int i) {
        Context context;
        composer.startRestartGroup(1904307118);
        // Unlike the other helpers, the composer is always asked here, whatever bits the caller
        // passed in i.
        int changed = i | (composer.changed(closeable2) ? 4 : 2) | (composer.changedInstance(clickCallback) ? 32 : 16);
        if (((changed & 19) != 18 || !composer.getSkipping())) {
            // The LocalContext is read only on API 28 and later; below that the effect gets a null
            // context. Each branch opens its own replace group so the composition can tell the two
            // paths apart.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup();
                context = null;
            }
            // Non-short-circuit ORs, so every change check runs on each pass.
            boolean invalid = composer.changedInstance(clickCallback) | ((changed & 14) != 4 ? false : true) | composer.changedInstance(context);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new DispatchingLambda(clickCallback, context, closeable2, (byte) 12);
                composer.updateRememberedValue(cached);
            }
            // The remembered lambda goes to runEffect; it is replaced only when the callback,
            // closeable2 or the context changes.
            ComposeEffects.runEffect(null, null, (Function1) cached, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher((byte) 19, i, closeable2, clickCallback));
        }
    }

    public static final void DrawThemedBackground(int i, long j, Composer composer, int i2) {
        int i3;
        composer.startRestartGroup(-1240244237);
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(i) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(j) ? 32 : 16;
        }
        if (((i3 & 19) != 18 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = ((i3 & 14) == 4) | composer.changed(context);
            Object cached = composer.rememberedValue();
            Object helper = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || cached == helper) {
                // Resolves the theme attribute i to a resource id, storing -1 when the theme gives
                // none, and recycles the array at once as Android requires. The lookup repeats
                // only when i or the Context changes.
                TypedArray attrs = context.obtainStyledAttributes(new int[]{i});
                cached = Integer.valueOf(attrs.getResourceId(0, -1));
                attrs.recycle();
                composer.updateRememberedValue(cached);
            }
            int resourceId = ((Number) cached).intValue();
            // With no resource there is nothing to draw, but the restart group must still be
            // closed before returning; its restart lambda carries a different tag byte than the
            // normal path.
            if (resourceId == -1) {
                ScopeUpdateScope missingScope = composer.endRestartGroup();
                if (missingScope != null) {
                    missingScope.updateScope(new BackgroundRestartLambda(i, j, i2, (byte) 1));
                    return;
                }
                return;
            }
            Painter painter = ComposeUtils.painterResource(resourceId, composer, 0);
            boolean colorChanged = (i3 & 112) != 32 ? false : true;
            Object cachedFilter = composer.rememberedValue();
            // The tint filter is recomputed only when the color j changes, not when the painter
            // does.
            if (colorChanged || cachedFilter == helper) {
                // 16 stands for an unspecified color: no tint
                if (j == 16L) {
                    cachedFilter = null;
                } else {
                    cachedFilter = new BlendModeColorFilter(5, j);
                }
                composer.updateRememberedValue(cachedFilter);
            }
            TintFilterBase tintFilterBase = (TintFilterBase) cachedFilter;
            // The icon is drawn at Dimens.LARGE_SIZE with the painter and the optional tint
            // filter, then rendered.
            Modifier modifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.b.l(Modifier.Companion, Dimens.LARGE_SIZE), painter, null, DefaultValues.CONTENT_SCALE, 0.0f, tintFilterBase, 22);
            ColorResources.render(modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new BackgroundRestartLambda(i, j, i2, (byte) 0));
    }

    public static final void ShowTitledSection(Modifier modifier4, ComposableLambda composableLambda2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1392105195);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(composableLambda2) ? 32 : 16;
        }
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            // The modifier's flags pass through as they are. The lambda's flags are shifted six
            // bits up, e.g. 32 becomes 2048, and the constant flags 432 are added.
            MathUtils.layout(modifier4, AdapterHolder.adapter, composableLambda2, composer, (i2 & 14) | 432 | ((i2 << 6) & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(modifier4, composableLambda2, i, (byte) 2));
        }
    }
}
