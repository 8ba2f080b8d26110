/*
 * Anchor on one side of a layout widget that may point at another widget's anchor with a margin.
 * Connecting registers this anchor in the target's dependents set, which lets the target walk back
 * to every anchor constrained to it. Reset undoes that link and clears the margins and any
 * resolved final value. A solver variable is created lazily and reused across resets.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
    public int finalValue;
    public boolean hasFinalValue;
    public ConstraintAnchor target;
    public SolverVariable variable;
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public final ConstraintWidget owner;
    public final int type;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin, int goneMargin) {
        if (target == null) {
            reset();
            return;
        }
        this.target = target;
        // The target's dependents set is created on its first connection, so a null set means
        // nothing has been attached yet, the last dependent has left, or reset cleared it.
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        HashSet targetDependents = this.target.dependents;
        if (targetDependents != null) {
            targetDependents.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
    }

    public final void collectDependents(int orientation, ArrayList list, WidgetGroup group) {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) dependents) {
                SharedUtils.resolveConstraintGroup(dependent.owner, orientation, list, group);
            }
        }
    }

    public final int getFinalValue() {
        if (!this.hasFinalValue) {
            // Reads as 0 until setFinalValue has been called, and again after reset.
            return 0;
        }
        return this.finalValue;
    }

    public final int getMargin() {
        // An owner with visibility 8 contributes no margin at all.
        if (this.owner.visibility == 8) {
            return 0;
        }
        int goneMargin = this.goneMargin;
        // Example: margin 16 and goneMargin 4 give 4 when the target's owner has visibility 8 and
        // 16 otherwise. With goneMargin left at Integer.MIN_VALUE the result is always margin.
        if (goneMargin != Integer.MIN_VALUE) {
            ConstraintAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return goneMargin;
            }
        }
        return this.margin;
    }

    // True if the anchor opposite to any dependent anchor is connected.
    public final boolean isDependentOppositeConnected() {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) dependents) {
                ConstraintWidget widget = dependent.owner;
                int dependentType = dependent.type;
                ConstraintAnchor opposite;
                // Maps the dependent's side to the opposite side of the same widget: ordinal 1 to
                // right, 2 to bottom, 3 to left and 4 to top.
                switch (CardContentsKt.ordinalOf(dependentType)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        opposite = null;
                        break;
                    case 1:
                        opposite = widget.rightAnchor;
                        break;
                    case 2:
                        opposite = widget.bottomAnchor;
                        break;
                    case 3:
                        opposite = widget.leftAnchor;
                        break;
                    case 4:
                        opposite = widget.topAnchor;
                        break;
                    default:
                        // An ordinal outside 0 to 8 raises an AssertionError naming the type.
                        throw new AssertionError(CardContentsKt.nameOf(dependentType));
                }
                if (opposite.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final void reset() {
        ConstraintAnchor target = this.target;
        if (target != null) {
            HashSet targetDependents = target.dependents;
            if (targetDependents != null) {
                targetDependents.remove(this);
                // The target's set is dropped once it empties, matching the lazy creation in
                // connect.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    public final void resetVariable() {
        SolverVariable variable = this.variable;
        if (variable == null) {
            // Created on first use; later calls reset the existing variable instead of allocating
            // a new one.
            this.variable = new SolverVariable(1);
            return;
        }
        variable.reset();
    }

    public final void setFinalValue(int finalValue) {
        this.finalValue = finalValue;
        this.hasFinalValue = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + CardContentsKt.nameOf(this.type);
    }
}
