package app.core;

import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

/**
 * The application's services that the view-model component and the session UI get at start (its
 * field appComponents): the (8 arguments) role of the R8-merged MultiTypeHolder, kind 15, written
 * beside it with the same body; MultiTypeHolder keeps it. Of the eight services it keeps the
 * connection prompt manager (primary: the file-transfer view manager; the connection view models read it), the licence view model
 * and the licence-activated callback; the other five are dropped (the login request must not be
 * null).
 */
public final class AppServiceHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public AppServiceHolder(IpcMessageCallbacks repository, FileTransferViewManager callbacks, SessionCallbackHolder factory,
            InAppReviewLauncher inAppReviewLauncher, LockViewManager lockViewManager, LoginRequest loginRequest,
            LicenseViewModel licenseViewModel, LicenseActivatedCallback licenseActivatedCallback) {
        loginRequest.getClass();
        primary = callbacks;
        secondary = licenseViewModel;
        tertiary = licenseActivatedCallback;
    }
}
