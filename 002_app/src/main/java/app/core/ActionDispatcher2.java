/*
 * Implements one Function1 whose behaviour is fixed by the byte kind passed at construction, so a
 * single class stands in for many small callbacks. invoke casts its argument to the type the
 * chosen case expects and returns either a computed value or SentinelMarker.INSTANCE as the result
 * of side-effect-only cases. The cases measure layout candidates, negate resolution sizes, run or
 * dispose held objects, parse integers and JSON events, test alert states on a computer details
 * view model, and act on layout nodes. An argument of the wrong type fails with
 * ClassCastException. Kind 28 and any kind not listed throw through MessageFormatter.unknownValue.
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperVector;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Set once per instance and read on every call, so an instance always runs the same case of
     * invoke.
     */
    public final byte kind;

    public ActionDispatcher2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Stays null unless case 16 parses a number or case 19 finds converter params, and it is
        // then the value returned.
        Object adapter = null;
        int i = 0;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0:
                TimedValue timedValue = (TimedValue) obj;
                // Only the low 32 bits of the packed center are kept, read as an int.
                int center = (int) (timedValue.source.getCenter() & 4294967295L);
                // The low 32 bits of startTime set the split point for the last candidate; with
                // 400 there, a center of 120 is below 200 and picks topHalfCandidate, while 250
                // picks bottomHalfCandidate.
                long startTime = timedValue.startTime;
                // The last candidate depends on which half of the range the center lies in.
                List<? extends LayoutSpec> list = AppHelpers.listOf(new LayoutSpec[]{AlignmentLayouts.firstCandidate, AlignmentLayouts.secondCandidate, AlignmentLayouts.thirdCandidate, center < ((int) (4294967295L & startTime)) / 2 ? AlignmentLayouts.topHalfCandidate : AlignmentLayouts.bottomHalfCandidate});
                AnchorBounds bounds = timedValue.source;
                long endTime = timedValue.endTime;
                // Sized to the four candidates; results are added in candidate order.
                ResultList resultList = new ResultList(list.size());
                int size = list.size();
                while (i < size) {
                    // Each candidate measures against the same bounds and startTime, with only the
                    // low 32 bits of endTime passed as the int argument.
                    resultList.add(list.get(i).measure(bounds, startTime, (int) (4294967295L & endTime)));
                    i++;
                }
                return resultList;
            case 1:
                // Every sheet position is accepted; the cast only enforces the argument type.
                SheetPosition sheetPosition = (SheetPosition) obj;
                return Boolean.TRUE;
            case 10:
                ResolutionItem resolutionItem = (ResolutionItem) obj;
                // getClass() is the null check: a null item throws NullPointerException here.
                resolutionItem.getClass();
                // Ascending order of these negated values is descending width; widths 1280 and
                // 1920 give -1280 and -1920, so 1920 sorts first.
                return -resolutionItem.width;
            case 11:
                ResolutionItem resolutionItem2 = (ResolutionItem) obj;
                resolutionItem2.getClass();
                // Same negation for height, so larger heights give smaller keys.
                return -resolutionItem2.height;
            case 12:
                // A holder with no target makes this case a no-op that still returns unit.
                ActionRunner2 action = ((ClearableHolder) obj).target;
                if (action != null) {
                    action.run();
                }
                return unit;
            case 13:
                ComposeViewRoot root = (ComposeViewRoot) obj;
                LayoutNode androidViewsHandler = root.rootNode;
                try {
                    // A root that is not attached skips measuring and layout and just returns
                    // unit.
                    if (root.isAttached()) {
                        root.measureAndLayout(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    androidViewsHandler.x0(error);
                    throw null;
                }
            case 14:
                EmptyMarker2 emptyMarker2 = ((ComposeViewRoot) obj).disposable;
                // Disposal only runs when a disposable is present; the value must also be a
                // Disposable or the cast fails.
                if (emptyMarker2 != null) {
                    ((Disposable) emptyMarker2).dispose();
                }
                return unit;
            case 15:
                ((Long) obj).getClass();
                // The getClass call above rejects null; the Long itself is otherwise ignored.
                return unit;
            case 16:
                String str = (String) obj;
                str.getClass();
                // Text that is not a valid int leaves adapter null, so "42" returns 42 and "4x"
                // returns null without throwing.
                try {
                    adapter = Integer.parseInt(str);
                } catch (NumberFormatException ignored) {
                }
                return adapter;
            case 17:
                ControllerAdapter controllerAdapter = (ControllerAdapter) obj;
                // Focus updates reach the target only while the adapter reports itself enabled.
                if (controllerAdapter.isEnabled()) {
                    controllerAdapter.target.onFocusUpdated();
                }
                return unit;
            case 18:
                String json = (String) obj;
                json.getClass();
                // An empty string is skipped entirely: nothing is parsed, emitted or logged.
                if (json.length() > 0) {
                    Object delegateResult;
                    // Any parsing error is captured as a Failure2 value instead of propagating, so
                    // a bad event never escapes this function.
                    try {
                        JsonTypeAdapter jsonAdapter = (JsonTypeAdapter) CoroutineDispatchers.jsonAdapter.getValue();
                        jsonAdapter.getClass();
                        Buffer2 buffer2 = new Buffer2();
                        buffer2.writeString(json);
                        JsonReader3 jsonReader3 = new JsonReader3(buffer2);
                        Object fromJson = jsonAdapter.fromJson(jsonReader3);
                        // Unless the adapter is lenient, any token left after the value other than
                        // the one tested here fails the parse with JsonContentException.
                        if (!(jsonAdapter instanceof LenientJsonAdapter) && jsonReader3.nextToken() != 10) {
                                throw new JsonContentException("JSON document was not fully consumed.");
                        }
                        delegateResult = fromJson;
                    } catch (Throwable failure) {
                        delegateResult = new Failure2(failure);
                    }
                    // Only successful, non-null parse results reach the sink.
                    if (!(delegateResult instanceof Failure2) && delegateResult != null) {
                        CoroutineDispatchers.sink.emit(delegateResult);
                    }
                    Throwable error = Outcomes.exceptionOf(delegateResult);
                    // A failure is logged as a warning carrying the throwable's message rather
                    // than rethrown.
                    if (error != null) {
                        StringUtils2.logWarning("Failed to parse event: ", error.getMessage(), "OneAPIEventProvider");
                    }
                }
                return unit;
            case 19:
                ValueResolver resolver = (ValueResolver) obj;
                int versionCode = VersionInfo.versionCode;
                Context context = (Context) resolver.resolve(AndroidCompositionLocals_androidKt.getLocalContext());
                DensityConverter density = (DensityConverter) resolver.resolve(CompositionLocalErrorsKt.densityLocal);
                ConverterParams params = (ConverterParams) resolver.resolve(ConverterHolderB.converter);
                // Context and density are resolved every time, but a handle is built only when
                // converter params resolve to non-null; otherwise null is returned.
                if (params != null) {
                    adapter = new ConverterHandle(context, density, params.primary, params.secondary);
                }
                return adapter;
            case 2:
                AccessibilityResult receiver = (AccessibilityResult) obj;
                DefaultGetters.initialize(receiver);
                return unit;
            case 20:
                LayoutNode attachedNode = (LayoutNode) obj;
                // Cases 20 to 26 act on the node only when W() returns true; they differ only in
                // the call made, and 23 and 24 make the same call, as do 25 and 26.
                if (attachedNode.W()) {
                    LayoutNode.s0(attachedNode, false, 7);
                }
                return unit;
            case 21:
                LayoutNode observedNode = (LayoutNode) obj;
                if (observedNode.W()) {
                    LayoutNode.u0(observedNode, false, 7);
                }
                return unit;
            case 22:
                LayoutNode changedNode = (LayoutNode) obj;
                if (changedNode.W()) {
                    changedNode.U();
                }
                return unit;
            case 23:
                LayoutNode invalidNode = (LayoutNode) obj;
                if (invalidNode.W()) {
                    invalidNode.t0(false);
                }
                return unit;
            case 24:
                LayoutNode staleNode = (LayoutNode) obj;
                if (staleNode.W()) {
                    staleNode.t0(false);
                }
                return unit;
            case 25:
                LayoutNode dirtyNode = (LayoutNode) obj;
                if (dirtyNode.W()) {
                    dirtyNode.r0(false);
                }
                return unit;
            case 26:
                LayoutNode touchedNode = (LayoutNode) obj;
                if (touchedNode.W()) {
                    touchedNode.r0(false);
                }
                return unit;
            case 27:
                obj.getClass();
                // Inverts isInteractive, so true means the item is not interactive; getClass above
                // rejects null.
                return Boolean.valueOf(!((Interactable) obj).isInteractive());
            case 28:
                // Rejects every argument, the same way as the default branch.
                throw MessageFormatter.unknownValue(obj);
            case 3:
                AccessibilityResult flagReceiver = (AccessibilityResult) obj;
                DelegatedProperty[] delegatedProperties = DefaultGetters.delegatedProperties;
                flagReceiver.bindItem(SemanticsKeys.flagKey, unit);
                return unit;
            case 4:
                ((ComputerDetailsViewModel) obj).getClass();
                // True for any non-null view model; getClass rejects null.
                return Boolean.TRUE;
            case 5:
                ComputerDetailsViewModel computerDetailsViewModel = (ComputerDetailsViewModel) obj;
                computerDetailsViewModel.getClass();
                IAlertViewModelWrapperVector alerts;
                // True only when the native all-acknowledged check fails and the alert vector is
                // not empty, so one unacknowledged alert of two gives true and an empty vector
                // gives false; the vector is fetched only if the first check fails.
                return Boolean.valueOf(!(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_AreAllAlertsAcknowledged(computerDetailsViewModel.nativePtr, computerDetailsViewModel) || ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_isEmpty((alerts = computerDetailsViewModel.getAlerts()).swigCPtr, alerts)));
            case 6:
                ComputerDetailsViewModel computerDetailsViewModel2 = (ComputerDetailsViewModel) obj;
                computerDetailsViewModel2.getClass();
                IAlertViewModelWrapperVector alertVector;
                // Same shape as case 5 with the all-unacknowledged check: true only when that
                // check fails and the alert vector is not empty.
                return Boolean.valueOf(!(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_AreAllAlertsUnAcknowledged(computerDetailsViewModel2.nativePtr, computerDetailsViewModel2) || ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_isEmpty((alertVector = computerDetailsViewModel2.getAlerts()).swigCPtr, alertVector)));
            case 7:
                String message = (String) obj;
                int initialTab = MonitoringOverviewFragment.INITIAL_TAB;
                // A null message fails here before anything is logged; otherwise it is appended to
                // the fixed prefix.
                message.getClass();
                Logger3.error("Monitoring Overview", "error rechecking alerts: ".concat(message));
                return unit;
            case 8:
                RegexMatch regexMatch = (RegexMatch) obj;
                int overviewTab = MonitoringOverviewFragment.INITIAL_TAB;
                regexMatch.getClass();
                // Returns the range covered by the match; getClass above rejects null.
                return regexMatch.getRange();
            case 9:
                IntPair intPair = (IntPair) obj;
                return BuilderUtils.concatIntStrings(intPair.first, intPair.second, "[", ", ", ")");
            default:
                // Any kind not handled above, including negative bytes, lands here and throws.
                throw MessageFormatter.unknownValue(obj);
        }
    }
}
