package app.core

import com.ixnevan.apidefinitions.contacts.apis.ContactsApi
import com.ixnevan.apidefinitions.contacts.models.PersonalContactList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactSearchRequest
import retrofit2.await

/**
 * The account's personal contacts over OneAPI ([ContactsApi.filterContacts]), as the chat tab asks
 * for them. This is the role of the no-argument ContactApiWrapper (R8-merged, not built) that
 * ChatTabViewModel uses; the body is ContactApiWrapper.filterContacts2's.
 *
 * @property api The OneAPI contacts service; null while OneAPI is not available (no account signed
 * in), and then every request fails.
 */
class ContactsApiRepository(private val api: ContactsApi? = null) {

    /** The personal contacts matching [searchTerm], at most [limit] of them, or a failure. */
    suspend fun listPersonalContacts(searchTerm: String, limit: Int?): Result<PersonalContactList> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.filterContacts(PersonalContactSearchRequest(searchTerm, null, limit)).await() }
    }
}
