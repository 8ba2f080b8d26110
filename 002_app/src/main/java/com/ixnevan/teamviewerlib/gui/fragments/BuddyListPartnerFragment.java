/*
 * Shows the buddies of one group in a list and lets the user open their details, add a computer or
 * partner, rename or delete the group, sign out, and start connections. The group id comes from
 * the constructor or from saved state. initGroup fetches the BuddyStore from the keep-alive object
 * and starts a login when it is offline. onOnline then rebuilds the list adapter for that id. The
 * refresh listener is registered in onResume and removed in onPause. A menu selection made while
 * paused is stored and replayed on resume, and the list scroll state is saved on pause and
 * restored on resume.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.teamviewerlib.Connectivity.ConnectionState;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.CacheManager;
import com.ixnevan.teamviewerlib.buddylist.Buddy;
import com.ixnevan.teamviewerlib.buddylist.BuddyStore;
import com.ixnevan.teamviewerlib.buddylist.BuddyState;
import com.ixnevan.teamviewerlib.buddylist.Computer;
import com.ixnevan.teamviewerlib.buddylist.Group;
import com.ixnevan.teamviewerlib.buddylist.KeepAliveListener;
import com.ixnevan.teamviewerlib.connection.ConnectionInfo;
import com.ixnevan.teamviewerlib.gui.ConfirmingCallback;
import com.ixnevan.teamviewerlib.gui.GroupListObserver;
import com.ixnevan.teamviewerlib.gui.MachineListAdapter;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.connect.ConnectTask;
import com.ixnevan.teamviewerlib.gui.guihelper.BuddyListAdapter;
import com.ixnevan.teamviewerlib.gui.guihelper.ConnectPromptDialog;
import com.ixnevan.teamviewerlib.gui.guihelper.GroupNameDialog;

import java.util.List;

public class BuddyListPartnerFragment extends BLFragment
{
	/**
	 * Group passed to the constructor or looked up again in onCreate; it stays null for a new
	 * group.
	 */
	Group mGroup;
	BuddyStore mBuddyManager;
	private Runnable mRefreshRunnable;
	BuddyListAdapter mAdapter;
	/**
	 * Id of the shown group; 0 means no group, which initGroup logs as an error and onOnline
	 * cannot find.
	 */
	private int mGroupId = 0;
	/**
	 * Set in onPause and cleared in onResume; while true, menu selections are only recorded, not
	 * acted on.
	 */
	private boolean mPaused = false;
	/**
	 * Last menu item chosen while paused, replayed by onResume and cleared again in onDestroyView.
	 */
	private MenuItem mPendingMenuItem = null;
	/**
	 * List view scroll state taken in onPause or onSaveInstanceState, or read back in onCreate,
	 * and reapplied in onResume.
	 */
	private Parcelable mPendingListviewState;
	private ListView mListview;
	View mContentView;

	public BuddyListPartnerFragment()
	{
		this(null);
	}

	public BuddyListPartnerFragment(Group mGroup)
	{
		this.mGroup = mGroup;
		if (mGroup != null)
		{
			mGroupId = mGroup.id;
		}
		else
		{
			mGroupId = 0;
		}
	}

	private void createNewComputer()
	{
		// Opens the new-computer details screen only if the store still knows this group;
		// otherwise it just logs and nothing is shown.
		if (mBuddyManager.getGroup(mGroupId) != null)
		{
			final BLFragment detailsFragment = new BuddyListDetailsComputerFragment(mGroupId);
			((MainActivity) getActivity()).showFragment(detailsFragment);
		}
		else
		{
			Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "createNewPartner: groupID is null");
			return;
		}
	}

	final void updateConnectionState()
	{
		ConnectionState state = ConnectivityAssist.getInstance().getState();

		// Only the connected state rebuilds the list; the other known states leave the current
		// adapter as it is.
		switch (state)
		{
			case disconnected:
			case connecting:
			case connectfailed:
			case connected_initialized:
				break;
			case connected:
				onOnline();
				break;
			default:
				Logger.error(BuddyListPartnerFragment.class.getSimpleName(), "unknown connection state in updateGUI");
				break;
		}
	}

	private void openItemDetails(int position)
	{
		BLFragment detailsFragment;

		// The position indexes the current adapter, so it must come from the same adapter instance
		// that built the list.
		Buddy item = (Buddy) mAdapter.getItem(position);
		if (item.isComputer())
		{
			detailsFragment = new BuddyListDetailsComputerFragment(item);
			((MainActivity) getActivity()).showFragment(detailsFragment);
		}
		else if (item.isPartner())
		{
			detailsFragment = new BuddyListDetailsPartnerFragment(item);
			((MainActivity) getActivity()).showFragment(detailsFragment);
		}
	}

	private void initGroup(int groupId)
	{
		mGroupId = groupId;
		if (mGroupId == 0)
		{
			Logger.error(BuddyListPartnerFragment.class.getSimpleName(), "invalid group id in oncreate");
		}

		// Must run before onOnline or deleteGroup, since both dereference mBuddyManager.
		mBuddyManager = TVApplication.getInstance().getKeepAlive().getBuddyStore();

		if (mBuddyManager != null)
		{
			// An offline store starts a login, and loginListener2 receives the result; a store in
			// any other state is used as is.
			if (mBuddyManager.getState() == BuddyState.offline)
			{
				Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "Buddylist Offline - trigger login");
				mBuddyManager.login(loginListener2);
			}
		}
	}

	private void reconnectOrLogin()
	{
		// Asks the user to confirm deleting the group; the Yes listener is expected to call
		// deleteGroup.
		AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
		ad.setTitle(ResString.partner_dialog_deleteGroupHeader);
		ad.setMessage(ResString.partner_dialog_deleteGroupBody);
		ad.setPositiveButton(ResString.yes, new DeleteGroupConfirmListener(BuddyListPartnerFragment.this));
		ad.setNegativeButton(ResString.no, new DeleteGroupCancelListener(this));

		ad.show();
	}

	final void deleteGroup()
	{
		// The fragment pops itself right away without waiting for the delete callback, which is
		// left to ConfirmingCallback.
		mBuddyManager.deleteGroup(mGroupId, new ConfirmingCallback(getActivity()));
		((MainActivity) getActivity()).getFragmentHelper().popBackStack();
	}

	private void createNewPartner()
	{
		if (mBuddyManager.getGroup(mGroupId) != null)
		{
			final BLFragment detailsFragment = new BuddyListDetailsPartnerFragment(mGroupId);
			((MainActivity) getActivity()).showFragment(detailsFragment);
		}
		else
		{
			Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "createNewPartner: groupID is null");
			return;
		}
	}

	/**
	 * Field initializers run at construction, so this listener exists before initGroup can pass it
	 * to login.
	 */
	KeepAliveListener loginListener2 = new LoginListener(this);

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// enable back navigation in actionbar
		if (((MainActivity) getActivity()).getCompatHelper() != null)
		{
			((MainActivity) getActivity()).getCompatHelper().setHomeEnabled(true);
		}

		// mContentView must be set before onOnline, which looks the list view up inside it.
		mContentView = inflater.inflate(LayoutRes.fragment_buddylistpartner, container, false);

		ListView groupDetailsListView = (ListView) mContentView.findViewById(IdRes.plGroupDetailsListView);
		initListView(groupDetailsListView);

		mListview = groupDetailsListView;

		// The observer wraps listUpdateRunnable and is the object onResume adds to and onPause
		// removes from the store.
		mRefreshRunnable = new GroupListObserver(getActivity(), listUpdateRunnable);

		// Loads the store before onOnline below uses it; with group id 0 the error is logged and
		// onOnline finds no group.
		initGroup(mGroupId);

		refreshConnectionState();
		onOnline();

		((MainActivity) getActivity()).setMenuResId(Menus.buddylistpartner_menu);

		if (mGroup != null)
			getActivity().setTitle(mGroup.getName());
		else
			getActivity().setTitle(ResString.newGroup);

		((MainActivity) getActivity()).reloadMenu();

		// A null or empty group hides the list and shows the placeholder view instead.
		if (mGroup == null || mGroup.getBuddies().size() == 0)
		{
			mListview.setVisibility(View.GONE);
			mContentView.findViewById(IdRes.plGroupDetailsListNoItems).setVisibility(View.VISIBLE);
		}

		return mContentView;
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			// The key matches the one written in onSaveInstanceState; initGroup must run first so
			// mBuddyManager is set before getGroup.
			mGroupId = savedInstanceState.getInt("m_GroupID");
			initGroup(mGroupId);
			mGroup = mBuddyManager.getGroup(mGroupId);
			mPendingListviewState = savedInstanceState.getParcelable("partnerListState");
		}

	}

	// connects to either computer or partner or prompts which computer if group contains > 1 computer
	public void connectToBuddy(final Buddy buddy, final boolean connectConfirm, final boolean connectsWithPW)
	{
		if (buddy != null)
		{
			// Fetched for every buddy, but only the confirm paths pass it on to ConnectTask.
			ConnectionInfo info = mBuddyManager.getConnectionInfo(buddy.id);
			// is computer
			if (buddy.partnerId == 0)
			{
				// A buddy with partnerId 0 is treated as a group of computers. For example,
				// confirm mode with onlineCount 2 and three computers connects straight to the
				// first computer in the list.
				List<Computer> clist = buddy.getComputers();

				// confirm mode with an online computer -> connect to the first one without dialog
				if (connectConfirm && buddy.onlineCount > 0 && clist.size() > 0)
				{
					new ConnectTask(String.valueOf(clist.get(0).id), "", info).start();
				}
				else
				{
					// connect computer with computer id and saved pw.
					if (clist.size() == 1)
					{
						Computer machine = clist.get(0);

						if (machine != null)
						{
							Buddy updatedComputer = mBuddyManager.getBuddy(machine.id);

							if (updatedComputer != null && connectsWithPW && updatedComputer.alias != null && !updatedComputer.alias.equals(""))
							{
								new ConnectTask(String.valueOf(machine.id), updatedComputer.alias, null).start();
							}
							else
							{
								// connect computer with PW prompt
								ConnectPromptDialog promptDialog = new ConnectPromptDialog(getActivity(), String.valueOf(machine.id), "", null);
								promptDialog.show();
							}
						}
						else
						{
							Logger.error(BuddyListPartnerFragment.class.getSimpleName(), "connectToBuddy: Machine was null");
						}
					}
					else
					{
						// connect group with multiple computers -> prompt select Computer
						if (clist.size() > 1)
						{
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setTitle(ResString.action_SelectMachine);

							MachineListAdapter adapter = new MachineListAdapter(getActivity(), buddy);

							builder.setAdapter(adapter, new MachineSelectListener(BuddyListPartnerFragment.this, adapter, connectsWithPW));

							builder.create();
							builder.show();

						}
					}
				}
			}
			else if (buddy.partnerId != 0)
			{
				// connect partner with PW prompting in any case if connections with pw , but there is no password
				if (!connectConfirm && connectsWithPW && (buddy.alias == null || buddy.alias.equals("")))
				{
					ConnectPromptDialog promptDialog = new ConnectPromptDialog(getActivity(), String.valueOf(buddy.partnerId), "", null);
					promptDialog.show();
				}
				// connect partner with non-empty pw without prompt
				else if (buddy.partnerId != 0 && !connectConfirm && connectsWithPW && buddy.alias != null)
				{
					new ConnectTask(String.valueOf(buddy.partnerId), buddy.alias, null).start();
				}
				else if (buddy.partnerId != 0 && connectConfirm)
				{
					// connect partner with confirmation
					new ConnectTask(String.valueOf(buddy.partnerId), buddy.alias, info).start();
				}
			}
		}
	}

	public void showDeleteBuddyDialog(String buddyName, int position)
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
		int message, title;

		Buddy b = (Buddy) mAdapter.getItem(position);
		if (b != null)
		{
			// Type 0 picks the machine wording for the dialog; every other type uses the partner
			// wording.
			if (b.type == 0)
			{
				message = ResString.partner_dialog_deleteBuddyBody_machine;
				title = ResString.partner_dialog_deleteBuddyHeader_machine;
			}
			else
			{
				message = ResString.partner_dialog_deleteBuddyBody;
				title = ResString.partner_dialog_deleteBuddyHeader;
			}

			builder1.setMessage(message).setTitle(title).setCancelable(true).setPositiveButton(ResString.yes, new DeleteBuddyConfirmListener(this, b)).setNegativeButton(ResString.no,
					new DeleteBuddyCancelListener(this));
			AlertDialog alert = builder1.create();
			alert.show();
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean itemHandled = false;

		if (mPaused)
		{
			// remember the item; it is handled again on resume
			mPendingMenuItem = item;

			// When paused, the five known ids report handled without acting, and onResume replays
			// them; any other id returns false, yet it is still stored as pending.
			if (item.getItemId() == IdRes.addBuddyMenu)
			{
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.addComputer)
			{
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.rename)
			{
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.delete)
			{
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.signout)
			{
				itemHandled = true;
			}
		}
		else
		{
			if (item.getItemId() == IdRes.addBuddyMenu)
			{
				createNewPartner();
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.addComputer)
			{
				createNewComputer();
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.rename)
			{
				GroupNameDialog renameDialog;
				// The dialog starts with the current group name, and RenameGroupListener gets the
				// id used to apply the new name.
				renameDialog = new GroupNameDialog(getActivity(), ResString.enterGroupName, mGroup.name, new RenameGroupListener(this, mGroupId), android.R.string.ok, android.R.string.cancel);
				renameDialog.create();
				renameDialog.show();
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.delete)
			{
				reconnectOrLogin();
				itemHandled = true;
			}
			else if (item.getItemId() == IdRes.signout)
			{
				// Signing out pops this screen and the one beneath it, then clears the
				// credentials.
				onOffline();
				clearCredentials();
				itemHandled = true;
			}
		}

		return itemHandled;
	}

	@Override public void onStart()
	{
		super.onStart();
	}

	private Runnable listUpdateRunnable = new ListUpdateRunnable(this);

	@Override public boolean onContextItemSelected(MenuItem item)
	{
		// Reads the selection from the adapter, set when the long press happened, rather than from
		// the menu info.
		BuddyListAdapter bla = (BuddyListAdapter) mListview.getAdapter();
		Object buddyobject = bla.getItem(bla.getSelectedPosition());

		if (!(buddyobject instanceof Buddy))
		{
			Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "no buddy clicked. adapter.getItem returns no buddy");
		}
		else
		{
			Buddy b = (Buddy) buddyobject;
			String buddyName = b.getName();

			// Item ids are enum ordinals, matching the ids given to the entries in
			// onCreateContextMenu; the method reports every item as handled.
			if (item.getItemId() == BuddyContextMenuItem.CONNECT_PW.ordinal())
			{
				connectToBuddy(b, false, true);
			}
			else if (item.getItemId() == BuddyContextMenuItem.CONNECT_CONFIRM.ordinal())
			{
				connectToBuddy(b, true, false);
			}
			else if (item.getItemId() == BuddyContextMenuItem.PROPERTIES.ordinal())
			{
				openItemDetails(bla.getSelectedPosition());
			}
			else if (item.getItemId() == BuddyContextMenuItem.DELETE.ordinal())
			{
				showDeleteBuddyDialog(buddyName, bla.getSelectedPosition());
			}
		}
		return true;
	}

	@Override public void onStop()
	{
		super.onStop();

		TVApplication.getInstance().onFragmentStopped(this);
	}

	@Override public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Both keys must match those read in onCreate.
		outState.putInt("m_GroupID", mGroupId);

		// Without a list view, a state read in onCreate is passed through so it survives another
		// save before a view exists.
		if (mListview != null)
		{
			mPendingListviewState = mListview.onSaveInstanceState();
			outState.putParcelable("partnerListState", mPendingListviewState);
		}
		else if (mPendingListviewState != null)
		{
			outState.putParcelable("partnerListState", mPendingListviewState);
		}
	}

	@Override public void onResume()
	{
		super.onResume();

		TVApplication.getInstance().onFragmentStarted(this);

		// Paired with removeListener in onPause under the same id, so updates arrive only while
		// the fragment is resumed.
		mBuddyManager.addListener(mRefreshRunnable, mGroupId);

		if (TVApplication.getInstance().getMainActivity() != null)
		{
			TVApplication.getInstance().getMainActivity().getCompatHelper().invalidateMenu();
		}
		else
		{
			Logger.error(BuddyListPartnerFragment.class.getSimpleName(), "onResume(): MainActivity is NULL");
		}

		refreshConnectionState();
		onOnline();

		// mPaused is cleared before replaying so the stored item takes the acting branch instead
		// of being recorded again.
		if (mPaused && mPendingMenuItem != null)
		{
			mPaused = false;
			onOptionsItemSelected(mPendingMenuItem);
			mPendingMenuItem = null;
		}

		mPaused = false;

		if (mPendingListviewState != null && mListview != null)
		{
			mListview.onRestoreInstanceState(mPendingListviewState);
		}
	}

	private Runnable pendingRunnable = new PendingRunnable(this);

	@Override public void onPause()
	{
		super.onPause();

		// Stops list refreshes and flushes the cache before the fragment leaves the foreground.
		mBuddyManager.removeListener(mRefreshRunnable, mGroupId);
		CacheManager.getInstance().flush();

		mPaused = true;

		if (mListview != null)
		{
			mPendingListviewState = mListview.onSaveInstanceState();
		}
	}

	@Override public void onDestroyView()
	{
		super.onDestroyView();
		// The view and its state are dropped with the view, so onResume skips the restore until a
		// new list view exists.
		mPendingMenuItem = null;
		mPendingListviewState = null;
		mListview = null;
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		BuddyListAdapter bla = (BuddyListAdapter) mListview.getAdapter();
		Object buddyobject = bla.getItem(bla.getSelectedPosition());

		if (!(buddyobject instanceof Buddy))
		{
			Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "no buddy clicked. adapter.getItem returns no buddy");
		}
		else
		{
			Buddy b = (Buddy) buddyobject;
			// Connect entries appear for type 0 buddies always, and for others only when
			// available.
			boolean bAddConnect = b.type == 0 || b.isAvailable();

			// Concatenating an empty string turns a null name into the text "null" instead of
			// failing.
			menu.setHeaderTitle(b.getName() + "");
			if (bAddConnect)
			{
				menu.add(Menu.NONE, BuddyContextMenuItem.CONNECT_PW.ordinal(), Menu.NONE, ResString.partner_context_menu_remoteUsingPW);
				menu.add(Menu.NONE, BuddyContextMenuItem.CONNECT_CONFIRM.ordinal(), Menu.NONE, ResString.partner_context_menu_remoteConfirm);
			}
			if (b.type == 0)
			{
				menu.add(Menu.NONE, BuddyContextMenuItem.PROPERTIES.ordinal(), Menu.NONE, ResString.partner_context_menu_properties_machine);
				menu.add(Menu.NONE, BuddyContextMenuItem.DELETE.ordinal(), Menu.NONE, ResString.partner_context_menu_delete_machine);
			}
			else
			{
				menu.add(Menu.NONE, BuddyContextMenuItem.PROPERTIES.ordinal(), Menu.NONE, ResString.partner_context_menu_properties);
				menu.add(Menu.NONE, BuddyContextMenuItem.DELETE.ordinal(), Menu.NONE, ResString.partner_context_menu_delete);
			}
		}
	}

	@Override protected void onOnline()
	{
		Logger.info(BuddyListPartnerFragment.class.getSimpleName(), "update group");

		// update currently opened group:

		if (mBuddyManager.getGroup(mGroupId) != null)
		{
			mAdapter = new BuddyListAdapter(getActivity(), mBuddyManager, mGroupId, mListview);
			ListView groupDetailsListView = (ListView) mContentView.findViewById(IdRes.plGroupDetailsListView);
			groupDetailsListView.setAdapter(mAdapter);
		}
		else
		{
			Logger.error(BuddyListPartnerFragment.class.getSimpleName(), "error accessing group");
		}
	}

	@Override protected void onOffline()
	{
		// pop this fragment and the one below it
		((MainActivity) getActivity()).getFragmentHelper().popBackStack();
		((MainActivity) getActivity()).getFragmentHelper().popBackStack();
	}
}
