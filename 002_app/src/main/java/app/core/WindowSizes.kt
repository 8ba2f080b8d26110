package app.core

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.window.layout.WindowMetricsCalculator

/**
 * The activity window's current size in dp (androidx.window's metrics), read again when the
 * configuration changes (rotation, multi-window resize). The tab screens (partner list, solutions)
 * hand it to their layout state.
 */
@Composable
fun rememberWindowSize(activity: Activity): DpSize {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    return remember(configuration, density, activity) {
        val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        with(density) { DpSize(bounds.width().toDp(), bounds.height().toDp()) }
    }
}
