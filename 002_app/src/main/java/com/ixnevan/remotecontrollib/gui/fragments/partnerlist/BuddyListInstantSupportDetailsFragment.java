/*
 * Shows one instant support case, with display id, group, assignee and description from a
 * ServiceCaseDetailsViewModel looked up by the case id held in m_BuddyId. Each I0 copies the
 * values into fields, writes them to the views and the title, shows or hides a connect button, and
 * registers change and delete callbacks that J0 disconnects. The options menu offers edit and
 * close only as the view model allows, and connect uses the case's id, password and name.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListServiceCaseID;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.ServiceCaseDetailsViewModel;

import o.cc;
import shared.ScrollMode;
import shared.CoordinatorHost;
import shared.BuddyListItem;
import shared.PartnerListConnectionHelper;
import shared.Logger;
import shared.IdResources;
import shared.PartnerIdConverter;
import shared.LayoutResources;
import shared.MenuResources;
import shared.ContainerFragment;

/**
 * Fragment to show details for an instant support case.
 */
public class BuddyListInstantSupportDetailsFragment extends BuddyListAbstractFragment
{
    /**
     * Set from the arguments in m and again in c, where a nonzero saved value wins; onCreateView
     * looks up the view model with whatever value it holds by then.
     */
    private long m_BuddyId = 0;
    private ServiceCaseDetailsViewModel m_ViewModel = null;
    /**
     * Read from the arguments in c and passed to setScrollMode to choose whether the toolbar
     * starts expanded.
     */
    private boolean m_ExpandToolbar = false;

    /**
     * Snapshot filled by loadDetails and written to the views by updateViews.
     */
    private String m_Name = null;
    private String m_Group = null;
    private String m_Assignee = null;
    private String m_Description = null;
    private String m_DisplayId = null;

    private View m_ConnectFABContainer = null;
    private FloatingActionButton m_ActionFAB = null;

    private TextView m_GroupTextView = null;
    private TextView m_AssigneeTextView = null;
    private TextView m_DisplayIdTextView = null;
    private TextView m_DescriptionTextView = null;

