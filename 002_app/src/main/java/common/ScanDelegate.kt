package common

/**
 * Takes the text of a QR code the account TFA scanner (AccountTFAScanQRCodeActivity) decoded. The
 * scanner decodes one code at a time; the delegate may start the next scan through the
 * activity's scanListener or close it through its cancelListener.
 */
interface ScanDelegate {
    fun onScanResult(text: String)
}
