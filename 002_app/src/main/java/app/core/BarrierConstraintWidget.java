/*
 * Computes a guideline-style position in a graph of resolution nodes. apply() runs first and hangs
 * this run's start node off the parent's start or end on one axis, with a signed margin. It also
 * makes the widget's own start and end depend on that node. update() later resolves the start
 * node, once it is ready, as a percentage of its first target's value.
 */
package app.core;

public final class BarrierConstraintWidget extends LayoutRun {
    @Override
    public final void update(RunDependency dependency) {
        ResolutionNode node = this.start;
        if (node.ready && !node.resolved) {
            // Rounds to the nearest integer by adding 0.5 and truncating. For example, a target
            // value of 301 with percent 0.5 gives 150.5 + 0.5 = 151. Only the first target is
            // read, and apply() is what adds it.
            node.resolve((int) ((((ResolutionNode) node.targets.get(0)).value * ((GuidelineWidget) this.widget).percent) + 0.5f));
        }
    }

    @Override
    public final void apply() {
        ConstraintWidget constraintWidget = this.widget;
        GuidelineWidget guideline = (GuidelineWidget) constraintWidget;
        int relativeBegin = guideline.relativeBegin;
        int relativeEnd = guideline.relativeEnd;
        int orientation = guideline.orientation;
        ResolutionNode node = this.start;
        if (orientation == 1) {
            // A relativeBegin other than -1 wins over relativeEnd. With neither one set, the node
            // is delegated to the parent end and no margin is set, so its position comes from the
            // percentage in update().
            if (relativeBegin != -1) {
                node.targets.add(constraintWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(node);
                node.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                node.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
                // The end offset is stored negated so that it counts back from the parent's end:
                // relativeEnd 20 gives a margin of -20.
                node.margin = -relativeEnd;
            } else {
                node.delegated = true;
                node.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
            }
            // Both ends of the widget become dependents of this one start node.
            connect(this.widget.horizontalRun.start);
            connect(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            node.targets.add(constraintWidget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(node);
            node.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            node.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
            node.margin = -relativeEnd;
        } else {
            node.delegated = true;
            node.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
        }
        connect(this.widget.verticalRun.start);
        connect(this.widget.verticalRun.end);
    }

    /**
     * Adds the edge in both directions: the target goes into the start node's dependents, and the
     * start node goes into the target's targets.
     */
    public final void connect(ResolutionNode target) {
        ResolutionNode node = this.start;
        node.dependents.add(target);
        target.targets.add(node);
    }

    public BarrierConstraintWidget(ConstraintWidget widget) {
        super(widget);
    }
}
