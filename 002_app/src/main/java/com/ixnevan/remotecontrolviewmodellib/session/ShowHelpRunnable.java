/*
 * Runs on the main looper after a session shutdown and passes the target string to the view
 * model's dialog handlers, but only if no earlier runnable from the same listener has already done
 * so.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

final class ShowHelpRunnable implements Runnable
{
	final SessionEndListener listener;

	final String targetString;

	@Override
	public final void run()
	{
		if (!SessionEndListener.isHelpPosted(this.listener))
		{
			SessionEndListener.setHelpPosted(this.listener, true);
			ShowHelpActivityViewModel.showHelpTarget(this.listener.viewModel, this.targetString);
		}
	}

	ShowHelpRunnable(SessionEndListener listener, String targetString)
	{
		this.listener = listener;
		this.targetString = targetString;
	}
}
