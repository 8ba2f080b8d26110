/*
 * Edits the details of one buddy entry identified by buddyId and a MemberType. The screen shows
 * its display name, alias, password, description and group, and the menu check mark sends the
 * edited values through computerEdit.UpdateComputer on a BuddyComputerEditViewModel. onCreate
 * restores the id and type and, on first creation only, adds an avatar child fragment.
 * onCreateView then builds the view model, which needs that buddyId, and fills the fields,
 * preferring saved text over model values after recreation. Group names map back to ids through
 * groupIdsByName, which the dropdown setup fills and the save path reads. Deleting goes through a
 * ConfirmDialog whose button ids getCallbackForButton resolves to callbacks.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.getSystemService
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ixnevan.teamviewer.market.mobile.R
import java.lang.ref.WeakReference

/**
 * Fragment to manage a computer buddy's (or mobile device) edit details. This fragment displays the devices' name,
 * alias, group and description.
 */
class BuddyComputerEditDetailsFragment : BaseFragment(), MenuProvider, MemberListener {

    /**
     * Zero until onCreate reads the id, and zero is also the fallback when neither saved state nor
     * arguments hold one.
     */
    private var buddyId: Long = DEFAULT_INT.toLong()

    /**
     * Assigned in onCreate, defaulting to MemberType.Computer, and written back in
     * onSaveInstanceState so recreation keeps it.
     */
    private lateinit var type: MemberType
    /**
     * Null until onCreateView, and every use in this class goes through a safe call or let, so
     * code running before that skips model work.
     */
    private var viewModel: BuddyComputerEditViewModel? = null
    private lateinit var aliasField: TextInputLayout
    private lateinit var passwordField: TextInputLayout
    private lateinit var descriptionField: TextInputLayout
    private lateinit var groupFieldDropdown: AutoCompleteTextView
    /**
     * Handed out for the delete dialog's positive button, and its lambda calls
     * removeFromBuddyListAsync on the view model.
     */
    private val positiveDeleteCallback = ViewModelActionRunner<BuddyComputerEditViewModel>(this) { it.removeFromBuddyListAsync() }
    /**
     * Returned for the negative button id so that id still resolves to a callback, whose body does
     * nothing.
     */
    private val negativeDeleteCallback = ActivityDialogAction {}

    override fun hasMenu(): Boolean {
        return true
    }

