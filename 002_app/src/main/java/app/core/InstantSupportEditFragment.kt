/*
 * Edits the note of a service case backed by a native view model, and shows its display ID,
 * assignee and group read-only. onCreateView looks up the model by buddyId, wraps the native
 * pointer, and fills the fields and views. If no pointer comes back, no view is built and input is
 * marked invalid. onStart subscribes to the model's delete signal and the note text watcher, and
 * onStop disconnects both, so a deletion navigates back only while the fragment is started. The
 * note text moves from the view into `note` when saving or saving state, and saveBuddy sends it to
 * the model.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseEditViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseEditViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R

class InstantSupportEditFragment :
    BuddyAbstractEditFragment(),
    DialogHost {
    /**
     * Cleared in onDestroyView so no view is kept after it is gone, which is why every use checks
     * for null.
     */
    var noteView: TextView? = null
    var viewModel: ServiceCaseEditViewModel? = null
    var serviceCaseName: String? = null
    var groupName: String? = null
    var assignee: String? = null
    var displayId: String? = null
    /**
     * Current note text: the saved "buddyNote" value after recreation, otherwise the model's
     * description, refreshed from noteView before each save.
     */
    var note: String? = null

    // Fired when the edited service case is deleted
    val deleteCallback: VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback {
        navigator?.navigateBack()
    }

    /**
     * False when no model was obtained; otherwise the native model decides whether the current
     * user may edit the case.
     */
    override fun isEditable(): Boolean =
        this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_IsEditableByMe(it.nativePtr, it) } ?: false

    /**
     * Copies the view's text into note first so unsaved edits reach the model; failures of the
     * update are only logged by the callback, and navigation back is not tied to the callback's
     * result and happens even without a model.
     */
    override fun saveBuddy() {
        val view: TextView? = this.noteView
        if (view != null) {
            this.note = view.getText().toString()
        }

        val model: ServiceCaseEditViewModel? = viewModel
        if (model != null) {
            val text: String? = note
            val callback = LoggingErrorCallback(
                this.requireContext(), "BuddyISEditFragment", "update note failed"
            )

            ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_UpdateNote(
                model.nativePtr, model, text, ErrorCodeResultCallback.getCPtr(callback), callback
            )
        }
        navigator?.navigateBack()
    }

    /**
     * Validity depends only on having a model, so a missing service case disables input.
     */
    override fun isInputValid(): Boolean = this.viewModel != null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.buddylistinstantsupportedit_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.restoreState(savedInstanceState)
        // The Long buddyId is narrowed with toInt for the lookup; a returned pointer of 0 means no
        // service case is available.
        val cPtr: Long = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetServiceCaseEditViewModel(
            this.buddyId.toInt()
        )
        var model: ServiceCaseEditViewModel? = null
        if (cPtr != 0L) {
            model = ServiceCaseEditViewModel()
            // The wrapper is marked as owner of the native object it points to.
            model.ownsMemory = true
            model.nativePtr = cPtr
        }

        this.viewModel = model
        if (this.viewModel == null) {
            this.updateInputState(this.isInputValid())
            return null
        } else {
            val view = inflater.inflate(R.layout.fragment_buddylistinstantsupportedit, container, false)
            navigator?.onNavigationChanged(MenuKind.Collapsible, this.expandToolbar)
            // After recreation the saved note takes precedence over the model's description, so
            // edits survive a configuration change; the description is only the fallback when the
            // key is absent.
            this.note = if (savedInstanceState != null)
                savedInstanceState.getString("buddyNote", this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetDescription(it.nativePtr, it) })
            else viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetDescription(it.nativePtr, it) }
            this.displayId = this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetDisplayID(it.nativePtr, it) }
            this.serviceCaseName = this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetName(it.nativePtr, it) }
            this.groupName = this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetGroup(it.nativePtr, it) }
            this.groupId = PListGroupID(this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetGroupID(it.nativePtr, it) } ?: 0L)
            this.assignee = this.viewModel?.let { ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_GetAssignee(it.nativePtr, it) }

            this.requireActivity().setTitle(this.serviceCaseName)
            this.updateInputState(this.isInputValid())
            // Display ID, assignee and group are disabled and only displayed; the notes field is
            // the one editable input.
            var textView: TextView = view.findViewById(R.id.editInstantSupportId)
            textView.setEnabled(false)
            textView.setText(this.displayId)
            this.noteView = view.findViewById(R.id.editInstantSupportNotes)
            if (this.noteView != null) {
                this.noteView?.setText(this.note)
            }

            textView = view.findViewById(R.id.editInstantSupportAssignee)
            textView.setEnabled(false)
            textView.setText(this.assignee)
            textView = view.findViewById(R.id.editPartnerGroup)
            textView.setEnabled(false)
            textView.setText(this.groupName)
            return view
        }
    }

    override fun onDestroyView() {
        this.noteView = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.instant_support_settings_button) {
            StatisticsReporter.report(StatisticsEvent.SettingsClicked)
            val ctx = this.context
            // Fails early when the view factory has not been set up
            ViewFactoryProvider.viewFactory
            startActivity(Intent(ctx, SettingsActivity::class.java))
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the latest text from the view before storing it, so onCreateView can restore it under
     * the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this.noteView != null) {
            this.note = this.noteView?.getText().toString()
        }

        outState.putString("buddyNote", this.note)
    }

    /**
     * Registration needs a model; when the case is deleted the signal fires deleteCallback, which
     * navigates back.
     */
    override fun onStart() {
        super.onStart()
        val model = this.viewModel
        if (model != null) {
            val nativePtr: Long = model.nativePtr
            val callback: VoidSignalCallback = this.deleteCallback
            ServiceCaseEditViewModelSWIGJNI.ServiceCaseEditViewModel_RegisterForDelete(
                nativePtr, model, VoidSignalCallback.getCPtr(callback), callback
            )
            if (this.noteView != null) {
                this.noteView?.addTextChangedListener(this.noteTextWatcher)
            }
        }
    }

    /**
     * Disconnects and removes the watcher even when onStart registered nothing because no model
     * existed.
     */
    override fun onStop() {
        super.onStop()
        this.deleteCallback.Disconnect()
        if (this.noteView != null) {
            this.noteView?.removeTextChangedListener(this.noteTextWatcher)
        }
    }

    companion object {
        const val NONE: Int = 0
    }
}
