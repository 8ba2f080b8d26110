package app.core

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity

/**
 * The layout state of a full-screen Compose activity, as the legal agreement and onboarding contents
 * make it (SwitchLambda2 case 28, LambdaDispatcher2 case 4): ComposeUtils3.rememberConfigurationState
 * over the current configuration, the window's size classes and a network validator of the activity.
 * The window size comes from CoroutineLauncher.windowInfo / CoroutineUtils.rememberConfigState, which
 * are not in the tree; it is the display size in dp, as QrAssignmentContent reads it.
 */
@Composable
fun rememberActivityLayoutConfig(activity: Activity): LayoutConfig {
    val configuration = LocalConfiguration.current
    val displayMetrics = activity.resources.displayMetrics
    val density = LocalDensity.current.density
    val metrics = ScreenMetrics.fromDpSize(displayMetrics.widthPixels / density, displayMetrics.heightPixels / density)
    return ComposeUtils3.rememberConfigurationState(configuration, metrics, NetworkValidator(activity), currentComposer)
}
