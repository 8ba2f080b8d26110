/*
 * Shows a session's remote video and turns touches on it into marking actions. onCreate reads
 * sessionId from the arguments, onActivityCreated creates the view models and wires the video
 * view, gestures and insets, and each onResume registers the signal callbacks that onPause
 * disconnects, so the view models must exist before the first resume. Taps and drags become
 * coordinates relative to the video picture for the marking view model, whose selected-marker
 * signal drives the top info box and the text input. Microphone permission is asked for on resume,
 * and a refusal leads to one explanatory dialog or to leaving the session.
 */
package com.ixnevan.pilot.viewer.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment
import com.ixnevan.commonuilib.view.OpenGLView
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback
import com.ixnevan.commonviewmodel.swig.ISelectedMarkerDataUpdateSignalCallback
import com.ixnevan.commonviewmodel.swig.IntSignalCallback
import com.ixnevan.commonviewmodel.swig.MarkerData
import com.ixnevan.libs.expandabletoptextbox.ExpandableTopTextBox
import com.ixnevan.pilot.R

import kotlinx.android.synthetic.main.fragment_viewer.*

import common.AudioPermissionViewModel
import common.AudioVoIpViewModel
import common.BuddyListItem
import common.DialogAction
import common.DialogEventRegistry
import common.EmojiRegistry
import common.EmojiType
import common.KeyboardUtils
import common.LeaveSessionViewModel
import common.Logger
import common.MarkingClientViewModel
import common.MarkingTool
import common.PermissionUtils
import common.PilotViewModelFactory
import common.PreferencesProvider
import common.SupportMessagesClientViewModel
import common.TVDialog
import common.ToolbarViewHandler
import common.VideoStreamClientViewModel
import common.ViewerController

class ViewerFragment : Fragment(), ViewerController {
    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel
    private lateinit var audioPermissionViewModel: AudioPermissionViewModel
    private lateinit var videoStreamClientViewModel: VideoStreamClientViewModel
    private lateinit var markingClientViewModel: MarkingClientViewModel
    private lateinit var supportMessagesClientViewModel: SupportMessagesClientViewModel
    /**
     * Read from the arguments in onCreate, defaulting to 0, and passed to every session-scoped
     * view model in initViewModels, so it must be set before onActivityCreated runs.
     */
    private var sessionId: Int = 0
    /**
     * Set once the explanatory permission dialog has been shown; any later refusal then leaves the
     * session instead of showing the dialog again.
     */
    private var permissionDialogShown: Boolean = false
    /**
     * Makes onResume ask for the microphone at most once per fragment instance, although onResume
     * runs each time the fragment returns to the foreground.
     */
    private var audioPermissionRequested: Boolean = false
    /**
     * Wanted mute state, restored in onActivityCreated and saved in onSaveInstanceState; it
     * reaches the audio view model only while the microphone permission is granted.
     */
    private var micMuted: Boolean = false
    /**
     * While null, taps place arrows directly and drags draw lines; a non-null tool makes
     * applyMarkingAt choose the tap action.
     */
    private var markingTool: MarkingTool? = null
    private var selectedEmoji: EmojiType = EmojiRegistry.Companion.defaultEmoji()
    private var toolbarViewHandler: ToolbarViewHandler? = null

    /**
     * Negative button of the permission dialog: records the snackbar key and leaves the session,
     * the same outcome as a final refusal.
     */
    private val permissionDeniedCallback = object : BuddyListItem {
        override fun onDialogEvent(dialog: TVDialog) {
            markAudioPermissionSnackbarShown()
            leaveSession()
        }
    }

