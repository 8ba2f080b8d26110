package app.core

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The partner list screen's layout: paneState is true when the window is wide enough (an expanded
 * window, at least 840dp) to show a selected partner's details beside the list, false for a single
 * pane. Made again by [rememberLayoutState] when the configuration or the window size changes.
 */
class PartnerLayoutState(twoPanes: Boolean, val windowMetrics: ActivityWindowMetrics) {
    val paneState: StateFlow<Boolean> = MutableStateFlow(twoPanes)

    companion object {
        val EXPANDED_WIDTH = 840.dp
    }
}

@Composable
fun rememberLayoutState(configuration: Configuration, windowSize: DpSize, windowMetrics: ActivityWindowMetrics): PartnerLayoutState {
    return remember(configuration, windowSize, windowMetrics) {
        PartnerLayoutState(windowSize.width >= PartnerLayoutState.EXPANDED_WIDTH, windowMetrics)
    }
}
