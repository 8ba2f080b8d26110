/*
 * Packs eight two-argument lambdas into one class whose kind is fixed by the constructor. Kinds 0,
 * 2, 4, 5 and 6 forward their slots to a composable with fresh changed flags. Kind 3 conditionally
 * draws a sidebar, and kind 1 records an update choice in three states and reports a statistic.
 * Kind 7 moves one end of a text selection while dragging. Every kind returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several composable or callback bodies, selected by kind.
public final class SwitchLambda4 implements kotlin.jvm.functions.Function2 {

    public final byte kind;
    /**
     * Slot meaning and type differ per kind, and invoke casts them back, so each slot must match
     * the kind its constructor sets.
     */
    public final Object first, second, third, fourth;
    public final boolean flag;



    /**
     * Kind 5: first is the label, second a kotlin.jvm.functions.Function2, third a Function0, fourth the modifier.
     */
    public SwitchLambda4(String a, boolean b, Function0 slot2, kotlin.jvm.functions.Function2 disabled, Modifier icon, int dismiss) {
        this.kind = 5;
        this.first = a;
        this.flag = b;
        this.third = slot2;
        this.second = disabled;
        this.fourth = icon;
    }

    /**
     * Kind 0: first is the status text, second a Function1, third a Function0 and fourth the
     * modifier; flag is the boolean passed first to ToggleRow.
     */
    public SwitchLambda4(boolean readinessBasedStatus, String statusText, Function1 d, Function0 activeConnections, Modifier format, int f) {
        this.kind = 0;
        this.flag = readinessBasedStatus;
        this.first = statusText;
        this.second = d;
        this.third = activeConnections;
        this.fourth = format;
    }

    /**
     * Kind 3: first and second are the ValueSource2 read as the ready state and the tab state,
     * third is the view model and fourth the initial-selection state. When flag is set, no sidebar
     * is drawn.
     */
    public SwitchLambda4(boolean b, ValueSource2 a, ValueSource2 c, DevicesViewModel config, MutableState devicesViewModel) {
        this.kind = 3;
        this.flag = b;
        this.first = a;
        this.second = c;
        this.third = config;
        this.fourth = devicesViewModel;
    }

    /**
     * Kind 2: second is the list type, fourth the modifier, first the string and third the
     * Function0, all given to DeviceStatusChip.
     */
    public SwitchLambda4(DeviceListType filters, Modifier recentConnections, boolean transferCompletedMessageProvider, String savedState, Function0 c, int config) {
        this.kind = 2;
        this.second = filters;
        this.fourth = recentConnections;
        this.flag = transferCompletedMessageProvider;
        this.first = savedState;
        this.third = c;
    }

    /**
     * Kind 1: first is the update info. Second, third and fourth are states that receive the
     * Boolean, the version info and TRUE, and flag goes into the statistics record.
     */
    public SwitchLambda4(UpdateInfo a, boolean b, MutableState slot2, MutableState disabled, MutableState icon) {
        this.kind = 1;
        this.first = a;
        this.flag = b;
        this.second = slot2;
        this.third = disabled;
        this.fourth = icon;
    }

    /**
     * Kind 4: first is the item, third the search state, second a Function1 and fourth the
     * modifier, all handed to PermissionRow.
     */
    public SwitchLambda4(ConnectableItem requestPermissionsLoadedStatus, SearchUiState a, boolean b, Function1 background, Modifier listState, int searchQuery) {
        this.kind = 4;
        this.first = requestPermissionsLoadedStatus;
        this.third = a;
        this.flag = b;
        this.second = background;
        this.fourth = listState;
    }

    /**
     * Kind 7: first is the accumulated drag offset and fourth the starting offset. Third is the
     * playback state passed to updateDragPosition, and second is the callback holding state and
     * controller. flag picks which selection end follows the drag.
     */
    public SwitchLambda4(PlaybackState c, ElapsedTime a, ElapsedTime b, BooleanCallback cb, boolean f) {
        this.kind = 7;
        this.first = a;
        this.second = cb;
        this.third = c;
        this.fourth = b;
        this.flag = f;
    }

    public SwitchLambda4(ContentRenderer disposable, boolean lambda, ChannelHandler background, ModifierSpec listState, BorderShape searchQuery, int ch) {
        this.kind = 6;
        this.first = disposable;
        this.flag = lambda;
        this.second = background;
        this.third = listState;
        this.fourth = searchQuery;
    }


    @Override
    public final Object invoke(final Object _value, final Object _flags) {
        final byte ID = this.kind;
        Object Y = SentinelMarker.INSTANCE;
        switch (ID) {
            case 7: {
                final ElapsedTime accumulatedOffset = (ElapsedTime) this.first;
                final PointerChange dragState = (PointerChange) _value;
                final Offset dragOffsetHolder2 = (Offset) _flags;

                boolean isRtl = this.flag;
                // The drag delta from the second argument accumulates in the first slot across
                // calls, so the position below is the start offset plus the total drag so far.
                accumulatedOffset.value = Offset.plus(accumulatedOffset.value, dragOffsetHolder2.packedValue);

                BooleanCallback callback = (BooleanCallback) this.second;
                ViewportMapper state = callback.state;
                TextFieldController timelineRef = callback.controller;

                TextLayoutHolder textLayoutResult = state.timelineRef.currentMarker();
                // Without a current text layout, the drag delta has still been accumulated, but no
                // position or selection is updated.
                if (textLayoutResult == null) return Y;

                LineLayout layout = textLayoutResult.layout;
                PlaybackState startPos = (PlaybackState) this.third;
                ElapsedTime offset2 = (ElapsedTime) this.fourth;

                callback.updateDragPosition(startPos, Offset.plus(offset2.value, accumulatedOffset.value));
                int offsetStartNew;
                int offsetEndNew;

                // One end follows the drag, the other keeps the current selection bound.
                if (isRtl) {
                    offsetStartNew = layout.offsetForPosition(callback.currentDragPosition());
                } else {
                    // The high 32 bits of selection feed offsetStartNew and the low 32 bits feed
                    // offsetEndNew; a selection of (5 << 32) | 9 gives 5 and 9.
                    long selection = timelineRef.currentValue().selection;
                    int marker = SelectionRange.marker;
                    offsetStartNew = (int) (selection >> 32);
                }
                if (isRtl) {
                    long selection = timelineRef.currentValue().selection;
                    int marker = SelectionRange.marker;
                    offsetEndNew = (int) (selection & 4294967295L);
                } else {
                    offsetEndNew = layout.offsetForPosition(callback.currentDragPosition());
                }
                // The old selection is captured before updateSelection so the collapse test below
                // can compare the old and new values.
                final long c = timelineRef.currentValue().selection;
                final long o = callback.updateSelection(timelineRef.currentValue(), offsetStartNew, offsetEndNew, isRtl, ContentRenderer.defaultAdjustment, false, false, new LayoutLambda(9));

                // The new selection is applied unless it would turn a non-collapsed selection into
                // a collapsed one; such a drag leaves the selection unchanged.
                if (SelectionRange.isCollapsed(c) || !SelectionRange.isCollapsed(o)) {
                    timelineRef.setSelection(o);
                }
                return Y;
            }

            case 6: {
                final ContentRenderer view = (ContentRenderer) this.first;
                final ChannelHandler savedState = (ChannelHandler) this.second;
                final ModifierSpec behavior = (ModifierSpec) this.third;
                final BorderShape viewModel = (BorderShape) this.fourth;
                final Composer eventReporter = (Composer) _value;
                ((Integer) _flags).intValue();

                // The incoming int is unboxed but not forwarded; Content receives the flags that
                // RecomposeFlags.update returns for its fixed argument.
                int changedFlag = RecomposeFlags.update(114822145);
                view.Content(flag, savedState, behavior, viewModel, eventReporter, changedFlag);
                return Y;
            }
            case 5: {
                final String text = (String) first;
                final Composer composer = (Composer) _value;
                ((Integer) _flags).intValue();

                // As in kind 6, the passed-in flags are dropped and RecomposeFlags.update(1)
                // supplies the changed flags; kinds 4 and 2 and the default branch do the same.
                final int hash = RecomposeFlags.update(1);
                UiUtils3.SettingItem(text, this.flag, (Function0) this.third, (kotlin.jvm.functions.Function2) this.second, (Modifier) this.fourth, composer, hash);
                return Y;
            }
            case 4: {
                final ConnectableItem pairedDevice = (ConnectableItem) this.first;
                final SearchUiState devicesViewState = (SearchUiState) this.third;
                final Composer composer = (Composer) _value;
                ((Integer) _flags).intValue();
                final int hash = RecomposeFlags.update(1);
                InputMethodMapper.PermissionRow(pairedDevice, devicesViewState, this.flag, (Function1) this.second, (Modifier) this.fourth, composer, hash);
                return Y;
            }
            case 3: {
                final ValueSource2 showSidebar2 = (ValueSource2) this.first;
                final ValueSource2 sidebarState2 = (ValueSource2) this.second;
                final DevicesViewModel devicesViewModel2 = (DevicesViewModel) this.third;
                final MutableState hasInitialSelection = (MutableState) this.fourth;

                final boolean f2 = this.flag;
                final Composer composer = (Composer) _value;
                final int hash = (Integer) _flags;

                // The body is skipped only when the two low flag bits equal 2 and the composer
                // allows skipping.
                if (((hash & 3) != 2 || !composer.getSkipping())) {
                    // Because && short-circuits, the ready state is read only when there is no
                    // initial selection and flag is clear; the sidebar needs all three conditions.
                    if (!((Boolean) hasInitialSelection.getValue()).booleanValue() && !f2 && ((ReadyState) showSidebar2.getValue()).ready) {
                        composer.startReplaceGroup(-147952306);

                        final SidebarSection currentSection = ((TabState) sidebarState2.getValue()).section;
                        final boolean e = composer.changedInstance(devicesViewModel2);
                        Object K = composer.rememberedValue();

                        // The sidebar callback is rebuilt only for a new view model instance.
                        if (e || K == Composer.Companion.getEmpty()) {
                            K = new TabCallback(devicesViewModel2, (byte) 4);
                            composer.updateRememberedValue(K);
                        }

                        AppComponents.showSidebar(currentSection, (Function0) K, null, composer, 0);

                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure balanced when no sidebar is
                        // drawn.
                        composer.startReplaceGroup(-147583282);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Y;
            }

            case 2: {
                final DeviceListType type2 = (DeviceListType) this.second;
                final Modifier modifier2 = (Modifier) this.fourth;

                final String e2 = (String) first;
                final Composer composer4 = (Composer) _value;
                ((Integer) _flags).intValue();
                int b4 = RecomposeFlags.update(1);

                Helpers.DeviceStatusChip(type2, modifier2, flag, e2, (Function0) third, composer4, b4);

                return Y;
            }
            case 1: {
                final UpdateInfo updateInfo2 = (UpdateInfo) this.first;
                final MutableState p4 = (MutableState) this.third;
                final MutableState p3 = (MutableState) this.second;
                final MutableState p2 = (MutableState) this.fourth;
                // The first argument tells whether the update is required, and the second is the
                // version info. All three states are written before updateInfo2 is null-checked,
                // so a null update info throws after the states have changed.
                p3.setValue((Boolean) _value);
                p4.setValue((AppVersionInfo) _flags);
                p2.setValue(Boolean.TRUE);
                final LazyValue2 statisticsHolder = AppUpdateStatisticsReporter.statisticsHolder;

                updateInfo2.getClass();
                final UpdateType updateType = ((Boolean) _value).booleanValue() ? UpdateType.RequiredUpdateShown : UpdateType.RecommendedUpdateShown;
                AppUpdateStatisticsReporter.reportStatistics(new UpdateStatistics(updateType, updateInfo2, null, this.flag, 4));
                return Y;
            }
            // Handles kind 0, the only kind not matched above, passing flag, text, both callbacks
            // and the modifier to ToggleRow.
            default: {
                final String availablePermissions = (String) this.first;
                final Function1 onPermissionChange = (Function1) this.second;
                final Function0 onConfirmClick = (Function0) this.third;
                final Modifier modifier = (Modifier) this.fourth;
                final Composer composer2 = (Composer) _value;
                ((Integer) _flags).intValue();
                final int hash = RecomposeFlags.update(1);


                CertUtils.ToggleRow(this.flag, availablePermissions, onPermissionChange, onConfirmClick, modifier, composer2, hash);

                return Y;
            }
        }
    }
}
