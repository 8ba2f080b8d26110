/*
 * Shows an edit screen for one contact, with a name label, a note field, a group dropdown, a
 * delete button and a check-mark menu item. onCreate restores the buddy id and member type and, on
 * first creation only, adds the avatar child fragment. onCreateView gets a
 * ContactDetailsCoordinator from this fragment's ViewModelStore and fills the name, note and group
 * widgets from its native ContactEditViewModel and group list view models. While filling the
 * dropdown it records each group's id under its name in the coordinator's groupIdsByName.
 * onMenuItemSelected later reads that map to turn the chosen name back into an id for
 * UpdateContact.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.MenuProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactEditViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactEditViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI
import com.ixnevan.teamviewer.market.mobile.R
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Acts as DialogHost for the two delete-partner dialog tags and as MenuProvider for the check-mark
 * item. Without "buddy_id" or "memberType" in the saved state or arguments, it falls back to 0 and
 * MemberType.Computer.
 */
class BuddyContactEditDetailsFragment : BaseFragment(), DialogHost, MenuProvider {

    private var viewModel: ContactDetailsContract? = null
    private var buddyId = 0L
    private lateinit var type: MemberType
    private lateinit var descriptionField: TextInputLayout
    private lateinit var groupFieldDropdown: AutoCompleteTextView

    /**
     * Both dialog listeners are built once per fragment instance, so every lookup by tag in
     * getDialogListener returns the same object.
     */
    private val deletePartnerPositive = ViewModelActionRunner(this, 2)
    private val deletePartnerNegative = ActivityDialogAction(2)

    /**
     * Any tag other than the two delete-partner tags returns null, so this fragment supplies no
     * listener for that dialog.
     */
    override fun getDialogListener(dialogTag: String): DialogListener? {
        return when (dialogTag) {
            "delete_partner_positive" -> deletePartnerPositive
            "delete_partner_negative" -> deletePartnerNegative
            else -> null
        }
    }

