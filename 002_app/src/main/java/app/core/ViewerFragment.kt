/*
 * Shows the remote video of one session and lets the user place text markers on it. Views are
 * found by hand into a `FragmentViewerBinding` in `onCreateView`. One view model per session
 * interface is obtained in `onViewCreated`, keyed by the `sessionId` read in `onCreate`.
 * `onResume` uses those view models to register signal callbacks and ask for microphone access, so
 * it needs `onViewCreated` to have run first; `onPause` disconnects the same callbacks.
 * Marker-input state changes toggle the input field and the soft keyboard, and leaving the session
 * closes the keyboard before delegating.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.ixnevan.commonuilib.view.OpenGLView
import com.ixnevan.commonuikotlinlib.ExpandableTopTextBox
import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView
import com.ixnevan.remotecontrolviewmodellib.swig.IAudioPermissionClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.IAudioVoipClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.ILeaveSessionClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.ISupportMessagesClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.ITakePictureClientViewModel
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel
import com.ixnevan.swigcallbacklib.SignalCallbackFactory

import com.ixnevan.teamviewer.market.mobile.R

import common.Logging

class ViewerFragment : BaseFragment2(), ViewerCallbacks {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; every view access goes through `?.`,
     * so calls made while no view exists change nothing.
     */
    var viewBinding: FragmentViewerBinding? = null
    var providerWrapper: ProviderWrapper? = null
    /**
     * All lateinit view models are assigned in `onViewCreated`; reading one earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var leaveSessionViewModel: ILeaveSessionClientViewModel
    lateinit var videoStreamClientViewModel: IVideoStreamClientViewModel
    lateinit var markingClientViewModel: IMarkingClientViewModel
    lateinit var audioVoIpViewModel: IAudioVoipClientViewModel
    lateinit var audioPermissionViewModel: IAudioPermissionClientViewModel
    lateinit var supportMessagesClientViewModel: ISupportMessagesClientViewModel
    lateinit var takePictureClientViewModel: ITakePictureClientViewModel
    var audioManager: AudioManager? = null
    lateinit var inputMethodManager: InputMethodManager
    /**
     * These three handlers are attached to the remote video view in `onViewCreated`.
     */
    val gestureDetector: GestureDetector = GestureDetector(context, ViewerGestureListener(this))
    val touchListener = TouchListener(this, 3)
    val openGlTouchListener = ViewRenderer(this)
    /**
     * Registered for render requests in `onResume` and disconnected in `onPause`, so redraws are
     * requested only while the fragment is resumed.
     */
    val renderRequestCallback =
        SignalCallbackFactory.instance.voidSignalCallback(ViewerRenderRequest(this, 1))
    val takePictureCallback = TakePictureResponseLogger()
    val selectedMarkerTextCallback = SelectedMarkerTextCallbackHandler(this)
    /**
     * Both handlers share one class and differ only in the second argument. The first is
     * registered for app-in-background signals, the second for connection-lost signals.
     */
    val appInBackgroundCallback = IntSignalHandler(this, 0)
    val connectionLostCallback = IntSignalHandler(this, 1)
    lateinit var viewerViewModel: ViewerViewModel
    var sessionId: Int = 0
    var removeMarkersOfAllParticipants = true
    var softKeyboardOpened = false
    var requestMicrophonePermission = true
    val eventHandler = ViewerActionListener(this, 0)
    val secondaryEventHandler = ViewerActionListener(this, 1)

    // <editor-fold defaultstate="collapsed" desc="Default">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key falls back to the defaults, which match the field
        // initialisers.
        sessionId = arguments?.getInt("sessionId", 0) ?: 0
        removeMarkersOfAllParticipants = arguments?.getBoolean("removeMarkersOfAllParticipants", true) ?: true
        requestMicrophonePermission = arguments?.getBoolean("requestMicrophonePermission", true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container.
        val inflate = inflater.inflate(R.layout.fragment_viewer, container, false)
        // `id` always holds the last ID looked up, so the exception below names the first required
        // view that is missing.
        var id = R.id.app_in_background_message
        val appInBackgroundMessage = ViewBindings.findChildViewById(inflate, id) as TextView?
        if (appInBackgroundMessage != null) {
            id = R.id.app_in_background_message_background
            val appInBackgroundMessageBackground = ViewBindings.findChildViewById<View>(inflate, id)
            if (appInBackgroundMessageBackground != null) {
                id = R.id.app_in_background_message_group
                val appInBackgroundMessageGroup = ViewBindings.findChildViewById(inflate, id) as Group?
                if (appInBackgroundMessageGroup != null) {
                    id = R.id.expandable_top_text_box
                    val expandableTopTextBox = ViewBindings.findChildViewById(inflate, id) as ExpandableTopTextBox?
                    if (expandableTopTextBox != null) {
                        id = R.id.pilot_marker_text_input_field_view
                        val pilotMarkerTextInputFieldView =
                            ViewBindings.findChildViewById(inflate, id) as PilotMarkerTextInputFieldView?
                        if (pilotMarkerTextInputFieldView != null) {
                            id = R.id.remote_video_view
                            val remoteVideoView = ViewBindings.findChildViewById(inflate, id) as OpenGLView?
                            if (remoteVideoView != null) {
                                // The binding is built only when all six children are found; the
                                // root must be a `ConstraintLayout` or the cast throws.
                                val layout = inflate as ConstraintLayout
                                val binding = FragmentViewerBinding()
                                binding.appInBackgroundMessage = appInBackgroundMessage
                                binding.appInBackgroundMessageBackground = appInBackgroundMessageBackground
                                binding.appInBackgroundMessageGroup = appInBackgroundMessageGroup
                                binding.expandableTopTextBox = expandableTopTextBox
                                binding.pilotMarkerTextInputFieldView = pilotMarkerTextInputFieldView
                                binding.remoteVideoView = remoteVideoView
                                viewBinding = binding
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // If, for example, `expandable_top_text_box` is absent, `id` still holds that ID and the
        // message names it, so view creation fails.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(id)
        )
        return null
    }

    override fun onResume() {
        super.onResume()
        // Ask for permission
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            audioPermissionViewModel.onPermissionGranted()
        } else if (requestMicrophonePermission) {
            val viewModel = viewerViewModel
            // `isEnabled` makes the request launch at most once per `viewerViewModel` instance,
            // even across repeated resumes. A null launcher skips the launch.
            if (!viewModel.isEnabled) {
                viewModel.isEnabled = true
                viewModel.owner?.launch(Manifest.permission.RECORD_AUDIO, null)
            }
        }

        // Each registration here pairs with a `Disconnect` in `onPause`, so every resume registers
        // afresh.
        markingClientViewModel.registerForSelectedMarkerText(selectedMarkerTextCallback)
        viewBinding?.apply {
            val inputField = pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView
            // The field's limit comes from the marking view model on each resume and is converted
            // with `toInt()`.
            inputField.setMaximumTextLength(
                markingClientViewModel.GetMaximumTextLength().toInt()
            )
            inputField.setOnMarkerTextChanged(MarkingTextAction(this@ViewerFragment, 1))
            inputField.setOnMarkerTextConfirmed(MarkingTextAction(this@ViewerFragment, 2))
            inputField.setOnSoftKeyboardOpened(ViewerRenderRequest(this@ViewerFragment, 0))
        }
        supportMessagesClientViewModel.RegisterForAppInBackground(appInBackgroundCallback)
        supportMessagesClientViewModel.RegisterForConnectionLost(connectionLostCallback)
        videoStreamClientViewModel.RegisterForRequestRender(renderRequestCallback)
        // The video view's `onResume`/`onPause` are forwarded so that its rendering follows the
        // fragment's lifecycle.
        viewBinding?.let { (it.remoteVideoView as OpenGLView).onResume() }
    }

    override fun onPause() {
        super.onPause()
        // Rendering is paused before the callbacks are disconnected.
        viewBinding?.let { (it.remoteVideoView as OpenGLView).onPause() }
        selectedMarkerTextCallback.Disconnect()
        renderRequestCallback.Disconnect()
        appInBackgroundCallback.Disconnect()
        connectionLostCallback.Disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
    // </editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        ViewModelFactories.get()
        // Each view model comes from a factory built from `sessionId` plus a second argument that
        // selects which interface it provides.
        leaveSessionViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 3)).get(
            ILeaveSessionClientViewModel::class.java
        )
        ViewModelFactories.get()
        videoStreamClientViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 2)).get(
            IVideoStreamClientViewModel::class.java
        )
        ViewModelFactories.get()
        markingClientViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 6)).get(
            IMarkingClientViewModel::class.java
        )
        ViewModelFactories.get()
        audioVoIpViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 5)).get(
            IAudioVoipClientViewModel::class.java
        )
        ViewModelFactories.get()
        audioPermissionViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 0)).get(
            IAudioPermissionClientViewModel::class.java
        )
        ViewModelFactories.get()
        supportMessagesClientViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 4)).get(
            ISupportMessagesClientViewModel::class.java
        )
        ViewModelFactories.get()
        takePictureClientViewModel = ViewModelProvider(this, PilotViewerViewModelFactory(sessionId, 1)).get(
            ITakePictureClientViewModel::class.java
        )
        ViewModelFactories.get()
        viewerViewModel = ViewModelProvider(this)[ViewerViewModel::class.java]
        // Registering the launcher here, before the fragment starts, satisfies the Activity Result
        // API's ordering rule. The result goes to `AudioPermissionResultCallback`.
        viewerViewModel.owner = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            AudioPermissionResultCallback(this)
        )
        // Registered once per view creation rather than in `onResume`, so it is not part of the
        // `onPause` disconnects.
        takePictureClientViewModel.RegisterOnTakePictureResponse(takePictureCallback)
        // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed.
        audioVoIpViewModel.IsMicMuted().observe(
            viewLifecycleOwner,
            FunctionObserver(MarkingTextAction(this, 0))
        )

        viewBinding?.let {
            val videoView = it.remoteVideoView as OpenGLView
            videoView.openGLViewRenderer = openGlTouchListener
            // In `RENDERMODE_WHEN_DIRTY` frames are drawn only on request, so redraws depend on
            // the render-request callback.
            videoView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
            videoView.setGestureDetector(gestureDetector)
            videoView.setOnTouchListener(touchListener)
        }
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), ViewLayoutListener(this))

        // The marker text input field gets its view model on first use
        viewBinding?.let { binding ->
            val pilotMarkerTextInputFieldView = binding.pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView
            // An existing view model on the field is reused; a new one is created only when none
            // is set.
            var markerViewModel = pilotMarkerTextInputFieldView.viewModel
            if (markerViewModel == null) {
                // Fails early when the factory has not been set up
                ViewModelFactories.get()
                markerViewModel = ViewModelProvider(this)[PilotMarkerTextInputViewModel::class.java]
                pilotMarkerTextInputFieldView.viewModel = markerViewModel
            }
            // If `textInputVisible` is null, no observer is added and the field's visibility is
            // not driven by it.
            markerViewModel.textInputVisible?.observe(
                viewLifecycleOwner,
                FunctionObserver(ViewerTextHandler(pilotMarkerTextInputFieldView, 16))
            )
        }
    }

    fun setAppInBackgroundMessage(visible: Int, resource: Int) {
        // A nonzero `visible` maps to `View.VISIBLE` (0) and zero maps to `View.GONE` (8). For
        // example, `visible = 1` shows the group. The text is set in both cases.
        val visibility = if (visible != 0) 0 else 8
        viewBinding?.let { (it.appInBackgroundMessageGroup as Group).visibility = visibility }
        viewBinding?.let { (it.appInBackgroundMessage as TextView).text = getString(resource) }
    }

    fun applyMarkerInputState(state: MarkerInputState) {
        // Ordinal 0 shows the marker input and opens the keyboard, and ordinal 1 clears, hides and
        // closes it. Any other ordinal does nothing.
        when (state.ordinal) {
            0 -> {
                viewBinding?.let {
                    (it.pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView).viewModel?.textInputVisible?.value = true
                }
                viewBinding?.let {
                    val inputField = it.pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView
                    val manager = inputMethodManager
                    // From SDK 36 the keyboard is shown with no flags; below that `SHOW_IMPLICIT`
                    // (1) is passed.
                    if (Build.VERSION.SDK_INT >= 36) {
                        manager.showSoftInput(inputField, 0)
                    } else {
                        manager.showSoftInput(inputField, 1)
                    }
                }
            }
            1 -> {
                viewBinding?.let {
                    (it.pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView).viewBinding?.let { inputBinding ->
                        (inputBinding.textInputEditText as EditText).text?.clear()
                    }
                }
                viewBinding?.let {
                    (it.pilotMarkerTextInputFieldView as PilotMarkerTextInputFieldView).viewModel?.textInputVisible?.value = false
                }
                // When the view is gone, the text and visibility changes above have already been
                // applied, and only hiding the keyboard is skipped, after logging.
                val rootView = view
                if (rootView == null) {
                    Logging.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!")
                    return
                }
                val manager = rootView.context.applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        }
    }

    fun leaveSession() {
        // The keyboard is closed first when a view exists. The session is left in either case.
        val rootView = view
        if (rootView == null) {
            Logging.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!")
        } else {
            val manager = rootView.context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
        leaveSessionViewModel.leaveSession()
    }

    fun markAudioPermissionSnackbarShown() {
        // Without the key in the arguments nothing is stored. A null
        // `CommonUtils.sharedPreferences` makes `!!` throw.
        val key = arguments?.getString("audioPermissionSnackbarKey")
        if (key != null) {
            val editor = CommonUtils.sharedPreferences!!.edit()
            editor.putBoolean(key, true)
            // `apply()` writes the flag asynchronously.
            editor.apply()
        }
    }

    companion object {
        /**
         * Returns `(progressPercent - minValue) / maxValue` when that difference lies in
         * `0..maxValue`, otherwise null. For example, with progress 30, min 10 and max 40, the
         * difference is 20.0 and the result is 0.5. With min 40, the difference is −10 and the
         * result is null.
         */
        @JvmStatic
        fun computeProgressFraction(
            progressPercent: Int?,
            maxValue: Int,
            minValue: Int
        ): Double? {
            if (progressPercent == null) return null
            val min = minValue.toDouble()
            val safeProgress = progressPercent - min
            if (safeProgress < 0) return null
            // A negative `maxValue` makes every non-negative difference exceed it, so the result
            // is null. With `maxValue` 0, only a difference of 0 passes, and 0.0/0 gives NaN.
            if (safeProgress > maxValue) return null
            return safeProgress / maxValue
        }
    }
}
