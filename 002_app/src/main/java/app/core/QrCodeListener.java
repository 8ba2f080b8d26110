package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClient;
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClientSWIGJNI;

public final class QrCodeListener implements DecodeCallback {
    public final QrCodeAssignmentViewModel viewModel;

    public QrCodeListener(QrCodeAssignmentViewModel qrCodeAssignmentViewModel) {
        this.viewModel = qrCodeAssignmentViewModel;
    }

    @Override // app.core.DecodeCallback
    public final void onQrCodeDetected(ItemHolder2 itemHolder2) {
        QrCodeAssignmentViewModel qrCodeAssignmentViewModel = this.viewModel;
        if (((Boolean) qrCodeAssignmentViewModel.isValidating.getValue()).booleanValue()) {
            return;
        }
        String str = itemHolder2.text.value;
        str.getClass();
        if (str.equals(qrCodeAssignmentViewModel.pinInput)) {
            return;
        }
        qrCodeAssignmentViewModel.pinInput = str;
        qrCodeAssignmentViewModel.isValidating.setValue(Boolean.TRUE);
        IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient = qrCodeAssignmentViewModel.client;
        IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_ParseQRCodeContent(iQRCodeMDV2AssignmentViewModelClient.nativePointer, iQRCodeMDV2AssignmentViewModelClient, str);
    }
}
