/*
 * Barcode callback that passes newly scanned QR text to a native assignment client, dropping scans
 * while a validation is in progress.
 */
package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClient;
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClientSWIGJNI;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

public final class QrCodeListener implements BarcodeCallback {
    public final QrCodeAssignmentViewModel viewModel;

    public QrCodeListener(QrCodeAssignmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.journeyapps.barcodescanner.BarcodeCallback
    public final void barcodeResult(BarcodeResult result) {
        QrCodeAssignmentViewModel qrCodeAssignmentViewModel = this.viewModel;
        // While the validating flag is set, every scan is ignored, so scans that arrive during a
        // parse start nothing.
        if (((Boolean) qrCodeAssignmentViewModel._isValidating.getValue()).booleanValue()) {
            return;
        }
        String text = result.getText();
        text.getClass();
        // Text equal to the last stored input is also ignored, so scanning the same code again
        // does nothing.
        if (text.equals(qrCodeAssignmentViewModel.pinInput)) {
            return;
        }
        qrCodeAssignmentViewModel.pinInput = text;
        // The input and the flag are set before the native call, so any scan that arrives after
        // this point is stopped by the first check.
        qrCodeAssignmentViewModel._isValidating.setValue(Boolean.TRUE);
        IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient = qrCodeAssignmentViewModel.client;
        IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_ParseQRCodeContent(iQRCodeMDV2AssignmentViewModelClient.nativePointer, iQRCodeMDV2AssignmentViewModelClient, text);
    }
}
