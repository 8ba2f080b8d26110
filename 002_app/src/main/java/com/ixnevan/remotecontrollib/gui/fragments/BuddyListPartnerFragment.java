/*
 * Shows the members of one buddy group in a list. Each member can be acted on through a context
 * menu, and the group itself through the options menu. The group is identified by groupId, which
 * comes from the constructor, the saved instance bundle or the host activity's BundleProvider, and
 * each lookup goes through connectionManager.getGroup(groupId). onCreateView inflates the list and
 * builds restoreRunnable. onResume registers the event listener and group observer and refreshes
 * the list through populateFields, and onPause removes those same registrations. The static
 * getters give helper classes built with this fragment read access to its private state.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.corelib.logging.Logging;

import o.ActionCallback;
import o.AppServices;
import o.BuddyGroup;
import o.BuddyItem;
import o.BuddyListAdapter;
import o.BundleProvider;
import o.ConfirmDialogBuilder;
import o.ConfirmDialogListener;
import o.ConnectionHelper;
import o.DeleteGroupNegativeListener;
import o.DeleteGroupPositiveListener;
import o.DeletePartnerNegativeListener;
import o.DeletePartnerPositiveListener;
import o.DialogListener;
import o.EventCallback;
import o.EventCallbackImpl;
import o.EventManager;
import o.FragmentHostActivity;
import o.ItemClickListener;
import o.NewGroupNegativeListener;
import o.NewGroupPositiveListener;
import o.Partner;
import o.R;
import o.RemoteSessionManager;
import o.RenameGroupNegativeListener;
import o.RenameGroupPositiveListener;
import o.RestoreRunnable;
import o.SessionLauncher;
import o.TextInputDialogBuilder;
import o.UiUpdateRunnable;
import o.UpdateGroupTask;

/**
 * Represents a "Partnerlist".
 */
@SuppressLint("ValidFragment")
public class BuddyListPartnerFragment extends BLFragment
{
    private View fragmentView;
    private ListView listView;
    /**
     * Scroll and selection state of the list. It is captured in onPause and onSaveInstanceState3
     * and applied again in onResume, so a returning user sees the same list position.
     */
    private Parcelable listState;
    private BuddyListAdapter adapter;
    private BuddyGroup group;
    /**
     * Zero when no group was given. setGroupId logs zero as invalid, and
     * connectionManager.getGroup is then asked for id 0.
     */
    private int groupId;

    /**
     * Built in onCreateView from updateGroupTask and registered as a group observer between
     * onResume and onPause. The same instance must be passed to removeGroupObserver, so it is not
     * rebuilt while resumed.
     */
    private Runnable restoreRunnable;
    /**
     * Id of the partner whose delete dialog was opened last, or 0 when none. It is kept across
     * instance-state saves so the dialog's answer still knows which partner it concerns.
     */
    private int deleteBuddyId = 0;

    /**
     * Default c'tor, empty args!
     */
    public BuddyListPartnerFragment()
    {
        // Delegates with a null group, leaving groupId at 0 until onCreate restores a real id from
        // a bundle.
        this(null);
    }

