package com.ixnevan.teamviewerlib.network

/**
 * The GUI end of the core's inter-process connection: it hands the core the statistics values of a
 * session (by session id and info type) and the general ones, tells it to ignore the commands of a
 * session being handed over, and keeps the native handle of the connection and the callback factory
 * of the live session controller. Written from its callers (SessionController3, SessionController,
 * NativeSessionHandoverManager, SessionInfoSetter, GeneralStatisticsSender); the natives are declared
 * as they call them and are answered by the native core.
 */
object InterProcessGUIConnector {
    /** The callback factory of the session controller that is alive; null when there is none. */
    @JvmField
    var callbackFactory: Any? = null

    /** The native handle of the GUI connection; a session controller's end sets it back to 0. */
    var handle: Long = 0L

    /** Sets a session statistics value (ISessionStatisticsSender info type) of that session. */
    external fun jniSetSessionInfoLong(sessionId: Int, infoType: Int, value: Long)

    external fun jniSetSessionInfoBoolean(sessionId: Int, infoType: Int, value: Boolean)

    /** Sets a general statistics value (IGeneralStatisticsSender info type). */
    external fun jniSetGeneralInfoUInt64(infoType: Int, value: Long)

    /** The core stops handling the session's commands (a native session takes them over). */
    external fun jniStartIgnoringCommands()
}
