/*
 * Shows and edits the notes of an instant support session identified by sessionId. newInstance
 * packs the name, id and note into a bundle. 鷭(Bundle) reads them back from saved state or from
 * 岱() and looks up the session. The notes are editable only when that session exists and is
 * editable. save() sends the note through updateSessionNote and closes the screen.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o.BaseActivity;
import o.NotesWatcher;
import o.R;
import o.SaveCallback;
import o.Session;

public class BuddyListDetailsInstantSupportFragment
  extends BuddyListDetailAbstractFragment
{
  private TextView notesView;
  private String sessionName;
  private int sessionId;
  private String buddyNote;
  private Session session;
  
  public static final BuddyListDetailsInstantSupportFragment newInstance(String name, int id, String note)
  {
    BuddyListDetailsInstantSupportFragment fragment = new BuddyListDetailsInstantSupportFragment();
    Bundle bundle = new Bundle();
    bundle.putString("sessionName", name);
    bundle.putInt("sessionId", id);
    bundle.putString("buddyNote", note);
    // The keys written here are the ones 鷭(Bundle) reads from 岱() when there is no saved state.
    fragment.Ć(bundle);
    return fragment;
  }
  
  @Override
  public void 鷭(Bundle savedInstanceState)
  {
    super.鷭(savedInstanceState);
    
    if (savedInstanceState != null)
    {
      sessionName = savedInstanceState.getString("sessionName");
      sessionId = savedInstanceState.getInt("sessionId");
      buddyNote = savedInstanceState.getString("buddyNote");
    }
    else
    {
      sessionName = 岱().getString("sessionName");
      sessionId = 岱().getInt("sessionId");
      buddyNote = 岱().getString("buddyNote");
    }
    
    // A null result is handled when the view is built, where editing is disabled.
    session = connectionManager.getSession(sessionId);
  }
  
  @Override
  public View 鷭(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.fragment_buddylistdetailsinstantsupport, container, false);
    
    notesView = ((TextView)rootView.findViewById(R.id.editInstantSupportNotes));
    notesView.setText(buddyNote);
    
    BaseActivity activity = (BaseActivity)Ȋ();
    
    activity.setTitle(sessionName);
    
    // A missing or non-editable session gets the menu without save and a read-only notes view.
    if ((session == null) || (!session.isEditable()))
    {
      activity.setMenuResource(R.menu.buddylistdetailsinstantsupport_menu_nosave);
      notesView.setEnabled(false);
    }
    else
    {
      activity.setMenuResource(R.menu.buddylistdetailsinstantsupport_menu);
      notesView.setEnabled(true);
    }
    activity.invalidateMenu();
    
    return rootView;
  }
  
  @Override
  public void ą()
  {
    super.ą();
    notesView.addTextChangedListener(notesWatcher);
  }
  
  @Override
  public void Ć()
  {
    super.Ć();
    notesView.removeTextChangedListener(notesWatcher);
  }
  
  @Override
  public void Ą(Bundle outState)
  {
    super.Ą(outState);
    // Written after super.Ą, so the bundle holds these keys alongside the base class's BuddyId and
    // Changed.
    outState.putString("sessionName", sessionName);
    outState.putInt("sessionId", sessionId);
    outState.putString("buddyNote", buddyNote);
  }
  /**
   * Field initialisers run when the object is built, so this watcher already exists when ą adds
   * it.
   */
  private final TextWatcher notesWatcher = new NotesWatcher(this);
  
  @Override
  protected void populateFields()
  {
    if (sessionId != 0)
    {
      session = connectionManager.getSession(sessionId);
      
      if (session != null)
      {
        // Refreshes only the cached note from the session; the text view is not updated here.
        buddyNote = session.notes;
      }
    }
  }
  
  @Override
  public void save()
  {
    if (notesView != null)
    {
      // If there is no notes view, the cached buddyNote is sent unchanged.
      buddyNote = notesView.getText().toString();
    }
    
    // A new SaveCallback is passed here instead of the inherited saveCallback.
    connectionManager.updateSessionNote(sessionId, buddyNote, false, 0, new SaveCallback());
    closeFragment();
  }
}
