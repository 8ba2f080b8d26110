package app.core

import android.net.ConnectivityManager
import android.net.Network
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of NetworkValidator's state flow (the role of the R8-merged SessionSuspendLambda
 * kind 29, written beside it): while the flow is collected it listens to the default network and
 * sends the validator's online check on each change; the listener goes when collection ends.
 * Without a ConnectivityManager it sends the check once and waits.
 */
class NetworkCallbackBlock(private val networkValidator: NetworkValidator) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val producer = scope as ProducerScope<Boolean>
        val block: suspend () -> Unit = { produce(producer) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun produce(producer: ProducerScope<Boolean>) {
        val connectivityManager = networkValidator.connectivityManager
        producer.trySend(networkValidator.isOnline())
        if (connectivityManager == null) {
            producer.awaitClose()
            return
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                producer.trySend(networkValidator.isOnline())
            }

            override fun onLost(network: Network) {
                producer.trySend(networkValidator.isOnline())
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        producer.awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
