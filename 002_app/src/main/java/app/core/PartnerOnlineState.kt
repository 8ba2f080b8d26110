package app.core

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState
import com.ixnevan.teamviewer.market.mobile.R

/**
 * A partner's online state as the details screen labels it under the title (labelRes 0: no label).
 * The state labels are not in the tree; the labels are the online / away (sleeping) / offline
 * descriptions the partner-list avatars use for the same states; busy has none.
 */
enum class PartnerOnlineState(@JvmField val viewModelState: ViewModelOnlineState, @JvmField val labelRes: Int) {
    NOSTATE(ViewModelOnlineState.NoState, 0),
    ONLINE(ViewModelOnlineState.Online, R.string.online_content_description),
    AWAY(ViewModelOnlineState.OnlineAway, R.string.sleeping_content_description),
    BUSY(ViewModelOnlineState.OnlineBusy, 0),
    OFFLINE(ViewModelOnlineState.Offline, R.string.offline_content_description)
}
