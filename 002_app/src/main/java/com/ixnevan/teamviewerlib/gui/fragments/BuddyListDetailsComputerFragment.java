/*
 * Form fragment for adding a computer to the buddy list or editing one, with fields for id, alias,
 * password and notes plus a group spinner. a() inflates the form, fills it from a given computer
 * and preselects a group. k() attaches a shared text watcher and a spinner listener, and l()
 * removes the text watcher again. The changed flag decides whether back or home first shows a
 * yes/no save dialog. Saving calls updateComputer when buddyId is positive and addComputer
 * otherwise, each with a ConfirmingCallback, and then calls d().b() on the activity.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.app.AlertDialog;
import android.content.Context;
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

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.account.BuddyStore;
import com.ixnevan.teamviewerlib.account.Computer;
import com.ixnevan.teamviewerlib.account.Group;
import com.ixnevan.teamviewerlib.gui.ConfirmingCallback;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.gui.guihelper.BackHandlingFragment;

/***
 * This Fragment handles the input of a computer in the buddylist.
 * 
 */
public class BuddyListDetailsComputerFragment extends BLFragment implements BackHandlingFragment
{
    /**
     * Root view created in a(); every other method finds its controls through it, so they rely on
     * a() having already run.
     */
    View v;

    /**
     * Group to preselect; it is overwritten by the edited computer's group in a().
     */
    private int groupId;
    private BuddyStore buddyListData;
    private Computer computer;
    /**
     * A non-zero value marks an existing computer: a() disables the id field, and a positive value
     * makes saveComputer update instead of add.
     */
    private int buddyId;

    /**
     * Spinner index, restored in d(Bundle) and applied in a() and onOnline.
     */
    int spinnerPosition;
    /**
     * When true, back and home show the save dialog. It is saved and restored with the instance
     * state.
     */
    boolean changed = false;

    private TextWatcher textWatcher = new ComputerChangedWatcher(this);

    /**
     * Standard Constructor called on creating new Computer
     */
    public BuddyListDetailsComputerFragment() {
        // null can only match the Computer constructor, so a new computer starts with no computer,
        // buddyId 0 and groupId 0.
        this(null);
    }

    /**
     * Creates the fragment with the given group preselected in the spinner
     * 
     * @param groupId of the group to preselect
     */
    public BuddyListDetailsComputerFragment(int groupId) {
        // Runs the no-argument constructor first, then stores the group to preselect.
        this();
        this.groupId = groupId;
    }

    /**
     * Creates the fragment for editing the given computer.
     * 
     * @param computer the computer selected
     */
    public BuddyListDetailsComputerFragment(Computer computer) {
        // buddyId is copied only when a computer is given; otherwise it keeps its default of 0.
        this.computer = computer;
        if (computer != null)
            buddyId = computer.id;
    }

    /**
     * hiddes the keyboard programatically
     */
    private final void hideKeyboard() {
        EditText controlId = (EditText) v.findViewById(IdRes.editComputerId);
        EditText controlAlias = (EditText) v.findViewById(IdRes.editComputerAlias);
        EditText controlPw = (EditText) v.findViewById(IdRes.editComputerPassword);
        EditText controlNotes = (EditText) v.findViewById(IdRes.editComputerNotes);

        // Each of the four fields' window tokens is passed in turn, so the keyboard is hidden
        // whichever field had focus.
        InputMethodManager mgr = (InputMethodManager) g().getSystemService(Context.INPUT_METHOD_SERVICE);

        mgr.hideSoftInputFromWindow(controlId.getWindowToken(), 0);
        mgr.hideSoftInputFromWindow(controlAlias.getWindowToken(), 0);
        mgr.hideSoftInputFromWindow(controlPw.getWindowToken(), 0);
        mgr.hideSoftInputFromWindow(controlNotes.getWindowToken(), 0);

    }

    /**
     * If any change has been made to the computer an AlertDialog will be shown, asking for the user confirmation to apply the new
     * changes
     */
    private void showSaveChangesDialog() {
        AlertDialog.Builder popupClose = new AlertDialog.Builder(g());
        popupClose.setTitle(ResString.popupSaveChangesHead);
        popupClose.setMessage(ResString.popupSaveChanges);

        // Both buttons get listener objects that hold this fragment.
        popupClose.setPositiveButton(ResString.yes, new SaveChangesYesListener(this));
        popupClose.setNegativeButton(ResString.no, new SaveChangesNoListener(this));

        popupClose.show();
    }

