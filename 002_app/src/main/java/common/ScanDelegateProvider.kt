package common

import com.ixnevan.remotecontrolviewlib.activity.AccountTFAScanQRCodeActivity

/**
 * Where the account TFA scanner gets its delegate: the factory must be set before the scanner is
 * created (it checks the factory is not null in onCreate and makes one delegate for itself).
 */
object ScanDelegateProvider {
    @JvmStatic
    var factory: Factory? = null

    fun interface Factory {
        fun create(activity: AccountTFAScanQRCodeActivity): ScanDelegate
    }
}
