/*
 * Declares a suspending GET of in-product-apps with two query parameters.
 */
package app.core

interface InProductAppsService {
    @HttpGet("in-product-apps")
    suspend fun getInProductApps(
        @QueryParam("languageCode") languageCode: String,
        @QueryParam("queryId") queryId: String,
    ): List<InProductApp>
}
