/*
 * Edits an existing partner-list computer, or creates a new one when `show` is 0. onCreateView
 * looks up a ComputerEditViewModel for `show` and fills the ID, alias, password and notes fields
 * and the group spinner. Values come from the saved bundle first, then the view model; fragment
 * arguments override the ID and alias only on a fresh start. saveBuddy reads the fields back and
 * either shows an error dialog or calls UpdateComputer/CreateComputer, then leaves the screen.
 * onStart/onStop attach and detach the delete signal and text watchers, and onSaveInstanceState
 * writes the field text under the same keys onCreateView reads.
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
import android.widget.ImageView
import android.widget.Spinner

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.teamviewer.market.mobile.R

class ComputerEditFragment : BaseFragment() {

    /**
     * Saved and restored under PASSWORD_CHANGED, and passed to UpdateComputer alongside the
     * password text.
     */
    private var passwordChanged: Boolean = false // whether the user has changed the password
    /**
     * Read from the NEARBY_DEVICE argument on every view creation. When true, the ID field is
     * disabled, and a create also calls ReportEvent(0).
     */
    private var nearbyDevice: Boolean = false
    /**
     * The four editor fields are bound in onCreateView and set to null in onDestroyView, so every
     * access goes through a safe call.
     */
    private var computerIdField: EditText? = null
    private var aliasField: EditText? = null
    private var passwordField: EditText? = null
    private var notesField: EditText? = null
    private var computerEditViewModel: ComputerEditViewModel? = null

    /**
     * Editor values resolved in onCreateView before being pushed into the fields; displayName only
     * feeds the toolbar title of an existing entry.
     */
    private var displayName: String? = null
    private var teamViewerId: String? = null
    private var alias: String? = null
    private var note: String? = null

    // notified when the computer gets deleted
    private val deleteCallback = SignalCallbackFactory.instance.voidSignalCallback(
        NoteCallbackHandler(this, 16)
    )


    /**
     * Routes the result of the invalid-ID dialog shown by saveBuddy to ActivityDialogAction(3);
     * any other result is left to the base class.
     */
    override fun getDialogResultListener(result: String): DialogListener {
        if (INVALID_TEAMVIEWER_I_D == result) {
            return ActivityDialogAction(3)
        }
        return super.getDialogResultListener(result)
    }

    /**
     * Without a view model, for example when `show` is not a computer, the entry counts as not
     * editable.
     */
    override val isEditable: Boolean
        get() = computerEditViewModel?.IsEditableByMe() ?: false

    /**
     * Reads all five inputs up front, then validates only the ID length before deciding between
     * update and create.
     */
    override fun saveBuddy() {
        // get values from UI
        val id = computerIdField?.text.toString()
        val displayName = aliasField?.text.toString()
        val groupId = groupSpinner?.selectedItem as PListGroupID
        val note = notesField?.text.toString()
        val password = passwordField?.text.toString()

        // IDs are measured after trimming, e.g. "12345678901" (11 characters) opens the dialog and
        // nothing is saved, while a 10-character ID passes.
        if ((computerIdField?.text.toString().trim().length) > 10) {
            // show error dialog
            val result = DialogIdFactory.create()
            // The same generated dialog id is stored both in the arguments bundle, reusing any
            // existing one, and on the fragment property.
            TvDialogFragment().apply {
                arguments = when {
                    arguments != null -> arguments!!
                    else -> Bundle()
                }.apply {
                    putParcelable("dialogId", result)
                }
                dialogId = result
                headerId = R.string.tv_popupWrongTvIdHead
                messageId = R.string.tv_popupWrongTvIdDesc
                positiveButtonId = R.string.tv_ok
            }.also {
                // show popup
                showDialogResult(INVALID_TEAMVIEWER_I_D, DialogButton(it, ButtonType.Neutral))
                // showDialogResult registers the neutral button under INVALID_TEAMVIEWER_I_D
                // first, which ties the dialog to getDialogResultListener.
                TvDialogFragment.showOnActivity(it, activity)
            }
        } else {
            // do the save
            when {
                // A positive `show` means an existing entry. The ID is not sent because the ID
                // field is disabled for existing entries, and any `show` of 0 or below takes the
                // create path.
                show > 0L -> {
                    // update
                    computerEditViewModel?.also {
                        // Failures are reported asynchronously through ErrorResultCallback, tagged
                        // with LOG_TAG.
                        ErrorResultCallback(requireContext(), LOG_TAG, "update computer failed").also { errorResultCallback ->
                            it.UpdateComputer(displayName, password, passwordChanged, groupId, note, errorResultCallback)
                        }
                    }
                }
                else -> {
                    // create
                    computerEditViewModel?.also {
                        ErrorResultCallback(requireContext(), LOG_TAG, "create computer failed").also { errorResultCallback ->
                            it.CreateComputer(id, displayName, password, groupId, note, errorResultCallback)
                        }
                    }
                    // The nearby event is reported only for newly created entries, right after
                    // CreateComputer is called.
                    if (nearbyDevice) {
                        // report the nearby device event
                        computerEditViewModel?.also {
                            it.ReportEvent(0)
                        }
                    }
                }
            }

            // Leaves the editor as soon as the save call returns, without waiting for the error
            // callback; this runs only on the valid-ID branch.
            toolbarController?.popTopBackStack()
        }
    }

    /**
     * Drives updateOptionsMenu, so the menu reflects whether a view model was found.
     */
    override fun hasContent(): Boolean {
        return computerEditViewModel != null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.buddylistcomputeredit_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before `show` and `groupId` are read below.
        readState(savedInstanceState)

        computerEditViewModel = getComputerEdit(PListComputerID(show))

        // if id is not a computer we return null as result
        computerEditViewModel?.also { viewModel ->

            // Inflate the layout for this fragment
            val ret = inflater.inflate(R.layout.fragment_buddylistcomputeredit, container, false)

            // set navigation mode
            toolbarController?.setNavigationMode(PanelMode.Collapsible, navigationViewId)


            // get Saved Instance State
            val passwordFromSavedInstanceState: String?
            if (savedInstanceState != null) {
                // set the changed property from the bundle
                passwordChanged = savedInstanceState.getBoolean(PASSWORD_CHANGED, false)

                // get editor properties from the bundle, falling back to the viewModel
                teamViewerId = savedInstanceState.getString(TEAM_VIEWER_ID, viewModel.getDyngateID().GetAsString())
                // A saved value wins; the view model value is used only when the bundle lacks the
                // key.
                alias = savedInstanceState.getString(ALIAS, viewModel.GetAlias())
                // Kept separate and null when absent, so the placeholder logic below can tell a
                // restored password from none.
                passwordFromSavedInstanceState = savedInstanceState.getString(PASSWORD)
                note = savedInstanceState.getString(NOTE, viewModel.GetNote())
            } else {
                // get editor properties from viewModel
                teamViewerId = viewModel.getDyngateID().GetAsString()
                // An ID of "0" is shown as an empty field. This happens only on a fresh start,
                // because restored text is used as saved.
                if (teamViewerId == "0") {
                    teamViewerId = ""
                }
                alias = viewModel.GetAlias()
                passwordFromSavedInstanceState = null
                note = viewModel.GetNote()
            }

            displayName = viewModel.GetDisplayName()

            // A groupId already valid, for example one set by readState, is kept; otherwise the
            // computer's own group is used with 0 as the first part.
            if (groupId.Valid().not()) {
                // fall back to the group of the computer
                groupId = PListGroupID(0, viewModel.GetGroupID())
            }

            // get editor controls
            computerIdField = ret.findViewById(R.id.editComputerId) as EditText
            aliasField = ret.findViewById(R.id.editComputerAlias) as EditText
            passwordField = ret.findViewById(R.id.editComputerPassword) as EditText
            notesField = ret.findViewById(R.id.editComputerNotes) as EditText
            // set buddy editor controls
            groupSpinner = ret.findViewById(R.id.editComputerGroupSpinner) as Spinner

            // (maybe) override extract arguments
            arguments?.also { bundle ->
                // Arguments override the ID and alias only on a fresh start. A missing key keeps
                // the current value.
                if (savedInstanceState == null) {
                    // bundle.getString with a default keeps the value from the view model when the
                    // key is missing.
                    teamViewerId = bundle.getString(TEAM_VIEWER_ID, teamViewerId)
                    alias = bundle.getString(ALIAS, alias)
                }
                // Read even after a restore, so the ID-field lock and the create-time event
                // survive recreation.
                nearbyDevice = bundle.getBoolean(NEARBY_DEVICE, false)
            }

            // create collapsing header
            if (activity is ExpandedToolbarHost) {
                // The header image is sized to this dimension and centred; onDestroyView removes
                // it again.
                val headerHeight = resources.getDimensionPixelSize(
                    R.dimen.collapsing_toolbar_expanded_background_computer_height
                )
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    headerHeight
                ).apply {
                    gravity = Gravity.CENTER
                }

                val headerImage = ImageView(context).apply {
                    layoutParams = lp
                    setImageResource(R.drawable.computer_details_header)
                }

                (activity as ExpandedToolbarHost).setExpandedToolbarView(headerImage)
            }

            // retrieve editing mode
            val isModeNew = (show == 0L)

            // set toolbar title
            activity?.also {
                // New entries get a fixed title; existing ones show the view model's display name.
                it.title = when (isModeNew) {
                    true -> getString(R.string.tv_details_newComputer)
                    false -> displayName
                }
            }

            // initialize toolbar content
            updateOptionsMenu(hasContent())

            // populate buddy editor controls
            computerIdField?.also {
                it.setText(teamViewerId)
                // Editable only when creating manually; a nearby device arrives with its ID from
                // the arguments and cannot change it.
                it.isEnabled = (isModeNew && !nearbyDevice)
            }

            aliasField?.setText(alias)

            when {
                // Precedence is restored text, then a fixed placeholder when a password exists,
                // otherwise the field stays empty.
                passwordFromSavedInstanceState != null -> {
                    // set from saved instance state property
                    passwordField?.setText(passwordFromSavedInstanceState)
                }
                viewModel.HasPasswordSet() -> {
                    // set placeholder for the existing password
                    passwordField?.setText("************")
                }
            }
            passwordField?.onFocusChangeListener = FocusChangeListener(this, 3)

            notesField?.setText(note)

            // get groups list
            getGroupList(true)?.also { groupListViewModel ->

                // create adapter view
                val adapter = GroupSpinnerAdapter(groupListViewModel).also { groupSpinner?.adapter = it }

                // set selected group
                when {
                    // When groupId is invalid or no group list is returned, selectedIndex keeps
                    // its earlier value for setSelection below.
                    groupId.Valid() -> {
                        // set the groupId.
                        groupId.also {
                            selectedIndex = adapter.viewModel.GetIndexForGroupID(it)
                        }
                    }
                }
            }

            // set the selected item
            groupSpinner?.setSelection(selectedIndex)

            // The view is returned only from inside the view-model branch; the code after it runs
            // only when no view model was found.
            return ret
        }

        // update menu
        updateOptionsMenu(hasContent())

        // No view is created when no view model exists, after the menu has been updated to match.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Remove collapsing header
        val host = activity
        // Clears the header image added in onCreateView through the host's expanded-toolbar
        // container.
        if (host is ExpandedToolbarHost) {
            (host as MainActivity).collapsingToolbarExpandedContainer?.removeAllViews()
        }

        // Drops field references so the fragment does not keep the destroyed view alive; later
        // safe calls then do nothing.
        computerIdField = null
        aliasField = null
        passwordField = null
        notesField = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Each field's current text is stored only if that field is bound, so after onDestroyView
        // only the flag is written.
        outState.putBoolean(PASSWORD_CHANGED, passwordChanged)

        computerIdField?.also {
            outState.putString(TEAM_VIEWER_ID, it.text.toString())
        }
        aliasField?.also {
            outState.putString(ALIAS, it.text.toString())
        }
        passwordField?.also {
            outState.putString(PASSWORD, it.text.toString())
        }
        notesField?.also {
            outState.putString(NOTE, it.text.toString())
        }
    }

    /**
     * Listeners are attached here and detached in onStop, so each start/stop cycle adds exactly
     * one watcher per field.
     */
    override fun onStart() {
        super.onStart()

        // listen for deletion of the computer and for edits of the fields
        computerEditViewModel?.also {
            // Delete notifications go to deleteCallback, which onStop disconnects whether or not a
            // view model existed.
            it.RegisterForDelete(deleteCallback)

            computerIdField?.addTextChangedListener(textWatcher)
            aliasField?.addTextChangedListener(textWatcher)
            passwordField?.addTextChangedListener(textWatcher)
            notesField?.addTextChangedListener(textWatcher)
        }
    }

    override fun onStop() {
        super.onStop()

        computerIdField?.removeTextChangedListener(textWatcher)
        aliasField?.removeTextChangedListener(textWatcher)
        passwordField?.removeTextChangedListener(textWatcher)
        notesField?.removeTextChangedListener(textWatcher)

        deleteCallback.Disconnect()
    }

    private companion object {

        /**
         * Passed to every ErrorResultCallback created in saveBuddy.
         */
        private const val LOG_TAG: String = "BuddyCEditFragment"

        /**
         * Contains the initial computer ID string
         */
        private const val TEAM_VIEWER_ID: String = "TeamViewerID"

        /**
         * Contains the intial alias string
         */
        private const val ALIAS: String = "Alias"

        /**
         * Contains the notes string to persist
         */
        private const val NOTE: String = "Note"

        /**
         * Contains the entered password string
         */
        private const val PASSWORD: String = "Password"

        /**
         * States whether the password has been touched
         */
        private const val PASSWORD_CHANGED: String = "PasswordChanged"

        /**
         * Extra bundle field containing 'isNearbyDevice' information
         */
        const val NEARBY_DEVICE: String = "NearbyDevice"

        /**
         * Dialog result String for INVALID TeamViewerID
         */
        private const val INVALID_TEAMVIEWER_I_D: String = "InvalidTeamViewerId"
    }
}
