/*
 * Shows how long the current connection has lasted as the preference summary, refreshed by a
 * repeating timer. Attaching creates and starts a RepeatingTimer that runs DurationTask. Each tick
 * calls updateDuration, which posts work to the main dispatcher. That work reads the start time of
 * ConnectionHistory's current connection and writes the elapsed time as HH:MM:SS.
 * onPrepareForRemoval stops the timer, and it relies on an earlier attach having created it.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import java.util.Date;
import java.util.TimerTask;

import shared.ConnectionHistory;
import shared.ConnectionInfo;
import shared.Dispatcher;
import shared.RepeatingTimer;

/**
 * Preference which shows and updates in real time the time of the duration of the session
 *
 */
public class TVSessionDurationPreference extends Preference
{
	/**
	 * Null until the first onAttachedToActivity. Replaced on each attach.
	 */
	private RepeatingTimer durationTimer;

	public TVSessionDurationPreference(Context context)
	{
		super(context);
	}

	public TVSessionDurationPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TVSessionDurationPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public TVSessionDurationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	private void updateDuration()
	{
		// The summary update is posted to the main dispatcher, so setSummary runs there whatever
		// thread the timer task fires on.
		Dispatcher.MAIN.post(new Runnable()
		{
			@Override
			public void run()
			{
				ConnectionInfo sessionInfo = ConnectionHistory.getInstance().getCurrentConnection();
				// With no current connection the summary is left as it was.
				if (sessionInfo != null)
				{
					Date currentDate = new Date();
					// Integer division truncates to whole seconds. For example, 3725900 ms gives
					// 3725.
					long duration = (currentDate.getTime() - sessionInfo.getStartTime().getTime()) / 1000;

					// Tracing 3725 s: hours = 1, leaving 125. Minutes = 2, leaving 5. Seconds = 5.
					// Hours are not capped, so 100 hours or more print with three digits.
					int hours = (int)(duration / 3600);
					duration -= (hours * 3600);

					int minutes = (int)(duration / 60);
					duration -= (minutes * 60);

					int seconds = (int)duration;

					// Each part below 10 gets a leading zero, so 1 h 2 min 5 s becomes "01:02:05".
					String hourPrefix = "";
					if (hours < 10)
						hourPrefix = "0";
					String minutePrefix = "";
					if (minutes < 10)
						minutePrefix = "0";
					String secondPrefix = "";
					if (seconds < 10)
						secondPrefix = "0";

					String dateString =
						hourPrefix + hours + ':' + minutePrefix + minutes + ':' + secondPrefix + seconds;

					TVSessionDurationPreference.this.setSummary(dateString);
				}
			}
		});
	}

	@Override
	protected void onAttachedToActivity()
	{
		super.onAttachedToActivity();

		// A new timer is created on every attach, so the one from an earlier attach is stopped
		// first. The last one is stopped in onPrepareForRemoval.
		if (durationTimer != null)
			durationTimer.stop();
		durationTimer = new RepeatingTimer(new DurationTask());
		durationTimer.start(1000);
	}

	@Override
	protected void onPrepareForRemoval()
	{
		super.onPrepareForRemoval();

		// Stopping the timer ends the ticks, so no summary updates are posted after removal.
		durationTimer.stop();
	}

	/**
	 * Periodic update task for duration timer
	 *
	 */
	class DurationTask extends TimerTask
	{
		private DurationTask()
		{
		}

		@Override
		public void run()
		{
			// Each tick only schedules the summary update. The real work happens on the main
			// dispatcher.
			updateDuration();
		}
	}
}
