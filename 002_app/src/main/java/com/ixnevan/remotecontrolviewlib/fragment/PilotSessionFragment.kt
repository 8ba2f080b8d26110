/*
 * Runs the pilot side of a remote-control session. It shows the remote video on an OpenGL view,
 * turns taps and drags on that view into normalized marker coordinates, and connects a movable
 * toolbar, a marker text input and a status banner to view models created for one session id. The
 * session id is read in onCreate. The view models are created in onActivityCreated, before any
 * listener can reach them. Native signal callbacks are registered in onResume and disconnected in
 * onPause. Audio depends on the RECORD_AUDIO permission: if it is refused again after one
 * rationale dialog, the fragment leaves the session. The mute state survives recreation through
 * micMuted and the saved instance state.
 */
package com.ixnevan.remotecontrolviewlib.fragment

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment
import com.ixnevan.commonuilib.view.OpenGLView
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback
import com.ixnevan.swigcallbacklib.IntSignalCallback
import com.ixnevan.libs.expandabletoptextbox.ExpandableTopTextBox
import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable
import com.ixnevan.remotecontrollib.swig.ISelectedMarkerDataUpdateSignalCallback
import com.ixnevan.remotecontrollib.swig.MarkerData
import com.ixnevan.remotecontrolviewlib.R
import com.ixnevan.remotecontrolviewlib.view.PilotMarkerTextInputFieldView
import shared.AudioPermissionViewModel
import shared.AudioVoIpViewModel
import shared.DialogButtonEvent
import shared.DialogHandle
import shared.DialogListener
import shared.DialogListenerRegistry
import shared.KeyboardUtil
import shared.LeaveSessionViewModel
import shared.Logging
import shared.MarkingClientViewModel
import shared.PermissionUtil
import shared.RcViewModelFactoryManager
import shared.SessionWindowViewModelFactory
import shared.SharedPreferencesAccess
import shared.SupportMessagesClientViewModel
import shared.ToolbarViewModel
import shared.VideoStreamClientViewModel

class PilotSessionFragment : Fragment() {
    /**
     * State of the marker text input: ENABLED shows it with the soft keyboard, DISABLED clears and
     * hides it and resets the toolbar.
     */
    private enum class Mode {
        ENABLED,
        DISABLED
    }
    /**
     * Last mute state chosen from the toolbar. It is saved in onSaveInstanceState, restored in
     * onActivityCreated, and applied again when audio permission is granted later.
     */
    private var micMuted = false

