package app.core;

import androidx.lifecycle.LiveData;

/**
 * The alarm counts of the monitored devices as the alarms overview observes them: acknowledged
 * and failed (needs attention).
 */
public interface IAlarmSumsViewModel {
    LiveData getAcknowledgedCount();

    LiveData getFailedCount();
}
