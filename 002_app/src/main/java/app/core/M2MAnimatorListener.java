/*
 * Animator listener for a control view that moves between collapsed and expanded. It marks the
 * view expanded when an animation starts and clears that mark only if the animation ends in the
 * Collapsed state. At start it rescales the stored position fraction from the old track range to
 * the new one.
 */
package app.core;

import android.animation.Animator;

import com.ixnevan.remotecontrollib.gui.view.M2MControlView;

public final class M2MAnimatorListener implements Animator.AnimatorListener {
    public final M2MControlView controlView;

    public M2MAnimatorListener(M2MControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        M2MControlView controlView = this.controlView;
        if (controlView.state == PanelState.Collapsed) {
            controlView.expanded = false;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        M2MControlView controlView = this.controlView;
        controlView.expanded = true;
        FloatHolder floatHolder = controlView.positionState;
        int sourceStart = controlView.collapsedRadius;
        int targetStart = controlView.expandedRadius;
        int width = controlView.width;
        int targetEnd;
        int sourceEnd;
        // In the Collapsed state the source range runs from collapsedRadius to width minus it, and
        // the target range uses expandedRadius. In any other state the two roles are swapped.
        if (controlView.state == PanelState.Collapsed) {
            targetEnd = width - targetStart;
            sourceEnd = width - sourceStart;
        } else {
            targetEnd = width - sourceStart;
            sourceEnd = width - targetStart;
            int swap = targetStart;
            targetStart = sourceStart;
            sourceStart = swap;
        }
        // Map the current position from the old range onto the new one.
        int sourceRange = sourceEnd - sourceStart;
        // For example, width 100, collapsed radius 10, expanded radius 20, state Collapsed and
        // value 0.25 give a source range of 80. The position is round(10 + 20) = 30, and the new
        // value is (30 - 20) / 60, about 0.167.
        floatHolder.value = (float) (ComposeUtils5.roundToInt(sourceStart + floatHolder.value * sourceRange) - targetStart) / (targetEnd - targetStart);
    }
}
