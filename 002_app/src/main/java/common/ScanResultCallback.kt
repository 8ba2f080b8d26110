package common

import com.ixnevan.remotecontrolviewlib.activity.AccountTFAScanQRCodeActivity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * The account TFA scanner's decode callback (kind 0, the only kind the scanner uses): hands the
 * decoded text to the scanner's delegate.
 */
class ScanResultCallback(val kind: Int, val activity: AccountTFAScanQRCodeActivity) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        activity.delegate?.onScanResult(result.text)
    }
}
