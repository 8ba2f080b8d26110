/*
 * Shows one partner's details (display name, picture, online status, group, notes) with a floating
 * connect button and an edit/delete menu. onCreate reads the buddy id, and onCreateView looks up
 * the contact view model and adds the picture and the FAB to containers owned by the activity.
 * onResume loads the group and note, fills the views and registers change and group-delete
 * callbacks on the native view model. onPause disconnects both callbacks. onDestroyView removes
 * what was added to the activity and clears references, so the load, refresh, menu and
 * registration steps return early while partnerModel is null.
 */
package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R
import java.lang.ref.WeakReference

class PartnerDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null most of the fragment's
     * work is skipped.
     */
    var partnerModel: ContactDetailsHandler? = null

    /**
     * Taken from saved state first, then from arguments; 0 means no id was found.
     */
    var buddyId: Long = 0L

    var expandToolbar: Boolean = false

    var fabActionsView: View? = null

    var fabButton: FloatingActionButton? = null

    var accountPictureView: RoundAccountPictureImageView? = null

    var groupName: String? = null

    var groupView: TextView? = null

    var partnerNote: String? = null

    var notesView: TextView? = null

    /**
     * Registered with RegisterForChanges in onResume and disconnected in onPause.
     */
    val partnerChangeCallback: VoidSignalCallback = SignalCallbackFactory.instance
        .voidSignalCallback(PartnerDetailsAction(this, 0))

    val groupDeleteListener = ActionModeCallback(this)

    private val groupDeleteAction = PartnerDetailsAction(this, 1)

    private val groupDeleteCallback = WeakVoidSignalCallback(WeakReference(groupDeleteAction), 1)

    val fabClickListener = PartnerConnectClickListener(this)

    val positiveAction = PartnerDeleteAction(this)

    val negativeAction = ActivityDialogAction(6)

    /**
     * Looks up the group element by the contact's group id, wrapped in a PListGroupID whose first
     * field is 0. groupName keeps its previous value when no group is found, while partnerNote is
     * overwritten on each call.
     */
    fun loadPartnerInfo() {
        val model = partnerModel ?: return
        val details = model.contactDetails
        val groupItem = PartnerListLookup.getGroupListElementViewModel(
            PListGroupID(0, ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetGroupID(details.nativePtr, details)))

        if (groupItem != null) {
            groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(groupItem.swigCPtr, groupItem)
        }

        partnerNote = ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetNote(details.nativePtr, details)
    }

    /**
     * Copies the current view-model values into the title, picture, toolbar subtitle, group, notes
     * and FAB. The FAB step comes last, so a missing FAB is logged and skips only that step.
     */
    fun refreshUi() {
        val model = partnerModel ?: return
        val details = model.contactDetails

        getActivity()?.setTitle(
            ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetDisplayName(details.nativePtr, details))

        val pictureView = accountPictureView
        if (pictureView != null) {
            pictureView.loadImage(
                ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetAccountPictureUrl(details.nativePtr, details), false)
        } else {
            Logger3.error("BuddyPDetailsFragment", "Partner image view is not initialized")
        }

        val onlineState = ViewModelOnlineState.swigToEnum(
            ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_GetOnlineState(details.nativePtr, details))

        // Unknown online states fall back to NOSTATE
        val labelRes = (PartnerOnlineState.entries.firstOrNull { it.viewModelState == onlineState }
            ?: PartnerOnlineState.NOSTATE).labelRes

        // A label resource of 0 means no status text, which shows as an empty subtitle.
        val statusLabel = if (labelRes != 0) getString(labelRes) else ""

        // The subtitle sits in the activity's toolbar, so it is written only for hosts that
        // implement ExpandableToolbarHost.
        val toolbarHost = getActivity() as? ExpandableToolbarHost
        if (toolbarHost != null) {
            (toolbarHost as MainActivity).findViewById<TextView>(R.id.toolbar_subtitle)
                .setText(statusLabel)
        }

        groupView?.text = groupName ?: ""

        notesView?.text = partnerNote

        val fab = fabButton
        if (fab == null) {
            Logger3.error("BuddyPDetailsFragment", "FAB is not initialized")
            return
        }

        // When connecting is not offered, the click listener is removed as well as the button
        // being hidden.
        if (ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_ShowConnect(details.nativePtr, details)) {
            fab.setOnClickListener(fabClickListener)
            fab.visibility = View.VISIBLE
        } else {
            fab.setOnClickListener(null)
            fab.visibility = View.GONE
        }
    }

    /**
     * Resolves the two keys registered when the delete dialog is shown to the actions for its yes
     * and no buttons; any other key gets null.
     */
    override fun getDialogCallback(key: String): DialogListener? = when (key) {
        "delete_partner_positive" -> positiveAction
        "delete_partner_negative" -> negativeAction
        else -> null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved id of 0 counts as missing, so the argument is used instead. For example, saved 0
        // with argument 42 gives 42, and no bundle with no arguments gives 0.
        buddyId = savedInstanceState?.getLong("BuddyId", 0L)
            ?.takeIf { it != 0L }
            ?: mArguments?.getLong("BuddyId", 0L)
                    ?:
                    0L

        mArguments?.let { expandToolbar = it.getBoolean("ExpandToolbar", false) }
    }

        /**
         * The edit/delete menu is inflated only when the view model reports the contact as
         * editable by the current user.
         */
        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            val model = partnerModel ?: return
            val details = model.contactDetails

            if (ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsEditableByMe(details.nativePtr, details)) {
                inflater.inflate(R.menu.buddylistpartnerdetails_menu, menu)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireNotNull throws IllegalArgumentException when no component is set.
        val controller = requireNotNull(AppComponents.component)

        partnerModel = controller.getContactViewModel(requireActivity(), buddyId)
        // With no view model for this id, the fragment shows no view and no menu.
        if (partnerModel == null) {
                setHasOptionsMenu(false);return null
        }
        navigationHost?.setToolbarMode(
                MenuKind.Collapsible, expandToolbar
            )
            setHasOptionsMenu(
            true)

            val root = inflater.inflate(
                R.layout.fragment_buddylistpartnerdetails,
                container,
                false
            )

            // The picture view is built in code and placed in the activity's expanded toolbar
            // area, not in this fragment's layout, which is why onDestroyView empties that
            // container.
            if (getActivity() is ExpandableToolbarHost) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }

                accountPictureView =
                    RoundAccountPictureImageView(requireContext()).apply {
                        this.layoutParams = layoutParams

                        setPlaceHolder(2131230900)

                        (this@PartnerDetailsFragment.getActivity() as ExpandableToolbarHost).setExpandedToolbarView(this)
                    }
            }

            // The FAB layout is inflated against the activity's FAB container only for its layout
            // params, is attached by hand, and is removed from there again in onDestroyView.
            if (getActivity() is FabContainerHost) {
                val activityContainer = (getActivity() as MainActivity).getFabContainer()

                fabActionsView =
                    inflater.inflate(
                        R.layout.partner_details_fab_actions,
                        activityContainer,
                        false
                    )

                fabButton =
                    fabActionsView?.findViewById<FloatingActionButton>(
                        R.id.partner_floating_action_button
                    )

                fabButton?.setOnClickListener(fabClickListener)

                activityContainer.addView(fabActionsView)
            }

            groupView = root.findViewById(R.id.partner_group)

            notesView = root.findViewById(R.id.partner_notes)

            return root
    }

    override fun hasOptionsMenuItems() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.editPartner -> {
                // Without a navigation host the item still counts as handled.
                val panel = navigationHost ?: return true
                // Reading the lateinit factory fails when it was never initialized
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")

                // The edit screen gets the same buddy id and opens with the toolbar collapsed.
                val fragment = BuddyPartnerEditFragment()

                fragment.setArguments(
                    Bundle().apply {
                        putLong("BuddyId", buddyId)
                        putBoolean("ExpandToolbar", false)
                    })

                panel.showFragment(fragment, true)
                true
            }

            R.id.deletePartner -> {
                val dialogId =
                    DialogIdFactory.create()

                // The confirmation is a plain TvDialogFragment; its button handling comes from the
                // keys registered below, which getDialogCallback resolves to positiveAction and
                // negativeAction.
                val dialog = TvDialogFragment()
                FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)

                dialog.apply {
                    this.dialogId = dialogId

                    messageId = R.string.tv_partner_dialog_deleteBuddyBody
                    headerId = R.string.tv_partner_dialog_deleteBuddyHeader

                    negativeButtonId = R.string.tv_no
                    positiveButtonId = R.string.tv_yes
                }

                registerDialogCallback("delete_partner_positive", LocationPoint(dialog, DialogButton.Positive))
                registerDialogCallback("delete_partner_negative", LocationPoint(dialog, DialogButton.Negative))

                TvDialogFragment.showOnActivity(dialog, getActivity())
                true
            }

            else -> false
        }
    }

    /**
     * Stores the dialog callbacks and the buddy id so that onCreate can read BuddyId back after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveDialogCallbacks(outState)
        outState.putLong("BuddyId", buddyId)
    }

    override fun onResume() {
        super.onResume()

        // Data is loaded and shown before registering, so the views are filled at once rather than
        // waiting for a change signal.
        loadPartnerInfo()
        refreshUi()

        val model = partnerModel ?: return
        val details = model.contactDetails

        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForChanges(
            details.nativePtr,
            details,
            VoidSignalCallback.getCPtr(partnerChangeCallback),
            partnerChangeCallback
        )

        // The group-delete callback holds its action through a WeakReference; both stay fields,
        // and onPause disconnects it like the change callback.
        ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RegisterForGroupDelete(
            details.nativePtr,
            details,
            VoidSignalCallback.getCPtr(groupDeleteCallback),
            groupDeleteCallback
        )
    }

    override fun onPause() {
        super.onPause()

        // Stops change and group-delete notifications while paused; onResume registers again.
        partnerChangeCallback.Disconnect()
        groupDeleteCallback.Disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes what onCreateView and refreshUi put into the activity: the expanded toolbar
        // container holding the picture and the subtitle text.
        val host = getActivity()

        (host as? ExpandableToolbarHost)?.let {
            val activity = it as MainActivity
            activity.expandedToolbarContainer?.removeAllViews()

            activity.findViewById<TextView>(
                R.id.toolbar_subtitle
            ).text = ""
        }

        // Takes the FAB layout back out of the activity's container it was added to.
        if (host is FabContainerHost) {
            (host as MainActivity).getFabContainer().removeView(
                fabActionsView
            )
        }

        // With the model and views cleared, loadPartnerInfo, refreshUi and the menu code return
        // early until onCreateView runs again.
        expandToolbar = false
        fabButton = null
        notesView = null
        groupView = null
        accountPictureView = null
        partnerModel = null
    }

    companion object {
        const val defaultFlags = 0
    }
}
