/*
 * Measures and lays out a screen scaffold in kind 1. Each slot is subcomposed and measured in
 * turn, and their sizes yield the FAB position, the FAB and snackbar offsets from the bottom, and
 * the content padding. The main content is measured last, and everything is then handed to one
 * placement block. Kind 0 only forwards the stored arguments to ItemList.render. Both kinds share
 * seven generic slots and one option byte, filled by the matching constructor and cast back in
 * invoke.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas in one class: kind 0 renders an item list, kind 1 measures and
 * places the scaffold slots (top bar, snackbar, FAB, bottom bar, main content).
 */
public final class ScaffoldLayout implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which branch invoke runs; it is set only by the constructors, 0 for the item list
     * and 1 for the scaffold.
     */
    public final byte kind;
    /**
     * Slots first to seventh hold the constructor arguments for the chosen kind, and invoke casts
     * them back, so each slot's type depends on kind.
     */
    public final Object first;
    public final Function second;
    public final Function third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * The FAB position for kind 1 and the defaults value for kind 0, narrowed to a byte.
     */
    public final byte option;

    /**
     * Kind 1 stores fab in the fourth slot and bottomBar in the fifth, matching the casts in the
     * layout branch.
     */
    public ScaffoldLayout(ScaffoldInsets insets, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 fab,
            int fabPosition, kotlin.jvm.functions.Function2 bottomBar, ScaffoldStateHolder stateHolder, ComposableBlock content) {
        kind = 1;
        this.first = insets;
        this.second = topBar;
        this.third = snackbar;
        this.fourth = fab;
        this.option = (byte) fabPosition;
        this.fifth = bottomBar;
        this.sixth = stateHolder;
        this.seventh = content;
    }

    public ScaffoldLayout(ArrayList items, Function0 onClick, Function1 onSelect, ListModel model,
            SelectionHandler selection, ItemAppearance appearance, ItemActions actions, int flags, int defaults) {
        // The defaults argument is kept in option and passed last to ItemList.render.
        kind = 0;
        this.first = items;
        this.second = onClick;
        this.third = onSelect;
        this.fourth = model;
        this.fifth = selection;
        this.sixth = appearance;
        this.seventh = actions;
        this.option = (byte) defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any kind other than 0 takes the layout branch.
        switch (this.kind) {
            case 0: {
                ArrayList items = (ArrayList) this.first;
                Function0 onClick = (Function0) this.second;
                Function1 onSelect = (Function1) this.third;
                ListModel model = (ListModel) this.fourth;
                SelectionHandler selection = (SelectionHandler) this.fifth;
                ItemAppearance appearance = (ItemAppearance) this.sixth;
                ItemActions actions = (ItemActions) this.seventh;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The incoming Integer in o2 is cast but otherwise ignored; the render call always
                // gets the fixed RecomposeScopeImplKt.updateChangedFlags(1) value.
                ItemList.render(items, onClick, onSelect, model, selection, appearance, actions, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1), this.option);
                return SentinelMarker.INSTANCE;
            }
            default: {
                ScaffoldInsets insets = (ScaffoldInsets) this.first;
                kotlin.jvm.functions.Function2 topBar = (kotlin.jvm.functions.Function2) this.second;
                kotlin.jvm.functions.Function2 snackbar = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function2 fab = (kotlin.jvm.functions.Function2) this.fourth;
                kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2) this.fifth;
                ScaffoldStateHolder stateHolder = (ScaffoldStateHolder) this.sixth;
                ComposableBlock content = (ComposableBlock) this.seventh;
                // In kind 1 the two arguments are the measuring scope and the incoming
                // constraints.
                DensityValue densityValue = (DensityValue) o1;
                LayoutConstraints constraints = (LayoutConstraints) o2;
                // Width and height are the maxima of the incoming constraints, so the scaffold
                // takes all the space it is allowed.
                int layoutWidth = LayoutConstraints.maxWidth(constraints.value);
                int layoutHeight = LayoutConstraints.maxHeight(constraints.value);
                // These constraints, derived through LayoutConstraints.copy, are used for the top
                // bar, bottom bar and main content; the snackbar and FAB get them shrunk by the
                // insets.
                long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
                // Insets are read once in pixels and reused for every slot below.
                int leftInset = insets.left(densityValue, densityValue.getLayoutDirection());
                int rightInset = insets.right(densityValue, densityValue.getLayoutDirection());
                int bottomInset = insets.bottom(densityValue);

                // Slots are subcomposed under their own LayoutSlot keys in the order top bar,
                // snackbar, FAB, bottom bar, main content; the main content comes last because it
                // needs the padding computed from the others.
                List topBarMeasurables = densityValue.subcompose(LayoutSlot.TopBar, topBar);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((MeasurableItem) topBarMeasurables.get(index)).measure(looseConstraints));
                }
                // Only the tallest top bar counts, and with none its height is 0; ties keep the
                // first because a candidate must be strictly taller.
                AbstractLayoutNode tallestTopBar = null;
                if (!topBarPlaceables.isEmpty()) {
                    tallestTopBar = (AbstractLayoutNode) topBarPlaceables.get(0);
                    int maxHeight = tallestTopBar.measuredHeight;
                    for (int index = 1; index < topBarPlaceables.size(); index++) {
                        AbstractLayoutNode candidate = (AbstractLayoutNode) topBarPlaceables.get(index);
                        if (maxHeight < candidate.measuredHeight) {
                            maxHeight = candidate.measuredHeight;
                            tallestTopBar = candidate;
                        }
                    }
                }
                int topBarHeight = tallestTopBar != null ? tallestTopBar.measuredHeight : 0;

                List snackbarMeasurables = densityValue.subcompose(LayoutSlot.Snackbar, snackbar);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                for (int index = 0; index < snackbarCount; index++) {
                    snackbarPlaceables.add(((MeasurableItem) snackbarMeasurables.get(index))
                            .measure(ConstraintsMath.offset(-leftInset - rightInset, -bottomInset, looseConstraints)));
                }
                AbstractLayoutNode tallestSnackbar = null;
                if (!snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = (AbstractLayoutNode) snackbarPlaceables.get(0);
                    int maxHeight = tallestSnackbar.measuredHeight;
                    for (int index = 1; index < snackbarPlaceables.size(); index++) {
                        AbstractLayoutNode candidate = (AbstractLayoutNode) snackbarPlaceables.get(index);
                        if (maxHeight < candidate.measuredHeight) {
                            maxHeight = candidate.measuredHeight;
                            tallestSnackbar = candidate;
                        }
                    }
                }
                int snackbarHeight = tallestSnackbar != null ? tallestSnackbar.measuredHeight : 0;
                // Width and height are tracked separately, so they may come from different
                // snackbar placeables.
                AbstractLayoutNode widestSnackbar = null;
                if (!snackbarPlaceables.isEmpty()) {
                    widestSnackbar = (AbstractLayoutNode) snackbarPlaceables.get(0);
                    int maxWidth = widestSnackbar.measuredWidth;
                    for (int index = 1; index < snackbarPlaceables.size(); index++) {
                        AbstractLayoutNode candidate = (AbstractLayoutNode) snackbarPlaceables.get(index);
                        if (maxWidth < candidate.measuredWidth) {
                            maxWidth = candidate.measuredWidth;
                            widestSnackbar = candidate;
                        }
                    }
                }
                int snackbarWidth = widestSnackbar != null ? widestSnackbar.measuredWidth : 0;

                // FABs are measured under the same inset-reduced constraints as the snackbar.
                List fabMeasurables = densityValue.subcompose(LayoutSlot.Fab, fab);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                for (int index = 0; index < fabCount; index++) {
                    AbstractLayoutNode placeable = ((MeasurableItem) fabMeasurables.get(index))
                            .measure(ConstraintsMath.offset(-leftInset - rightInset, -bottomInset, looseConstraints));
                    // An empty FAB takes no part in the layout
                    if (placeable.measuredHeight == 0 || placeable.measuredWidth == 0) {
                        placeable = null;
                    }
                    if (placeable != null) {
                        fabPlaceables.add(placeable);
                    }
                }
                // True when there is no FAB or every FAB measured with a zero side; in that case
                // no placement and no FAB offset are computed.
                boolean noFab = fabPlaceables.isEmpty();
                byte fabPosition = this.option;
                ChatListItem placement;
                if (!noFab) {
                    AbstractLayoutNode widestFab = null;
                    if (!fabPlaceables.isEmpty()) {
                        widestFab = (AbstractLayoutNode) fabPlaceables.get(0);
                        int maxWidth = widestFab.measuredWidth;
                        for (int index = 1; index < fabPlaceables.size(); index++) {
                            AbstractLayoutNode candidate = (AbstractLayoutNode) fabPlaceables.get(index);
                            if (maxWidth < candidate.measuredWidth) {
                                maxWidth = candidate.measuredWidth;
                                widestFab = candidate;
                            }
                        }
                    }
                    // A non-empty list guarantees a result here, so this null check cannot fail.
                    widestFab.getClass();
                    int fabWidth = widestFab.measuredWidth;
                    AbstractLayoutNode tallestFab = null;
                    if (!fabPlaceables.isEmpty()) {
                        tallestFab = (AbstractLayoutNode) fabPlaceables.get(0);
                        int maxHeight = tallestFab.measuredHeight;
                        for (int index = 1; index < fabPlaceables.size(); index++) {
                            AbstractLayoutNode candidate = (AbstractLayoutNode) fabPlaceables.get(index);
                            if (maxHeight < candidate.measuredHeight) {
                                maxHeight = candidate.measuredHeight;
                                tallestFab = candidate;
                            }
                        }
                    }
                    tallestFab.getClass();
                    int fabHeight = tallestFab.measuredHeight;
                    LayoutDir ltr = LayoutDir.Ltr;
                    int fabLeft;
                    // Position 0 is the start edge, 2 and 3 the end edge, anything else the center
                    if (fabPosition == 0) {
                        if (densityValue.getLayoutDirection() == ltr) {
                            fabLeft = densityValue.roundToPx(16.0F) + leftInset;
                        } else {
                            fabLeft = layoutWidth - densityValue.roundToPx(16.0F) - fabWidth - rightInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // This centers the FAB within the width left between the two insets, not
                        // within the whole width.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (densityValue.getLayoutDirection() != ltr) {
                        fabLeft = densityValue.roundToPx(16.0F) + leftInset;
                    } else {
                        // Example: with a width of 1080, a FAB 168 wide, no insets and 16dp =
                        // 42px, the end edge in left-to-right gives 1080 - 42 - 168 = 870, the
                        // start edge gives 42, and the center gives (1080 - 168) / 2 = 456.
                        fabLeft = layoutWidth - densityValue.roundToPx(16.0F) - fabWidth - rightInset;
                    }
                    placement = new ChatListItem(fabLeft, fabHeight, (byte) 2);
                } else {
                    placement = null;
                }

                List bottomBarMeasurables = densityValue.subcompose(LayoutSlot.BottomBar, bottomBar);
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((MeasurableItem) bottomBarMeasurables.get(index)).measure(looseConstraints));
                }
                AbstractLayoutNode tallestBottomBar = null;
                if (!bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = (AbstractLayoutNode) bottomBarPlaceables.get(0);
                    int maxHeight = tallestBottomBar.measuredHeight;
                    for (int index = 1; index < bottomBarPlaceables.size(); index++) {
                        AbstractLayoutNode candidate = (AbstractLayoutNode) bottomBarPlaceables.get(index);
                        if (maxHeight < candidate.measuredHeight) {
                            maxHeight = candidate.measuredHeight;
                            tallestBottomBar = candidate;
                        }
                    }
                }
                // Null means there is no bottom bar at all, unlike a bottom bar that measured 0
                // high; later steps fall back to the insets only on null.
                Integer bottomBarHeight = tallestBottomBar != null ? Integer.valueOf(tallestBottomBar.measuredHeight) : null;

                Integer fabOffsetFromBottom;
                if (placement != null) {
                    int fabPlacementHeight = placement.height;
                    int base;
                    int spacing;
                    // With a bottom bar and a position other than 3, the FAB sits 16dp above the
                    // bar; otherwise it sits 16dp above the bottom inset. Example: a bar of 168, a
                    // placement height of 168 and 16dp = 42 give 168 + 168 + 42 = 378 from the
                    // bottom.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        base = bottomBarHeight.intValue() + fabPlacementHeight;
                        spacing = densityValue.roundToPx(16.0F);
                    } else {
                        base = densityValue.roundToPx(16.0F) + fabPlacementHeight;
                        spacing = insets.bottom(densityValue);
                    }
                    fabOffsetFromBottom = spacing + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                // The snackbar goes above the FAB offset if there is a FAB, else above the bottom
                // bar, else above the bottom inset; a zero snackbar height gives offset 0.
                // Example: a snackbar of 144 over a FAB offset of 378 gives 522.
                int snackbarOffset = snackbarHeight != 0
                        ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                                : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.bottom(densityValue))
                        : 0;

                InsetsPadding insetsPadding = new InsetsPadding(insets, densityValue);
                // The top padding uses the top bar height whenever a top bar exists, even one 0
                // high, and the insets' top padding only when there is none; the bottom works the
                // same way with the bottom bar.
                float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.topPadding() : densityValue.toDp(topBarHeight);
                float bottomPadding = bottomBarHeight != null ? densityValue.toDp(bottomBarHeight.intValue())
                        : insetsPadding.bottomPadding();
                float startPadding = PaddingMath.startPadding(insetsPadding, densityValue.getLayoutDirection());
                float endPadding = PaddingMath.endPadding(insetsPadding, densityValue.getLayoutDirection());
                ContentPadding contentPadding = new ContentPadding(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored before the main content is subcomposed, and the wrapping
                // lambda gets the same holder, so content composed in this pass can read it.
                stateHolder.paddingState.setValue(contentPadding);
                MainContentLambda mainContentLambda = new MainContentLambda(content, stateHolder, (byte) 19);
                ComposableBlock mainContent = new ComposableBlock(-278021671, true, mainContentLambda);
                List mainMeasurables = densityValue.subcompose(LayoutSlot.MainContent, mainContent);
                ArrayList mainPlaceables = new ArrayList<>(mainMeasurables.size());
                int mainCount = mainMeasurables.size();
                for (int index = 0; index < mainCount; index++) {
                    // The main content is measured against the whole area with the loose
                    // constraints; the bars are not subtracted here.
                    mainPlaceables.add(((MeasurableItem) mainMeasurables.get(index)).measure(looseConstraints));
                }
                // invoke itself positions nothing; this block receives every measured list and the
                // computed offsets.
                ItemPlacementBlock placementBlock = new ItemPlacementBlock(mainPlaceables, topBarPlaceables,
                        snackbarPlaceables, bottomBarPlaceables, placement, layoutWidth, snackbarWidth, insets,
                        densityValue, layoutHeight, snackbarOffset, bottomBarHeight, fabPlaceables, fabOffsetFromBottom);
                // The scaffold reports its full maximum size, with SharedMaps.EMPTY as the third
                // layout argument.
                return densityValue.layout(layoutWidth, layoutHeight, SharedMaps.EMPTY, placementBlock);
            }
        }
    }
}
