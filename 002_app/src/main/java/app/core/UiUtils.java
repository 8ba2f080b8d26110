package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import coil3.compose.ImagePainter;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract only for its instance members at the end: subclasses must supply getOnDismissAction and
 * getNavigator, may override isEnabled, and inherit addItem. Everything else is static and needs
 * no instance.
 */
public abstract class UiUtils {
    /**
     * Cached (Class, int) constructor of MethodHandles.Lookup; null until the first
     * invokeDefaultMethod call looks it up and makes it accessible, after which every call reuses
     * it.
     */
    public static Constructor lookupConstructor;
    /**
     * Codes named because getBiometricErrorString uses them as case labels; 9 shares the lockout
     * message with the unnamed code 7, while 10 and 12 get their own strings.
     */
    public static final int ERROR_LOCKOUT_PERMANENT = 9;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_HW_NOT_PRESENT = 12;

    /**
     * Tells whether dest shares the band perpendicular to the move: for left or right the vertical
     * extents must meet, for up or down the horizontal ones. Edges are inclusive, so source top 0
     * bottom 10 and dest top 10 bottom 20 overlap for FOCUS_LEFT (10 >= 0 and 10 <= 10). Any other
     * direction goes to the reporter, and false is returned only if that call comes back.
     */
    public static boolean isOverlapping(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_RIGHT:
            case View.FOCUS_LEFT:
                return dest.bottom >= source.top && dest.top <= source.bottom;
            case View.FOCUS_DOWN:
            case View.FOCUS_UP:
                return dest.right >= source.left && dest.left <= source.right;
            default:
                IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Pairs the key and the boxed default with the Boolean reader and writer singletons in a new
     * PreferenceDelegate; the method itself returns nothing.
     */
    public static final void createBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        new PreferenceDelegate(preferences, key, Boolean.valueOf(defaultValue), BooleanReader.INSTANCE,
                BooleanWriter.INSTANCE);
    }

