/*
 * Shows the buddies of one buddy group, chosen by the "KEY_GROUPID" intent extra, in a list whose
 * rows connect on click and offer connect, smart-access connect, edit and delete through a context
 * menu. loadGroupFromIntent reads the group id and fetches the shared BuddyList from
 * TVApplication. If the list is offline it attaches a login listener, then refreshGroupDetails
 * builds the adapter. onResume registers a refresh task for the group and a connectivity listener,
 * then syncBuddyList either starts the keep-alive and waits on an offline listener or redraws;
 * onPause undoes these steps and stops the keep-alive. Add and edit screens are started through
 * the parent activity with request codes 2 and 1, and their results are handled in
 * handleActivityResult.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.ConnectionStarter;
import com.ixnevan.teamviewerlib.KeepAliveManager;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityService;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityState;
import com.ixnevan.teamviewerlib.buddy.Buddy;
import com.ixnevan.teamviewerlib.buddy.BuddyGroup;
import com.ixnevan.teamviewerlib.buddy.BuddyList;
import com.ixnevan.teamviewerlib.buddy.BuddyListListener;
import com.ixnevan.teamviewerlib.buddy.BuddyMachine;
import com.ixnevan.teamviewerlib.buddy.ConnectionState;
import com.ixnevan.teamviewerlib.network.ConnectivityListener;
import com.ixnevan.teamviewerlib.network.ConnectivityMonitor;
import com.ixnevan.teamviewerlib.network.ConnectivityRegistration;
import com.ixnevan.teamviewerlib.connection.ConnectionParams;
import com.ixnevan.teamviewerlib.gui.BuddyOperationCallback;
import com.ixnevan.teamviewerlib.gui.MachineListAdapter;
import com.ixnevan.teamviewerlib.gui.RefreshTask;
import com.ixnevan.teamviewerlib.gui.extention.BuddyListAdapter;

/**
 * activity class for partnerlist (groups with buddies)
 * shows the buddies of one group
 *
 */
public class PartnerListViewBuddiesActivity extends Activity implements ActivityResultListener
{
	/** The buddy list. */
	BuddyList buddyList;
	
	/** Current groupId. */
	int groupId = 0;
	
	/** the list adapter. */
	BuddyListAdapter buddyAdapter;
	
	/**
	 * Created with this activity at construction time; it is added to the buddy list only in
	 * loadGroupFromIntent, and only when the list is offline at that moment.
	 */
	BuddyListListener loginListener = new BuddiesLoginListener(this);
	
	/**
	 * refresh the details of the group (buddies list)
	 */
	final void refreshGroupDetails()
	{
		Log.debug("PartnerlistGroupSelectedActivity", "update group");
		// A fresh BuddyListAdapter is built on every call instead of updating the old one. When
		// the group is not found, the previous adapter and title stay as they were, and
		// buddyAdapter stays null if no group was ever found.
		BuddyGroup group = buddyList.getGroup(groupId);
		if (group != null)
		{
			buddyAdapter = new BuddyListAdapter(this, buddyList, groupId);
			ListView buddyListV = (ListView)findViewById(R.id.plGroupDetailsListView);
			buddyListV.setAdapter(buddyAdapter);
			
			TextView groupName = (TextView)findViewById(R.id.plbGroupName);
			groupName.setText(group.groupName);
		}
		else
		{
			Log.error("PartnerlistGroupSelectedActivity", "error accessing group");
		}
	}
	
	/**
	 * load the group from intent parameter
	 * 
	 * @param intent the correct extras must be supplied in the intent
	 */
	private void loadGroupFromIntent(Intent intent)
	{
		// A missing extra yields 0, which is logged but not rejected, so loading goes on with
		// group 0 and getGroup decides whether anything is shown. The same groupId is the key for
		// registerRefresh and unregisterRefresh, so it has to match between onResume and onPause.
		groupId = intent.getIntExtra("KEY_GROUPID", 0);
        if (groupId == 0)
        {
        	Log.error("PartnerlistGroupSelectedActivity", "invalid group id in oncreate");
        }
        
        buddyList = TVApplication.getInstance().getBuddyListProvider().getBuddyList();
        // Without a buddy list nothing is loaded, and buddyAdapter keeps its earlier value.
        if (buddyList != null)
        {
        	// The login listener is attached only for an offline list; the details are drawn right
        	// away either way from whatever the list currently holds.
        	if (buddyList.getState() == ConnectionState.offline)
        	{
        		Log.debug("PartnerlistGroupSelectedActivity", "Buddylist Offline - trigger login");
        		buddyList.addListener(loginListener);
        	}

        	refreshGroupDetails();
        }
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		
		// Reloading from the new intent lets the same instance switch to another group without
		// being recreated.
		loadGroupFromIntent(intent);
	}
	
