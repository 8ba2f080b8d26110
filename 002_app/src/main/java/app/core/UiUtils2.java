/*
 * Gathers static helpers used across the app: scrollbar arithmetic for a list layout, a
 * one-statement database runner, binary class lookup, coroutine scope and dispatcher helpers,
 * font-family XML parsing with Base64 certificate sets, device model mapping, native view model
 * lookups, Compose screens for device lists and support sessions, and an HKDF key derivation. The
 * device mappers feed one another, so toDeviceItem, toDeviceListItem and mergeDeviceEntry route
 * status, type and wake flags through toOnlineStatusItem, toOnlineStatusItemFromList, toDeviceType
 * and toFlagsDeviceState. Most methods that take a Composer follow the restart-group protocol:
 * they open a restart group, decide from packed change bits whether they may skip, and register a
 * lambda that calls them again with the same arguments. SessionInfoScreen builds on SessionHeader
 * and GroupSelectorSheet, DeviceListItem on StatusBadge, rememberCurrentState on
 * rememberStateHolder, and parseFontFamily on readCertificates and skipTag.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextRange;
import kotlin.Lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.os.Build;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Xml;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.apidefinitions.legacydevices.models.Device;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceManagedState;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceType;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFlags;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntry;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntryType;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceModuleType;
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterators;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class UiUtils2 {
    public static int sharedCounter = 0;
    public static SharedStateHolder sharedState;

    // Scrollbar extent: child count when not smooth, else the pixel span of the visible children.
    public static int getScrollExtent(ScrollState scrollState, AxisHelper axisHelper, View view, View view2,
            androidx.recyclerview.widget.a aVar, boolean z) {
        // Returns 0 unless the layout reports a non-zero G(), the state has items and both edge
        // views are present; the same four checks guard getScrollOffset and getScrollRange, so all
        // three agree on when there is nothing to measure.
        if (aVar.G() != 0 && scrollState.getItemCount() != 0 && view != null && view2 != null) {
            if (!z) {
                // Item mode gives the inclusive distance between the O values of the two views, so
                // values 4 and 9 yield |4 - 9| + 1 = 6.
                return Math.abs(androidx.recyclerview.widget.a.O(view) - androidx.recyclerview.widget.a.O(view2)) + 1;
            }
            // Pixel mode subtracts the first view's measurement from the second view's decorated
            // start and caps the result at getTotalSpace, so a span of 800 with a total space of
            // 700 reports 700.
            int extend = axisHelper.getDecoratedStart(view2) - axisHelper.getDecoratedMeasurementInOther(view);
            return Math.min(axisHelper.getTotalSpace(), extend);
        }
        return 0;
    }

    public static int getScrollOffset(ScrollState scrollState, AxisHelper axisHelper, View view, View view2,
            androidx.recyclerview.widget.a aVar, boolean z, boolean z2) {
        if (aVar.G() != 0 && scrollState.getItemCount() != 0 && view != null && view2 != null) {
            // Orders the two O values so the rest of the method works whichever view holds the
            // lower one.
            int iMin = Math.min(androidx.recyclerview.widget.a.O(view), androidx.recyclerview.widget.a.O(view2));
            int iMax = Math.max(androidx.recyclerview.widget.a.O(view), androidx.recyclerview.widget.a.O(view2));
            int itemsBefore;
            // With z2 the offset counts items after the higher view instead of before the lower
            // one; with 50 items and a higher value of 44 that is 50 - 44 - 1 = 5, and Math.max
            // keeps it from going below 0.
            if (z2) {
                itemsBefore = Math.max(0, scrollState.getItemCount() - iMax - 1);
            } else {
                // Otherwise the lower value itself is the count of items ahead; a negative value
                // is clamped to 0.
                itemsBefore = Math.max(0, iMin);
            }
            // Without smooth mode the offset is measured in items, matching the item-count extent
            // and range of the sibling methods.
            if (!z) {
                return itemsBefore;
            }
            // Pixel mode multiplies the item count by the average pixel size of a visible item and
            // adds getMode minus the first view's measurement. Example: a span of 600 over 6
            // visible items gives 100 per item; 5 items ahead and an added term of 40 round to
            // 540.
            return Math.round(itemsBefore * ((float) Math.abs(axisHelper.getDecoratedStart(view2)
                    - axisHelper.getDecoratedMeasurementInOther(view))
                    / (Math.abs(androidx.recyclerview.widget.a.O(view) - androidx.recyclerview.widget.a.O(view2)) + 1))
                    + (axisHelper.getMode() - axisHelper.getDecoratedMeasurementInOther(view)));
        }
        return 0;
    }

    public static int getScrollRange(ScrollState scrollState, AxisHelper axisHelper, View view, View view2,
            androidx.recyclerview.widget.a aVar, boolean z) {
        if (aVar.G() != 0 && scrollState.getItemCount() != 0 && view != null && view2 != null) {
            if (!z) {
                // Item mode: the whole range is just the item count, consistent with the
                // item-count extent.
                return scrollState.getItemCount();
            }
            // Pixel mode estimates the full content length as pixels per visible item times all
            // items: a span of 600 across 6 visible items with 50 items gives 600 / 6 * 50 = 5000,
            // truncated to int.
            return (int) ((float) (axisHelper.getDecoratedStart(view2) - axisHelper.getDecoratedMeasurementInOther(view))
                    / (Math.abs(androidx.recyclerview.widget.a.O(view) - androidx.recyclerview.widget.a.O(view2)) + 1)
                    * scrollState.getItemCount());
        }
        return 0;
    }

    /**
     * Prepares the SQL text on the scope, runs a single step and closes the statement on both
     * paths; a throwable from step is handed to closeSuppressed and then rethrown, while the
     * success path closes with null.
     */
    public static final void executeQuery(Scope scope, String str) {
        // Forces a NullPointerException for a null scope before anything is prepared.
        scope.getClass();
        QueryResult statement = scope.prepare(str);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                // Rethrows the original failure unchanged; the finally block still runs the close
                // first, so the statement is not left open when step fails.
                throw th;
            } finally {
                CertUtils.closeSuppressed(statement, th);
            }
        }
        CertUtils.closeSuppressed(statement, null);
    }

    /**
     * Builds a binary class name from the annotated text and asks the adapter for it, returning
     * the found entry's target cast to ClassDescriptor, or null when the adapter finds nothing;
     * releaseVersion is only null-checked.
     */
    public static final ClassDescriptor findClassByName(ClassLoaderAdapter classLoaderAdapter, AnnotatedText annotatedText,
            ReleaseVersion releaseVersion) {
        annotatedText.getClass();
        releaseVersion.getClass();
        // Nested classes use '$' in binary names, so a relative name "Outer.Inner" becomes
        // "Outer$Inner" before the lookup.
        String relativeName = annotatedText.relativeName.asString().replace('.', '$');
        relativeName.getClass();
        PackageName packageName = annotatedText.packageName;
        // The root package adds no prefix; otherwise the package name's string form and a dot are
        // prepended, so package "pkg.sub" with "Outer$Inner" looks up "pkg.sub.Outer$Inner".
        OneApiDeviceRepository found = classLoaderAdapter.findClass(!packageName.isRoot()
                ? packageName + "." + relativeName : relativeName);
        if (found != null) {
            return (ClassDescriptor) found.target;
        }
        return null;
    }

    /**
     * Reuses the dispatcher that an ExecutorDispatcher already carries instead of wrapping it
     * again; any other executor, or an ExecutorDispatcher whose dispatcher field is null, gets a
     * new ExecutorDispatcherImpl around it.
     */
    public static final Dispatcher toDispatcher(Executor executor) {
        ExecutorDispatcher executorDispatcher;
        if (executor instanceof ExecutorDispatcher) {
            executorDispatcher = (ExecutorDispatcher) executor;
        } else {
            executorDispatcher = null;
        }
        if (executorDispatcher != null) {
            Dispatcher dispatcher = executorDispatcher.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcherImpl(executor);
    }

    /**
     * Returns the lifecycle's cached scope, creating and publishing one without locks on first
     * use; concurrent callers converge on one instance because only the compareAndSet winner
     * publishes and registers its scope.
     */
    public static final LifecycleScope getLifecycleScope(LifecycleOwner owner) {
        LifecycleHandle lifecycle = owner.getLifecycle();
        lifecycle.getClass();
        AtomicHolder holder = lifecycle.scopeHolder;
        while (true) {
            LifecycleScope existing = (LifecycleScope) ((AtomicReference) holder.ref).get();
            if (existing != null) {
                return existing;
            }
            // The new scope's context combines a fresh job from newSupervisorJob with the
            // immediate variant of the main dispatcher; a scope built here is discarded if another
            // thread publishes first.
            kotlinx.coroutines.Job job = JobFactory.newSupervisorJob();
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            kotlin.coroutines.CoroutineContext context = ContextUtils.plus(job, MainDispatcherLoader.dispatcher.immediate);
            LifecycleScope scope = new LifecycleScope(lifecycle, context);
            AtomicReference ref = (AtomicReference) holder.ref;
            // Publish the new scope only if no other thread installed one first.
            do {
                // The registration task is launched only by the thread whose compareAndSet
                // succeeded, so the scope registers once even when several threads race through
                // this method.
                if (ref.compareAndSet(null, scope)) {
                    DefaultDispatcher registerDispatcher = DispatcherRegistry.defaultDispatcher;
                    ContextUtils.launch(scope, MainDispatcherLoader.dispatcher.immediate, null,
                            new LifecycleScopeRegisterTask(scope, null, (byte) 17), 2);
                    return scope;
                }
            } while (ref.get() == null);
        }
    }

    /**
     * Looks up the frame clock element in the coroutine context and returns it; when it is absent
     * the message goes to ErrorThrower2.throwIllegalState, and null is returned only if that call
     * returns normally.
     */
    public static final FrameClock getFrameClock(kotlin.coroutines.CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(FrameClockKeys.MONOTONIC);
        if (clock != null) {
            return clock;
        }
        ErrorThrower2.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Reads the key from the node's semantics configuration, yielding null when the key is absent.
     */
    public static final Object getSemanticsValue(SemanticsNodeRef node, SemanticsKey key) {
        Object value = node.config.getOrNull(key);
        return value == null ? null : value;
    }

    /**
     * On API 34 and above the typed IntentCompat lookup is used; below that the untyped extra is
     * fetched and returned only if it is an instance of cls, so a missing extra or one of another
     * type yields null.
     */
    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentCompat.getParcelableExtra(intent, str, cls);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra(str);
        if (cls.isInstance(parcelableExtra)) {
            return parcelableExtra;
        }
        return null;
    }

    // Combines the name, type parameters, element names and element kinds into one hash.
    public static final int computeHashCode(ElementDescriptor elementDescriptor, ElementDescriptor[] elementDescriptorArr) {
        // Rejects a null type-parameter array before any hashing.
        elementDescriptorArr.getClass();
        // First component: the descriptor name's hash times 31 plus the array hash of the
        // type-parameter descriptors.
        int result = elementDescriptor.getName().hashCode() * 31 + Arrays.hashCode(elementDescriptorArr);
        // The loop counts remaining down from size, and size - remaining turns that into ascending
        // indexes, 0, 1, 2 for a size of 3, so element names are folded in declaration order with
        // the usual 31 multiplier.
        int remaining = elementDescriptor.size();
        int namesHash = 1;
        while (true) {
            int elementHash = 0;
            if ((remaining > 0 ? 1 : 0) == 0) {
                break;
            }
            int size = elementDescriptor.size();
            int next = remaining - 1;
            ElementDescriptor element = elementDescriptor.getElementDescriptor(size - remaining);
            int base = namesHash * 31;
            String name = element.getName();
            // A null element name contributes 0, as in Objects.hashCode, so elements without names
            // still affect the position weighting.
            if (name != null) {
                elementHash = name.hashCode();
            }
            namesHash = base + elementHash;
            remaining = next;
        }
        // Second pass folds each element's kind the same way, again in ascending index order, with
        // 0 for a null kind.
        int remainingKinds = elementDescriptor.size();
        int kindsHash = 1;
        int nextKinds;
        for (; (remainingKinds > 0 ? 1 : 0) != 0; remainingKinds = nextKinds) {
            int size = elementDescriptor.size();
            nextKinds = remainingKinds - 1;
            UiUtils3 kind = elementDescriptor.getElementDescriptor(size - remainingKinds).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // With first component R, names hash N and kinds hash K the result is (R * 31 + N) * 31 +
        // K; int overflow wraps silently at each step.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Removes the characters between the two offsets, given in either order, and keeps any
     * highlight consistent with the shortened text.
     */
    public static final void deleteRange(TextEditBuffer buffer, int start, int end) {
        buffer.selectionDirty = false;
        TextRange highlight = buffer.highlight;
        // Offsets may arrive reversed; deleting 7..3 and 3..7 both remove characters 3 to 6.
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        buffer.replace(min, max, "");
        if (highlight != null) {
            // Shifts the highlight through the same edit, a replacement of length 0 over min..max,
            // so it keeps pointing at the same surviving characters.
            long adjusted = UiHelpers4.adjustRange(min, max, 0, highlight.packedValue);
            // A highlight that has collapsed to zero length after the adjustment is dropped rather
            // than kept empty; otherwise the adjusted start and end are written back.
            if (TextRange.isCollapsed(adjusted)) {
                buffer.setHighlight(null);
                return;
            }
            buffer.setHighlightRange(TextRange.getStart(adjusted), TextRange.getEnd(adjusted), null);
        }
    }

    // Replaces only the part of the range that differs from the new text, then moves the cursor after it.
    public static final void replaceRange(TextEditBuffer buffer, int start, int end, CharSequence text) {
        TextBuffer current = buffer.text;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int textStart = 0;
        int rangeStart = min;
        // Walks forward while the new text matches the current characters, so replacing "hello"
        // over 0..5 with "help" stops with both rangeStart and textStart at 3.
        for (; rangeStart < max && textStart < text.length() && text.charAt(textStart) == current.charAt(rangeStart); textStart++, rangeStart++) {}
        int textEnd;
        // Then walks back from both ends while characters match, never crossing the prefix; in the
        // "help" example 'p' and 'o' differ at once, so only range 3..5 is replaced, with "p".
        for (textEnd = text.length(); max > rangeStart && textEnd > textStart && text.charAt(textEnd - 1) == current.charAt(max - 1); textEnd--, max--) {}
        // Identical text leaves the buffer untouched apart from clearing the highlight and the
        // composition.
        if (rangeStart == max && textStart == textEnd) {
            buffer.setHighlight(null);
            buffer.composition = null;
        } else {
            // Passes the whole text without slicing when nothing was trimmed from either end.
            TextEditBuffer.replaceWithDefaults(buffer, rangeStart, max,
                    textStart == 0 && textEnd == text.length() ? text : text.subSequence(textStart, textEnd), 0,
                    false, 24);
        }
        // The cursor lands after the full new text measured from the original start, not the
        // trimmed start: "help" written at 0 puts it at 4.
        int cursor = text.length() + min;
        buffer.setSelection(TextRangeFactory.of(cursor, cursor));
    }

    /**
     * Returns false for names ending in ".class" and true for everything else, using
     * PathUtils.endsWith with true as its first argument.
     */
    public static boolean isNotClassFile(FilePath path) {
        if (PathUtils.endsWith(true, path.getName(), ".class")) {
            return false;
        }
        return true;
    }

    /**
     * Reads a font-family resource and returns a provider entry when both authority and provider
     * package are set, or a list of local font files otherwise; the local path returns null when
     * no font element was found.
     */
    public static FontFamilyEntry parseFontFamily(Resources resources, XmlResourceParser parser) throws IOException, XmlPullParserException {
        int next;
        // Skips events up to the first start tag (2); reaching end of document (1) first means
        // there is no root element and raises XmlPullParserException.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws XmlPullParserException unless the current event is a start tag named font-family,
        // in any namespace.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY);
            String authority = array.getString(0);
            String providerPackage = array.getString(5);
            String query = array.getString(6);
            String secondaryQuery = array.getString(2);
            int certificatesId = array.getResourceId(1, 0);
            // Defaults apply when attributes are absent: fetch strategy 1 and timeout 500;
            // certificatesId is 0 when no certificate resource is given.
            int fetchStrategy = array.getInteger(3, 1);
            int fetchTimeout = array.getInteger(4, 500);
            String systemFontFamilyName = array.getString(7);
            // The typed array is recycled once its values are copied into locals, before any child
            // parsing starts.
            array.recycle();
            // Both authority and provider package mark a provider font; if either is missing
            // parsing falls through to the local font list.
            if (authority != null && providerPackage != null) {
                // Certificates are read once and shared by every request built for this family.
                List certificates = readCertificates(resources, certificatesId);
                ArrayList requests = new ArrayList<>();
                // Reads children until the family's end tag (3); events other than start tags,
                // such as text, are passed over.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FALLBACK);
                        ProviderFontRequest request;
                        try {
                            String fallbackQuery = fallbackArray.getString(0);
                            String fallbackSystemFont = fallbackArray.getString(1);
                            String fallbackVariation = fallbackArray.getString(2);
                            // A fallback element without a query is an error; the throw happens
                            // inside the try, so the finally block still recycles the array.
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // Any children of a fallback element are skipped up to its own end
                            // tag.
                            while (parser.next() != 3) {
                                skipTag(parser);
                            }
                            request = new ProviderFontRequest(authority, providerPackage, fallbackQuery, certificates,
                                    fallbackSystemFont, fallbackVariation);
                        } finally {
                            fallbackArray.recycle();
                        }
                        requests.add(request);
                    } else {
                        skipTag(parser);
                    }
                }
                // Fallback elements win: when any were found, the family's own query attributes
                // are not used.
                if (!requests.isEmpty()) {
                    return new ProviderFontFamilyEntry(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                }
                // Without fallbacks the query gives the first request and the secondary query, if
                // set, a second one, both without system font or variation.
                if (query != null) {
                    requests.add(new ProviderFontRequest(authority, providerPackage, query, certificates, null, null));
                    if (secondaryQuery != null) {
                        requests.add(new ProviderFontRequest(authority, providerPackage, secondaryQuery, certificates, null, null));
                    }
                    return new ProviderFontFamilyEntry(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                }
                // Neither fallback children nor a query attribute: the message goes to
                // ErrorThrower2.throwIllegalArgument.
                ErrorThrower2.throwIllegalArgument("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT);
                    // Each font attribute is read from one of two indexes, the first if it has a
                    // value and the second otherwise: weight 8 then 1, italic 6 then 2, ttc index
                    // 9 then 3, variation 7 then 4, font 5 then 0.
                    int weightIndex = 8;
                    if (!fontArray.hasValue(8)) {
                        weightIndex = 1;
                    }
                    // Weight defaults to 400, and italic is true only when the stored value is
                    // exactly 1.
                    int weight = fontArray.getInt(weightIndex, 400);
                    boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontArray.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    String variationSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                    int fontIndex;
                    if (fontArray.hasValue(5)) {
                        fontIndex = 5;
                    } else {
                        fontIndex = 0;
                    }
                    // The same index yields both a resource id, 0 if none, and the string form of
                    // the value.
                    int fontResourceId = fontArray.getResourceId(fontIndex, 0);
                    String fileName = fontArray.getString(fontIndex);
                    fontArray.recycle();
                    // Nested children of a font element are skipped up to its end tag before the
                    // entry is added.
                    while (parser.next() != 3) {
                        skipTag(parser);
                    }
                    fonts.add(new FontFileEntry(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                    continue;
                }
                // Unknown child elements are skipped together with their whole subtree.
                skipTag(parser);
            }
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFilesEntry((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
        }
        skipTag(parser);
        return null;
    }

    /**
     * Loads certificate sets from an array resource and returns a list of lists of Base64-decoded
     * byte arrays, one inner list per set; a resource id of 0 returns the empty list without
     * touching resources.
     */
    public static List readCertificates(Resources resources, int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(i);
        ArrayList result;
        try {
            // An empty array returns early; the finally block still recycles it.
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // A type of 1 means the array holds references to further string arrays.
            if (array.getType(0) == 1) {
                // Each entry refers to its own string array; entries whose id is 0 are skipped, so
                // the result can hold fewer sets than the array has entries.
                for (int index = 0; index < array.length(); index++) {
                    int resourceId = array.getResourceId(index, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT decoding; a malformed string makes decode
                            // throw and aborts the whole read.
                            decoded.add(Base64.decode(s, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                // Otherwise the resource itself is one string array, which forms a single set.
                String[] stringArray = resources.getStringArray(i);
                ArrayList decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * Maps the legacy online status; with z true an Offline device becomes Sleeping. Statuses
     * other than Online and Offline reach PlatformAdapter.throwNoSuchElement.
     */
    public static final DeviceOnlineStatusItem toOnlineStatusItem(DeviceOnlineStatus deviceOnlineStatus, boolean z) {
        deviceOnlineStatus.getClass();
        // Checked before the switch, so Offline with z true never reaches the plain Offline case.
        if (deviceOnlineStatus == DeviceOnlineStatus.Offline && z) {
            return DeviceOnlineStatusItem.Sleeping;
        }
        switch (deviceOnlineStatus) {
            case Online:
                return DeviceOnlineStatusItem.Online;
            case Offline:
                return DeviceOnlineStatusItem.Offline;
            default:
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
    }

    /**
     * Hides the bottom bar with View.GONE (8) when z is true and shows it with View.VISIBLE (0)
     * otherwise; activities that are not an ActivityHost are left alone, and the cast needs the
     * host to be a MainActivity.
     */
    public static final void applyActivityVisibility(Activity activity, boolean z) {
        if (activity instanceof ActivityHost) {
            ActivityHost activityHost = (ActivityHost) activity;
            if (z) {
                ((MainActivity) activityHost).setBottomBarVisibility(8);
            } else {
                ((MainActivity) activityHost).setBottomBarVisibility(0);
            }
        }
    }

    // Skips the current element including all of its nested children.
    public static void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Starts at depth 1 because the caller has already consumed the start tag being skipped.
        // For <a><b/></a> after reading <a>: start b gives 2, end b gives 1, end a gives 0 and the
        // loop stops.
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            // Only start tags (2) and end tags (3) change the depth; text and other events are
            // ignored.
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Wraps an ElementIterator over p and c in a sequential stream of unknown size; 273 combines
     * the Spliterator flags NONNULL, ORDERED and DISTINCT.
     */
    public static Stream asStream(ElementNode p, Class c) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new ElementIterator(p, c), 273), false);
    }

    /**
     * Builds a message from the error code and text and throws SQLException; it never returns
     * normally.
     */
    public static final void throwSqlError(int i, String str) {
        String message = StringHelpers.concatNumber(i, "Error code: ").concat(", message: ".concat(str));
        throw new SQLException(message);
    }

    /**
     * Converts a legacy device record into DeviceInfo for the device list UI.
     */
    public static final DeviceInfo toDeviceItem(Device device) {
        device.getClass();
        // Mobile wake takes priority: a device with both options gets MobileWake, and one with
        // neither gets a null flag.
        DeviceFlagSet deviceFlagSet = ObjectUtils.isEqual(device.isMobileWakeActivated(), Boolean.TRUE) ? DeviceFlagSet.MobileWake : ObjectUtils.isEqual(device.isWakeOnLanPossible(), Boolean.TRUE) ? DeviceFlagSet.WakeOnLan : null;
        long teamViewerId = device.getTeamViewerId();
        String displayName = device.getDisplayName();
        // A non-null wake flag turns Offline into Sleeping in the status mapping.
        DeviceOnlineStatusItem onlineStatusItem = toOnlineStatusItem(device.getOnlineStatus(), deviceFlagSet != null);
        Integer deviceId = device.getDeviceId();
        Integer groupId = device.getGroupId();
        String description = device.getDescription();
        Boolean hasPersonalPassword = device.getHasPersonalPassword();
        DeviceListType deviceListType = DeviceListType.Bookmarked;
        // Defaults to Bookmarked; only a managed device whose managed state is WeAreManager
        // becomes Managed.
        if (device.isManagedDevice() && device.getManagedState() == DeviceManagedState.WeAreManager) {
            deviceListType = DeviceListType.Managed;
        }
        DeviceListType deviceListType2 = deviceListType;
        DeviceType3 deviceItem = null;
        DeviceType deviceType = device.getDeviceType();
        // A missing device type stays null; enum values beyond the four mapped ones reach
        // throwNoSuchElement.
        if (deviceType != null) {
            switch (deviceType) {
                case Desktop:
                    deviceItem = DeviceType3.Desktop;
                    break;
                case Mobile:
                    deviceItem = DeviceType3.Mobile;
                    break;
                case IoT:
                    deviceItem = DeviceType3.IoT;
                    break;
                case NAS:
                    deviceItem = DeviceType3.NAS;
                    break;
                default:
                    PlatformAdapter.throwNoSuchElement();
                    return null;
            }
        }
        // Module type, version, group ids and management id are not available from a legacy record
        // and are passed as null, with false in the boolean slot.
        return new DeviceInfo(teamViewerId, displayName, onlineStatusItem, deviceId, groupId, deviceFlagSet, description, hasPersonalPassword, null, null, false, null, deviceListType2, deviceItem, null, 2618944);
    }

    /**
     * Converts a managed-devices list entry; unlike toDeviceItem it has no numeric device or group
     * id but carries module type, version, group UUIDs and management id, and passes true in the
     * boolean slot.
     */
    public static final DeviceInfo toDeviceListItem(DeviceListEntry deviceListEntry) {
        deviceListEntry.getClass();
        long teamViewerId = deviceListEntry.getTeamViewerId();
        String displayName = deviceListEntry.getDisplayName();
        com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus onlineStatus = deviceListEntry.getOnlineStatus();
        // A missing online status stays null instead of reaching the mapper.
        DeviceOnlineStatusItem onlineStatusItemFromList = onlineStatus != null ? toOnlineStatusItemFromList(onlineStatus) : null;
        DeviceFlagSet flagsDeviceState = toFlagsDeviceState(deviceListEntry.getFlags());
        String description = deviceListEntry.getDescription();
        Boolean hasPassword = deviceListEntry.getHasPassword();
        DeviceModuleType moduleType = deviceListEntry.getModuleType();
        String tvVersion = deviceListEntry.getTvVersion();
        UUID managementId = deviceListEntry.getManagementId();
        List<UUID> groupIds = deviceListEntry.getGroupIds();
        // Any entry type other than Bookmarked counts as Managed.
        DeviceListType deviceListType = deviceListEntry.getDeviceListEntryType() == DeviceListEntryType.Bookmarked ? DeviceListType.Bookmarked : DeviceListType.Managed;
        com.ixnevan.apidefinitions.manageddevices.models.DeviceType deviceType2 = deviceListEntry.getDeviceType();
        DeviceType3 deviceType = deviceType2 != null ? toDeviceType(deviceType2) : null;
        return new DeviceInfo(teamViewerId, displayName, onlineStatusItemFromList, null, null, flagsDeviceState, description, hasPassword, moduleType, tvVersion, true, groupIds, deviceListType, deviceType, managementId, 512088);
    }

    /**
     * Maps the managed-devices type enum one to one; values beyond the four listed reach
     * throwNoSuchElement.
     */
    public static final DeviceType3 toDeviceType(com.ixnevan.apidefinitions.manageddevices.models.DeviceType deviceType) {
        switch (deviceType) {
            case Desktop:
                return DeviceType3.Desktop;
            case Mobile:
                return DeviceType3.Mobile;
            case IoT:
                return DeviceType3.IoT;
            case NAS:
                return DeviceType3.NAS;
            default:
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
    }

    /**
     * Unlike the legacy mapper, this enum carries Sleeping directly, so no wake flag is needed to
     * produce it.
     */
    public static final DeviceOnlineStatusItem toOnlineStatusItemFromList(com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus deviceOnlineStatus) {
        deviceOnlineStatus.getClass();
        switch (deviceOnlineStatus) {
            case Online:
                return DeviceOnlineStatusItem.Online;
            case Offline:
                return DeviceOnlineStatusItem.Offline;
            case Sleeping:
                return DeviceOnlineStatusItem.Sleeping;
            default:
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
    }

    /**
     * Joins the element indexes from 0 up to size, each rendered through StateChangeHandler, with
     * ", " between them, inside the name followed by "(" and a closing ")"; a size of 0 gives
     * "name()".
     */
    public static final String formatArgs(ElementDescriptor elementDescriptor) {
        return CollectionUtils.joinToString(UiHelpers2.rangeFromSize(0, elementDescriptor.size()), ", ",
                elementDescriptor.getName() + "(", ")", new StateChangeHandler(elementDescriptor, (byte) 18), 24);
    }

    /**
     * Renders a canvas whose draw lambda captures the color j, on a modifier built from 14.0F plus
     * an action from function0; the remembered lambdas are only rebuilt when their own input
     * changes.
     */
    public static final void StatusBadge(long j, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(1818799797);
        // Each parameter gets two bits: 2 when unchanged and 4 when changed for the color, 16 or
        // 32 for the constant 14, 128 or 256 for the lambda.
        int dirty = (composer.changed(j) ? 4 : 2) | i | (composer.changed(14.0F) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        int flag = 1;
        // Skips only when mask 0x93 reads 146, that is 2 + 16 + 128 with all three parameters
        // unchanged and the low bit clear, and the composer allows skipping.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier sized = androidx.compose.foundation.layout.b.l(Modifier.Companion, 14.0F);
            // The action wrapper is rebuilt only when function0 changed (bit 256) or nothing is
            // remembered yet, so recompositions reuse one callback instance.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object actionRemembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickChanged != 0 || actionRemembered == empty) {
                actionRemembered = new ActionCallback(function0, (byte) 5);
                composer.updateRememberedValue(actionRemembered);
            }
            Modifier withAction = ComposeHelpers4.withAction(sized, (Function1) actionRemembered);
            // Likewise the draw lambda is recreated only when the color bits read changed (4).
            int colorChanged = (dirty & 0xe) != 4 ? 0 : flag;
            Object drawRemembered = composer.rememberedValue();
            if (colorChanged != 0 || drawRemembered == empty) {
                drawRemembered = new ClickLambda(j, (byte) 5);
                composer.updateRememberedValue(drawRemembered);
            }
            LayoutDefaults.canvas(0, (Function1) drawRemembered, composer, withAction);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope calls StatusBadge again with the same color, callback and flags when
        // its state is invalidated.
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new StatusBadgeLambda(j, function0, i));
        }
    }

    /**
     * Returns the wake option from a managed-device flag list; MobileWakeActive wins over
     * WakeOnLanActive, and a null list or one with neither gives null.
     */
    public static final DeviceFlagSet toFlagsDeviceState(List list) {
        if (list != null && list.contains(DeviceFlags.MobileWakeActive)) {
            return DeviceFlagSet.MobileWake;
        }
        if (list != null && list.contains(DeviceFlags.WakeOnLanActive)) {
            return DeviceFlagSet.WakeOnLan;
        }
        return null;
    }

    /**
     * Shows an alert dialog whose confirm content wraps function0; its dismiss callback is
     * remembered once with no key, so it stays the same instance across recompositions.
     */
    public static final void ConfirmButton(int i, Function0 function0, Composer composer, Modifier modifier) {
        function0.getClass();
        composer.startRestartGroup(1292138908);
        // If the caller already supplied bits for function0, meaning i & 6 is non-zero, they are
        // used as given; 0x30 is ORed in for the modifier slot without a changed() check.
        int dirty = ((i & 6) == 0 ? (composer.changedInstance(function0) ? 4 : 2) | i : i) | 0x30;
        Modifier resultModifier;
        // Skips when mask 0x13 reads 18, that is 2 + 16 with both slots unchanged and the low bit
        // clear.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dismissRemembered = new ClickLambda2((byte) 3);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismiss = (Function0) dismissRemembered;
            ComposableLambda2Impl confirmContent = ComposableLambdaKt.composableLambda(composer, -1731967916, true, new ComposableInvoker(function0, (byte) 11));
            // The icon and label slots come from lambdas held in UiHelpers3 rather than being
            // built on each call.
            ComposableLambda2Impl iconSlot = UiHelpers3.iconSlot;
            ComposableLambda2Impl labelSlot = UiHelpers3.labelSlot;
            resultModifier = Modifier.Companion;
            ComposeHelpers4.alertDialog(onDismiss, confirmContent, resultModifier, null, iconSlot, labelSlot, null, 0L, 0L, 0L, 0L, null, composer, 1769910, 0, 16280);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ButtonLambda(function0, resultModifier, i, (byte) 2));
        }
    }

    /**
     * Alert dialog where function0 is the dismiss request and also backs the dismiss content,
     * while function02 backs the confirm content; an effect keyed on DgSentinel.INSTANCE is
     * launched when the dialog composes.
     */
    public static final void ConfirmDialog(int i, Function0 function0, Function0 function02, Composer composer, Modifier modifier) {
        function0.getClass();
        function02.getClass();
        composer.startRestartGroup(571638628);
        // 0x180 is ORed in for the modifier slot without a check; function0 and function02 get the
        // 4/2 and 32/16 bits.
        int dirty = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changedInstance(function02) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Object effectRemembered = composer.rememberedValue();
            if (effectRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effectRemembered = new CapturedLambda(2, null, (byte) 14);
                composer.updateRememberedValue(effectRemembered);
            }
            SuspendBlock effect = (SuspendBlock) effectRemembered;
            // The key is the constant DgSentinel.INSTANCE, so it never changes between
            // recompositions and the remembered block is built only once.
            SideEffectHelper.launchedEffect(DgSentinel.INSTANCE, effect, composer);
            ComposableLambda2Impl confirmContent = ComposableLambdaKt.composableLambda(composer, 1095594924, true, new ComposableInvoker(function02, (byte) 20));
            ComposableLambda2Impl dismissContent = ComposableLambdaKt.composableLambda(composer, 1115136046, true, new ComposableInvoker(function0, (byte) 21));
            ComposableLambda2Impl titleSlot = ComposeHelpers4.cachedLambda9;
            ComposableLambda2Impl textSlot = ComposeHelpers4.cachedLambda10;
            Modifier emptyModifier = Modifier.Companion;
            // dirty & 0xe forwards function0's change bits to alertDialog's first parameter, which
            // receives function0.
            ComposeHelpers4.alertDialog(function0, confirmContent, emptyModifier, dismissContent, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, null, composer, dirty & 0xe | 0x1b0db0, 0, 16272);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ActionSheetLambda(function0, function02, resultModifier, i, (byte) 2));
        }
    }

    /**
     * Applies the flag z to the current Activity through two keyed side effects, tracking whether
     * it was applied in a remembered state; nothing is applied when no Activity is provided.
     */
    public static final void BindActivityFlag(int i, Composer composer, boolean z) {
        composer.startRestartGroup(-1451323518);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        boolean initialFlag = false;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Activity activity = (Activity) composer.consume(ThemeLocal.activity);
            // With no Activity in the composition the restart group is closed and a restart lambda
            // registered before returning, so groups stay balanced on the early exit.
            if (activity == null) {
                ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
                if (scopeEndRestartGroup != null) {
                    scopeEndRestartGroup.updateScope(new BindLambda(z, i, (byte) 2));
                    return;
                }
                return;
            }
            boolean activityChanged = composer.changed(activity);
            Object stateRemembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The applied state is recreated as false whenever the Activity instance changes, so a
            // new Activity starts from a clean state.
            if (activityChanged || stateRemembered == empty) {
                stateRemembered = CommonUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(stateRemembered);
            }
            Lazy applied = (Lazy) stateRemembered;
            int flagBits = dirty & 0xe;
            // FlagEffects.register receives only z's change bits, masked from dirty.
            FlagEffects.register(flagBits, composer, z);
            Boolean effectKey = z;
            // The effect block is rebuilt when z changed (bits equal 4), the state object changed
            // or the Activity instance changed.
            boolean effectChanged = flagBits == 4 | composer.changed(applied) | composer.changedInstance(activity);
            Object effectRemembered = composer.rememberedValue();
            if (effectChanged || effectRemembered == empty) {
                effectRemembered = new BindEffect(z, activity, applied, null, (byte) 21);
                composer.updateRememberedValue(effectRemembered);
            }
            SideEffectHelper.sideEffect(activity, effectKey, (SuspendBlock) effectRemembered, composer);
            Boolean callbackKey = z;
            // The callback follows the same rule: flagBits equal to 4 means z changed.
            boolean flagChanged = flagBits == 4 ? true : initialFlag;
            boolean callbackChanged = composer.changed(applied) | flagChanged | composer.changedInstance(activity);
            Object callbackRemembered = composer.rememberedValue();
            if (callbackChanged || callbackRemembered == empty) {
                callbackRemembered = new BindCallback((byte) 1, activity, applied, z);
                composer.updateRememberedValue(callbackRemembered);
            }
            SideEffectHelper.permissionEffect(activity, callbackKey, (Function1) callbackRemembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 != null) {
            scopeEndRestartGroup2.updateScope(new BindLambda(z, i, (byte) 3));
        }
    }

    /**
     * Asks the native locator for the details view model of id; a zero native pointer means none
     * exists and maps to null, the same convention the locator methods below follow.
     */
    public static ComputerDetailsViewModel getComputerDetailsViewModel(PListComputerID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetComputerDetailsViewModel__SWIG_0(id.nativePtr,
                id);
        if (cPtr == 0L) {
            return null;
        }
        return new ComputerDetailsViewModel(cPtr);
    }

    public static ComputerEditViewModel getComputerEditViewModel(PListComputerID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetComputerEditViewModel(id.nativePtr, id);
        if (cPtr == 0L) {
            return null;
        }
        ComputerEditViewModel model = new ComputerEditViewModel();
        // Ownership true makes this Java wrapper responsible for the native object's lifetime; the
        // pointer is set right after.
        model.ownsNative = true;
        model.nativePtr = cPtr;
        return model;
    }

    public static DyngateViewModel getDyngateViewModel(PListDyngateID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetDyngateViewModel(id.nativePtr, id);
        if (cPtr == 0L) {
            return null;
        }
        DyngateViewModel model = new DyngateViewModel();
        model.ownsNative = true;
        model.nativePtr = cPtr;
        return model;
    }

    public static GroupListElementViewModel getGroupListElementViewModel(PListGroupID id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupListElementViewModel(PListGroupID.getCPtr(id),
                id);
        if (cPtr == 0L) {
            return null;
        }
        // The base wrapper is built from the upcast smart pointer, then the wrapper's own pointer
        // and ownership flag are set to the value returned by the locator.
        GroupListElementViewModel model = new GroupListElementViewModel(GroupListElementViewModelSWIGJNI.GroupListElementViewModel_SWIGSmartPtrUpcast(cPtr));
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }

    /**
     * z is handed straight to the native locator.
     */
    public static GroupListViewModel getGroupListViewModel(boolean z) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupListViewModel(z);
        if (cPtr == 0L) {
            return null;
        }
        GroupListViewModel model = new GroupListViewModel();
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }

    public static GroupMemberListElementViewModel getGroupMemberListElementViewModel(GroupMemberId id) {
        // A null id is sent as a zero native pointer together with the null reference.
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupMemberListElementViewModel(id
                == null ? 0L : id.swigCPtr, id);
        if (cPtr == 0L) {
            return null;
        }
        GroupMemberListElementViewModel model = new GroupMemberListElementViewModel();
        model.swigCMemOwn = true;
        model.swigCPtr = cPtr;
        return model;
    }

    public static MachineListElementViewModel getMachineListElementViewModel(MachineId id) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetMachineListElementViewModel(id.swigCPtr, id);
        if (cPtr == 0L) {
            return null;
        }
        // The constructor's second argument true marks the wrapper as owner of the native object.
        MachineListElementViewModel model = new MachineListElementViewModel(cPtr, true);
        return model;
    }

    public static MachineListViewModel getMachineListViewModel(PListContactID id, boolean z, boolean z1) {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetMachineListViewModel(id.nativePtr, id, z, z1);
        if (cPtr == 0L) {
            return null;
        }
        MachineListViewModel model = new MachineListViewModel(cPtr, true);
        return model;
    }

    public static IPLSynchronizationStateViewModel getPLSynchronizationStateViewModel() {
        long cPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetPLSynchronizationStateViewModel();
        if (cPtr == 0L) {
            return null;
        }
        IPLSynchronizationStateViewModel model = new IPLSynchronizationStateViewModel(cPtr, true);
        return model;
    }

    /**
     * Placeholder row with a moving shimmer: a full-width, clipped, padded row holding two clipped
     * boxes painted with the same animated brush spec.
     */
    public static final void DeviceGroupsShimmer(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(678597627);
        // i | 6 marks the modifier slot without asking the composer.
        int dirty = i | 6;
        Modifier resultModifier;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // Colors run primary, secondary, primary, so the brush starts and ends on the same
            // color.
            Color3[] colors = new Color3[3];
            ProvidableLocal themeLocal = ThemedContentHelper.sharedProvider;
            long primary = ((AppTheme2) composer.consume(themeLocal)).colors.primary;
            colors[0] = new Color3(primary);
            long secondary = ((AppTheme2) composer.consume(themeLocal)).colors.secondary;
            colors[1] = new Color3(secondary);
            long primaryEnd = ((AppTheme2) composer.consume(themeLocal)).colors.primary;
            colors[2] = new Color3(primaryEnd);
            List listOf = AppHelpers.listOf(colors);
            // An infinite float animation over 0 to 1000, built from a spec with 1200 and a
            // restart policy, drives the brush position.
            AnimatedFloatState2 sl = UiUtils3.rememberInfiniteFloatAnimation(UiUtils3.rememberTaggedState("shimmer", composer, 0), 0.0F, 1000.0F,
                    UiHelpers3.restartPolicyFactory(UiHelpers3.defaultTransitionSpec(1200, 2, EasingDefaults2.defaultSpec), 4), "deviceGroupsShimmer",
                    composer, 29112, 0);
            float startX = ((Number) sl.valueState.getValue()).floatValue();
            StateValue valueState = sl.valueState;
            float startY = ((Number) valueState.getValue()).floatValue();
            long startXBits = Float.floatToRawIntBits(startX);
            // Pack the two floats into one offset value: x in the high, y in the low 32 bits.
            long startOffset = Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32;
            // The end sits 200 further along both axes: animated 300 gives start (300, 300) and
            // end (500, 500), so the band moves diagonally as the value grows.
            float endX = ((Number) valueState.getValue()).floatValue() + 200.0F;
            float endY = ((Number) valueState.getValue()).floatValue() + 200.0F;
            // Same packing as the start offset: x in the high 32 bits, y in the low 32 bits.
            long endOffset = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            ShimmerBrushSpec shimmerBrushSpec = new ShimmerBrushSpec(listOf, null, startOffset, endOffset, 0);
            resultModifier = Modifier.Companion;
            Modifier modifierA = TestTagKt.testTag(PaddingModifiers.padding(ComposeHelpers4.clip(SizeKt.fillMaxWidth(resultModifier, 1.0F),
                    DpUnits.dp(8.0F)), 16.0F), "TVTA-devicesScreen-deviceInfoScreen-groupItem-shimmer");
            VerticalBias verticalBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyBoxLayout = BoxLayoutFactory.boxLayout(LayoutDefaults.start, verticalBias, composer, 48);
            int currentHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierA);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Node emission: a node is created on first composition and reused afterwards, then
            // measure policy, local map, key hash and modifier are written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.setComposerValue(measurePolicyBoxLayout, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.setComposerValue(currentCompositionLocalScope, AccountRepository.setLocalMap, composer);
            CommonUtils.setComposerValue(currentHashCode, AccountRepository.setCompositeKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.setComposerValue(modifierMaterialize, AccountRepository.setModifier, composer);
            // Both boxes share the one brush spec, so they shimmer in step.
            BoxPrimitives.box(BorderModifiers.withClickable(ComposeHelpers4.clip(androidx.compose.foundation.layout.b.l(resultModifier, 20.0F), DpUnits.dp(4.0F)), shimmerBrushSpec, null, 6), composer, 0);
            BoxPrimitives.box(BorderModifiers.withClickable(ComposeHelpers4.clip(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(PaddingModifiers.paddingEdges(resultModifier,
                    24.0F, 0.0F, 8.0F, 0.0F, 10), 160.0F), 20.0F), DpUnits.dp(8.0F)), shimmerBrushSpec, null, 6), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ShimmerLambda(resultModifier, i, (byte) 7));
        }
    }

    /**
     * Modal bottom sheet whose content receives the groups, the current selection d, function1 for
     * a pick and function0 for closing.
     */
    public static final void GroupSelectorSheet(List list, GroupInfo d, Function1 function1, Function0 function0, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1570232653);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 of i selects the list comparison: changed() normally, changedInstance() when
            // the bit is set.
            dirty = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(d) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        // 0x6000 marks the modifier slot without a check.
        int dirty2 = ((i & 0xc00) == 0 ? dirty | (composer.changedInstance(function0) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier modifier2;
        // Skips when mask 0x2493 reads 9362, that is 2 + 16 + 128 + 1024 + 8192, one unchanged
        // mark per slot, with the low bit clear.
        if (((dirty2 & 0x2493) != 9362 || !composer.getSkipping())) {
            SheetVisibilityState sheetState = BottomSheets.rememberSheetState(null, composer, 6, 2);
            Modifier emptyModifier = Modifier.Companion;
            // dirty2 >> 9 & 0xe moves function0's bits from 2048/1024 down to 4/2, the slot of
            // modalBottomSheet's first parameter, which receives function0.
            BottomSheets.modalBottomSheet(function0,
                    TestTagKt.testTag(emptyModifier,
                    "TVTA-devicesScreen-sessionEditScreen-groupSelector-bottomSheet"), sheetState, 0.0F, false, null, 0L, 0L, 0L,
                    null, null, null, ComposableLambdaKt.composableLambda(composer, -766348113, true, new ComposableRenderer(list, d, function1, function0, (byte) 7)), composer,
                    dirty2 >> 9 & 0xe, 3072, 8184);
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new GroupSelectorLambda(list, d, function1, function0, modifier2, i, (byte) 3));
        }
    }

    /**
     * Creates a JSON instance from the default format after letting function1 adjust a fresh
     * builder.
     */
    public static JsonInstance buildJson(Function1 function1) {
        JsonFormat defaults = JsonFormat.DEFAULT;
        defaults.getClass();
        JsonConfigBuilder builder = new JsonConfigBuilder();
        JsonConfig config = defaults.config;
        boolean ignoreUnknownKeys = config.ignoreUnknownKeys;
        // Only encodeDefaults is seeded into the builder; the other settings are copied into
        // locals before function1 runs.
        builder.encodeDefaults = config.encodeDefaults;
        String prettyPrintIndent = config.prettyPrintIndent;
        String classDiscriminator = config.classDiscriminator;
        DiscriminatorMode discriminatorMode = config.discriminatorMode;
        boolean explicitNulls = config.explicitNulls;
        ModuleRegistry module = defaults.module;
        boolean allowSpecialFloats = config.allowSpecialFloats;
        short flags = config.flags;
        function1.invoke(builder);
        // The instance is built only when the captured indent equals four spaces; otherwise the
        // message goes to ErrorThrower2.throwIllegalArgument.
        if (prettyPrintIndent.equals("    ")) {
            // Only encodeDefaults is read back from the builder; every other setting comes from
            // the values captured before the block ran.
            JsonConfig newConfig = new JsonConfig(builder.encodeDefaults, ignoreUnknownKeys, prettyPrintIndent, classDiscriminator,
                    explicitNulls, discriminatorMode, allowSpecialFloats, flags);
            return new JsonInstance(newConfig, Objects.requireNonNull(module));
        }
        ErrorThrower2.throwIllegalArgument("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Wraps its content in UiHelpers2.withTheme and keeps function0 in a state holder from
     * CommonUtils.rememberMutableState, which the content receives together with the two list
     * states and the modifier.
     */
    public static final void ListItemRow(Function0 function0, Modifier modifier, ListGroupState listGroupState, ListWeightState listWeightState, Composer composer, int i) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(function0) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(listGroupState) ? 256 : 128) | (composer.changed(listWeightState) ? 2048 : 1024);
        // Skips when mask 0x493 reads 1170, that is 2 + 16 + 128 + 1024 with all four parameters
        // unchanged.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Lazy lazy = CommonUtils.rememberMutableState(function0, composer);
            UiHelpers2.withTheme(ComposableLambdaKt.composableLambda(composer, -933153643, true, new ComposableRenderer(listGroupState, modifier, listWeightState, lazy, (byte) 0)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ListItemLambda(function0, modifier, listGroupState, listWeightState, i, (byte) 10));
        }
    }

    /**
     * Shows a snackbar host for failureState with the default slot from AppHelpers.
     */
    public static final void PlaceholderScreen(FailureState failureState, Modifier modifier, Composer composer, int i) {
        failureState.getClass();
        composer.startRestartGroup(1745956082);
        // 0x30 marks the modifier slot without a check.
        int dirty = i | 0x30;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            SettingsUiUtils.SnackbarHost(failureState, AppHelpers.defaultSlot, composer, 438);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new PlaceholderLambda(failureState, modifier, i, (byte) 1));
        }
    }

    /**
     * Renders one device row: a first line with a circular color dot, the title, an optional
     * subtitle and a StatusBadge, and an optional second line with text content and a label joined
     * by a dot.
     */
    public static final void DeviceListItem(ListItemModel listItemModel, boolean z, Function0 function0, DeviceStatus deviceStatus, ActionSet actionSet, DeviceStyle deviceStyle, Modifier modifier, Composer composer, int i) {
        deviceStatus.getClass();
        deviceStyle.getClass();
        TextColors d = deviceStyle.textColors;
        ChipColorSet c2 = deviceStyle.chipColorSet;
        composer.startRestartGroup(964769586);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(listItemModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            // deviceStatus is compared by ordinal, so the check looks at the enum position, not
            // the instance.
            dirty |= composer.changed(deviceStatus.ordinal()) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(actionSet) ? 16384 : 8192;
        }
        // 0x180000 marks the modifier slot without a check.
        int dirty2 = ((0x30000 & i) == 0 ? dirty | (composer.changed(deviceStyle) ? 131072 : 65536) : dirty) | 0x180000;
        Modifier modifier2;
        // Skips when mask 0x92493 reads 599186, one unchanged mark for each of the seven slots,
        // with the low bit clear.
        if (((0x92493 & dirty2) != 599186 || !composer.getSkipping())) {
            ChipColors a = deviceStyle.chipColors;
            Set set = listItemModel.ids;
            boolean zChanged = composer.changed(set);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The first entry of the id set is remembered and recomputed only when the set
            // changes; an empty set gives null.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = (SelectedItem) kotlin.collections.CollectionsKt.firstOrNull((Iterable) set);
                composer.updateRememberedValue(objRememberedValue);
            }
            SelectedItem selectedItem = (SelectedItem) objRememberedValue;
            LookupMap m = a.lookup;
            boolean zChanged2 = composer.changed(set) | composer.changed(m);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                String key;
                Color3 found;
                // Color lookup order: the selected item's key, then its fallback key, else null. A
                // key missing from the map with a fallback present gives the fallback's color,
                // which is itself null when that key is missing too.
                if (selectedItem == null || (key = selectedItem.key) == null || (found = m.find(key)) == null) {
                    if (selectedItem != null) {
                        String fallbackKey = selectedItem.fallback;
                        if (fallbackKey != null) {
                            found = m.find(fallbackKey);
                            objRememberedValue2 = found;
                        } else {
                            objRememberedValue2 = null;
                        }
                    } else {
                        objRememberedValue2 = null;
                    }
                } else {
                    objRememberedValue2 = found;
                }
                composer.updateRememberedValue(objRememberedValue2);
            }
            Color3 color3 = (Color3) objRememberedValue2;
            long background;
            // Selected rows use selectedBackground and others defaultBackground, each falling back
            // to transparent; the change animates with a spec built from 200.
            if (z) {
                background = ColorUtil.colorOrDefault(a.selectedBackground, Color3.TRANSPARENT);
            } else {
                background = ColorUtil.colorOrDefault(a.defaultBackground, Color3.TRANSPARENT);
            }
            ValueSource2 ke = ColorAnimations.animateColorAsState(background, UiHelpers3.defaultTransitionSpec(200, 6, null), composer, 432, 8);
            // The badge rotation animates between 0 and 180 as the selection toggles.
            float rotation = z ? 180.0F : 0.0F;
            ValueSource2 ke2 = RotationAnimator.animateFloatAsState(rotation, UiHelpers3.defaultTransitionSpec(200, 6, null), null, composer, 48, 28);
            long jColorOrDefault = ColorUtil.colorOrDefault(a.titleColor, Color3.BLACK);
            // The subtitle color falls back to the title color at 60% alpha, and the title color
            // to black.
            long jColorOrDefault2 = ColorUtil.colorOrDefault(a.subtitleColor, Color3.withAlpha(0.6F, jColorOrDefault));
            TextDirection2 textDirection2 = (TextDirection2) composer.consume(CompositionLocalErrorsKt.LocalLayoutDirection);
            IconPaddings b2 = deviceStyle.iconPaddings;
            b2.getClass();
            int iOrdinal = deviceStatus.ordinal();
            PaddingValuesSpec padding;
            // Ordinal 0 takes the primary icon padding and 1 the secondary; any other ordinal
            // reaches throwNoSuchElement.
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    PlatformAdapter.throwNoSuchElement();
                    return;
                }
                padding = b2.secondary;
            } else {
                padding = b2.primary;
            }
            c2.getClass();
            boolean zChanged3 = composer.changed(padding) | composer.changed(textDirection2.ordinal()) | composer.changed(8.0F);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                // Start inset of the second line: the padding's start offset for the layout
                // direction plus 8 and 10; a start offset of 16 caches 34. It is recomputed only
                // when padding or direction changes.
                float start = PaddingModifiers.startOffset(padding, textDirection2) + 8.0F + 10.0F;
                objRememberedValue3 = new Dp(start);
                composer.updateRememberedValue(objRememberedValue3);
            }
            float f2 = ((Dp) objRememberedValue3).value;
            boolean zChanged4 = composer.changed(padding) | composer.changed(textDirection2.ordinal());
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == empty) {
                // End inset is the padding's end offset for the current layout direction, cached
                // until padding or direction changes.
                float end = PaddingModifiers.endOffset(padding, textDirection2);
                objRememberedValue4 = new Dp(end);
                composer.updateRememberedValue(objRememberedValue4);
            }
            float f3 = ((Dp) objRememberedValue4).value;
            Modifier modifier3 = Modifier.Companion;
            Modifier modifierC = SizeKt.fillMaxWidth(modifier3, 1.0F);
            // The remembered lambda captures the animated background state and is rebuilt only
            // when that state object changes.
            boolean zChanged5 = composer.changed(ke);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == empty) {
                objRememberedValue5 = new DrawLambda(ke, (byte) 1);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Modifier modifierB = androidx.compose.foundation.b.b(ComposeUtils5.pointerInputClick(modifierC, (Function1) objRememberedValue5), false, null, null, function0, 15);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyBoxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AccountRepository.start, composer, 0);
            int currentHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierB);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory aVar = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(aVar);
            } else {
                composer.useNode();
            }
            ComposeKey p = AccountRepository.setMeasurePolicy;
            CommonUtils.setComposerValue(measurePolicyBoxMeasure, p, composer);
            ComposeKey p1 = AccountRepository.setLocalMap;
            CommonUtils.setComposerValue(currentCompositionLocalScope, p1, composer);
            Integer integerValueOf = currentHashCode;
            ComposeKey p2 = AccountRepository.setCompositeKeyHash;
            CommonUtils.setComposerValue(integerValueOf, p2, composer);
            NodeUpdater.applyPending(composer);
            ComposeKey p3 = AccountRepository.setModifier;
            CommonUtils.setComposerValue(modifierMaterialize, p3, composer);
            // The first line is offset by the icon padding chosen from the status.
            Modifier modifierOffsetBy = PaddingModifiers.offsetBy(SizeKt.fillMaxWidth(modifier3, 1.0F), padding);
            VerticalBias verticalBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal start = LayoutDefaults.start;
            MeasurePolicy measurePolicyBoxLayout = BoxLayoutFactory.boxLayout(start, verticalBias, composer, 48);
            int currentHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierOffsetBy);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(aVar);
            } else {
                composer.useNode();
            }
            CommonUtils.setComposerValue(measurePolicyBoxLayout, p, composer);
            CommonUtils.setComposerValue(currentCompositionLocalScope2, p1, composer);
            ScopeHolder.setCompositeHash(currentHashCode2, composer, p2, composer);
            CommonUtils.setComposerValue(modifierMaterialize2, p3, composer);
            // The dot uses the looked-up color, or the subtitle color at 40% alpha when none was
            // found.
            BoxPrimitives.box(BorderModifiers.background(ComposeHelpers4.clip(androidx.compose.foundation.layout.b.l(modifier3, 8.0F), DpUnits.circle),
                    color3 != null ? color3.packedValue : Color3.withAlpha(0.4F, jColorOrDefault2), CertUtils.rectangleShape), composer, 0);
            UiHelpers4.spacer(composer, androidx.compose.foundation.layout.b.p(modifier3, 10.0F));
            String title = listItemModel.title;
            Modifier weighted = BoxScope.weight(modifier3, 1.0F);
            androidx.compose.ui.text.TextStyle titleStyle = d.titleStyle;
            androidx.compose.ui.text.TextStyle bodyStyle = d.bodyStyle;
            ActionBarController.text(title, weighted, androidx.compose.ui.text.TextStyle.withStyle(titleStyle, jColorOrDefault, 0L, null, null, 0L, 0L, null, 16777214), null, 2, false, 1, 0, composer, 1597440, 936);
            String str = listItemModel.subtitle;
            // A null or blank subtitle is left out together with its spacer; the empty replaceable
            // group keeps the group structure the same shape in both branches.
            if (str != null && !StringExtensionsKt.isBlank(str)) {
                composer.startReplaceableGroup(-1507394426);
                UiHelpers4.spacer(composer, androidx.compose.foundation.layout.b.p(modifier3, 8.0F));
                ActionBarController.text(str, null, androidx.compose.ui.text.TextStyle.withStyle(d.captionStyle, jColorOrDefault2, 0L, null, TextDecorationType.emphasis, 0L, 0L, null, 16777182), null, 0, false, 1, 0, composer,
                        1572864, 954);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1507083062);
                composer.endReplaceableGroup();
            }
            UiHelpers4.spacer(composer, androidx.compose.foundation.layout.b.p(modifier3, 8.0F));
            // The badge lambda reads the rotation animation state and is rebuilt only when that
            // state object changes.
            boolean zChanged6 = composer.changed(ke2);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue6 == empty) {
                objRememberedValue6 = new CapturedLambda3(ke2, (byte) 5);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // The badge draws with the subtitle color, not the looked-up dot color.
            StatusBadge(jColorOrDefault2, (Function0) objRememberedValue6, composer, 0);
            composer.endNode();
            // Blank text content counts as absent, the same as null.
            String s = UiHelpers2.getTextContent(listItemModel);
            if (StringExtensionsKt.isBlank(s)) {
                s = null;
            }
            String str3;
            // The label comes from the selected item's fallback field, null when there is no
            // selected item.
            if (selectedItem == null || (str3 = selectedItem.fallback) == null) {
                str3 = null;
            }
            // The second line is emitted only when there is text content or a label; with neither,
            // only an empty group is recorded.
            if (s == null && str3 == null) {
                composer.startReplaceableGroup(1594785478);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1593576540);
                // Uses the cached insets f2 and f3 so the second line is aligned with the first
                // line's content.
                Modifier modifierPaddingEdges = PaddingModifiers.paddingEdges(SizeKt.fillMaxWidth(modifier3, 1.0F), f2, 0.0F, f3, 8.0F, 2);
                MeasurePolicy measurePolicyBoxLayout2 = BoxLayoutFactory.boxLayout(start, verticalBias, composer, 48);
                int currentHashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierPaddingEdges);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(aVar);
                } else {
                    composer.useNode();
                }
                CommonUtils.setComposerValue(measurePolicyBoxLayout2, p, composer);
                CommonUtils.setComposerValue(currentCompositionLocalScope3, p1, composer);
                ScopeHolder.setCompositeHash(currentHashCode3, composer, p2, composer);
                CommonUtils.setComposerValue(modifierMaterialize3, p3, composer);
                if (s != null) {
                    composer.startReplaceableGroup(2032641021);
                    // The weight is the constant 1.0, which is positive and below Float.MAX_VALUE,
                    // so the check passes and weight 1 is used unchanged.
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    ActionBarController.text(s, new WeightSpec(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false),
                            androidx.compose.ui.text.TextStyle.withStyle(bodyStyle, jColorOrDefault2, 0L, null, null, 0L, 0L, null, 16777214), null, 2, false, 1, 0, composer, 1597440,
                            936);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2032974085);
                    composer.endReplaceableGroup();
                }
                // The " · " separator appears only when both the text content and the label are
                // present, in the body style at half the subtitle alpha.
                if (s != null && str3 != null) {
                    composer.startReplaceableGroup(2033044269);
                    ActionBarController.text(" \u00b7 ", null, androidx.compose.ui.text.TextStyle.withStyle(bodyStyle, Color3.withAlpha(0.5F, jColorOrDefault2), 0L, null, null, 0L, 0L, null, 16777214), null, 0,
                            false, 0, 0, composer, 6, 1018);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2033251845);
                    composer.endReplaceableGroup();
                }
                if (str3 != null) {
                    composer.startReplaceableGroup(2033301445);
                    // The label uses the looked-up color, or the subtitle color when none was
                    // found.
                    ActionBarController.text(str3, null, androidx.compose.ui.text.TextStyle.withStyle(d.labelStyle, color3 != null ? color3.packedValue : jColorOrDefault2, 0L, null, null, 0L, 0L, null, 16777214), null, 0,
                            false, 1, 0, composer, 1572864, 954);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2033547461);
                    composer.endReplaceableGroup();
                }
                composer.endNode();
                composer.endReplaceableGroup();
            }
            composer.endNode();
            modifier2 = modifier3;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new DeviceListItemLambda(listItemModel, z, function0, deviceStatus, actionSet, deviceStyle, modifier2, i, (byte) 0));
        }
    }

    /**
     * Edit form for a support session: a header, then name, group, email and description fields in
     * a vertically scrolling column, plus a group selector sheet while its flag is set. Edits go
     * out through function1 for the name, function12 for the email, function13 for the description
     * and function14 for a group pick.
     */
    public static final void SessionInfoScreen(SupportSession supportSession, SessionInfoUiState sessionInfoUiState, List list, Function1 function1, Function1 function12,
            Function1 function13, Function1 function14, Modifier modifier, Composer composer, int i) {
        supportSession.getClass();
        sessionInfoUiState.getClass();
        String d = sessionInfoUiState.editedName;
        function1.getClass();
        function12.getClass();
        function13.getClass();
        function14.getClass();
        composer.startRestartGroup(-1326864996);
        // Eight slots get change bits; the modifier slot has none from the composer and relies on
        // what the caller passes in i.
        int dirty = i | (composer.changedInstance(supportSession) ? 4 : 2) | (composer.changedInstance(sessionInfoUiState) ? 32 : 16) | (composer.changed(list) ? 256 : 128)
                | (composer.changedInstance(function1) ? 2048 : 1024) | (composer.changedInstance(function12) ? 16384 : 8192) | (composer.changedInstance(function13) ? 131072 : 65536)
                | (composer.changedInstance(function14) ? 1048576 : 524288);
        // Skips when mask 0x492493 reads 4793490, one unchanged mark per slot, with the low bit
        // clear.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            Object objRememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Objects remembered without keys here are created once, when the screen enters
            // composition, and kept across recompositions.
            if (objRememberedValue == empty) {
                objRememberedValue = new CapturedLambda(2, null, (byte) 21);
                composer.updateRememberedValue(objRememberedValue);
            }
            SuspendBlock initEffect = (SuspendBlock) objRememberedValue;
            DgSentinel dgSentinel = DgSentinel.INSTANCE;
            SideEffectHelper.launchedEffect(dgSentinel, initEffect, composer);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FocusRequesterState();
                composer.updateRememberedValue(objRememberedValue2);
            }
            FocusRequesterState nameFocus = (FocusRequesterState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new FocusRequesterState();
                composer.updateRememberedValue(objRememberedValue3);
            }
            FocusRequesterState emailFocus = (FocusRequesterState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new FocusRequesterState();
                composer.updateRememberedValue(objRememberedValue4);
            }
            FocusRequesterState descriptionFocus = (FocusRequesterState) objRememberedValue4;
            Object[] objArr = new Object[0];
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new SessionTask((byte) 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // A saveable value produced by SessionTask 0; the fields' FieldState callbacks read
            // and update it.
            Lazy lazy = (Lazy) AppComponents.rememberSaveable(objArr, (Function0) objRememberedValue5, composer, 48);
            Object objRememberedValue6 = composer.rememberedValue();
            // initialField is the saveable value captured on first composition only; later changes
            // do not refresh it.
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = (SessionField) lazy.getValue();
                composer.updateRememberedValue(objRememberedValue6);
            }
            SessionField initialField = (SessionField) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                // ke starts true; each field's flag is true once ke turns false or an initial
                // field exists, as in z2, z7 and z10 below.
                objRememberedValue7 = CommonUtils.createMutableState(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue7);
            }
            ValueSource2 ke = (Lazy) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                // lazy2 starts null and holds a SessionField, written by the field callbacks built
                // from it.
                objRememberedValue8 = CommonUtils.createMutableState(null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Lazy lazy2 = (Lazy) objRememberedValue8;
            Object[] objArr2 = new Object[0];
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new SessionTask((byte) 4);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // A saveable flag from SessionTask 4; when true the group selector sheet is shown
            // after the column.
            Lazy lazy3 = (Lazy) AppComponents.rememberSaveable(objArr2, (Function0) objRememberedValue9, composer, 48);
            Integer groupIdOverride = sessionInfoUiState.groupId;
            // A group id held in the UI state wins over the session's own group id.
            int groupId = groupIdOverride != null ? groupIdOverride.intValue() : supportSession.getGroupId();
            Iterator it = list.iterator();
            Object next;
            Integer candidateId;
            // Linear search for the first group whose id equals groupId; groups with a null id are
            // skipped and no match leaves d1 null. Example: groupId 7 with ids [null, 3, 7]
            // selects the third group.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                candidateId = GroupHelpers.getGroupId((GroupInfo) next);
            } while (candidateId == null || candidateId.intValue() != groupId);
            GroupInfo d1 = (GroupInfo) next;
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == empty) {
                // One-time effect, keyed on a constant, that receives the initial field, the three
                // focus requesters and ke.
                objRememberedValue10 = new SessionEffect(initialField, nameFocus, emailFocus, descriptionFocus, ke, null, (byte) 13);
                composer.updateRememberedValue(objRememberedValue10);
            }
            SideEffectHelper.launchedEffect(dgSentinel, (SuspendBlock) objRememberedValue10, composer);
            SessionField value = (SessionField) lazy2.getValue();
            boolean zChanged = composer.changed(lazy);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged || objRememberedValue11 == empty) {
                objRememberedValue11 = new SessionEffect2(lazy2, lazy, null, (byte) 26);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // Keyed on the current value of lazy2, so the effect restarts each time that value
            // changes; its block is rebuilt when lazy changes.
            SideEffectHelper.launchedEffect(value, (SuspendBlock) objRememberedValue11, composer);
            Modifier modifierWithDefaults = ComposeHelpers3.withDefaults(modifier, ComposeHelpers3.defaultInsets);
            ScrollStateHolder scrollState = CallableHelpers.rememberScrollState(composer);
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = SideEffectHelper.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // The column scrolls vertically with a remembered scroll state and coroutine scope and
            // has padding 16 on the inset-adjusted modifier.
            Modifier modifierContent = TestTagKt.testTag(PaddingModifiers.padding(ScrollHelpers.verticalScroll(modifierWithDefaults, scrollState, (CoroutineScopeRef) objRememberedValue12), 16.0F),
                    "TVTA-devicesScreen-sessionInfoScreen-editContent");
            androidx.compose.ui.layout.MeasurePolicy measurePolicyBoxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AccountRepository.start, composer, 0);
            int currentHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierContent);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.setComposerValue(measurePolicyBoxMeasure, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.setComposerValue(currentCompositionLocalScope, AccountRepository.setLocalMap, composer);
            CommonUtils.setComposerValue(currentHashCode, AccountRepository.setCompositeKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.setComposerValue(modifierMaterialize, AccountRepository.setModifier, composer);
            String name = supportSession.getName();
            // A null or blank session name is replaced by the session_default_name string.
            if (name == null || StringExtensionsKt.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = StringGroups.groupedString(composer, 1672553619, R.string.session_default_name, composer, false);
            } else {
                composer.startReplaceableGroup(1672552255);
                composer.endReplaceableGroup();
            }
            Modifier emptyModifier = Modifier.Companion;
            // The header gets the session's change bits, dirty & 0xe, plus 0x180 for its modifier.
            SessionHeader(dirty & 0xe | 0x180, supportSession, name, composer, PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7));
            String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_default_name, composer, 0);
            boolean z = sessionInfoUiState.isSessionNameValid;
            boolean z2 = !(Boolean) ke.getValue() || initialField != null;
            // Name error content is shown only when the name is invalid and the edited name is
            // blank.
            ComposableLambda2Impl nameError = !sessionInfoUiState.isSessionNameValid && StringExtensionsKt.isBlank(d) ? SharedHelper2.nameErrorContent : null;
            boolean zBooleanValue = (Boolean) ke.getValue();
            boolean zChanged2 = composer.changed(lazy);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue13 == empty) {
                objRememberedValue13 = new SessionLambda(lazy, (byte) 15);
                composer.updateRememberedValue(objRememberedValue13);
            }
            Function0 function0 = (Function0) objRememberedValue13;
            boolean zChanged3 = composer.changed(lazy);
            Object objRememberedValue14 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue14 == empty) {
                objRememberedValue14 = new SessionLambda2(lazy, (byte) 28);
                composer.updateRememberedValue(objRememberedValue14);
            }
            Function1 function15 = (Function1) objRememberedValue14;
            Object objRememberedValue15 = composer.rememberedValue();
            if (objRememberedValue15 == empty) {
                objRememberedValue15 = new SessionLambda2(lazy2, (byte) 29);
                composer.updateRememberedValue(objRememberedValue15);
            }
            Function1 function16 = (Function1) objRememberedValue15;
            // Field state for the name: the current ke value, a callback built from lazy, the Name
            // field, a callback built from lazy2, and a remembered action built from lazy.
            FieldState du = new FieldState(zBooleanValue, function15, SessionField.Name, function16, function0);
            Modifier modifierA = TestTagKt.testTag(PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    "TVTA-devicesScreen-sessionEditScreen-name");
            boolean z3 = sessionInfoUiState.isSaving;
            Integer numValueOf = R.string.session_info_edit_name_support_text_count;
            Object objRememberedValue16 = composer.rememberedValue();
            if (objRememberedValue16 == empty) {
                objRememberedValue16 = new SessionTask((byte) 1);
                composer.updateRememberedValue(objRememberedValue16);
            }
            Function0 function02 = (Function0) objRememberedValue16;
            int shifted6 = dirty >> 6;
            // shifted6 & 0x70 moves function1's bits from 2048/1024 down to 32/16, the slot of
            // textInputField's second parameter, which receives function1.
            ComposeUtils.textInputField(d, function1, false, z, z2, nameFocus, du, modifierA, false, z3, numValueOf, s, nameError, function02, null, null, composer,
                    shifted6 & 0x70 | 0xc30180, 246016);
            String str;
            if (d1 != null) {
                str = d1.name;
            } else {
                str = null;
            }
            // With no matching group the field shows an empty string.
            String groupText = str == null ? "" : str;
            String strC = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_a_group, composer, 0);
            // The group field is enabled only when groups exist and the form is not saving.
            boolean z4 = !list.isEmpty();
            boolean z5 = !sessionInfoUiState.isSaving && !list.isEmpty();
            Modifier modifierPaddingEdges = PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            boolean zChanged4 = composer.changed(lazy3);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue17 == empty) {
                objRememberedValue17 = new SessionLambda(lazy3, (byte) 11);
                composer.updateRememberedValue(objRememberedValue17);
            }
            // Tapping the group field runs a lambda built from lazy3, the flag that shows the
            // selector sheet.
            GroupHelpers.labeledTextField(groupText, strC, z4, false, (Function0) objRememberedValue17, modifierPaddingEdges, z5, "TVTA-devicesScreen-sessionEditScreen-group-input", null,
                    null, composer, 12782592, 768);
            String strC2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_end_user_email, composer, 0);
            String str2 = sessionInfoUiState.editedEmail;
            boolean z6 = sessionInfoUiState.isSessionEmailValid;
            boolean z7 = !(Boolean) ke.getValue() || initialField != null;
            boolean zBooleanValue2 = (Boolean) ke.getValue();
            boolean zChanged5 = composer.changed(lazy);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue18 == empty) {
                objRememberedValue18 = new SessionLambda(lazy, (byte) 12);
                composer.updateRememberedValue(objRememberedValue18);
            }
            Function0 function03 = (Function0) objRememberedValue18;
            boolean zChanged6 = composer.changed(lazy);
            Object objRememberedValue19 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue19 == empty) {
                objRememberedValue19 = new SessionLambda3(lazy, (byte) 0);
                composer.updateRememberedValue(objRememberedValue19);
            }
            Function1 function17 = (Function1) objRememberedValue19;
            Object objRememberedValue20 = composer.rememberedValue();
            Lazy focusedField;
            if (objRememberedValue20 == empty) {
                // focusedField aliases lazy2 so both branches leave it set for the description
                // field's callback below.
                objRememberedValue20 = new SessionLambda3(focusedField = lazy2, (byte) 1);
                composer.updateRememberedValue(objRememberedValue20);
            } else {
                focusedField = lazy2;
            }
            Function1 function18 = (Function1) objRememberedValue20;
            FieldState du2 = new FieldState(zBooleanValue2, function17, SessionField.Email, function18, function03);
            Modifier modifierA2 = TestTagKt.testTag(PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    "TVTA-devicesScreen-sessionEditScreen-email");
            // Email error content appears only when the email is invalid; unlike the name,
            // blankness is not checked.
            ComposableLambda2Impl emailError = !sessionInfoUiState.isSessionEmailValid ? SharedHelper2.emailErrorContent : null;
            boolean z8 = sessionInfoUiState.isSaving;
            Object objRememberedValue21 = composer.rememberedValue();
            if (objRememberedValue21 == empty) {
                objRememberedValue21 = new SessionTask((byte) 2);
                composer.updateRememberedValue(objRememberedValue21);
            }
            ComposeUtils.textInputField(str2, function12, false, z6, z7, emailFocus, du2, modifierA2, false, z8, null, strC2, emailError, (Function0) objRememberedValue21, null, null, composer,
                    dirty >> 9 & 0x70 | 0xc30180, 247040);
            String strC3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.description_edit_title, composer, 0);
            String str3 = sessionInfoUiState.editedDescription;
            boolean z9 = sessionInfoUiState.isSessionDescriptionValid;
            boolean z10 = !(Boolean) ke.getValue() || initialField != null;
            boolean zBooleanValue3 = (Boolean) ke.getValue();
            boolean zChanged7 = composer.changed(lazy);
            Object objRememberedValue22 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue22 == empty) {
                objRememberedValue22 = new SessionLambda(lazy, (byte) 13);
                composer.updateRememberedValue(objRememberedValue22);
            }
            Function0 function04 = (Function0) objRememberedValue22;
            boolean zChanged8 = composer.changed(lazy);
            Object objRememberedValue23 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue23 == empty) {
                objRememberedValue23 = new SessionLambda3(lazy, (byte) 2);
                composer.updateRememberedValue(objRememberedValue23);
            }
            Function1 function19 = (Function1) objRememberedValue23;
            Object objRememberedValue24 = composer.rememberedValue();
            if (objRememberedValue24 == empty) {
                objRememberedValue24 = new SessionLambda3(focusedField, (byte) 3);
                composer.updateRememberedValue(objRememberedValue24);
            }
            Function1 function110 = (Function1) objRememberedValue24;
            FieldState du5 = new FieldState(zBooleanValue3, function19, SessionField.Description, function110, function04);
            Modifier modifierA3 = TestTagKt.testTag(PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    "TVTA-devicesScreen-sessionEditScreen-description");
            boolean z11 = sessionInfoUiState.isSaving;
            Integer numValueOf2 = R.string.session_info_edit_description_support_text_count;
            Object objRememberedValue25 = composer.rememberedValue();
            if (objRememberedValue25 == empty) {
                objRememberedValue25 = new SessionTask((byte) 3);
                composer.updateRememberedValue(objRememberedValue25);
            }
            Function0 function05 = (Function0) objRememberedValue25;
            int shifted12 = dirty >> 12;
            // shifted12 & 0x70 moves function13's bits from 131072/65536 down to 32/16; only the
            // description passes true in the third argument.
            ComposeUtils.textInputField(str3, function13, true, z9, z10, descriptionFocus, du5, modifierA3, false, z11, numValueOf2, strC3, null, function05, null, null, composer,
                    shifted12 & 0x70 | 0xc30180, 250112);
            composer.endNode();
            // The sheet is composed after the column node is closed, so it is not a child of the
            // scrolling column.
            if ((Boolean) lazy3.getValue()) {
                composer.startReplaceableGroup(-2043981449);
                boolean zChanged9 = composer.changed(lazy3);
                Object objRememberedValue26 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue26 == empty) {
                    objRememberedValue26 = new SessionLambda(lazy3, (byte) 14);
                    composer.updateRememberedValue(objRememberedValue26);
                }
                // shifted6 & 0xe moves the list bits from 256/128 to 4/2 and shifted12 & 0x380
                // moves function14's bits from 1048576/524288 to 256/128, matching the sheet's
                // first and third parameters.
                GroupSelectorSheet(list, d1, function14, (Function0) objRememberedValue26, null, composer, shifted6 & 0xe | shifted12 & 0x380);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2043751770);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SessionInfoLambda(supportSession, sessionInfoUiState, list, function1, function12, function13, function14, modifier, i, (byte) 3));
        }
    }

    /**
     * Centered column with the session item at Size72dp above a title in the theme's title
     * typography and onSurface color.
     */
    public static final void SessionHeader(int i, SupportSession supportSession, String str, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-145734546);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(supportSession) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier modifierC = SizeKt.fillMaxWidth(modifier, 1.0F);
            HorizontalBias2 horizontalBias2 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicyBoxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalBias2, composer, 48);
            int currentHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierC);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.setComposerValue(measurePolicyBoxMeasure, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.setComposerValue(currentCompositionLocalScope, AccountRepository.setLocalMap, composer);
            CommonUtils.setComposerValue(currentHashCode, AccountRepository.setCompositeKeyHash, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.setComposerValue(modifierMaterialize, AccountRepository.setModifier, composer);
            ModelRef modelRef = ModelRef.Size72dp;
            Modifier emptyModifier = Modifier.Companion;
            // dirty & 0xe forwards the session's change bits to supportSessionItem's first
            // parameter.
            ComposeUtils.supportSessionItem(supportSession, modelRef, PaddingModifiers.paddingEdges(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), composer, dirty & 0xe | 0x1b0);
            ProvidableLocal themeLocal = ThemedContentHelper.sharedProvider;
            androidx.compose.ui.text.TextStyle textDirection3 = ((AppTheme2) composer.consume(themeLocal)).typography.title;
            long onSurface = ((AppTheme2) composer.consume(themeLocal)).colors.onSurface;
            // dirty >> 3 & 0xe moves str's bits from 32/16 to 4/2, the slot of the text's first
            // parameter.
            ContentRenderer2.text(str, TestTagKt.testTag(emptyModifier, "TVTA-devicesScreen-sessionEditScreen-title"), onSurface, 0L, null, 0L,
                    new SizeSpec(3), 0L, 2, false, 2, 0, null, textDirection3, composer, dirty >> 3 & 0xe | 0x30, 24960, 109560);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SessionHeaderLambda(supportSession, str, modifier, i));
        }
    }

    /**
     * Adds share entries for the selected text to the menu; it needs a non-collapsed selection
     * range j and non-empty text, otherwise nothing is added.
     */
    public static final void queryShareTargets(ShareTargets iu, Context context, boolean z, CharSequence charSequence, long j) {
        if (!TextRange.isCollapsed(j) && charSequence.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List list = (List) ModifierLayout.resolveShareTargets.invoke(context);
            if (!list.isEmpty()) {
                // Separators bracket the entries only when at least one share target was resolved.
                iu.addSeparator();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                    // Each item carries its index, the target's label, and a ShareLambda holding
                    // the context, the resolved target, z, the text and the selection range.
                    ShareIndexLambda wx = new ShareIndexLambda(i);
                    String string = resolveInfo.loadLabel(packageManager).toString();
                    ShareLambda xx = new ShareLambda(context, resolveInfo, z, charSequence, j);
                    ShareItem ru = new ShareItem(wx, string, 0, xx);
                    iu.items.add(ru);
                }
                iu.addSeparator();
            }
        }
    }

    /**
     * Builds an updated copy of an existing DeviceInfo from a fresh list entry, keeping old values
     * only where the code below falls back.
     */
    public static final DeviceInfo mergeDeviceEntry(DeviceListEntry deviceListEntry, DeviceInfo deviceInfo) {
        deviceListEntry.getClass();
        deviceInfo.getClass();
        String displayName = deviceListEntry.getDisplayName();
        com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus onlineStatus = deviceListEntry.getOnlineStatus();
        DeviceType3 noType = null;
        DeviceOnlineStatusItem onlineStatusItem = onlineStatus != null ? toOnlineStatusItemFromList(onlineStatus) : null;
        UUID managementId = deviceListEntry.getManagementId();
        List<DeviceFlags> flags = deviceListEntry.getFlags();
        DeviceFlagSet flagSet;
        // The entry's flags win when they map to a wake option; a null list or one without wake
        // flags keeps the previous wakeType.
        if (flags == null || (flagSet = toFlagsDeviceState(flags)) == null) {
            flagSet = deviceInfo.wakeType;
        }
        String description = deviceListEntry.getDescription();
        Boolean hasPassword = deviceListEntry.getHasPassword();
        // hasPassword falls back to the previous value when the entry carries none.
        Boolean hasPasswordMerged = hasPassword == null ? deviceInfo.hasPassword : hasPassword;
        DeviceModuleType moduleType = deviceListEntry.getModuleType();
        String tvVersion = deviceListEntry.getTvVersion();
        List<UUID> groupIds = deviceListEntry.getGroupIds();
        DeviceListType deviceListType = deviceListEntry.getDeviceListEntryType() == DeviceListEntryType.Bookmarked ? DeviceListType.Bookmarked : DeviceListType.Managed;
        com.ixnevan.apidefinitions.manageddevices.models.DeviceType deviceType = deviceListEntry.getDeviceType();
        return DeviceInfo.copy(deviceInfo, 0L, displayName, onlineStatusItem, null, flagSet, false, description, hasPasswordMerged, moduleType, tvVersion, null, groupIds,
                null, null, null, null, null, deviceListType, deviceType != null ? toDeviceType(deviceType) : noType, managementId, 512089);
    }

    /**
     * Returns a remembered state seeded with obj and launches an effect keyed on vr, lifecycle,
     * deviceInfoState and kh2 that runs the block against that state.
     */
    public static final Lazy rememberStateHolder(SharedHelper vr, Object obj, LifecycleHandle lifecycle, DeviceInfoState deviceInfoState, kotlin.coroutines.CoroutineContext kh2, Composer composer, int i) {
        Object[] objArr = {vr, lifecycle, deviceInfoState, kh2};
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // deviceInfoState counts as changed when its caller bits are undecided and the ordinal
        // compare reports a change, or when the caller bits read 2048. With i = 0, (0 ^ 0xc00) =
        // 3072 exceeds 2048, so the ordinal is compared.
        boolean zChanged = ((i & 0x1c00 ^ 0xc00) > 2048 && composer.changed(deviceInfoState.ordinal()) || (i & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(kh2) | composer.changedInstance(vr);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (zChanged || objRememberedValue == empty) {
            SessionEffect effect = new SessionEffect(lifecycle, deviceInfoState, kh2, vr, null, (byte) 5);
            composer.updateRememberedValue(effect);
            objRememberedValue = effect;
        }
        SuspendBlock block = (SuspendBlock) objRememberedValue;
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == empty) {
            // obj seeds the state only on first composition; later obj values are not written into
            // it.
            objRememberedValue2 = CommonUtils.createMutableState(obj);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Lazy lazy = (Lazy) objRememberedValue2;
        Object[] objArrCopyOf = Arrays.copyOf(objArr, 4);
        boolean blockChanged = composer.changedInstance(block);
        Object objRememberedValue3 = composer.rememberedValue();
        if (blockChanged || objRememberedValue3 == empty) {
            objRememberedValue3 = new SessionEffect3(block, lazy, null, (byte) 3);
            composer.updateRememberedValue(objRememberedValue3);
        }
        // The key array is a copy of the four inputs, so the effect restarts whenever any of them
        // changes.
        SideEffectHelper.launchedEffectKeys(objArrCopyOf, (SuspendBlock) objRememberedValue3, composer);
        return lazy;
    }

    /**
     * Seeds the holder with le's current value, taking the lifecycle from the composition's
     * LifecycleOwner, with state STARTED, the empty context and flags 0.
     */
    public static final Lazy rememberCurrentState(LiveValue le, Composer composer) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocal.owner);
        return rememberStateHolder(le, le.getValue(), lifecycleOwner.getLifecycle(), DeviceInfoState.STARTED, ComposeDefaults.emptyContext, composer, 0);
    }

    // HKDF (RFC 5869): extract with the salt, then expand with the info until the requested size is reached.
    public static byte[] computeHkdf(String algorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = (Mac) Hkdf.MAC.getInstance(algorithm);
        // The derivation can produce at most 255 blocks; with a 32-byte MAC that caps size at 8160
        // bytes.
        if (size > mac.getMacLength() * 255) {
            ErrorThrower2.throwGeneralSecurity("size too large");
            return null;
        }
        // An empty salt is replaced by a new byte array as long as one MAC output.
        if (salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], algorithm));
        } else {
            mac.init(new SecretKeySpec(salt, algorithm));
        }
        // The pseudorandom key is the MAC of the input keying material under the salt; the MAC is
        // then re-keyed with it for the expand phase.
        byte[] prk = mac.doFinal(ikm);
        byte[] result = new byte[size];
        mac.init(new SecretKeySpec(prk, algorithm));
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        while (true) {
            // Each block is the MAC of the previous block, the info and the one-byte counter; the
            // first round starts from an empty block.
            mac.update(block);
            mac.update(info);
            // The counter fits in one byte because the size check limits the loop to 255 rounds.
            mac.update((byte) counter);
            block = mac.doFinal();
            // Example with a 32-byte MAC and size 80: blocks 1 and 2 fill 0..63, block 3 copies
            // only its first 16 bytes and the result is returned.
            if (block.length + offset >= size) {
                System.arraycopy(block, 0, result, offset, size - offset);
                return result;
            }
            System.arraycopy(block, 0, result, offset, block.length);
            offset += block.length;
            counter++;
        }
    }
}
