/*
 * View model for the connect screen. It holds the typed query text, checks it, and starts a
 * remote-control or M2M connection through the static connectors. It also builds the history
 * dropdown adapter, decides when history or the teaser shows, launches or promotes the
 * QuickSupport app, opens an email intent, and tracks crash flags in SharedPreferences. Change
 * listeners are held weakly. The EventHub subscription for history updates exists only while at
 * least one listener is registered, and each event is reposted to the main dispatcher before
 * listeners are told.
 */
package com.ixnevan.remotecontrolviewmodellib.connect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import shared.AppInstallHelper;
import shared.BaseViewModel;
import shared.ConnectionHistory;
import shared.Dispatcher;
import shared.EmailIntents;
import shared.EventHubListener;
import shared.EventParams;
import shared.HistoryAdapter;
import shared.HostAddress;
import shared.HtmlUtils;
import shared.IConnectViewModel;
import shared.Logging;
import shared.M2MConnector;
import shared.NetworkStatus;
import shared.R;
import shared.RemoteControlConnector;
import shared.StatisticsViewModel;
import shared.TextHelper;
import shared.ToastHelper;

public class ConnectViewModel extends BaseViewModel implements IConnectViewModel
{
	private final Context context;
	private final ConnectionHistory history;
	private final SharedPreferences preferences;
	private final EventHub eventHub;
	private final AppInstallHelper appHelper;
	private StatisticsViewModel statistics;

	/**
	 * WeakReference does not override equals, so registering the same listener twice adds two
	 * entries, and that listener is then notified twice per change.
	 */
	private final Set<WeakReference<IConnectViewModel.ChangeListener>> listeners = new HashSet<>();

	/**
	 * elapsedRealtime of the last submit that passed every check. Rejected submits do not move it.
	 */
	private long lastSubmitTime = 0;
	private static final int floodPreventionConnectDelayMs = 4000;

	/**
	 * Starts empty, so hasQueryText and shouldShowHistory work before any text is set.
	 */
	private String queryText = "";

	private final EventHubListener historyListener = new EventHubListener()
	{

		@Override
		public void handleEvent(EventHub.EventType eventId, EventParams params)
		{
			// Listener callbacks are posted to the main dispatcher rather than run on the thread
			// that delivers the event.
			Dispatcher.MAIN.post(new Runnable()
			{
				@Override
				public void run()
				{
					notifyListeners();
				}
			});
		}
	};

	/**
	 * Package-private constructor that takes the AppInstallHelper ready-made. The public one
	 * builds it from the QuickSupport package id and download page resources.
	 */
	ConnectViewModel(Context context, ConnectionHistory history, SharedPreferences preferences, EventHub eventHub, AppInstallHelper appHelper, StatisticsViewModel statistics)
	{
		this.context = context;
		this.history = history;
		this.preferences = preferences;
		this.eventHub = eventHub;
		this.appHelper = appHelper;
		this.statistics = statistics;
	}

	public ConnectViewModel(Context context, ConnectionHistory history, SharedPreferences preferences, EventHub eventHub, StatisticsViewModel statistics)
	{
		this(context, history, preferences, eventHub,
			new AppInstallHelper(context.getString(R.string.tv_package_id_qs), context.getString(R.string.tv_url_download_mobile_apps_web_page), context), statistics);
	}

	private void showDownloadPrompt(IConnectViewModel.QuickSupportHandler elevatedActionHandler)
	{
		String downloadUrl = context.getString(R.string.tv_url_download_mobile_apps_web_page);
		String downloadText = TextHelper.getFormattedString(R.string.tv_qs_promotion_download_no_browser_message, new Object[]{downloadUrl});
		elevatedActionHandler.showDownloadHint(downloadUrl, downloadText);
	}

