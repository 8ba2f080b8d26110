/*
 * Countdown over the given milliseconds with one-second ticks that are ignored; when it finishes,
 * it switches the controller's scanning state from TRUE to FALSE.
 */
package app.core;

import android.os.CountDownTimer;

public final class TimeoutCountDownTimer extends CountDownTimer {
    public final NearbyDevicesController controller;

    public TimeoutCountDownTimer(long j, NearbyDevicesController nearbyDevicesController) {
        super(j, 1000L);
        this.controller = nearbyDevicesController;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        NearbyDevicesController controller = this.controller;
        // A null or FALSE value is left untouched, so only a state still TRUE is changed.
        if (ObjectUtils.isEqual(controller.scanningState.getValue(), Boolean.TRUE)) {
            controller.scanningState.setValue(Boolean.FALSE);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