    final void saveComputer() {
        // The update path does not read the id field, which a() disables for existing computers.
        if (buddyId > 0) {

            Spinner spinner = (Spinner) v.findViewById(IdRes.editComputerSpinner);
            Group selectedGroup = (Group) spinner.getSelectedItem();

            buddyListData.updateComputer(buddyId, ((EditText) v.findViewById(IdRes.editComputerAlias)).getText().toString(),
                    ((EditText) v.findViewById(IdRes.editComputerPassword)).getText().toString(), selectedGroup.id,
                    ((EditText) v.findViewById(IdRes.editComputerNotes)).getText().toString(), new ConfirmingCallback(g(),
                            new UpdateComputerPositiveCallback(this), new UpdateComputerNegativeCallback(this)));
        }
        else {
            // Stays -1 when the text is not an integer, such as an empty field or "12 34".
            // addComputer is still called with that value.
            int numericId = -1;
            try {
                numericId = Integer.parseInt(((EditText) v.findViewById(IdRes.editComputerId)).getText().toString());
            }
            catch (NumberFormatException ex) {
                Logger.info("BuddyListDetailsComputerFragment", "save: dyngateId is no integer");
            }

            // add new computer
            buddyListData.addComputer(numericId, "", ((EditText) v.findViewById(IdRes.editComputerAlias)).getText().toString(),
                    ((Group) ((Spinner) v.findViewById(IdRes.editComputerSpinner)).getSelectedItem()).id,
                    ((EditText) v.findViewById(IdRes.editComputerPassword)).getText().toString(),
                    ((EditText) v.findViewById(IdRes.editComputerNotes)).getText().toString(), new ConfirmingCallback(g(),
                            new AddComputerPositiveCallback(this), new AddComputerNegativeCallback(this)));

        }

        // d().b() is called right after the store call is made, without waiting for the
        // ConfirmingCallback.
        MainActivity mainActivity = (MainActivity) g();
        ((ActionBarActivity)mainActivity).d().b();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ActionBarActivity.onDestroy sets the compat helper to null, so the home button is
        // enabled only while the helper exists.
        if (((MainActivity)g()).getCompatHelper() != null)
        {
            ((MainActivity)g()).getCompatHelper().setHomeButtonEnabled(true);
        }

        // The store is fetched each time the view is built; saveComputer and onOnline rely on it
        // being set here.
        buddyListData = TVApplication.getInstance().getAccountManager().getBuddyStore();
        v = inflater.inflate(LayoutRes.fragment_buddylistdetailscomputer, container, false);

        Spinner spinner = (Spinner) v.findViewById(IdRes.editComputerSpinner);
        ArrayAdapter<Group> spinnerArrayAdapter = new ArrayAdapter<Group>(g(), LayoutRes.spinner_buddylistdetails,
                buddyListData.getGroups());
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        if (computer != null) {

            ((EditText) v.findViewById(IdRes.editComputerId)).setText("" + computer.dyngateId);

            ((EditText) v.findViewById(IdRes.editComputerAlias)).setText(computer.alias);
            ((EditText) v.findViewById(IdRes.editComputerPassword)).setText(computer.password);

            // For an existing computer, groupId and buddyId are overwritten with the computer's
            // own values.
            groupId = computer.group.id;
            buddyId = computer.id;
            ((EditText) v.findViewById(IdRes.editComputerNotes)).setText(computer.notes);
        }

        // Loop through all Group in spinner
        if (groupId > 0)
            for (int i = 0; i < spinner.getCount(); i++) {
                // Takes the first entry whose group id equals groupId. When none matches,
                // spinnerPosition keeps its earlier value, 0 for a fresh fragment.
                Group curGroup = (Group) spinner.getAdapter().getItem(i);
                if (curGroup.id == groupId) {
                    spinnerPosition = i;
                    break;
                }
            }

        spinner.setSelection(spinnerPosition);

        // The computer is read from the store again by buddyId, so the title follows the stored
        // data. When the store has no such computer, the title is left unchanged.
        if (buddyId != 0) {
            ((EditText) v.findViewById(IdRes.editComputerId)).setEnabled(false);

            computer = buddyListData.getComputer(buddyId);
            if (computer != null) {
                g().setTitle(computer.getDisplayName());
            }
            
        }
        else
            g().setTitle(ResString.details_newComputer);

        ((MainActivity) g()).setMenuResId(Menus.buddylistdetailscomputer_menu);
        ((MainActivity) g()).reloadMenu();

        return v;
    }

    @Override
    public boolean a(MenuItem item) {

        // The keyboard is hidden before any item is handled, including items this method does not
        // handle.
        hideKeyboard();

        // Save and cancel both return false. Only home with unsaved edits returns true.
        if (item.getItemId() == IdRes.saveComp) {
            saveComputer();
        }
        else if (item.getItemId() == IdRes.cancelComp) {
            ((ActionBarActivity)g()).d().b();
        }
        else if (item.getItemId() == android.R.id.home) {
            if (changed) {
                // new save change dialog
                showSaveChangesDialog();
                return true;
            }
            else
                return false;
        }
        return false;
    }

