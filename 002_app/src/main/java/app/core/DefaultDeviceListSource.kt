package app.core

/**
 * The device lists the Connect tab uses in the app. They are served over OneAPI, which is available
 * only with a signed-in account; this build has no OneAPI client, so every page fails the way it
 * does while nobody is signed in, and the lists stay empty.
 */
class DefaultDeviceListSource : DeviceListSource {

    override suspend fun fetchPage(step: LoadStep, pageToken: String?, pageSize: Int): Result<Page> =
        Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
}
