/*
 * Lists the buddy groups of the shared BuddyList and lets the user open, add, rename and delete
 * groups or log out. onCreate fetches the list from TVApplication, checks its connection state and
 * builds the GroupListAdapter. onResume registers a refresh task and a connectivity listener,
 * refreshes the adapter and checks the state again; onPause unregisters both.
 * refreshConnectionState starts the keep-alive and waits on a listener when the list is offline
 * while keep-alive connectivity exists, or rebuilds the group list when online. Back logs the
 * buddy list out before handing navigation to the hosting group activity.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.KeepAliveManager;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityService;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityState;
import com.ixnevan.teamviewerlib.buddy.BuddyGroup;
import com.ixnevan.teamviewerlib.buddy.BuddyList;
import com.ixnevan.teamviewerlib.buddy.BuddyListListener;
import com.ixnevan.teamviewerlib.buddy.ConnectionState;
import com.ixnevan.teamviewerlib.network.ConnectivityListener;
import com.ixnevan.teamviewerlib.network.ConnectivityMonitor;
import com.ixnevan.teamviewerlib.network.ConnectivityRegistration;
import com.ixnevan.teamviewerlib.gui.BuddyOperationCallback;
import com.ixnevan.teamviewerlib.gui.GroupListAdapter;
import com.ixnevan.teamviewerlib.gui.GroupNameCallback;
import com.ixnevan.teamviewerlib.gui.GroupNameDialog;
import com.ixnevan.teamviewerlib.gui.RefreshTask;

/**
 * activity class for partnerlist (groups overview)
 * shows the buddy groups 
 *
 */
public class PartnerListViewGroupsActivity extends Activity
{
	/** The buddy list. */
  BuddyList buddyList;
  
  /** the list adapter. */
  GroupListAdapter groupAdapter;
  
  /**
	 * refresh the connection state
	 * trigger login if needed
	 */
	final void refreshConnectionState()
	{
		// Offline with keep-alive connectivity starts the keep-alive only if the logout button is
		// on screen, and adds groupsListener either way. Online rebuilds the adapter. Other states
		// change nothing.
		if (buddyList != null && buddyList.getState() == ConnectionState.offline && ConnectivityService.getInstance().getState() == ConnectivityState.connectedToKeepAlive)
		{
			if (findViewById(R.id.plg_Logout).isShown())
			{
				KeepAliveManager.getInstance().start();
			}

			buddyList.addListener(groupsListener);
		}
		else if (buddyList != null && buddyList.getState() == ConnectionState.online)
		{
			showGroupList();
		}
	}
	
	/**
	 * refresh and display group list
	 */
	final void showGroupList()
	{
		// A new adapter replaces the old one on every call instead of updating it.
		groupAdapter = new GroupListAdapter(this, buddyList);
		ListView groupListView = (ListView)findViewById(R.id.plGroupListView);
        groupListView.setAdapter(groupAdapter);
	}
  
  /* (non-Javadoc)
   * @see android.app.Activity#onNewIntent(android.content.Intent)
   */
  @Override
  protected void onNewIntent(Intent intent)
  {
  	super.onNewIntent(intent);
  	// Only the connection state is rechecked; the new intent's extras are not read.
  	refreshConnectionState();
  }


  /**
	 * runnable run by the refresh task of the group list
	 */
  private Runnable groupRefreshTask =  new GroupsRefreshRunnable(this);

  /** refresh task registered with the buddy list while the activity is resumed */
  private Runnable refreshTask;

  /** callback for the new group dialog */
  GroupNameCallback newGroupCallback = new NewGroupCallback(this);