    override fun hasOptionsMenu() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a recreated fragment keeps the id it saved in
        // onSaveInstanceState. With neither source present, the id is 0.
        buddyId = savedInstanceState?.getLong("buddy_id") ?: (arguments?.getLong("buddy_id") ?: 0L)
        type = savedInstanceState?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) }
            ?: arguments?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) }
            ?: MemberType.Computer
        // The avatar fragment is added only on first creation. On recreation the child
        // FragmentManager restores the one added earlier, and adding again would stack a second
        // copy in avatar_image_container.
        if (savedInstanceState == null) {
            val existingFragment = childFragmentManager.findFragmentById(R.id.avatar_image_container)
            // Fails fast when MultiTypeHolder.sharedState is null, before any member fragment is
            // created.
            if (MultiTypeHolder.sharedState == null) {
                throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
            }
            val newFragment = MemberFragmentFactory.createMemberFragment(buddyId, type)
            // The new fragment is committed only if the container is still empty.
            if (existingFragment == null) {
                childFragmentManager.beginTransaction().add(R.id.avatar_image_container, newFragment).commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity title is reset every time the view is built, so it also applies after
        // returning from another screen.
        requireActivity().title = getString(R.string.tv_contact_edit_title)
        val rootView = inflater.inflate(R.layout.buddy_contact_edit_details_fragment, container, false)

        // Throws IllegalStateException when AppComponents.instance is null, before any view model
        // is created.
        checkNotNull(AppComponents.instance)
        val listenerHolder = MemberListenerHolder(buddyId, 2)
        val viewModelFactory = ViewModelFactory(listenerHolder, 2)
        val owner = this
        val viewModelStore = owner.viewModelStore
        val creationExtras = CreationExtrasHelper.defaultExtras(owner)
        // The provider is tied to this fragment's viewModelStore, so the same coordinator survives
        // configuration changes and is shared by every call in this class.
        val viewModelProvider = ViewModelProviderHelper.create(creationExtras, viewModelStore, viewModelFactory, creationExtras)

        val modelClass = ContactDetailsCoordinator::class
        val key = modelClass.qualifiedName
        viewModel = if (key != null) {
            // Uses the same key format as ViewModelProvider's default key. For example, a second
            // lookup with the same class returns the instance already stored rather than creating
            // a new one.
            viewModelProvider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass) as ContactDetailsContract
        } else {
            throw IllegalStateException("Local and anonymous classes can not be ViewModels")
        }

        val nameField: TextView = rootView.findViewById(R.id.contact_name)
        val deleteButton: MaterialButton = rootView.findViewById(R.id.delete_button)
        groupFieldDropdown = rootView.findViewById(R.id.tv_group_dropdown)
        descriptionField = rootView.findViewById(R.id.tv_description_field)

        viewModel?.let {
            (it as ContactDetailsCoordinator).contactEvents.register(ContactDetailsCoordinatorListener(this, 0x1))
        }
        deleteButton.setOnClickListener(io.sentry.android.core.p2(this, 0x2))
        nameField.text = viewModel?.let {
            val contactEditViewModel: ContactEditViewModel = (it as ContactDetailsCoordinator).contactEditViewModel
            ContactEditViewModelSWIGJNI.ContactEditViewModel_GetDisplayName(contactEditViewModel.nativePtr, contactEditViewModel)
        }

        // A layout without an inner EditText leaves the note unset.
        val descriptionEditText: EditText? = descriptionField.editText
        if (descriptionEditText != null) {
            // On first creation the note comes from the native view model. After recreation it
            // comes from "description_text", so unsaved edits survive a rotation.
            val savedText: String? = if (savedInstanceState == null) {
                viewModel?.let {
                    val contactEditViewModel: ContactEditViewModel = (it as ContactDetailsCoordinator).contactEditViewModel
                    ContactEditViewModelSWIGJNI.ContactEditViewModel_GetNote(contactEditViewModel.nativePtr, contactEditViewModel)
                }
            } else {
                savedInstanceState.getString("description_text")
            }
            descriptionEditText.setText(savedText)
        }

        // Collects the group names and remembers the group id behind each name
        val adapter: GroupDropdownAdapter? = viewModel?.let {
            val coordinator = it as ContactDetailsCoordinator
            val groupNames = ArrayList<String>()
            val groupListViewModel: GroupListViewModel = coordinator.groupListViewModel
            val size = GroupListViewModelSWIGJNI.GroupListViewModel_GetSize(groupListViewModel.swigCPtr, groupListViewModel)
            // Names go into the adapter in list order, while the map keyed by name lets a picked
            // name be turned back into its group id. The dropdown therefore never needs to store
            // ids itself.
            for (index in 0 until size) {
                val groupId = groupListViewModel.getGroupIdAt(index)
                val element: GroupListElementViewModel = GroupViewModelFactory.createGroupListElementViewModel(groupId)
                val groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(element.swigCPtr, element)
                val listElement: GroupListElementViewModel = GroupViewModelFactory.createGroupListElementViewModel(groupId)
                groupNames.add(GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(listElement.swigCPtr, listElement))
                coordinator.groupIdsByName.put(groupName, groupId)
            }
            GroupDropdownAdapter(requireContext(), groupNames)
        }
        groupFieldDropdown.setAdapter(adapter)

        viewModel?.let {
            val coordinator = it as ContactDetailsCoordinator
            // The index lookup uses a newly created GroupListViewModel rather than the
            // coordinator's instance.
            val groupListViewModel: GroupListViewModel = GroupViewModelFactory.createGroupListViewModel(true)
            val contactEditViewModel: ContactEditViewModel = coordinator.contactEditViewModel
            val currentGroupId = PListGroupID(
                0,
                ContactEditViewModelSWIGJNI.ContactEditViewModel_GetGroupID(contactEditViewModel.nativePtr, contactEditViewModel)
            )
            val index = GroupListViewModelSWIGJNI.GroupListViewModel_GetIndexForGroupID(
                groupListViewModel.swigCPtr, groupListViewModel,
                PListGroupID.getCPtr(currentGroupId), currentGroupId
            )
            // Highlights the position of the contact's current group among the dropdown
            // suggestions.
            groupFieldDropdown.setListSelection(index)
        }

        viewModel?.let {
            val contactEditViewModel: ContactEditViewModel = (it as ContactDetailsCoordinator).contactEditViewModel
            val groupElement: GroupListElementViewModel = GroupViewModelFactory.createGroupListElementViewModel(
                PListGroupID(
                    0,
                    ContactEditViewModelSWIGJNI.ContactEditViewModel_GetGroupID(contactEditViewModel.nativePtr, contactEditViewModel)
                )
            )
            val groupName: String = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(groupElement.swigCPtr, groupElement)
            // Passing false sets the text without running the filter, so the suggestion list is
            // not narrowed to the current group's name.
            groupFieldDropdown.setText(groupName, false)
        }

        groupFieldDropdown.onFocusChangeListener = FocusChangeListener(this, 0x2)

        val activity = requireActivity()
        // Registering with viewLifecycleOwner removes the menu provider when the view is
        // destroyed, so a rebuilt view does not add the menu twice.
        activity.addMenuProvider(this, viewLifecycleOwner)

        return rootView
    }

    /**
     * Writes the same keys that onCreate and onCreateView read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveBaseState(outState)
        outState.putLong("buddy_id", buddyId)
        outState.putSerializable("memberType", type)
        // descriptionField is assigned only in onCreateView, so this check skips the note when
        // state is saved before any view was built.
        if (::descriptionField.isInitialized) {
            val descriptionText = descriptionField.editText?.text.toString()
            outState.putString("description_text", descriptionText)
        }
    }

    /**
     * Returns true only for the check-mark item, letting other menu providers handle every other
     * item.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.check_mark_edit_button -> {
                val currentViewModel = viewModel
                if (currentViewModel != null) {
                    val context = requireContext()
                    val group = groupFieldDropdown.text.toString()
                    val description = descriptionField.editText?.text.toString()
                    val onUpdated: () -> Unit = ContactDetailsCoordinatorListener(this, 0x0)
                    val coordinator = currentViewModel as ContactDetailsCoordinator
                    val callbackReference = WeakReference<() -> Unit>(onUpdated)
                    val contactEditViewModel: ContactEditViewModel = coordinator.contactEditViewModel
                    // The group is resolved by the exact dropdown text through the map filled in
                    // onCreateView.
                    val groupId = coordinator.groupIdsByName[group]
                    val resultCallback = ErrorLoggingResultCallback(context, "BuddyContactEditDetailsViewModelWrapper", "update contact failed")
                    // The native update reports its outcome to resultCallback, which receives the
                    // context and the two strings given to it above.
                    ContactEditViewModelSWIGJNI.ContactEditViewModel_UpdateContact(
                        contactEditViewModel.swigCPtr, contactEditViewModel,
                        PListGroupID.getCPtr(groupId), groupId, description,
                        ErrorCodeResultCallback.getCPtr(resultCallback), resultCallback
                    )
                    // The update listener runs right after UpdateContact returns, not from
                    // resultCallback. The weak reference still holds it here because onUpdated is
                    // a live local variable.
                    callbackReference.get()?.invoke()
                }
                return true
            }
        }
        return false
    }

    /**
     * The inflated menu supplies the check_mark_edit_button item handled in onMenuItemSelected.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.edit_screen_menu, menu)
    }
}
