/*
 * Edits an existing partner or adds a new one to the buddy store, using a form with account, alias
 * and notes fields and a group spinner. The view-building method a(LayoutInflater, ...) fills the
 * form from the buddy passed in and picks the spinner position from that buddy's group or from a
 * preselected group id. It locks the account field once a buddy id is known. buddyId, selectedItem
 * and changed are written to the Bundle in e() and read back in d(), and onOnline rebuilds the
 * group list and reloads the buddy by id. saveBuddy calls changeBuddy when buddyId is positive and
 * addBuddy otherwise, each through a ConfirmingCallback, and then calls g().d().b().
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.buddylist.Buddy;
import com.ixnevan.teamviewerlib.buddylist.BuddyStore;
import com.ixnevan.teamviewerlib.buddylist.Group;
import com.ixnevan.teamviewerlib.gui.ConfirmingCallback;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.guihelper.BackHandlingFragment;

public class BuddyListDetailsPartnerFragment extends BLFragment implements BackHandlingFragment {
    private Buddy buddy;
    /**
     * Zero means a new partner; any other value is looked up again in the store, replacing the
     * buddy reference in onOnline and a(LayoutInflater, ...).
     */
    private int buddyId;
    /**
     * Used only when greater than zero, to preselect the spinner entry whose Group.id matches; the
     * default 0 means no preselection.
     */
    private int groupId;
    private View rootView;
    private BuddyStore buddyStore;
    /**
     * One watcher instance is shared by all three text fields, so the same object is added in k()
     * and removed in l().
     */
    private TextWatcher textWatcher = new PartnerTextWatcher(this);
    /**
     * Spinner position to select; it is restored from the Bundle, computed in a(LayoutInflater,
     * ...) and applied there and in onOnline.
     */
    int selectedItem;
    @Override
	public void reconnectOrLogin() {
        // With changes pending the save dialog is shown instead of calling g().d().b() directly.
        if (this.changed) this.showSaveChangesDialog();
        else ((MainActivity)g()).d().b();
	}
    /**
     * Restored from "m_Changed"; when true, both the home item and reconnectOrLogin show the save
     * dialog first.
     */
    boolean changed = false;

    /**
     * Edits the given partner, or adds a new one if it is null.
     */
    public BuddyListDetailsPartnerFragment(Buddy buddy) {
        super();
        this.buddy = buddy;
        // A null buddy leaves buddyId at 0, which the rest of the class treats as adding a new
        // partner.
        if (this.buddy != null) {
            this.buddyId = this.buddy.id;
        }
    }
    
    /**
     * Used for add new partner.
     */
    public BuddyListDetailsPartnerFragment() {
    	this((Buddy)null);
    }

	/**
	 * Adds a new partner with the given group preselected.
	 */
	public BuddyListDetailsPartnerFragment(int groupId) {
		// Delegates with a null buddy so buddyId stays 0; groupId then only affects which spinner
		// entry is preselected.
		this();
		this.groupId = groupId;
	}

	@Override
	protected void onOnline() {
		Spinner groupSpinner;
        // Builds a fresh adapter from the store's current group list and reapplies the stored
        // selectedItem position.
        ArrayList<Group> groupList = this.buddyStore.getGroups();
        ArrayAdapter<Group> adapter = new ArrayAdapter<Group>(g(), LayoutRes.spinner_buddylistdetails, groupList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        groupSpinner = (Spinner) this.rootView.findViewById(IdRes.editPartnerGroupSpinner);
        groupSpinner.setAdapter(adapter);
        groupSpinner.setSelection(selectedItem);
		// If the store no longer has this id, buddy becomes null and the title is left unchanged.
		if (this.buddyId != 0) {
			this.buddy = this.buddyStore.getBuddy(this.buddyId);
			if (this.buddy != null) {
		    	g().setTitle(this.buddy.getName());
			}
		}
	}

	@Override
	protected void onOffline() {
		MainActivity mainAct = ((MainActivity)g());
        mainAct.d().b();
        mainAct.d().b();
        mainAct.d().b();
	}

	@Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // A Bundle is present only when e() saved one; rootView must already exist here because
        // the spinner is looked up on it.
        if (null != savedInstanceState) {
        	this.buddyId = savedInstanceState.getInt("m_BuddyId");
        	this.selectedItem = savedInstanceState.getInt("selectedItem");
            ((Spinner) this.rootView.findViewById(IdRes.editPartnerGroupSpinner)).setSelection(this.selectedItem);
        	this.changed = savedInstanceState.getBoolean("m_Changed");
        }
    }
    
    @Override
    public void e(Bundle outState) {
        super.e(outState);
        outState.putInt("m_BuddyId", this.buddyId);
        // Saves the spinner's live position rather than selectedItem, so a group the user picked
        // is kept.
        outState.putInt("selectedItem", ((Spinner) this.rootView.findViewById(IdRes.editPartnerGroupSpinner)).getSelectedItemPosition());
        outState.putBoolean("m_Changed", this.changed);
    }

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != ((MainActivity)g()).getCompatHelper()) {
            ((MainActivity)g()).getCompatHelper().setHomeButtonEnabled(true);
        }
        // buddyStore is first set here, so onOnline and saveBuddy rely on this method having run.
        this.buddyStore = TVApplication.getInstance().getKeepAlive().getBuddyStore();
		this.rootView = inflater.inflate(LayoutRes.fragment_buddylistdetailspartner, container, false);
		Spinner groupSpinner;
        ArrayList<Group> groupList = buddyStore.getGroups();
        ArrayAdapter<Group> adapter = new ArrayAdapter<Group>(g(), LayoutRes.spinner_buddylistdetails, groupList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        groupSpinner = (Spinner) this.rootView.findViewById(IdRes.editPartnerGroupSpinner);
        groupSpinner.setAdapter(adapter);
	    if (null != this.buddy) {
            ((EditText)this.rootView.findViewById(IdRes.editPartnerAccount)).setText(this.buddy.account);
            ((EditText)this.rootView.findViewById(IdRes.editPartnerAlias)).setText(this.buddy.alias);
            // Groups are compared by reference, so the buddy's group must be the same object as
            // the one in getGroups(); with no match selectedItem keeps its previous value.
            for (int pos = 0; pos < groupSpinner.getCount(); pos++) {
				if (groupSpinner.getAdapter().getItem(pos) == buddy.group) {
					this.selectedItem = pos;
					break;
				}
			}
	        ((EditText)this.rootView.findViewById(IdRes.editPartnerNotes)).setText(this.buddy.notes);
            this.buddyId = this.buddy.id; 
        }
	    
	    // Runs after the buddy's group search, so a positive groupId wins: a buddy whose group
	    // sits at position 2 with a groupId matching position 0 ends with selectedItem 0.
	    if (groupId > 0)
	    {
	    	for (int pos = 0; pos < groupSpinner.getCount(); pos++) {
				if (((Group)groupSpinner.getAdapter().getItem(pos)).id == groupId) {
					this.selectedItem = pos;
					break;
				}
			}
	    }
	    
	    // The account field is locked for existing partners, and saveBuddy's changeBuddy call
	    // sends no account text either.
	    if (this.buddyId != 0) {
            ((EditText)this.rootView.findViewById(IdRes.editPartnerAccount)).setEnabled(false);
            this.buddy = this.buddyStore.getBuddy(this.buddyId);
            if (this.buddy != null) {
    	    	g().setTitle(this.buddy.getName());
            }
        } else {
	    	g().setTitle(ResString.details_newContact);
        }
	    
	    // The selection is applied once, after both searches have settled selectedItem.
	    groupSpinner.setSelection(selectedItem);
		((MainActivity)g()).setMenuResId(Menus.buddylistdetailspartner_menu);
		((MainActivity)g()).reloadMenu();
		return this.rootView;
	}

	@Override
	public boolean a(MenuItem item2) {
        // The keyboard is hidden before any item is handled, including items this method ignores.
        hideKeyboard();
        if (item2.getItemId() == IdRes.savePartner) {
            this.saveBuddy();
            return false;
        } else if (item2.getItemId() == IdRes.cancelPartner) {
            ((MainActivity)g()).d().b();
            return false;
        } else if (item2.getItemId() == android.R.id.home) {
        	// Home returns true only when the dialog is shown; the save and cancel items return
        	// false even though they are handled.
        	if (this.changed) {
        		this.showSaveChangesDialog();
        		return true;
        	}
        	else return false;
        }
		return false;
	}
	
	@Override
	public void b() {
		super.b();
		TVApplication.getInstance().onFragmentStarted(this);
	}

	@Override
	public void c() {
		super.c();
		TVApplication.getInstance().onFragmentStopped(this);
	}

	@Override
    public void k() {
        super.k();
        if (null != TVApplication.getInstance().getMainActivity()) {
            TVApplication.getInstance().getMainActivity().getCompatHelper().refresh();
        }
        else {
            Logger.d("BuddyListDetailsPartnerFragment", "onResume(): MainActivity is NULL");
        }
		((Spinner)this.rootView.findViewById(IdRes.editPartnerGroupSpinner)).setOnItemSelectedListener(new SpinnerSelectionListener(this));
        ((EditText)this.rootView.findViewById(IdRes.editPartnerAccount)).addTextChangedListener(this.textWatcher);
        ((EditText)this.rootView.findViewById(IdRes.editPartnerAlias)).addTextChangedListener(this.textWatcher);
        ((EditText)this.rootView.findViewById(IdRes.editPartnerNotes)).addTextChangedListener(this.textWatcher);
    }

    @Override
    public void l() {
        super.l();
        ((EditText)this.rootView.findViewById(IdRes.editPartnerAccount)).removeTextChangedListener(this.textWatcher);
        ((EditText)this.rootView.findViewById(IdRes.editPartnerAlias)).removeTextChangedListener(this.textWatcher);
        ((EditText)this.rootView.findViewById(IdRes.editPartnerNotes)).removeTextChangedListener(this.textWatcher);
    }

    private final void hideKeyboard() {
        EditText account = (EditText)this.rootView.findViewById(IdRes.editPartnerAccount);
        EditText alias = (EditText)this.rootView.findViewById(IdRes.editPartnerAlias);
        EditText notes = (EditText)this.rootView.findViewById(IdRes.editPartnerNotes);
        // "input_method" is the system service name for the InputMethodManager; each field's
        // window token is passed in turn.
        InputMethodManager imm = (InputMethodManager) g().getSystemService("input_method");
        imm.hideSoftInputFromWindow(account.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(alias.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(notes.getWindowToken(), 0);
    }
    
    private void showSaveChangesDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(g());
        alert.setTitle(ResString.popupSaveChangesHead);
        alert.setMessage(ResString.popupSaveChanges);
            alert.setPositiveButton(ResString.yes, new SaveYesListener(this));
            alert.setNegativeButton(ResString.no, new SaveNoListener(this));
        alert.show();
    }

    final void saveBuddy() {
        // A positive buddyId means an edit through changeBuddy; otherwise a new entry with the
        // account text is sent through addBuddy.
        if (this.buddyId > 0) {
        	Group group = (Group)((Spinner)this.rootView.findViewById(IdRes.editPartnerGroupSpinner)).getSelectedItem();
            this.buddyStore.changeBuddy(this.buddyId, ((EditText)this.rootView.findViewById(IdRes.editPartnerAlias)).getText().toString(),
            		"", group.id, ((EditText)this.rootView.findViewById(IdRes.editPartnerNotes)).getText().toString(),
                    new ConfirmingCallback(g(), new SaveSuccessCallback(this), 
                    		new SaveErrorCallback(this)));
        } else {
            this.buddyStore.addBuddy(0, ((EditText)this.rootView.findViewById(IdRes.editPartnerAccount)).getText().toString(),
            		((EditText)this.rootView.findViewById(IdRes.editPartnerAlias)).getText().toString(),
            		((Group)((Spinner)this.rootView.findViewById(IdRes.editPartnerGroupSpinner)).getSelectedItem()).id,
            		"", ((EditText)this.rootView.findViewById(IdRes.editPartnerNotes)).getText().toString(),
                    new ConfirmingCallback(g(), new AddSuccessCallback(this), 
                    		new AddErrorCallback(this)));
        }
        ((MainActivity)g()).d().b();
    }
}
