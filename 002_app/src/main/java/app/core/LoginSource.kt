package app.core

/**
 * Where the logged-out page (MainTabFragment) is shown: the partner list tab, the chat tab or the
 * in-app purchase screen. Its containers hand it over under "LOGIN_SOURCE_KEY"; the page takes its
 * title, menu and statistics tag from it in this order (devices, chat, purchases). Written from its
 * callers (ChatFragmentContainer, PartnerListFragment2, InAppPurchaseLoginFragment, MainTabFragment,
 * where it is read as the page's selected tab).
 */
enum class LoginSource {
    BuddyList,
    Chat,
    InAppPurchase,
}
