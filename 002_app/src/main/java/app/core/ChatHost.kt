package app.core

/**
 * A top-level page that names the main tab it belongs to (BaseMainFragment reports
 * ConnectAction.Chat). Only the member its implementers touch is declared.
 */
interface ChatHost {
    val chatType: ConnectAction
}
