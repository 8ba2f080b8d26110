/*
 * Detail editor for a partner contact, used both to edit an existing buddy and to add a new one by
 * account name. The view-building 鷭 fills account, alias and notes and picks the spinner entry for
 * the buddy's group or for a given group id. It also locks the account field when editing. save()
 * either updates the buddy by id, sending an empty password with the changed flag false, or adds a
 * partner by account. The screen then closes.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import o.BaseActivity;
import o.Buddy;
import o.BuddyGroup;
import o.R;

public class BuddyListDetailsPartnerFragment
  extends BuddyListDetailAbstractFragment
{
  private EditText accountField = null;
  private EditText aliasField = null;
  private EditText notesField = null;
  
  public BuddyListDetailsPartnerFragment(Buddy buddy)
  {
    this.buddy = buddy;
    if (buddy != null)
    {
      buddyId = buddy.id;
    }
  }
  
  public BuddyListDetailsPartnerFragment()
  {
    this(null);
  }
  
  /**
   * New-entry constructor; a positive groupId is preselected in the spinner.
   */
  public BuddyListDetailsPartnerFragment(int groupId)
  {
    this();
    this.groupId = groupId;
  }
  
  @Override
  public View 鷭(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    BaseActivity activity = (BaseActivity)Ȋ();
    rootView = inflater.inflate(R.layout.fragment_buddylistdetailspartner, container, false);
    
    accountField = ((EditText)rootView.findViewById(R.id.editPartnerAccount));
    aliasField = ((EditText)rootView.findViewById(R.id.editPartnerAlias));
    notesField = ((EditText)rootView.findViewById(R.id.editPartnerNotes));
    groupSpinner = ((Spinner)rootView.findViewById(R.id.editPartnerGroupSpinner));
    
    ArrayAdapter<BuddyGroup> adapter = new ArrayAdapter(activity, R.layout.spinner_buddylistdetails, connectionManager.getGroups());
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    groupSpinner.setAdapter(adapter);
    
    if (buddy != null)
    {
      accountField.setText(buddy.account);
      aliasField.setText(buddy.alias);
      // The buddy's group is matched by object identity, so it is found only if buddy.group is the
      // same instance as an adapter item.
      for (int i = 0; i < groupSpinner.getCount(); i++)
      {
        BuddyGroup group = (BuddyGroup)adapter.getItem(i);
        if (group == this.buddy.group)
        {
          selectedIndex = i;
          break;
        }
      }
      
      notesField.setText(buddy.notes);
      
      buddyId = buddy.id;
    }
    
    if (groupId > 0)
    {
      // Runs after the buddy match, so a positive groupId takes precedence. Example: groups with
      // ids 2, 5 and 9 and a groupId of 9 give selectedIndex 2.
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
    
    if (buddyId != 0)
    {
      // An existing contact's account can't be changed, and the update path in save() does not
      // read it.
      accountField.setEnabled(false);
      
      // Replaces the passed-in buddy with the one connectionManager holds for this id; if that is
      // null, no title is set.
      buddy = connectionManager.getBuddy(buddyId);
      
      if (buddy != null)
      {
        activity.setTitle(buddy.getName());
      }
    }
    else
    {
      activity.setTitle(R.string.details_newContact);
    }
    
    groupSpinner.setSelection(selectedIndex);
    activity.setMenuResource(R.menu.buddylistdetailspartner_menu);
    activity.invalidateMenu();
    
    return rootView;
  }
  
  @Override
  public void ą()
  {
    super.ą();
    
    accountField.addTextChangedListener(textWatcher);
    aliasField.addTextChangedListener(textWatcher);
    notesField.addTextChangedListener(textWatcher);
  }
  
  @Override
  public void Ć()
  {
    super.Ć();
    
    accountField.removeTextChangedListener(textWatcher);
    aliasField.removeTextChangedListener(textWatcher);
    notesField.removeTextChangedListener(textWatcher);
  }
  
  @Override
  public void ē()
  {
    super.ē();
    
    // super.ē() runs first, so the state bundle is saved before these references are dropped.
    accountField = null;
    aliasField = null;
    notesField = null;
  }
  
  @Override
  public void save()
  {
    if (buddyId > 0)
    {
      // Contacts carry no password here, so an empty string is sent with the changed flag false.
      connectionManager.updateBuddy(buddyId, aliasField.getText().toString(), "", false, ((BuddyGroup)groupSpinner.getSelectedItem()).id, notesField.getText().toString(), saveCallback);

    }
    else
    {
      connectionManager.addPartner(accountField.getText().toString(), aliasField.getText().toString(), ((BuddyGroup)groupSpinner.getSelectedItem()).id, notesField.getText().toString(), saveCallback);
    }
    
    closeFragment();
  }
}
