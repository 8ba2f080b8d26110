/*
 * One-shot countdown whose tick interval equals its whole duration. When it finishes, it passes
 * the stored value to the owner's updateTimestamp; ticks do nothing.
 */
package app.core;

import android.os.CountDownTimer;

public final class PollingCountDownTimer extends CountDownTimer {
    public final ConversationViewHolder owner;
    public final long onFinishValue;

    public PollingCountDownTimer(ConversationViewHolder owner, long millisInFuture, long onFinishValue) {
        super(millisInFuture, millisInFuture);
        this.owner = owner;
        this.onFinishValue = onFinishValue;
    }

    @Override
    public final void onFinish() {
        this.owner.updateTimestamp(this.onFinishValue);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
