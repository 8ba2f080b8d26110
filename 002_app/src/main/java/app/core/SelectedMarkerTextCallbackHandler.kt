package app.core

import com.ixnevan.commonuikotlinlib.ExpandableTopTextBox
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.MarkerData

/**
 * The viewer page's selected-marker signal (registered in onResume, disconnected in onPause): a live
 * marker's text is shown in the top text box; when the selected marker is gone the box is cleared and
 * any open marker text input is closed. Written from the page's older copies (pilot/viewer's
 * ViewerFragment, PilotSessionFragment), which do the same in their marker callback.
 */
class SelectedMarkerTextCallbackHandler(val fragment: ViewerFragment) : ISelectedMarkerDataUpdateSignalCallback() {
    override fun OnCallback(data: MarkerData) {
        if (data.markerAlive) {
            // The digit and colour are passed only when the marker has a number.
            val info = if (data.hasNumber) {
                ExpandableTopTextBox.TextInfo(data.text, data.digit, data.colorARGB.toInt())
            } else {
                ExpandableTopTextBox.TextInfo(data.text, null, null)
            }
            fragment.viewBinding?.let { (it.expandableTopTextBox as ExpandableTopTextBox).setInfoText(info) }
        } else {
            fragment.viewBinding?.let { (it.expandableTopTextBox as ExpandableTopTextBox).clearText() }
            fragment.applyMarkerInputState(MarkerInputState.DISABLED)
        }
    }
}
