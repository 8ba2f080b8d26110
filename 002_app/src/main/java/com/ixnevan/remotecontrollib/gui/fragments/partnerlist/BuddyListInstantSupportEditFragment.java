/*
 * Lets the user edit the note of one service case while showing its display id, assignee and group
 * as read-only fields. onCreateView finds the service case's edit view model from the buddy id and
 * fills the views. After recreation it prefers the saved note. onStart subscribes to the case's
 * deletion and watches the notes field, and onStop undoes both. performSave writes the note back
 * to the model and navigates back. When no view model is found, no view is created and the options
 * menu is turned off.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListServiceCaseID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ServiceCaseEditViewModel;

import o.ErrorCallback;
import o.IdResources;
import o.LayoutResources;
import o.MenuResources;

public class BuddyListInstantSupportEditFragment extends BuddyListBuddyAbstractEditFragment
{
  /**
   * Stays null when onCreateView finds no view model. Then isFormValid and isBuddyEditable return
   * false and onStart skips its registrations.
   */
  public ServiceCaseEditViewModel serviceCaseModel;
  public String mDisplayID;
  public String mServiceCaseName;
  public String mGroupName;
  public String mAssignee;
  public String mNote;
  /**
   * Cleared in onDestroyView, so performSave and onSaveInstanceState fall back to the last value
   * held in mNote once the view is gone.
   */
  public TextView mNotes = null;

  @SuppressWarnings("unused")
  public static BuddyListInstantSupportEditFragment newInstance(long buddyId, boolean expandToolbar)
  {
    BuddyListInstantSupportEditFragment fragment = new BuddyListInstantSupportEditFragment();
    // The id and toolbar flag go into the arguments bundle so that a recreated fragment still
    // receives them.
    Bundle b = new Bundle();
    b.putLong("BuddyId", buddyId);
    b.putBoolean("ExpandToolbar", expandToolbar);
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  public void onDestroyView()
  {
    mNotes = null;

    super.onDestroyView();
  }

  /**
   * Fires when the model signals that this service case was deleted, so the container can react
   * while the editor is open.
   */
  public final IGenericSignalCallback deleteCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      fragmentContainer.handleBuddyDeleted();
    }
  };

  @Override
  public void onStart()
  {
    super.onStart();

    if (serviceCaseModel == null)
    {
      // we don't have the id or we don't have any VM to work with so we don't continue
      return;
    }
    // Paired with deleteCallback.disconnect() in onStop, so the subscription only lives between
    // start and stop.
    serviceCaseModel.RegisterForDelete(deleteCallback);

    mNotes.addTextChangedListener(textWatcher);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Disconnected unconditionally, which is harmless when onStart returned early without
    // registering.
    deleteCallback.disconnect();

    if (mNotes != null)
      mNotes.removeTextChangedListener(textWatcher);
  }

  @Override
  public boolean isBuddyEditable()
  {
    return serviceCaseModel != null && serviceCaseModel.IsEditableByMe();
  }

  @Override
  public void performSave()
  {
    if (mNotes != null)
    {
      // Takes the live text while the view exists. Otherwise the last captured or restored note is
      // saved.
      mNote = mNotes.getText().toString();
    }
    // Failures are only reported to the ErrorCallback. The navigation below does not wait for the
    // update to finish.
    serviceCaseModel.UpdateNote(mNote, new ErrorCallback("BuddyISEditFragment", "update note failed"));

    fragmentContainer.navigateBack();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);

    if (mNotes != null)
    {
      mNote = mNotes.getText().toString();
    }
    // Read back under the same key in onCreateView after recreation.
    outState.putString("buddyNote", mNote);
  }

  @Override
  public boolean isFormValid()
  {
    return serviceCaseModel != null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    restoreState(savedInstanceState);
    // The long buddy id is cast to int, so only its low 32 bits reach the service case id.
    serviceCaseModel = PartnerlistViewModelLocator.GetServiceCaseEditViewModel(new PListServiceCaseID((int) buddyId));
    if (serviceCaseModel == null)
    {
      // we don't have the id or we don't have any VM to work with so we don't continue
      setHasOptionsMenu(isFormValid());
      // Returning no view leaves mNotes null. The null checks elsewhere rely on this.
      return null;
    }

    View view = inflater.inflate(LayoutResources.fragment_buddylistinstantsupportedit, container, false);
    applyToolbarState();

    // restoring data or filling data from VM into textViews
    if (savedInstanceState != null)
    {
      // Uses the model's description as the default when the saved bundle lacks "buddyNote".
      mNote = savedInstanceState.getString("buddyNote", serviceCaseModel.GetDescription());
    }
    else
    {
      mNote = serviceCaseModel.GetDescription();
    }
    mDisplayID = serviceCaseModel.GetDisplayID();
    mServiceCaseName = serviceCaseModel.GetName();
    mGroupName = serviceCaseModel.GetGroup();
    // Stores the case's group in the inherited groupId.
    groupId = new PListGroupID(serviceCaseModel.GetGroupID());
    mAssignee = serviceCaseModel.GetAssignee();

    getActivity().setTitle(mServiceCaseName);
    setHasOptionsMenu(isFormValid());

    TextView id = (TextView) view.findViewById(IdResources.editInstantSupportId);
    // Id, assignee and group are displayed but disabled. Only the notes field takes input.
    id.setEnabled(false);
    id.setText(mDisplayID);
    mNotes = (TextView) view.findViewById(IdResources.editInstantSupportNotes);
    mNotes.setText(mNote);
    TextView assignee = (TextView) view.findViewById(IdResources.editInstantSupportAssignee);
    assignee.setEnabled(false);
    assignee.setText(mAssignee);
    TextView group = (TextView) view.findViewById(IdResources.editPartnerGroup);
    group.setEnabled(false);
    group.setText(mGroupName);

    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    inflater.inflate(MenuResources.buddylistinstantsupportedit_menu, menu);

    super.onCreateOptionsMenu(menu, inflater);
  }
}