    public static BuddyListInstantSupportDetailsFragment newInstance(long buddyId, boolean expandToolbar)
    {
        BuddyListInstantSupportDetailsFragment fragment = new BuddyListInstantSupportDetailsFragment();

        Bundle args = new Bundle();
        args.putLong("BuddyId", buddyId);
        args.putBoolean("ExpandToolbar", expandToolbar);
        fragment.m(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The long id is narrowed with an int cast to build the service case id.
        m_ViewModel = PartnerlistViewModelLocator.GetServiceCaseDetailsViewModel(new PListServiceCaseID((int) m_BuddyId));
        if(m_ViewModel == null)
        {
            // No view is returned; updateViews and the options menu then do nothing, since both
            // check m_ViewModel.
            n(false);
            return null;
        }

        m_FragmentContainer.setScrollMode(ScrollMode.Collapsible, m_ExpandToolbar);
        n(true);

        View view = inflater.inflate(LayoutResources.fragment_buddylistinstantsupportdetails, container, false /* attachToRoot */);
        final cc activity = M();

        // The connect button lives in the activity's coordinator view, so without a
        // CoordinatorHost m_ActionFAB stays null and updateConnectButton logs an error instead.
        if (activity instanceof CoordinatorHost)
        {
            ViewGroup coordinatorHost = ((CoordinatorHost) activity).getCoordinatorView();
            m_ConnectFABContainer = inflater.inflate(LayoutResources.partner_details_fab_actions, coordinatorHost, false /* attachToRoot */);
            m_ActionFAB = m_ConnectFABContainer.findViewById(IdResources.partner_floating_action_button);
            m_ActionFAB.setOnClickListener(m_ConnectActionListener);
            coordinatorHost.addView(m_ConnectFABContainer);
        }

        // Find the TextViews and cache them.
        m_DisplayIdTextView = view.findViewById(IdResources.instantSupport_displayId);
        m_AssigneeTextView = view.findViewById(IdResources.instantSupport_assignee);
        m_GroupTextView = view.findViewById(IdResources.instantSupport_group);
        m_DescriptionTextView = view.findViewById(IdResources.instantSupport_description);

        return view;
    }

    @Override
    public void c(Bundle savedInstanceState)
    {
        super.c(savedInstanceState);

        m_BuddyId = readBuddyId(savedInstanceState);

        final Bundle args = S();
        if (args != null)
        {
            m_ExpandToolbar = args.getBoolean("ExpandToolbar", false);
        }
    }

    /**
     * A nonzero saved id wins; a saved 0 or no saved state falls back to the arguments, and 0 is
     * returned when neither holds one.
     */
    private long readBuddyId(Bundle savedState)
    {
        if (savedState != null)
        {
            long id = savedState.getLong("BuddyId", 0);
            if (id != 0)
            {
                return id;
            }
        }

        Bundle args = S();
        if (args != null)
        {
            return args.getLong("BuddyId", 0);
        }

        return 0;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Inflated only if at least one action is allowed, then each disallowed item is removed;
        // e.g. not editable but closable keeps only the close item.
        if(m_ViewModel != null && (m_ViewModel.IsEditableByMe() || m_ViewModel.IsCloseAllowed()))
        {
            inflater.inflate(MenuResources.buddylistinstantsupportdetails_menu, menu);

            if(!m_ViewModel.IsEditableByMe())
            {
                menu.removeItem(IdResources.editServiceCase);
            }

            if(!m_ViewModel.IsCloseAllowed())
            {
                menu.removeItem(IdResources.closeServiceCase);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean b(MenuItem item)
    {
        if (item.getItemId() == IdResources.editServiceCase)
        {
            // Opens the editor for the same id, with false as its second argument.
            m_FragmentContainer.showFragment((ContainerFragment) BuddyListInstantSupportEditFragment.newInstance(m_BuddyId, false));
            return true;
        }
        else if (item.getItemId() == IdResources.closeServiceCase)
        {
            // Closes the case when a view model exists, then always navigates back; the item is
            // afterwards still passed on to super.b.
            if (m_ViewModel != null)
            {
                m_ViewModel.CloseCase();
            }

            m_FragmentContainer.goBack();
        }

        return super.b(item);
    }

    @Override
    public void E0()
    {
        super.E0();
        final cc activity = M();

        if(activity instanceof CoordinatorHost)
        {
            ((CoordinatorHost) activity).getCoordinatorView().removeView(m_ConnectFABContainer);
        }

        // Resets the state built for the view so E0 leaves no stale references to it.
        m_ExpandToolbar = false;
        m_ActionFAB = null;
        m_DescriptionTextView = null;
        m_GroupTextView = null;
        m_AssigneeTextView = null;
        m_DisplayIdTextView = null;
        m_ViewModel = null;
    }

    @Override
    public void I0()
    {
        super.I0();

        // Values are loaded and shown before registering, so the screen is current even if no
        // change signal follows.
        loadDetails();
        updateViews();

        if (m_ViewModel != null)
        {
            m_ViewModel.RegisterForChanges(m_DataChangeCallback);
            m_ViewModel.RegisterForDelete(m_OnDeleteCallback);
        }
    }

    @Override
    public void J0()
    {
        super.J0();
        m_DataChangeCallback.disconnect();
        m_OnDeleteCallback.disconnect();
    }

    private void loadDetails()
    {
        if(m_ViewModel == null)
        {
            return;
        }

        m_DisplayId = m_ViewModel.GetDisplayID();
        m_Name = m_ViewModel.GetName();
        m_Group = m_ViewModel.GetGroup();
        m_Assignee = m_ViewModel.GetAssignee();
        m_Description = m_ViewModel.GetDescription();
    }

    private void updateViews()
    {
        if(m_ViewModel == null)
        {
            return;
        }

        M().setTitle(m_Name);
        m_DisplayIdTextView.setText(m_DisplayId);
        m_GroupTextView.setText(m_Group);
        m_AssigneeTextView.setText(m_Assignee);
        m_DescriptionTextView.setText(m_Description);

        updateConnectButton();
    }

    private void updateConnectButton()
    {
        if(m_ActionFAB == null)
        {
            Logger.error("BuddyISDetailsFragment", "FAB is not initialized");
            return;
        }

        // Only reached from updateViews, which has already checked m_ViewModel.
        if(m_ViewModel.ShowConnect())
        {
            // The listener is reattached each time because the hidden branch clears it.
            m_ActionFAB.setOnClickListener(m_ConnectActionListener);
            m_ActionFAB.setVisibility(View.VISIBLE);
        }
        else
        {
            // Visually hide the button here too.
            m_ActionFAB.setOnClickListener(null);
            m_ActionFAB.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener m_ConnectActionListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(m_ViewModel != null)
            {
                // Id, password and name are read from the view model at click time, not from the
                // cached fields.
                PartnerListConnectionHelper.connect(PartnerIdConverter.convert(m_ViewModel.GetID()), m_ViewModel.GetPassword(), m_ViewModel.GetName());
            }
            else
            {
                Logger.warning("BuddyISDetailsFragment", "OnConnectAction: No VM!");
            }
        }
    };

    private GenericSignalCallback m_DataChangeCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback()
        {
            // Reloads the snapshot before redrawing, in the same order as I0.
            loadDetails();
            updateViews();
       }
    };

    @Override
    public void e(Bundle outState)
    {
        super.e(outState);
        outState.putLong("BuddyId", m_BuddyId);
    }

    @Override
    public void m(Bundle args)
    {
        // Keeps m_BuddyId in step with the arguments from the moment they are set, as newInstance
        // does right after construction.
        super.m(args);
        m_BuddyId = args.getLong("BuddyId", 0);
    }

    @Override
    public boolean isToolbarCollapsible() {
        return true;
    }

    @Override
    public BuddyListItem findItem(String searchText)
    {
        return null;
    }

    private final IGenericSignalCallback m_OnDeleteCallback = new GenericSignalCallback()
    {
        public void OnCallback()
        {
            // A deleted case removes this fragment from the container rather than navigating back.
            m_FragmentContainer.removeCurrentFragment();
        }
    };
}
