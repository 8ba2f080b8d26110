/*
 * Forwards each session-flow emission to onSessionsUpdated until the flow completes, and fetches
 * device counts for sortedSessions.
 */
package app.core

private suspend fun SessionListViewModel.dispatchSessionState() {
    sessionStateHolder.sessionFlow.collect { sessions ->
        onSessionsUpdated(sessions)
    }
}

private suspend fun SessionListViewModel.fetchSessionCounts() =
    sortedSessions.fetchDeviceCounts()
