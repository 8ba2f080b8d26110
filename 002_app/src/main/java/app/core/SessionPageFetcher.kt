package app.core

import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionFilter
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionState

// Loads one page of open support sessions and maps the response into a SessionPage.
internal class SessionPageFetcher(
    private val sessionRepository: SessionListViewModel,
) : ThreeArgComposable {
    override suspend fun renderContent(arg1: Any, arg2: Any): Result<SessionPage> {
        // The first argument is the page size and the second the offset; a non-Int argument throws
        // ClassCastException.
        val limit = arg1 as Int
        val offset = arg2 as Int
        // Only open sessions are requested; the remaining filter fields keep their defaults.
        val filtered =
            sessionRepository.supportSessionApi.getFilteredSessions(
                SupportSessionFilter(
                    offset = offset,
                    limit = limit,
                    states = listOf(SupportSessionState.Open),
                ),
            )
        // A failed request is passed on unchanged.
        if (filtered.isSuccess) {
            // Cannot throw, since success was checked above.
            val response = filtered.getOrThrow()
            val pageSessions =
                response.supportSessions.map { session ->
                    session.trimSessionName()
                }
            val isLastPage: Boolean = response.isLastPage
            return Result.success(
                SessionPage(
                    sessions = pageSessions,
                    isLastPage = isLastPage,
                ),
            )
        }
        // The result is not a success here, so exceptionOrNull() is never null and the original
        // exception is kept.
        return Result.failure(filtered.exceptionOrNull()!!)
    }
}
