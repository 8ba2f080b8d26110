/*
 * Dispatches one step of the contact list's work by case number, where case 2 fetches personal
 * contacts and the other cases send fixed events. The fetch may switch to the personal tab,
 * replaces the list only on success and refreshes the UI state either way.
 */
package app.core

internal object ContactsFetchContinuation {
    suspend fun ContactListViewModel.runFetchCase(caseIndex: Byte) {
        // Case 0 goes to the event handler's target. Cases 1, 3 and any other value send different
        // default instances on personalEvents.
        when (caseIndex.toInt()) {
            0 -> eventHandler.target.dispatch(BoundSuspendLambda(this@runFetchCase, 6))
            1 -> personalEvents.dispatchSuspend(DefaultInstanceHolder.INSTANCE)
            2 -> fetchPersonalContacts()
            3 -> personalEvents.dispatchSuspend(NoOpDefault.INSTANCE)
            else -> personalEvents.dispatchSuspend(DefaultSentinel.instance)
        }
    }

    private suspend fun ContactListViewModel.fetchPersonalContacts() {
        // The personal tab is shown first only while nothing is loaded yet, so a refresh of a
        // filled list does not switch tabs.
        if (personalContacts.isEmpty()) {
            showContactType(ContactType.PERSONAL_CONTACT)
        }
        val listContactsResult = eventHandler.listPersonalContacts(null)
        listContactsResult.onSuccess {
            val newPersonalContacts = it.items.mapTo(mutableListOf()) { it.toPersonalContactItem() }
            personalContacts = newPersonalContacts
        }.onFailure { err ->
            MessageFormatter.logError("Failed to fetch personal contacts: ", err.message, "ContactsScreenViewModel")
        }
        // Runs after success and failure alike. A failed fetch leaves the previous
        // personalContacts in place and only logs the message.
        refreshUiState(6)
    }
}
