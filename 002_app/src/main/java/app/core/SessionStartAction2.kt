/*
 * Start steps: each waits for readiness, reports current text and selection or track position to
 * the optional listener, then sets its finished or started flag.
 */
package app.core

suspend fun PermissionsViewModel.startPermissions() {
    flow.awaitReady()
    listener?.onTrackStart(flow.editor.state().text, flow.editor.state().selection)
    flow.finished.value = true
}

suspend fun PlaybackController.startPlayback() {
    prepare()
    val currentTrack = currentTrack()
    if (currentTrack != null) {
        val text = currentTrack.first
        val position = currentTrack.second.packedValue
        listener?.onTrackStart(text, position)
    }
    started = true
}
