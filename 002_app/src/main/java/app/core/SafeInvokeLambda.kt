/*
 * Fetches a license entry, turning any thrown error into an ErrorResult tagged with the source
 * counter's current count; the entry always carries true.
 */
package app.core

class SafeInvokeLambda(
    val source: LicenseSource,
) : suspend () -> LicenseEntry {
    override suspend fun invoke(): LicenseEntry {
        val result: FetchResult = try {
            source.fetch(true)
        } catch (t: Throwable) {
            val identifier = source.counter().currentCount()
            ErrorResult(t, identifier)
        }
        return LicenseEntry(result, true)
    }
}
