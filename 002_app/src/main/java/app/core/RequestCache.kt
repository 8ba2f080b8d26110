package app.core

/**
 * The page requests already answered by [source], by list and page token. ConnectViewModel
 * clears it when the account's session state is cleared, so nothing of the old account is reused.
 */
class RequestCache(val source: DeviceListSource) {
    val entries: MutableMap<Pair<LoadStep, String?>, Page> = LinkedHashMap()
}
