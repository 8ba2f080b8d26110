/*
 * Publishes the length of the current connection as text, refreshed once per second. The
 * constructor starts a RepeatingTimer whose DurationTimerTask calls updateDuration on each tick.
 * updateDuration reads the current history entry, formats it and hands the string to the main
 * executor, which stores it in durationData, the LiveData that getDuration returns. J_ stops the
 * timer, so no further ticks follow.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import androidx.lifecycle.LiveData;

import java.util.TimerTask;

import o.ConnectionHistory;
import o.DurationFormatter;
import o.DurationSource;
import o.HistoryEntry;
import o.RepeatingTimer;
import app.core.TaskExecutor;
import o.bnh;
import o.t;
import o.y;

public final class TVSessionDurationPreferenceViewModel extends y implements DurationSource
{
	class DurationTimerTask extends TimerTask
	{
		@Override
		public void run()
		{
			updateDuration();
		}
	}

	private final t<String> durationData;
	private final int updateIntervalMs = 1000;
	private final ConnectionHistory connectionHistory;
	private final RepeatingTimer durationTimer;

	public TVSessionDurationPreferenceViewModel(final ConnectionHistory connectionHistory)
	{
		this.durationData = new t<>();
		bnh.b(connectionHistory, "connectionHistory");

		this.connectionHistory = connectionHistory;

		durationTimer = new RepeatingTimer(new DurationTimerTask());
		// Ticking starts as soon as the object exists, before anything observes getDuration.
		durationTimer.start(updateIntervalMs);
	}

	@Override
	public void J_()
	{
		super.J_();
		durationTimer.stop();
	}

	@Override
	public LiveData<String> getDuration()
	{
		return durationData;
	}

	private void updateDuration()
	{
		// With no current entry, or when the formatter returns null, the method returns early and
		// the LiveData keeps its last value.
		HistoryEntry entry = connectionHistory.getCurrentEntry();
		if (entry == null)
		{
			return;
		}

		final String text = DurationFormatter.format(entry);
		if (text == null)
		{
			return;
		}

		// setValue is reached only through TaskExecutor.MAIN, never directly from the timer tick.
		TaskExecutor.MAIN.execute(new Runnable()
		{
			@Override
			public final void run()
			{
				durationData.setValue(text);
			}
		});
	}
}
