/*
 * Shared base for the buddy detail editors. It holds the buddy, its ids and the group spinner,
 * tracks edits in the changed flag, and handles the save, cancel and home menu actions. Ą and
 * 鷭(Bundle) write and read the same three keys, so BuddyId, SelectedItem and Changed survive
 * recreation. getPopCount returns 3 for BLFragment's back-stack pops, and subclasses build the
 * views and implement save().
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import o.Buddy;
import o.DialogBuilder;
import o.DialogCallback;
import o.DialogRequest;
import o.FailureHandler;
import o.KeyboardHelper;
import o.R;
import o.ReallySaveNegativeCallback;
import o.ReallySavePositiveCallback;
import o.SaveCallback;
import o.SpinnerListener;
import o.SuccessHandler;
import o.TextChangeWatcher;

public abstract class BuddyListDetailAbstractFragment extends BLFragment
{
  protected Spinner groupSpinner = null;
  
  protected Buddy buddy;
  protected int buddyId;
  protected int groupId;
  protected View rootView;
  public int selectedIndex;
  
  /**
   * Decides whether the home action asks about saving.
   */
  public boolean changed = false;
  
  private final AdapterView.OnItemSelectedListener spinnerListener = new SpinnerListener(this);
  
  protected final TextWatcher textWatcher = new TextChangeWatcher(this);
  
  /**
   * One callback shared by all saves, routing results to a SuccessHandler and a FailureHandler
   * built on this fragment.
   */
  protected final SaveCallback saveCallback = new SaveCallback(new SuccessHandler(this), new FailureHandler(this));
  
  public final DialogCallback reallySavePositive = new ReallySavePositiveCallback(this);
  
  public final DialogCallback reallySaveNegative = new ReallySaveNegativeCallback(this);
  
  @Override
  protected boolean isSaveable()
  {
    return true;
  }
  
  public abstract void save();
  
  @Override
  public void 鷭(Bundle savedInstanceState)
  {
    super.鷭(savedInstanceState);
    // With no saved state, the fields keep the values the constructors set.
    if (savedInstanceState != null)
    {
      buddyId = savedInstanceState.getInt("BuddyId");
      selectedIndex = savedInstanceState.getInt("SelectedItem");
      changed = savedInstanceState.getBoolean("Changed");
    }
  }
  
  @Override
  public void ą()
  {
    super.ą();
    
    if (groupSpinner != null)
    {
      groupSpinner.setOnItemSelectedListener(spinnerListener);
    }
  }
  
  @Override
  public void Ą(Bundle outState)
  {
    outState.putInt("BuddyId", buddyId);
    outState.putBoolean("Changed", changed);
    
    if (groupSpinner != null)
    {
      // Stored only when a spinner exists. Otherwise Bundle.getInt returns 0 on restore, which
      // selects the first group.
      outState.putInt("SelectedItem", groupSpinner.getSelectedItemPosition());
    }
    
    super.Ą(outState);
  }
  
  @Override
  public void ē()
  {
    super.ē();
    rootView = null;
    buddy = null;
  }
  
  @Override
  public boolean 鷭(MenuItem item)
  {
    // The keyboard is hidden before any item is checked, even for items this method does not
    // handle.
    KeyboardHelper.hideKeyboard((ViewGroup)庸());
    boolean handled = false;
    
    if (item.getItemId() == R.id.saveBuddy)
    {
      save();
      handled = true;
    } else if (item.getItemId() == R.id.cancelBuddy)
    {
      closeFragment();
      handled = true;
    } else if (item.getItemId() == android.R.id.home && changed)
    {
      showSaveChangesDialog();
      handled = true;
    }
    
    return handled;
  }
  
  @Override
  protected int getPopCount()
  {
    return 3;
  }
  
  @Override
  protected void populateFields()
  {
    if (groupSpinner != null)
    {
      groupSpinner.setSelection(selectedIndex);
    }
    
    // An id of 0 means a new entry, so there is no buddy to reload and no title to set.
    if (buddyId != 0)
    {
      buddy = connectionManager.getBuddy(buddyId);
      
      if (buddy != null)
      {
        Ȋ().setTitle(buddy.getName());
      }
    }
  }
  
  protected final void showSaveChangesDialog()
  {
    DialogBuilder dialogBuilder = new DialogBuilder();
    dialogBuilder.setTitle(R.string.popupSaveChangesHead);
    dialogBuilder.setMessage(R.string.popupSaveChanges);
    dialogBuilder.setPositiveButton(R.string.yes);
    dialogBuilder.setNegativeButton(R.string.no);
    // The request names match the names of the public callback fields reallySavePositive and
    // reallySaveNegative.
    registerDialogRequest(new DialogRequest("reallySavePositive", dialogBuilder.getDialogId(), DialogRequest.Button.Positive));
    registerDialogRequest(new DialogRequest("reallySaveNegative", dialogBuilder.getDialogId(), DialogRequest.Button.Negative));
    dialogBuilder.show();
  }
}
