/*
 * Gathers static helpers that other code calls directly. They cover Compose UI pieces, a timeout
 * heap shared with a background watchdog thread, constraint-layout anchor pinning, Canvas
 * Z-ordering, barcode guard-pattern scanning, coroutine exception reporting, a supertype search,
 * contact mapping and colour-space naming. Most methods work only on their arguments. pushSegment
 * and takeNextSegment share the heap, the waiting condition and the idle marker kept in
 * PoolableObject's static fields, and setCanvasZEnabled caches reflected Canvas methods in this
 * class's static fields. findFinderPatterns calls findGuardPattern row by row, and
 * findGuardPattern scores each candidate with patternVariance.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.provider.Settings;

import com.ixnevan.apidefinitions.contacts.models.OrganizationContact;
import com.ixnevan.apidefinitions.contacts.models.PersonalContact;
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitation;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BorderModifiers {
    /**
     * Each constant is built once when the class loads and wraps a provider object in a
     * ComposableLambda with its own fixed integer key, so every caller shares the same lambda
     * instance.
     */
    public static final ComposableLambda defaultCacheKey = ComposableLambdaKt.composableLambdaInstance(810150602, false, new ByteProvider((byte) 16));
    public static final ComposableLambda fallbackCacheKey = ComposableLambdaKt.composableLambdaInstance(636288403, false, new IntProvider((byte) 0));
    public static final ComposableLambda sharedCacheKey = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, new IntProvider((byte) 1));
    public static final ComposableLambda mainCacheKey = ComposableLambdaKt.composableLambdaInstance(-489887388, false, new ScreenContentSlot((byte) 9));
    public static final ComposableLambda listCacheKey = ComposableLambdaKt.composableLambdaInstance(1629163587, false, new ScreenContentSlot((byte) 10));
    public static final ComposableLambda detailCacheKey = ComposableLambdaKt.composableLambdaInstance(-546752734, false, new ScreenContentSlot((byte) 11));
    public static final ComposableLambda gridCacheKey = ComposableLambdaKt.composableLambdaInstance(1572298241, false, new ScreenContentSlot((byte) 12));
    public static final ComposableLambda pagerCacheKey = ComposableLambdaKt.composableLambdaInstance(-39202156, false, new ComposeLambda4((byte) 3));
    public static final ComposableLambda tabCacheKey = ComposableLambdaKt.composableLambdaInstance(1582488484, false, new ComposeLambda4((byte) 4));
    public static final ComposableLambda sheetCacheKey = ComposableLambdaKt.composableLambdaInstance(414328099, false, new ComposeLambda4((byte) 5));
    public static final ComposableLambda dialogCacheKey = ComposableLambdaKt.composableLambdaInstance(-1514016380, false, new ComposeLambda4((byte) 6));
    public static final ComposableLambda menuCacheKey = ComposableLambdaKt.composableLambdaInstance(17047608, false, new DoubleProvider((byte) 16));
    public static final int[] fillGradientStops = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] fillIndices = {6, 2, 7, 3};
    public static final int[] reorderIndices = {0, 4, 1, 5};
    public static final int[] rotationDegrees = {0, 180, 270, 90};
    public static final int[] segmentIndices = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final ColorSchemeToken primaryColorToken = ColorSchemeToken.Primary;
    public static final float disabledAlpha = (float) 0.1;
    public static final ColorSchemeToken onSurfaceColorToken = ColorSchemeToken.OnSurface;
    public static final float mediumAlpha = (float) 0.38;
    public static final ColorSchemeToken onSurfaceVariantColorToken = ColorSchemeToken.OnSurfaceVariant;
    public static final ColorSchemeToken onPrimaryColorToken = ColorSchemeToken.OnPrimary;
    public static final float fullAlpha = (float) 1.0;
    public static final DispatchingFunction1 defaultPolicy = new DispatchingFunction1((byte) 3);
    public static final byte[] aboutLibrariesRawBytes1 = {
            (byte) 48,
            (byte) 49,
            (byte) 53,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes2 = {
            (byte) 48,
            (byte) 49,
            (byte) 48,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes3 = {
            (byte) 48,
            (byte) 48,
            (byte) 57,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes4 = {
            (byte) 48,
            (byte) 48,
            (byte) 53,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes5 = {
            (byte) 48,
            (byte) 48,
            (byte) 49,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes6 = {
            (byte) 48,
            (byte) 48,
            (byte) 49,
            (byte) 0
    };
    public static final byte[] aboutLibrariesRawBytes7 = {
            (byte) 48,
            (byte) 48,
            (byte) 50,
            (byte) 0
    };
    public static final FeatureKey testTagsAsResourceIdKey = new FeatureKey("TestTagsAsResourceId", false, new SemanticsMergeFunction((byte) 12));
    public static final FeatureKey accessibilityClassNameKey = new FeatureKey("AccessibilityClassName", true, new SemanticsMergeFunction((byte) 4));
    public static final FeatureKey credentialRequestKey = new FeatureKey("CredentialRequest", false, new SemanticsMergeFunction((byte) 13));
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final LockHolder lockHolder = new LockHolder();
    public static final boolean[] emptyFlags = new boolean[3];
    /**
     * Filled lazily by setCanvasZEnabled below API 29; either may stay null if the lookup failed,
     * and reflectionInitialized records that the lookup was attempted so it is not repeated.
     */
    public static Method insertInorderBarrierMethod;
    public static Method insertReorderBarrierMethod;
    public static boolean reflectionInitialized;

    /**
     * Builds a fresh map starting from the empty one. Each provided entry is added unless it may
     * not override and the first map already holds its key. The stored value is the local's
     * resolve result, given the entry and the state the second map holds for that key. Example: an
     * entry with canOverride false whose key is already in compositionContext is dropped, while
     * the same entry with canOverride true is added.
     */
    public static final LocalValuesMap resolveProviders(ProvidedEntry[] array, LocalValuesMap compositionContext, LocalValuesMap compositionContext2) {
        LocalValuesMap compositionContext3 = LocalValuesMap.EMPTY;
        FilterableMapView filterableMapView = new FilterableMapView(compositionContext3);
        filterableMapView.source = compositionContext3;
        for (ProvidedEntry providedValue : array) {
            DiffAdapterBase diffAdapterBase = providedValue.local;
            if (providedValue.canOverride || !compositionContext.containsKey(diffAdapterBase)) {
                filterableMapView.put(diffAdapterBase, diffAdapterBase.resolve(providedValue, (ViewModelStateSource) compositionContext2.get(diffAdapterBase)));
            }
        }
        return filterableMapView.refreshView();
    }

    /**
     * Reads the whole raw resource as text into file.label. Any failure, including a missing
     * resource id, is logged under the tag shown and replaced by JSON with an empty libraries list
     * and an empty licenses object, so the label is set on both paths.
     */
    public static final void loadAboutLibrariesRaw(final LibraryData file, final Context context, final int i) {
        try {
            final InputStream rawResource = context.getResources().openRawResource(i);
            final InputStreamReader inputStreamReader = new InputStreamReader(rawResource, CharsetHolder.defaultCharset);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            final String writer;
            try {
                final StringWriter stringWriter = new StringWriter();
                final char[] buffer = new char[8192];
                // Copies in 8192-char chunks until read returns -1 at the end of the stream.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                writer = stringWriter.toString();
            } catch (Throwable t) {
                ObjectUtils.closeWithCause(bufferedReader, t);
                throw t;
            }
            bufferedReader.close();
            file.label = writer;
        } catch (Throwable t) {
            io.sentry.android.core.v0.d("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ", t);
            file.label = "{\"libraries\":[],\"licenses\":{}}";
        }
    }

    /**
     * Renders the biometric-authentication settings row with a fingerprint icon, a fixed title,
     * the subtitle string resource i and function0 as the row's action. When nothing it checks has
     * changed, it skips its body and still re-registers itself for later recomposition.
     */
    public static final void biometricAuthenticationSetting(int i, int i2, String str, final Function0 function0, Composer n, final Modifier modifier) {
        n.startRestartGroup(-658560555);
        // Packs the change bits for each parameter: 4 if function0 changed, else 2; 32 if i
        // changed, else 16; 256 if modifier changed, else 128; and 0xc00 for the tag slot, all on
        // top of the caller's i2 bits.
        final int n3 = (n.changedInstance(function0) ? 4 : 2) | i2 | (n.changed(i) ? 32 : 16) | (n.changed(modifier) ? 256 : 128) | 0xc00;
        final String s;
        // Skips only when the masked word is 1170 (0x492) and the composer allows skipping.
        // Example: all parameters unchanged gives 2|16|128|0xc00 = 0xc92, and 0xc92 & 0x493 =
        // 0x492; a changed parameter or a set bit 0 from i2 breaks the match.
        if (((n3 & 0x493) != 1170 || !n.getSkipping())) {
            ImageResource image = new ImageResource(R.drawable.fingerprint);
            TextResource placeholder = ComposeUtils7.createPlaceholder(R.string.settings_biometric_authentication);
            TextResource placeholder2 = ComposeUtils7.createPlaceholder(i);
            // Re-maps the flags onto settingsRow's parameter slots. Shifting left by 9 moves
            // function0's bits into 0x1c00, shifting right by 3 moves modifier's bits into 0x70,
            // and 0x6000 is added for the constant tag. Example: an unchanged function0 gives 2 <<
            // 9 = 0x400.
            SettingsRows.settingsRow(new SettingsItem2(placeholder, placeholder2, image, null, 24), modifier, null, function0, "TVTA-settings-biometricAuthentication", n, (n3 << 9) & 0x1c00 | (n3 >> 3) & 0x70 | 0x6000, 36);
            s = "TVTA-settings-biometricAuthentication";
        } else {
            n.skipToGroupEnd();
            // On the skip path the incoming str, not the literal tag, is what the restart lambda
            // receives.
            s = str;
        }
        final ScopeUpdateScope r = n.endRestartGroup();
        if (r != null) {
            // The lambda re-invokes this row with the same arguments when the scope is recomposed.
            r.updateScope(new ActionLambda(function0, i, modifier, s, i2));
        }
    }

    /**
     * Returns a remembered AnimationProgress and launches an effect that drives it for n
     * iterations, at a speed scaled by the system animator duration setting. A non-positive n goes
     * to the illegal-argument helper with a message that includes n.
     */
    public static final AnimationProgress rememberAnimationSpeed(final Holder2 holder2, final int n, Composer n2, final int n3) {
        n2.startReplaceGroup(683659508);
        // Bit 4 of n3 becomes the first flag passed to AnimateProgressBlock.
        final boolean b = (n3 & 4) != 0;
        if (n > 0) {
            // The speed is the constant 1.0, so this finiteness check passes as written.
            if (!Float.isInfinite(1.0f) && !Float.isNaN(1.0f)) {
                n2.startReplaceGroup(2024497114);
                n2.startReplaceGroup(-610207850);
                // The AnimationProgress is created on first composition and read back from the
                // slot afterwards, so the caller keeps one object across recompositions. The
                // remembered reads must keep this order because slots are matched by position.
                Object o = n2.rememberedValue();
                final Object defaultKey = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (o == defaultKey) {
                    o = new AnimationProgress();
                    n2.updateRememberedValue(o);
                }
                final AnimationProgress animationProgress = (AnimationProgress) o;
                n2.endReplaceGroup();
                n2.endReplaceGroup();
                n2.startReplaceGroup(-180606964);
                Object stateValue = n2.rememberedValue();
                if (stateValue == defaultKey) {
                    // The mutable state starts as true and is created only once, like the progress
                    // object.
                    stateValue = CommonUtils.createMutableState(true);
                    n2.updateRememberedValue(stateValue);
                }
                final kotlinx.coroutines.flow.MutableStateFlow mutableState = (kotlinx.coroutines.flow.MutableStateFlow) stateValue;
                n2.endReplaceGroup();
                n2.startReplaceGroup(-180606834);
                final Object[] keys = new Object[5];
                keys[0] = holder2;
                keys[1] = true;
                keys[2] = null;
                final Context context = (Context) n2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                final Matrix sharedMatrix = TransformUtils.sharedMatrix;
                // Speed factor is the inverse of the global animator_duration_scale, which
                // defaults to 1 when unset. A scale of 0.5 gives 2.0, a scale of 2 gives 0.5, and
                // a scale of 0 gives positive infinity under float division.
                final float floatValue = 1.0f / Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                n2.endReplaceGroup();
                keys[3] = floatValue;
                keys[4] = n;
                // The effect restarts whenever one of the five keys changes, so a new duration
                // scale or iteration count relaunches it with the same remembered progress object.
                PermissionRequestor.launchedEffect(keys, new AnimateProgressBlock(b, animationProgress, holder2, n, false, floatValue, mutableState, null), n2);
                n2.endReplaceGroup();
                return animationProgress;
            }
            PlatformAdapter.throwIllegalArgument("Speed must be a finite number. It is 1.0.");
            return null;
        }
        PlatformAdapter.throwIllegalArgument(BuilderUtils.concatIntAndStrings(n, "Iterations must be a positive number (", ")."));
        return null;
    }

    // Takes the head of the deadline heap once it is due; returns the idle marker if nothing was queued for the idle period.
    public static PoolableObject takeNextSegment() throws InterruptedException {
        AlertDialogBuilder alertDialogBuilder = PoolableObject.sPoolHolder;
        // The heap is 1-based, so index 1 holds the node with the earliest timestamp.
        PoolableObject next = ((PoolableObject[]) alertDialogBuilder.heap)[1];
        if (next == null) {
            long nanoTime = System.nanoTime();
            // Empty heap: waits up to sSeparator milliseconds for a push to signal.
            PoolableObject.sAvailable.await(PoolableObject.sSeparator, TimeUnit.MILLISECONDS);
            if (((PoolableObject[]) alertDialogBuilder.heap)[1] == null) {
                long nanoTime2 = System.nanoTime() - nanoTime;
                long sIdleNanos = PoolableObject.sIdleNanos;
                // If the heap is still empty after waiting at least sIdleNanos, sCurrent is handed
                // back so the caller can tell the idle period ran out. A shorter wait returns
                // null, and the caller loops.
                if (nanoTime2 >= sIdleNanos) {
                    return PoolableObject.sCurrent;
                }
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        // Remaining time until the head is due; a positive value means it is not due yet.
        long n = next.timestamp - nanoTime;
        if (n > 0L) {
            PoolableObject.sAvailable.await(n, TimeUnit.NANOSECONDS);
            // Returns null after waiting rather than the head, because a push during the wait may
            // have installed an earlier head; the caller checks again.
            return null;
        }
        // A due head is taken out of the heap before it is returned, and its state is set to 2.
        alertDialogBuilder.remove(next);
        next.state = 2;
        return next;
    }

    public static Modifier withClickable(final Modifier modifier, FillBrush brush, BorderShape rectangleShape, final int n) {
        // Bit value 2 in n means no shape was supplied, so the default shape replaces whatever was
        // passed; the background uses colour 0 and the given brush.
        if ((n & 0x2) != 0) {
            rectangleShape = CertUtils.defaultShape;
        }
        return modifier.then(new BackgroundElement(0L, brush, rectangleShape, 1));
    }

    public static final Modifier applyDrawModifier(final Modifier modifier4, final long lng, final BorderShape shape) {
        // Same background element as withClickable, but driven by a colour with no brush.
        return modifier4.then(new BackgroundElement(lng, null, shape, 2));
    }

    /**
     * Fills a vector whose initial value is 0 by asking the delegate for one value per index. Only
     * index 0 receives the point (n, n2); every other index is evaluated at (0, 0). The result is
     * the vector's value field after the loop.
     */
    public static final float sumOfPoints(DelegateHolder delegateHolder, final float n, final float n2) {
        final ScaleSourceData delegate = delegateHolder.delegate;
        final ConstantFloatVector fp = new ConstantFloatVector(0.0f);
        int j = 0;
        for (int count = fp.size(); j < count; ++j) {
            fp.set(j, delegate.valueAt((j == 0) ? n : 0.0f, (j == 0) ? n2 : 0.0f));
        }
        return fp.value;
    }

    /**
     * Pins the child's anchors directly to the parent's edges on each axis where the child's
     * behaviour is 4 and the parent's is not 2, and records the fixed position and size. Both
     * resolved markers are reset to -1 first, so an axis left untouched reads as unresolved
     * afterwards.
     */
    public static void applyHorizontalChainConstraints(final WidgetContainer constraintWidget, final ConstraintSolver solver, final LayoutWidget constraintWidget2) {
        constraintWidget2.horizontalResolved = -1;
        final WidgetAnchor baselineAnchor = constraintWidget2.baseline;
        final int[] behaviors = constraintWidget2.dimensionBehaviors;
        final WidgetAnchor bottomAnchor = constraintWidget2.bottom;
        final WidgetAnchor topAnchor = constraintWidget2.top;
        final WidgetAnchor rightAnchor = constraintWidget2.right;
        final WidgetAnchor leftAnchor = constraintWidget2.left;
        constraintWidget2.verticalResolved = -1;
        final int[] parentBehaviors = constraintWidget.dimensionBehaviors;
        if (parentBehaviors[0] != 2 && behaviors[0] == 4) {
            final int margin = leftAnchor.margin;
            final int x = constraintWidget.getWidth() - rightAnchor.margin;
            leftAnchor.solverVariable = solver.createObjectVariable(leftAnchor);
            rightAnchor.solverVariable = solver.createObjectVariable(rightAnchor);
            // The left edge equals the left margin, and the right edge equals the parent width
            // minus the right margin. Example: parent width 300 with margins 16 and 24 gives left
            // 16, right 276 and width 260.
            solver.addEquality(leftAnchor.solverVariable, margin);
            solver.addEquality(rightAnchor.solverVariable, x);
            constraintWidget2.horizontalResolved = 2;
            constraintWidget2.x = margin;
            final int width = constraintWidget2.width = x - margin;
            final int minWidth = constraintWidget2.minWidth;
            // Width is raised to minWidth only in the widget's fields; the solver equalities keep
            // the margin-derived edges. With minWidth 280 the example width becomes 280 while the
            // right edge stays at 276.
            if (width < minWidth) {
                constraintWidget2.width = minWidth;
            }
        }
        if (parentBehaviors[1] != 2 && behaviors[1] == 4) {
            final int margin2 = topAnchor.margin;
            final int i = constraintWidget.getHeight() - bottomAnchor.margin;
            topAnchor.solverVariable = solver.createObjectVariable(topAnchor);
            bottomAnchor.solverVariable = solver.createObjectVariable(bottomAnchor);
            solver.addEquality(topAnchor.solverVariable, margin2);
            solver.addEquality(bottomAnchor.solverVariable, i);
            // The baseline is also pinned, at the top margin plus baselineDistance, when the
            // distance is positive or visibility is 8.
            if (constraintWidget2.baselineDistance > 0 || constraintWidget2.visibility == 8) {
                solver.addEquality(baselineAnchor.solverVariable = solver.createObjectVariable(baselineAnchor), constraintWidget2.baselineDistance + margin2);
            }
            constraintWidget2.verticalResolved = 2;
            constraintWidget2.y = margin2;
            final int height = constraintWidget2.height = i - margin2;
            final int minHeight = constraintWidget2.minHeight;
            if (height < minHeight) {
                constraintWidget2.height = minHeight;
            }
        }
    }

    public static Modifier withDefaultPadding(Modifier modifier4) {
        // Appends a draw modifier element built from a fixed action; the receiver is reassigned
        // only to return the combined chain.
        modifier4 = modifier4.then(new DrawModifierElement(new ToolbarAction2((byte) 19)));
        return modifier4;
    }

    /**
     * Switches Z-ordering for later drawing on the canvas. API 29 and above call enableZ or
     * disableZ directly. Older levels call the reorder barrier to enable and the inorder barrier
     * to disable, through reflection.
     */
    public static void setCanvasZEnabled(final Canvas canvas, final boolean b) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (b) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        // The lookup runs once per process. Failures are swallowed and the flag is still set, so a
        // failed lookup leaves the methods null and later calls do nothing.
        if (!BorderModifiers.reflectionInitialized) {
            try {
                if (sdkInt == 28) {
                    // On API 28 the barrier methods are reached through a reflective getDeclaredMethod call.
                    final Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    // The empty Class array selects the no-argument methods, and new
                    // Class[0].getClass() supplies the Class[] parameter type needed to find
                    // getDeclaredMethod itself.
                    BorderModifiers.insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    BorderModifiers.insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // Levels below 28 look the methods up directly, where a null parameter-type
                    // array means no parameters.
                    BorderModifiers.insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class<?>[]) null);
                    BorderModifiers.insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class<?>[]) null);
                }
                final Method insertReorderBarrierMethod = BorderModifiers.insertReorderBarrierMethod;
                if (insertReorderBarrierMethod != null) {
                    // setAccessible lets the later invoke calls reach the methods regardless of
                    // their access level.
                    insertReorderBarrierMethod.setAccessible(true);
                }
                final Method insertInorderBarrierMethod = BorderModifiers.insertInorderBarrierMethod;
                if (insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            }
            BorderModifiers.reflectionInitialized = true;
        }
        // Invocation failures are ignored, so on a device where the methods are absent the call
        // has no effect.
        try {
            if (b) {
                final Method insertReorderBarrierMethod2 = BorderModifiers.insertReorderBarrierMethod;
                if (insertReorderBarrierMethod2 != null) {
                    insertReorderBarrierMethod2.invoke(canvas, (Object[]) null);
                }
            }
            if (!b) {
                final Method insertInorderBarrierMethod2 = BorderModifiers.insertInorderBarrierMethod;
                if (insertInorderBarrierMethod2 != null) {
                    insertInorderBarrierMethod2.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ex) {
        }
    }

    /**
     * True when every bit of n2 is set in n: hasFlag(6, 4) is true, hasFlag(6, 5) is false, and n2
     * = 0 always gives true.
     */
    public static final boolean hasFlag(final int n, final int n2) {
        return (n & n2) == n2;
    }

    public static final boolean isSameColor(final long lng, final long lng2) {
        // Exact equality of the two packed longs.
        return lng == lng2;
    }

    /**
     * Scans row n from column i up to n2 for runs of alternating set and unset pixels whose
     * lengths fit the weights in array, using array2 as scratch counters. Returns the start and
     * end columns of the first fit, or null. Runs begin with a set pixel, because b starts false
     * and a set pixel differs from it.
     */
    public static int[] findGuardPattern(final BitGrid bitMatrix, int i, final int n, final int n2, final int[] array, int[] array2) {
        // Counters are cleared on each call because findFinderPatterns reuses array2 across rows.
        Arrays.fill(array2, 0, array2.length, 0);
        int n3 = 0;
        // Step back over up to three set pixels left of the start column.
        while (bitMatrix.get(i, n) && i > 0) {
            if (n3 >= 3) {
                break;
            }
            ++n3;
            --i;
        }
        final int length = array.length;
        int n4 = i;
        int n5 = 0;
        boolean b = false;
        for (; i < n2; ++i) {
            // The pixel still differs from b, so it extends the current run.
            if (bitMatrix.get(i, n) != b) {
                ++array2[n5];
            } else {
                // All counters are full at a colour change, so the window is tested. On failure it
                // slides by two runs, keeping the first run a set-pixel run. Example: counters
                // {4,4,12,4,8} move the start column by 8 and become {12,4,8,0,0} before the new
                // run begins at index 3.
                if (n5 == length - 1) {
                    if (patternVariance(array2, array) < 0.42f) {
                        return new int[] { n4, i };
                    }
                    n4 += array2[0] + array2[1];
                    final int n6 = n5 - 1;
                    System.arraycopy(array2, 2, array2, 0, n6);
                    array2[n6] = 0;
                    array2[n5] = 0;
                    --n5;
                } else {
                    ++n5;
                }
                // The new run starts with the pixel that ended the old one, so its count begins at
                // 1.
                array2[n5] = 1;
                b = !b;
            }
        }
        // A pattern that reaches the row end is still accepted, with the last scanned column, n2 -
        // 1, as its end.
        if (n5 == length - 1 && patternVariance(array2, array) < 0.42f) {
            return new int[] { n4, i - 1 };
        }
        return null;
    }

    /**
     * Looks for a vertical stack of guard-pattern matches in rows n3 up to n and columns n4 up to
     * n2. The four points are the start and end columns at the top row, then at the bottom row.
     * Every slot is null if nothing is found or the stack is shorter than n5 rows.
     */
    public static FloatPoint[] findFinderPatterns(final BitGrid bitMatrix, final int n, final int n2, int n3, final int n4, final int n5, final int[] array) {
        final FloatPoint[] array2 = new FloatPoint[4];
        final int[] array3 = new int[array.length];
        int n6;
        boolean b;
        // Scan rows in steps of five, then move back up to the first row that still shows the pattern.
        while (true) {
            // Passing n ends the search with b false and n6 at the row where scanning stopped.
            if (n3 >= n) {
                n6 = n3;
                b = false;
                break;
            }
            int[] guardPattern = findGuardPattern(bitMatrix, n4, n3, n2, array, array3);
            if (guardPattern != null) {
                while (true) {
                    n6 = n3;
                    if (n6 <= 0) {
                        break;
                    }
                    n3 = n6 - 1;
                    final int[] guardPattern2 = findGuardPattern(bitMatrix, n4, n3, n2, array, array3);
                    if (guardPattern2 == null) {
                        break;
                    }
                    guardPattern = guardPattern2;
                }
                array2[0] = new FloatPoint((float) guardPattern[0], (float) n6);
                array2[1] = new FloatPoint((float) guardPattern[1], (float) n6);
                b = true;
                break;
            }
            n3 += 5;
        }
        int n8 = n6 + 1;
        if (b) {
            int[] array4 = { (int) array2[0].x, (int) array2[1].x };
            int n9 = 0;
            // Follow the pattern downwards, tolerating up to 25 rows without a match.
            for (; n8 < n; ++n8) {
                // Each lower row is searched from the last matched start column. A match counts
                // only if both ends are within 4 columns of the previous match, so the tracked
                // edges may drift gradually.
                final int[] guardPattern3 = findGuardPattern(bitMatrix, array4[0], n8, n2, array, array3);
                if (guardPattern3 != null && Math.abs(array4[0] - guardPattern3[0]) < 5 && Math.abs(array4[1] - guardPattern3[1]) < 5) {
                    array4 = guardPattern3;
                    n9 = 0;
                } else {
                    // The miss counter resets on every match. A miss when it already exceeds 25,
                    // that is after 26 consecutive misses, ends the walk.
                    if (n9 > 25) {
                        break;
                    }
                    ++n9;
                }
            }
            // Backs up past the trailing misses to the last matched row. Example: breaking at row
            // 200 with 26 misses puts the bottom at row 173.
            n8 -= n9 + 1;
            array2[2] = new FloatPoint((float) array4[0], (float) n8);
            array2[3] = new FloatPoint((float) array4[1], (float) n8);
        }
        // Height check: a top at row 40 and a bottom at row 140 give 100, which is kept when n5 is
        // at most 100. When nothing was found, n8 - n6 is 1, so any n5 above 1 clears the
        // already-null array.
        if (n8 - n6 < n5) {
            Arrays.fill(array2, null);
        }
        return array2;
    }

    /**
     * Offers the exception to each handler in ProviderLoader.providers, then always hands it to
     * the current thread's uncaught-exception handler. A handler that throws does not stop the
     * loop; its failure is reported on the spot.
     */
    public static final void handleCoroutineException(final Throwable t, final kotlin.coroutines.CoroutineContext chain) {
        for (final ExceptionHandlerService handler : (List<ExceptionHandlerService>) ProviderLoader.providers) {
            try {
                handler.handleException(t, chain);
            } catch (Throwable t2) {
                Throwable addSuppressedSafely;
                // A handler that rethrows the same exception reports it unchanged. Any other
                // failure is wrapped, with the original added as suppressed.
                if (t == t2) {
                    addSuppressedSafely = t;
                } else {
                    addSuppressedSafely = new RuntimeException("Exception while trying to handle coroutine exception", t2);
                    UiHelpers2.addSuppressedSafely(addSuppressedSafely, t);
                }
                final Thread currentThread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, addSuppressedSafely);
                } catch (Throwable ignored) {
                }
            }
        }
        try {
            // Attaches a description of the coroutine context as a suppressed exception before the
            // final report. Errors from attaching or reporting are swallowed, so they cannot
            // escape.
            UiHelpers2.addSuppressedSafely(t, new CoroutineContextDiagnostic(chain));
        } catch (Throwable ignored) {
        }
        final Thread currentThread2 = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler2.uncaughtException(currentThread2, t);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Answers whether type, or a supertype reached through the commonUtils policy, is a
     * non-nullable class type or a definitely-not-null type. The walk pops from the front of the
     * deque and adds supertypes at the back, so it runs breadth first. A visited set ensures each
     * type is expanded once.
     */
    public static boolean isUnsafeSubtype(final TypeCheckState state, final TypeRef type, final CommonUtils commonUtils) {
        final CommonUtils stopMode = SupertypePolicies.none;
        final TypeSystemOps c = state.typeSystem;
        if ((c.isClassType(type) && !c.isMarkedNullable(type)) || c.isDefinitelyNotNullType(type)) {
            return true;
        }
        state.initialize();
        final ArrayDeque f = state.supertypesDeque;
        final CompactSet g = state.supertypesSet;
        f.push(type);
        while (!f.isEmpty()) {
            // More than 1000 visited types is reported through failWithMessage, with the type and
            // the joined visited set, and the answer is false.
            if (g.size() > 1000) {
                PlatformAdapter.failWithMessage(new StringBuilder("Too many supertypes for type: ").append(type), ". Supertypes = ", CollectionUtils.joinToString(g, null, null, null, null, 63));
                return false;
            }
            final TypeRef current = (TypeRef) f.pop();
            if (!g.add(current)) {
                continue;
            }
            CommonUtils stopMode2;
            // A type marked nullable takes the none policy and is not expanded. If commonUtils
            // itself equals none, nothing is expanded and only the first check decides the result.
            if (c.isMarkedNullable(current)) {
                stopMode2 = stopMode;
            } else {
                stopMode2 = commonUtils;
            }
            CommonUtils commonUtils2;
            if (stopMode2.equals(stopMode)) {
                commonUtils2 = null;
            } else {
                commonUtils2 = stopMode2;
            }
            if (commonUtils2 == null) {
                continue;
            }
            for (final SupertypeRef supertype : (Collection<SupertypeRef>) c.supertypes(c.typeConstructor(current))) {
                // Each supertype is transformed by the policy before the check. It is queued for
                // later expansion when it does not satisfy the check.
                final TypeRef next = commonUtils2.transformType(state, supertype);
                if ((c.isClassType(next) && !c.isMarkedNullable(next)) || c.isDefinitelyNotNullType(next)) {
                    state.clear();
                    return true;
                }
                f.add(next);
            }
        }
        state.clear();
        return false;
    }

    // Starts the watchdog thread on first use and inserts the node into the deadline heap.
    public static void pushSegment(final PoolableObject next) {
        // The first push creates the idle marker sCurrent and starts a daemon watchdog thread,
        // which therefore does not keep the process alive.
        if (PoolableObject.sCurrent == null) {
            PoolableObject.sCurrent = new PoolableObject();
            final Thread thread = new io.sentry.x5("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        final long nanoTime = System.nanoTime();
        final long timeoutNanos = next.timeoutNanos;
        final boolean a = next.hasDeadline;
        // With both a timeout and a deadline, the earlier one wins: now 1000, timeout 500 and
        // deadline 1300 give min(500, 300) + 1000 = 1300. A node with neither fails with
        // AssertionError, so callers must set one before pushing.
        if (timeoutNanos != 0L && a) {
            next.timestamp = Math.min(timeoutNanos, next.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            next.timestamp = nanoTime + timeoutNanos;
        } else {
            if (!a) {
                throw new AssertionError();
            }
            next.timestamp = next.deadlineNanoTime();
        }
        final AlertDialogBuilder sPoolHolder = PoolableObject.sPoolHolder;
        final int n = sPoolHolder.size + 1;
        sPoolHolder.size = n;
        final PoolableObject[] heap = (PoolableObject[]) sPoolHolder.heap;
        // The heap is 1-based, so the new size must stay below the array length; reaching it
        // doubles the array before inserting.
        if (n == heap.length) {
            final PoolableObject[] grown = new PoolableObject[n * 2];
            ArrayUtils.copyIntoDefault(0, 0, 14, heap, grown);
            sPoolHolder.heap = grown;
        }
        sPoolHolder.insert(n, next);
        // The watchdog only needs waking when this node became the head of the heap.
        if (next.poolIndex == 1) {
            PoolableObject.sAvailable.signal();
        }
    }

    /**
     * Checks in a fixed order. A Nothing type gives true and a type marked nullable gives false. A
     * stub type gives true only when checkStubs is set. Otherwise the result is whether its
     * constructor equals expectedConstructor.
     */
    public static boolean isNullableType(final TypeCheckState state, final TypeRef typeConstructor, final TypeConstructorRef expectedConstructor) {
        final TypeSystemOps c = state.typeSystem;
        if (c.isNothing(typeConstructor)) {
            return true;
        }
        if (c.isMarkedNullable(typeConstructor)) {
            return false;
        }
        if (state.checkStubs && c.isStubType(typeConstructor)) {
            return true;
        }
        return c.areEqualTypeConstructors(c.typeConstructor(typeConstructor), expectedConstructor);
    }

    public static final Modifier withSwipeModifier(final Modifier modifier4, final PropertyAccessor2 propertyAccessor2, final LazyHolder lazyHolder, final Orientation orientation2, final boolean b) {
        // Adds a SwitchNodeElement carrying the accessor, the holder, the orientation and the
        // flag, as given.
        return modifier4.then(new SwitchNodeElement(propertyAccessor2, lazyHolder, orientation2, b));
    }

    /**
     * Scores how far the observed run lengths in array deviate from the weights in array2, scaled
     * so the weights' total matches the observed total; 0 is a perfect fit. Only array.length
     * entries are read, so array2 must be at least that long.
     */
    public static float patternVariance(final int[] array, final int[] array2) {
        final int length = array.length;
        int i = 0;
        int n2 = 0;
        int n3 = 0;
        for (int j = 0; j < length; ++j) {
            n2 += array[j];
            n3 += array2[j];
        }
        // Fewer pixels than weight units cannot give each unit a pixel, so the candidate is
        // rejected.
        if (n2 < n3) {
            return Float.POSITIVE_INFINITY;
        }
        final float n = n2;
        // Example: counts {3,2,5,2,2} against weights {1,1,3,1,1} give 14 pixels over 7 units, a
        // unit of 2 and a per-run limit of 1.6. The deviations are 1,0,1,0,0, for a score of 2/14,
        // about 0.14.
        final float n4 = n / n3;
        final float n5 = 0.8f * n4;
        float n6 = 0.0f;
        for (; i < length; ++i) {
            final float count = array[i];
            final float n8 = array2[i] * n4;
            final float n9;
            if (count > n8) {
                n9 = count - n8;
            } else {
                n9 = n8 - count;
            }
            // A single run off by more than 80% of a unit rejects the candidate outright.
            if (n9 > n5) {
                return Float.POSITIVE_INFINITY;
            }
            n6 += n9;
        }
        return n6 / n;
    }

    /**
     * Reads a composition local from the map, falling back to the local's default provider when
     * the map has no entry. That provider then computes the value with the same map.
     */
    public static final Object getProvidedValue(final LocalValuesMap compositionContext, final DiffAdapterBase startRequest) {
        Object value;
        if ((value = compositionContext.get(startRequest)) == null) {
            value = startRequest.defaultProvider();
        }
        return ((ViewModelStateSource) value).read(compositionContext);
    }

    /**
     * Reads a big-endian int count, then that many big-endian ints, and wraps them. A stream that
     * ends early makes readInt throw EOFException to the caller.
     */
    public static IntArrayData readIntArray(final InputStream is) throws IOException {
        final DataInputStream dataInputStream = new DataInputStream(is);
        final NumberProgression range = new NumberRange(1, dataInputStream.readInt(), 1);
        final ArrayList list = new ArrayList<Integer>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (true) {
            final NumberProgressionIterator progressionIterator = (NumberProgressionIterator) iterator;
            if (!progressionIterator.hasNextValue) {
                break;
            }
            // The loop value is discarded; the progression only counts how many ints to read.
            progressionIterator.nextInt();
            list.add(Integer.valueOf(dataInputStream.readInt()));
        }
        final int[] values = kotlin.collections.CollectionsKt.toIntArray(list);
        final int[] copy = Arrays.copyOf(values, values.length);
        return new IntArrayData(Arrays.copyOf(copy, copy.length));
    }

    /**
     * Remembers a launcher for an activity result. The launcher and its holder live across
     * recompositions, while the dispatcher and controller are rebuilt when their inputs change.
     * The remembered reads must keep this order because the composer matches them by position.
     */
    public static final ActionSource rememberActivityResultLauncher(final CoroutineUtils coroutineUtils, final Function1 function1, final Composer n) {
        CommonUtils.rememberMutableState(coroutineUtils, n);
        final kotlinx.coroutines.flow.MutableStateFlow rememberMutableState = CommonUtils.rememberMutableState(function1, n);
        final Object[] inputs = new Object[0];
        Object o = n.rememberedValue();
        final Object defaultKey = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (o == defaultKey) {
            o = new ServiceProvider((byte) 3);
            n.updateRememberedValue(o);
        }
        // The key string comes from the remembered factory and is restored by rememberSaveable, so
        // it stays the same when saved state is restored.
        final String s = (String) SaveableUtils.rememberSaveable(inputs, (Function0) o, n, 48);
        ResultProvider2 resultProvider2 = (ResultProvider2) n.consume(ResultOwnerLocals.localOwner);
        // Without an owner from the composition local, the Context chain is searched instead. Both
        // branches open replaceable groups with different keys, and the endReplaceGroup below
        // closes either one.
        if (resultProvider2 == null) {
            n.startReplaceableGroup(1213380307);
            Context context = (Context) n.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unwrap the context until one of them owns the result registry.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ResultProvider2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the search with null, without
                    // being checked for the owner type.
                    context = null;
                }
                resultProvider2 = (ResultProvider2) context;
                break;
            }
        } else {
            n.startReplaceableGroup(1213379439);
        }
        n.endReplaceGroup();
        if (resultProvider2 != null) {
            final ResultRegistry state = resultProvider2.getState();
            Object o2 = n.rememberedValue();
            if (o2 == defaultKey) {
                o2 = new ViewModelHolder();
                n.updateRememberedValue(o2);
            }
            final ViewModelHolder viewModelHolder = (ViewModelHolder) o2;
            Object o3 = n.rememberedValue();
            if (o3 == defaultKey) {
                o3 = new ActionSource(viewModelHolder);
                n.updateRememberedValue(o3);
            }
            final ActionSource resultLauncher = (ActionSource) o3;
            // The dispatcher is rebuilt when the holder, registry, key, coroutine helper or
            // callback state changes.
            final boolean b = n.changedInstance(viewModelHolder) | n.changedInstance(state) | n.changed(s) | n.changedInstance(coroutineUtils) | n.changed(rememberMutableState);
            Object o4 = n.rememberedValue();
            if (b || o4 == defaultKey) {
                o4 = new ActionDispatcher(viewModelHolder, state, s, coroutineUtils, rememberMutableState, (byte) 0);
                n.updateRememberedValue(o4);
            }
            final Function1 function2 = (Function1) o4;
            // The controller depends only on the registry, key and coroutine helper. A change to
            // any of them builds a new one around the current dispatcher.
            final boolean b2 = n.changed(state) | n.changed(s) | n.changed(coroutineUtils);
            Object o5 = n.rememberedValue();
            if (b2 || o5 == defaultKey) {
                o5 = new ResourceController(function2);
                n.updateRememberedValue(o5);
            }
            final ResourceController resourceController = (ResourceController) o5;
            return resultLauncher;
        }
        // Reached when neither the composition local nor the Context chain yields an owner.
        ErrorThrower2.throwIllegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public static final Contact toContactItem(final OrganizationContact organizationContact) {
        // Company contacts use the account id for both the id and the account id, and the name is
        // trimmed before use.
        return new Contact(organizationContact.getAccountId(), organizationContact.getAccountId(), StringExtensionsKt.trimmed(organizationContact.getName()).toString(), organizationContact.getEmail(), organizationContact.getPictureUrl(), null, ContactType.COMPANY_CONTACT, 80);
    }

    public static final Contact toPersonalContactItem(final PersonalContact personalContact) {
        // Personal contacts keep their own contact id apart from the account id, and also pass
        // description, picture URL and status.
        return new Contact(personalContact.getPersonalContactId(), personalContact.getAccountId(), StringExtensionsKt.trimmed(personalContact.getName()).toString(), personalContact.getEmail(), personalContact.getDescription(), personalContact.getPictureUrl(), personalContact.getStatus(), ContactType.PERSONAL_CONTACT);
    }

    public static final Contact toInvitationItem(final PersonalContactInvitation personalContactInvitation) {
        // Invitations have no account id; the trimmed email serves as the display name while the
        // untrimmed email is kept as the email.
        return new Contact(personalContactInvitation.getPersonalContactInvitationId(), null, StringExtensionsKt.trimmed(personalContactInvitation.getEmail()).toString(), personalContactInvitation.getEmail(), null, null, ContactType.INVITATION_CONTACT, 114);
    }

    /**
     * Maps four exact packed values to colour-model names; any other value gives "Unknown".
     */
    public static String colorSpaceName(final long n) {
        if (isSameColor(n, 12884901888L)) {
            return "Rgb";
        }
        if (isSameColor(n, 12884901889L)) {
            return "Xyz";
        }
        if (isSameColor(n, 12884901890L)) {
            return "Lab";
        }
        if (isSameColor(n, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
