/*
 * Edits an existing partner contact or creates a new one, depending on the buddy id. An id of 0
 * shows the name field and a "new contact" title. Any other id hides the name field and uses the
 * account name as the title. onCreateView gets a ContactEditViewModel, restores name and note from
 * saved state or the model, chooses the group, and fills the group spinner from the group list
 * view model. onStart loads the avatar, attaches the text watcher to both fields and subscribes to
 * deletion. onStop reverses these steps. performSave reads the selected group and the notes, then
 * updates or creates the contact and navigates back.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListContactID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ContactEditViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupListViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;

import o.CollapsingToolbarHelper;
import o.ContactImageView;
import o.DrawableResources;
import o.ErrorCallback;
import o.GroupListAdapter;
import o.IdResources;
import o.LayoutResources;
import o.Logger;
import o.MenuResources;
import o.StringResources;

public class BuddyListPartnerEditFragment extends BuddyListBuddyAbstractEditFragment
{
  /**
   * Comes from the "AccountName" saved key, or from the model's name when that key is absent.
   */
  public String accountName;
  public String mNote;
  /**
   * Created only when the activity is a CollapsingToolbarHelper, so onStart logs a warning instead
   * of loading an image otherwise.
   */
  public ContactImageView avatarView = null;
  public EditText nameEdit = null;
  public EditText notesEdit = null;

  /**
   * Null when the locator finds no model for the id. onCreateView then returns no view and onStart
   * returns early.
   */
  public ContactEditViewModel contactModel = null;

  @SuppressWarnings("unused")
  public static BuddyListPartnerEditFragment newInstance(long buddyId, boolean expandToolbar)
  {
    BuddyListPartnerEditFragment fragment = new BuddyListPartnerEditFragment();
    Bundle b = new Bundle();
    // Same argument keys as the other partner fragments, so the id and toolbar flag survive
    // recreation.
    b.putLong("BuddyId", buddyId);
    b.putBoolean("ExpandToolbar", expandToolbar);
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();

    Activity activity = getActivity();
    if (activity instanceof CollapsingToolbarHelper)
    {
      final CollapsingToolbarHelper helper = (CollapsingToolbarHelper) activity;
      // The avatar was installed into the activity's toolbar, so it is removed here together with
      // the fragment's view.
      helper.resetExpandedToolbarView();
    }

    // The inherited spinner is cleared along with the other view references.
    spinner = null;
    notesEdit = null;
    nameEdit = null;
    avatarView = null;
  }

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

    // Reached when onCreateView returned no view. In that case the edit fields were never created.
    if (contactModel == null)
    {
      // contactModel has to be initialized with all the correct data, at this point there is no way to recover
      return;
    }

    if (avatarView != null)
    {
      avatarView.loadImage(contactModel.GetAccountPictureUrl(), false);
    }
    else
    {
      Logger.warn("BuddyPEditFragment", "Partner image view is not initialized");
    }

    // add text changed listeners when everything is initialized properly
    nameEdit.addTextChangedListener(textWatcher);
    // Watchers are added only after the views are filled in onCreateView. Setting the initial text
    // therefore does not reach them.
    notesEdit.addTextChangedListener(textWatcher);

    // Disconnected in onStop, so delete signals are only handled while the fragment is started.
    contactModel.RegisterForDelete(deleteCallback);
  }

  @Override
  public void onStop()
  {
    super.onStop();

    if (nameEdit != null)
      nameEdit.removeTextChangedListener(textWatcher);
    if (notesEdit != null)
      notesEdit.removeTextChangedListener(textWatcher);

    deleteCallback.disconnect();
  }

  @Override
  public boolean isBuddyEditable()
  {
    return contactModel != null && contactModel.IsEditableByMe();
  }

  @Override
  public void performSave()
  {
    // The cast expects the adapter's items to be PListGroupID values.
    final PListGroupID selectedGroupId = (PListGroupID) spinner.getSelectedItem();
    final String notes = notesEdit.getText().toString();
    // A positive id updates the existing contact. Any other id creates a new one.
    if (buddyId > 0)
    {
      contactModel.UpdateContact(selectedGroupId, notes, new ErrorCallback("BuddyPEditFragment", "update contact failed"));
    }
    else
    {
      // The name is read only when creating, since the name field is hidden while editing.
      final String partnerName = nameEdit.getText().toString();
      contactModel.CreateContact(partnerName, selectedGroupId, notes, new ErrorCallback("BuddyPEditFragment", "create contact failed"));
    }

    // Navigation does not wait for the model call. Failures only reach the ErrorCallback.
    fragmentContainer.navigateBack();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);

    if (nameEdit != null)
    {
      // Saved only while the views exist. After onDestroyView these keys are missing and
      // onCreateView falls back to the model.
      outState.putString("AccountName", nameEdit.getText().toString());
    }

    if (notesEdit != null)
    {
      outState.putString("Note", notesEdit.getText().toString());
    }
  }

  @Override
  public boolean isFormValid()
  {
    return contactModel != null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    restoreState(savedInstanceState);

    contactModel = PartnerlistViewModelLocator.GetContactEditViewModel(new PListContactID(buddyId));
    if (contactModel == null)
    {
      setHasOptionsMenu(isFormValid());
      return null;
    }

    View view = inflater.inflate(LayoutResources.fragment_buddylistpartneredit, container, false);
    applyToolbarState();

    // restoring data or filling data from VM into views
    if (savedInstanceState != null)
    {
      // The model's value is used when a key is missing from the saved bundle.
      accountName = savedInstanceState.getString("AccountName", contactModel.GetName());
      mNote = savedInstanceState.getString("Note", contactModel.GetNote());
    }
    else
    {
      accountName = contactModel.GetName();
      mNote = contactModel.GetNote();
    }

    // keep an already set valid group, otherwise take the group of the contact
    if ((groupId == null) || !groupId.Valid())
    {
      // Reached only when groupId is null or invalid, so an earlier selection is not replaced by
      // the contact's stored group.
      groupId = contactModel.GetGroupID();
    }

    nameEdit = (EditText) view.findViewById(IdResources.partner_name);
    notesEdit = (EditText) view.findViewById(IdResources.editPartnerNotes);
    spinner = (Spinner) view.findViewById(IdResources.editPartnerGroupSpinner);

    final Activity activity = getActivity();

    // If no group list model exists, the adapter stays null. The spinner then gets no items and
    // the group lookup below is skipped.
    final GroupListViewModel groupListViewModel = PartnerlistViewModelLocator.GetGroupListViewModel(true);
    GroupListAdapter adapter = null;
    if (groupListViewModel != null)
    {
      adapter = new GroupListAdapter(activity, groupListViewModel);
    }

    if (activity instanceof CollapsingToolbarHelper)
    {
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.gravity = Gravity.CENTER;

      avatarView = new ContactImageView(getContext());
      avatarView.setLayoutParams(lp);
      avatarView.setPlaceHolder(DrawableResources.contact_placeholder_large_icon);

      ((CollapsingToolbarHelper) activity).setExpandedToolbarView(avatarView);
    }

    // For example, id 0 shows the name field with the new-contact title, while id 17 hides it and
    // shows accountName.
    final boolean addingNewPartner = buddyId == 0;
    final String title = addingNewPartner ? getString(StringResources.tv_details_newContact) : accountName;
    activity.setTitle(title);

    setHasOptionsMenu(isFormValid());

    view.findViewById(IdResources.partner_name_container).setVisibility(addingNewPartner ? View.VISIBLE : View.GONE);
    nameEdit.setText(accountName);
    spinner.setAdapter(adapter);
    notesEdit.setText(mNote);
    // Needs both a valid group and an adapter. Otherwise selectedGroupPosition keeps its inherited
    // value.
    if (groupId.Valid() && adapter != null)
    {
      // we can look for the selected group
      selectedGroupPosition = adapter.getPosition(groupId);
    }
    spinner.setSelection(selectedGroupPosition);

    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    // The edit menu is inflated unconditionally, because this method only runs when
    // setHasOptionsMenu(true) was set, which needs a model.
    inflater.inflate(MenuResources.buddylistpartneredit_menu, menu);

    super.onCreateOptionsMenu(menu, inflater);
  }
}
