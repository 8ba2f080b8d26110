/*
 * Base for fragments that edit a single entry. It keeps the entry id, the chosen group, the
 * spinner position and a changed flag. These come from the arguments and are then overridden by
 * saved state. When changes are pending, back presses and save requests are intercepted with a
 * yes/no dialog whose buttons reach two handlers through string keys. Subclasses supply
 * validation, the editability check and the actual save.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI
import com.ixnevan.teamviewer.market.mobile.R

abstract class BuddyAbstractEditFragment : BaseFragment(), DialogResultProvider, SaveChangesHandler {

    var buddyId: Long = 0L
    /**
     * Written from the spinner position only when a spinner exists; otherwise readState falls back
     * to defaultIndex.
     */
    var selectedItem: Int = defaultIndex
    var spinner: Spinner? = null
    /**
     * While false, showSaveChangesDialog shows nothing and returns false, so back and save
     * requests pass through.
     */
    var changed = false
    var expandToolbar = false
    /**
     * Persisted as its internal id read over JNI and rebuilt with PListGroupID(long); 0 is the
     * default on both sides.
     */
    var group: PListGroupID = PListGroupID(0L)
    val itemSelectedListener = GroupSelectionListener(this, 0.toByte())
    val buttonClickListener = EditChangeWatcher(this)
    /**
     * The two handlers differ only by their byte flag, 0 for the positive button and 1 for the
     * negative one.
     */
    val positiveResultHandler = DialogResultHandler(this, 0.toByte())
    val negativeResultHandler = DialogResultHandler(this, 1.toByte())

    companion object {
        const val defaultIndex = 0

        private const val DIALOG_RESULT_POSITIVE = "really_save_positive"
        private const val DIALOG_RESULT_NEGATIVE = "really_save_negative"
    }

    fun hideSoftKeyboard() {
        val rootView = view
        if (rootView == null) {
            Logger3.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!")
        } else {
            val imm = rootView.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0)
        }
    }

    /**
     * The return value tells onBackPressed and onSaveRequested whether the event was consumed:
     * true only when the dialog was shown.
     */
    fun showSaveChangesDialog(): Boolean {
        if (changed) {
            val dialogId = DialogIdFactory.create()
            val dialog = TvDialogFragment()

            FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
            dialog.dialogId = dialogId
            dialog.headerId = R.string.tv_popupSaveChangesHead
            dialog.messageId = R.string.tv_popupSaveChanges
            dialog.positiveButtonId = R.string.tv_yes
            dialog.negativeButtonId = R.string.tv_no

            // These keys must match the ones getDialogCallback resolves, and saveDialogCallbacks
            // stores the registrations with the instance state.
            registerDialogCallback(DIALOG_RESULT_POSITIVE, LocationPoint(dialog, DialogButton.Positive))
            registerDialogCallback(DIALOG_RESULT_NEGATIVE, LocationPoint(dialog, DialogButton.Negative))

            TvDialogFragment.showOnActivity(dialog, activity)

            return true
        }

        return false
    }

    /**
     * Unknown keys resolve to null.
     */
    override fun getDialogCallback(id: String): DialogListener? = when (id) {
        DIALOG_RESULT_POSITIVE -> positiveResultHandler
        DIALOG_RESULT_NEGATIVE -> negativeResultHandler
        else -> null
    }

    final override fun canNavigateBack() = true

    abstract fun saveBuddy()

    abstract fun isInputValid(): Boolean

    abstract fun isEditable(): Boolean

    /**
     * The arguments name the edited entry ("BuddyId", 0 for a new one) and whether the toolbar
     * opens expanded ("ExpandToolbar"); a saved state read later wins over them.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            buddyId = it.getLong("BuddyId", 0L)
            expandToolbar = it.getBoolean("ExpandToolbar", false)
        }
    }

    /**
     * Unlike onActivityCreated, this also restores the selection and the changed flag; it is not
     * called here, so a subclass has to call it.
     */
    fun readState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            buddyId = savedInstanceState.getLong("BuddyId", 0L)
            selectedItem = savedInstanceState.getInt("SelectedItem", defaultIndex)
            changed = savedInstanceState.getBoolean("Changed", false)
            group = PListGroupID(savedInstanceState.getLong("Group", 0L))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden before every menu item, including ones that return false.
        hideSoftKeyboard()

        return when (item.itemId) {
            R.id.saveBuddy -> {
                // Validity is checked before editability, and saveBuddy runs only when both hold.
                if (isInputValid()) {
                    if (isEditable()) {
                        saveBuddy()
                    } else {
                        AppHelper.showToastResource(requireContext(), R.string.tv_toastSavingFailedItemNotEditable)
                    }
                } else {
                    AppHelper.showToastResource(requireContext(), R.string.tv_unexpected_options_menu_item_selected)
                    Logger3.error("BuddyAbstEditFragment", "Cannot handle selected options item, illegal state!")
                }

                // The save item is reported as handled whatever the outcome.
                true
            }

            R.id.cancelBuddy -> {
                // With no toolbarController nothing happens, but the item still counts as handled.
                toolbarController?.popBackStackIfPossible()

                true
            }

            else -> false
        }
    }

    final override fun onSaveRequested(): Boolean = run {
        hideSoftKeyboard()
        showSaveChangesDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Dialog callbacks are written first, so a shown dialog can find its handlers after
        // recreation.
        saveDialogCallbacks(outState)

        outState.putLong("BuddyId", buddyId)
        outState.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(group.nativePtr, group))
        outState.putBoolean("Changed", changed)
        outState.putBoolean("ExpandToolbar", expandToolbar)

        // SelectedItem is absent from the bundle when there is no spinner.
        spinner?.run {
            outState.putInt("SelectedItem", getSelectedItemPosition())
        }
    }

    override fun onStart() {
        // Marks the lifecycle callback as handled, as the base implementation does (Fragment's
        // own flag is not reachable from here: its onStart sets it and does nothing else)
        super.onStart()

        // The spinner has to be assigned before onStart, or it never gets the group listener.
        spinner?.run {
            setOnItemSelectedListener(itemSelectedListener)
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A saved state replaces the id and the expand flag taken from the arguments in
        // setArguments.
        if (savedInstanceState != null) {
            buddyId = savedInstanceState.getLong("BuddyId", 0L)
            group = PListGroupID(savedInstanceState.getLong("Group", 0L))
            expandToolbar = savedInstanceState.getBoolean("ExpandToolbar", false)
        }
    }

    final override fun onBackPressed(): Boolean = run { showSaveChangesDialog() }
}
