package common

import android.content.Intent
import android.net.Uri
import app.core.DialogListener
import app.core.TvDialogFragment
import com.ixnevan.remotecontrolviewlib.activity.AccountTFAScanQRCodeActivity

/**
 * The account TFA scanner's dialog buttons: kind 0 cancel (closes the scanner), 1 negative
 * ("not now": the camera stays refused, so the scanner closes), 2 positive (opens the app's system
 * settings page, where the camera can be allowed), 3 scan (decodes the next code).
 */
class ScanActivityAction(val activity: AccountTFAScanQRCodeActivity, val kind: Int) : DialogListener {

    override fun buttonClicked(dialog: TvDialogFragment) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                dialog.dismiss()
                activity.finish()
            }
            2 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            else -> activity.startScanning()
        }
    }
}
