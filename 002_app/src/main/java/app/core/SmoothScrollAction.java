/*
 * Holds one pending RecyclerView scroll request and applies it in apply, either as a jump to
 * targetPosition or as a smooth scroll by dx and dy. A set targetPosition wins and clears pending;
 * otherwise a pending request is checked, run, and counted, and a run of more than ten
 * back-to-back updates logs a warning.
 */
package app.core;

import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public int frequentUpdateCount;
    public BaseInterpolator interpolator;
    public boolean pending;
    public int targetPosition;

    public final void apply(RecyclerView recyclerView) {
        int position = this.targetPosition;
        // A non-negative position means a jump was requested; it is reset to -1 before the call so
        // the jump runs once.
        if (position >= 0) {
            this.targetPosition = -1;
            recyclerView.R(position);
            this.pending = false;
        } else if (this.pending) {
            BaseInterpolator baseInterpolator = this.interpolator;
            // An interpolator demands a positive duration, and without one duration must still be
            // at least 1, so a duration of 0 reaches the first error below.
            if (baseInterpolator == null || this.duration >= 1) {
                int duration = this.duration;
                if (duration >= 1) {
                    recyclerView.p0.c(this.dx, this.dy, duration, baseInterpolator);
                    this.frequentUpdateCount++;
                    if (this.frequentUpdateCount > 10) {
                        io.sentry.android.core.v0.c("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                    }
                    this.pending = false;
                    return;
                }
                ErrorThrower2.throwIllegalState("Scroll duration must be a positive number");
                return;
            }
            ErrorThrower2.throwIllegalState("If you provide an interpolator, you must set a positive duration");
        } else {
            // An apply with nothing pending resets the count, so only consecutive updates add up
            // toward the warning.
            this.frequentUpdateCount = 0;
        }
    }
}
