package app.core

/**
 * How the Connect tab's device lists are paged: [pageSize] items are asked for at a time.
 */
class PagingPolicy(val pageSize: Int = 50)
