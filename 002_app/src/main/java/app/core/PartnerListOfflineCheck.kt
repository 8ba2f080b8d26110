package app.core

/**
 * The partner list container's deferred offline check: posted 8000 ms after a resume when the native
 * model said offline, it lets the container decide again (the login-state refresh, which asks the
 * online state anew and, with the window over, shows the offline page if still offline). The role of
 * io.sentry.b5 kind 29 (R8-merged; the built BackgroundStartupTask holds another kind), written from
 * its caller.
 */
class PartnerListOfflineCheck(private val container: PartnerListFragment2) : Runnable {
    override fun run() {
        container.pendingCheck = null
        container.refreshLoginState()
    }
}
