/*
 * Shows the buddy store's groups in a list, with menu actions to add a group and sign out.
 * a(LayoutInflater, ...) builds the view and calls onOnline, which creates a GroupListAdapter. k()
 * registers a GroupListObserver on the store and updates the adapter, while l() unregisters it,
 * marks the fragment paused and keeps the list's saved state. Menu items chosen while paused are
 * stored and replayed by k(), and m() drops every view reference and clears the CacheManager.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.teamviewerlib.CacheManager;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.buddylist.BuddyStore;
import com.ixnevan.teamviewerlib.gui.GroupListObserver;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.guihelper.GroupListAdapter;
import com.ixnevan.teamviewerlib.gui.guihelper.GroupNameDialog;
import com.ixnevan.teamviewerlib.gui.guihelper.GroupNameListener;

public class BuddyListGroupsFragment extends BLFragment {
    private View rootView;
    GroupListAdapter groupAdapter;
	private ListView groupListView;
	/**
	 * Fetched when the fragment object is created, so the keep-alive must already hold a store at
	 * that point.
	 */
	BuddyStore buddyManager = TVApplication.getInstance().getKeepAlive().getBuddyStore();
    private GroupListObserver dataObserver;
    /**
     * Set in l() and cleared in k(); while true, a(MenuItem) only records the item.
     */
    private boolean paused = false;
    private MenuItem pendingMenuItem = null;
	/**
	 * Filled from the Bundle in a(Bundle), and from the list in l() and e(); applied in k() and
	 * onOnline.
	 */
	private Parcelable listState = null;
	private Runnable refresher = new GroupRefreshTask(this);
	private GroupNameListener groupNameListener = new GroupNameResultListener(this);
	
	@Override
	public void l() {
		super.l();
        this.buddyManager.unregisterObserver(dataObserver);
        paused = true;
        // Kept here so k() can restore the list's position after resuming.
        if (null != this.groupListView) listState = this.groupListView.onSaveInstanceState();
	}

	@Override
	public void m() {
		super.m();
		this.pendingMenuItem = null;
		this.groupListView = null;
		this.rootView = null;
		this.groupAdapter = null;
		this.listState = null;
		// After this, k() needs a(LayoutInflater, ...) to run again, since it uses groupAdapter
		// and groupListView directly.
		CacheManager.getInstance().clear();
	}

	@Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
    }
    
    @Override
    public void a(Bundle savedInstanceState) {
    	super.a(savedInstanceState);
		if (null != savedInstanceState) {
        	listState = savedInstanceState.getParcelable("groupListState");
		}
    }
    
    @Override
    public void e(Bundle outState) {
        super.e(outState);
        // The live list state wins when the list exists; otherwise the last kept listState is
        // passed on so it is not lost.
        if (null != this.groupListView) {
    		listState = this.groupListView.onSaveInstanceState();
            outState.putParcelable("groupListState", listState);
        }
        else if (listState != null) outState.putParcelable("groupListState", listState);
    }

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (null != ((MainActivity)g()).getCompatHelper()) {
			((MainActivity)g()).getCompatHelper().setHomeButtonEnabled(false);
		}
		this.rootView = inflater.inflate(LayoutRes.fragment_buddylistgroups, container, false);
		// rootView must be set before onOnline, which looks up the list in it; groupListView is
		// still null here, so onOnline skips its restore and k() restores later.
		refreshConnectionState();
		this.onOnline();
		this.groupListView = (ListView) this.rootView.findViewById(IdRes.plGroupListView);
        a(groupListView);
		// The observer is created here but registered on the store only in k().
		this.dataObserver = new GroupListObserver(g(), refresher);
        this.groupListView.setOnItemClickListener(new GroupItemClickListener(this));
		((MainActivity)g()).setMenuResId(Menus.buddylistgroup_menu);
		((MainActivity)g()).setTitle(ResString.login_title);
		((MainActivity)g()).reloadMenu();
		return this.rootView;
	}
	
	@Override
	public void b() {
		super.b();
	}

	@Override
	public void c() {
		super.c();
		TVApplication.getInstance().onFragmentStopped(this);
	}

	@Override
    public void k() {
        super.k();
		TVApplication.getInstance().onFragmentStarted(this);
        this.buddyManager.registerObserver(dataObserver);
        groupAdapter.update();
        if (null != TVApplication.getInstance().getMainActivity()) {
            TVApplication.getInstance().getMainActivity().getCompatHelper().refresh();
        }
        else {
            Logger.d("BLFragment", "onResume(): MainActivity is NULL");
        }
        // Handle a menu item that was selected while paused
        if (paused && pendingMenuItem != null) {
        	paused = false;
        	a(pendingMenuItem);
        	pendingMenuItem = null;
        }
		paused = false;
        if (null != listState) this.groupListView.onRestoreInstanceState(listState);

    }

	@Override
	protected void onOnline() {
        // This local shadows the field, and the adapter is replaced on every call.
        ListView groupListView = (ListView) this.rootView.findViewById(IdRes.plGroupListView);
        groupAdapter = new GroupListAdapter(g(), buddyManager);
        groupListView.setAdapter(groupAdapter);
		if (null != listState && null != this.groupListView) this.groupListView.onRestoreInstanceState(listState);
	}

	@Override
	protected void onOffline() {
		((MainActivity)g()).d().b();
	}
	
	@Override
	public boolean a(MenuItem item) {
		// While paused, every item returns true and is stored; only the last one chosen is
		// replayed in k().
		if (paused) {
			// Remember the item so it is handled on resume
			this.pendingMenuItem = item;
			if (item.getItemId() == IdRes.addFolder) {
				return true;
			} else if (item.getItemId() == IdRes.signout) {
				return true;
			}
			return true;
		}
		this.pendingMenuItem = null;
        if (item.getItemId() == IdRes.addFolder) {
        	GroupNameDialog d = new GroupNameDialog(g(), ResString.enterGroupName, "", groupNameListener, android.R.string.ok, android.R.string.cancel);
        	d.create();
        	d.show();
        	return true;
        } else if (item.getItemId() == IdRes.signout) {
            // Credentials are cleared before onOffline runs.
            clearCredentials();
            onOffline();
            return true;
        }
		return false;
	}
}
