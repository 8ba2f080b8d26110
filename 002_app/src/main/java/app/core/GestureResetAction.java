/*
 * A zero-argument function bound to a GpuCanvas, where kind selects what it does. Kind 0 only
 * returns the canvas. Any other kind resets the canvas's gesture state and returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class GestureResetAction extends AbstractArityFunction implements Function0
{
    public final byte kind;
    public final GpuCanvas owner;
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final GpuCanvas owner = this.owner;
        Object result = owner;
        switch (kind) {
            case 0: {
                break;
            }
            // This clears the draw-list flag, the pressed state and all four velocityTracker
            // flags. It restores start offset, scale and rotation, empties the job's samples and
            // rewinds its index, and zeroes the last time and velocity, so the next gesture starts
            // with no data from this one.
            default: {
                final ObservableValue drawList = owner.drawList;
                final Boolean no = Boolean.FALSE;
                drawList.setValue(no);
                owner.setPressed(false);
                final BillingHolder velocityTracker = owner.velocityTracker;
                ((ObservableValue)velocityTracker.primaryFlag).setValue(no);
                ((ObservableValue)velocityTracker.secondaryFlag).setValue(no);
                ((ObservableValue)velocityTracker.tertiaryFlag).setValue(no);
                ((ObservableValue)velocityTracker.quaternaryFlag).setValue(no);
                owner.startOffset = Color3.TRANSPARENT;
                owner.scale = 1.0f;
                owner.rotation = 1.0f;
                final VelocityTracker2 job = owner.job;
                // With no job, only the sample-buffer step is skipped, and the rest of the reset
                // still runs.
                if (job != null) {
                    ArrayUtils.fill(null, job.samples);
                    job.index = 0;
                }
                owner.lastTime = Mode.DEFAULT;
                owner.lastVelocity = 0L;
                result = SentinelMarker.INSTANCE;
                break;
            }
        }
        return result;
    }
    
    public GestureResetAction(final GpuCanvas owner, final byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
