package app.core

import android.content.Context

/**
 * What the Connect tab's QuickSupport promotion needs (ConnectViewModel.lastSession): the
 * QuickSupport package, its store address and its download page, and a context to look the
 * package up and start it with. ConnectFragment fills it for each new view.
 */
class ConnectState {
    var packageId: String? = null
    var downloadUrl: String? = null
    var context: Context? = null
    var packageHelper: Any? = null
    var marketUrl: String? = null
}