    /**
     * Cancels the Job stored under JobKeys.JOB with the given cause; a context without a Job is
     * left alone, unlike getJob, which reports that case.
     */
    public static final void cancelContextJob(ContextElements context, CancellationException cause) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(JobKeys.JOB);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Cancels with no cause, then waits for completion. COROUTINE_SUSPENDED is passed through so
     * the caller suspends as well; any other join result becomes kotlin.Unit.
     */
    public static final Object cancelAndJoin(kotlinx.coroutines.Job job, SuspendContinuation continuation) {
        // Cancel comes before join: join alone would wait for the job to finish normally, whereas
        // after cancel it waits for the cancellation to complete.
        job.cancel(null);
        Object result = job.join(continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Throws the job's own cancellation exception when the context holds a Job that is no longer
     * active. A context with no Job passes, matching isActive, which reports such contexts as
     * active.
     */
    public static final void ensureActive(ContextElements context) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(JobKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Narrows the general lookup to class descriptors: a classifier of any other kind, such as a
     * non-class found for a single-segment name, yields null just like a missing one.
     */
    public static final ClassRef findClassDescriptor(ModuleScope module, ClassIdRef classId) {
        ClassifierRef classifier = findClassifierDescriptor(module, classId);
        if (classifier instanceof ClassRef) {
            return (ClassRef) classifier;
        }
        return null;
    }

    /**
     * Resolves a class id by name: the first segment of the relative name is looked up in the
     * package's member scope and each further segment in the unsubstituted inner scope of the
     * class found so far. For Outer.Inner, Outer comes from the package and Inner from Outer's
     * inner scope. Every lookup uses FROM_DESERIALIZATION as its origin.
     */
    public static final ClassifierRef findClassifierDescriptor(ModuleScope module, ClassIdRef classId) {
        // The scope walk runs only when the module has no RESOLVER capability; otherwise the
        // method returns null without walking.
        if (module.getCapability(ModuleCapabilities.RESOLVER) == null) {
            PackageView packageView = module.getPackage(classId.packageName);
            List segments = classId.relativeClassName.unsafeName.pathSegments();
            PackageMemberScope scope = packageView.memberScope;
            // Kotlin's first throws NoSuchElementException on an empty list, so the relative name
            // must have at least one segment.
            Object first = kotlin.collections.CollectionsKt.first(segments);
            NameRef topName = (NameRef) first;
            LookupOrigin location = LookupOrigin.FROM_DESERIALIZATION;
            ClassifierRef current = scope.getContributedClassifier(topName, location);
            if (current != null) {
                for (NameRef name : (List<NameRef>) segments.subList(1, segments.size())) {
                    // Only needed on the first pass, when the top-level classifier may not be a
                    // class; on later passes current is always a ClassRef, because a non-class
                    // result makes the loop return null.
                    if (!(current instanceof ClassRef)) {
                        return null;
                    }
                    ClassScope innerScope = ((ClassRef) current).getUnsubstitutedInnerScope();
                    ClassifierRef next = innerScope.getContributedClassifier(name, location);
                    if (next instanceof ClassRef) {
                        current = (ClassRef) next;
                    } else {
                        current = null;
                    }
                    if (current != null) {
                        continue;
                    }
                    return null;
                }
                // A single-segment name skips the loop and returns the top-level classifier
                // whatever its kind; findClassDescriptor filters it afterwards.
                return current;
            }
            return null;
        }
        io.sentry.h2.f();
        return null;
    }

    /**
     * Returns the found class descriptor, or else asks notFoundClasses for one under classId,
     * passing a list built from the sequence that Sequences.generate makes from classId and
     * OuterClassStep, with each element mapped by ClassIdMappers.DEFAULT.
     */
    public static final ClassRef findClassOrCreateNotFound(ModuleScope module, ClassIdRef classId,
            NotFoundClasses notFoundClasses) {
        ClassRef found = findClassDescriptor(module, classId);
        if (found != null) {
            return found;
        }
        SequenceRef outerClassIds = Sequences.generate(classId, OuterClassStep.INSTANCE);
        ClassIdMappers mapper = ClassIdMappers.DEFAULT;
        return notFoundClasses.getOrCreateClass(classId, Sequences.toList(new MappedSequence(outerClassIds, mapper)));
    }

    /**
     * Reads the AppTheme2 provided through ThemedContentHelper.sharedProvider; consume reads
     * composition locals, so this must run during composition with the current composer.
     * getTypography reads the same object.
     */
    public static ThemeColors getColors(Composer composer) {
        return ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors;
    }

    /**
     * Maps a biometric error code to a localized message: 1 gives hardware not available, 7 and 9
     * lockout, 10 user canceled, 11 no fingerprints, 12 hardware not present. A null context
     * yields an empty string without touching resources, and any other code, for example 5, gets
     * default_error_msg.
     */
    public static String getBiometricErrorString(Context context, int errorCode) {
        if (context == null) {
            return "";
        }
        switch (errorCode) {
            case 1:
                return context.getString(R.string.fingerprint_error_hw_not_available);

            case 7:
            case ERROR_LOCKOUT_PERMANENT:
                return context.getString(R.string.fingerprint_error_lockout);

            case ERROR_USER_CANCELED:
                return context.getString(R.string.fingerprint_error_user_canceled);

            case 11:
                return context.getString(R.string.fingerprint_error_no_fingerprints);

            case ERROR_HW_NOT_PRESENT:
                return context.getString(R.string.fingerprint_error_hw_not_present);

            default:
                io.sentry.android.core.v0.c("BiometricUtils", "Unknown error code: " + errorCode);
                return context.getString(R.string.default_error_msg);
        }
    }

    /**
     * Unlike isActive and ensureActive, a missing Job is an error here: the reporter is called
     * with the context, and null comes back only if that call returns.
     */
    public static final kotlinx.coroutines.Job getJob(ContextElements context) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(JobKeys.JOB);
        if (job != null) {
            return job;
        }
        IllegalStateReporter.throwIllegalStateFor(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Builds a selection result for a text layout. Unless collapsed, range carries the start
     * offset in its high 32 bits and the end in its low 32, and each offset becomes an anchor
     * whose direction is read from the layout at that offset. For range (3L << 32) | 7, start is 3
     * and end is 7, and isReversed sets the reversed flag. i, i1, i2 and layout go into
     * SelectionInfo, and z1 is passed through as given.
     */
    public static final io.sentry.android.core.n1 createSelection(TextLayoutRef layout, int i, int i1, int i2,
            long range, boolean collapsed, boolean z1) {
        SelectionRange selectionRange;
        if (collapsed) {
            selectionRange = null;
        } else {
            int start = (int) (range >> 32);
            SelectionAnchor startAnchor = new SelectionAnchor(ComposeUtilsKt.resolveDirection(layout, start), start, 1L);
            int end = (int) (0xffffffffL & range);
            SelectionAnchor endAnchor = new SelectionAnchor(ComposeUtilsKt.resolveDirection(layout, end), end, 1L);
            boolean reversed = TextRangeUtils.isReversed(range);
            selectionRange = new SelectionRange(startAnchor, endAnchor, reversed);
        }
        SelectionInfo info = new SelectionInfo(i, i1, i2, layout);
        return new io.sentry.android.core.n1((byte) 7, selectionRange, info, z1);
    }

    public static ThemeTypography getTypography(Composer composer) {
        return ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).typography;
    }

    // Calls the given (default) method through a Lookup created with the private (Class, int) constructor.
    public static Object invokeDefaultMethod(Method method, Class clazz, Object self, Object[] arguments)
            throws Throwable {
        // The first call looks up the non-public constructor and opens it with setAccessible;
        // later calls reuse the cached one. If the runtime's Lookup has no (Class, int)
        // constructor, getDeclaredConstructor throws NoSuchMethodException out of this method.
        Constructor constructor = lookupConstructor;
        if (constructor == null) {
            Class[] parameterTypes = {Class.class, int.class};
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
        }
        // unreflectSpecial with clazz as the special caller gives a handle that skips virtual
        // dispatch, so the body declared for method runs even when self's class overrides it;
        // bindTo fixes self as receiver and invokeWithArguments spreads the array.
        return ((MethodHandles.Lookup) constructor.newInstance(clazz, -1)).unreflectSpecial(method, clazz)
                .bindTo(self)
                .invokeWithArguments(arguments);
    }

    /**
     * Registers handler to run on completion. A JobSupportImpl takes the handler directly through
     * invokeOnCompletionInternal; any other Job gets it wrapped as a function reference to its
     * invoke(Throwable), together with handler.isOnCancelling() and onCancelling.
     */
    public static final Disposer invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling, CompletionHandler handler) {
        if (job instanceof JobSupportImpl) {
            return ((JobSupportImpl) job).invokeOnCompletionInternal(onCancelling, handler);
        }
        return job.invokeOnCompletion(handler.isOnCancelling(), onCancelling, new FunctionReferenceAdapter(1, handler,
                CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 24));
    }

    /**
     * A context with no Job counts as active, so code running outside any job never reads as
     * cancelled through this check.
     */
    public static final boolean isActive(ContextElements context) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(JobKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Tells whether dest lies in the given direction from source. For FOCUS_LEFT, dest must not
     * reach as far right as source (source.right > dest.right, or source starts at or past dest's
     * right edge) and must start further left. With source spanning x 100..200, dest 0..50
     * qualifies (200 > 50, 100 > 0), while dest 150..250 does not, since 200 > 250 and 100 >= 250
     * both fail.
     */
    public static boolean isCandidateInDirection(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
            case View.FOCUS_UP:
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
            case View.FOCUS_RIGHT:
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            case View.FOCUS_DOWN:
                return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
            default:
                IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Distance from source's leading edge to dest's facing edge along the move, clamped at zero so
     * overlapping rectangles give 0. For FOCUS_RIGHT with source.right 100, dest.left 130 gives 30
     * and dest.left 90 gives 0.
     */
    public static int getDirectionalGap(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return Math.max(0, source.left - dest.right);
            case View.FOCUS_UP:
                return Math.max(0, source.top - dest.bottom);
            case View.FOCUS_RIGHT:
                return Math.max(0, dest.left - source.right);
            case View.FOCUS_DOWN:
                return Math.max(0, dest.top - source.bottom);
            default:
                IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Measures children startIndex until endIndex of one row or column line in two passes and
     * hands the result to policy.placeHelper. Pass one measures each child without positive weight
     * against the space still free and totals fixed size plus gaps; pass two splits what is left
     * among weighted children in proportion to weight. placeables and children use the absolute
     * index, childSizes and positions the index minus startIndex, and entries already present in
     * placeables are reused rather than measured again.
     */
    public static final MeasureOutcome measureWeightedChildren(RowColumnPolicy policy, int mainAxisMin,
            int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, LayoutMeasureScope scope, List children,
            PlaceableChild[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int currentLineIndex) {
        // Spacing is widened so (weightedCount - 1) * spacing is computed in long arithmetic and
        // cannot overflow int.
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] childSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        for (int index = startIndex; index < endIndex; index++) {
            MeasurableChild child = (MeasurableChild) children.get(index);
            float weight = ComposeUtilsKt.getWeight(ComposeUtilsKt.getRowColumnData(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // remaining is the main-axis space left before this child; an unbounded
                // mainAxisMax stays unbounded, and a negative remainder is clamped to 0 for the
                // measure constraint.
                int remaining = mainAxisMax - fixedSpace;
                PlaceableChild placeable = placeables[index];
                if (placeable == null) {
                    int max;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        max = Integer.MAX_VALUE;
                    } else {
                        max = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(policy.createConstraints(0, max, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                int crossSize = policy.crossAxisSize(placeable);
                childSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after this child shrinks to whatever space it leaves, so fixed children
                // plus gaps never run past mainAxisMax. With max 100 and no earlier children, a
                // child 90 wide and spacing 20 leave 10, so lastSpacing is 10 and fixedSpace
                // becomes 100.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // With no weighted children, the gap counted after the last fixed child has nothing
        // following it, so it is taken back. Otherwise fixedSpace keeps one gap per fixed child
        // and totalSpacing adds weightedCount - 1 more, giving one gap between each neighbouring
        // pair of children.
        if (weightedCount == 0) {
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            long totalSpacing = (weightedCount - 1) * spacingLong;
            // Weighted children share mainAxisMax minus fixed space and their own gaps; when the
            // main axis is unbounded they share mainAxisMin instead, and a shortfall is clamped to
            // 0 so weights never get negative space.
            long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace
                    - totalSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // Each child's share is its weight times this unit, rounded. 100 pixels across weights
            // 1 and 2 give a unit of 33.33 and shares 33 and 67, which use the space exactly.
            float weightUnit = remainingSpace / totalWeight;
            // Subtracting every rounded share leaves only the rounding error in remainingSpace;
            // unweighted children subtract 0. Three equal weights over 100 round to 33 each,
            // leaving 1.
            for (int index = startIndex; index < endIndex; index++) {
                remainingSpace -= (long) Math.round(
                        ComposeUtilsKt.getWeight(ComposeUtilsKt.getRowColumnData((MeasurableChild) children.get(index)))
                                * weightUnit);
            }
            int weightedTotal = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // After pass one, only entries that were null and weighted are still null here,
                // which the check below asserts.
                if (placeables[index] == null) {
                    MeasurableChild child = (MeasurableChild) children.get(index);
                    RowColumnData data = ComposeUtilsKt.getRowColumnData(child);
                    float weight = ComposeUtilsKt.getWeight(data);
                    if (!(weight > 0.0F)) {
                        Checks.fail("All weights <= 0 should have placeables");
                    }
                    // The rounding error is paid out one pixel at a time to the first weighted
                    // children in index order. A leftover of 1 turns shares 33, 33, 33 into 34,
                    // 33, 33; two equal weights over 101 round 50.5 up to 51 each, leaving -1, so
                    // the first gets 50 and the second 51.
                    int remainder = Long.signum(remainingSpace);
                    int size = Math.round(weight * weightUnit) + remainder;
                    remainingSpace -= (long) remainder;
                    int max = Math.max(0, size);
                    // A child whose data is missing or has fill set gets its share as both minimum
                    // and maximum, forcing it to that size; with fill false it may measure
                    // smaller, down to 0.
                    PlaceableChild placeable = child.measure(policy.createConstraints(
                            (data != null ? data.fill : true) && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax,
                            true));
                    int mainSize = policy.mainAxisSize(placeable);
                    int crossSize = policy.crossAxisSize(placeable);
                    childSizes[index - startIndex] = mainSize;
                    weightedTotal += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // Space claimed by weighted children is their measured sizes plus their gaps, clamped
            // to at least 0 and then to what fixed children left under mainAxisMax.
            weightedSpace = (int) (weightedTotal + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainSpace = weightedSpace + fixedSpace;
        // The line is never smaller than its minimums: main size is at least mainAxisMin, and
        // cross size at least the largest child and crossAxisMin. The policy then turns childSizes
        // into main-axis positions before placing.
        int mainAxisLayoutSize = Math.max(mainSpace < 0 ? 0 : mainSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        policy.populateMainAxisPositions(mainAxisLayoutSize, childSizes, positions, scope);
        return policy.placeHelper(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize,
                crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }

    /**
     * Distance between the centers across the move, for ranking candidates. For FOCUS_LEFT, source
     * top 0 height 10 has center 5 and dest top 20 height 30 has center 35, giving 30; height / 2
     * truncates, so an odd size moves its center up by half a pixel.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_RIGHT:
            case View.FOCUS_LEFT:
                return Math.abs((source.height() / 2 + source.top) - (dest.height() / 2 + dest.top));
            case View.FOCUS_DOWN:
            case View.FOCUS_UP:
                return Math.abs((source.width() / 2 + source.left) - (dest.width() / 2 + dest.left));
            default:
                IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Flattens a map into alternating name and value slots: each key and value is cast to String,
     * trimmed and validated by SettingsItemView before storing, so a key " A " with value " b "
     * becomes name "A" and value "b". Order follows the map's own iteration order, and a
     * non-String entry fails with ClassCastException.
     */
    public static HttpHeaders headersFromMap(Map map) {
        String[] result = new String[map.size() * 2];
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String name = StringUtils1.trim(key).toString();
            String trimmedValue = StringUtils1.trim(value).toString();
            SettingsItemView.checkName(name);
            SettingsItemView.checkValue(trimmedValue, name);
            result[i] = name;
            result[i + 1] = trimmedValue;
            i += 2;
        }
        return new HttpHeaders(result);
    }

    /**
     * Takes alternating names and values, rejecting an odd count before any element is looked at.
     * Every element is null-checked and trimmed into a copy, so the caller's array is never
     * changed, and then each pair is validated with its name. last is the final even index, 2 for
     * four elements, so the loop validates pairs (0, 1) and (2, 3) and stops.
     */
    public static HttpHeaders headersOf(String... namesAndValues) {
        String[] copy = Arrays.copyOf(namesAndValues, namesAndValues.length);
        if (copy.length % 2 == 0) {
            String[] trimmed = Arrays.copyOf(copy, copy.length);
            int length = trimmed.length;
            int i = 0;
            for (int index = 0; index < length; index++) {
                if (trimmed[index] == null) {
                    IllegalStateReporter.throwIllegalArgument("Headers cannot be null");
                    return null;
                }
                trimmed[index] = StringUtils1.trim(copy[index]).toString();
            }
            int last = ProgressionUtils.getLastProgressionValue(0, trimmed.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    String name = trimmed[i];
                    String value = trimmed[i + 1];
                    SettingsItemView.checkName(name);
                    SettingsItemView.checkValue(value, name);
                    if (i == last) {
                        break;
                    }
                    i += 2;
                }
            }
            return new HttpHeaders(trimmed);
        }
        IllegalStateReporter.throwIllegalArgument("Expected alternating header names and values");
        return null;
    }

    /**
     * Sheet state limited to Hidden and Expanded. Bit 2 of i1 marks confirmValueChange as
     * defaulted, and then a remembered ActionDispatcher2 is used, created once for this call site
     * and kept across recompositions.
     */
    public static final SheetState rememberSheetState(Function1 confirmValueChange, Composer composer, int i,
            int i1) {
        if ((i1 & 2) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher2((byte) 1);
                composer.updateRememberedValue(remembered);
            }
            confirmValueChange = (Function1) remembered;
        }
        return SheetState2.rememberState(ArrayUtils.toSet(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}),
                confirmValueChange, composer, i & 0x70 | 0x30180, 24);
    }

    /**
     * Removes key from the ordered persistent map in ResumeController.stateFlow, where each entry
     * stores the keys before and after it and END_MARKER ends the chain. The map is rebuilt
     * immutably and published with compareAndSet; if another writer changed the flow meanwhile,
     * the loop reads the new value and redoes the removal. An absent key leaves value and updated
     * identical, which ends the loop without writing.
     */
    public static void removeLinkedEntry(MultiPurposeHelper2 key) {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        LinkedMapState value;
        LinkedMapState updated;
        do {
            stateFlow = ResumeController.stateFlow;
            value = (LinkedMapState) stateFlow.getValue();
            HamtImmutableMap map = value.map;
            LinkedValue links = (LinkedValue) map.get(key);
            if (links == null) {
                updated = value;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode root = map.root;
                // A null key is hashed as 0. If the trie root comes back unchanged the old map is
                // kept; a null root means the last entry went, so the shared empty map is used,
                // otherwise the size drops by one.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = HamtImmutableMap.EMPTY;
                    } else {
                        map = new HamtImmutableMap(newRoot, map.size - 1);
                    }
                }
                AppHelper endMarker = AppHelper.END_MARKER;
                // Neighbours are relinked around the removed key: in A, B, C, removing B gives A a
                // next of C and C a previous of A.
                if (previous != endMarker) {
                    LinkedValue previousLinks = (LinkedValue) map.get(previous);
                    map = map.put(previous, new LinkedValue(previousLinks.previous, next));
                }
                if (next != endMarker) {
                    LinkedValue nextLinks = (LinkedValue) map.get(next);
                    map = map.put(next, new LinkedValue(previous, nextLinks.next));
                }
                // first and last move only when the removed key was at an end: removing the head
                // makes its successor first, and removing the tail makes its predecessor last,
                // with previous reused to hold last. In A, B, C, removing A makes B first and
                // leaves C last.
                Object first = previous != endMarker ? value.first : next;
                if (next != endMarker) {
                    previous = value.last;
                }
                updated = new LinkedMapState(first, previous, map);
            }
        } while (value != updated && !stateFlow.compareAndSet(value, updated));
    }

    /**
     * Column holding one full-width text button with a fixed test tag; the button runs onCancel
     * through a remembered ActionWrapper.
     */
    public static final void PinVerificationSheet(int i, Function0 onCancel, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-897460801);
        // Each parameter owns three bits of dirty: changed() sets the upper bit (4 for slot 0, 32
        // for slot 1, 256 for slot 2) and an unchanged result the lower one (2, 16, 128), while
        // bit 0 asks for a forced run. The body skips only when bit 0 is clear, each masked slot
        // holds its unchanged bit (here 0x13 against 18) and the composer allows skipping. The
        // modifier's slot is never computed in this function and comes only from i.
        int dirty = (composer.changedInstance(onCancel) ? 4 : 2) | i;
        int unchanged = 0;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawableUtils.materializeModifier(composer, modifier);
            // Layout node protocol: a node is created only while inserting, otherwise the existing
            // one is reused; then measure policy, composition locals, key hash and modifier are
            // written in that order, with applyPending before the modifier, before children are
            // emitted and endNode closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.keyedEffect(policy, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.keyedEffect(localMap, AccountRepository.setLocalMap, composer);
            CommonUtils.keyedEffect(keyHash, AccountRepository.setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.keyedEffect(materialized, AccountRepository.setModifier, composer);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The wrapper is rebuilt only when onCancel's slot reads changed (4) or on first
            // composition, so recompositions with the same lambda keep the same click handler.
            int cancelChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedValue = composer.rememberedValue();
            if (cancelChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionWrapper(onCancel, (byte) 17);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers3.textButton((Function0) rememberedValue, fillWidth, null, false,
                    "TVTA-qrCodeAssignmentScreen-PinVerificationBottomSheet-cancel", null, MathUtils.cancelLabel,
                    composer, 1597488, 44);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime hands back a scope, the restarter registered on it calls this function
        // again with the same arguments whenever the group must recompose.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRestarter(onCancel, modifier, i, (byte) 3));
        }
    }

    /**
     * Row of brush-filled shapes used twice by ConnectionMethodsShimmer: a rounded box followed by
     * a padded column of two rounded bars separated by a spacer, each clipped with
     * ShapeFactory.rounded(8) and filled through brushBackground. It skips only when the brush
     * reads unchanged (dirty & 3 equals 2).
     */
    public static final void DeviceInfoItem(GradientBrush brush, Composer composer, int i) {
        composer.startRestartGroup(1449439592);
        int dirty = (composer.changed(brush) ? 4 : 2) | i;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier rowModifier = Paddings.all(
                    UiComponents.clip(SizeKt.fillMaxWidth(base, 1.0F), ShapeFactory.rounded(8.0F)),
                    16.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment.start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawableUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory is fetched once and reused for the nested column.
            Event factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AccountRepository.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = AccountRepository.setLocalMap;
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = AccountRepository.setKeyHash;
            NodeUpdater.set(boxedKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = AccountRepository.setModifier;
            NodeUpdater.set(materialized, setModifier, composer);
            Boxes.emptyBox(Backgrounds.brushBackground(
                    UiComponents.clip(androidx.compose.foundation.layout.b.l(base, 40.0F), ShapeFactory.rounded(8.0F)),
                    brush, null, 6), composer, 0);
            Modifier columnModifier = Paddings.only(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = DrawableUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(columnLocalMap, setLocalMap, composer);
            // The nested column writes its key hash through setKeyHashIfChanged and has no
            // applyPending step, unlike the row above.
            NodeHelpers.setKeyHashIfChanged(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnMaterialized, setModifier, composer);
            Boxes.emptyBox(Backgrounds.brushBackground(UiComponents.clip(
                    androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(base, 144.0F), 16.0F),
                    ShapeFactory.rounded(8.0F)), brush, null, 6), composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(base, 8.0F));
            Boxes.emptyBox(Backgrounds.brushBackground(UiComponents.clip(
                    androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(base, 220.0F), 14.0F),
                    ShapeFactory.rounded(8.0F)), brush, null, 6), composer, 0);
            // Two endNode calls close the column first and then the row, matching the two
            // startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestarter(brush, i, (byte) 20));
        }
    }

    /**
     * Delete confirmation dialog: the confirm and dismiss buttons each wrap their callback, and
     * the dialog carries a test tag and a semantics block remembered once. Slot 2 is forced to
     * 0x180, so the modifier is never compared.
     */
    public static final void LogFileDeleteDialog(int i, Function0 onDelete, Function0 onDismiss, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(-273338428);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(onDelete) ? 4 : 2);
        } else {
            dirty = i;
        }
        int dirty1 = ((i & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier1;
        if (((dirty1 & 0x93) != 146 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DialogSemantics((byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            Modifier base = Modifier.Companion;
            Modifier dialogModifier = TestTagKt.testTag(
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(base, false, semanticsBlock), "TVTA-logfile-delete-dialog");
            // dirty1 >> 3 & 0xe moves onDismiss's slot (bits 4-6) into slot 0, matching
            // alertDialog's first parameter.
            UiComponents.alertDialog(onDismiss,
                    ComposableLambdaKt.composableLambda(composer, -786207732, true, new DialogButton(onDelete, (byte) 24)),
                    dialogModifier,
                    ComposableLambdaKt.composableLambda(composer, -1331080306, true, new DialogButton(onDismiss, (byte) 25)),
                    ComposeSpecs.deleteDialogIcon, ComposeSpecs.deleteDialogTitle, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty1 >> 3 & 0xe | 0x1b0c30, 0, 16272);
            modifier1 = base;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestarter(onDelete, onDismiss, modifier1, i, (byte) 13));
        }
    }

    /**
     * Loading shimmer for the connection methods section: a section title followed by two
     * DeviceInfoItem rows that share one animated diagonal gradient.
     */
    public static final void ConnectionMethodsShimmer(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-103045);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // Colors run base, highlight, base, so the highlight forms a band between two matching
            // edges.
            ColorValue[] colors = new ColorValue[3];
            CompositionLocalKey themeKey = ThemedContentHelper.sharedProvider;
            long baseColor = ((AppTheme2) composer.consume(themeKey)).colors.shimmerBase;
            colors[0] = new ColorValue(baseColor);
            long highlightColor = ((AppTheme2) composer.consume(themeKey)).colors.shimmerHighlight;
            colors[1] = new ColorValue(highlightColor);
            long endColor = ((AppTheme2) composer.consume(themeKey)).colors.shimmerBase;
            colors[2] = new ColorValue(endColor);
            List colorList = Lists.listOf(colors);
            // Animates a float from 0 to 1000, repeating forever with a 1200 linear tween; reading
            // its state below subscribes this scope, so the brush is rebuilt each time the value
            // changes.
            AnimatedFloat offset = Transitions.animateFloat(
                    Transitions.rememberInfiniteTransition("shimmer", composer, 0), 0.0F, 1000.0F,
                    ComposeSpecs.infiniteRepeatable(ComposeSpecs.tween(1200, 2, Easings.LINEAR), 4),
                    "deviceInfoConnectionMethodsShimmer", composer, 29112, 0);
            float startX = ((Number) offset.state.getValue()).floatValue();
            StateValue state = offset.state;
            float startY = ((Number) state.getValue()).floatValue();
            long startXBits = Float.floatToRawIntBits(startX);
            // Offsets are packed with x float bits in the high 32 and y in the low 32. With value
            // 100 the gradient runs from (100, 100) to (300, 300), a 200-pixel diagonal band that
            // slides as the value grows.
            long start = Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32;
            float endX = ((Number) state.getValue()).floatValue() + 200.0F;
            float endY = ((Number) state.getValue()).floatValue() + 200.0F;
            long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            GradientBrush brush = new GradientBrush(colorList, null, start, end, 0);
            Modifier taggedModifier = TestTagKt.testTag(modifier,
                    "TVTA-devicesScreen-deviceInfoScreen-connectionMethods-shimmer");
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawableUtils.materializeModifier(composer, taggedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.keyedEffect(policy, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.keyedEffect(localMap, AccountRepository.setLocalMap, composer);
            CommonUtils.keyedEffect(keyHash, AccountRepository.setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.keyedEffect(materialized, AccountRepository.setModifier, composer);
            ContentRenderer2.sectionTitle(0,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.other_connection_methods_title, composer, 0), composer, null);
            // The fixed two-row loop sits in its own replace group.
            composer.startReplaceGroup(725769663);
            for (int index = 0; index < 2; index++) {
                DeviceInfoItem(brush, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestarter(modifier, i, (byte) 1));
        }
    }

    /**
     * Settings row for the EULA with a document icon; the row always gets the literal tag
     * TVTA-settings-eula. dirty << 9 & 0x1c00 moves onClick from slot 0 to slot 3, its place in
     * showListEntry, while modifier keeps slot 1.
     */
    public static final void EulaSettingsItem(int i, String testTag, Function0 onClick, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(1831371708);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16) | 0x180;
        String testTag1;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            ImageResource icon = new ImageResource(R.drawable.document_checkmark);
            TextResource title = FocusAndPlanUtils.createPlaceholder(R.string.tv_options_EULA);
            SettingsItem2 item = new SettingsItem2(title, null, icon, null, 26);
            testTag1 = "TVTA-settings-eula";
            TextUnits.showListEntry(item, modifier, null, onClick, "TVTA-settings-eula", composer,
                    dirty << 9 & 0x1c00 | dirty & 0x70 | 0x6000, 36);
        } else {
            composer.skipToGroupEnd();
            testTag1 = testTag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemRestarter(onClick, modifier, testTag1, i, (byte) 1));
        }
    }

    /**
     * Shows the dialog matching the state's type: TextDialogState opens TextDialog with its text,
     * InfoDialogState shows the info dialog, and HiddenDialogState or ClosedDialogState shows
     * nothing. Each branch has its own replace group key, so switching type replaces the previous
     * dialog instead of updating it.
     */
    public static final void DialogHost(DialogState state, Function1 onValueChange, Function0 onConfirm,
            Function0 onInfoAction, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(835965119);
        int dirty = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onInfoAction) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            if (state instanceof TextDialogState) {
                composer.startReplaceGroup(2016759651);
                // dirty & 0x3f0 keeps onValueChange and onConfirm in slots 1 and 2, and dirty >> 3
                // & 0x1c00 moves onDismiss from slot 4 to slot 3; slot 0 is left zero, so
                // TextDialog compares text itself.
                TextDialog(((TextDialogState) state).text, onValueChange, onConfirm, onDismiss, composer,
                        dirty & 0x3f0 | dirty >> 3 & 0x1c00);
                composer.endReplaceGroup();
            } else if (state instanceof InfoDialogState) {
                composer.startReplaceGroup(2017052632);
                // dirty >> 6 & 0x3f0 shifts onInfoAction and onDismiss from slots 3 and 4 to slots
                // 1 and 2, matching show's parameter order.
                InfoDialogs.show(((InfoDialogState) state).info, onInfoAction, onDismiss, composer, dirty >> 6 & 0x3f0);
                composer.endReplaceGroup();
            } else {
                // Any state of another type throws the invalidBranch error instead of showing
                // nothing.
                if (!(state instanceof HiddenDialogState) && !state.equals(ClosedDialogState.INSTANCE)) {
                    throw ComposeErrors.invalidBranch(203602373, composer, false);
                }
                composer.startReplaceGroup(2017319201);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogHostRestarter(state, onValueChange, onConfirm, onInfoAction, onDismiss, i));
        }
    }

    public static CompletableJobImpl newJob() {
        return new CompletableJobImpl(null);
    }

    /**
     * List screen body: all item inputs go into a remembered ItemListContent, which
     * ConfigurableContainer receives along with fling config, arrangement, session context,
     * modifier and padding. Change state is tracked in two words, dirty for slots 0 to 9 of i and
     * dirty2 for slots 0 to 5 of i1; a slot the caller already filled in i or i1 is kept instead
     * of recomputed.
     */
    public static final void ItemList(List list, String query, Function1 onQueryChange, ComposableLambda header,
            Modifier modifier, SessionContext sessionContext, PaddingValues paddingValues,
            PresentationMode presentationMode, Function1 function1, Function1 function2, Function1 function3,
            FlingConfig flingConfig, Composer composer, int i, int i1) {
        composer.startRestartGroup(-279169494);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(list) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        int unchangedLow = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int unchangedHigh = 65536;
        if ((i & 0x30000) == 0) {
            dirty |= composer.changed(sessionContext) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changed(paddingValues) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changed(0.0F) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composer.changed(presentationMode.ordinal()) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i1 & 6) == 0) {
            dirty1 = i1 | (composer.changedInstance(function2) ? 4 : 2);
        } else {
            dirty1 = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(function3) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 16384 : unchangedLow;
        }
        int dirty2 = (i1 & 0x30000) == 0 ? dirty1 | (composer.changed(flingConfig) ? 131072 : unchangedHigh) : dirty1;
        int one = 1;
        // 0x12492493 masks bit 0 plus the low bit of each of ten slots, and 306783378 (0x12492492)
        // is the all-unchanged pattern; the second word is checked the same way over six slots
        // with 0x12493 against 74898.
        if (((dirty & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898 || !composer.getSkipping())) {
            // Default-expression group: it is skipped when bit 0 of i is set and defaults are
            // still valid, and no defaults are computed inside it.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The arrangement is re-remembered only when slot 7, the fixed 0.0F, reads changed; it
            // stores Alignment.top as the vertical arrangement.
            int spacingChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (spacingChanged != 0 || rememberedValue == empty) {
                rememberedValue = Alignment.top;
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) rememberedValue;
            // Content is rebuilt when any slot feeding it reads changed: list, query,
            // onQueryChange, header, presentationMode and function1 from dirty, and function2,
            // function3 and the three null slots from dirty2. A reused ItemListContent keeps the
            // values captured at its last rebuild.
            int invalid = ((dirty2 & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty2) != 16384 ? 0 : one);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == empty) {
                ItemListContent listContent = new ItemListContent(list, presentationMode, function1, function2,
                        function3, onQueryChange, query, header);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposeUtils2.ConfigurableContainer(dirty >> 12 & 0x3fe | dirty2 << 9 & 0xe000000, 232, (Function1) content,
                    null, flingConfig, arrangement, null, composer, sessionContext, modifier, paddingValues, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListRestarter(list, query, onQueryChange, header, modifier, sessionContext,
                    paddingValues, presentationMode, function1, function2, function3, flingConfig, i, i1));
        }
    }

    /**
     * Wraps ItemList with a query held in rememberSaveable state, so the text survives recreation,
     * and an onQueryChange setter that writes into that state.
     */
    public static final void ItemListWithTitle(List list, ComposableLambda header, Modifier modifier,
            SessionContext sessionContext, PaddingValues paddingValues, PresentationMode presentationMode,
            Function1 function1, Function1 function2, Function1 function3, FlingConfig flingConfig,
            Composer composer, int i, int i1) {
        composer.startRestartGroup(-1936338774);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(list) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(header) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(sessionContext) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(paddingValues) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composer.changed(0.0F) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changed(presentationMode.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composer.changedInstance(function1) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changedInstance(function2) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composer.changedInstance(function3) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i1 & 6) == 0) {
            dirty1 = i1 | (composer.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        int dirty2 = (i1 & 0xc00) == 0 ? dirty1 | (composer.changed(flingConfig) ? 2048 : 1024) : dirty1;
        if (((0x12492493 & dirty) != 306783378 || (dirty2 & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (initializer == empty) {
                initializer = new Event((byte) 22);
                composer.updateRememberedValue(initializer);
            }
            MutableStateRef queryState = (MutableStateRef) Saveables.rememberSaveable(inputs, (Function0) initializer,
                    composer, 48);
            String query = (String) queryState.getValue();
            // The setter is rebuilt only if the state object itself changes, so typing changes
            // query without creating a new callback.
            boolean stateChanged = composer.changed(queryState);
            Object setter = composer.rememberedValue();
            if (stateChanged || setter == empty) {
                setter = new StateSetter(queryState, (byte) 16);
                composer.updateRememberedValue(setter);
            }
            Function1 onQueryChange = (Function1) setter;
            // ItemList has query and onQueryChange as slots 1 and 2, so slots 1 to 7 here shift by
            // two (<< 6): header lands in slot 3 (0x1c00) and so on, while list stays in slot 0.
            // function2 and function3 move from slots 8 and 9 into i1 slots 0 and 1 (dirty >> 24 &
            // 0x7e), and the second word shifts by two for the null slots and flingConfig.
            int shifted = dirty << 6;
            int shifted1 = dirty2 << 6;
            ItemList(list, query, onQueryChange, header, modifier, sessionContext, paddingValues, presentationMode,
                    function1, function2, function3, flingConfig, composer,
                    dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                            | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000,
                    dirty >> 24 & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListWithTitleRestarter(list, header, modifier, sessionContext, paddingValues,
                    presentationMode, function1, function2, function3, flingConfig, i, i1));
        }
    }

    /**
     * Box with a circular progress indicator tinted with the theme's primary color. No changed()
     * call is made for modifier, so skipping relies entirely on the bits the caller passes in i.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1749915695);
        if (((i & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawableUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.keyedEffect(policy, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.keyedEffect(localMap, AccountRepository.setLocalMap, composer);
            CommonUtils.keyedEffect(keyHash, AccountRepository.setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.keyedEffect(materialized, AccountRepository.setModifier, composer);
            ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(Modifier.Companion, 36.0F),
                    ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors.primary, 4.0F, 0L, 0,
                    0.0F, composer, 390, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchInvoker(modifier, i, (byte) 10));
        }
    }

    /**
     * Modal bottom sheet: shows a popup whose content is SheetContent, built from the sheet state,
     * visuals and a dismiss action. i2 holds one default bit per optional parameter: 0x20 shape,
     * 0x40 container color, 0x80 content color, 0x200 scrim color, 0x400 drag handle, 0x800 window
     * insets, 0x1000 layout config. Once anchors include Expanded, an effect keyed on sheetState
     * runs ExpandAction.
     */
    public static final void ModalSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState,
            float elevation, boolean z, BorderShape shape, long containerColor, long contentColor, long scrimColor,
            Lambda2 dragHandle, Lambda2 windowInsets, LayoutConfig layoutConfig, ComposableLambda content,
            Composer composer, int i, int i1, int i2) {
        composer.startRestartGroup(1904798512);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x6c00 fills the slots of elevation and z, so their values are never compared; 0x6000000
        // does the same for slot 8.
        int dirty1 = ((i & 0x180) == 0 ? dirty | (composer.changed(sheetState) ? 256 : 128) : dirty) | 0x6c00;
        BorderShape shape1;
        // Shape is compared only when not defaulted; a defaulted shape counts as unchanged
        // (65536).
        if ((0x30000 & i) == 0) {
            int shapeFlag;
            if ((i2 & 0x20) == 0) {
                shape1 = shape;
                if (composer.changed(shape)) {
                    shapeFlag = 131072;
                } else {
                    shapeFlag = 65536;
                }
            } else {
                shape1 = shape;
                shapeFlag = 65536;
            }
            dirty1 |= shapeFlag;
        } else {
            shape1 = shape;
        }
        if ((0x180000 & i) == 0) {
            dirty1 |= (i2 & 0x40) == 0 && composer.changed(containerColor) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty1 |= (i2 & 0x80) == 0 && composer.changed(contentColor) ? 8388608 : 4194304;
        }
        int dirty2 = dirty1 | 0x6000000;
        if ((i & 0x30000000) == 0) {
            dirty2 |= (i2 & 0x200) == 0 && composer.changed(scrimColor) ? 536870912 : 268435456;
        }
        int dragHandleDefault = i2 & 0x400;
        int dirty3;
        Lambda2 dragHandle1;
        if (dragHandleDefault != 0) {
            dirty3 = i1 | 6;
            dragHandle1 = dragHandle;
        } else {
            dragHandle1 = dragHandle;
            if ((i1 & 6) == 0) {
                dirty3 = i1 | (composer.changedInstance(dragHandle) ? 4 : 2);
            } else {
                dirty3 = i1;
            }
        }
        int dirty4 = (i1 & 0x30) == 0
                ? dirty3 | ((i2 & 0x800) == 0 && composer.changedInstance(windowInsets) ? 32 : 16)
                : dirty3;
        int layoutConfigDefault = i2 & 0x1000;
        if (layoutConfigDefault != 0) {
            dirty4 |= 0x180;
        } else if ((i1 & 0x180) == 0) {
            dirty4 |= composer.changed(layoutConfig) ? 256 : 128;
        }
        int dirty5 = (i1 & 0xc00) == 0 ? dirty4 | (composer.changedInstance(content) ? 2048 : 1024) : dirty4;
        int one = 1;
        LayoutConfig layoutConfig1;
        float elevation1;
        boolean z1;
        Lambda2 windowInsets1;
        long scrimColor1;
        if (((dirty2 & 0x12492493) != 306783378 || (dirty5 & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            LayoutConfig layoutConfig2;
            // Defaults were applied in an earlier composition: the given values are kept, and only
            // the dirty slots of defaulted parameters are cleared so stale comparison bits are not
            // passed on.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                }
                if ((i2 & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                }
                if ((i2 & 0x80) != 0) {
                    // 0xfe3fffff clears content color's slot (bits 22-24) and 0x8fffffff clears
                    // scrim color's slot (bits 28-30).
                    dirty2 &= 0xfe3fffff;
                }
                dirty5 = (i2 & 0x800) != 0 ? dirty5 & ~0x70 : dirty5;
                dirty2 = (i2 & 0x200) != 0 ? dirty2 & 0x8fffffff : dirty2;
                layoutConfig2 = layoutConfig;
                windowInsets1 = windowInsets;
            } else {
                // Fresh defaults: each parameter with its i2 bit set is replaced from SheetTokens,
                // the color resolvers or a new instance, and its dirty slot cleared; elevation and
                // z are set in this branch whatever was passed. Scrim defaults to the scrim token
                // at alpha 0.32, and content color is derived from the final container color, so
                // it follows a custom container color.
                elevation = SheetDefaults.TONAL_ELEVATION;
                if ((i2 & 0x20) != 0) {
                    shape1 = ShapeResolver.resolve(SheetTokens.containerShape, composer);
                    dirty2 &= ~0x70000;
                }
                if ((i2 & 0x40) != 0) {
                    containerColor = ColorResolver.resolve(SheetTokens.containerColor, composer);
                    dirty2 &= ~0x380000;
                }
                if ((i2 & 0x80) != 0) {
                    contentColor = ColorResolver.contentColorFor(containerColor, composer);
                    dirty2 &= 0xfe3fffff;
                }
                if ((i2 & 0x200) != 0) {
                    scrimColor = ColorValue.withAlpha(0.32F, ColorResolver.resolve(Surfaces.scrimToken, composer));
                    dirty2 &= 0x8fffffff;
                }
                if (dragHandleDefault != 0) {
                    dragHandle1 = SheetTokens.dragHandle;
                }
                if ((i2 & 0x800) != 0) {
                    windowInsets1 = new DefaultInsets((byte) 11);
                    dirty5 &= ~0x70;
                } else {
                    windowInsets1 = windowInsets;
                }
                if (layoutConfigDefault != 0) {
                    layoutConfig2 = new LayoutConfig(3, false);
                } else {
                    layoutConfig2 = layoutConfig;
                }
                z = true;
            }
            composer.endDefaults();
            Object rememberedScope = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = PermissionRequestor.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            ScopeHandle coroutineScope = (ScopeHandle) rememberedScope;
            // stateBits is sheetState's slot xored with 0x180; for slot 0, the caller's unknown
            // case, it is 384, above 256, and then composer.changed decides. A slot whose 0x180
            // bits read exactly 256 counts as changed outright.
            int stateBits = dirty2 & 0x380 ^ 0x180;
            boolean stateChanged;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirty2 & 0x180) != 256) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            // The animate-to-dismiss action is rebuilt when sheetState, the remembered scope or
            // onDismiss (slot 0 reading 4) changes. A second instance with a different variant
            // byte is remembered the same way and becomes the popup's dismiss request, while the
            // first goes into the sheet content.
            boolean invalid = stateChanged | composer.changedInstance(coroutineScope);
            int dismissBits = dirty2 & 0xe;
            boolean invalid1 = invalid | dismissBits == 4;
            Object hideAction = composer.rememberedValue();
            if (invalid1 || hideAction == empty) {
                hideAction = new SheetDismissAction(sheetState, coroutineScope, onDismiss, (byte) 5);
                composer.updateRememberedValue(hideAction);
            }
            Function0 animateToDismiss = (Function0) hideAction;
            boolean stateChanged1;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirty2 & 0x180) != 256) {
                stateChanged1 = false;
            } else {
                stateChanged1 = true;
            }
            boolean invalid2 = stateChanged1 | composer.changedInstance(coroutineScope) | dismissBits == 4;
            Object dismissAction = composer.rememberedValue();
            if (invalid2 || dismissAction == empty) {
                dismissAction = new SheetDismissAction(sheetState, coroutineScope, onDismiss, (byte) 6);
                composer.updateRememberedValue(dismissAction);
            }
            layoutConfig1 = layoutConfig2;
            scrimColor1 = scrimColor;
            elevation1 = elevation;
            z1 = z;
            // dirty5 & 0x380 keeps layoutConfig in slot 2, and dirty2 >> 18 & 0x70 moves content
            // color from slot 7 (bits 22-24) to slot 1, the positions showPopup takes them in.
            VisibilityHost.showPopup((Function0) dismissAction, contentColor, layoutConfig2,
                    ComposableLambdaKt.composableLambda(composer, -1328793519, true, new SheetContent(sheetState, layoutConfig1, animateToDismiss, scrimColor1, modifier,
                                    onDismiss, elevation1, z1, dragHandle1, windowInsets1, shape1, containerColor,
                                    contentColor, content)),
                    composer, dirty5 & 0x380 | (dirty2 >> 18 & 0x70 | 0xc00));
            // The expand effect is composed only once the anchored state has an Expanded anchor;
            // before that an empty group with its own key takes its place, so the effect starts
            // when the anchors appear.
            if (sheetState.anchoredState.getAnchors().hasAnchor(SheetValue.Expanded)) {
                composer.startReplaceGroup(748180018);
                int expandChanged = (stateBits <= 256 || !composer.changed(sheetState)) && (dirty2 & 0x180) != 256
                        ? 0
                        : one;
                Object expandAction = composer.rememberedValue();
                if (expandChanged != 0 || expandAction == empty) {
                    expandAction = new ExpandAction(sheetState, null, (byte) 11);
                    composer.updateRememberedValue(expandAction);
                }
                PermissionRequestor.launchedEffect(sheetState, (Lambda2) expandAction, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(748241522);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            elevation1 = elevation;
            z1 = z;
            scrimColor1 = scrimColor;
            windowInsets1 = windowInsets;
            layoutConfig1 = layoutConfig;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModalSheetRestarter(onDismiss, modifier, sheetState, elevation1, z1, shape1,
                    containerColor, contentColor, scrimColor1, dragHandle1, windowInsets1, layoutConfig1, content, i,
                    i1, i2));
        }
    }

    /**
     * Surface whose content lambda receives title and text; title, text and modifier are each
     * compared by value in slots 0 to 2.
     */
    public static final void TitledContent(int i, String title, String text, Composer composer, Modifier modifier) {
        composer.startRestartGroup(749196277);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Surfaces.surface(modifier.then(androidx.compose.foundation.layout.b.c), null, false,
                    ComposableLambdaKt.composableLambda(composer, -1417602357, true, new TitledContentBody(title, text, (byte) 0)),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledContentRestarter(title, text, modifier, i));
        }
    }

    /**
     * PIN entry sheet rendered through ModalSheet. z2, pin, attempts, onPinChange and onConfirm go
     * to the sheet content with the remembered coroutine scope, while pin, z and z1 feed an effect
     * keyed on pin that also receives onDismissed through a state object. The sheet's own dismiss
     * request is a stub remembered once.
     */
    public static final void PinVerificationModal(boolean z, boolean z1, boolean z2, int attempts, String pin,
            Function1 onPinChange, Function0 onDismissed, Function0 onConfirm, Modifier modifier,
            SheetState sheetState, Composer composer, int i) {
        composer.startRestartGroup(-1318995533);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(z1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(z2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(attempts) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(pin) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInstance(onPinChange) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changedInstance(onDismissed) ? 1048576 : 524288;
        }
        // 0x16000000 fills the slots of modifier and sheetState, which are not compared here;
        // sheetState's slot is cleared again with 0x8fffffff below.
        int dirty1 = ((0xc00000 & i) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 8388608 : 4194304) : dirty)
                | 0x16000000;
        SheetState sheetState1;
        Modifier modifier1;
        if (((0x12492493 & dirty1) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int dirty2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty1 & 0x8fffffff;
                modifier1 = modifier;
                sheetState1 = sheetState;
            } else {
                // Default sheet state: rememberSheetState gets a remembered SheetValueFilter as
                // confirmValueChange, and i1 = 0 keeps it from being swapped for
                // ActionDispatcher2.
                Object valueFilter = composer.rememberedValue();
                if (valueFilter == empty) {
                    valueFilter = new SheetValueFilter((byte) 11);
                    composer.updateRememberedValue(valueFilter);
                }
                sheetState1 = rememberSheetState((Function1) valueFilter, composer, 54, 0);
                dirty2 = dirty1 & 0x8fffffff;
                modifier1 = Modifier.Companion;
            }
            composer.endDefaults();
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = PermissionRequestor.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            ScopeHandle coroutineScope = (ScopeHandle) rememberedScope;
            MutableStateRef latestOnDismissed = CommonUtils.rememberMutableState(onDismissed, composer);
            Object startBlock = composer.rememberedValue();
            if (startBlock == empty) {
                startBlock = new LaunchedBlock(2, null, (byte) 18);
                composer.updateRememberedValue(startBlock);
            }
            Lambda2 onStart = (Lambda2) startBlock;
            // The key kotlin.Unit never changes between compositions, and the block is remembered
            // once.
            PermissionRequestor.launchedEffect(kotlin.Unit.INSTANCE, onStart, composer);
            // The pin effect object is rebuilt when pin (slot 4), z (slot 0), z1 (slot 1) or the
            // onDismissed holder changes, then handed to the effect keyed on pin.
            boolean invalid = (dirty2 & 0xe000) == 16384 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | composer.changed(latestOnDismissed);
            Object pinEffect = composer.rememberedValue();
            if (invalid || pinEffect == empty) {
                PinStateEffect effect = new PinStateEffect(pin, z, z1, latestOnDismissed, null);
                composer.updateRememberedValue(effect);
                pinEffect = effect;
            }
            PermissionRequestor.launchedEffect(pin, (Lambda2) pinEffect, composer);
            Object dismissStub = composer.rememberedValue();
            if (dismissStub == empty) {
                dismissStub = new SheetDismissStub((byte) 21);
                composer.updateRememberedValue(dismissStub);
            }
            // 54 fills slots 0 and 1 (6 and 0x30), so ModalSheet compares neither onDismiss nor
            // modifier; 8184 sets i2 default bits 0x8 through 0x1000, so ModalSheet fills
            // elevation through layoutConfig from its own defaults.
            ModalSheet((Function0) dismissStub, modifier1, sheetState1, 0.0F, false, null, 0L, 0L, 0L, null, null,
                    null, ComposableLambdaKt.composableLambda(composer, -639567723, true, new PinSheetContent(coroutineScope, z2, pin, attempts, onPinChange, onConfirm)),
                    composer, 54, 3072, 8184);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            sheetState1 = sheetState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinModalRestarter(z, z1, z2, attempts, pin, onPinChange, onDismissed, onConfirm,
                    modifier1, sheetState1, i));
        }
    }

    /**
     * Quality settings row backed by a QualityViewModel from the current ViewModelStoreOwner. The
     * label resource comes from viewModel.qualityLabel and a click runs QualityClickAction variant
     * 0; while dialogVisible is true, a quality picker shows the selected label, a selection
     * callback holding view model and context, and variant 1 as dismiss. Both states are read
     * during composition, so a change to either recomposes the row.
     */
    public static final void QualitySettingsItem(Modifier modifier, QualityViewModel qualityViewModel,
            String testTag, Composer composer, int i) {
        composer.startRestartGroup(1301955320);
        // No parameter is compared here; 0x196 fills slots 0 to 2 so the body skips whenever bit 0
        // of i is clear and the composer allows it.
        int dirty = i | 0x196;
        Modifier modifier1;
        String testTag1;
        QualityViewModel viewModel;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                viewModel = qualityViewModel;
                testTag1 = testTag;
            } else {
                SessionTask initializer = new SessionTask((byte) 27);
                ViewModelFactory factory = new ViewModelFactory(initializer, (byte) 1);
                StoreOwner owner = LocalStoreOwners.current(composer);
                // Without a store owner in the composition there is nothing to scope the view
                // model to, so the reporter is called and the function returns.
                if (owner == null) {
                    IllegalStateReporter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewScope extras = TextUnits.getFontStyleOrDefault(owner);
                viewModel = (QualityViewModel) SettingsUiUtils.viewModel(
                        Reflection.FACTORY.getKotlinClass(QualityViewModel.class), owner, null, factory, extras,
                        composer);
                modifier1 = Modifier.Companion;
                testTag1 = "TVTA-settings-quality";
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int qualityLabel = ((Number) viewModel.qualityLabel.getValue()).intValue();
            ImageResource imageResource = new ImageResource(R.drawable.quality);
            TextResource textResource = FocusAndPlanUtils.createPlaceholder(R.string.settings_quality);
            TextResource textResource2 = FocusAndPlanUtils.createPlaceholder(qualityLabel);
            SettingsItem2 settingsItem2 = new SettingsItem2(textResource, textResource2, imageResource, null, 8);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || onClick == empty) {
                onClick = new QualityClickAction(viewModel, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            TextUnits.showListEntry(settingsItem2, modifier1, null, (Function0) onClick, testTag1, composer, 24624, 36);
            if ((Boolean) viewModel.dialogVisible.getValue()) {
                composer.startReplaceGroup(-1297833390);
                String selected = androidx.compose.ui.res.StringResources_androidKt.stringResource(qualityLabel, composer, 0);
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    onSelect = new PolymorphicLambda(viewModel, context, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onQualitySelected = (Function1) onSelect;
                boolean viewModelChanged1 = composer.changedInstance(viewModel);
                Object onDismiss = composer.rememberedValue();
                if (viewModelChanged1 || onDismiss == empty) {
                    onDismiss = new QualityClickAction(viewModel, (byte) 1);
                    composer.updateRememberedValue(onDismiss);
                }
                ComposeUtilsKt.showQualityPicker(selected, onQualitySelected, (Function0) onDismiss, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1297533558);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            viewModel = qualityViewModel;
            testTag1 = testTag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2(modifier1, viewModel, testTag1, i, (byte) 22));
        }
    }

    /**
     * Text entry dialog: the text counts as valid when it is non-empty, doesn't start with
     * whitespace and has at most 50 characters. So "abc" is valid, " abc" and "" are not, and a
     * 51-character text sets tooLong. valid goes to both the confirm button and the field content,
     * which also gets lengthText, the current character count.
     */
    public static final void TextDialog(String text, Function1 onValueChange, Function0 onConfirm, Function0 onDismiss,
            Composer composer, int i) {
        composer.startRestartGroup(1152078411);
        int dirty = (composer.changed(text) ? 4 : 2) | i | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            String lengthText = String.valueOf(text.length());
            Character first = StringUtils1.firstOrNull(text);
            int startsWithSpace = first != null && PermissionRequestor.isWhitespaceChar(first.charValue()) ? 1 : 0;
            boolean tooLong;
            if (text.length() > 50) {
                tooLong = true;
            } else {
                tooLong = false;
            }
            boolean valid;
            if (text.length() > 0 && startsWithSpace == 0 && !tooLong) {
                valid = true;
            } else {
                valid = false;
            }
            Object startBlock = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (startBlock == empty) {
                startBlock = new LaunchedBlock(2, null, (byte) 19);
                composer.updateRememberedValue(startBlock);
            }
            Lambda2 onStart = (Lambda2) startBlock;
            // The key kotlin.Unit never changes, and the block is remembered once for this dialog.
            PermissionRequestor.launchedEffect(kotlin.Unit.INSTANCE, onStart, composer);
            // The dismiss request wrapper is rebuilt only when onDismiss's slot (bits 10-12) reads
            // changed (2048).
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onDismissRequest = composer.rememberedValue();
            if (dismissChanged != 0 || onDismissRequest == empty) {
                onDismissRequest = new ActionWrapper(onDismiss, (byte) 23);
                composer.updateRememberedValue(onDismissRequest);
            }
            UiComponents.alertDialog((Function0) onDismissRequest,
                    ComposableLambdaKt.composableLambda(composer, 1708267667, true, new ConfirmButton((byte) 2, onConfirm, valid)),
                    null, ComposableLambdaKt.composableLambda(composer, 1798327957, true, new DismissButton(onDismiss, (byte) 1)),
                    Alignment.passwordIcon,
                    ComposableLambdaKt.composableLambda(composer, -214065256, true, new PasswordFieldContent(valid, text, tooLong, lengthText, onValueChange)),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextDialogRestarter(text, onValueChange, onConfirm, onDismiss, i, (byte) 2));
        }
    }

    /**
     * Canvas-drawn action: when color is 16L the function emits only an empty group and draws
     * nothing. Otherwise, for a non-null onClick, pointer input keyed on onClick and a
     * descendant-merging semantics block built from label and onClick are added to the modifier,
     * and the canvas draws through LineDrawer with color and onDraw.
     */
    public static final void ActionButton(String label, Modifier modifier, Function0 onClick, Function0 onDraw,
            long color, Composer composer, int i) {
        composer.startRestartGroup(-2078815310);
        // 0x30 fills the modifier's slot, so it is never compared; the other four slots come from
        // changed checks.
        int dirty = i | (composer.changed(label) ? 4 : 2) | 0x30 | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onDraw) ? 2048 : 1024) | (composer.changed(color) ? 16384 : 8192);
        int one = 1;
        Modifier modifier1;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier clickModifier = Modifier.Companion;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
            } else {
                modifier1 = clickModifier;
            }
            composer.endDefaults();
            if (color != 16L) {
                composer.startReplaceGroup(-853219337);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (onClick != null) {
                    composer.startReplaceGroup(-853120974);
                    int clickBits = dirty & 0x380;
                    int clickChanged = clickBits == 256 ? 1 : 0;
                    Object handler = composer.rememberedValue();
                    if (clickChanged != 0 || handler == empty) {
                        handler = new PointerHandler2(onClick, (byte) 1);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier pointerModifier = PointerInputs.pointerInput(clickModifier, onClick,
                            (PointerInputEventHandler) handler);
                    int semanticsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (clickBits == 256 ? 1 : 0);
                    Object semantics = composer.rememberedValue();
                    if (semanticsChanged != 0 || semantics == empty) {
                        semantics = new PolymorphicLambda(label, onClick, (byte) 6);
                        composer.updateRememberedValue(semantics);
                    }
                    clickModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(pointerModifier, true, (Function1) semantics);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-852623672);
                    composer.endReplaceGroup();
                }
                Modifier combined = modifier1.then(androidx.compose.foundation.layout.b.c).then(clickModifier);
                // Color counts as changed when its slot is unknown and composer.changed reports
                // it, or when the slot reads 16384; onDraw counts when its slot reads 2048. Either
                // rebuilds LineDrawer.
                int drawChanged = ((0xe000 & dirty ^ 0x6000) > 16384 && composer.changed(color)
                        || (dirty & 0x6000) == 16384 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : one);
                Object drawBlock = composer.rememberedValue();
                if (drawChanged != 0 || drawBlock == empty) {
                    drawBlock = new LineDrawer((byte) 2, color, onDraw);
                    composer.updateRememberedValue(drawBlock);
                }
                Alignment.canvas(0, (Function1) drawBlock, composer, combined);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-852426512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestarter(label, modifier1, onClick, onDraw, color, i));
        }
    }

    /**
     * Confirmation sheet through ModalSheet: the content gets z, z1, three actions and onDismiss,
     * while ModalSheet receives onDismiss, a semantics-wrapped modifier and the sheet state. The
     * default sheet state uses i1 = 2, so its confirmValueChange is the remembered
     * ActionDispatcher2.
     */
    public static final void ConfirmationSheet(boolean z, boolean z1, Function0 function0, Function0 function1,
            Function0 function2, Function0 onDismiss, Modifier modifier, SheetState sheetState, Composer composer,
            int i) {
        composer.startRestartGroup(-1621792200);
        int dirty = i | (composer.changed(z) ? 4 : 2) | (composer.changed(z1) ? 32 : 16)
                | (composer.changedInstance(function0) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(function2) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536) | 0x580000;
        SheetState sheetState1;
        Modifier modifier1;
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirty1;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sheetState1 = sheetState;
                dirty1 = dirty & 0xfe3fffff;
                modifier1 = modifier;
            } else {
                sheetState1 = rememberSheetState(null, composer, 6, 2);
                dirty1 = dirty & 0xfe3fffff;
                modifier1 = Modifier.Companion;
            }
            composer.endDefaults();
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsBlock((byte) 19);
                composer.updateRememberedValue(semantics);
            }
            // dirty1 >> 15 & 0x38e moves onDismiss from slot 5 to slot 0 and sheetState from slot
            // 7 to slot 2, ModalSheet's own positions; 3072 fills content's slot in i1, and 8184
            // marks elevation through layoutConfig as defaulted.
            ModalSheet(onDismiss, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier1, false, (Function1) semantics), sheetState1,
                    0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -942364390, true, new ConfirmationSheetContent(z1, z, function0, onDismiss, function1, function2)),
                    composer, dirty1 >> 15 & 0x38e, 3072, 8184);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            sheetState1 = sheetState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmationSheetRestarter(z, z1, function0, function1, function2, onDismiss,
                    modifier1, sheetState1, i));
        }
    }

    /**
     * Log file page: LogFileContent shows the file or an empty state, and the delete dialog is
     * added while showDeleteDialog is true. A PAGE_VIEW statistics event for log-file-page is sent
     * whenever this body runs rather than skips, so each such recomposition reports again.
     */
    public static final void LogFilePage(boolean hasLogFile, String path, boolean showDeleteDialog, Function0 onDelete,
            Function0 onDismissDelete, Modifier modifier, WebViewStateRef webViewState, Composer composer, int i) {
        composer.startRestartGroup(1619265248);
        int dirty = i | (composer.changed(hasLogFile) ? 4 : 2) | (composer.changed(path) ? 32 : 16)
                | (composer.changed(showDeleteDialog) ? 256 : 128)
                | (composer.changedInstance(onDismissDelete) ? 16384 : 8192) | 0x30000;
        Modifier modifier1;
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            // dirty & 0x7e passes the hasLogFile and path slots; 0xd80 fills the webViewState and
            // modifier slots so LogFileContent doesn't compare them.
            LogFileContent(hasLogFile, path, webViewState, composer, dirty & 0x7e | 0xd80);
            if (showDeleteDialog) {
                composer.startReplaceGroup(-1541223318);
                // dirty >> 9 & 0x7e moves onDelete and onDismissDelete from slots 3 and 4 to the
                // dialog's slots 0 and 1; onDelete's slot is never computed here, so it carries
                // only what the caller passed in i.
                LogFileDeleteDialog(dirty >> 9 & 0x7e, onDelete, onDismissDelete, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1541169502);
                composer.endReplaceGroup();
            }
            StatisticsEventTypes eventType = StatisticsEventTypes.PAGE_VIEW;
            StatisticsHub.handler.ReportEvent(new StatisticsEvent(eventType.id, false, "", "log-file-page", ""));
            modifier1 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogFilePageRestarter(hasLogFile, path, showDeleteDialog, onDelete, onDismissDelete,
                    modifier1, webViewState, i));
        }
    }

    /**
     * With a log file, a web view gets the path and the logfile_web_view_error string; otherwise a
     * centered column shows the no_files illustration and the logfile_empty text.
     */
    public static final void LogFileContent(boolean hasLogFile, String path, WebViewStateRef webViewState,
            Composer composer, int i) {
        composer.startRestartGroup(-740807767);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(hasLogFile) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(path) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(webViewState) ? 256 : 128;
        }
        int modifierBits = i & 0xc00;
        Modifier modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            if (hasLogFile) {
                composer.startReplaceGroup(-1862036141);
                // dirty >> 3 & 0xe moves path from slot 1 to slot 0, and dirty << 3 & 0x1c00 moves
                // webViewState from slot 2 to slot 3, matching logWebView's order.
                WebViews.logWebView(path, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_web_view_error, composer, 0),
                        TestTagKt.testTag(modifier, "TVTA-logfile-webview"), webViewState, false, null,
                        null, composer, dirty >> 3 & 0xe | dirty << 3 & 0x1c00, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1861782995);
                FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.center,
                        androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawableUtils.materializeModifier(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                CommonUtils.keyedEffect(policy, AccountRepository.setMeasurePolicy, composer);
                CommonUtils.keyedEffect(localMap, AccountRepository.setLocalMap, composer);
                CommonUtils.keyedEffect(keyHash, AccountRepository.setKeyHash, composer);
                NodeUpdater.applyPending(composer);
                CommonUtils.keyedEffect(materialized, AccountRepository.setModifier, composer);
                Modifier illustrationModifier = TestTagKt.testTag(modifier,
                        "TVTA-logfile-nofile-illustration");
                ComposeUtilsKt.image(Painters.painterResource(R.drawable.no_files, composer, 0),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_web_view_error, composer, 0), illustrationModifier,
                        null, null, 0.0F, null, composer, 392, 120);
                TextViews.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_empty, composer, 0),
                        TestTagKt.testTag(modifier, "TVTA-logfile-nofile-text"), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogFileContentRestarter(hasLogFile, path, webViewState, i));
        }
    }

    /**
     * Turns a loaded image into a painter: bitmaps get a BitmapPainter sized from the bitmap,
     * drawables a DrawablePainter, and any other result an ImagePainter. For drawables,
     * filterQuality 0 turns bitmap filtering off and any other value turns it on.
     */
    public static final PainterBase toPainter(ImageResult result, Context context, int filterQuality) {
        if (result instanceof BitmapImageResult) {
            Bitmap bitmap = ((BitmapImageResult) result).bitmap;
            BitmapWrapper image = new BitmapWrapper(bitmap);
            // Size packs width in the high 32 bits and height in the low 32; a 200 x 100 bitmap
            // gives (200L << 32) | 100.
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapPainter painter = new BitmapPainter(image, size);
            painter.t = filterQuality != 0;
            return painter;
        }
        if (result instanceof DrawableImageResult) {
            // mutate gives the drawable its own state, so setFilterBitmap doesn't affect other
            // drawables loaded from the same resource.
            Drawable drawable = ImageConversions.asDrawable(result, context.getResources()).mutate();
            drawable.setFilterBitmap(!(filterQuality == 0));
            return new DrawablePainter(drawable);
        }
        return new ImagePainter(result);
    }

    /**
     * Decides whether rect should replace bestRect as the focus target from source. rect can win
     * only if it shares source's band and bestRect does not; otherwise the result is false. It
     * then wins outright when bestRect is not entirely beyond source's leading edge, and for left
     * and right it also wins in the remaining case. For up and down, it still wins when its gap is
     * smaller than the distance to bestRect's far edge.
     */
    public static boolean isBestCandidate(int direction, Rect source, Rect rect, Rect bestRect) {
        boolean rectOverlaps = isOverlapping(direction, source, rect);
        if (!isOverlapping(direction, source, bestRect) && rectOverlaps) {
            switch (direction) {
                case View.FOCUS_LEFT:
                    if (source.left < bestRect.right) {
                        return true;
                    }
                    break;
                case View.FOCUS_UP:
                    if (source.top < bestRect.bottom) {
                        return true;
                    }
                    break;
                case View.FOCUS_RIGHT:
                    if (source.right > bestRect.left) {
                        return true;
                    }
                    break;
                case View.FOCUS_DOWN:
                    if (source.bottom > bestRect.top) {
                        return true;
                    }
                    break;
                default:
                    IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
            }
            // For FOCUS_UP with source.top 100 and bestRect top 50, bottom 90, the edge test fails
            // (100 < 90 is false), so the far-edge distance is 100 - 50 = 50. A rect with bottom
            // 80 has gap 20 and wins; one with bottom 30 has gap 70 and loses.
            if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                int rectGap = getDirectionalGap(direction, source, rect);
                int edge;
                int otherEdge;
                switch (direction) {
                    case View.FOCUS_LEFT:
                        edge = source.left;
                        otherEdge = bestRect.left;
                        break;
                    case View.FOCUS_UP:
                        edge = source.top;
                        otherEdge = bestRect.top;
                        break;
                    case View.FOCUS_RIGHT:
                        edge = bestRect.right;
                        otherEdge = source.right;
                        break;
                    case View.FOCUS_DOWN:
                        edge = bestRect.bottom;
                        otherEdge = source.bottom;
                        break;
                    default:
                        IllegalStateReporter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                }
                if (rectGap >= Math.max(1, edge - otherEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public abstract Function0 getOnDismissAction();

    public abstract ComposeUtils5 getNavigator();

    public boolean isEnabled() {
        return true;
    }

    /**
     * Casts value to ServicePair, so any other type throws ClassCastException, and appends it to
     * the registry holder's entry list; a null value is ignored.
     */
    public void addItem(ServiceRegistry registry, Object value) {
        ServicePair pair = (ServicePair) value;
        if (pair != null) {
            ((ArrayList) registry.holder.entries).add(pair);
        }
    }
}
