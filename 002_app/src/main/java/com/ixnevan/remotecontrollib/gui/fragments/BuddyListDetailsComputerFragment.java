/*
 * Detail editor for a computer entry, covering both an existing buddy and a new one. The
 * view-building 鷭 fills the fields from the buddy, preselects its group and locks the computer ID
 * when editing. save() either updates the buddy by id or parses the typed ID and adds a computer;
 * both paths pass saveCallback, and the screen then closes. The passwordChanged flag is set from
 * the focus listener and kept across recreation. It decides whether the typed password or the
 * stored one is sent.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import o.BaseActivity;
import o.Buddy;
import o.BuddyGroup;
import o.PasswordFocusListener;
import o.R;

@SuppressLint({"ValidFragment"})
public class BuddyListDetailsComputerFragment
  extends BuddyListDetailAbstractFragment
{
  // The password field shows a fixed mask rather than the real password, so its text is used only
  // once this is true.
  private boolean passwordChanged = false;
  
  private EditText computerIdField = null;
  private EditText aliasField = null;
  private EditText passwordField = null;
  private EditText notesField = null;
  
  // Lets the password focus listener mark the password as changed.
  public static boolean setPasswordChanged(BuddyListDetailsComputerFragment fragment, boolean passwordChanged)
  {
    fragment.passwordChanged = passwordChanged;
    return passwordChanged;
  }
  
  // Editing constructor; the id is copied so later code can reload the buddy by id.
  public BuddyListDetailsComputerFragment(Buddy buddy)
  {
    this.buddy = buddy;
    if (buddy != null)
    {
      buddyId = buddy.id;
    }
  }
  
  public BuddyListDetailsComputerFragment()
  {
    this(null);
  }
  
  // New-entry constructor that preselects the spinner entry whose group has this id.
  public BuddyListDetailsComputerFragment(int groupId)
  {
    this();
    this.groupId = groupId;
  }
  
  @Override
  public void 鷭(Bundle savedInstanceState)
  {
    super.鷭(savedInstanceState);
    
    if (savedInstanceState != null)
    {
      passwordChanged = savedInstanceState.getBoolean("PasswordChanged");
    }
  }
  
  @Override
  public View 鷭(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    BaseActivity activity = (BaseActivity)Ȋ();
    rootView = inflater.inflate(R.layout.fragment_buddylistdetailscomputer, container, false);
    
    computerIdField = ((EditText)rootView.findViewById(R.id.editComputerId));
    aliasField = ((EditText)rootView.findViewById(R.id.editComputerAlias));
    passwordField = ((EditText)rootView.findViewById(R.id.editComputerPassword));
    notesField = ((EditText)rootView.findViewById(R.id.editComputerNotes));
    groupSpinner = ((Spinner)rootView.findViewById(R.id.editComputerSpinner));
    
    ArrayAdapter<BuddyGroup> adapter = new ArrayAdapter(activity, R.layout.spinner_buddylistdetails, connectionManager.getGroups());
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    groupSpinner.setAdapter(adapter);
    
    if (buddy != null)
    {
      // Concatenating with an empty string turns the numeric ID into text for the field.
      computerIdField.setText("" + buddy.dyngateId);
      aliasField.setText(buddy.alias);
      if (buddy.hasPassword())
      {
        passwordField.setText("************");
      }
      
      // An existing buddy's own group id replaces any id given to the constructor.
      groupId = buddy.group.id;
      buddyId = buddy.id;
      notesField.setText(buddy.notes);
    }
    
    if (groupId > 0)
    {
      // Finds the spinner position of groupId. Example: groups with ids 1, 4 and 7 and a groupId
      // of 4 give selectedIndex 1. If no id matches, selectedIndex keeps its earlier value.
      for (int i = 0; i < groupSpinner.getCount(); i++)
      {
        BuddyGroup group = (BuddyGroup)adapter.getItem(i);
        if (group.id == groupId)
        {
          selectedIndex = i;
          break;
        }
      }
    }
    groupSpinner.setSelection(selectedIndex);
    
    passwordField.setOnFocusChangeListener(new PasswordFocusListener(this));
    
    if (buddyId != 0)
    {
      // The computer ID of an existing entry can't be edited, and the update path in save() never
      // reads it.
      computerIdField.setEnabled(false);
      
      buddy = connectionManager.getBuddy(buddyId);
      
      if (buddy != null)
      {
        activity.setTitle(buddy.getName());
      }
    }
    else
    {
      activity.setTitle(R.string.details_newComputer);
    }
    
    activity.setMenuResource(R.menu.buddylistdetailscomputer_menu);
    activity.invalidateMenu();
    
    return rootView;
  }
  
  @Override
  public void ą()
  {
    super.ą();
    // These fields are assigned by the view-building 鷭, so this relies on that method having run
    // first. Ć removes the same watcher.
    computerIdField.addTextChangedListener(textWatcher);
    aliasField.addTextChangedListener(textWatcher);
    passwordField.addTextChangedListener(textWatcher);
    notesField.addTextChangedListener(textWatcher);
  }
  
  @Override
  public void Ć()
  {
    super.Ć();
    computerIdField.removeTextChangedListener(textWatcher);
    aliasField.removeTextChangedListener(textWatcher);
    passwordField.removeTextChangedListener(textWatcher);
    notesField.removeTextChangedListener(textWatcher);
  }
  
  @Override
  public void Ą(Bundle outState)
  {
    outState.putBoolean("PasswordChanged", passwordChanged);
    super.Ą(outState);
  }
  
  @Override
  public void ē()
  {
    // super.ē() runs first, so BLFragment saves the Ą bundle, including PasswordChanged, before
    // the fields are dropped.
    super.ē();
    computerIdField = null;
    aliasField = null;
    passwordField = null;
    notesField = null;
  }
  
  @Override
  public void save()
  {
    // A positive id updates an existing buddy; any other id adds a new computer.
    if (buddyId > 0)
    {
      String password = null;
      if (passwordChanged)
      {
        password = passwordField.getText().toString();
      }
      else
      {
        // Without a change, the stored password from the current buddy list is sent back, together
        // with passwordChanged false.
        Buddy buddy = connectionManager.getBuddy(buddyId);
        if (buddy != null)
        {
          password = buddy.getPassword();
        }
      }
      
      connectionManager.updateBuddy(buddyId, aliasField.getText().toString(), password, passwordChanged, ((BuddyGroup)groupSpinner.getSelectedItem()).id, notesField.getText().toString(), saveCallback);

    }
    else
    {
      int dyngateId = -1;
      try
      {
        // Example: "123456789" parses to 123456789 and the computer is added. Text with letters
        // throws, leaves dyngateId at -1, and only a toast is shown.
        dyngateId = Integer.parseInt(computerIdField.getText().toString());
      }
      catch (NumberFormatException e)
      {
        Logging.info("BuddyListDetailsComputerFragment", "save: dyngateId is no integer");
      }
      
      if (dyngateId != -1)
      {
        connectionManager.addComputer(dyngateId, aliasField.getText().toString(), ((BuddyGroup)groupSpinner.getSelectedItem()).id, passwordField.getText().toString(), notesField.getText().toString(), saveCallback);

      }
      else
      {
        TVApplication.showToast(R.string.toastSavingFailed);
      }
      
    }
    
    // The screen closes whether or not anything was sent.
    closeFragment();
  }
}
