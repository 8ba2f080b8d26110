/*
 * Forwards zoom statistics for a session to native code through one shared instance, since the
 * private constructor leaves the companion's instance as the only one. Callers pass whether the
 * button is visible, plus the local and remote width, height and DPI scale.
 */
package com.ixnevan.remotecontrollib.statistics

class AndroidM2MStatistics private constructor() {

    fun reportZoomStatistics(
        sessionId: Int,
        isButtonVisible: Boolean,
        localWidth: Int,
        localHeight: Int,
        localDpiScale: Int,
        remoteWidth: Int,
        remoteHeight: Int,
        remoteDpiScale: Int
    ) {
        jniZoomStatistics(sessionId, isButtonVisible, localWidth, localHeight, localDpiScale, remoteWidth, remoteHeight, remoteDpiScale)
    }

    private external fun jniZoomStatistics(
        sessionId: Int,
        isButtonVisible: Boolean,
        localWidth: Int,
        localHeight: Int,
        localDpiScale: Int,
        remoteWidth: Int,
        remoteHeight: Int,
        remoteDpiScale: Int
    )

    companion object {
        val instance = AndroidM2MStatistics()
    }
}
