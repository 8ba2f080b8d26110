/*
 * Shows the edit screen for one partner-list contact, backed by a native contact-edit view model
 * fetched through the JNI locator for the fragment's buddyId. onCreateView gets that view model
 * and fills the name, note and group from saved state or from the view model. It also sets up the
 * group spinner and, when the host has an expandable toolbar, a centered account picture. onStart
 * loads the picture, adds the text listeners and connects the delete signal, and onStop undoes all
 * three. saveBuddy updates an existing contact, creates one from an account id, or creates one
 * from the typed name, and then leaves the screen.
 */
package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactEditViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactEditViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R

class BuddyPartnerEditFragment : BuddyAbstractEditFragment() {

    private var partnerNameInput: EditText? = null
    private var partnerNotesInput: EditText? = null
    private var accountPictureView: RoundAccountPictureImageView? = null
    /**
     * The values shown in the form. After recreation they come from the saved Bundle, and
     * otherwise from the view model.
     */
    private var accountName: String? = null
    /**
     * A value above zero selects the create-by-account path in saveBuddy when buddyId is not above
     * zero.
     */
    private var accountId: Long = 0
    private var note: String? = null
    private var contactEditViewModel: ContactEditViewModel? = null

    /**
     * Set from the NEARBY argument. For a new contact it hides the name field, and it makes
     * saveBuddy call ReportEvent after creating a contact by account id.
     */
    private var nearbyContact = false