	/**
	 * Does the common actions for connecting a buddy.
	 *
	 * @param buddy the buddy to connect
	 * @param smartAccess the smart access
	 */
	final void connectToBuddy(Buddy buddy, boolean smartAccess)
	{
		if (buddy != null)
		{
			// A dyngateId of 0 marks a buddy reached through its machines; a nonzero id is
			// connected to directly. With machines, smart access is used if requested and
			// smartAccessCount > 0. Otherwise one machine opens ConnectActivity, two or more open
			// a chooser, and zero does nothing. Example: smartAccess true, smartAccessCount 2,
			// three machines means ConnectionStarter starts with machines.get(0).
			if (buddy.dyngateId == 0)
			{
				java.util.List<BuddyMachine> machines = buddy.getMachines();
				if (smartAccess && buddy.smartAccessCount > 0 && machines.size() > 0)
				{
					ConnectionParams cp = buddyList.getConnectionParams(buddy.buddyId);
					// Only the first machine's id is used, together with this buddy's connection
					// parameters, and no ConnectActivity is opened.
					ConnectionStarter.start(String.valueOf(machines.get(0).dyngateId), null, cp);
				} 
				else if (machines.size() == 1) //only one machine 
				{
					BuddyMachine m = machines.get(0);
					if (m != null)
					{
						Intent intent = new Intent(this, ConnectActivity.class);
						// The id goes out as a string extra, the same form the direct-id branch
						// below uses.
						intent.putExtra("KEY_DYNGATEID", String.valueOf(m.dyngateId));
						intent.putExtra("KEY_BUDDYID", m.buddyId);
						startActivity(intent);
					}
					else
					{
						Log.error("PartnerlistGroupSelectedActivity", "connectToBuddy: Machine was null");
					}
				}
				else if (machines.size() > 1) //more than one machine, show selection dialog
				{
					//Show dialog for machine selection
					AlertDialog.Builder builder2 = new AlertDialog.Builder(getParent());
					// The chooser uses the parent activity as its context, as the add and edit
					// screens do, and the same adapter is handed to MachineSelectionClickListener.
					builder2.setTitle(R.string.action_SelectMachine);
					MachineListAdapter adapter = new MachineListAdapter(this, buddy);
					builder2.setAdapter(adapter, new MachineSelectionClickListener(this, adapter));
					builder2.create();
					builder2.show();
				}
			}
			else //dyngateid specified -> quick connect
			{
				// A direct id with smart access requested starts nothing; only a plain connect
				// passes the id and stored password to ConnectActivity.
				if (buddy.dyngateId != 0 && smartAccess == false)
				{
					Intent intent = new Intent(this, ConnectActivity.class);
					intent.putExtra("KEY_DYNGATEID", String.valueOf(buddy.dyngateId));
					intent.putExtra("KEY_PASSWORD", buddy.password);
					startActivity(intent);
				}
			}
		}
	}
	
	/**
	 * Check connectivity and trigger refresh of the buddies list (in case of poor connectivity state)
	 */
	final void syncBuddyList()
	{
		//check connectivity here - trigger refresh if not online (maybe kickstart keepalive)
		if (buddyList != null && buddyList.getState() == ConnectionState.offline && ConnectivityService.getInstance().getState() == ConnectivityState.connectedToKeepAlive)
		{
			// The keep-alive is started only while the buddy list view is on screen, but the
			// offline listener is added even when it is not.
			if (findViewById(R.id.plGroupDetailsListView).isShown())
			{
				KeepAliveManager.getInstance().start();
			}
			buddyList.addListener(offlineListener);
		}
		else if (buddyList != null && buddyList.getState() == ConnectionState.online)
		{
			// Online means the adapter is rebuilt so refreshed data appears. Any other pairing,
			// such as offline without keep-alive connectivity, leaves the screen unchanged.
			refreshGroupDetails();
		}
	}
	