    /**
     * Creates a BuddyListPartnerFragment for the given group.
     * 
     * @param group
     *            the group to be displayed, may be null
     */
    public BuddyListPartnerFragment(BuddyGroup group)
    {
        // Preset to 0 so a null group yields the "no group" id rather than an uninitialised value.
        groupId = 0;

        this.group = group;
        if (group != null)
        {
            groupId = this.group.id;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (null != savedInstanceState)
        {
            // A saved bundle takes priority over the id from the constructor. That id is only the
            // fallback when the key is absent, since a recreated fragment is built through the
            // empty constructor.
            groupId = savedInstanceState.getInt("groupId", groupId);
            setGroupId(groupId);
            // The group object is looked up fresh rather than stored in the bundle. It can be null
            // if the id no longer exists.
            group = connectionManager.getGroup(groupId);
            listState = savedInstanceState.getParcelable("partnerListState");
            // Without the key, getInt returns 0, matching onSaveInstanceState3, which writes the
            // key only for a non-zero id.
            deleteBuddyId = savedInstanceState.getInt("deleteBuddyId");
        }
        else
        {
            // With no saved instance state, the host activity's state provider may still hold a
            // bundle for this fragment. deleteBuddyId is not read on this path.
            FragmentHostActivity fha = (FragmentHostActivity) getActivity();
            BundleProvider bp = (BundleProvider) fha.getStateProvider();
            Bundle b = bp.getBundle(this);

            if (null != b)
            {
                groupId = b.getInt("groupId", groupId);
                setGroupId(groupId);
                group = connectionManager.getGroup(groupId);
                listState = b.getParcelable("partnerListState");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached to the container here; the fragment framework attaches the returned view.
        fragmentView = inflater.inflate(R.layout.fragment_buddylistpartner, container, false);

        ListView listView = (ListView) fragmentView.findViewById(R.id.plGroupDetailsListView);
        // Passes the list to the base class, and also keeps it in the field used by the lifecycle
        // and context-menu code.
        setListView(listView);
        this.listView = listView;
        this.listView.setOnItemClickListener(new ItemClickListener(this));
        // updateGroupTask is a field initializer, so it already exists when the view is built and
        // can be wrapped here.
        restoreRunnable = new RestoreRunnable(updateGroupTask);

        FragmentHostActivity fha = ((FragmentHostActivity) getActivity());
        fha.setOptionsMenu(R.menu.buddylistpartner_menu);

        if (null != group)
        {
            fha.setTitle(group.getDisplayName());
        }
        else
        {
            fha.setTitle(R.string.newGroup);
        }
        fha.updateActionBar();

        // With no group, or a group without buddies, the list is hidden and the empty placeholder
        // shown. This method does not make the list visible again.
        if ((null == group) || (group.getBuddies().size() == 0))
        {
            listView.setVisibility(View.GONE);
            View listNoItems = fragmentView.findViewById(R.id.plGroupDetailsListNoItems);
            listNoItems.setVisibility(View.VISIBLE);
        }
        return fragmentView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Registered here and removed in onPause, so login events reach the fragment only while it
        // is resumed.
        EventManager.getInstance().registerEventListener(eventListener,
                EventManager.EventType.EVENT_PARTNER_LIST_LOGIN);

        // Must run after onCreateView, because populateFields looks up the list view inside
        // fragmentView.
        populateFields();
        connectionManager.addGroupObserver(restoreRunnable, groupId);

        // listView is null if the view was never created, and listState is null on first display.
        // In either case the list keeps its default position.
        if ((null != listState) && (null != listView))
        {
            listView.onRestoreInstanceState(listState);
        }
    }

    @Override
    public void onSaveInstanceState3(Bundle outState)
    {
        // Called with a bundle that onCreate later reads under the keys "groupId", "deleteBuddyId"
        // and "partnerListState".
        super.onSaveInstanceState3(outState);

        outState.putInt("groupId", groupId);

        if (0 != deleteBuddyId)
        {
            outState.putInt("deleteBuddyId", deleteBuddyId);
        }

        // With a live list, its current state is saved. Otherwise the last captured state is
        // reused, so a fragment whose view was never built still carries a pending scroll position
        // forward.
        if (null != listView)
        {
            listState = listView.onSaveInstanceState();
            outState.putParcelable("partnerListState", listState);
        }
        else if (null != listState)
        {
            outState.putParcelable("partnerListState", listState);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        EventManager.getInstance().unregisterEventListener(eventListener);

        // Uses the same runnable and groupId as addGroupObserver in onResume, so the pair matches.
        connectionManager.removeGroupObserver(restoreRunnable, groupId);

        RemoteSessionManager.getInstance().releaseSessions();

        // Save the state of the partner list
        if (null != listView)
        {
            // Captured here because onResume restores from listState, and the view may not be
            // saved through the bundle path between pause and resume.
            listState = listView.onSaveInstanceState();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Drops every view-bound reference. onCreateView must run again before onResume uses
        // listView, fragmentView or restoreRunnable.
        fragmentView = null;
        listState = null;
        listView = null;
        group = null;
        adapter = null;
        restoreRunnable = null;
    }

    /**
     * Creates the context menu for the selected list element.
     * 
     * @param menu
     *            the context menu to fill
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        BuddyListAdapter adapter = (BuddyListAdapter) listView.getAdapter();
        // The clicked entry is taken from the adapter's selected position, not from menuInfo.
        // Entries that are neither Partner nor BuddyItem fall through to the log line.
        Object bi = adapter.getItem(adapter.getSelectedPosition());
        if (bi instanceof Partner)
        {
            Partner partner = (Partner) bi;

            // Entries with account id 0 can always be connected to. Account entries only when
            // online: for example, accountId 5 and offline gives no connect items, only properties
            // and delete.
            boolean connectionAllowed = (partner.accountId == 0) ? true : partner.isOnline();
            menu.setHeaderTitle(partner.getName());

            if (connectionAllowed)
            {
                menu.add(0, ContextAction.CONNECT_PW.ordinal(), 0, R.string.partner_context_menu_remoteUsingPW);
                // Confirmation is offered when the partner supports it, or when an account partner
                // has a confirmLevel above 0.
                if (partner.supportsConfirm || ((partner.accountId != 0) && (partner.confirmLevel > 0)))
                {
                    menu.add(0, ContextAction.CONNECT_CONFIRM.ordinal(), 0, R.string.partner_context_menu_remoteConfirm);
                }
            }

            // Account id 0 selects the "machine" wording for the properties and delete items; the
            // action ids stay the same.
            if (partner.accountId == 0)
            {
                menu.add(0, ContextAction.PROPERTIES.ordinal(), 0, R.string.partner_context_menu_properties_machine);
                menu.add(0, ContextAction.DELETE.ordinal(), 0, R.string.partner_context_menu_delete_machine);
            }
            else
            {
                menu.add(0, ContextAction.PROPERTIES.ordinal(), 0, R.string.partner_context_menu_properties);
                menu.add(0, ContextAction.DELETE.ordinal(), 0, R.string.partner_context_menu_delete);
            }
        }
        else if (bi instanceof BuddyItem)
        {
            BuddyItem issBuddyListElement = (BuddyItem) bi;

            menu.setHeaderTitle(issBuddyListElement.getName());

            // Online entries can be connected only when ready. Offline entries can be taken over
            // when they have no owner info or are the user's own unrestricted session.
            if (issBuddyListElement.isOnline())
            {
                if (issBuddyListElement.isReady())
                {
                    menu.add(0, ContextAction.ISS_CONNECT.ordinal(), 0, R.string.partner_context_menu_iss_connect);
                }
            }
            else if (!issBuddyListElement.hasOwnerInfo())
            {
                menu.add(0, ContextAction.ISS_TAKE_OVER.ordinal(), 0, R.string.partner_list_takeOver);
            }
            else if (issBuddyListElement.isOwnSession() && !issBuddyListElement.isRestricted())
            {
                menu.add(0, ContextAction.ISS_TAKE_OVER.ordinal(), 0, R.string.partner_list_takeOver);
            }

            menu.add(0, ContextAction.ISS_NOTES.ordinal(), 0, R.string.partner_context_menu_iss_notes);

            // Example: an offline, own, unrestricted session gets take-over, notes and close. An
            // offline session owned by someone else gets only notes.
            if ((issBuddyListElement.isOwnSession() && !issBuddyListElement.isRestricted())
                    || issBuddyListElement.isOnline())
            {
                menu.add(0, ContextAction.ISS_CLOSE.ordinal(), 0, R.string.partner_context_menu_iss_close);
            }
        }
        else
        {
            Logging.info("BuddyListPartnerFragment", "no buddy clicked. adapter.getItem returns no buddy");
        }
    }

    /**
     * Handles the selected context menu item.
     * 
     * @param item
     *            menu item
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        BuddyListAdapter adapter = (BuddyListAdapter) listView.getAdapter();
        if (null != adapter)
        {
            Object obj = adapter.getItem(adapter.getSelectedPosition());
            if (obj instanceof Partner)
            {
                Partner partner = (Partner) obj;

                // Item ids are ContextAction ordinals set in onCreateContextMenu. Both methods
                // compare against ordinal(), so reordering the enum stays consistent.
                if (item.getItemId() == ContextAction.CONNECT_PW.ordinal())
                {
                    // The two connect items differ in the two boolean flags passed to
                    // ConnectionHelper.connect.
                    ConnectionHelper.connect(partner, false, true, connectionManager, getActivity());
                }
                else if (item.getItemId() == ContextAction.CONNECT_CONFIRM.ordinal())
                {
                    ConnectionHelper.connect(partner, true, false, connectionManager, getActivity());
                }
                else if (item.getItemId() == ContextAction.PROPERTIES.ordinal())
                {
                    showBuddyDetails(partner);
                }
                else if (item.getItemId() == ContextAction.DELETE.ordinal())
                {
                    showDeleteBuddyDialog(partner);
                }
            }
            else if (obj instanceof BuddyItem)
            {
                BuddyItem issBuddyListElement = (BuddyItem) obj;

                if (item.getItemId() == ContextAction.ISS_CONNECT.ordinal())
                {
                    SessionLauncher.launch(SessionLauncher.SessionType.InstantSupport,
                            issBuddyListElement.getSessionCode(), issBuddyListElement.sessionKey,
                            issBuddyListElement.getName());
                }
                else if (item.getItemId() == ContextAction.ISS_TAKE_OVER.ordinal())
                {
                    // Take-over passes false and the current account id; closing below passes true
                    // and 0.
                    connectionManager.handleIssSession(issBuddyListElement.id, null, false,
                            connectionManager.getAccountId(), new ActionCallback());
                }
                else if (item.getItemId() == ContextAction.ISS_NOTES.ordinal())
                {
                    BuddyListDetailsInstantSupportFragment issNotesFragment = BuddyListDetailsInstantSupportFragment
                            .newInstance(issBuddyListElement.getName(), issBuddyListElement.id,
                                    issBuddyListElement.notes);
                    FragmentHostActivity connHostActivity = (FragmentHostActivity) getActivity();
                    connHostActivity.showFragment(issNotesFragment);
                }
                else if (item.getItemId() == ContextAction.ISS_CLOSE.ordinal())
                {
                    connectionManager.handleIssSession(issBuddyListElement.id, null, true, 0, new ActionCallback());
                }
            }
            else
            {
                Logging.info("BuddyListPartnerFragment", "clicked element is not a buddylistelement");
            }
        }
        else
        {
            Logging.error("BuddyListPartnerFragment", "onContextItemSelected: adapter is null");
        }
        // Returns true even when no branch matched or the adapter was null, so the selection
        // counts as handled.
        return true;
    }

    private void showDeleteBuddyDialog(Partner buddy)
    {
        // Stored before the dialog is shown, so the partner id survives a configuration change
        // while the dialog is open.
        deleteBuddyId = buddy.id;

        int contentString = R.string.partner_dialog_deleteBuddyBody;
        int titleString = R.string.partner_dialog_deleteBuddyHeader;

        if (buddy.accountId == 0)
        {
            contentString = R.string.partner_dialog_deleteBuddyBody_machine;
            titleString = R.string.partner_dialog_deleteBuddyHeader_machine;
        }

        ConfirmDialogBuilder ddb = new ConfirmDialogBuilder();
        ddb.setMessage(contentString);
        ddb.setTitle(titleString);
        ddb.setNegativeButton(R.string.no);
        ddb.setPositiveButton(R.string.yes);

        // The names "deletePartnerPositive" and "deletePartnerNegative" match public
        // DialogListener fields declared at the end of this class.
        registerDialogCallback(new ConfirmDialogListener("deletePartnerPositive", ddb.getDialogId(),
                ConfirmDialogListener.ButtonType.Positive));
        registerDialogCallback(new ConfirmDialogListener("deletePartnerNegative", ddb.getDialogId(),
                ConfirmDialogListener.ButtonType.Negative));

        ddb.show();
    }

    /**
     * Handles the options menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        /* Handle item selection */
        if (item.getItemId() == R.id.addBuddyMenu)
        {
            // Opens a new partner details fragment for this group; nothing happens when the group
            // id no longer resolves.
            handleOfflinePartnerList2();
        }
        else if (item.getItemId() == R.id.addComputer)
        {
            // Opens a new computer details fragment for this group, using the same group check as
            // the add-partner item.
            logout();
        }
        else if (item.getItemId() == R.id.rename)
        {
            updateState();
        }
        else if (item.getItemId() == R.id.delete)
        {
            // Opens the confirm dialog for deleting the whole group.
            popFragments();
        }
        else
        {
            return false; // didn't handle selection
        }
        return true;
    }

    private void popFragments()
    {
        // display a delete dialog.
        ConfirmDialogBuilder ddb = new ConfirmDialogBuilder();
        ddb.setMessage(R.string.partner_dialog_deleteGroupBody);
        ddb.setTitle(R.string.partner_dialog_deleteGroupHeader);
        ddb.setNegativeButton(R.string.no);
        ddb.setPositiveButton(R.string.yes);

        // These names match the deleteGroupPositive and deleteGroupNegative fields declared below.
        registerDialogCallback(new ConfirmDialogListener("deleteGroupPositive", ddb.getDialogId(),
                ConfirmDialogListener.ButtonType.Positive));
        registerDialogCallback(new ConfirmDialogListener("deleteGroupNegative", ddb.getDialogId(),
                ConfirmDialogListener.ButtonType.Negative));

        ddb.show();
    }

    private void showBuddyDetails(Partner partner)
    {
        // isComputer is checked first. An entry matching neither check opens no details fragment.
        if (partner.isComputer())
        {
            // if this is a computer, show the computer details fragment
            BuddyListDetailsComputerFragment computerFragment = new BuddyListDetailsComputerFragment(partner);
            FragmentHostActivity connHostActivity = (FragmentHostActivity) getActivity();
            connHostActivity.showFragment(computerFragment);
        }
        else if (partner.isPartner())
        {
            // if this is a partner, show the partner details fragment
            BuddyListDetailsPartnerFragment partnerFragment = new BuddyListDetailsPartnerFragment(partner);
            FragmentHostActivity connHostActivity = (FragmentHostActivity) getActivity();
            connHostActivity.showFragment(partnerFragment);
        }
    }

    @Override
    protected boolean isSaveable()
    {
        return true;
    }

    private void setGroupId(int groupId)
    {
        // Stored even when zero; the check only logs.
        this.groupId = groupId;

        if (this.groupId == 0)
        {
            Logging.error("BuddyListPartnerFragment", "invalid group id set");
        }
    }

    @Override
    public void populateFields()
    {
        Logging.info("BuddyListPartnerFragment", "update group");

        // Reads the group again on each call, so changes made in connectionManager are picked up.
        final BuddyGroup bg = connectionManager.getGroup(groupId);
        if (null != bg)
        {
            group = bg;

            Activity mainActivity = getActivity();

            if (null != mainActivity)
            {
                // A new adapter is built on each refresh and kept in the field that getAdapter2
                // returns.
                adapter = new BuddyListAdapter(mainActivity, connectionManager, groupId, listView, true, true);

                final ListView listView = (ListView) fragmentView.findViewById(R.id.plGroupDetailsListView);

                UiUpdateRunnable uiUpdateRunnable = new UiUpdateRunnable(this, listView, mainActivity, bg);

                // The view work is posted to the UI thread, so this method can be called from a
                // thread other than the UI thread.
                mainActivity.runOnUiThread(uiUpdateRunnable);
            }
            else
            {
                Logging.error("BuddyListPartnerFragment", "performUpdate(): MainActivity is NULL");
            }
        }
        else
        {
            Logging.error("BuddyListPartnerFragment", "error accessing group");
        }
    }

    /**
     * Created during construction, so the same listener instance is registered in onResume and
     * unregistered in onPause.
     */
    private final EventCallback eventListener = new EventCallbackImpl(this);

    private void handleOfflinePartnerList2()
    {
        // The group is checked only to see that the id still resolves; the new fragment receives
        // just the id.
        BuddyGroup rootGroup = connectionManager.getGroup(groupId);
        if (null != rootGroup)
        {
            FragmentHostActivity connHostActivity = (FragmentHostActivity) getActivity();
            connHostActivity.showFragment(new BuddyListDetailsPartnerFragment(groupId));
        }
        else
        {
            Logging.info("BuddyListPartnerFragment", "createNewPartner: groupID is null");
        }
    }

    private void logout()
    {
        BuddyGroup rootGroup = connectionManager.getGroup(groupId);
        if (null != rootGroup)
        {
            FragmentHostActivity connHostActivity = (FragmentHostActivity) getActivity();
            connHostActivity.showFragment(new BuddyListDetailsComputerFragment(groupId));
        }
        else
        {
            Logging.info("BuddyListPartnerFragment", "createNewPartner: groupID is null");
        }
    }

    /**
     * Wrapped by RestoreRunnable in onCreateView. Being a final field, it exists before any
     * lifecycle callback runs.
     */
    private final Runnable updateGroupTask = new UpdateGroupTask(this);

    private void updateState()
    {
        if (null != group)
        {
            // The text input is prefilled with the group's current name. When group is null, no
            // dialog is shown and the call only logs.
            TextInputDialogBuilder did = AppServices.getInstance().getDialogFactory().createTextInputDialog(group.name);
            did.setTitle(R.string.enterGroupName);
            did.setPositiveButton(R.string.ok);
            did.setNegativeButton(R.string.cancel);

            // These names match onRenameGroupDialogPositive and onRenameGroupDialogNegative below.
            registerDialogCallback(new ConfirmDialogListener("onRenameGroupDialogPositive", did.getDialogId(),
                    ConfirmDialogListener.ButtonType.Positive));
            registerDialogCallback(new ConfirmDialogListener("onRenameGroupDialogNegative", did.getDialogId(),
                    ConfirmDialogListener.ButtonType.Negative));

            did.show();
        }
        else
        {
            Logging.error("BuddyListPartnerFragment", "rename group: group is null");
        }
    }

    @Override
    protected int getFragmentType()
    {
        return 2;
    }

    /**
     * Public final listeners, each built with this fragment; their field names are the same
     * strings passed to ConfirmDialogListener in the dialog methods.
     */
    public final DialogListener onRenameGroupDialogPositive = new RenameGroupPositiveListener(this);

    public final DialogListener onRenameGroupDialogNegative = new RenameGroupNegativeListener(this);

    public final DialogListener deletePartnerPositive = new DeletePartnerPositiveListener(this);

    public final DialogListener deletePartnerNegative = new DeletePartnerNegativeListener(this);

    public final DialogListener deleteGroupPositive = new DeleteGroupPositiveListener(this);

    public final DialogListener deleteGroupNegative = new DeleteGroupNegativeListener(this);

    public final DialogListener newGroupPositive = new NewGroupPositiveListener(this);

    public final DialogListener newGroupNegative = new NewGroupNegativeListener(this);

    /**
     * The static getters below take the fragment as an argument and return its private fields as
     * they are at the time of the call. Values can be null after onDestroyView.
     */
    @SuppressWarnings("javadoc")
    public static int getGroupId(BuddyListPartnerFragment fragment)
    {
        return fragment.groupId;
    }

    @SuppressWarnings("javadoc")
    public static int getDeleteBuddyId(BuddyListPartnerFragment fragment)
    {
        return fragment.deleteBuddyId;
    }

    /**
     * @return the group
     */
    public static BuddyGroup getGroup(BuddyListPartnerFragment fragment)
    {
        return fragment.group;
    }

    /**
     * @return the fragmentView
     */
    public static View getFragmentView(BuddyListPartnerFragment fragment)
    {
        return fragment.fragmentView;
    }

    /**
     * @return the adapter
     */
    public static BuddyListAdapter getAdapter2(BuddyListPartnerFragment buddyListPartnerFragment)
    {
        return buddyListPartnerFragment.adapter;
    }

    /**
     * @return the listView
     */
    public static ListView getListView(BuddyListPartnerFragment fragment)
    {
        return fragment.listView;
    }

    /**
     * Enum describing the available context menu actions.
     */
    enum ContextAction
    {
        /**
         * Option to connect to a computer by entering a password.
         */
        CONNECT_PW,

        /**
         * Option to connect to a computer after a confirmation.
         */
        CONNECT_CONFIRM,

        /**
         * Option to view the properties of a computer or a partner.
         */
        PROPERTIES,

        /**
         * Option to delete a partner or a computer.
         */
        DELETE,

        /**
         * Option to start an instant support session.
         */
        ISS_CONNECT,

        /**
         * Option to take over an instant support session.
         */
        ISS_TAKE_OVER,

        /**
         * Open the notes for the selected iss session.
         */
        ISS_NOTES,

        /**
         * Close the iss session.
         */
        ISS_CLOSE,
    }
}