    /**
     * Fires for each new remote frame and asks the GL view to render. The view lookup is
     * null-safe, so a signal that arrives after the view is gone does nothing.
     */
    private val videoStreamCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            view?.findViewById<GLSurfaceView>(R.id.remoteVideoView)?.requestRender()
        }
    }

    /**
     * Forwards the GL surface lifecycle and per-frame drawing to the video view model, which does
     * the actual rendering. It is installed in onActivityCreated, after initViewModels, so the
     * lateinit model is already set.
     */
    private val remoteVideoListener: OpenGLView.SurfaceCallback = object : OpenGLView.SurfaceCallback {
        override fun onSurfaceChanged(width: Int, height: Int) = videoStreamClientViewModel.onSurfaceChanged(width, height)

        override fun onSurfaceCreated() = videoStreamClientViewModel.onSurfaceCreated()

        override fun onDrawFrame() = videoStreamClientViewModel.onDrawFrame()

        override fun onSurfaceDestroyed() = videoStreamClientViewModel.onSurfaceDestroyed()
    }

    private val toolbarListener: ToolbarViewModel.Listener = object : ToolbarViewModel.Listener {
        override fun onClearAllMarkers() {
            showConfirmDialog(R.string.clear_all_markers_dialog_title, R.string.clear_all_markers_dialog_message, R.string.clear_all_markers_dialog_confirm, R.string.tv_cancel, clearMarkersListener, null)
        }

        override fun onLeaveSession() {
            leaveSession()
        }

        // The value is also stored locally so it can be saved and applied again after a permission
        // grant.
        override fun onMicMuteChanged(muted: Boolean) {
            audioVoIpViewModel.setMicMuted(muted)
            micMuted = muted
        }

        override fun onZoomChanged(zoomIn: Boolean) = when {
            zoomIn -> videoStreamClientViewModel.zoomIn()
            else -> videoStreamClientViewModel.zoomOut()
        }

        override fun onUndo() {
            markingClientViewModel.undo()
        }

        // Opens the text input only while the selected marker is alive. Otherwise the request is
        // ignored.
        override fun onEditMarkerText() {
            when {
                markerEnabled -> setMode(Mode.ENABLED)
            }
        }
    }

    /**
     * Drives markerEnabled and the top info box from the marker selection. When the marker is no
     * longer alive, the info text is cleared and the input is forced closed, so stale text is
     * never left editable.
     */
    private val markerSelectionCallback = object : ISelectedMarkerDataUpdateSignalCallback() {
        override fun OnCallback(markerData: MarkerData) {
            markerEnabled = markerData.isMarkerAlive()
            when {
                markerData.isMarkerAlive() -> requireView().findViewById<ExpandableTopTextBox>(R.id.expandableTopTextBox).setInfoText(buildMarkerInfoText(markerData))
                else -> {
                    requireView().findViewById<ExpandableTopTextBox>(R.id.expandableTopTextBox).clearInfoText()
                    setMode(Mode.DISABLED)
                }
            }
        }
    }

    /**
     * This and reconnectCallback share one banner: any non-zero state shows it with its own
     * message, and zero hides it.
     */
    private val supportMessageCallback = object : IntSignalCallback() {
        override fun OnCallback(state: Int) = showAppInBackgroundMessage(state, R.string.pilot_app_in_background)
    }

    private val reconnectCallback = object : IntSignalCallback() {
        override fun OnCallback(state: Int) = showAppInBackgroundMessage(state, R.string.tv_message_TcpReconnectStarted)
    }

    private val clearMarkersListener = object : DialogListener {
        override fun onClick(dialog: DialogHandle?) {
            markingClientViewModel.clearAllMarkers()
        }
    }

    /**
     * Runs from the rationale dialog's positive button. It asks again with request code 10, the
     * same value as REQUEST_RECORD_AUDIO_PERMISSION, so the answer returns through
     * onRequestPermissionsResult.
     */
    private val audioPermissionGrantedAction = object : DialogListener {
        override fun onClick(dialog: DialogHandle?) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 10)
        }
    }

    private val audioPermissionDeniedAction = object : DialogListener {
        override fun onClick(dialog: DialogHandle?) {
            markAudioPermissionSnackbarShown()
            leaveSession()
        }
    }

    private lateinit var toolbarViewModel: ToolbarViewModel
    private lateinit var videoStreamClientViewModel: VideoStreamClientViewModel
    private lateinit var markingClientViewModel: MarkingClientViewModel
    private lateinit var supportMessagesClientViewModel: SupportMessagesClientViewModel
    /**
     * Set once the rationale dialog has been shown, so a second refusal leaves the session instead
     * of asking again.
     */
    private var audioPermissionRequested = false
    private lateinit var audioPermissionViewModel: AudioPermissionViewModel
    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private var sessionId = 0
    /**
     * True only while the selected marker reported by markerSelectionCallback is alive. It gates
     * onEditMarkerText.
     */
    private var markerEnabled = false
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the audio request code is handled here.
        if (requestCode != 10) {
            return
        }
        if (!PermissionUtil.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            Logging.log(TAG, "no audio permission granted")
            // If the system offers no rationale, or the rationale dialog was already shown once,
            // the session is left. Otherwise the dialog is shown once and the flag is set, so the
            // next refusal takes the first branch.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) || audioPermissionRequested) {
                markAudioPermissionSnackbarShown()
                leaveSession()
            } else {
                showConfirmDialog(R.string.audio_permission, R.string.audio_permission_session_denied_once, R.string.permission_dialog_allow, R.string.tv_cancel, audioPermissionGrantedAction, audioPermissionDeniedAction)
                audioPermissionRequested = true
            }
            return
        }
        audioPermissionViewModel.onPermissionGranted()
        // A fresh grant applies the current micMuted state. The micMuted field is not changed here.
        audioVoIpViewModel.setMicMuted(micMuted)
    }

    /**
     * Depends on sessionId, which onCreate sets. The audio permission model is the only one not
     * tied to the session.
     */
    private fun initViewModels() {
        leaveSessionViewModel = SessionWindowViewModelFactory.getLeaveSessionViewModel(sessionId)
        videoStreamClientViewModel = RcViewModelFactoryManager.getInstance().getVideoStreamClientViewModel(this, sessionId)
        markingClientViewModel = RcViewModelFactoryManager.getInstance().getMarkingClientViewModel(this, sessionId)
        audioVoIpViewModel = RcViewModelFactoryManager.getInstance().getAudioVoIpViewModel(this, sessionId)
        audioPermissionViewModel = RcViewModelFactoryManager.getInstance().getAudioPermissionViewModel(this)
        toolbarViewModel = RcViewModelFactoryManager.getInstance().getToolbarViewModel(this, sessionId)
        supportMessagesClientViewModel = RcViewModelFactoryManager.getInstance().getSupportMessagesClientViewModel(this, sessionId)
    }

    /**
     * Hides the keyboard first, so it does not stay open after the session view closes.
     */
    private fun leaveSession() {
        KeyboardUtil.hideKeyboard(view)
        leaveSessionViewModel.leaveSession()
    }

    /**
     * Called on a single-pointer ACTION_UP on the video view, so each finished one-finger touch is
     * reported to the marking model.
     */
    private fun toggleMarking() = markingClientViewModel.onTouchUp()

    companion object {
        private const val TAG = "PilotSessionFragment"

        private const val KEY_SESSION_ID = "sessionId"

        private const val KEY_MIC_MUTED = "micMuted"

        private const val REQUEST_RECORD_AUDIO_PERMISSION = 10

        // Stores the session id in the arguments, so it survives fragment recreation and is read
        // back in onCreate.
        fun newInstance(sessionId: Int): PilotSessionFragment {
            val args = Bundle(1)
            args.putInt(KEY_SESSION_ID, sessionId)
            return PilotSessionFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pilot_session, container, false)
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    private fun showSoftKeyboard() {
        activity?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to session id 0 when no arguments or no id were supplied.
        sessionId = arguments?.getInt(KEY_SESSION_ID, 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_MIC_MUTED, micMuted)
    }

    /**
     * Empty text is not confirmed, but the input is closed in both cases.
     */
    private fun onMarkerTextConfirmed(enteredText: String) {
        if (enteredText.isNotEmpty()) {
            markingClientViewModel.confirmMarkerText()
        }
        setMode(Mode.DISABLED)
    }

    private fun setupWindowInsets() {
        // Only a display cutout changes anything. For example, a cutout with safeInsetLeft 80 and
        // safeInsetRight 0 gives the marker input and the toolbar a left margin of 80 and a right
        // margin of 0. The insets are returned unchanged, so they still reach the rest of the
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            insets.displayCutout?.let {
                val expandableTopTextBox = requireView().findViewById<ExpandableTopTextBox>(R.id.expandableTopTextBox)
                expandableTopTextBox.setDisplayCutout(Rect(it.safeInsetLeft, it.safeInsetTop, it.safeInsetRight, it.safeInsetBottom))

                val pilotMarkerTextInputFieldView = requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView)
                val markerLayoutParams = pilotMarkerTextInputFieldView.layoutParams as ConstraintLayout.LayoutParams
                markerLayoutParams.leftMargin = it.safeInsetLeft
                markerLayoutParams.rightMargin = it.safeInsetRight
                // Reassigning the layout params makes the view take the new margins on its next
                // layout.
                pilotMarkerTextInputFieldView.layoutParams = markerLayoutParams

                val sessionToolbar = requireView().findViewById<ToolbarViewMovable>(R.id.sessionToolbar)
                val toolbarLayoutParams = sessionToolbar.layoutParams as ConstraintLayout.LayoutParams
                toolbarLayoutParams.leftMargin = it.safeInsetLeft
                toolbarLayoutParams.rightMargin = it.safeInsetRight
                sessionToolbar.layoutParams = toolbarLayoutParams
            }
            insets
        }
    }

    private fun buildMarkerInfoText(markerData: MarkerData): ExpandableTopTextBox.InfoText {
        return when {
            // A digit and a colour go into the info text only when the marker has a number.
            // Otherwise both are passed as null.
            markerData.hasNumber() -> ExpandableTopTextBox.InfoText(markerData.getText(), markerData.getDigit(), markerData.getColorARGB().toInt())
            else -> ExpandableTopTextBox.InfoText(markerData.getText(), null, null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come first, because the surface callback, the toolbar setup and updateAudioState
        // below all use the view models.
        initViewModels()
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Claims every down event, so the detector keeps getting the rest of the gesture for
            // scroll and tap recognition.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // A null start or end event is not handled and returns false.
                if (e1 == null || e2 == null) {
                    return false
                }
                return handleScroll(e1, e2)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return handleSingleTap(e)
            }
        })

        // Returns false, so the view's own touch handling, with its gesture detector, still
        // receives the event. Multi-finger lifts are not reported.
        val touchListener = fun(_: View, e: MotionEvent): Boolean {
            val nPointers = e.pointerCount
            when {
                (nPointers == 1 && e.action == MotionEvent.ACTION_UP) -> toggleMarking()
            }

            return false
        }.let {
            View.OnTouchListener(it)
        }

        (requireView().findViewById<OpenGLView>(R.id.remoteVideoView)).apply {
            setSurfaceCallback(remoteVideoListener)
            setRenderMode(0)
            setGestureDetector(detector)
            setOnTouchListener(touchListener)
        }

        val sessionToolbar = requireView().findViewById<ToolbarViewMovable>(R.id.sessionToolbar)
        sessionToolbar.setup(toolbarViewModel, layoutInflater, this)

        setupWindowInsets()

        // With no saved state, the mic starts unmuted.
        micMuted = savedInstanceState?.getBoolean(KEY_MIC_MUTED) ?: false
        updateAudioState(micMuted)

        val pilotMarkerTextInputFieldView = requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView)
        pilotMarkerTextInputFieldView.attach(this)
    }

    override fun onResume() {
        super.onResume()

        // Asks on every resume while the permission is missing. The answer is handled in
        // onRequestPermissionsResult.
        if (!PermissionUtil.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        }

        // Registration happens on each resume and is undone in onPause, so callbacks are connected
        // only while the fragment is resumed.
        setupObservers()
        requireView().findViewById<OpenGLView>(R.id.remoteVideoView).onResume()
    }

    private fun setupObservers() {
        setupMarkerInput()
        setupToolbar()
        setupSupportMessages()
    }

    /**
     * Also registers the frame callback, so frame rendering requests follow the same resume and
     * pause cycle.
     */
    private fun setupToolbar() {
        toolbarViewModel.setListener(toolbarListener)
        val sessionToolbar = requireView().findViewById<ToolbarViewMovable>(R.id.sessionToolbar)
        sessionToolbar.setMoveListener(object : ToolbarViewMovable.MoveListener {
            override fun onMove() {
                toolbarViewModel.onToolbarMoved()
            }
        })
        videoStreamClientViewModel.registerFrameCallback(videoStreamCallback)
    }

    private fun setupSupportMessages() {
        supportMessagesClientViewModel.registerAppInBackgroundCallback(supportMessageCallback)
        supportMessagesClientViewModel.registerTcpReconnectCallback(reconnectCallback)
    }

    private fun setupMarkerInput() {
        markingClientViewModel.registerSelectedMarkerCallback(markerSelectionCallback)
        val pilotMarkerTextInputFieldView = requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView)
        pilotMarkerTextInputFieldView.apply {
            // The input length limit comes from the marking model, so both sides use the same
            // maximum.
            setMaximumTextLength(markingClientViewModel.getMaximumTextLength().toInt())
            // Each edit goes to the marking model as it is typed. Confirmation is a separate step.
            setOnMarkerTextChanged { markingClientViewModel.setMarkerText(it) }
            setOnMarkerTextConfirmed { onMarkerTextConfirmed(it) }
            setOnSoftKeyboardOpened { toolbarViewModel.onSoftKeyboardOpened() }
        }
    }

    /**
     * The GL view is paused and all four native callbacks are disconnected, matching what onResume
     * registered.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<OpenGLView>(R.id.remoteVideoView).onPause()
        markerSelectionCallback.disconnect()
        videoStreamCallback.disconnect()
        supportMessageCallback.disconnect()
        reconnectCallback.disconnect()
    }

    private fun markAudioPermissionSnackbarShown() {
        val sharedPreferences = SharedPreferencesAccess.getPreferences()
        // Stores true under this key. apply writes the preference asynchronously.
        sharedPreferences.edit().putBoolean("KEY_SHOW_AUDIO_PERMISSION_SNACKBAR", true).apply()
    }

    /**
     * Always returns true, whether or not the user later confirms. The session is left only from
     * the dialog's positive button.
     */
    fun showLeaveDialog(): Boolean {
        showConfirmDialog(R.string.leave_session_dialog_title, R.string.leave_session_dialog_message, R.string.leave_session_dialog_confirm, R.string.tv_cancel, object : DialogListener {
            override fun onClick(dialog: DialogHandle?) {
                leaveSession()
            }
        }, null)
        return true
    }

    /**
     * Does nothing without the permission. In that case onRequestPermissionsResult applies the
     * mute state once the permission is granted.
     */
    private fun updateAudioState(micMuted: Boolean) {
        val isPermissionGranted = PermissionUtil.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)
        when {
            isPermissionGranted -> {
                audioPermissionViewModel.onPermissionGranted()
                audioVoIpViewModel.setMicMuted(micMuted)
            }
        }
    }

    private fun setMode(mode: Mode) {
        when (mode) {
            Mode.ENABLED -> {
                requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView).show()
                showSoftKeyboard()
            }
            Mode.DISABLED -> {
                requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView).clearText()
                requireView().findViewById<PilotMarkerTextInputFieldView>(R.id.pilotMarkerTextInputFieldView).hide()
                // Resets the toolbar and hides the keyboard along with the input, so closing from
                // any path (confirm, dead marker) leaves the same state.
                toolbarViewModel.reset()
                KeyboardUtil.hideKeyboard(view)
            }
        }
    }

    /**
     * Uses the current video rectangle, so a tap on letterbox space outside the video gives a null
     * coordinate and no marker call. The tap still counts as handled.
     */
    private fun handleSingleTap(e: MotionEvent): Boolean {
        val width = videoStreamClientViewModel.getVideoWidth()
        val xOffset = videoStreamClientViewModel.getVideoOffsetX()
        val height = videoStreamClientViewModel.getVideoHeight()
        val yOffset = videoStreamClientViewModel.getVideoOffsetY()

        val x = e.x.toInt().toNormalizedCoordinate(width, xOffset)
        val y = e.y.toInt().toNormalizedCoordinate(height, yOffset)

        if (x != null && y != null) {
            markingClientViewModel.onTap(x, y)
        }
        return true
    }

    private fun showAppInBackgroundMessage(state: Int, messageResourceId: Int) {
        // Any non-zero state shows the banner. The text is updated even when the banner is hidden.
        val isAppInBackgroundMessage = if (state != 0) View.VISIBLE else View.GONE
        requireView().findViewById<Group>(R.id.appInBackgroundMessageGroup).visibility = isAppInBackgroundMessage
        requireView().findViewById<TextView>(R.id.appInBackgroundMessage).text = getString(messageResourceId)
    }

    // Maps a view coordinate to a fraction of the video area, or null when it lies outside of it.
    private fun Int.toNormalizedCoordinate(size: Int, offset: Int): Double? {
        val coordinate = this - offset
        // The range is inclusive, so the far edge maps to exactly 1.0. For example, with an offset
        // of 100 and a size of 800, a view x of 500 gives 400 / 800 = 0.5, x of 900 gives 1.0, and
        // x of 50 gives -50, which is outside the range and returns null. With a size of 0, no
        // coordinate passes and null is returned.
        return if (size > 0 && coordinate in 0..size) coordinate.toDouble() / size else null
    }

    /**
     * Both the gesture's start point and its current point must lie inside the video. For example,
     * with offset 0 and width 1000, a drag from x 200 to x 1200 gives a null end coordinate, and
     * the drag is ignored.
     */
    private fun handleScroll(e1: MotionEvent, e2: MotionEvent): Boolean {
        val width = videoStreamClientViewModel.getVideoWidth()
        val xOffset = videoStreamClientViewModel.getVideoOffsetX()
        val height = videoStreamClientViewModel.getVideoHeight()
        val yOffset = videoStreamClientViewModel.getVideoOffsetY()

        val x0 = e1.x.toInt().toNormalizedCoordinate(width, xOffset)
        val y0 = e1.y.toInt().toNormalizedCoordinate(height, yOffset)
        val x1 = e2.x.toInt().toNormalizedCoordinate(width, xOffset)
        val y1 = e2.y.toInt().toNormalizedCoordinate(height, yOffset)

        if (x0 != null && y0 != null && x1 != null && y1 != null) {
            markingClientViewModel.onScroll(x0, y0, x1, y1)
        }
        return true
    }

    /**
     * Each non-null listener is registered against this dialog and button in the shared registry
     * before the dialog is shown. A null listener leaves that button without an action here.
     */
    private fun showConfirmDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButtonText: Int,
                                  @StringRes negativeButtonText: Int, onPositive: DialogListener?, onNegative: DialogListener?) {
        val tvDialog = TVDialogFragment.newInstance().apply {
            setCancelable(true)
            setTitle(title)
            setMessage(message)
            setPositiveButtonText(positiveButtonText)
            setNegativeButtonText(negativeButtonText)
        }

        onPositive?.let {
            DialogListenerRegistry.getInstance().register(it, DialogButtonEvent(tvDialog, DialogButtonEvent.Button.Positive))
        }

        onNegative?.let {
            DialogListenerRegistry.getInstance().register(it, DialogButtonEvent(tvDialog, DialogButtonEvent.Button.Negative))
        }

        tvDialog.show(activity)
    }
}
