/*
 * Shows the members of one partner-list group in a RecyclerView, backed by a
 * GroupMemberListViewModel fetched for a group id read from saved state or arguments. onCreateView
 * builds the adapter and a layout manager that reports layout passes to the adapter. When the host
 * is a CoordinatorHost, it also adds a floating add menu whose two entries open the partner or
 * computer editor for this group. I0 registers change and delete callbacks on the view model and
 * J0 disconnects them. A change refreshes the title, list and empty text; a delete removes the
 * bottom sheet and navigates back. The list's layout state and the adapter state go into the
 * bundle under fixed keys and are restored on the next creation and in H0.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupMemberListViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupUIModelSection;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PListNavigationStatisticsViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;

import o.cc;
import o.rc;
import shared.ScrollMode;
import shared.CollapsingToolbarHelper;
import shared.CoordinatorHost;
import shared.TVDialog;
import shared.BuddyListItem;
import shared.ColorResources;
import shared.GroupMemberListAdapter;
import shared.Logger;
import shared.PartnerListAdapter;
import shared.IdResources;
import shared.GroupMemberViewFactory;
import shared.LayoutResources;
import shared.MenuResources;
import shared.UiStateManager;
import shared.LogUtils;
import shared.ContainerFragment;
import shared.FabAnimator;
import shared.LayoutManagerProvider;

public class BuddyListGroupFragment extends BuddyListSearchableAbstractFragment
{
    /**
     * Null when no view model could be obtained and again after E0; updateGroupView, I0 and the
     * menu handler check it before use.
     */
    private GroupMemberListViewModel m_ViewModel = null;

    private TextView m_EmptyView = null;
    private RecyclerView m_ContactListView = null;
    private LinearLayoutManager m_LayoutManager = null;
    private GroupMemberListAdapter m_Adapter;

    private View m_AddContactFabView = null;
    private View m_AddContactLabelView = null;
    private FloatingActionButton m_AddContactFabButton = null;

    private View m_AddComputerLabelView = null;
    private FloatingActionButton m_AddComputerFabButton = null;

    private FloatingActionButton m_AddFabButton = null;
    private View m_FabBackground = null;
    private FabAnimator m_FabAnimator = null;

    /**
     * Becomes true only when toggleFabMenu opens the menu, and that is reachable only from the add
     * button, so closeFabMenu never touches FAB views that were not created.
     */
    private boolean m_FabMenuOpen = false;

    //Group ID
    private PListGroupID m_GroupId = new PListGroupID(0L);
    /**
     * Last known layout state of the list, taken from the layout manager in G0 and e or from the
     * bundle in onCreateView, reapplied in H0 and cleared in C0.
     */
    private Parcelable m_ListState = null;
    /**
     * Smallest first visible position seen by the layout hook; starting at Integer.MAX_VALUE makes
     * the first layout pass always qualify.
     */
    private int m_ScrollThreshold = Integer.MAX_VALUE;
    /**
     * Gives the adapter the layout manager lazily, because the adapter is built before
     * m_LayoutManager is assigned in onCreateView.
     */
    private final LayoutManagerProvider m_AdapterProvider = new LayoutManagerProvider() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return m_LayoutManager;
        }
    };

    /**
     * Callback to receive events from the contacts adapter.
     */
    private final PartnerListAdapter.Callback m_ContactsAdapterCallbacks = new PartnerListAdapter.Callback() {
        @Override
        public void openFragment(ContainerFragment fragment)
        {
            m_FragmentContainer.showFragment(fragment);
        }

        @Override
        public void showDialog(TVDialog dialog)
        {
            dialog.show(M());
        }
    };

    /**
     * Fired by the view model once I0 has registered it; redraws the title, list and empty state.
     */
    private final IGenericSignalCallback m_OnChangeCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback()
        {
            updateGroupView();
        }
    };

    /**
     * The id goes under "groupId", the same key readGroupId and e use, so it is found whether the
     * fragment is fresh or recreated.
     */
    public static BuddyListGroupFragment newInstance(long groupId)
    {
        Bundle args = new Bundle();
        args.putLong("groupId", groupId);
        BuddyListGroupFragment fragment = new BuddyListGroupFragment();
        fragment.m(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.initView();

        // A nonzero saved id wins over the arguments; see readGroupId.
        long groupId = readGroupId(savedInstanceState);
        m_GroupId = new PListGroupID(groupId);

        // Only a valid id is passed to the locator; an invalid one skips the lookup and ends in
        // the abort below.
        if(m_GroupId.Valid())
        {
            m_ViewModel = PartnerlistViewModelLocator.GetGroupMemberListViewModel(m_GroupId);
        }
        else
        {
            Logger.error("BuddyListGroupFragment", "got null GroupID");
            m_ViewModel = null;
        }

        if(m_ViewModel == null)
        {
            Logger.error("BuddyListGroupFragment", "got null GroupMemberListViewModel. aborting");
            n(hasViewModel());
            // No view is returned at all, so the list, empty text and FAB fields stay null for
            // this fragment.
            return null;
        }

        View view = inflater.inflate(LayoutResources.fragment_buddylistgroup, container, false /* attachToRoot */);

        if(savedInstanceState != null)
        {
           // The restored list state is applied later in H0, once the layout manager below exists.
           m_ListState = savedInstanceState.getParcelable("partnerListState");
        }

        cc activity = M();
        n(hasViewModel());

        // savedInstanceState lets the adapter pick up what its saveState wrote in e.
        m_Adapter = new GroupMemberListAdapter(m_ViewModel, new GroupMemberViewFactory(), m_AdapterProvider, m_ContactsAdapterCallbacks, savedInstanceState, new PListNavigationStatisticsViewModel(), U0());
        m_LayoutManager = new LinearLayoutManager(U(), RecyclerView.VERTICAL, false /* reverseLayout */) {
            @Override
            public void e(RecyclerView.v recycler, RecyclerView.a0 state)
            {
                super.e(recycler, state);

                int firstVisibleItemPosition = I();
                boolean isDataChanged = state.a();
                // Calls the adapter hook only when state.a() is true or the first visible position
                // is at or above the lowest seen; e.g. a first pass at position 0 sets the
                // threshold to 0, a later pass at 3 without state.a() is skipped, a return to 0
                // triggers again.
                if (isDataChanged || firstVisibleItemPosition <= m_ScrollThreshold)
                {
                    // Lowering the threshold makes later passes further down the list be ignored
                    // until state.a() is true again.
                    m_ScrollThreshold = firstVisibleItemPosition;
                    int lastVisibleItemPosition = I();
                    int itemCount = F();
                    m_Adapter.onItemsLaidOut();
                    m_FragmentContainer.setScrollMode(ScrollMode.NonScrollable, false /* expand */);
                }
            }
        };

        m_FragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);

        m_ContactListView = view.findViewById(IdResources.plGroupDetailsRecyclerView);
        m_ContactListView.setAdapter(m_Adapter);
        m_ContactListView.setLayoutManager(m_LayoutManager);

        m_EmptyView = view.findViewById(IdResources.plGroupDetailsListNoItems);

        // The add menu exists only with a CoordinatorHost; otherwise every FAB field stays null
        // and the add button never exists to open the menu.
        if(activity instanceof CoordinatorHost)
        {
            ViewGroup container1 = ((CoordinatorHost) activity).getCoordinatorView();

            m_AddContactFabView = inflater.inflate(LayoutResources.partnerlist_fab_add_partner, container1, false /* attachToRoot */);
            m_AddContactLabelView = m_AddContactFabView.findViewById(IdResources.pl_group_add_contact_label);
            m_AddContactFabButton = m_AddContactFabView.findViewById(IdResources.pl_group_add_contact);
            m_AddContactLabelView.setOnClickListener(addContactListener);
            m_AddContactFabButton.setOnClickListener(addContactListener);

            m_AddComputerLabelView = m_AddContactFabView.findViewById(IdResources.pl_group_add_computer_label);
            m_AddComputerFabButton = m_AddContactFabView.findViewById(IdResources.pl_group_add_computer);
            m_AddComputerLabelView.setOnClickListener(addComputerListener);
            m_AddComputerFabButton.setOnClickListener(addComputerListener);

            m_AddFabButton = m_AddContactFabView.findViewById(IdResources.pl_group_add);
            m_AddFabButton.setOnClickListener(addListener);
            // The dark background belongs to the fragment layout, not the FAB layout, so it is
            // looked up in view.
            m_FabBackground = view.findViewById(IdResources.fabDarkBackground);

            // Added to the activity's coordinator view rather than this fragment's view, so E0
            // must remove it or it would outlive the fragment.
            container1.addView(m_AddContactFabView);
            m_FabAnimator = new FabAnimator(U());
            m_FabMenuOpen = false;
        }

        if (activity instanceof CollapsingToolbarHelper)
        {
            ((CollapsingToolbarHelper)activity).setCollapsingEnabled(true);
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first leaves only what super and this fragment's trigger menu add.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuResources.buddylistgroup_trigger_options, menu);

    }

    @Override
    public boolean b(MenuItem item)
    {
        boolean handled;
        boolean isGroupSelected = hasViewModel();

        // Only the bottom drawer trigger is handled here; every other item goes to super.b.
        boolean isGroupSelectionRequired = (item.getItemId() == IdResources.bottom_drawer_trigger_button);

        handled = isGroupSelectionRequired;

        if(isGroupSelectionRequired)
        {
            if(isGroupSelected)
            {
                // The sheet is added under the tag "bottom_sheet_fragment", which
                // removeBottomSheet looks up when the group is deleted; the add menu is closed so
                // it does not stay open behind the sheet.
                BuddyListBottomSheetFragment.newInstance(m_GroupId.GetInternalID()).a(U0().c0(), "bottom_sheet_fragment");
                closeFabMenu();
                return true;
            }
        }

        // The trigger without a view model is still consumed: it is logged as an invalid selection
        // instead of reaching super.
        if(handled && !isGroupSelected)
        {
            LogUtils.logInvalidSelection(U(), "BuddyListGroupFragment");
            return true;
        }

        return super.b(item);
    }

    @Override
    public BuddyListItem findItem(String searchText)
    {
        return null;
    }

    @Override
    public boolean isToolbarCollapsible()
    {
        return true;
    }

    private boolean hasViewModel()
    {
        return m_ViewModel != null;
    }

    private void showPartnerEditor()
    {
        BuddyListPartnerEditFragment fragment = new BuddyListPartnerEditFragment();
        fragment.m(buildArguments());
        m_FragmentContainer.showFragment((ContainerFragment) fragment);
    }

    private void showComputerEditor()
    {
        BuddyListComputerEditFragment fragment = new BuddyListComputerEditFragment();
        fragment.m(buildArguments());
        m_FragmentContainer.showFragment((ContainerFragment) fragment);
    }

    /**
     * Same steps as the closing branch of toggleFabMenu, run only if the menu is open; used before
     * the bottom sheet opens.
     */
    private void closeFabMenu()
    {
        Context context = U();

        // Hide the fabs and close the menu
        if (m_FabMenuOpen) //open
        {
            m_AddFabButton.setBackgroundTintList(ColorStateList.valueOf(h0().getColor(ColorResources.tv_palette_blue_01)));
            m_FabBackground.setVisibility(View.GONE);
            m_FabAnimator.rotateToClosed(m_AddFabButton, context);

            m_FabAnimator.hideView(m_AddContactLabelView, context);
            m_FabAnimator.hideView(m_AddContactFabButton /* view */, context);

            m_FabAnimator.hideView(m_AddComputerLabelView, context);
            m_FabAnimator.hideView(m_AddComputerFabButton /* view */, context);

            m_FabMenuOpen = false;
        }
    }

    private void toggleFabMenu()
    {
        Context context = U();

        // Show/hide fabs and toggle the menu
        if (m_FabMenuOpen) //open
        {
            m_AddFabButton.setBackgroundTintList(ColorStateList.valueOf(h0().getColor(ColorResources.tv_palette_blue_01)));
            m_FabBackground.setVisibility(View.GONE);
            m_FabAnimator.rotateToClosed(m_AddFabButton, context);

            m_FabAnimator.hideView(m_AddContactLabelView, context);
            m_FabAnimator.hideView(m_AddContactFabButton /* view */, context);

            m_FabAnimator.hideView(m_AddComputerLabelView, context);
            m_FabAnimator.hideView(m_AddComputerFabButton /* view */, context);

            m_FabMenuOpen = false;
        }
        else //close
        {
            // Opening dims the main button and shows the dark background behind the menu entries.
            m_AddFabButton.setBackgroundTintList(ColorStateList.valueOf(h0().getColor(ColorResources.fab_button_opened_dimmed_color)));
            m_FabBackground.setVisibility(View.VISIBLE);
            m_FabAnimator.rotateToOpen(m_AddFabButton, context);

            m_FabAnimator.showView(m_AddComputerFabButton, context);
            m_FabAnimator.showView(m_AddComputerLabelView, context);

            m_FabAnimator.showView(m_AddContactFabButton, context);
            m_FabAnimator.showView(m_AddContactLabelView, context);

            m_FabMenuOpen = true;
        }

        // The four entries take clicks only while the menu is open, so hidden entries cannot start
        // an editor.
        m_AddContactFabButton.setClickable(m_FabMenuOpen);
        m_AddContactLabelView.setClickable(m_FabMenuOpen);
        m_AddComputerFabButton.setClickable(m_FabMenuOpen);
        m_AddComputerLabelView.setClickable(m_FabMenuOpen);
    }

    private final View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            toggleFabMenu();
        }
    };

    private final View.OnClickListener addComputerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            showComputerEditor();
        }
    };

    private final View.OnClickListener addContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            showPartnerEditor();
        }
    };

    /**
     * Example: a fresh fragment from newInstance(42) has no saved state, so the arguments yield
     * 42; a saved 0 also falls through to the arguments, and with neither bundle the result is 0.
     */
    private long readGroupId(Bundle savedState)
    {
        if(savedState != null)
        {
            long groupId = savedState.getLong("groupId", 0);
            if(groupId != 0)
            {
                return groupId;
            }
        }

        Bundle arguments = S();
        if(arguments != null)
        {
            return arguments.getLong("groupId", 0);
        }

        return 0;
    }

    /**
     * Editors get the group under "Group", not the "groupId" key this fragment uses, plus a
     * request to expand the toolbar.
     */
    private Bundle buildArguments()
    {
        Bundle args = new Bundle();
        args.putLong("Group", m_GroupId.GetInternalID());
        args.putBoolean("ExpandToolbar", true);
        return args;
    }

    /**
     * Does nothing without a view model, which covers both an aborted onCreateView and a call
     * after E0.
     */
    private void updateGroupView()
    {
        if(m_ViewModel == null)
        {
            return;
        }

        int onlineMembers = m_ViewModel.GetSize(GroupUIModelSection.OnlineSection);
        int offlineMembers = m_ViewModel.GetSize(GroupUIModelSection.OfflineSection);
        // Example: 2 online and 0 offline members sum to 2, so the list is shown and the adapter
        // refreshed; 0 and 0 show the empty text instead.
        boolean hasMembers = (onlineMembers + offlineMembers) != 0;

        M().setTitle(m_ViewModel.GetGroupName());

        if(hasMembers)
        {
            m_ContactListView.setVisibility(View.VISIBLE);
            m_EmptyView.setVisibility(View.GONE);

            if(m_Adapter != null)
            {
                m_Adapter.refresh();
            }
        }
        else
        {
            m_ContactListView.setVisibility(View.GONE);
            m_EmptyView.setVisibility(View.VISIBLE);
            // An empty group also forces the non-scrollable mode directly, not only through the
            // layout hook of the now hidden list.
            m_FragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);
        }
    }

    public void C0()
    {
        super.C0();
        // With the stored state dropped, a later H0 has nothing to restore.
        m_ListState = null;
    }

    @Override
    public void E0()
    {
        super.E0();
        cc activity = M();

        // Removes the FAB layout added to the coordinator view in onCreateView.
        if(activity instanceof CoordinatorHost)
        {
            ((CoordinatorHost) activity).getCoordinatorView().removeView(m_AddContactFabView);
        }

        m_FabAnimator = null;
        m_AddContactFabButton = null;
        m_AddContactFabView = null;
        m_AddContactLabelView = null;
        m_AddComputerFabButton = null;
        m_AddComputerLabelView = null;
        m_AddFabButton = null;
        m_ContactListView = null;
        // With the view model gone, updateGroupView and I0 do nothing until onCreateView runs
        // again.
        m_ViewModel = null;
        m_Adapter = null;
    }

    @Override
    public void G0()
    {
        super.G0();
        UiStateManager.getInstance().reset();

        if(m_LayoutManager != null)
        {
            // Captures the list's layout state so H0 can hand it back to onRestoreInstanceState.
            m_ListState = m_LayoutManager.w();
        }
    }

    @Override
    public void H0()
    {
        super.H0();
        // Content is refreshed first, then the stored layout state is applied on top of it.
        updateGroupView();

        if(m_ListState != null)
        {
            if(m_LayoutManager != null)
            {
                m_LayoutManager.onRestoreInstanceState(m_ListState);
            }
        }
    }

    @Override
    public void I0()
    {
        super.I0();

        // Without a view model nothing is registered, though J0 still disconnects both callbacks.
        if(m_ViewModel == null)
        {
            Logger.warning("BuddyListGroupFragment", "onStart(): m_ViewModel is null");
            return;
        }

        m_ViewModel.RegisterForChanges(m_OnChangeCallback);
        m_ViewModel.RegisterForDelete(m_OnDeleteCallback);
    }

    @Override
    public void J0()
    {
        // Disconnecting keeps change and delete signals from reaching this fragment after J0.
        m_OnChangeCallback.disconnect();
        m_OnDeleteCallback.disconnect();
        super.J0();
    }

    public void removeBottomSheet()
    {
        // The transaction is started before the lookup but committed only when a fragment with
        // that tag exists.
        rc transaction = U0().c0().b();
        Fragment bottomSheet = U0().c0().b("bottom_sheet_fragment");

        if (bottomSheet != null)
        {
            transaction.c(bottomSheet);
            transaction.a();
        }
    }

    /**
     * On deletion of the group, first removes any bottom sheet opened for it, then leaves this
     * screen.
     */
    private final IGenericSignalCallback m_OnDeleteCallback = new GenericSignalCallback()
    {
        public void OnCallback()
        {
            removeBottomSheet();
            m_FragmentContainer.goBack();
        }
    };

    @Override
    public void e(Bundle outState)
    {
        super.e(outState);
        // Written even when creation aborted, so recreation sees the same id.
        outState.putLong("groupId", m_GroupId.GetInternalID());
        // The layout manager's current state is taken when it exists; otherwise the value kept
        // from G0 or the earlier bundle is saved.
        if(m_LayoutManager != null)
        {
            m_ListState = m_LayoutManager.w();
        }

        if(m_ListState != null)
        {
            outState.putParcelable("partnerListState", m_ListState);
        }

        if(m_Adapter != null)
        {
            // Pairs with the savedInstanceState passed to the adapter's constructor in
            // onCreateView.
            m_Adapter.saveState(outState);
        }
    }
}
