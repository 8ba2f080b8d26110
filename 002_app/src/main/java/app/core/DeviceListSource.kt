package app.core

/**
 * Where the Connect tab's two device lists ([LoadStep]) come from, a page at a time.
 */
interface DeviceListSource {

    /**
     * One page of the list of [step], starting at [pageToken] (null for the first page), with at
     * most [pageSize] items; [Page.nextToken] is null on the last page.
     */
    suspend fun fetchPage(step: LoadStep, pageToken: String?, pageSize: Int): Result<Page>
}
