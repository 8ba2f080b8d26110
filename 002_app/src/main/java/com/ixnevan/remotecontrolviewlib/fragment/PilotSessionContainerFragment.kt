/*
 * Hosts a pilot session: a child viewer fragment fills the session container, and a movable
 * toolbar sits above it, both tied to one session id taken from the arguments. Once the activity
 * is created, the child is added (or reused after recreation), a toolbar view model is built for
 * the session and bound to the toolbar view, and each toolbar move saves its position. Toolbar
 * events reach the child through its SessionCallbacks. The child's primary and secondary actions
 * flow back to the toolbar view model through ToolbarCallbacks. Clearing markers asks for
 * confirmation first, and showLeaveSessionDialog offers a confirmation that leads to the same
 * leave call as the toolbar's leave event.
 */
package com.ixnevan.remotecontrolviewlib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment
import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable
import com.ixnevan.pilot.viewer.fragment.ViewerFragment
import o.BuddyListItem
import o.DialogAction
import o.DialogManagers
import o.IdRes
import o.LayoutRes
import o.Logger
import o.RcViewModelFactoryManager
import o.ResourceStrings
import o.SessionCallbacks
import o.SessionToolbarViewModel
import o.ToolbarCallbacks

/**
 * A simple [Fragment] subclass.
 * Use the [PilotSessionContainerFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PilotSessionContainerFragment : Fragment() {

    companion object {
        private const val ARGUMENT_SESSION_ID = "PilotSessionContainerFragment_sessionId"

        fun newInstance(
            id: Int
        ) = PilotSessionContainerFragment().apply {
            // Bundle(1) sizes the map for its single entry.
            arguments = Bundle(1).apply {
                putInt(ARGUMENT_SESSION_ID, id)
            }
        }
    }


    /** The toolbar viewmodel that drives the Session Toolbar. */
    private lateinit var toolbarViewModel: SessionToolbarViewModel

    /** The session id. */
    private var sessionId = 0

    /** Callbacks of the session fragment, if it provides them. */
    private var sessionCallbacks: SessionCallbacks? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, sessionId stays 0.
        arguments?.let {
            sessionId = it.getInt(ARGUMENT_SESSION_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            LayoutRes.fragment_pilot_session_container,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The child is wired before toolbarViewModel is assigned on the next line.
        // toolbarCallbacks reads that lateinit property only when invoked, so the child's actions
        // must not fire until the assignment has run.
        addSessionFragment()

        // The factory receives this fragment together with the session id.
        toolbarViewModel = RcViewModelFactoryManager.getViewModelFactory().createToolbarViewModel(this, sessionId)

        requireView().findViewById<ToolbarViewMovable>(IdRes.sessionToolbar)
            .setup(toolbarViewModel, layoutInflater, this)

        // The listener forwards each toolbar event to whatever sessionCallbacks holds when the
        // event arrives.
        toolbarViewModel.addListener(toolbarListener)

        requireView().findViewById<ToolbarViewMovable>(IdRes.sessionToolbar)
            .setMoveListener(object : ToolbarViewMovable.MoveListener {
                override fun onMoved() {
                    // Every move persists the toolbar position through the view model.
                    toolbarViewModel.saveToolbarPosition()
                }
            })

        // Runs last, after requireView() and the toolbar both exist.
        applyWindowInsets()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
    * Replace the current Session Fragment with the specified Fragment.
    *
    * @param fragment The Fragment to replace into the view.
    */
    private fun replaceSessionFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            replace(IdRes.session_container, fragment)
            commit()
        }
    }

    private fun addSessionFragment()
    {
        // After recreation, the child manager restores the previous child into the container, so a
        // new viewer is created only when the container is empty; in both cases the child is then
        // wired for callbacks.
        var fragment = childFragmentManager.findFragmentById(IdRes.session_container)
        if(fragment == null) {
            fragment = ViewerFragment.newInstance(sessionId, "KEY_SHOW_AUDIO_PERMISSION_SNACKBAR")
            replaceSessionFragment(fragment)
        }

        // A child that does not implement SessionCallbacks leaves sessionCallbacks null, which
        // turns every forwarded toolbar event into a no-op.
        if(fragment !is SessionCallbacks) {
            return
        }
        sessionCallbacks = fragment
        sessionCallbacks?.setToolbarCallbacks(toolbarCallbacks)
    }


    private fun showConfirmDialog(
        @StringRes titleId: Int,
        @StringRes bodyId: Int,
        @StringRes positiveId: Int,
        @StringRes negativeId: Int,
        positiveListener: BuddyListItem?,
        negativeListener: BuddyListItem?
    ) {
        val dialog = TVDialogFragment.createDefault()
        dialog.setDialogCancelable(true)
        dialog.setTitle(titleId)
        dialog.setMessageId(bodyId)
        dialog.setPositiveButtonId(positiveId)
        dialog.setNegativeButtonId(negativeId)
        // A listener is bound only when one is given; a null listener leaves that button without
        // one, as with the leave dialog's negative button.
        if (positiveListener != null) {
            DialogManagers.getInstance().setButtonListener(
                positiveListener,
                DialogAction(
                    dialog,
                    DialogAction.ButtonType.Positive
                )
            )
        }
        if (negativeListener != null) {
            DialogManagers.getInstance().setButtonListener(
                negativeListener,
                DialogAction(
                    dialog,
                    DialogAction.ButtonType.Negative
                )
            )
        }
        // Shown through the hosting activity rather than this fragment's own manager.
        dialog.showInActivity(requireActivity())
    }

    private fun applyWindowInsets() {
        // Only a display cutout changes anything. The toolbar's left and right margins are set to
        // the cutout's safe insets, so a 40 px left safe inset gives a 40 px left margin.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            windowInsets.displayCutout?.let {

                val toolbar: ToolbarViewMovable = requireView().findViewById(IdRes.sessionToolbar)
                val toolbarLayoutParams = requireView().findViewById<ToolbarViewMovable>(IdRes.sessionToolbar).layoutParams as ConstraintLayout.LayoutParams
                toolbarLayoutParams.leftMargin = it.safeInsetLeft
                toolbarLayoutParams.rightMargin = it.safeInsetRight
                toolbar.layoutParams = toolbarLayoutParams
            }
            // The insets are returned as received, not consumed.
            windowInsets
        }
    }

    /**
     * Listen for toolbar events and trigger the relevant Session Callbacks.
     */
    private val toolbarListener = object : SessionToolbarViewModel.ToolbarListener {
        override fun onMarkingChanged(enabled: Boolean) {
            sessionCallbacks?.onMarkingChanged(enabled)
        }

        override fun onDrawingChanged(enabled: Boolean) {
            sessionCallbacks?.onDrawingChanged(enabled)
        }

        override fun onUndo() {
            sessionCallbacks?.onUndo()
        }

        override fun onRedo() {
            sessionCallbacks?.onRedo()
        }

        override fun onLeaveSession() {
            sessionCallbacks?.onLeaveSession()
        }

        override fun onClearMarkers() {
            // Without a context, as when the fragment is detached, no dialog is shown and the
            // markers stay.
            context?.let {
                val dialog = AlertDialog.Builder(it)
                dialog.run {
                    setTitle(ResourceStrings.clear_all_markers_dialog_title)
                    setMessage(ResourceStrings.clear_all_markers_dialog_message)
                    setPositiveButton(ResourceStrings.clear_all_markers_dialog_confirm) { _, _ ->
                        Logger.debug("PilotSessionContainerF", "Clear all markers")
                        sessionCallbacks?.onClearMarkers()
                    }
                    // The negative button has no listener, so cancelling only closes the dialog.
                    setNegativeButton(ResourceStrings.tv_cancel, null)
                    create().show()
                }
            }
        }
    }

    /**
     * Callbacks from the session fragment that are forwarded to the toolbar view model.
     */
    private val toolbarCallbacks = object : ToolbarCallbacks {
        override fun onPrimaryAction() {
            toolbarViewModel.onPrimaryAction()
        }

        override fun onSecondaryAction() {
            // The secondary action toggles the toolbar view model rather than forwarding a named
            // action.
            toolbarViewModel.toggle()
        }
    }

    /**
     * Shows the dialog that asks whether the session should be left.
     * Always returns true.
     */
    fun showLeaveSessionDialog(): Boolean {
        // Confirming calls the same onLeaveSession that the toolbar's leave event forwards, and
        // cancelling binds nothing.
        showConfirmDialog(
            titleId = ResourceStrings.leave_session_dialog_title,
            bodyId = ResourceStrings.leave_session_dialog_message,
            positiveId = ResourceStrings.leave_session_dialog_confirm,
            negativeId = ResourceStrings.tv_cancel,
            positiveListener = BuddyListItem { sessionCallbacks?.onLeaveSession() },
            negativeListener = null
        )
        return true
    }




}
