/*
 * Holds several Compose measure policies in one class, chosen by the kind byte. Some kinds measure
 * every child with the incoming constraints and size to the largest child. Others measure no
 * children and size to the min or max constraints. Each kind hands its placeables to its own
 * placement object. Any kind outside 0 to 8 runs a snackbar layout. It finds children tagged
 * action, dismissAction and text by layout id, measures the two buttons first and gives the text
 * the width left over. It then picks a single-line or multi-line height from the text's baselines.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements MeasurePolicy {
    /**
     * Shared instances for kinds 0 to 8; KIND_SPACER is the placement object that kind 4 passes to
     * layout.
     */
    public static final LayoutPolicy KIND_BOX_FIRST = new LayoutPolicy((byte) 0);
    public static final LayoutPolicy KIND_ROW = new LayoutPolicy((byte) 1);
    public static final LayoutPolicy KIND_COLUMN = new LayoutPolicy((byte) 2);
    public static final LayoutPolicy KIND_STACK = new LayoutPolicy((byte) 3);
    public static final LayoutPolicy KIND_EMPTY = new LayoutPolicy((byte) 4);
    public static final LayoutLambda KIND_SPACER = new LayoutLambda((byte) 2);
    public static final LayoutPolicy KIND_GRID = new LayoutPolicy((byte) 5);
    public static final LayoutPolicy KIND_FLOW = new LayoutPolicy((byte) 6);
    public static final LayoutPolicy KIND_OFFSET = new LayoutPolicy((byte) 7);
    public static final LayoutPolicy KIND_SNACKBAR = new LayoutPolicy((byte) 8);

    /**
     * Selects the branch in measure; a value outside 0 to 8 reaches the snackbar branch.
     */
    public final byte kind;

    public LayoutPolicy(byte b) {
        this.kind = b;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                // Kind 0 measures every child with the parent's constraints and keeps the largest
                // width and height among them.
                ArrayList arrayList = new ArrayList(list.size());
                int nMeasurables = list.size();
                int w = 0;
                int h = 0;
                for (int i = 0; i < nMeasurables; i = i + 1) {
                    Measurable measurable = (Measurable) list.get(i);
                    AbstractLayoutNode placeable = measurable.measure(constraints);
                    w = Math.max(w, placeable.width);
                    h = Math.max(h, placeable.height);
                    arrayList.add(placeable);
                }
                // With no children the size falls back to the minimum constraints instead of 0 by
                // 0.
                if (list.isEmpty()) {
                    w = Constraints2.minWidth(constraints);
                    h = Constraints2.minHeight(constraints);
                }
                return scope.layout(w, h, kotlin.collections.MapsKt.emptyMap(), new IndexedLambda(arrayList, (byte) 0));
            case 1:
                // Kind 1 measures nothing for zero children and reports 0 by 0; a single child
                // sets the size directly; more children use the largest width and height.
                switch (list.size()) {
                    case 0:
                        return scope.layout(0, 0, kotlin.collections.MapsKt.emptyMap(), EmptyPlacement.DEFAULT);
                    case 1:
                        AbstractLayoutNode singlePlaceable = ((Measurable) list.get(0)).measure(constraints);
                        return scope.layout(singlePlaceable.width, singlePlaceable.height, kotlin.collections.MapsKt.emptyMap(), new ObjectLambda(singlePlaceable, (byte) 7));
                    default:
                        ArrayList arrayList2 = new ArrayList(list.size());
                        int nMeasurables2 = list.size();
                        int w2 = 0;
                        int h2 = 0;
                        for (int i2 = 0; i2 < nMeasurables2; i2 = i2 + 1) {
                            AbstractLayoutNode placeable2 = ((Measurable) list.get(i2)).measure(constraints);
                            w2 = Math.max(w2, placeable2.width);
                            h2 = Math.max(h2, placeable2.height);
                            arrayList2.add(placeable2);
                        }
                        return scope.layout(w2, h2, kotlin.collections.MapsKt.emptyMap(), new PlaceablesAction(arrayList2, (byte) 0));
                }
            case 2:
                // Kind 2 measures all children but always takes the maximum constraints as its own
                // size.
                ArrayList arrayList3 = new ArrayList(list.size());
                int nMeasurables3 = list.size();
                for (int i3 = 0; i3 < nMeasurables3; i3 = i3 + 1) {
                    arrayList3.add(((Measurable) list.get(i3)).measure(constraints));
                }
                return scope.layout(Constraints2.maxWidth(constraints), Constraints2.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new IndexedLambda(arrayList3, (byte) 1));
            case 3:
                // Kind 3 measures no children and takes the minimum constraints.
                return scope.layout(Constraints2.minWidth(constraints), Constraints2.minHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new ToolbarAction2((byte) 12));
            case 4:
                // Kind 4 measures no children and fills the maximum constraints.
                return scope.layout(Constraints2.maxWidth(constraints), Constraints2.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), KIND_SPACER);
            case 5:
                // Kind 5 measures no children and takes the minimum constraints, with its own
                // placement object.
                return scope.layout(Constraints2.minWidth(constraints), Constraints2.minHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new LayoutLambda((byte) 28));
            case 6:
                // Kind 6 sizes like kind 0 but reports 0 by 0 when there are no children.
                ArrayList arrayList4 = new ArrayList(list.size());
                int nMeasurables4 = list.size();
                int w3 = 0;
                int h3 = 0;
                for (int i4 = 0; i4 < nMeasurables4; i4 = i4 + 1) {
                    AbstractLayoutNode placeable3 = ((Measurable) list.get(i4)).measure(constraints);
                    w3 = Math.max(w3, placeable3.width);
                    h3 = Math.max(h3, placeable3.height);
                    arrayList4.add(placeable3);
                }
                return scope.layout(w3, h3, kotlin.collections.MapsKt.emptyMap(), new IndexedLambda(arrayList4, (byte) 3));
            case 7:
                // Kind 7 fills the maximum in each bounded direction and uses 0 where that
                // direction is unbounded.
                return scope.layout(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : 0, Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : 0, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda((byte) 12));
            case 8:
                // Kind 8 measures no children and takes the minimum constraints.
                return scope.layout(Constraints2.minWidth(constraints), Constraints2.minHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new PlacementCallback((byte) 24));
            default:
                // Snackbar width is the maximum width capped at 600 dp.
                int totalWidth = Math.min(Constraints2.maxWidth(constraints), scope.dpToRoundedPx(600.0f));
                int actionCount = list.size();
                int actionIndex = 0;
                Object actionCandidate;
                // Linear search for the first child whose layout id is "action"; if none matches,
                // actionCandidate stays null and the action takes no space.
                while (true) {
                    if (actionIndex >= actionCount) {
                        actionCandidate = null;
                        break;
                    }
                    actionCandidate = list.get(actionIndex);
                    if (ObjectUtils.areEqual(ObjectUtils.getLayoutId((Measurable) actionCandidate), "action")) {
                        break;
                    }
                    actionIndex++;
                }
                Measurable actionM = (Measurable) actionCandidate;
                // Both buttons are measured with the incoming constraints before the text, because
                // the text's width depends on theirs.
                AbstractLayoutNode actionP = actionM != null ? actionM.measure(constraints) : null;
                int dismissCount = list.size();
                int dismissIndex = 0;
                Object dismissCandidate;
                while (true) {
                    if (dismissIndex >= dismissCount) {
                        dismissCandidate = null;
                        break;
                    }
                    dismissCandidate = list.get(dismissIndex);
                    if (ObjectUtils.areEqual(ObjectUtils.getLayoutId((Measurable) dismissCandidate), "dismissAction")) {
                        break;
                    }
                    dismissIndex++;
                }
                Measurable dismissM = (Measurable) dismissCandidate;
                AbstractLayoutNode dismissP = dismissM != null ? dismissM.measure(constraints) : null;
                int actionW = actionP != null ? actionP.width : 0;
                int actionH = actionP != null ? actionP.height : 0;
                int dismissW = dismissP != null ? dismissP.width : 0;
                int dismissH = dismissP != null ? dismissP.height : 0;
                // The text gets the width left after both buttons, less a further 8 dp when there
                // is no dismiss button, and never less than the min width. Example at density 1:
                // total 600, action 100, no dismiss gives 600 - 100 - 0 - 8 = 492.
                int textMaxW = totalWidth - actionW - dismissW - (dismissW == 0 ? scope.dpToRoundedPx(8.0f) : 0);
                int minTextW = Constraints2.minWidth(constraints);
                if (textMaxW < minTextW) {
                    textMaxW = minTextW;
                }
                int textCount = list.size();
                // Only the first child with layout id "text" is laid out, because the method
                // returns inside the loop.
                for (int textIndex = 0; textIndex < textCount; textIndex++) {
                    Measurable textM = (Measurable) list.get(textIndex);
                    if (!ObjectUtils.areEqual(ObjectUtils.getLayoutId(textM), "text")) {
                        continue;
                    }
                    // The text is measured with constraints built from textMaxW rather than the
                    // incoming ones.
                    AbstractLayoutNode textP = textM.measure(Constraints2.copyWithBounds(constraints, 0, textMaxW, 0, 0, 9));
                    int baselineFirst = textP.getAlignmentLinePosition(Colors3.FIRST_BASELINE);
                    int baselineLast = textP.getAlignmentLinePosition(Colors3.LAST_BASELINE);
                    // Buttons sit against the right edge: dismiss ends at totalWidth and the
                    // action ends where dismiss begins. With width 600, dismiss 48 and action 100,
                    // dismissX is 552 and actionX is 452.
                    int dismissX = totalWidth - dismissW;
                    int actionX = dismissX - actionW;
                    int containerHeight;
                    int textTopOffset;
                    int actionOffset;
                    // A single text line, or no usable baselines, centers everything vertically
                    if (baselineFirst == baselineLast || baselineFirst == Integer.MIN_VALUE || baselineLast == Integer.MIN_VALUE) {
                        // Height is the larger of SINGLE_LINE_HEIGHT and the taller button, and
                        // the text is centred in it. The action is shifted so its first baseline
                        // meets the text's. Example: height 48, text 20 tall with baseline 15,
                        // action baseline 12 gives textTopOffset 14 and actionOffset 15 + 14 - 12
                        // = 17.
                        containerHeight = Math.max(scope.dpToRoundedPx(ComposeUtils5.SINGLE_LINE_HEIGHT), Math.max(actionH, dismissH));
                        textTopOffset = (containerHeight - textP.height) / 2;
                        if (actionP != null) {
                            int actionBaseline = actionP.getAlignmentLinePosition(Colors3.FIRST_BASELINE);
                            if (actionBaseline != Integer.MIN_VALUE) {
                                actionOffset = baselineFirst + textTopOffset - actionBaseline;
                            } else {
                                actionOffset = 0;
                            }
                        } else {
                            actionOffset = 0;
                        }
                    } else {
                        // Multi-line text has its first baseline placed 30 dp from the top. The
                        // height grows past TWO_LINE_HEIGHT when the text needs more, and the
                        // action is centred vertically instead of baseline-aligned.
                        textTopOffset = scope.dpToRoundedPx(30.0f) - baselineFirst;
                        containerHeight = Math.max(scope.dpToRoundedPx(ComposeUtils5.TWO_LINE_HEIGHT), textP.height + textTopOffset);
                        if (actionP != null) {
                            actionOffset = (containerHeight - actionP.height) / 2;
                        } else {
                            actionOffset = 0;
                        }
                    }
                    // The dismiss button is centred vertically in both cases.
                    int dismissOffset = dismissP != null ? (containerHeight - dismissP.height) / 2 : 0;
                    return scope.layout(totalWidth, containerHeight, kotlin.collections.MapsKt.emptyMap(), new SnackbarPlacement(textP, textTopOffset, actionP, actionX, actionOffset, dismissP, dismissX, dismissOffset));
                }
                // Reached only when no child has layout id "text".
                CollectionUtils2.throwNoSuchElement("Collection contains no element matching the predicate.");
                ErrorThrower2.throwNotImplemented();
                return null;
        }
    }
}
