/*
 * Exposes a static native hook that takes a session ID and a command address as a Long.
 */
package com.ixnevan.remotecontrollib.rsmodules

import androidx.annotation.Keep

@Keep
abstract class NativeNegotiateVideoCodec {
    companion object {
        @JvmStatic
        external fun ReceivedNegotiateVideoCodec(sessionID: Int, commandAddress: Long)
    }
}
