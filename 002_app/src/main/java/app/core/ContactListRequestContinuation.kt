/*
 * Fetches contact pages from the API and wraps each response in a ContactListResult. A Failure
 * passes through unchanged. Any other response is cast to the expected list type and reduced to a
 * ContactPage holding its items and next pagination token.
 */
package app.core

import com.ixnevan.apidefinitions.contacts.models.OrganizationContactList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationList

class ContactListRequestContinuation(private val container: ApiProviderResultContainer) {

    suspend fun listOrganizationContacts(listOrganizationContactsRequest: String): ContactListResult {
        val listOrganizationContactsResult = container
            .api
            .listOrganizationContacts(listOrganizationContactsRequest)
        // Any response that is not a Failure must be an OrganizationContactList, otherwise the
        // cast throws ClassCastException.
        val parsedResult = when (listOrganizationContactsResult) {
            is Failure ->
                listOrganizationContactsResult

            else ->
                (listOrganizationContactsResult as OrganizationContactList).let {
                    ContactPage(
                        it.items,
                        it.nextPaginationToken
                    )
                }
        }
        return ContactListResult(parsedResult)
    }

    suspend fun listPersonalContactInvitations(listInvitationsRequest: String): ContactListResult {
        val listPersonalContactInvitationsResult =
            container.api.listPersonalContactInvitations(listInvitationsRequest)
        // Same handling as above, with PersonalContactInvitationList as the required type.
        val parsedResult = when (listPersonalContactInvitationsResult) {
            is Failure ->
                listPersonalContactInvitationsResult

            else ->
                (listPersonalContactInvitationsResult as PersonalContactInvitationList).let {
                    ContactPage(
                        it.items,
                        it.nextPaginationToken
                    )
                }
        }
        return ContactListResult(parsedResult)
    }

    suspend fun mapFlows(mapper: ValueMapper, failedResults: Array<Result>) {
        // Picks the first entry that is not NullSentinel; an empty array or one holding only
        // sentinels passes NullSentinel itself to map2.
        val firstResult = failedResults.find { it != NullSentinel } ?: NullSentinel

        mapper.map2(firstResult)
    }
}