    /**
     * Called when you start fragment.
     *
     * [savedInstanceState] to know whether its going to be recreated from a previous saved state or not.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle wins over the fragment arguments, so a recreated fragment keeps the id
        // it had, and with neither the id is 0.
        buddyId = savedInstanceState?.getLong(KEY_BUDDY_ID) ?: arguments?.getLong(KEY_BUDDY_ID) ?: (DEFAULT_INT).toLong()
        type = savedInstanceState?.getSerializableCompat(KEY_MEMBER_TYPE, MemberType::class.java)
                ?: arguments?.getSerializableCompat(KEY_MEMBER_TYPE, MemberType::class.java) ?: MemberType.Computer
        // Only on first creation: after recreation the child fragment manager restores the avatar
        // fragment itself, and the null check below also prevents adding a second one.
        if (savedInstanceState == null) {
            val childFragment = childFragmentManager.findFragmentById(R.id.avatar_image_container)
            val fragment = AppRuntime.viewFactory.createMemberFragment(buddyId, type)
            if (childFragment == null) {
                childFragmentManager.beginTransaction().add(R.id.avatar_image_container, fragment).commit()
            }
        }
    }

    /**
     * Creates and returns the view hierarchy for a Computer
     */
    override fun onCreateView(
            inf: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inf.inflate(R.layout.buddy_computer_edit_details_fragment, container, false)
        requireActivity().title = getString(R.string.tv_device_edit_title)
        // The locator has to be set up before the view model can be created.
        requireNotNull(ViewModelLocator.instance)
        // The factory combines the providers it receives with this fragment's buddyId, so buddyId
        // must already have been set by onCreate.
        val viewModelFactory = ViewModelFactory { androidBuddyIdProvider -> BuddyComputerEditViewModel(buddyId, androidBuddyIdProvider.stringProvider, androidBuddyIdProvider.groupListProvider)}
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // instead of being rebuilt with each new view.
        viewModel = ViewModelProvider(this, viewModelFactory).get<BuddyComputerEditViewModel>(BuddyComputerEditViewModel::class.java)
        groupFieldDropdown = view.findViewById(R.id.tv_group_dropdown)
        val displayName = view.findViewById<TextView>(R.id.device_name)
        val btDelete = view.findViewById<MaterialButton>(R.id.delete_button)
        passwordField = view.findViewById(R.id.tv_password_field)
        aliasField = view.findViewById(R.id.tv_alias_field)
        descriptionField = view.findViewById(R.id.tv_description_field)
        // Finishing is posted with runOnUiThread so it happens on the main thread whatever thread
        // emits the close event.
        viewModel?.closeEvent?.subscribe {
            requireActivity().runOnUiThread {
                requireActivity().finish()
            }
        }
        // The dialog gets this fragment as listener together with the two button ids that
        // getCallbackForButton maps to the delete and cancel callbacks.
        btDelete.setOnClickListener {
            val tmpDialog: IDialog = ConfirmDialog(
                    requireActivity(),
                    this@BuddyComputerEditDetailsFragment,
                    "delete_partner_positive",
                    "delete_partner_negative"
            )
            tmpDialog.show(
                    DuplicateDialogFragment.DIALOG_PARTNER_DELETE_ID,
                    getString(R.string.tv_delete_or_unsubscribe_dialog_title),
                    getString(R.string.tv_delete_or_unsubscribe_dialog_single_buddy_text),
                    getString(R.string.tv_unsubscribe_but),
                    getString(R.string.tv_dialog_btn_cancel)
            )
        }
        displayName?.text = viewModel?.computerEdit?.GetDisplayName()

        val aliasEditText = aliasField.editText
        // After recreation the saved text wins, so edits the user had typed are not replaced by
        // the stored alias.
        aliasEditText?.setText(if (savedInstanceState == null) viewModel?.computerEdit?.GetAlias() else savedInstanceState.getString(KEY_ALIAS_TEXT))

        val descriptionEditText = descriptionField.editText
        descriptionEditText?.setText(if (savedInstanceState == null) viewModel?.computerEdit?.GetNote() else savedInstanceState.getString(KEY_DESCRIPTION_TEXT))

        // Writes only when the value differs from the field's text, so pushing the same value does
        // not trigger the field's text watcher again.
        val passwordFieldHasChanged = Observer<String> { newValue ->
            if ((newValue != passwordField.editText?.text?.toString())) {
                passwordField.editText?.setText(newValue)
            }
        }
        viewModel?.passwordState?.observe(viewLifecycleOwner, passwordFieldHasChanged)
        // Restored password text goes into passwordState and the observer above copies it into the
        // field. On first creation the field shows a fixed mask when a password is set, or stays
        // empty, rather than the stored password.
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_PASSWORD_TEXT)?.let { viewModel?.passwordState?.value = it }
        } else {
            viewModel?.let { it.passwordState.value = if (it.computerEdit.HasPasswordSet()) "************" else "" }
        }

        passwordField.editText?.onFocusChangeListener = viewModel?.let { model ->
            View.OnFocusChangeListener { _, hasFocus -> model.onPasswordFocusChanged(hasFocus) }
        }
        passwordField.editText?.addTextChangedListener(viewModel?.let { SwitchTextWatcher(it) })

        // Builds the dropdown names in group list order and records name to id in groupIdsByName,
        // which the check mark handler uses to turn the chosen name back into an id. If two groups
        // share a name, only the last id is kept.
        val groupsAdapter = viewModel?.let {
            val groups = ArrayList<String>()
            val groupListViewModel = it.groupList
            val groupListSize: Int = groupListViewModel.GetSize()
            for (i in 0 until groupListSize) {
                val id = groupListViewModel[i]
                val groupName = GroupListHelper.getGroupListElement(id).GetName()
                groups.add(GroupListHelper.getGroupListElement(id).GetName())
                it.groupIdsByName[groupName] = id
            }
            FilterableArrayAdapter(requireContext(), groups)
        }
        // Receives a null adapter when there is no view model.
        groupFieldDropdown.setAdapter(groupsAdapter)

        // listSelection takes the index of the buddy's current group within the list returned by
        // GroupListHelper.
        viewModel?.let {
            val groupListViewModel = GroupListHelper.getGroupList(true)
            val hGroupId = it.computerEdit.GetGroupID()
            val selection = groupListViewModel.GetIndexForGroupID(hGroupId)
            groupFieldDropdown.listSelection = selection
        }

        viewModel?.let {
            val hGroupId = it.computerEdit.GetGroupID()
            val groupName = GroupListHelper.getGroupListElement(hGroupId).GetName()
            // Passing false skips filtering, so showing the current group name does not pop up the
            // dropdown list.
            groupFieldDropdown.setText(groupName, false)
        }

        // On any focus change of the dropdown, the keyboard is hidden for whichever view holds
        // focus and that view loses focus, and a failed hide is only logged.
        groupFieldDropdown.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val view = requireActivity().currentFocus
            if (view != null) {
                if (requireActivity().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0) != true) {
                    Logd("KeyboardManager", "Was not able to close the keyboard")
                }
                view.clearFocus()
            }
        }

        // Tied to viewLifecycleOwner so the menu provider is removed when this view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        return view
    }

    /**
     * Callback method to track when the fragments state is saved.
     * This method also saves the latest state of alias, notes and password display before switching of fragments.
     *
     * @param outState - stores the current state of a bundle in instance of onSaveInstanceState().
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putLong(KEY_BUDDY_ID, buddyId)
        outState.putSerializable(KEY_MEMBER_TYPE, type)

        // This can run without onCreateView having run, and then only the id and type are saved.
        if (!::aliasField.isInitialized) {
            return
        }
        outState.putString(KEY_ALIAS_TEXT, aliasField.editText?.text.toString())
        outState.putString(KEY_PASSWORD_TEXT, passwordField.editText?.text.toString())
        outState.putString(KEY_DESCRIPTION_TEXT, descriptionField.editText?.text.toString())
    }

    /**
     * Maps the button ids given to the ConfirmDialog in onCreateView to their callbacks, and any
     * other id gets null.
     */
    override fun getCallbackForButton(buttonId: String): DialogListener? {
        if (buttonId == "delete_partner_positive") return positiveDeleteCallback
        return if (buttonId == "delete_partner_negative") negativeDeleteCallback else
            null
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        var selected = false
        // Finishes the activity; it is held through a WeakReference below and invoked right after
        // UpdateComputer is called.
        val modelCallback = { requireActivity().finish() }
        when (item.itemId) {
            R.id.check_mark_edit_button -> {
                viewModel?.let {
                    val context = requireContext()
                    val alias = aliasField.editText?.text.toString()
                    val groupName = groupFieldDropdown.text.toString()
                    val description = descriptionField.editText?.text.toString()
                    val callbackReference = WeakReference(modelCallback)
                    // Null when the typed text matches no group name in the map, and that null is
                    // passed on to UpdateComputer.
                    val groupId = it.groupIdsByName[groupName]
                    val resultCallback = ErrorCodeResultHandler(
                            context,
                            "BuddyComputerEditDetailsViewModelWrapper",
                            "update computer failed"
                    )
                    // The password and passwordChanged values come from the view model, not from
                    // the field's text.
                    it.computerEdit.UpdateComputer(
                            alias,
                            it.password,
                            it.passwordChanged,
                            groupId,
                            description,
                            resultCallback
                    )
                    callbackReference.get()?.invoke()
                }
                // Any other item returns false, leaving it to other menu handlers.
                selected = true
            }
        }
        return selected
    }


    /**
     * Adds the edit screen menu, whose check mark item onMenuItemSelected handles.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_screen_menu, menu)
    }

    /**
     * Bundle keys shared by saved state and arguments: onCreate reads the id and type under the
     * same key from both.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val KEY_BUDDY_ID = "buddy_id"
        private const val KEY_MEMBER_TYPE = "memberType"
        private const val KEY_ALIAS_TEXT = "alias_text"
        private const val KEY_PASSWORD_TEXT = "password_text"
        private const val KEY_DESCRIPTION_TEXT = "description_text"
    }
}