	/**
	 * Open new buddy details.
	 */
	final void openNewBuddyDetails()
	{
		// Uses buddyList directly, so it requires loadGroupFromIntent to have found a list.
		BuddyGroup group = buddyList.getGroup(groupId);
		if (group != null)
		{
			Intent intent = new Intent(this, BuddyDetailsActivity.class);
			// Edit mode 0 asks BuddyDetailsActivity for a new buddy in this group. Request code 2
			// matches the add case of handleActivityResult, and the request goes through the
			// parent activity.
			intent.putExtra("KEY_BUDDYEDITMODE", 0);
			intent.putExtra("KEY_GROUPID", group.groupId);
			getParent().startActivityForResult(intent, 2);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixnevan.teamviewerlib.activity.ActivityResultListener#handleActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public final void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 2:
		    	if (resultCode == Activity.RESULT_OK)
		    	{
		    		// Spaces are stripped, so "123 456 789" becomes "123456789" and parses to
		    		// 123456789. An empty string keeps dyngateId at 0. Non-numeric text, or a
		    		// value beyond int range such as "9999999999", throws NumberFormatException,
		    		// and the break leaves the switch without adding anything.
		    		String stringDyngateId = data.getStringExtra("KEY_DYNGATEID").replaceAll(" ", "");
		    		int dyngateId = 0;
		    		
		    		if(stringDyngateId.length()>0)
		    		{
						try
						{
							dyngateId = Integer.valueOf(stringDyngateId);
						}
						catch(NumberFormatException ex)
						{
							Log.error("PartnerlistGroupSelectedActivity", "onActivityResult() AddBuddyRequestCode - could not parse dyngateString="+stringDyngateId);
							break;
						}
		    		}
			    		
		    		// The outcome goes to addBuddyListener, while edit and delete report to a new
		    		// BuddyOperationCallback.
		    		buddyList.addBuddy(dyngateId, data.getStringExtra("KEY_ACCOUNTNAME"), data.getStringExtra("KEY_ALIAS"), data.getIntExtra("KEY_GROUPID", 0), data.getStringExtra("KEY_PASSWORD"), data.getStringExtra("KEY_NOTE"), addBuddyListener);
		    	}
				break;
			case 1:
		    	if (resultCode == Activity.RESULT_OK)
		    	{
		    		// Request code 1 comes from the edit entry of the context menu; only alias,
		    		// password and note are sent, keyed by the buddy id.
		    		buddyList.updateBuddy(data.getIntExtra("KEY_BUDDYID", 0), data.getStringExtra("KEY_ALIAS"), data.getStringExtra("KEY_PASSWORD"), data.getStringExtra("KEY_NOTE"), new BuddyOperationCallback(this));
		    	}
				break;
			default:
				if (resultCode == Activity.RESULT_OK)
				{
					// Unknown request codes are logged only when the result was OK; cancelled
					// results pass silently.
					Log.error("PartnerlistGroupSelectedActivity", "onActivityResult() unexpected requestCode="+requestCode);
				}
				break;
		}
	}
	
	/** refresh task registered with the buddy list while the activity is resumed */
	  private Runnable refreshTask;
	  
	  //runnable run by the refresh task
	  private Runnable pendingRunnable = new BuddiesRefreshRunnable(this);

	  /** onItemClick for buddy list (connect) */
	  AdapterView.OnItemClickListener itemClickListener = new BuddyItemClickListener(this);

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed()
	{
		// Back is handed to the hosting group activity instead of finishing this one; onKeyDown
		// does the same for the back key.
		PartnerListGroupActivity.instance.goBack();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onContextItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		boolean handled;

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		try
		{
			// Any exception during lookup or action, for example from a null buddyAdapter or a
			// stale position, is caught below and makes the item count as unhandled.
			Buddy buddy = (Buddy) buddyAdapter.getItem(info.position);

			switch (item.getItemId())
			{
			case R.id.connectBuddySmartAccess:
				connectToBuddy(buddy, true);
				handled = true;
				break;
			case R.id.connectBuddy:
				connectToBuddy(buddy, false);

				handled = true;
				break;
			case R.id.editBuddy:
				if (buddy != null)
				{
					Intent intent = new Intent(this, BuddyDetailsActivity.class);
					intent.putExtra("KEY_BUDDYEDITMODE", 1);
					intent.putExtra("KEY_BUDDYID", buddy.buddyId);
					intent.putExtra("KEY_GROUPID", buddy.group.groupId);
					intent.putExtra("KEY_ACCOUNTNAME", buddy.accountName);

					// A buddy without a direct id is passed as an empty string rather than "0".
					intent.putExtra("KEY_DYNGATEID", (buddy.dyngateId == 0) ? "" : String.valueOf(buddy.dyngateId));
					intent.putExtra("KEY_ALIAS", buddy.alias);
					intent.putExtra("KEY_PASSWORD", buddy.password);
					intent.putExtra("KEY_NOTE", buddy.note);

					// Request code 1 sends the edit result to the update case of
					// handleActivityResult.
					getParent().startActivityForResult(intent, 1);
				}
				// Edit and delete count as handled even when the buddy is null and nothing was
				// done.
				handled = true;
				break;
			case R.id.deleteBuddy:
				if (buddy != null)
				{
					buddyList.deleteBuddy(buddy.buddyId, new BuddyOperationCallback(this));
				}
				handled = true;
				break;
			default:
				handled = super.onContextItemSelected(item);
				break;
			}
		}
		catch (Exception ex)
		{
			Log.error("PartnerlistGroupSelectedActivity", "connectToBuddy: onContextItemSelected () Exception caught - maybe buddy was moved on other signed in account " + ex.getMessage());
			ex.printStackTrace();
			handled = false;
		}

		return handled;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partnerlist_view_groupdetails);
		