    @Override
    public void b() {
        super.b();
        // The application is told about start and stop with this fragment as the argument.
        TVApplication.getInstance().onFragmentStarted(this);
    }

    @Override
    public void c() {
        super.c();
        TVApplication.getInstance().onFragmentStopped(this);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // Restores state only when a bundle exists; the keys match those written in e(Bundle).
        if (savedInstanceState != null) {
            buddyId = savedInstanceState.getInt("m_BuddyId");
            spinnerPosition = savedInstanceState.getInt("selectedItem");
            changed = savedInstanceState.getBoolean("m_Changed");
        }

    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);

        outState.putInt("m_BuddyId", buddyId);
        // Stores the spinner's current position and not spinnerPosition, so the user's latest
        // group choice is kept.
        outState.putInt("selectedItem", ((Spinner) v.findViewById(IdRes.editComputerSpinner)).getSelectedItemPosition());
        outState.putBoolean("m_Changed", changed);
    }

    @Override
    public void k() {
        super.k();
        ActionBarActivity mainActivity = TVApplication.getInstance().getMainActivity();

        // getCompatHelper() is called without a null check here, unlike in a().
        if (mainActivity != null)
            mainActivity.getCompatHelper().refreshActionBar();
        else
            Logger.error("BuddyListDetailsComputerFragment", "onResume(): MainActivity is NULL");

        Spinner spinner = (Spinner) v.findViewById(IdRes.editComputerSpinner);

        // setOnItemSelectedListener replaces any earlier listener, so repeated k() calls leave one
        // spinner listener.
        spinner.setOnItemSelectedListener(new GroupSelectedListener(this));

        // add listeners for values changed
        final EditText id = (EditText) v.findViewById(IdRes.editComputerId);
        // The same watcher instance is added here and removed in l(), which keeps additions and
        // removals paired across repeated k() and l() calls.
        id.addTextChangedListener(textWatcher);

        EditText alias = (EditText) v.findViewById(IdRes.editComputerAlias);
        alias.addTextChangedListener(textWatcher);

        EditText password = (EditText) v.findViewById(IdRes.editComputerPassword);
        password.addTextChangedListener(textWatcher);

        EditText notes = (EditText) v.findViewById(IdRes.editComputerNotes);
        notes.addTextChangedListener(textWatcher);

    }

    @Override
    public void l() {
        super.l();
        // remove listeners
        final EditText id = (EditText) v.findViewById(IdRes.editComputerId);
        id.removeTextChangedListener(textWatcher);

        EditText alias = (EditText) v.findViewById(IdRes.editComputerAlias);
        alias.removeTextChangedListener(textWatcher);

        EditText password = (EditText) v.findViewById(IdRes.editComputerPassword);
        password.removeTextChangedListener(textWatcher);

        EditText notes = (EditText) v.findViewById(IdRes.editComputerNotes);
        notes.removeTextChangedListener(textWatcher);

    }

    @Override
    protected void onOnline() {
        // Rebuilds the adapter from the store's current groups and reapplies the saved index. If
        // the groups changed order, that index can point at a different group.
        ArrayAdapter<Group> spinnerArrayAdapter = new ArrayAdapter<Group>(g(), LayoutRes.spinner_buddylistdetails,
                buddyListData.getGroups());
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerAccount = (Spinner) v.findViewById(IdRes.editComputerSpinner);

        spinnerAccount.setAdapter(spinnerArrayAdapter);
        spinnerAccount.setSelection(spinnerPosition);

        if (buddyId != 0) {
            computer = buddyListData.getComputer(buddyId);
            if (computer != null) {
                g().setTitle(computer.getDisplayName());
            }
        }
    }

    @Override
    protected void onOffline() {
        // Overrides the empty hook in BLFragment, which calls it from k() after clearing
        // credentials.
        MainActivity activity = (MainActivity) g();

        // pops three entries from the back stack
        ((ActionBarActivity)activity).d().b();
        ((ActionBarActivity)activity).d().b();
        ((ActionBarActivity)activity).d().b();
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits lead to the save dialog; otherwise d().b() is called on the activity, just
        // as after saving.
        if (changed) {
            // new save change dialog
            showSaveChangesDialog();
        }
        else {
            MainActivity mainActivity = (MainActivity) g();
            ((ActionBarActivity)mainActivity).d().b();
        }
    }
}
