package app.core

/**
 * The text typed into the Connect tab's search field, kept in [QuickSupportState.searchValue]; the
 * screen starts with an empty one.
 */
data class SearchInput(val text: String)
