package app.core

import android.app.Activity
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The connectivity of the activity a tab screen is shown in: online is a validated internet
 * connection on the active network. The role the other screens' rememberConfigurationState calls
 * give NetworkValidator (same body of isOnline).
 */
class ActivityWindowController(activity: Activity) {
    val connectivityManager: ConnectivityManager? = activity.getSystemService(ConnectivityManager::class.java)

    /** True only when the active network has internet and is validated. Any null along the way gives false. */
    fun isOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}

/**
 * A tab screen's configuration state: the configuration and window size it was made for and
 * activeFlow, whether the activity is online (LayoutConfig's stateFlow reading). It follows the
 * network while a lifecycle owner is attached.
 */
class ConfigurationState(val configuration: Configuration, val windowSize: DpSize, val controller: ActivityWindowController) {
    private val online = MutableStateFlow(controller.isOnline())
    val activeFlow: StateFlow<Boolean> = online
    private val callbacks = HashMap<LifecycleOwner, ConnectivityManager.NetworkCallback>()

    /** Starts following the network for owner (one callback per owner; a second attach keeps the first). */
    fun attach(owner: LifecycleOwner, activity: Activity) {
        val manager = controller.connectivityManager ?: return
        if (callbacks.containsKey(owner)) {
            return
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                online.value = controller.isOnline()
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                online.value = controller.isOnline()
            }

            override fun onLost(network: Network) {
                online.value = controller.isOnline()
            }
        }
        callbacks[owner] = callback
        manager.registerDefaultNetworkCallback(callback)
        online.value = controller.isOnline()
    }

    /** Stops following the network for owner. */
    fun detach(owner: LifecycleOwner) {
        val callback = callbacks.remove(owner) ?: return
        controller.connectivityManager?.unregisterNetworkCallback(callback)
    }

    /**
     * Applies the online flag to the activity. The tree gives no body for it; the solutions page's
     * content does not depend on it, so nothing in the activity changes.
     */
    fun applyTo(activity: Activity, active: Boolean) {
    }
}

/**
 * Made again when the configuration or the window size changes (the controller, built anew on each
 * composition, is taken from the first of them).
 */
@Composable
fun rememberConfigurationState(configuration: Configuration, windowSize: DpSize, controller: ActivityWindowController): ConfigurationState =
    remember(configuration, windowSize) { ConfigurationState(configuration, windowSize, controller) }
