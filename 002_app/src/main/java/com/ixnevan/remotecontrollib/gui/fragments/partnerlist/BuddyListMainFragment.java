/*
 * Shows the main partner list as a RecyclerView whose MainListAdapter reads from a group list view
 * model and a service case list view model, with a progress bar while no groups exist and
 * synchronization has not succeeded. onCreateView gets the view models from
 * PartnerlistViewModelLocator, builds the adapter, layout manager and item decoration, and adds a
 * floating add-group button to a FabContainerActivity. D0 subscribes the change callbacks, which
 * refresh the adapter, and E0 disconnects them; z0 removes the button and drops every reference.
 * The scroll position travels through listState: e(Bundle) saves it, onCreateView reads it back
 * and C0 reapplies it. Dialog buttons are linked to listeners by string id through
 * registerDialogEvent and getDialogButtonListener.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListServiceCaseID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupListViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.IPLSynchronizationStateViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ServiceCaseListViewModel;

import shared.ActiveFragmentRegistry;
import shared.DialogEvent;
import shared.DialogEventListener;
import shared.FabContainerActivity;
import shared.FailureLoggingCallback;
import shared.HostActivity;
import shared.HostedFragment;
import shared.IDialog;
import shared.IdResources;
import shared.LayoutResources;
import shared.Logger;
import shared.MainListAdapter;
import shared.MainListHost;
import shared.MainListItemDecoration;
import shared.ScrollState;
import shared.StringResources;
import shared.ViewHolderFactory;

public class BuddyListMainFragment extends BuddyListSearchableAbstractFragment
{
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MainListAdapter adapter;
    /**
     * Scroll position taken from layoutManager.w(), stored in the bundle under "mainListState";
     * null means C0 has nothing to restore.
     */
    public Parcelable listState = null;
    /**
     * Set only when the activity is a FabContainerActivity; z0 uses this reference to remove the
     * button from the shared container.
     */
    public View fabContainerView = null;
    public FloatingActionButton addGroupButton = null;
    public GroupListViewModel groupListViewModel = null;
    public ServiceCaseListViewModel serviceCaseListViewModel = null;
    public ProgressBar progressBar;
    public IPLSynchronizationStateViewModel synchronizationStateViewModel = null;
    /**
     * Last scroll state sent to fragmentNavigator; D0 resets it to Unknown so the next layout pass
     * reports Scrollable or NonScrollable again, since neither equals Unknown.
     */
    public ScrollState scrollState = ScrollState.Unknown;

    /**
     * Reads the new group name from the dialog, asks the group view model to create it and hides
     * the keyboard; the dialog is dismissed on every branch, including when the field or the view
     * model is missing.
     */
    public final DialogEventListener newGroupPositiveListener = new DialogEventListener() {
        @Override
        public void onDialogEvent(IDialog dialog)
        {
            final View view = ((DialogFragment) dialog).U0().findViewById(IdResources.tv_new_group_name);
            // instanceof is also false for null, so a missing field falls through to the error log
            // instead of throwing.
            if (view instanceof EditText)
            {
                if(groupListViewModel != null)
                {
                    // The text is sent as typed, with no trimming or empty check, so an empty name
                    // is passed on too.
                    groupListViewModel.CreateGroup(((EditText) view).getText().toString(), new FailureLoggingCallback("BuddyListMainFragment", "create group failed"));
                    // The keyboard is hidden with the EditText's window token and only after a
                    // create request was issued.
                    InputMethodManager imm = (InputMethodManager) BuddyListMainFragment.this.H().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }else
                {
                    Logger.warning("BuddyListMainFragment", "newGroupPositive: No VM!");
                }
            }else
            {
                Logger.error("BuddyListMainFragment", "newGroupPositive: can't find correct view");
            }
            dialog.dismiss();
        }
    };

    public final DialogEventListener newGroupNegativeListener = new DialogEventListener() {
        @Override
        public void onDialogEvent(IDialog dialog) {
            dialog.dismiss();
        }
    };

    /**
     * Any group list change hides the progress bar, even if synchronization has not reported
     * success, because groups are now available to show.
     */
    public final IGenericSignalCallback groupListChangedCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            if(progressBar.getVisibility() == View.VISIBLE)
            {
                progressBar.setVisibility(View.GONE);
            }
            BuddyListMainFragment.this.refreshAdapter();
        }
    };

    public final IGenericSignalCallback serviceCaseChangedCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback()
        {
            BuddyListMainFragment.this.refreshAdapter();
        }
    };

    /**
     * Only hides the bar on success and never shows it again; it is subscribed in D0 only when
     * synchronizationStateViewModel is non-null.
     */
    public final IGenericSignalCallback synchronizationChangedCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback() {
            if(synchronizationStateViewModel.SynchronizationSucceeded())
            {
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    public View.OnClickListener addGroupClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            BuddyListMainFragment.this.showNewGroupDialog();
        }
    };

    /**
     * Refreshes the adapter before reapplying listState; both fields are null when onCreateView
     * returned early or after z0, hence the checks.
     */
    @Override
    public void C0()
    {
        super.C0();
        if(adapter != null)
        {
            adapter.e();
        }

        // Restore scroll position
        if(layoutManager != null && listState != null)
        {
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    /**
     * Registers this fragment with ActiveFragmentRegistry and subscribes each callback to its view
     * model; a missing view model is logged and skipped rather than failing.
     */
    @Override
    public void D0()
    {
        super.D0();

        ActiveFragmentRegistry.getInstance().register(this);
        if(groupListViewModel != null)
        {
            groupListViewModel.RegisterForChanges(groupListChangedCallback);
        }else
        {
            Logger.warning("BuddyListMainFragment", "onStart(): m_GroupListViewModel is null");
        }

        if(serviceCaseListViewModel != null)
        {
            serviceCaseListViewModel.RegisterForChanges(serviceCaseChangedCallback);
        }else
        {
            Logger.warning("BuddyListMainFragment", "onStart(): m_ServiceCaseViewModel is null");
        }

        if(synchronizationStateViewModel != null)
        {
            synchronizationStateViewModel.RegisterForSynchronizationChanges(synchronizationChangedCallback);
        }else
        {
            Logger.warning("BuddyListMainFragment", "onStart(): m_PlSynchronizationStateViewModel is null");
        }
        scrollState = ScrollState.Unknown;
    }

    /**
     * The two list callbacks are disconnected unconditionally, the synchronization callback only
     * when its view model exists, matching how it was subscribed in D0.
     */
    @Override
    public void E0()
    {
        groupListChangedCallback.disconnect();
        serviceCaseChangedCallback.disconnect();
        if(synchronizationStateViewModel != null)
            synchronizationChangedCallback.disconnect();
        super.E0();
        ActiveFragmentRegistry.getInstance().unregister(this);
    }

    /**
     * This list opts out of search even though the base class supports it.
     */
    @Override
    public boolean isSearchable()
    {
        return false;
    }

    /**
     * Builds the new-group dialog and registers its buttons under the ids getDialogButtonListener
     * maps back to listeners; show() comes after registration so both buttons are linked before
     * the dialog appears.
     */
    public final void showNewGroupDialog()
    {
        IDialog dialogBuilder = TVDialogFragment.newInstance();
        dialogBuilder.setTitle(StringResources.tv_newGroup);
        dialogBuilder.setContentLayout(LayoutResources.dialog_fragment_new_group);
        dialogBuilder.setNegativeButtonText(android.R.string.cancel);
        dialogBuilder.setPositiveButtonText(StringResources.tv_add_group);
        registerDialogEvent("new_group_positive", new DialogEvent(dialogBuilder, DialogEvent.ButtonType.Positive));
        registerDialogEvent("new_group_negative", new DialogEvent(dialogBuilder, DialogEvent.ButtonType.Negative));
        dialogBuilder.show();
    }

    /**
     * Called by the group and service case callbacks; unlike C0 there is no null check, so adapter
     * must already exist.
     */
    public final void refreshAdapter()
    {
        adapter.e();
    }

    /**
     * Maps a dialog button id to its listener: "new_group_positive" gives buttonIndex 0,
     * "new_group_negative" gives 1, and any other id stays at -1 and returns null. A null buttonId
     * throws at hashCode().
     */
    @Override
    public DialogEventListener getDialogButtonListener(String buttonId)
    {
        byte buttonIndex = -1;
        // The hash only narrows the case; the equals check decides, so a different string with the
        // same hash still ends at null.
        switch(buttonId.hashCode())
        {
            case 136905784:
                if("new_group_positive".equals(buttonId))
                {
                    buttonIndex = 0;
                }
                break;
            case 310212212:
                if("new_group_negative".equals(buttonId))
                {
                    buttonIndex = 1;
                }
                break;
        }
        switch(buttonIndex)
        {
            case 0:
                return this.newGroupPositiveListener;
            case 1:
                return this.newGroupNegativeListener;
            default:
                return null;
        }
    }

    /**
     * Removes the floating button from the container and clears every view, adapter, view model
     * and state field; after this the scroll position survives only through the saved bundle.
     */
    @Override
    public void z0()
    {
        super.z0();
        HostActivity activity = H();
        if(activity instanceof FabContainerActivity)
        {
            ViewGroup fabContainer = ((FabContainerActivity) activity).getFabContainer();
            fabContainer.removeView(fabContainerView);
        }
        fabContainerView = null;
        addGroupButton = null;
        recyclerView = null;
        adapter = null;
        groupListViewModel = null;
        serviceCaseListViewModel = null;
        listState = null;
        layoutManager = null;
        synchronizationStateViewModel = null;
    }

    /**
     * The same value goes into listState and into outState, so C0 can restore it without a bundle
     * and onCreateView can restore it after recreation.
     */
    @Override
    public void e(Bundle outState)
    {
        super.e(outState);
        if(layoutManager != null)
        {
            listState = layoutManager.w();
            outState.putParcelable("mainListState", listState);
        }
    }

    /**
     * Returns null without inflating when either list view model is missing, leaving adapter,
     * layoutManager and recyclerView null.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.prepareView();
        // A position saved by e(Bundle) takes priority over whatever listState held before.
        if(savedInstanceState != null)
        {
            listState = savedInstanceState.getParcelable("mainListState");
        }

        groupListViewModel = PartnerlistViewModelLocator.GetGroupListViewModel(false);
        if(groupListViewModel == null)
        {
            Logger.warning("BuddyListMainFragment", "onCreateView: m_GroupListViewModel is null");
            return null;
        }
        serviceCaseListViewModel = PartnerlistViewModelLocator.GetServiceCaseListViewModel();
        if(serviceCaseListViewModel == null)
        {
            Logger.warning("BuddyListMainFragment", "onCreateView: m_ServiceCaseViewModel is null");
            return null;
        }

        final Activity activity = H();
        activity.setTitle(StringResources.tv_login_title);
        final View view = inflater.inflate(LayoutResources.fragment_buddylistmain, container, false);

        // Opens the group screen for the clicked group's internal id; a null id is logged and
        // ignored.
        final MainListAdapter.OnGroupClickListener groupClickListener = new MainListAdapter.OnGroupClickListener() {
            @Override
            public void onGroupClick(PListGroupID id)
            {
                if(id == null)
                {
                    Logger.error("BuddyListMainFragment", "onItemClick(): clicked item is null");
                    return;
                }
                BuddyListMainFragment.this.fragmentNavigator.navigateTo((HostedFragment) BuddyListGroupFragment.newInstance(id.GetInternalID()));
            }
        };

        // Looks up the service case element by the clicked id and opens its details screen with
        // the element's own ID.
        final MainListAdapter.OnServiceCaseClickListener serviceCaseClickListener = new MainListAdapter.OnServiceCaseClickListener() {
            @Override
            public void onServiceCaseClick(final int id)
            {
                ServiceCaseListElementViewModel serviceCase = PartnerlistViewModelLocator.GetServiceCaseListElementViewModel(new PListServiceCaseID(id));
                final BuddyListInstantSupportDetailsFragment buddyListInstantSupportDetailsFragment = BuddyListInstantSupportDetailsFragment.newInstance(serviceCase.GetID(), true);
                BuddyListMainFragment.this.fragmentNavigator.navigateTo((HostedFragment) buddyListInstantSupportDetailsFragment);
            }
        };

        // May be null; the progress-bar check and D0 both allow for that.
        synchronizationStateViewModel = PartnerlistViewModelLocator.GetPLSynchronizationStateViewModel();

        progressBar = (ProgressBar) view.findViewById(IdResources.group_loading_progress_bar);

        // The bar appears only on a first load: for example, with an empty group list and
        // synchronization still pending it is shown, while an existing group list or a finished
        // synchronization leaves it hidden.
        if(synchronizationStateViewModel != null && !groupListViewModel.HasGroups() && !synchronizationStateViewModel.SynchronizationSucceeded())
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        adapter = new MainListAdapter(serviceCaseListViewModel, groupListViewModel, serviceCaseClickListener, groupClickListener, new ViewHolderFactory(), true);
        // After each layout pass where state.a() is true, picks Scrollable when I() - F() + 1 is
        // below adapter.a() - 1, else NonScrollable; for example 5 against 9 gives Scrollable, 9
        // against 9 gives NonScrollable.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
            {
                super.onLayoutChildren(recycler, state);
                if (state.a())
                {
                    ScrollState newScrollState;
                    if ((I() - F() + 1) < (adapter.a() - 1))
                    {
                        newScrollState = ScrollState.Scrollable;
                    } else
                    {
                        newScrollState = ScrollState.NonScrollable;
                    }
                    // The navigator is told only when the state changes, so repeated layouts with
                    // the same result send nothing.
                    if (newScrollState != scrollState)
                    {
                        fragmentNavigator.setScrollState(newScrollState, false);
                        scrollState = newScrollState;
                    }
                }
            }
        };

        recyclerView = (RecyclerView) view.findViewById(IdResources.plGroupRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        MainListItemDecoration itemDecoration = new MainListItemDecoration(recyclerView, adapter);
        recyclerView.a(itemDecoration);
        // The button is inflated with attachToRoot false and added explicitly, which keeps
        // fabContainerView as the exact view z0 later removes.
        if(activity instanceof FabContainerActivity)
        {
            ViewGroup fabContainer = ((FabContainerActivity) activity).getFabContainer();
            fabContainerView = inflater.inflate(LayoutResources.partnerlist_fab_add_group, fabContainer, false);
            addGroupButton = (FloatingActionButton) fabContainerView.findViewById(IdResources.pl_main_floating_button);
            addGroupButton.setOnClickListener(addGroupClickListener);
            fabContainer.addView(fabContainerView);
        }

        if(activity instanceof MainListHost)
        {
            ((MainListHost) activity).setMainListShown(true);
        }
        return view;
    }
}
