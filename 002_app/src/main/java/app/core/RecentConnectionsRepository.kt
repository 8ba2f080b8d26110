package app.core

import com.ixnevan.apidefinitions.recentconnections.apis.RecentconnectionsApi
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem
import retrofit2.await

/**
 * The account's recent connections for the Connect tab, fetched over OneAPI
 * ([RecentconnectionsApi.recentconnections]).
 *
 * @property api The OneAPI recent-connections service; null while OneAPI is not available (no
 * account signed in), and then every fetch fails.
 */
class RecentConnectionsRepository(private val api: RecentconnectionsApi? = null) {

    /** At most [maximumNumberOfItems] recent connections, or a failure. */
    suspend fun getRecentConnections(maximumNumberOfItems: Int): Result<List<RecentConnectionsItem>> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.recentconnections(maximumNumberOfItems).await() }
    }
}