		ListView buddyListV = (ListView)findViewById(R.id.plGroupDetailsListView);
		buddyListV.setOnItemClickListener(itemClickListener);
		registerForContextMenu(buddyListV);
		// The RefreshTask has to exist before onResume registers it; it wraps pendingRunnable with
		// this activity.
		refreshTask = new RefreshTask(this, pendingRunnable);
		
		ImageButton addBuddyButton = (ImageButton)this.findViewById(R.id.plg_AddBuddy);
		addBuddyButton.setOnClickListener(new AddBuddyClickListener(this));
		addBuddyButton.setFocusableInTouchMode(true);
		// The group is loaded last, after the list view already has its click listener and context
		// menu.
		addBuddyButton.requestFocus();
		
        //load the group from intent 
		loadGroupFromIntent(getIntent());
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.partnerlist_buddy_context, menu);
		
		//remove smart access entry if not available
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Unlike onContextItemSelected, this lookup is not wrapped in a try block.
		Buddy buddy = (Buddy)buddyAdapter.getItem(info.position);
		if (buddy != null)
		{
			java.util.List<BuddyMachine> machines = buddy.getMachines();
			// The smart access entry is removed for a buddy with its own ID, no machines or no
			// smart access, as connectToBuddy starts nothing for them.
			if (buddy.dyngateId != 0 || buddy.smartAccessCount == 0 || machines.size() == 0)
			{
				menu.removeItem(R.id.connectBuddySmartAccess);
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Id 3 is the one onOptionsItemSelected maps to openNewBuddyDetails.
		menu.addSubMenu(0, 3, 0, R.string.newBuddy);
		return super.onCreateOptionsMenu(menu);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	/** Key down event listener to override backbutton behavior */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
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
			// Id 1 logs the buddy list out and closes this activity.
			case 1:
			{
				buddyList.logout();
				finish();
				handled = true;
			}
			break;
		case 3:
			{
				openNewBuddyDetails();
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
	public void onPause()
	{
		super.onPause();

		if (buddyList != null)
		{
			// Uses the same groupId that onResume passed to registerRefresh.
			buddyList.unregisterRefresh(refreshTask, groupId);
		}
		if (!ConnectivityMonitor.getInstance().unregister(this.connectivityListener))
		{
			Log.warning("PartnerlistGroupSelectedActivity", "unregister connectivity changed listener failed");
		}
		// The keep-alive is stopped unconditionally whenever this screen is paused, whether or not
		// syncBuddyList started it.
		KeepAliveManager.getInstance().stop();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onRestoreInstanceState(android.os.Bundle)
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		
		if (buddyList != null)
		{
			// Registration mirrors the unregistration in onPause, keyed by the current groupId.
			buddyList.registerRefresh(refreshTask, groupId);
		}
		// A failed registration is only logged. syncBuddyList then runs last, after both
		// registrations are in place.
		if (!ConnectivityMonitor.getInstance().register(this.connectivityListener, new ConnectivityRegistration()))
		{
			Log.warning("PartnerlistGroupSelectedActivity", "register connectivity changed listener failed");
		}
		
		// check connectivity here - trigger refresh if not online (maybe kickstart keepalive)
		syncBuddyList();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
	}

	/** Listener for buddylist refresh */
    private final BuddyListListener offlineListener = new BuddiesOfflineListener(this);
    
    /** The connectivity listener (registered and unregistered according to activity state) */
	private final ConnectivityListener connectivityListener = new BuddiesConnectivityListener(this);

   /**
	 * Listener for the result of adding a buddy
	 */
	private final BuddyListListener addBuddyListener = new AddBuddyListener(this);

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		// Start and stop are reported to TVApplication in pairs from onStart and onStop.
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

} // end Activity