	private boolean canSubmit(String host)
	{
		// Whitespace-only text is rejected here, but the untrimmed text is what later gets
		// connected.
		if (TextUtils.isEmpty(host.trim()))
		{
			Logging.error("ConnectViewModel", "submit: text is empty");
			return false;
		}

		// Local addresses are allowed even when the device reports no network connection.
		if (!HostAddress.isLocalAddress(host) && !NetworkStatus.isOnline())
		{
			ToastHelper.show(R.string.tv_connectNoConnection);
			return false;
		}

		long currentTime = SystemClock.elapsedRealtime();
		// Example: with the last accepted submit at 10000 ms, attempts at 13999 and 14000 are
		// refused and 14001 is accepted. The time is recorded before connecting, so a failed
		// attempt still starts a new 4000 ms window.
		if (currentTime <= lastSubmitTime + floodPreventionConnectDelayMs)
		{
			Logging.warning("ConnectViewModel", "FloodPrevention: Skipped submit(). Please wait " + floodPreventionConnectDelayMs + "ms between connection attempts");
			return false;
		}
		lastSubmitTime = currentTime;

		return true;
	}

	private void incrementCrashCount()
	{
		SharedPreferences.Editor editor = preferences.edit();
		// Raising CRASH_COUNT and clearing CRASH_OCCURED in the same synchronous commit means one
		// crash is counted once.
		int count = preferences.getInt("CRASH_COUNT", 0);
		editor.putInt("CRASH_COUNT", count + 1);
		editor.putBoolean("CRASH_OCCURED", false);
		editor.commit();
	}

	private void notifyListeners()
	{
		// Cleared references are skipped here but not removed; unregisterListener prunes them.
		for (WeakReference<IConnectViewModel.ChangeListener> listenerWeakReference : listeners)
		{
			IConnectViewModel.ChangeListener listener = listenerWeakReference.get();
			if (listener != null)
			{
				listener.onChanged();
			}
		}
	}

	private void sendStatistics()
	{
		if (statistics == null)
		{
			Logging.error("ConnectViewModel", "Sending GA statistics failed. ViewModel is null.");
			return;
		}

		statistics.sendStatistics();
	}

	@Override
	public HistoryAdapter createHistoryAdapter(Context context, final IConnectViewModel.AdapterCallback listener)
	{
		final HistoryAdapter adapter = new HistoryAdapter(context, R.layout.autocompletetextview_history_dropdown, history, new HistoryAdapter.Callback()
		{
			@Override
			public void onEntryAction()
			{
				listener.onAdapterEvent();
			}
		});

		return adapter;
	}

	@Override
	public void setQueryText(String text)
	{
		queryText = text;
		notifyListeners();
	}

	@Override
	public void openQuickSupport(QuickSupportHandler listener)
	{
		// Three steps in order: launch the installed QuickSupport app, or open its store page, or
		// finally show a download hint with the URL.
		Intent startIntent = appHelper.getLaunchIntent();

		if (startIntent != null)
		{
			startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			listener.startIntent(startIntent);
			return;
		}

		if (appHelper.openStore())
		{
			return;
		}

		//Download QS
		showDownloadPrompt(listener);
	}

	@Override
	public void sendEmail(EmailHandler eHandlerInterface)
	{
		Intent emailIntent = EmailIntents.createEmailIntent(context);

		// A null resolveActivity means no installed app can handle the email intent, so an error
		// is shown instead of starting it.
		if (emailIntent.resolveActivity(context.getPackageManager()) == null)
		{
			eHandlerInterface.showError(R.string.tv_sendEmail_ActivityNotFoundException);
		}
		else
		{
			eHandlerInterface.startIntent(emailIntent);
		}
	}

	@Override
	public void registerListener(ChangeListener listener)
	{
		// Only the first listener subscribes to history events, so the EventHub holds at most this
		// one subscription.
		boolean wereThereListeners = listeners.size() > 0;

		if (!wereThereListeners)
		{
			if (!eventHub.registerListener(historyListener, EventHub.EventType.EVENT_CONNECTION_HISTORY_IS_VALID))
			{
				Logging.warning("ConnectViewModel", "register history changed listener failed");
			}
		}

		listeners.add(new WeakReference<>(listener));
		// A new listener is called at once, so it reflects the current state without waiting for a
		// change.
		listener.onChanged();
	}

