/*
 * Two suspend wrappers. One forwards a personal contact update for an ID to the holder's
 * repository. The other calls loadPages with a PageCallback, 100, and the loader's settings as
 * read at call time.
 */
package app.core

import com.ixnevan.apidefinitions.contacts.models.DetailedPersonalContact

internal class PersonalContactUpdateLambda(
    private val holder: WrapperHolder,
    private val arg: Int,
    private val arg2: DetailedPersonalContact
) {
    suspend fun invokeSuspend() = holder.repository.applyUpdate(arg, arg2)
}

internal class PagedLoadLambda(
    private val loader: PagedLoader,
    private val arg: Int
) {
    suspend fun invokeSuspend(scope: LoadScope) {
        val callback = PageCallback(scope, loader)
        val settings = loader.state.value.settings
        loadPages(callback, arg, 100, settings)
    }
}
