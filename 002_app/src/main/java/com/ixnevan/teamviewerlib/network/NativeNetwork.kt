package com.ixnevan.teamviewerlib.network

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl

/**
 * The native core's network control, set by the application once the core is up; null before.
 * It also carries the session controller's own commands (send-info, start, log, switch secret) to
 * the core and closes a session there.
 */
object NativeNetwork {
    @JvmField
    var networkControl: INetworkControl? = null

    /** Hands the command to the core, then releases it. */
    fun send(command: BCommandNativeImpl) {
        jniSendBCommand(command.nativeHandle)
        command.release()
    }

    /** Closes the session with this id in the core. */
    fun closeSession(sessionId: Int) {
        jniCloseSession(sessionId)
    }

    @JvmStatic
    private external fun jniSendBCommand(bcommand: Long): Boolean

    @JvmStatic
    private external fun jniCloseSession(sessionId: Int): Boolean
}
