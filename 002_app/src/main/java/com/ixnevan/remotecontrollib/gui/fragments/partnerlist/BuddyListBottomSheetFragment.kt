/*
 * Shows a bottom sheet of actions for one partner-list group, identified by a Long id read from
 * saved state or from the fragment arguments. onCreate resolves that id and fetches the matching
 * group view model. onCreateView inflates the layout, wires the navigation menu and registers a
 * change callback that refreshes the title; onDestroyView disconnects that callback. Menu picks
 * open a rename dialog, a delete confirmation or the app settings activity. Each dialog's positive
 * button is bound through the shared dialog manager to a listener that calls RenameGroup or
 * RemoveGroup on the view model, passing an error callback tagged with this class's log tag.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationView
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment
import com.ixnevan.commonresourcelib.gui.dialogs.TextInputDialogFragment
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListGroupID
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupMemberListViewModel
import com.ixnevan.teamviewerlib.swig.tvviewmodels.GroupUIModelSection
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator
import o.BuddyListItem
import o.DialogAction
import o.DialogManager
import o.DialogManagers
import o.ErrorCallback
import o.IdResources
import o.LayoutResources
import o.Logger
import o.RcViewFactoryManager
import o.StringResources
import o.TextInputDialogFactory

class BuddyListBottomSheetFragment :
    BottomSheetDialogFragment() {
    /**
     * Null until onCreate. Every use is guarded by a null check or safe call, so actions taken
     * before then either do nothing or log a warning.
     */
    private var viewModel: GroupMemberListViewModel? = null
    /**
     * A single instance per fragment, so the callback registered in onCreateView is the same
     * object disconnected in onDestroyView.
     */
    private val groupCallback = GroupSignalCallback()

    /**
     * Group Id
     *
     */
    private var groupId: Long = 0

    /**
     * Rename listener
     *
     */
    private val renameListener = BuddyListItem { dialog ->
        if (dialog is TextInputDialogFragment) {
            // The manager hands back whichever dialog was clicked, so the type check guards
            // reading inputText; any other dialog is only logged.
            val newGroupName = dialog.inputText
            // An empty name leaves the group unchanged, but the dialog is still dismissed below.
            if (newGroupName.isNotEmpty()) {
                viewModel?.RenameGroup(
                    newGroupName,
                    ErrorCallback(
                        LOG_TAG,
                        "rename group failed"
                    )
                )
            }
        } else {
            Logger.warning(LOG_TAG, "dialog is not a text input dialog!")
        }
        // Dismissal runs on every path, including the non-text-dialog branch; the safe call covers
        // a null dialog.
        dialog?.dismiss()
    }

    /**
     * Only the positive button gets a listener, so choosing "no" triggers nothing here.
     */
    private fun showDeleteGroupDialog() {
        if (viewModel != null) {
            val dialog = TVDialogFragment.createDefault()
            dialog.setMessageId(StringResources.tv_partner_dialog_deleteGroupBody)
            dialog.setTitle(StringResources.tv_partner_dialog_deleteGroupHeader)
            dialog.setNegativeButtonId(StringResources.tv_no)
            dialog.setPositiveButtonId(StringResources.tv_yes)
            // deleteListener is declared further down, but property initializers run at
            // construction, so it is already set when this method can run.
            val dm: DialogManager = DialogManagers.getInstance()
            dm.register(dialog)
            dm.setButtonListener(
                deleteListener,
                DialogAction(
                    dialog,
                    DialogAction.ButtonType.Positive
                )
            )
            dialog.show()
        } else {
            Logger.warning(LOG_TAG, "delete group: group is null")
        }
    }

    /**
     * Delete listener
     *
     */
    private val deleteListener = BuddyListItem {
        // No group is named in this call; the target is fixed by the PListGroupID the view model
        // was fetched with in onCreate.
        viewModel?.RemoveGroup(
            ErrorCallback(
                LOG_TAG,
                "remove group failed"
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // Saves the current id so getGroupId can restore it after recreation.
        outState.putLong(KEY_GROUP_ID, groupId)
    }

    private fun showRenameGroupDialog() {
        if (viewModel != null) {
            // Prefills the input with the current group name.
            val dialog =
                TextInputDialogFactory.getInstance().create(viewModel!!.GetGroupName())
            dialog.setTitle(StringResources.tv_renameGroup)
            dialog.setPositiveButtonId(StringResources.tv_renameGroup_positive)
            dialog.setNegativeButtonId(StringResources.tv_cancel)
            val dm = DialogManagers.getInstance()
            dm.register(dialog)
            dm.setButtonListener(
                renameListener,
                DialogAction(
                    dialog,
                    DialogAction.ButtonType.Positive
                )
            )
            dialog.show()
        } else {
            Logger.warning(LOG_TAG, "rename group: group is null")
        }
    }

    fun openSettings() {
        // The sheet is dismissed before the settings activity starts; that activity's class comes
        // from the view factory.
        dismiss()
        val intent = Intent(
            context,
            RcViewFactoryManager.getViewFactory()
                .getAppsettingsActivityClass()
        )
        startActivity(intent)
    }

    /**
     * Called from onViewCreated and from the change callback. The title view is looked up on each
     * call, so nothing happens when the fragment has no view.
     */
    private fun updateGroupTitle() {
        if (viewModel != null) {
            val text: TextView? = view?.findViewById(IdResources.group_title_bottom_sheet_id)

            text?.text = viewModel?.GetGroupName()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is a stateless singleton, so one instance serves every dialog this fragment
        // creates.
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    /**
     * A restored bundle always wins, because Bundle.getLong returns 0 rather than null for a
     * missing key. Arguments are consulted only when there is no saved state, and 0 is used when
     * neither bundle is present.
     */
    fun getGroupId(savedInstanceState: Bundle?): Long {
        return savedInstanceState?.getLong(KEY_GROUP_ID)
            ?: arguments?.getLong(KEY_GROUP_ID)
            ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be resolved first because the view model is looked up by it.
        groupId = getGroupId(savedInstanceState)
        viewModel =
            PartnerlistViewModelLocator.GetGroupMemberListViewModel(
                PListGroupID(
                    groupId
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            LayoutResources.fragment_buddylist_bottomsheet,
            container,
            false
        )
        val navigationView =
            view.findViewById<NavigationView>(IdResources.bottom_sheet_partner_list_nav_view)
        // The menu listener is attached before the view is returned, so menu picks are handled as
        // soon as the sheet shows.
        setupNavigation(navigationView)
        // Register for changes
        viewModel?.RegisterForChanges(groupCallback)
        return view
    }

    /**
     * Group change callback
     *
     */
    private inner class GroupSignalCallback : GenericSignalCallback() {
        override fun OnCallback()
        {
            updateGroupTitle()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )
    {
        super.onViewCreated(view, savedInstanceState)
        val text: TextView = view.findViewById(IdResources.group_members_number_bottom_sheet_id)
        viewModel?.let { vm ->
            updateGroupTitle()
            val onlineMembers = vm.GetSize(GroupUIModelSection.OnlineSection)
            val offlineMembers = vm.GetSize(GroupUIModelSection.OfflineSection)
            // For example, 3 online and 2 offline members give 5, which is formatted into the
            // member-count string.
            val numberMembers = onlineMembers + offlineMembers
            text.text = resources.getString(
                StringResources.tv_partner_member,
                numberMembers
            )
        }
    }

    fun setupNavigation(navigationView: NavigationView) {
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                IdResources.bottom_sheet_menu_rename_option -> {
                    showRenameGroupDialog()
                }
                IdResources.bottom_sheet_menu_delete_option -> {
                    showDeleteGroupDialog()
                }
                IdResources.bottom_sheet_menu_settings_option -> {
                    openSettings()
                }
            }
            // Returning true for every item, including unknown ids, marks the selection as
            // handled.
            true
        }
    }

    override fun onDestroyView() {
        // Pairs with RegisterForChanges in onCreateView and runs before the base class tears down
        // the view.
        groupCallback.disconnect()
        super.onDestroyView()
    }

    private object BottomSheetShowListener :
        DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // The cast relies on the dialog being the BottomSheetDialog produced by the base
            // onCreateDialog.
            val d = dialog as BottomSheetDialog

            // design_bottom_sheet is the Material library's id for the sheet container inside
            // BottomSheetDialog; the !! below throws if that view is absent.
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.e(3)
            d.behavior
                .e(true)
        }
    }

    companion object {
        /**
         * Log tag and argument key
         */
        private const val LOG_TAG = "BuddyListBottomSheetFragment"

        /**
         * The same key is used for the arguments bundle and the saved-state bundle, which is what
         * lets getGroupId read from either.
         */
        private const val KEY_GROUP_ID = "GroupId"

        /**
         * Fake constructor for this Fragment
         *
         * @param groupId
         */
        @JvmStatic
        fun newInstance(groupId: Long): BuddyListBottomSheetFragment {
            // The id is stored in arguments so it is still available when the system recreates the
            // fragment through its no-arg constructor.
            val fragment =
                BuddyListBottomSheetFragment()
            val args = Bundle()
            args.putLong(KEY_GROUP_ID, groupId)
            fragment.arguments = args
            return fragment
        }
    }
}