    /**
     * The native view model fires this when the contact is deleted, and the screen is then popped.
     * RegisterForDelete connects it in onStart and Disconnect releases it in onStop, so it is live
     * only while the fragment is started.
     */
    private val deleteCallback: VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback {
        toolbarController?.popBackStackIfPossible()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        readState(savedInstanceState)
        val id = PListContactID(buddyId)
        // A zero pointer means there is no view model for this id. Otherwise the new Kotlin
        // wrapper takes ownership of the native object.
        val contactEditViewModelPtr = PartnerlistViewModelLocatorSWIGJNI
                .PartnerlistViewModelLocator_GetContactEditViewModel(id.nativePtr, id)
        contactEditViewModel = if (contactEditViewModelPtr == 0L) null
        else ContactEditViewModel().apply { ownsNative = true; nativePtr = contactEditViewModelPtr }
        // With no view model the fragment shows no view, and since isInputValid returns false the
        // options menu is turned off.
        if (contactEditViewModel == null) {
            setHasOptionsMenu(isInputValid())
            return null
        }

        val rootView = inflater.inflate(R.layout.fragment_buddylistpartneredit, container, false)
        toolbarController?.setToolbarMode(MenuKind.Collapsible, expandToolbar)
        // After recreation the saved text wins. The view model's name and note are used only as
        // defaults when a key is missing.
        if (savedInstanceState != null) {
            accountName = savedInstanceState.getString(ACCOUNT_NAME, contactEditViewModel?.let {
                ContactEditViewModelSWIGJNI.ContactEditViewModel_GetName(it.nativePtr, it)
            })
            accountId = savedInstanceState.getLong(ACCOUNT_ID)
            note = savedInstanceState.getString(NOTE, contactEditViewModel?.let {
                ContactEditViewModelSWIGJNI.ContactEditViewModel_GetNote(it.nativePtr, it)
            })
        } else {
            accountName = contactEditViewModel?.let {
                ContactEditViewModelSWIGJNI.ContactEditViewModel_GetName(it.nativePtr, it)
            }
            note = contactEditViewModel?.let {
                ContactEditViewModelSWIGJNI.ContactEditViewModel_GetNote(it.nativePtr, it)
            }
        }
        // An invalid group is replaced by the contact's current group as reported by the view
        // model.
        if (!PListGroupIDSWIGJNI.PListGroupID_Valid(PListGroupID.getCPtr(group), group)) {
            contactEditViewModel?.let {
                group = PListGroupID(0,
                        ContactEditViewModelSWIGJNI.ContactEditViewModel_GetGroupID(it.nativePtr, it))
            }

        }
        partnerNameInput = rootView.findViewById<View>(R.id.partner_name) as EditText
        partnerNotesInput = rootView.findViewById<View>(R.id.editPartnerNotes) as EditText
        spinner = rootView.findViewById<View>(R.id.editPartnerGroupSpinner) as Spinner

        // Arguments are read after saved state, so an ACCOUNT_ID argument overrides the restored
        // id. A missing key yields 0.
        val args = arguments
        if (args != null) {
            accountId = args.getLong(ACCOUNT_ID)
            nearbyContact = args.getBoolean(NEARBY, false)
        }

        // The adapter is null when no group list view model exists, and the spinner then gets no
        // adapter.
        val groupListViewModel = PartnerListLookup.getGroupListViewModel(true)
        val adapter = groupListViewModel?.let { GroupListAdapter(it) }

        // Only an expandable-toolbar host gets the account picture header, and onDestroyView
        // clears that container again.
        if (activity is ExpandableToolbarHost) {
            val rlp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlp.gravity = Gravity.CENTER

            accountPictureView = RoundAccountPictureImageView(requireContext()).apply {
                layoutParams = rlp
                setPlaceHolder(R.drawable.contact_avatar_placeholder)
            }

            val eac = activity as ExpandableToolbarHost
            eac.setExpandedToolbarView(accountPictureView!!)
        }

        // buddyId 0 means a new contact. The title then shows the new-contact string, and the name
        // field is visible unless the contact is nearby. An existing contact shows its account
        // name as the title.
        val hasBackButton = buddyId == 0L
        activity?.setTitle(
            if (hasBackButton) getString(R.string.tv_details_newContact)
            else accountName
        )
        setHasOptionsMenu(isInputValid())
        rootView.findViewById<View>(R.id.partner_name_container).visibility =
                if (hasBackButton && !nearbyContact) View.VISIBLE else View.GONE
        partnerNameInput?.setText(accountName)

        spinner?.adapter = adapter
        partnerNotesInput?.setText(note)

        // selectedItem (the group position) keeps its previous value when the group is invalid or no group list was
        // obtained.
        if (PListGroupIDSWIGJNI.PListGroupID_Valid(PListGroupID.getCPtr(group), group) && adapter != null) {
            // Maps the group id to its spinner position. If the group list view model is null,
            // pointer 0 is passed.
            selectedItem = GroupListViewModelSWIGJNI
                .GroupListViewModel_GetIndexForGroupID(groupListViewModel?.swigCPtr ?: 0L, groupListViewModel,
                        PListGroupID.getCPtr(group), group)
        }
        spinner?.setSelection(selectedItem)

        return rootView


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the picture added in onCreateView, then drops the view references so that they
        // do not outlive the destroyed view.
        if (activity is ExpandableToolbarHost) {
            val eac = activity as ExpandableToolbarHost
            val container = (eac as MainActivity).expandedToolbarContainer
            container?.removeAllViews()
        }
        spinner = null
        partnerNameInput = null
        partnerNotesInput = null
        accountPictureView = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.buddylistpartneredit_menu, menu)
    }

    override fun onStart() {
        super.onStart()
        // There is nothing to wire up when onCreateView found no view model.
        val viewModel = contactEditViewModel ?: return

        if (accountPictureView != null) {
            accountPictureView!!.loadImage(
                    ContactEditViewModelSWIGJNI.ContactEditViewModel_GetAccountPictureUrl(
                            viewModel.nativePtr, viewModel), false)
        } else {
            Logger.error(TAG, "Partner image view is not initialized")
        }

        // Each listener added here is removed in onStop, so a stop and restart never stacks
        // duplicate listeners.
        partnerNameInput?.addTextChangedListener(buttonClickListener)
        partnerNotesInput?.addTextChangedListener(buttonClickListener)
        ContactEditViewModelSWIGJNI.ContactEditViewModel_RegisterForDelete(
                viewModel.nativePtr, viewModel,
                VoidSignalCallback.getCPtr(deleteCallback), deleteCallback)
    }

    override fun onStop() {
        super.onStop()

        partnerNameInput?.removeTextChangedListener(buttonClickListener)
        partnerNotesInput?.removeTextChangedListener(buttonClickListener)
        deleteCallback.Disconnect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the two text fields and the account id are saved. The text fields are skipped when
        // their views are gone.
        partnerNameInput?.let { outState.putString(ACCOUNT_NAME, it.text.toString()) }
        partnerNotesInput?.let { outState.putString(NOTE, it.text.toString()) }
        outState.putLong(ACCOUNT_ID, accountId)
    }

    /**
     * Returns false without a view model, and otherwise lets the native view model decide.
     */
    override fun isEditable(): Boolean {
        val viewModel = contactEditViewModel
        return viewModel != null &&
                ContactEditViewModelSWIGJNI.ContactEditViewModel_IsEditableByMe(viewModel.nativePtr, viewModel)
    }

    override fun saveBuddy() {
        // The selected spinner item is used as a PListGroupID; without one the current group is used.
        val selectedGroupID = spinner?.selectedItem as? PListGroupID ?: group
        val note = partnerNotesInput?.text.toString()
        // The path is chosen in order. buddyId above 0 updates the contact, accountId above 0
        // creates a contact from that account, and otherwise a contact is created from the typed
        // name. For example, buddyId 0 with accountId 42 takes the second path. Each call is
        // skipped when the view model is null.
        if (buddyId > 0) {
            contactEditViewModel?.let {
                // Failures of an update or a name-based create go to an
                // ErrorLoggingResultCallback. Creating by account id passes no result callback.
                val onUpdateContactCallback = ErrorLoggingResultCallback(requireContext(), TAG, "update contact failed")
                ContactEditViewModelSWIGJNI.ContactEditViewModel_UpdateContact(
                        it.nativePtr, it,
                        PListGroupID.getCPtr(selectedGroupID), selectedGroupID,
                        note,
                        ErrorCodeResultCallback.getCPtr(onUpdateContactCallback), onUpdateContactCallback)
            }

        } else if (accountId > 0) {
            contactEditViewModel?.let {
                ContactEditViewModelSWIGJNI.ContactEditViewModel_CreateContactByAccountId(
                        it.nativePtr, it, accountId, note,
                        PListGroupID.getCPtr(selectedGroupID), selectedGroupID)
            }
            // A nearby contact also reports an event to the view model after it is created.
            if (nearbyContact) {
                contactEditViewModel?.let {
                    ContactEditViewModelSWIGJNI.ContactEditViewModel_ReportEvent(
                            it.nativePtr, it, 0)
                }
            }
        } else {
            val partnerNameText = partnerNameInput?.text.toString()
            contactEditViewModel?.let {
                val onCreateSameContactCallback = ErrorLoggingResultCallback(requireContext(), TAG, "create contact failed")
                ContactEditViewModelSWIGJNI.ContactEditViewModel_CreateContact(
                        it.nativePtr, it,
                        partnerNameText,
                        PListGroupID.getCPtr(selectedGroupID), selectedGroupID,
                        note,
                        ErrorCodeResultCallback.getCPtr(onCreateSameContactCallback), onCreateSameContactCallback)
            }
        }

        // The screen is popped right after the call is issued, on every path, including when no
        // view model exists.
        toolbarController?.popBackStackIfPossible()
    }

    /**
     * Only checks that a view model exists. The typed name and note are not examined.
     */
    override fun isInputValid(): Boolean {
        return contactEditViewModel != null
    }

    /**
     * The Bundle keys shared by saved state and by arguments, and the tag used for log output.
     */
    companion object {

        private const val TAG = "BuddyPEditFragment"
        private const val ACCOUNT_NAME = "AccountName"
        private const val ACCOUNT_ID = "AccountId"
        private const val NEARBY = "NearbyContact"
        private const val NOTE = "Note"
    }
}