	@Override
	public void onConnectionResult(final boolean connectionSuccessful)
	{
		if (connectionSuccessful)
		{
			sendStatistics();
		}
	}

	@Override
	public void connect()
	{
		String host = queryText;
		if (canSubmit(host))
		{
			// The matching history entry, if any, is passed along with the host text.
			RemoteControlConnector.connect(host, history.lookupEntry(host));
		}
	}

	@Override
	public void copyToClipboard(String queryText)
	{
		String copyToClipboardLabel = context.getString(R.string.tv_qs_promotion_download_url_clipboard_label);
		if (!TextHelper.copyToClipboard(copyToClipboardLabel, queryText, context))
		{
			ToastHelper.show(context, R.string.tv_copy_to_clipboard_failed);
		}
	}

	@Override
	public void unregisterListener(ChangeListener listener)
	{
		Iterator<WeakReference<ChangeListener>> i = listeners.iterator();
		while (i.hasNext())
		{
			WeakReference<ChangeListener> listenerWeakReference = i.next();
			ChangeListener referent = listenerWeakReference == null ? null : listenerWeakReference.get();
			// Removes every entry that matches by equals, along with any whose referent has been
			// collected.
			if (referent == null || listener.equals(referent))
			{
				i.remove();
			}
		}

		// Unsubscribing happens once the set is empty, including when it was empty before this
		// call.
		if (listeners.size() == 0)
		{
			if (!eventHub.unregisterListener(historyListener))
			{
				Logging.warning("ConnectViewModel", "unregister history changed listener failed");
			}
		}
	}

	@Override
	public void connectM2M()
	{
		String host = queryText;
		if (canSubmit(host))
		{
			M2MConnector.connect(host, history.lookupEntry(host));
		}
	}

	@Override
	public boolean hasQueryText()
	{
		return queryText.length() > 0;
	}

	@Override
	public boolean shouldShowHistory()
	{
		// History shows only while nothing is typed and at least one entry exists.
		return queryText.length() == 0 && history.getEntries().size() > 0;
	}

	@Override
	public void clearHistory()
	{
		history.clear();
		notifyListeners();
	}

	@Override
	public boolean shouldShowTeaser()
	{
		final int crashCount = preferences.getInt("ESTABLISHED_RC_CONNECTION_COUNT", 0);
		final int connToPartnerCount = preferences.getInt("ESTABLISHED_M2M_CONNECTION_COUNT", 0);

		// Shown only when the stored RC connection count is exactly 5 and no M2M connection has
		// been counted. A count of 4 or 6 gives false.
		return connToPartnerCount == 0 && crashCount == 5;
	}

	@Override
	public CharSequence getTeaserText()
	{
		final String title = context.getString(R.string.tv_teaser_title);
		final String teaser = context.getString(R.string.tv_teaser_main_content);
		final String storeName = context.getString(R.string.tv_teaser_app_name);
		final String teaserStoreHint = TextHelper.getFormattedString(R.string.tv_teaser_download, new Object[]{"<b>" + storeName + "</b>"});
		// The pieces are joined and parsed as HTML: a bold italic title, a blank line, the body,
		// another blank line, then the download hint with the store name in bold.
		CharSequence text = HtmlUtils.fromHtml("<b><i>" + title + "</i></b><br/><br/>" + teaser + "<br/><br/>" + teaserStoreHint);
		return text;
	}

	@Override
	public CharSequence getQuickSupportButtonText()
	{
		boolean isQsInstalled = appHelper.isInstalled();

		return context.getText(isQsInstalled ? R.string.tv_qs_promotion_open : R.string.tv_qs_promotion_download);
	}

	@Override
	public boolean hasCrashOccurred()
	{
		// Reading true has a side effect: the count rises and the flag is cleared, so a second
		// call returns false until the flag is set again.
		boolean crashOccurred = preferences.getBoolean("CRASH_OCCURED", false);

		if (crashOccurred)
		{
			incrementCrashCount();
		}
		return crashOccurred;
	}
}
