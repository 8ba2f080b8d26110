/*
 * Shows one partner contact: its name as the activity title, its presence as the toolbar subtitle,
 * its group, its notes, an avatar in the collapsing toolbar and a floating action button. onCreate
 * resolves the buddy id from saved state or arguments. onCreateView gets a PartnerDetailsViewModel
 * from ComputerRepository and, when the activity supports it, puts the avatar and button into the
 * activity's own toolbar and coordinator view. onDestroyView takes them out again. onStart copies
 * group name and notes from the model, refreshes the views and subscribes to change and delete
 * signals, which onStop disconnects. The options menu opens the edit fragment or a delete
 * confirmation whose buttons are resolved through getDialogListener by string identifiers.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListContactID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupListElementViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;

import o.BuddyListItem;
import o.CollapsingToolbarHelper;
import o.ComputerRepository;
import o.ContactActions;
import o.ContactImageView;
import o.ContainerFragment;
import o.CoordinatorHost;
import o.DialogAction;
import o.DrawableResources;
import o.ErrorCallback;
import o.IdResources;
import o.LayoutResources;
import o.Logger;
import o.MenuResources;
import o.PartnerDetailsViewModel;
import o.PresenceHelper;
import o.RcViewFactoryManager;
import o.ScrollMode;
import o.StringResources;
import o.TVDialog;
import o.ToastUtils;

public class BuddyListPartnerDetailsFragment extends BuddyListAbstractFragment
{
  /**
   * Resolved in onCreate. It is 0 when neither saved state nor arguments carry a non-zero id.
   */
  public long buddyId;

  /**
   * Null when the repository has no model for this id. updateModelInfo, updateViews, the delete
   * handler and the click handler then do nothing.
   */
  public PartnerDetailsViewModel partnerModel = null;
  public String groupName;
  public String partnerNotes;
  /**
   * Read from the arguments in onCreate, passed to setScrollMode in onCreateView and cleared in
   * onDestroyView.
   */
  public boolean expandToolbar;

  /**
   * Lives in the activity's coordinator view rather than in this fragment's view, so it must be
   * removed explicitly in onDestroyView.
   */
  public View fabActionsView;
  public ContactImageView avatarView = null;
  public TextView groupView = null;
  public TextView notesView = null;
  public FloatingActionButton fab = null;

  public static BuddyListPartnerDetailsFragment newInstance(long buddyId)
  {
    BuddyListPartnerDetailsFragment fragment = new BuddyListPartnerDetailsFragment();
    Bundle b = new Bundle();
    b.putLong("BuddyId", buddyId);
    // The details screen always asks for an expanded toolbar.
    b.putBoolean("ExpandToolbar", true);
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  public void onDestroyView()
  {
    // The avatar, subtitle and action button were placed in views owned by the activity. They
    // outlast this fragment's view unless they are reset here.
    super.onDestroyView();

    Activity activity = getActivity();
    if (activity instanceof CollapsingToolbarHelper)
    {
      final CollapsingToolbarHelper helper = (CollapsingToolbarHelper) activity;
      helper.resetExpandedToolbarView();
      helper.setToolbarSubtitle("");
    }

    if (activity instanceof CoordinatorHost)
    {
      final CoordinatorHost host = (CoordinatorHost) activity;
      host.getCoordinatorView().removeView(fabActionsView);
    }

    // Dropping these references makes updateFab and updateViews see that no view exists any more.
    expandToolbar = false;
    fab = null;
    notesView = null;
    groupView = null;
    avatarView = null;
    partnerModel = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    buddyId = getBuddyIdFromArgs(savedInstanceState);

    Bundle args = getArguments();
    if (args != null)
    {
      expandToolbar = args.getBoolean("ExpandToolbar", false);
    }
  }

  /**
   * Re-reads group and notes before refreshing, because a model change can move the contact to
   * another group or alter its notes.
   */
  public GenericSignalCallback contactUpdateCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      // the model has changed, that might also change the partner group and notes
      // we need to refresh all affected info
      updateModelInfo();
      updateViews();
    }
  };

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

    // Must run before updateViews, which displays the groupName and partnerNotes filled in here.
    updateModelInfo();

    updateViews();

    // listen on model updates and deletion if the model is valid
    if (partnerModel != null)
    {
      // Registered only when a model exists. onStop disconnects both callbacks unconditionally.
      partnerModel.registerForChanges(contactUpdateCallback);
      partnerModel.registerForDelete(deleteCallback);
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();

    contactUpdateCallback.disconnect();
    deleteCallback.disconnect();
  }

  public final void showDeleteDialog()
  {
    TVDialog dialog = TVDialogFragment.createDefault();
    dialog.setContentId(StringResources.tv_partner_dialog_deleteBuddyBody);
    dialog.setTitle(StringResources.tv_partner_dialog_deleteBuddyHeader);
    dialog.setNegativeButtonId(StringResources.tv_no);
    dialog.setPositiveButtonId(StringResources.tv_yes);

    // These identifiers must match the cases in getDialogListener, which maps each button back to
    // its listener.
    registerDialogAction("delete_partner_positive", new DialogAction(dialog, DialogAction.ButtonType.Positive));

    registerDialogAction("delete_partner_negative", new DialogAction(dialog, DialogAction.ButtonType.Negative));

    dialog.show();
  }

  // refresh model information
  public final void updateModelInfo()
  {
    // no model? don't do anything
    if (partnerModel == null)
      return;

    // If no group view model is found, the previous groupName is kept. A null name is shown as an
    // empty string.
    final GroupListElementViewModel groupViewModel = PartnerlistViewModelLocator.GetGroupListElementViewModel(partnerModel.getGroupId());
    if (groupViewModel != null)
    {
      groupName = groupViewModel.GetName();
    }

    partnerNotes = partnerModel.getNotes();
  }

  // Update views based on information from model
  public final void updateViews()
  {
    // no model? don't do anything
    if (partnerModel == null)
      return;

    getActivity().setTitle(partnerModel.getDisplayName());

    if (avatarView != null)
    {
      avatarView.loadImage(partnerModel.getAccountPictureUrl(), false);
    }
    else
    {
      Logger.warn("BuddyPDetailsFragment", "Partner image view is not initialized");
    }

    // A status text id of 0 means the state has no label. For example, a state whose helper
    // returns 0 gives an empty subtitle instead of a resource lookup.
    PresenceHelper presenceHelper = PresenceHelper.fromState(partnerModel.getOnlineState());
    int statusId = presenceHelper.getStatusTextId();
    String statusString = statusId != 0 ? getString(statusId) : "";
    setSubtitle(statusString);

    groupView.setText(groupName != null ? groupName : "");
    // Both text views must exist here. They are only created when a model was found, which the
    // early return above guarantees.
    notesView.setText(partnerNotes);

    updateFab();
  }

  // Manage FAB
  public final void updateFab()
  {
    // The button is null when the activity is not a CoordinatorHost, before onCreateView, or after
    // onDestroyView.
    if (fab == null)
    {
      // we are not yet created or we are already destroyed -> can not update FAB
      Logger.warn("BuddyPDetailsFragment", "FAB is not initialized");
      return;
    }

    // Non-actionable partners get a hidden button with no click listener, so a stale listener
    // cannot start an action.
    if (partnerModel.isActionable())
    {
      fab.setOnClickListener(fabClickListener);
      fab.setVisibility(View.VISIBLE);
    }
    else
    {
      fab.setOnClickListener(null);
      fab.setVisibility(View.GONE);
    }
  }

  public final BuddyListItem deleteConfirmListener = new BuddyListItem()
  {
    @Override
    public void onAction(TVDialog dialog)
    {
      // The dialog is dismissed first, so it closes even if no model exists or deletion is
      // refused.
      dialog.dismiss();

      if (partnerModel != null)
      {
        // Contacts the user may not edit only get a toast. For removable ones, errors go to the
        // ErrorCallback and the screen navigates back at once.
        if (partnerModel.isEditable())
        {
          partnerModel.removeContact(new PListContactID(buddyId),
                  new ErrorCallback("BuddyPDetailsFragment", "remove contact failed"));
          fragmentContainer.navigateBack();
        }
        else
        {
          ToastUtils.show(getContext(), StringResources.tv_toastDeletingFailedItemNotEditable);
        }
      }
      else
      {
        Logger.error("BuddyPDetailsFragment", "OnDeletePartner: No VM!");
      }
    }
  };

  public final BuddyListItem cancelListener = new BuddyListItem()
  {
    @Override
    public void onAction(TVDialog dialog)
    {
      dialog.dismiss();
    }
  };

  @Override
  public BuddyListItem getDialogListener(final String dialogIdentifier)
  {
    // Unknown identifiers yield null, meaning this fragment has no listener for that dialog.
    switch (dialogIdentifier)
    {
      case "delete_partner_positive":
        return deleteConfirmListener;
      case "delete_partner_negative":
        return cancelListener;
      default:
        return null;
    }
  }

  /**
   * Does nothing for activities without a collapsing toolbar.
   */
  public final void setSubtitle(String subtitle)
  {
    Activity activity = getActivity();
    if (activity instanceof CollapsingToolbarHelper)
    {
      final CollapsingToolbarHelper helper = (CollapsingToolbarHelper) activity;
      helper.setToolbarSubtitle(subtitle);
    }
  }

  @Override
  public boolean isToolbarCollapsible()
  {
    return true;
  }

  public final PartnerDetailsViewModel.Listener actionListener = new PartnerDetailsViewModel.Listener()
  {
    // Fetched once, when this listener is created together with the fragment. Both callbacks reuse
    // the same action provider.
    public final ContactActions contactActions = RcViewFactoryManager.getInstance().getContactActions();

    @Override
    public void onAccountAction(long accountId)
    {
      // The model decides which callback to use. This one runs the action for a specific account
      // id.
      contactActions.getAccountAction(accountId).execute();
    }

    @Override
    public void onDefaultAction()
    {
      final Runnable runnable = contactActions.getDefaultAction();
      runnable.run();
    }
  };

  public View.OnClickListener fabClickListener = new View.OnClickListener()
  {
    @Override
    public void onClick(View view)
    {
      if (partnerModel != null)
      {
        // Hands the id and actionListener to the model, which chooses between onAccountAction and
        // onDefaultAction.
        partnerModel.startAction(buddyId, actionListener);
      }
    }
  };

  /**
   * Saved state wins only when it holds a non-zero id, so 0 counts as absent. For example, a saved
   * 0 with arguments holding 42 yields 42, and with no arguments at all the result is 0.
   */
  public final long getBuddyIdFromArgs(Bundle savedInstanceState)
  {
    if (savedInstanceState != null)
    {
      long result = savedInstanceState.getLong("BuddyId", 0);
      if (result != 0)
      {
        return result;
      }
    }

    Bundle args = getArguments();
    if (args != null)
    {
      return args.getLong("BuddyId", 0);
    }

    return 0;
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);

    // Lets getBuddyIdFromArgs recover the id after the fragment is recreated.
    outState.putLong("BuddyId", buddyId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState)
  {
    final ComputerRepository repository = ComputerRepository.getInstance();
    partnerModel = repository.getPartnerViewModel(getViewModelOwner(), buddyId);
    if (partnerModel == null)
    {
      // Without a model there is no view, no menu, no avatar and no action button.
      setHasOptionsMenu(false);
      return null;
    }
    // Collapsible scrolling is set up before the layout is inflated, using the flag read in
    // onCreate.
    fragmentContainer.setScrollMode(ScrollMode.Collapsible, expandToolbar);
    setHasOptionsMenu(true);

    View view = inflater.inflate(LayoutResources.fragment_buddylistpartnerdetails, container, false);

    Activity activity = getActivity();
    if (activity instanceof CollapsingToolbarHelper)
    {
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.gravity = Gravity.CENTER;

      // The avatar is built in code and handed to the activity as its expanded toolbar view. It is
      // created only for activities with a collapsing toolbar.
      avatarView = new ContactImageView(getContext());
      avatarView.setLayoutParams(lp);
      avatarView.setPlaceHolder(DrawableResources.contact_placeholder_large_icon);

      ((CollapsingToolbarHelper) activity).setExpandedToolbarView(avatarView);
    }

    if (activity instanceof CoordinatorHost)
    {
      final CoordinatorHost host = (CoordinatorHost) activity;
      final ViewGroup coordinatorContainer = host.getCoordinatorView();

      fabActionsView = inflater.inflate(LayoutResources.partner_details_fab_actions, coordinatorContainer, false);
      fab = (FloatingActionButton) fabActionsView.findViewById(IdResources.partner_floating_action_button);
      fab.setOnClickListener(fabClickListener);

      // Added directly to the activity's coordinator, so the button floats over this fragment's
      // content.
      coordinatorContainer.addView(fabActionsView);
    }

    groupView = (TextView) view.findViewById(IdResources.partner_group);
    notesView = (TextView) view.findViewById(IdResources.partner_notes);

    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    // Edit and delete entries appear only for contacts the user may edit.
    if (partnerModel != null && partnerModel.isEditable())
    {
      inflater.inflate(MenuResources.buddylistpartnerdetails_menu, menu);
    }

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == IdResources.editPartner)
    {
      // The edit screen is opened with a non-expanded toolbar.
      fragmentContainer.showFragment((ContainerFragment) BuddyListPartnerEditFragment.newInstance(buddyId, false));
      return true;
    }
    else if (item.getItemId() == IdResources.deletePartner)
    {
      showDeleteDialog();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
