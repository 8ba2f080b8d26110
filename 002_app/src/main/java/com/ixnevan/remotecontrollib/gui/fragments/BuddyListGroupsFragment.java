/*
 * Shows the partner list's groups in a ListView backed by a GroupListAdapter, and keeps the list's
 * scroll position while the fragment moves through its lifecycle. The constructor takes the shared
 * PartnerList from the application's keep-alive and builds the update runnable and the two
 * new-group dialog callbacks, each bound to this fragment; helper classes reach the list and
 * adapter through the static accessors. onCreate recovers the saved list state, onCreateView
 * builds the view and adapter, onResume subscribes to partner-list changes and refreshes, and
 * onPause unsubscribes and snapshots the scroll state. The state is read and written under the key
 * "groupListState".
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import common.ActivityTracker;
import common.BaseActionBarActivity;
import common.DialogCallback;
import common.DialogListenerInfo;
import common.GroupItemClickListener;
import common.GroupListAdapter;
import common.GroupListUpdateRunnable;
import common.HostActivity;
import common.NewGroupNegativeCallback;
import common.NewGroupPositiveCallback;
import common.PartnerList;
import common.PartnerListObserver;
import common.R;
import common.SimpleDialog;
import common.StatefulNavigator;
import common.ToolbarController;

public class BuddyListGroupsFragment extends BLFragment
{
  private View rootView;
  private ListView listView;
  private PartnerList partnerList;
  private GroupListAdapter groupAdapter;
  private PartnerListObserver groupsObserver;
  /**
   * Last captured ListView state. It is set in onCreate, onPause and onSaveInstanceState, applied
   * in populateFields and onResume, and cleared with the view.
   */
  private Parcelable listState;
  /**
   * Wrapped by the PartnerListObserver made in onCreateView, so it runs on partner-list changes
   * only while that observer is registered, between onResume and onPause.
   */
  private Runnable updateRunnable;
  /**
   * The field names match the listener names passed to addDialogListener in onOptionsItemSelected.
   */
  public DialogCallback newGroupPositive;
  public DialogCallback newGroupNegative;
  
  public BuddyListGroupsFragment()
  {
    partnerList = TVApplication.getInstance().getKeepAlive().getPartnerList();
    listState = null;
    updateRunnable = new GroupListUpdateRunnable(this);
    newGroupPositive = new NewGroupPositiveCallback(this);
    newGroupNegative = new NewGroupNegativeCallback(this);
  }
  
  // Accessors used by the helper listener classes
  public static PartnerList getPartnerList(BuddyListGroupsFragment fragment)
  {
    return fragment.partnerList;
  }
  
  public static GroupListAdapter getGroupAdapter(BuddyListGroupsFragment fragment)
  {
    return fragment.groupAdapter;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // A saved Bundle takes precedence. Only on a fresh creation is the navigator's stored state
    // for this fragment consulted, and that may be null.
    if (savedInstanceState != null)
    {
      listState = savedInstanceState.getParcelable("groupListState");
    }
    else
    {
      HostActivity activity = getActivity();
      if (activity != null)
      {
        if ((activity instanceof BaseActionBarActivity))
        {
          Bundle savedState = ((StatefulNavigator)((BaseActionBarActivity)activity).getNavigator()).getSavedState(this);
          if (savedState != null) {
            listState = savedState.getParcelable("groupListState");
          }
        }
        else
        {
          Logging.error("BLFragment", "activity no action bar instance");
        }
      }
      else {
        Logging.error("BLFragment", "onCreate: no activity");
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    HostActivity activity = getActivity();
    if (activity != null) {
      if ((activity instanceof BaseActionBarActivity))
      {
        BaseActionBarActivity actionBarActivity = (BaseActionBarActivity)activity;
        ToolbarController toolbar = actionBarActivity.getToolbarController();
        if (toolbar != null) {
          toolbar.setDisplayHomeAsUp(false);
        }
        actionBarActivity.setMenu(R.menu.buddylistgroup_menu);
        actionBarActivity.setTitle(R.string.login_title);
        actionBarActivity.invalidateMenu();
      }
      else
      {
        Logging.error("BLFragment", "onCreateView: !ActionBarActivity");
      }
    }
    // The view must exist before populateFields, which does nothing while rootView is null.
    rootView = inflater.inflate(R.layout.fragment_buddylistgroups, container, false);
    // On a fresh view, listView is assigned only after this call, so here populateFields attaches
    // the adapter but skips restoring listState. onResume applies it instead.
    populateFields();
    listView = ((ListView)rootView.findViewById(R.id.plGroupListView));
    setListView(listView);
    // A new observer is made for each view; it is registered in onResume and unregistered in
    // onPause.
    groupsObserver = new PartnerListObserver(updateRunnable);
    listView.setOnItemClickListener(new GroupItemClickListener(this));
    return rootView;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Opens a single-line input dialog for a group name, and wires its OK and Cancel buttons to
    // the callbacks named after the two DialogCallback fields.
    if (item.getItemId() == R.id.addFolder)
    {
      SimpleDialog dialog = new SimpleDialog();
      dialog.setTitle(R.string.enterGroupName);
      dialog.setLayout(R.layout.dialog_fragment_lineinput);
      dialog.setNegativeButton(17039360); // android.R.string.cancel
      dialog.setPositiveButton(17039370); // android.R.string.ok
      addDialogListener(new DialogListenerInfo("newGroupPositive", dialog.build(), DialogListenerInfo.ButtonType.Positive));
      addDialogListener(new DialogListenerInfo("newGroupNegative", dialog.build(), DialogListenerInfo.ButtonType.Negative));
      dialog.show();
      return true;
    }
    return false;
  }
  
  @Override
  protected boolean isSaveable()
  {
    return false;
  }
  
  @Override
  protected void populateFields()
  {
    // Before onCreateView has inflated the layout, nothing is populated.
    if (rootView != null)
    {
      ListView groupListView = (ListView)rootView.findViewById(R.id.plGroupListView);
      groupAdapter = new GroupListAdapter(getActivity(), partnerList);
      groupListView.setAdapter(groupAdapter);
      if ((listState != null) && (listView != null)) {
        listView.onRestoreInstanceState(listState);
      }
    }
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    ActivityTracker.getInstance().addListener(this);
    partnerList.registerObserver(groupsObserver);
    // Refreshing after the observer is registered shows any partner-list changes that happened
    // while the fragment was unsubscribed.
    groupAdapter.refresh();
    BaseActionBarActivity activity = (BaseActionBarActivity)ActivityTracker.getInstance().getCurrentActivity();
    if (activity != null) {
      activity.getToolbarController().update();
    } else {
      Logging.error("BLFragment", "onResume(): MainActivity is NULL");
    }
    // The scroll position is reapplied after the adapter refresh, so it is not lost to the
    // reloaded rows.
    if (listState != null) {
      listView.onRestoreInstanceState(listState);
    }
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Pairs with the registration in onResume, so list changes do not run the update runnable
    // while the fragment is paused.
    partnerList.unregisterObserver(groupsObserver);
    if (listView != null) {
      // This snapshot is what onResume reapplies when the fragment comes back.
      listState = listView.onSaveInstanceState();
    }
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    ActivityTracker.getInstance().removeListener(this);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Drops every reference to the destroyed view. Because listState is cleared too, a view later
    // recreated on this same instance starts without the old scroll position.
    listView = null;
    rootView = null;
    groupAdapter = null;
    listState = null;
    groupsObserver = null;
    groupAdapter = null;
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // With a live view a fresh snapshot is stored. Otherwise the last captured state, such as the
    // one from onPause, is written so it survives the missing view.
    if (listView != null)
    {
      listState = listView.onSaveInstanceState();
      outState.putParcelable("groupListState", listState);
    }
    else if (listState != null)
    {
      outState.putParcelable("groupListState", listState);
    }
  }
  
  @Override
  protected int getFragmentType()
  {
    return 1;
  }
}
