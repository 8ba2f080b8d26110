/*
 * Runs one view-model search on the stored text, chosen by variant: 0 searches devices, 1
 * contacts, and any other value preconfigured devices.
 */
package app.core

internal class ApiCallCoroutine(
    private val api: SearchViewModel,
    private val variant: Byte,
    private val lastField: String,
) {
    suspend fun run(): Any {
        return when (variant.toInt()) {
            0 -> api.searchDevices(lastField)
            1 -> api.searchContacts(lastField)
            else -> api.searchPreconfiguredDevices(lastField)
        }
    }
}
