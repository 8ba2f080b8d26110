package common

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel

/**
 * The communication window of one session: the tab it shows (first the one it was opened on) and
 * the way to the in-call settings, which the activity hands in on every onCreate.
 */
class CommunicationViewModel(val sessionId: Int, tabItemIndex: Int) : ViewModel() {
    val selectedTab = mutableIntStateOf(tabItemIndex)

    private var openSettingsCallback: (() -> Unit)? = null

    fun setOpenSettingsCallback(callback: () -> Unit) {
        openSettingsCallback = callback
    }

    fun openSettings() {
        openSettingsCallback?.invoke()
    }

    override fun onCleared() {
        // The callback holds the activity it was set by.
        openSettingsCallback = null
    }
}
