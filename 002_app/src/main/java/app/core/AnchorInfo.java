/*
 * Holds the anchor for one FlexboxLayoutManager layout pass: an adapter position, a flex line
 * index, a pixel coordinate and whether layout starts from the end. reset returns every field
 * except perpendicularCoordinate to its unset value and recomputes layoutFromEnd from the
 * manager's flags. assignCoordinateFromPadding then fills coordinate from the manager's N helper.
 */
package app.core;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int perpendicularCoordinate;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        // perpendicularCoordinate starts at 0 and reset never changes it.
        this.perpendicularCoordinate = 0;
    }

    public final void assignCoordinateFromPadding() {
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        // When j() is false and F is set, the start-side coordinate is z minus N.getMode() rather
        // than N.getMode() itself; the end side uses N.getEndAfterPadding() in both paths.
        if (!flexboxLayoutManager.j() && flexboxLayoutManager.F) {
            this.coordinate = this.layoutFromEnd
                    ? flexboxLayoutManager.N.getEndAfterPadding()
                    : flexboxLayoutManager.z - flexboxLayoutManager.N.getMode();
            return;
        }
        AxisHelper axisHelper = flexboxLayoutManager.N;
        this.coordinate = this.layoutFromEnd ? axisHelper.getEndAfterPadding() : axisHelper.getMode();
    }

    public final void reset() {
        // -1 for both positions and Integer.MIN_VALUE for coordinate mark the anchor as not yet
        // found.
        this.position = -1;
        this.flexLinePosition = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        boolean horizontal = flexboxLayoutManager.j();
        int wrapMode = flexboxLayoutManager.C ? 1 : 0;
        if (horizontal) {
            // With C false, layoutFromEnd is true only when B equals 1; with C true this
            // expression yields false.
            this.layoutFromEnd = wrapMode == 0 ? flexboxLayoutManager.B == 1 : wrapMode == 2;
        } else {
            // This branch follows the same rule, but B must equal 3.
            this.layoutFromEnd = wrapMode == 0 ? flexboxLayoutManager.B == 3 : wrapMode == 2;
        }
    }

    public String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
    }
}
