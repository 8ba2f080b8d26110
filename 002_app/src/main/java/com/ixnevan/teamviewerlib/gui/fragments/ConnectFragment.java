/*
 * Runs the start screen where the user enters a remote ID or picks one from the connection
 * history. When the view is built, it records the display size in settings and app config and
 * wires the connect, editor, history and demo listeners. It also turns a stored crash flag into a
 * one-time dialog that offers to send a report. connectToPartner opens the prompt dialog only
 * while connected to keep-alive and otherwise shows a no-connection message. The history listener
 * is registered in onResume and unregistered in onStop.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnevan.teamviewerlib.AppConfig;
import com.ixnevan.teamviewerlib.AppEnvironment;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.Settings;
import com.ixnevan.teamviewerlib.SettingKey;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.ConnectionState;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.events.EventBus;
import com.ixnevan.teamviewerlib.events.EventListener;
import com.ixnevan.teamviewerlib.events.HistoryChangedEvent;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.guihelper.ConnectPromptDialog;
import com.ixnevan.teamviewerlib.gui.guihelper.HistoryAdapter;
import com.ixnevan.teamviewerlib.gui.guihelper.InstantAutoComplete;

import java.util.List;

public class ConnectFragment extends TVMainFragment
{
	/**
	 * Adapter holding the connection history for the ID field's drop-down.
	 */
	ArrayAdapter mHistoryAdapter;

	/**
	 * Stores the display size in the settings and in the app config.
	 */
	private void storeScreenSize()
	{
		Display disp = getActivity().getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		disp.getMetrics(dm);

		// already in physical pixels
		int dispWidth = dm.widthPixels;
		int dispHeight = dm.heightPixels;
		Logger.info("ConnectFragment", "Display is " + dispWidth + "x" + dispHeight + ", Pixelformat=" + disp.getPixelFormat());
		Settings.set(SettingKey.LocalScreenWidth, dispWidth);
		Settings.set(SettingKey.LocalScreenHeight, dispHeight);

		// also store the screen rect in the app config
		Rect r = new Rect(0, 0, dispWidth, dispHeight);
		AppConfig.getInstance().setLocalScreenRect(r);
	}

	View rootView;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (((MainActivity) getActivity()).getCompatHelper() != null)
		{
			((MainActivity) getActivity()).getCompatHelper().setHomeEnabled(false);
		}

		rootView = inflater.inflate(LayoutRes.fragment_connect, container, false);

		storeScreenSize();

		// get shared preference
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// Without preferences, no buttons get listeners, and only the menu and title are set.
		if (sp != null)
		{
			// how often we have connected?
			int connectionCount = sp.getInt("STAT_COUNT_CONNECTIONS", 0);

			// has crash occured?
			boolean crashFlag = sp.getBoolean("CRASH_OCCURED", false);

			Button connectButton = (Button) rootView.findViewById(IdRes.connectButton);
			final InstantAutoComplete remoteIDcontrol = (InstantAutoComplete) rootView.findViewById(IdRes.mainEnterID);

			connectButton.setOnClickListener(new ConnectButtonListener(this, remoteIDcontrol));

			remoteIDcontrol.setOnEditorActionListener(new EditorActionListener(this));

			List connectHistory = AppEnvironment.getInstance().getHistory();

			// Custom adapter
			mHistoryAdapter = new HistoryAdapter(getActivity(), LayoutRes.autocompletetextview_history_dropdown, connectHistory);
			remoteIDcontrol.setAdapter(mHistoryAdapter);
			remoteIDcontrol.setOnItemClickListener(new HistoryItemClickListener(this, remoteIDcontrol));

			Button historyButton = (Button) rootView.findViewById(IdRes.historyButton);

			//update history visibility
			if (connectHistory.size() == 0)
			{
				// The button is hidden when the history is empty, but it still gets its listener
				// below.
				historyButton.setVisibility(View.GONE);
			}

			historyButton.setOnClickListener(new HistoryButtonListener(this, remoteIDcontrol));

			// show a dialog if crash has occurred
			if (crashFlag)
			{

				// crash count is incremented and the crash flag reset
				SharedPreferences.Editor prefsEditor = sp.edit();
				// The flag is cleared and saved before the dialog shows, so a crash is reported
				// once. For example, a count of 2 becomes 3.
				int crashCount = sp.getInt("CRASH_COUNT", 0);
				prefsEditor.putInt("CRASH_COUNT", ++crashCount);
				prefsEditor.putBoolean("CRASH_OCCURED", false);
				prefsEditor.commit();

				// show dialog if crashes have been caught
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage(ResString.errorMessage_CrashMessageText);
				builder.setTitle(ResString.errorMessage_CrashMessageCaption);

				builder.setNegativeButton(ResString.no, null);
				// Only the positive button acts; "no" closes the dialog and leaves the already
				// cleared flag as is.
				builder.setPositiveButton(ResString.send, new SendCrashReportListener(this));
				builder.show();
			}

			// show demo button if it is first connection
			if (connectionCount == 0)
			{
				((LinearLayout) rootView.findViewById(IdRes.demoButtonLayout)).setVisibility(View.VISIBLE);

				Button demoButton = (Button) rootView.findViewById(IdRes.demoButton);

				demoButton.setOnClickListener(new DemoButtonListener(this));
			}
		}
		else
		{
			Logger.error("ConnectFragment", "shared preference is null");
		}

		((MainActivity) getActivity()).setMenuResId(Menus.connect_menu);
		((MainActivity) getActivity()).setTitle(ResString.teamviewer);

		((MainActivity) getActivity()).reloadMenu();

		return rootView;
	}

	public void connectWithPassword(String password)
	{
		// Reads the ID from the inflated view, so it needs onCreateView to have run.
		final InstantAutoComplete remoteIDcontrol = (InstantAutoComplete) rootView.findViewById(IdRes.mainEnterID);
		String id = remoteIDcontrol.getText().toString();
		connectToPartner(id, password);
	}

	public void connectToPartner(String remoteID, String passwd)
	{

		// Without a keep-alive connection, no dialog opens and the user only sees a message.
		if (ConnectivityAssist.getInstance().getConnectionState() == ConnectionState.connectedToKeepAlive)
		{
			ConnectPromptDialog promptDialog = new ConnectPromptDialog(getActivity(), remoteID, passwd, null);
			promptDialog.create();
			promptDialog.show();
		}
		else
		{
			TVApplication.showStringMessage(ResString.connectNoConnection, getActivity());
		}
	}

	@Override public void onStart()
	{
		super.onStart();

		TVApplication.getInstance().onFragmentStarted(this);
	}

	@Override public void onStop()
	{
		super.onStop();

		TVApplication.getInstance().onFragmentStopped(this);

		// unregister eventbus listener for history changes
		if (!EventBus.getInstance().unregister(historyChangeListener))
			Logger.warning("ConnectFragment", "unregister history changed listener failed");
	}

	@Override public void onResume()
	{
		super.onResume();

		// register eventbus listener for history changes
		if (!EventBus.getInstance().register(historyChangeListener, new HistoryChangedEvent()))
			Logger.warning("ConnectFragment", "register history changed listener failed");

		if (TVApplication.getInstance().getMainActivity() != null)
		{
			TVApplication.getInstance().getMainActivity().getCompatHelper().refreshMenu();
		}
		else
		{
			Logger.error("ConnectFragment", "onResume(): MainActivity is null");
		}
	}

	/**
	 * One instance is fixed at construction and handed to both register and unregister.
	 */
	private final EventListener historyChangeListener = new HistoryChangeHandler(this);

	protected View.OnFocusChangeListener focusListener = new FocusChangeHandler(this);

	protected DialogInterface.OnClickListener dialogClickListener = new DialogClickHandler(this);
}