    /**
     * Positive button of the permission dialog: asks again with request code 10, the code
     * onRequestPermissionsResult checks for.
     */
    private val audioPermissionCallback = object : BuddyListItem {
        override fun onDialogEvent(dialog: TVDialog) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 10)
        }
    }

    /**
     * This callback and the one below write into the same message group, so whichever signal
     * arrives last decides both the text and the visibility.
     */
    private val tcpReconnectCallback = object : IntSignalCallback() {
        override fun OnCallback(value: Int) {
            updateAppInBackgroundMessage(value, R.string.tv_message_TcpReconnectStarted)
        }
    }

    private val appBackgroundCallback = object : IntSignalCallback() {
        override fun OnCallback(value: Int) {
            updateAppInBackgroundMessage(value, R.string.remote_app_in_background)
        }
    }

    /**
     * Forwards each surface lifecycle event and each frame draw of the remote view to the video
     * view model, which does the rendering.
     */
    private val remoteViewListener = object : OpenGLView.RenderListener {
        override fun onSurfaceCreated() {
            videoStreamClientViewModel.onSurfaceCreated()
        }

        override fun onDrawFrame() {
            videoStreamClientViewModel.onDrawFrame()
        }

        override fun onSurfaceDestroyed() {
            videoStreamClientViewModel.onSurfaceDestroyed()
        }

        override fun onSurfaceChanged(width: Int, height: Int) {
            videoStreamClientViewModel.onSurfaceChanged(width, height)
        }
    }

    /**
     * markerAlive both decides what the top box shows and records whether
     * onEditMarkerTextRequested may open the text input; a marker that is no longer alive also
     * closes any open input.
     */
    private val markerDataCallback = object : ISelectedMarkerDataUpdateSignalCallback() {
        override fun OnCallback(markerData: MarkerData) {
            markingEnabledPending = markerData.markerAlive
            if (markerData.markerAlive) {
                expandableTopTextBox.setInfoText(toMarkerInfo(markerData))
            } else {
                expandableTopTextBox.clearInfoText()
                applyMarkingState(MarkingState.DISABLED)
            }
        }
    }

    /**
     * Each frame signal asks the remote view for one render.
     */
    private val videoFrameCallback = object : GenericSignalCallback() {
        override fun OnCallback() {
            remoteVideoView?.requestRender()
        }
    }

    override fun onResume() {
        super.onResume()
        // The answer arrives later in onRequestPermissionsResult under the same request code 10.
        if (!audioPermissionRequested && !PermissionUtils.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            audioPermissionRequested = true
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 10)
        }
        // Registered on every resume and undone in onPause, so callbacks are only connected while
        // the fragment is resumed; the view models already exist from onActivityCreated.
        subscribeToViewModels()
        remoteVideoView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteVideoView.onPause()
        // Disconnects the four callbacks that subscribeToViewModels registered, so no marker,
        // frame or status signal reaches the fragment while it is paused.
        markerDataCallback.disconnect()
        videoFrameCallback.disconnect()
        appBackgroundCallback.disconnect()
        tcpReconnectCallback.disconnect()
    }

    private fun initViewModels() {
        // All but the permission view model are scoped to sessionId, which onCreate has already
        // read.
        leaveSessionViewModel = PilotViewModelFactory.Companion.getInstance().createLeaveSessionViewModel(this, sessionId)
        videoStreamClientViewModel = PilotViewModelFactory.Companion.getInstance().createVideoStreamClientViewModel(this, sessionId)
        markingClientViewModel = PilotViewModelFactory.Companion.getInstance().createMarkingClientViewModel(this, sessionId)
        audioVoIpViewModel = PilotViewModelFactory.Companion.getInstance().createAudioVoIpViewModel(this, sessionId)
        audioPermissionViewModel = PilotViewModelFactory.Companion.getInstance().createAudioPermissionViewModel(this)
        supportMessagesClientViewModel = PilotViewModelFactory.Companion.getInstance().createSupportMessagesClientViewModel(this, sessionId)
    }

    private fun leaveSession() {
        // Reached from the explicit leave request, from the permission dialog's negative button
        // and from a final microphone refusal.
        KeyboardUtils.hideKeyboard(view)
        leaveSessionViewModel.leaveSession()
    }

    private fun toggleMarkingMode() {
        // Passes true while no marking tool is chosen; called from the touch listener for
        // single-pointer events that pass its action check.
        markingClientViewModel.onTouchReleased(markingTool == null)
    }

    private fun showSoftKeyboard() {
        val activity = activity
        if (activity != null) {
            // Does nothing when the fragment has no activity; otherwise toggles the soft keyboard
            // through the input method service.
            val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).toggleSoftInput(1, 0)
        }
    }

    private fun applyWindowInsets() {
        // Only a display cutout changes the layout: its safe insets go to the top text box and
        // become the side margins of the marker input field. The insets are returned unchanged,
        // and without a cutout the earlier margins stay.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), OnApplyWindowInsetsListener { view, insets ->
            val displayCutout = insets.displayCutout
            if (displayCutout != null) {
                val expandableTopTextBox = expandableTopTextBox
                expandableTopTextBox.setCutoutInsets(
                    Rect(
                        displayCutout.safeInsetLeft,
                        displayCutout.safeInsetTop,
                        displayCutout.safeInsetRight,
                        displayCutout.safeInsetBottom
                    )
                )

                val markerInputTextField = pilotMarkerTextInputFieldView
                val layoutParams =
                    pilotMarkerTextInputFieldView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftMargin = displayCutout.safeInsetLeft
                layoutParams.rightMargin = displayCutout.safeInsetRight
                // Assigning the params back makes the field pick up the new margins.
                markerInputTextField.layoutParams = layoutParams
            }
            insets
        })
    }

    private fun subscribeToViewModels() {
        subscribeMarkingClient()
        subscribeSupportMessages()
        videoStreamClientViewModel.registerVideoFrameCallback(videoFrameCallback)
    }

    private fun subscribeSupportMessages() {
        val supportMessagesClient = supportMessagesClientViewModel
        supportMessagesClient.registerAppInBackgroundCallback(appBackgroundCallback)
        supportMessagesClient.registerTcpReconnectCallback(tcpReconnectCallback)
    }

    private fun subscribeMarkingClient() {
        val markingClient = markingClientViewModel
        markingClient.registerSelectedMarkerDataCallback(markerDataCallback)
        val markerInputTextField = pilotMarkerTextInputFieldView
        val markingClient2 = markingClientViewModel
        // The inline field takes its length limit from the view model, converted to Int, while the
        // dialog in showMarkerTextDialog uses its own fixed limit of 20.
        markerInputTextField.setMaximumTextLength(markingClient2.maxMarkerTextLength().toInt())
        // Every edit is pushed to the view model as it happens, while confirming goes through
        // finishMarkerText, which also closes the input.
        pilotMarkerTextInputFieldView.setOnMarkerTextChanged { text ->
            markingClientViewModel.updateMarkerText(text)
        }
        pilotMarkerTextInputFieldView.setOnMarkerTextConfirmed { text ->
            finishMarkerText(text)
        }
        pilotMarkerTextInputFieldView.setOnSoftKeyboardOpened {
            onSoftKeyboardOpened()
        }
    }

    private fun onSoftKeyboardOpened() {
        val toolbarViewHandler = toolbarViewHandler
        // The handler is only present after attachToolbarViewHandler; before that the event is
        // dropped.
        if (toolbarViewHandler != null) {
            toolbarViewHandler.onSoftKeyboardOpened()
        }
    }

    override fun onDeleteMarkerRequested() {
        markingClientViewModel.deleteSelectedMarker()
    }

    private fun markAudioPermissionSnackbarShown() {
        // The key is only in the arguments when newInstance got a non-null snackbarKey, and
        // without it nothing is stored; with it, true is stored under the key string itself.
        val bundle = arguments
        if (bundle != null) {
            val string = bundle.getString("audioPermissionSnackbarKey", null)
            if (string != null) {
                val sharedPreferences = PreferencesProvider.getDefault()
                sharedPreferences.edit().putBoolean(string, true).apply()
            }
        }
    }

    private fun finishMarkerText(markerText: String) {
        // Empty text is not confirmed, but the input is closed either way; confirming an empty
        // string only hides the field and the keyboard.
        if (markerText.isNotEmpty()) {
            val markingClient = markingClientViewModel
            markingClient.confirmMarkerText()
        }
        applyMarkingState(MarkingState.DISABLED)
    }

    private fun showMarkerTextDialog() {
        // Opened from applyMarkingAt right after a text marker is placed, to name that marker.
        val editText: EditText = EditText(context)
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        editText.inputType = 1
        editText.maxLines = 1
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(editText)
        // Each exit ends in one view model call: OK with text sets it, while OK with empty text,
        // Cancel and a cancel dismissal all call cancelMarkerText.
        builder.setPositiveButton(
            android.R.string.ok,
            DialogInterface.OnClickListener { dialog, which ->
                val markerText = editText.text.toString()
                if (markerText.isNotEmpty()) {
                    markingClientViewModel.setMarkerText(markerText)
                } else {
                    markingClientViewModel.cancelMarkerText()
                }
            }
        )
        builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            markingClientViewModel.cancelMarkerText()
        })
        builder.setOnCancelListener(DialogInterface.OnCancelListener {
            markingClientViewModel.cancelMarkerText()
        })
        val alertDialog = builder.create()
        // Margins are set once the dialog shows, when the EditText sits in the dialog layout and
        // has the margin params the cast needs; 16 is scaled by density, so density 2.0 gives 32
        // px left, top and right and none at the bottom.
        alertDialog.setOnShowListener(DialogInterface.OnShowListener {
            val dialogMarginSpacing =
                (requireContext().resources.displayMetrics.density * 16.0f).toInt()
            val layoutParams = editText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                dialogMarginSpacing,
                dialogMarginSpacing,
                dialogMarginSpacing,
                0
            )
            editText.requestLayout()
        })
        // The focus listener asks for the keyboard when the field gains focus, and Enter runs the
        // OK handler above.
        editText.onFocusChangeListener = FocusSoftInputListener(alertDialog)
        editText.setOnKeyListener(EnterKeyListener(alertDialog))
        editText.requestFocus()
        alertDialog.show()
    }

    private fun updateAudioVoIp(muted: Boolean) {
        val context = requireContext()
        // Without the permission nothing is applied here; onRequestPermissionsResult applies
        // micMuted once the permission is granted.
        if (PermissionUtils.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            audioPermissionViewModel.onPermissionGranted()
            audioVoIpViewModel.setMicMuted(muted)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // View models are created here, after onCreate has read sessionId and before onResume
        // subscribes to them.
        initViewModels()
        val gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                // GestureDetector passes the down event that started the gesture and the current
                // event, so each call draws from the starting point to the current position, not
                // from the previous scroll step.
                override fun onScroll(
                    firstEvent: MotionEvent?,
                    lastEvent: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    var value = false
                    if (firstEvent != null && lastEvent != null) {
                        value = handleDrag(firstEvent, lastEvent)
                    }
                    return value
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return handleTap(e)
                }
            }
        )
        // Returns false so the touch is not consumed and the view's own touch handling still runs;
        // only single-pointer events with action value 1 toggle marking mode.
        val onTouchListener = View.OnTouchListener { view, motionEvent ->
            if (motionEvent.pointerCount == 1 && motionEvent.action == 1) {
                toggleMarkingMode()
            }
            false
        }
        val remoteVideoView = remoteVideoView
        remoteVideoView.setRenderListener(remoteViewListener)
        remoteVideoView.setRenderMode(0)
        remoteVideoView.setGestureDetector(gestureDetector)
        remoteVideoView.setOnTouchListener(onTouchListener)
        applyWindowInsets()
        // Defaults to unmuted when there is no saved state.
        micMuted = savedInstanceState != null && savedInstanceState.getBoolean("micMuted")
        updateAudioVoIp(micMuted)
        pilotMarkerTextInputFieldView.setViewerController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Missing arguments and a missing key both give session id 0.
        sessionId = if (args != null) args.getInt("sessionId", 0) else 0
    }

    override fun onMarkerTextCancelled() {
        markingClientViewModel.cancelMarkerText()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the mute state survives recreation; onActivityCreated reads it back.
        outState.putBoolean("micMuted", micMuted)
    }

    override fun onLeaveSessionRequested() {
        leaveSession()
    }

    /**
     * Mirrors the last selected-marker signal: true only while the view model reports a live
     * marker.
     */
    private var markingEnabledPending: Boolean = false


    override fun onEditMarkerTextRequested() {
        // The text input opens only for a live selected marker; otherwise the request is ignored.
        if (markingEnabledPending) {
            applyMarkingState(MarkingState.ENABLED)
        }
    }

    override fun onVideoPausedChanged(paused: Boolean) {
        if (paused) {
            videoStreamClientViewModel.pauseVideo()
        } else {
            videoStreamClientViewModel.resumeVideo()
        }
    }

    override fun onMicMutedChanged(muted: Boolean) {
        audioVoIpViewModel.setMicMuted(muted)
        // Stored so a later permission grant and the saved state use the same value.
        this.micMuted = muted
    }


    override fun attachToolbarViewHandler(toolbarViewHandler: ToolbarViewHandler) {
        this.toolbarViewHandler = toolbarViewHandler
    }

    /**
     * ENABLED shows the input and keyboard; DISABLED clears and hides it, tells the toolbar
     * handler if one is attached and hides the keyboard. Disabling comes from finishMarkerText and
     * from a marker that is no longer alive.
     */
    private fun applyMarkingState(state: MarkingState) {
        when (state) {
            MarkingState.ENABLED -> {
                pilotMarkerTextInputFieldView.showInput()
                showSoftKeyboard()
            }
            MarkingState.DISABLED -> {
                pilotMarkerTextInputFieldView.clearText()
                pilotMarkerTextInputFieldView.hideInput()
                toolbarViewHandler?.onMarkerInputClosed()
                KeyboardUtils.hideKeyboard(view)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_viewer, container, false)
    }

    /** 显示或隐藏远端状态提示消息 */
    private fun updateAppInBackgroundMessage(visible: Int, messageId: Int) {
        // A nonzero value picks the first visibility constant and zero picks the second; the text
        // is replaced in both cases.
        appInBackgroundMessageGroup.visibility = if (visible != 0) 0 else 8
        appInBackgroundMessage.text = getString(messageId)
    }

    /**
     * A tap outside the video picture on either axis is ignored but still reported as handled.
     */
    private fun handleTap(e: MotionEvent): Boolean {
        val videoStreamClient: VideoStreamClientViewModel = videoStreamClientViewModel
        var width: Int = videoStreamClient.videoWidth();
        var offsetX: Int = videoStreamClient.videoOffsetX()
        var height: Int = videoStreamClient.videoHeight()
        var offsetY: Int = videoStreamClient.videoOffsetY()
        var xNormalized = normalizeCoordinate((e.x).toInt(), width, offsetX);
        var yNormalized = normalizeCoordinate((e.y).toInt(), height, offsetY)
        if (xNormalized != null && yNormalized != null) {
            // Without a tool a tap places an arrow with true as the last argument, while tool taps
            // in applyMarkingAt pass false.
            if (markingTool == null) {
                markingClientViewModel.placeArrow(xNormalized, yNormalized, true);
            } else {
                applyMarkingAt(xNormalized, yNormalized)
            }
        }
        return true
    }

    private fun applyMarkingAt(x: Double, y: Double)  {
        when (markingTool) {
            MarkingTool.None -> markingClientViewModel.selectMarker(x, y)
            MarkingTool.Arrow -> markingClientViewModel.placeArrow(x, y, false)
            // The marker is placed first and then named in the dialog, which ends in setMarkerText
            // or cancelMarkerText.
            MarkingTool.Text -> {
                markingClientViewModel.placeTextMarker(x, y)
                showMarkerTextDialog()
            }
            MarkingTool.Emoji -> markingClientViewModel.placeEmoji(x, y, selectedEmoji)
            // Drawing 这个不在这里做，这里只放 click 的事件，不放拖动事件。
            else -> {}
        }
    }

    private fun handleDrag(from: MotionEvent, to: MotionEvent): Boolean {
        val videoStreamClient = videoStreamClientViewModel
        val width = videoStreamClient.videoWidth()
        val left = videoStreamClient.videoOffsetX()
        val height = videoStreamClient.videoHeight()
        val top = videoStreamClient.videoOffsetY()
        val startX = normalizeCoordinate(from.getX().toInt(), width, left)
        val startY = normalizeCoordinate(from.getY().toInt(), height, top)
        val endX = normalizeCoordinate(to.getX().toInt(), width, left)
        val endY = normalizeCoordinate(to.getY().toInt(), height, top)
        // A line is sent only when both ends lie inside the video picture and either no tool or
        // Drawing is active; true is returned in every case.
        if (startX != null && startY != null) {
            if (endX != null && endY != null) {
                if (
                    markingTool == null || markingTool == MarkingTool.Drawing)
                {
                    markingClientViewModel.drawLine(startX, startY, endX, endY)
                }
            }
        }
        return true
    }

    // 将视图坐标换算为视频画面内的相对坐标，超出画面时返回 null
    private fun normalizeCoordinate(position: Int, num: Int, num2: Int): Double? {
        // Position 150 with offset 50 and size 200 gives 100 / 200 = 0.5; position 40 gives a
        // negative offset and position 300 gives 250, above 200, so both are null. A size of 0 or
        // less also gives null, which avoids dividing by zero, and the far edge itself gives 1.0.
        val offset: Int = position - num2
        return if (num <= 0 || offset < 0 || num < offset) null else offset.toDouble() / num.toDouble()
    }

    // 判断是否有权限。没权限的话，弹出权限申请对话框。
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The outcome is read from the current permission state, not from grantResults. On a
        // refusal, if no rationale should be shown or the dialog was shown before, the snackbar
        // key is marked and the session left; otherwise the dialog is shown. A first refusal with
        // a rationale shows the dialog, and refusing again after its allow button leaves.
        if (requestCode == 10) {
            val context: Context = requireContext()
            if (!PermissionUtils.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
                Logger.log("ViewerFragment", "no audio permission granted")
                var z = !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                if (z || permissionDialogShown) {
                    markAudioPermissionSnackbarShown()
                    leaveSession()
                } else {
                    showPermissionDialog(
                        R.string.audio_permission,
                        R.string.audio_permission_session_denied_once,
                        R.string.permission_dialog_allow,
                        R.string.tv_cancel,
                        audioPermissionCallback,
                        permissionDeniedCallback
                    )
                    permissionDialogShown = true
                }
            } else {
                // With permission granted, the microphone takes the saved micMuted value.
                val audioPermissionS = audioPermissionViewModel
                audioPermissionS.onPermissionGranted()
                val audioVoip = audioVoIpViewModel
                audioVoip.setMicMuted(micMuted)
            }
        }
    }

    private fun showPermissionDialog(
        titleId: Int,
        messageId: Int,
        positiveButtonId: Int,
        negativeButtonId: Int,
        positiveCallback: BuddyListItem?,
        negativeCallback: BuddyListItem?
    ) {
        // Each non-null callback is registered for its button of this dialog instance; a null
        // callback leaves that button unregistered.
        val dialog = TVDialogFragment.createDefault()
        dialog.setDialogCancelable(true)
        dialog.setTitle(titleId)
        dialog.setMessageId(messageId)
        dialog.setPositiveButtonId(positiveButtonId)
        dialog.setNegativeButtonId(negativeButtonId)
        if (positiveCallback != null) {
            DialogEventRegistry.getInstance().register(positiveCallback, DialogAction(dialog, DialogAction.ButtonType.Positive))
        }
        if (negativeCallback != null) {
            DialogEventRegistry.getInstance().register(negativeCallback, DialogAction(dialog, DialogAction.ButtonType.Negative))
        }
        dialog.showInActivity(activity)
    }

    private fun toMarkerInfo(markerData: MarkerData): ExpandableTopTextBox.InfoData {
        // Digit and colour are set only when the marker has a number; otherwise both stay null and
        // only the text is passed on.
        var digit: Long? = null;
        var colorARGB: Int? = null;
        if (markerData.hasNumber) {
            digit = markerData.getDigit();
            colorARGB = markerData.getColorARGB().toInt();
        }
        return ExpandableTopTextBox.InfoData(markerData.getText(), digit, colorARGB);
    }

    enum class MarkingState {
        ENABLED, DISABLED
    }

    companion object {
        private const val ARG_SESSION_ID = "sessionId"
        private const val ARG_AUDIO_PERMISSION_SNACKBAR_KEY = "audioPermissionSnackbarKey"

        /**
         * The keys must match the literals read in onCreate and markAudioPermissionSnackbarShown;
         * a null snackbarKey is left out, which stops the preference write.
         */
        fun newInstance(sessionId: Int, snackbarKey: String?): ViewerFragment {
            val args = Bundle(2)
            args.putInt(ARG_SESSION_ID, sessionId)
            if (snackbarKey != null) {
                args.putString(ARG_AUDIO_PERMISSION_SNACKBAR_KEY, snackbarKey)
            }
            val fragment = ViewerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
