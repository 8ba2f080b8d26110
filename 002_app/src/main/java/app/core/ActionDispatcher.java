/*
 * Packs up to five captured values and a case number into one Function1, so many unrelated
 * callbacks share a single class. Each constructor stores the values in arg1 to arg5 and fixes
 * caseId. invoke switches on caseId, casts the slots back to their types along with the single
 * call argument, and runs that case's action. Most cases return SentinelMarker.INSTANCE as a plain
 * done result; cases 0, 2 and 8 return a CleanupTask or DispatchRunnable built from their captured
 * values, and case 6 returns whether a range was found. Slot order in the constructor must match
 * the casts in invoke, or a ClassCastException follows.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 8 each have their own case, and any other value
     * falls through to the text-cursor drawing branch.
     */
    public final byte caseId;
    /**
     * Captured values, typed only by the casts in the matching case. invoke reads arg1 as obj6
     * down to arg5 as obj2, so the local names run opposite to the slot numbers.
     */
    public final Object arg5;
    public final Object arg4;
    public final Object arg3;
    public final Object arg2;
    public final Object arg1;

    /**
     * General constructor that stores the five values in slot order with the case number last;
     * callers must order the values as that case casts them.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.caseId = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
    }

    /**
     * Copies every slot into a local once, then dispatches on caseId; obj is the call-time
     * argument, and its type also depends on the case. When an enum ordinal has no matching
     * branch, the case calls PlatformAdapter.throwNoSuchElement and then returns null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Object obj2 = this.arg5;
        Object obj3 = this.arg4;
        Object obj4 = this.arg3;
        Object obj5 = this.arg2;
        Object obj6 = this.arg1;
        switch (b) {
            case 0:
                ViewModelHolder viewModelHolder = (ViewModelHolder) obj6;
                DataLoader dataLoader = (DataLoader) obj5;
                String str = (String) obj4;
                CoroutineUtils coroutineUtils = (CoroutineUtils) obj3;
                StateValue lazy = (StateValue) obj2;
                ActionEvent3 actionEvent3 = (ActionEvent3) obj;
                // Loads the view model for the key in str, with the StateValue wrapped into the
                // load callback, and stores the result on the holder; the returned CleanupTask
                // tagged 0 wraps that same holder.
                viewModelHolder.viewModel = dataLoader.load(str, coroutineUtils, new io.sentry.android.core.h2(lazy, (byte) 1));
                return new CleanupTask(viewModelHolder, (byte) 0);
            case 1:
                TextSnapshot snapshot = (TextSnapshot) obj6;
                StateHolder stateHolder = (StateHolder) obj5;
                InputOptions imeOptions = (InputOptions) obj4;
                OnStartInputCallback onStartInputCallback = (OnStartInputCallback) obj3;
                Function1 function1 = (Function1) obj2;
                BindingState bindingState = (BindingState) obj;
                // Copies the snapshot, options, callback and change listener into the binding,
                // then takes style, colour and tuning from stateHolder.layout. When layout is
                // null, those three fields are set to null rather than left unchanged.
                StyleHolder styleHolder = stateHolder.layout;
                bindingState.snapshot = snapshot;
                bindingState.options = imeOptions;
                bindingState.callback = onStartInputCallback;
                bindingState.onChange = function1;
                bindingState.textStyle = styleHolder != null ? styleHolder.textStyle : null;
                bindingState.textColor = styleHolder != null ? styleHolder.textColor : null;
                bindingState.tuning = styleHolder != null ? (GestureTuning) CoroutineUtils.resolveLocal(styleHolder, CompositionLocalErrorsKt.tuningLocal) : null;
                return sentinelMarker;
            case 2:
                PopupView popupView = (PopupView) obj6;
                // The popup view is attached to its container with its anchor params before show
                // runs, and a CleanupTask tagged 2 over the same view is returned.
                popupView.container.addView(popupView, popupView.anchor);
                ((PopupView) obj6).show((Function0) obj5, (SpacingSpec) obj3, (String) obj4, (TextDirection2) obj2);
                return new CleanupTask((PopupView) obj6, (byte) 2);
            case 3:
                ExportTask exportTask = (ExportTask) obj6;
                Function1 function12 = (Function1) obj5;
                String str2 = (String) obj4;
                StateValue lazy2 = (StateValue) obj2;
                StateValue lazy3 = (StateValue) obj3;
                // Ordinals 0 and 3 clear the first flag, pass str2 to the callback and report an
                // error message, each with its own reason. Ordinal 1 sets the second flag; ordinal
                // 2 clears it and reports the download. Any other ordinal throws.
                switch (((ResultCode) obj).ordinal()) {
                    case 0:
                        lazy2.setValue(Boolean.FALSE);
                        function12.invoke(str2);
                        LazyValue2 lazyValue2 = AppUpdateStatisticsReporter.statisticsHolder;
                        exportTask.getClass();
                        AppUpdateStatisticsReporter.reportStatistics(new StatisticsEvent(EventType.ErrorMessageShown, exportTask, "InstallationVendorNotFound", false, 8));
                        break;
                    case 1:
                        lazy3.setValue(Boolean.TRUE);
                        break;
                    case 2:
                        lazy3.setValue(Boolean.FALSE);
                        LazyValue2 lazyValue22 = AppUpdateStatisticsReporter.statisticsHolder;
                        exportTask.getClass();
                        AppUpdateStatisticsReporter.reportStatistics(new StatisticsEvent(EventType.ApkDownloaded, exportTask, null, false, 12));
                        break;
                    case 3:
                        lazy2.setValue(Boolean.FALSE);
                        function12.invoke(str2);
                        LazyValue2 lazyValue23 = AppUpdateStatisticsReporter.statisticsHolder;
                        exportTask.getClass();
                        AppUpdateStatisticsReporter.reportStatistics(new StatisticsEvent(EventType.ErrorMessageShown, exportTask, "FileAccessError", false, 8));
                        break;
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                }
                return sentinelMarker;
            case 4:
                Context context = (Context) obj6;
                Function1 function13 = (Function1) obj5;
                String str3 = (String) obj4;
                ExportTask exportTask2 = (ExportTask) obj3;
                Function0 function0 = (Function0) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                context.getClass();
                // On true, the callback receives str3 and a success message is reported; on false,
                // only function0 runs and nothing is reported.
                if (booleanValue) {
                    function13.invoke(str3);
                    LazyValue2 lazyValue24 = AppUpdateStatisticsReporter.statisticsHolder;
                    exportTask2.getClass();
                    AppUpdateStatisticsReporter.reportStatistics(new StatisticsEvent(EventType.SuccessMessageShown, exportTask2, null, false, 12));
                } else {
                    function0.a();
                }
                return sentinelMarker;
            case 5:
                EmailController emailController = (EmailController) obj6;
                kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) obj5;
                StateValue lazy4 = (StateValue) obj2;
                HiddenSet hiddenSet = (HiddenSet) obj4;
                Function0 function02 = (Function0) obj3;
                ((ClickEvent) obj).getClass();
                // The email is updated from the current StateValue before the validation task is
                // launched, so the task works on the new value; the completion handler receives
                // hiddenSet and function02.
                emailController.updateEmail((String) lazy4.getValue());
                CoroutineUtils.launch(coroutineScopeHolder3, null, null, new ValidateTask(hiddenSet, null, (byte) 0), 3).onComplete(new CancelCallback2(hiddenSet, function02, (byte) 0));
                return sentinelMarker;
            case 6:
                CoroutineRunner coroutineRunner = (CoroutineRunner) obj6;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj5;
                OptionHolder optionHolder = (OptionHolder) obj4;
                ScrollFlingController scrollFlingController = (ScrollFlingController) obj3;
                FlagState flagState = (FlagState) obj2;
                float floatValue = ((Float) obj).floatValue();
                // When no range is found for coroutineRunner.rangeKey, nothing is changed and the
                // case returns false.
                RangeSpan lookupRange = CoroutineRunner.lookupRange(coroutineRunner.rangeKey);
                if (lookupRange != null) {
                    MultiPurposeHelper multiPurposeHelper = coroutineRunner.helper;
                    // The packed x (high 32 bits) and y (low 32 bits) of the found range are fed
                    // into the two velocity trackers, using the range's timestamp.
                    long j = lookupRange.timestamp;
                    long j2 = lookupRange.packedValue;
                    ((VelocityTracker2) multiPurposeHelper.velocityX).addSample(Float.intBitsToFloat((int) (j2 >> 32)), j);
                    ((VelocityTracker2) multiPurposeHelper.velocityY).addSample(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
                    // The merged range replaces the stored one. Its offset, after the direction
                    // offset and axis selection, becomes the new option value. The flag turns true
                    // only when that value is not near zero away from the call argument; for
                    // example, 10.0 against 10.0 leaves it false.
                    RangeSpan merge = ((RangeSpan) coroutineScopeHolder.value).merge(lookupRange);
                    coroutineScopeHolder.value = merge;
                    float f = scrollFlingController.selectAxisValue(scrollFlingController.applyDirectionOffset(merge.packedValue));
                    optionHolder.value = f;
                    flagState.value = true ^ SharedUtils.isNearZero(f - floatValue);
                }
                return Boolean.valueOf(lookupRange != null);
            case 7:
                SearchUiState searchUiState = (SearchUiState) obj6;
                TabKey tabKey = (TabKey) obj5;
                SearchActions searchActions = (SearchActions) obj4;
                Function1 function14 = (Function1) obj3;
                Function1 function15 = (Function1) obj2;
                ComposerScope lazyList = (ComposerScope) obj;
                lazyList.getClass();
                SearchViewState searchViewState = searchUiState.viewState;
                String str4 = searchUiState.query;
                // View-state ordinal 0 adds the standard tween item, 1 the ease tween item, 2 the
                // no-results item, 3 the result sections and 4 nothing; any other value throws.
                int ordinal = searchViewState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ComposerScope.addComposable(lazyList, null, UiHelpers3.tweenEaseSpec, 3);
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                PlatformAdapter.throwNoSuchElement();
                                return null;
                            }
                        } else {
                            Set set = SearchTabs.tabSet;
                            tabKey.getClass();
                            int ordinal2 = tabKey.ordinal();
                            List singletonList;
                            // Tab ordinal 0 is the overview: a recent-connections section followed
                            // by one preview per tab in SearchTabs.tabs. Ordinals 1 to 3 show a
                            // single expanded section for that tab.
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1 && ordinal2 != 2 && ordinal2 != 3) {
                                    PlatformAdapter.throwNoSuchElement();
                                    return null;
                                }
                                singletonList = ListFactory.singletonList(new ExpandedTab(tabKey, SearchTabs.buildTab(tabKey, searchUiState)));
                            } else {
                                List recentList = ListFactory.singletonList(new RecentConnections(searchUiState.recent));
                                Iterable tabs = SearchTabs.tabs;
                                ArrayList previews = new ArrayList(ListFactory.collectionSizeOrDefault(tabs, 10));
                                for (TabKey tab : (Iterable<TabKey>) tabs) {
                                    previews.add(new TabPreview(tab, SearchTabs.buildTab(tab, searchUiState)));
                                }
                                singletonList = ListOperations.concatenate(recentList, previews);
                            }
                            // Results are shown only when at least one section has items
                            boolean allEmpty = true;
                            if (!singletonList.isEmpty()) {
                                Iterator it = singletonList.iterator();
                                while (it.hasNext()) {
                                    if (!((ItemSource) it.next()).getItems().isEmpty()) {
                                        allEmpty = false;
                                        break;
                                    }
                                }
                            }
                            if (!allEmpty) {
                                // Sections are walked in list order. Each non-empty section adds a
                                // header when enabled, then one lazy item per entry, then a
                                // decoration item when getDecoration is non-null. Empty sections
                                // add nothing.
                                Iterator it2 = singletonList.iterator();
                                while (it2.hasNext()) {
                                    ItemSource itemSource = (ItemSource) it2.next();
                                    if (!itemSource.getItems().isEmpty()) {
                                        if (itemSource.isEnabled()) {
                                            ComposeLambda composeLambda = new ComposeLambda(itemSource, (byte) 12);
                                            ComposerScope.addComposable(lazyList, null, ComposableLambdaKt.composableLambdaInstance(1800678798, true, composeLambda), 3);
                                        }
                                        List items = itemSource.getEntries();
                                        int size = items.size();
                                        ItemSupplier itemSupplier = new ItemSupplier(items, (byte) 6);
                                        ItemContentComposable itemContentComposable = new ItemContentComposable(items, searchActions, itemSource, searchUiState, function14);
                                        lazyList.addItems(size, null, itemSupplier, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContentComposable));
                                        TabKey decoration = itemSource.getDecoration();
                                        if (decoration != null) {
                                            ScreenComposable screenComposable = new ScreenComposable(searchUiState, itemSource, function15, decoration, (byte) 6);
                                            ComposerScope.addComposable(lazyList, null, ComposableLambdaKt.composableLambdaInstance(859013540, true, screenComposable), 3);
                                        }
                                    }
                                }
                            } else {
                                // When every section is empty, the same no-results item as
                                // view-state ordinal 2 is added, carrying the tab index and the
                                // query.
                                int i = tabKey.index;
                                Modifier emptyModifier2 = Modifier.Companion;
                                NoResults noResults = new NoResults(i, str4, TestTagKt.testTag(emptyModifier2, "TVTA-searchScreen-noResults"));
                                ComposerScope.addComposable(lazyList, null, ComposableLambdaKt.composableLambdaInstance(1845764148, true, noResults), 3);
                            }
                        }
                    } else {
                        int i2 = tabKey.index;
                        Modifier emptyModifier3 = Modifier.Companion;
                        NoResults noResults2 = new NoResults(i2, str4, TestTagKt.testTag(emptyModifier3, "TVTA-searchScreen-noResults"));
                        ComposerScope.addComposable(lazyList, null, ComposableLambdaKt.composableLambdaInstance(1845764148, true, noResults2), 3);
                    }
                } else {
                    ComposerScope.addComposable(lazyList, null, UiHelpers3.tweenStandardSpec, 3);
                }
                return sentinelMarker;
            case 8:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj6;
                ObserverHost observerHost = (ObserverHost) obj5;
                Context context2 = (Context) obj4;
                SolutionsScreenActions solutionsScreenActions = (SolutionsScreenActions) obj3;
                StateValue lazy5 = (StateValue) obj2;
                ((ActionEvent3) obj).getClass();
                // The refresh state is passed to lifecycleOwner.y().a, and the returned
                // DispatchRunnable, tagged 18, holds the same owner and state object.
                final RefreshState refreshState = new RefreshState(observerHost, context2, solutionsScreenActions, lazy5, (byte) 1);
                lifecycleOwner.y().a(refreshState);
                return new DispatchRunnable(lifecycleOwner, refreshState, (byte) 18);
            default:
                PanelController panelController = (PanelController) obj6;
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj5;
                TextSnapshot snapshot2 = (TextSnapshot) obj4;
                FieldLayoutState fieldLayoutState = (FieldLayoutState) obj3;
                LineBrush brush = (LineBrush) obj2;
                DrawSurface cubicPath = (DrawSurface) obj;
                DrawSurface cartesianBoundsYRange = cubicPath;
                // prepare runs before the progress check, so it happens even when progress is zero
                // and no line is drawn.
                cartesianBoundsYRange.prepare();
                float progress = panelController.timer.getProgress();
                if (progress != 0.0f) {
                    long j3 = snapshot2.packedOffset;
                    int i3 = SelectionRange.origin;
                    // The high 32 bits of packedOffset are passed to getOffsetForX as an int.
                    // Without a field layout, the bounds fall back to an all-zero rect, which
                    // places the line at the left edge.
                    int offsetForX = textLayoutResult2.getOffsetForX((int) (j3 >> 32));
                    FieldLayout textLayout = fieldLayoutState.getTextLayout();
                    BoundsRect cartesianBoundsRect = textLayout != null ? textLayout.converter.getBounds(offsetForX) : new BoundsRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // Stroke width is 2 dp converted to pixels, rounded down and kept at least 1;
                    // f2 is half of it, so a stroke centred at f3 stays inside the surface.
                    float floor = (float) Math.floor(cartesianBoundsYRange.dpToPx(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    float f2 = floor / 2.0f;
                    // The line's x starts at the glyph's left edge plus half the stroke and is
                    // clamped to the range from half to width minus half. The upper bound is
                    // applied first, so on a surface narrower than the stroke the lower bound
                    // wins.
                    float f3 = cartesianBoundsRect.left + f2;
                    float intBitsToFloat = Float.intBitsToFloat((int) (cartesianBoundsYRange.size.packedSize() >> 32)) - f2;
                    if (f3 > intBitsToFloat) {
                        f3 = intBitsToFloat;
                    }
                    if (f3 < f2) {
                        f3 = f2;
                    }
                    int i4 = (int) floor;
                    // Odd stroke widths put the centre on a pixel centre and even widths on a
                    // pixel boundary, so the stroke covers whole pixels. Example: 5.5 px floors to
                    // 5, half 2.5; left 10.3 gives 12.8, floored to 12 and shifted to 12.5,
                    // covering 10 to 15. A 4 px stroke with the same left gives 12.3, rounded to
                    // 12, covering 10 to 14.
                    if (i4 % 2 == 1) {
                        f3 = (float) Math.floor(f3);
                    }
                    float rint = i4 % 2 == 1 ? 0.5f + f3 : (float) Math.rint(f3);
                    // Offsets are packed as x in the high and y in the low 32 bits
                    cartesianBoundsYRange.drawLine(brush,
                            (long) Float.floatToRawIntBits(rint) << 32 | Float.floatToRawIntBits(cartesianBoundsRect.top) & 4294967295L,
                            (long) Float.floatToRawIntBits(rint) << 32 | Float.floatToRawIntBits(cartesianBoundsRect.bottom) & 4294967295L,
                            floor, progress);
                }
                return sentinelMarker;
        }
    }

    /**
     * Case 3 constructor: the first StateValue goes to arg5 and the second to arg4, which invoke
     * reads as lazy2 and lazy3.
     */
    public ActionDispatcher(ExportTask exportTask, Function1 function1, String str, StateValue lazy, StateValue lazy2) {
        this.caseId = (byte) 3;
        this.arg1 = exportTask;
        this.arg2 = function1;
        this.arg3 = str;
        this.arg5 = lazy;
        this.arg4 = lazy2;
    }

    /**
     * Case 2 constructor: spacingSpec goes to arg4 and str to arg3, matching the casts of obj3 and
     * obj4 in invoke.
     */
    public ActionDispatcher(PopupView popupView, Function0 function0, SpacingSpec spacingSpec, String str, TextDirection2 textDirection2) {
        this.caseId = (byte) 2;
        this.arg1 = popupView;
        this.arg2 = function0;
        this.arg4 = spacingSpec;
        this.arg3 = str;
        this.arg5 = textDirection2;
    }

    /**
     * Case 5 constructor: hiddenSet goes to arg3 and function0 to arg4, so invoke reads them back
     * as obj4 and obj3.
     */
    public ActionDispatcher(EmailController emailController, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, StateValue lazy, HiddenSet hiddenSet, Function0 function0) {
        this.caseId = (byte) 5;
        this.arg1 = emailController;
        this.arg2 = coroutineScopeHolder3;
        this.arg5 = lazy;
        this.arg3 = hiddenSet;
        this.arg4 = function0;
    }
}
