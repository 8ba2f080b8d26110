package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ResponseCode;
import com.ixnevan.remotecontrolviewmodellib.swig.TrustedDeviceResponseSignalCallbackImpl;

/**
 * Receives the answer to the trust response the request page sends (TrustedDeviceTrustClickListener)
 * and shows its outcome on the main thread (TrustedDeviceResponseToast).
 *
 * This is the page's role (kind 0) of the R8-merged TrustedDeviceResponseHandler, which is absent
 * from the tree (its kind 1 answers TrustedDeviceService, which is not built); the body is the
 * posting of the merged UiTask2's case 17 with the code and the fragment.
 */
public final class TrustedDeviceRequestResponseCallback extends TrustedDeviceResponseSignalCallbackImpl {
    public final TrustedDeviceFragment fragment;

    public TrustedDeviceRequestResponseCallback(TrustedDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnCallback(ResponseCode response) {
        TaskExecutor.MAIN.execute(new TrustedDeviceResponseToast(response, this.fragment));
    }
}