  /** onItemClick for group list */
  private AdapterView.OnItemClickListener itemClickListener = new GroupItemClickListener(this);

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed()
	{
		// Unlike the buddies screen, back here logs the buddy list out before navigating.
		buddyList.logout();
		PartnerListGroupActivity.instance.goBack();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onContextItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		try
		{
			// A null group, or an exception from a stale position or a missing adapter, ends in
			// return false.
			BuddyGroup group = (BuddyGroup) groupAdapter.getItem(info.position);

			if (group != null)
			{
				switch (item.getItemId())
				{
				case R.id.renameGroup:
					// The rename callback is bound to the group id captured now, not to the row
					// position.
					new GroupNameDialog(this.getParent(), group.groupName, new RenameGroupCallback(this, group.groupId)).show();
					return true;
				case R.id.deleteGroup:
					// Only empty groups are deleted. Otherwise a dialog with just an OK button is
					// shown, nothing is deleted, and the item still counts as handled.
					if (group.isEmpty())
						buddyList.deleteGroup(group.groupId, new BuddyOperationCallback(this));
					else
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(this.getParent());
						builder.setTitle(R.string.deleteGroupNotEmptyCaption);
						builder.setMessage(R.string.IDS_BUDDY_SERVERERROR_32);
						builder.setPositiveButton(R.string.ok, null);
						
						builder.show();
					}
					return true;
				default:
					return super.onContextItemSelected(item);
				}
			}
		}
		catch (Exception ex)
		{
			Log.error("PartnerlistGroupsActivity", "onContextItemSelected () Exception caught - maybe group was moved on other signed in account: " + ex.getMessage());
			ex.printStackTrace();
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partnerlist_view_groups);
		
		buddyList = TVApplication.getInstance().getBuddyListProvider().getBuddyList();
		// When the list is online this may already build the adapter. showGroupList still runs
		// unconditionally so groupAdapter exists before onResume calls refresh on it.
		refreshConnectionState();
		
		showGroupList();
		ListView groupListView = (ListView)findViewById(R.id.plGroupListView);
    groupListView.setOnItemClickListener(itemClickListener);
    registerForContextMenu(groupListView);

    ImageButton addGroupButton = (ImageButton)this.findViewById(R.id.plg_AddGroup);
    addGroupButton.setOnClickListener(new AddGroupClickListener(this));
    
    View logoutGroupButton = this.findViewById(R.id.plg_Logout);
    logoutGroupButton.setOnClickListener(new LogoutClickListener(this));
    
    // Built after the views; onResume registers it, so it must be set before the first resume.
    refreshTask = new RefreshTask(this, groupRefreshTask);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, view, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.partnerlist_group_context, menu);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The keep-alive is stopped only when this activity is destroyed, not on every pause as on
		// the buddies screen.
		KeepAliveManager.getInstance().stop();
	}
	
	/** Key down event listener to override backbutton behavior */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
			// The back key logs out and hands navigation to the group activity, consuming the
			// event; other keys go to the default handling.
			buddyList.logout();
			PartnerListGroupActivity.instance.goBack();
			handled = true;
		}

		if (!handled)
			handled = super.onKeyDown(keyCode, event);

		return handled;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = false;
		switch (item.getItemId())
		{
			// Id 1 logs out and finishes; id 2 opens an empty-named GroupNameDialog on the parent
			// with newGroupCallback.
			case 1:
				{
					buddyList.logout();
					finish();
					handled = true;
				}
			  break;
		  case 2:
				{
		      new GroupNameDialog(this.getParent(), "", this.newGroupCallback).show();
					handled = true;
				}
			  break;
		}
		return handled;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
  protected void onPause()
  {
	  super.onPause();
	  if (!ConnectivityMonitor.getInstance().unregister(this.connectivityListener))
	  	{
				Log.warning("PartnerlistGroupsActivity", "unregister connectivity changed listener failed");
		  }
	    
	  if (buddyList != null)
	  {
		  // The group refresh task is unregistered without a group id, unlike the buddies screen.
		  buddyList.unregisterRefresh(refreshTask);
	  }
  }

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
  public void onResume()
  {
	super.onResume();
	if (!ConnectivityMonitor.getInstance().register(this.connectivityListener,
            new ConnectivityRegistration()))
  	{
		Log.warning("PartnerlistGroupsActivity", "register connectivity changed listener failed");
	}
	
	if (buddyList != null)
	{
		buddyList.registerRefresh(refreshTask);
	}
	
	// groupAdapter must already exist here, which onCreate ensures through showGroupList.
	groupAdapter.refresh();
	
	//check connectivity here - trigger refresh if not online (maybe kickstart keepalive)
	refreshConnectionState();
  }

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
  public void onStart()
  {
	super.onStart();
	TVApplication.getInstance().activityStarted(this);
  }

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
  public void onStop()
  {
	super.onStop();
	TVApplication.getInstance().activityStopped(this);
  }

  /** Listener for buddylist refresh */
  private final BuddyListListener groupsListener = new GroupsOfflineListener(this);

  /** The connectivity listener (registered and unregistered according to activity state) */
  private final ConnectivityListener connectivityListener = new GroupsConnectivityListener(this);

}
