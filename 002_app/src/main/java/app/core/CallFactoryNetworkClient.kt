package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.jh6
import app.core.vb5

internal class CallFactoryNetworkClient(
    private val callFactory: vb5,
) {
    /**
     * Two clients are equal only when they share the same callFactory instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CallFactoryNetworkClient) return false
        return callFactory === other.callFactory
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=$callFactory)"
    }

    internal companion object {
        suspend fun <R> useResource(
            callFactory: vb5,
            spec: RequestSpec,
            block: suspend (VideoEncoderConfig) -> R,
        ): R {
            // Create the request.
            val request = MathUtils.buildRequest(spec)

            // Start the call and resume on completion.
            val call = NetworkCall(callFactory, request)

            // Suspend the coroutine and wait for the call to complete.
            val response =
                suspendCancellableCoroutine<jh6> { cont ->
                    cont.invokeOnCancellation {
                        call.cancel()
                    }
                    call.enqueue(ContinuationCallback(cont, 0.toByte()))
                }

            // Parse the response; it is closed afterwards in every case.
            return response.use {
                // If block throws, the response is still closed and the exception propagates.
                block(MathUtils.parseResponse(it))
            }
        }
    }
}
