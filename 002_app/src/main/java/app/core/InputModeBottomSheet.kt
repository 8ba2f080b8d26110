/*
 * Bottom sheet where the user picks mouse or touch input for a remote-control connection.
 * onCreateView chooses a view model by transport type, then observes its input-method state twice:
 * once to keep the two chips in step and once to fill the header, description and tips for the
 * chosen mode. Chip taps go to setInputMode while the sheet is open, and onDismiss calls
 * commitInputMode. Because inputModeViewModel is set only in onCreateView, onDismiss depends on
 * onCreateView having run first.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R

class InputModeBottomSheet: ThemedBottomSheetFragment() {
    /**
     * Assigned in onCreateView; reading it before then, for example in onDismiss, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputModeViewModel: InputModeViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_inputmode_bottomsheet, container, false)
        val factoryHolder = dividerBinding.viewModelFactoryHolder
        // With no factory holder, no view model can be built, so the missing value is reported and
        // no view is returned.
        if (factoryHolder == null) {
            IllegalStateReporter.throwIllegalArgument("Required value was null.")
            return null
        }
        val transport = factoryHolder.connectionState.transport
        // A transport that is not a Host is used as a session and needs non-null, valid
        // sessionInfo; a Host gets RemoteControlInputModeViewModel instead. Both go through
        // ViewModelProvider scoped to this fragment, so the same instance comes back while the
        // fragment's view-model store lives.
        inputModeViewModel = if (transport !is Host) {
            val session = transport
            if (session == null) {
                IllegalStateReporter.throwIllegalState("No proper session")
                return null
            }
            val info = session.sessionInfo()
            if (info == null || !info.isValid) {
                IllegalStateReporter.throwIllegalState("No proper session")
                return null
            }
            val factory = LambdaViewModelFactory(InputModeViewModelCreator(session, factoryHolder, 7), 2)
            ViewModelProvider(this, factory).get(RcSessionInputModeViewModel::class.java)
        } else {
            val factory = LambdaViewModelFactory(InputModeViewModelCreator(factoryHolder, transport), 2)
            ViewModelProvider(this, factory).get(RemoteControlInputModeViewModel::class.java)
        }
        // The safe cast gives null for any other activity type, and then attachActivity is
        // skipped.
        val activity = requireActivity() as? RCClientActivity
        activity?.let { inputModeViewModel.attachActivity(it) }

        val chipGroup = view.findViewById<ChipGroup>(R.id.chip_group)
        val mouseModeChip = view.findViewById<Chip>(R.id.mouse_chip)
        val touchModeChip = view.findViewById<Chip>(R.id.touch_chip)
        val modeHeader = view.findViewById<MaterialTextView>(R.id.interaction_mode_header)
        val modeDescription = view.findViewById<MaterialTextView>(R.id.mode_description)
        val tip1 = view.findViewById<MaterialTextView>(R.id.tip_4)
        val tip2 = view.findViewById<MaterialTextView>(R.id.tip_5)
        val tip3 = view.findViewById<MaterialTextView>(R.id.tip_6)

        // Keeps exactly one chip checked for MOUSE or TOUCH; any other value, including null,
        // leaves both chips as they are.
        inputModeViewModel.getInputMethodState().observe(viewLifecycleOwner, Observer { inputMethod ->
            when (inputMethod) {
                RemoteControlInputMode.MOUSE -> {
                    mouseModeChip.setChecked(true)
                    touchModeChip.setChecked(false)
                }

                RemoteControlInputMode.TOUCH -> {
                    mouseModeChip.setChecked(false)
                    touchModeChip.setChecked(true)
                }

                else -> {}
            }
        })

        // This function sets all kind of description text which belongs to the selected input mode.
        // This depends on the current screen orientation, if the device is in foldable mode or has an external mouse connected.
        inputModeViewModel.getInputMethodState().observe(viewLifecycleOwner, Observer {
            // Unlike the chip observer, this one treats every value that is not MOUSE, including
            // null, as touch mode.
            if (RemoteControlInputMode.MOUSE == it) {
                modeHeader.text = getString(R.string.TV_ANDROID_MOUSE_MODE)

                val rightClickEvents =
                    getString(R.string.TV_ANDROID_TWO_TAP_DESC) + " " + getString(R.string.TV_ANDROID_LONGPRESS_DESC)
                val doubleClickAndDrag =
                    getString(R.string.TV_ANDROID_DOUBLE_TAP_DESC) + " " + getString(R.string.TV_ANDROID_DOUBLETAP_AND_HOLD1_DESC)

                // Landscape without foldable mode or an external mouse uses three tips: a general
                // tip first, then right-click and double-click text. Otherwise those two texts
                // move up to tip1 and tip2, and tip3 keeps whatever text it already had.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                    !isDeviceInFoldableModeOrExternalMouse(view)
                ) {
                    modeDescription.text = getString(R.string.TV_ANDROID_MOUSE_DESC_1_1)
                    tip1.text = getString(R.string.TV_ANDROID_TIP_TEXT_1)
                    tip2.text = rightClickEvents
                    tip3.text = doubleClickAndDrag
                } else {
                    modeDescription.text = getString(R.string.TV_ANDROID_MOUSE_DESC_1)
                    tip1.text = rightClickEvents
                    tip2.text = doubleClickAndDrag

                    // With foldable mode or an external mouse, the third tip is hidden, since only
                    // two texts are set in this branch.
                    if (isDeviceInFoldableModeOrExternalMouse(view)) {
                        tip3.visibility = View.GONE
                    }
                }
            } else {
                // Mirrors the mouse branch but uses the touch header and description and the HOLD2
                // text for double-tap and hold.
                modeHeader.text = getString(R.string.TV_ANDROID_TOUCH_MODE)

                val rightClickEvents =
                    getString(R.string.TV_ANDROID_TWO_TAP_DESC) + " " + getString(R.string.TV_ANDROID_LONGPRESS_DESC)
                val doubleClickAndDrag =
                    getString(R.string.TV_ANDROID_DOUBLE_TAP_DESC) + " " + getString(R.string.TV_ANDROID_DOUBLETAP_AND_HOLD2_DESC)

                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                    !isDeviceInFoldableModeOrExternalMouse(view)
                ) {
                    modeDescription.text = getString(R.string.TV_ANDROID_TOUCH_DESC_1_1)
                    tip1.text = getString(R.string.TV_ANDROID_TIP_TEXT_1)
                    tip2.text = rightClickEvents
                    tip3.text = doubleClickAndDrag
                } else {
                    modeDescription.text = getString(R.string.TV_ANDROID_TOUCH_DESC_1)
                    tip1.text = rightClickEvents
                    tip2.text = doubleClickAndDrag

                    if (isDeviceInFoldableModeOrExternalMouse(view)) {
                        tip3.visibility = View.GONE
                    }
                }
            }
        })

        // Only the two chip ids change the mode; any other checkedId is ignored, so the view model
        // keeps its current mode.
        chipGroup.setOnCheckedChangeListener { _: ChipGroup, checkedId: Int ->
            when (checkedId) {
                R.id.touch_chip -> {
                    inputModeViewModel.setInputMode(RemoteControlInputMode.TOUCH)
                }

                R.id.mouse_chip -> {
                    inputModeViewModel.setInputMode(RemoteControlInputMode.MOUSE)
                }
            }
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Commits the selected mode before the dialog is torn down by the superclass.
        inputModeViewModel.commitInputMode()
        super.onDismiss(dialog)
    }
}
