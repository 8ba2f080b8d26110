package app.core;

import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationQrScannerActivityViewModel;

/**
 * The device-authentication QR scanner's view model (DeviceAuthenticationQrScannerActivity): it
 * checks a scanned text, keeps the scanner from handling one code twice and tells the native model
 * what happened (permission granted or denied, settings or "not now" tapped, code valid or
 * invalid). Made by ViewModelFactories.createQrScannerViewModel.
 *
 * A code is valid in the layout the app's device-authentication scanner reads (QrScanResultHandler2):
 * six '&'-separated fields "MFA&version&uuid&dyngateId&sessionId&key", each trimmed: the identifier
 * MFA, a whole-number version, a non-blank uuid, a valid T… ID, a non-zero session id and a
 * non-blank key.
 */
public final class QrScannerViewModel {
    public final IDeviceAuthenticationQrScannerActivityViewModel nativeModel;
    // The scanner decodes continuously and reports the code in view on every frame: the text last
    // handled, so the same code is handled once.
    private String lastScannedText;
    // Set once a valid code is accepted: the screen is on its way to the settings page.
    private boolean codeAccepted;
    private boolean scanBlockedHintShown;

    public QrScannerViewModel(IDeviceAuthenticationQrScannerActivityViewModel nativeModel) {
        this.nativeModel = nativeModel;
    }

    /** True for an empty read and for the code just handled. */
    public boolean shouldIgnoreScan(String text) {
        if (text == null || text.equals(lastScannedText)) {
            return true;
        }
        lastScannedText = text;
        return false;
    }

    /** True after a valid code was accepted: further codes are not handled. */
    public boolean isScanBlocked() {
        return codeAccepted;
    }

    /** The "busy" hint is shown once. */
    public boolean shouldShowScanBlockedHint() {
        if (scanBlockedHintShown) {
            return false;
        }
        scanBlockedHintShown = true;
        return true;
    }

    /** Checks the code, reports valid or invalid to the native model and returns whether it is valid. */
    public boolean handleQrCode(String text) {
        boolean valid = isValidCode(text);
        if (valid) {
            codeAccepted = true;
            nativeModel.reportQrCodeIsValid();
        } else {
            nativeModel.reportQrCodeIsInvalid();
        }
        return valid;
    }

    private static boolean isValidCode(String text) {
        String[] fields = text.split("&", -1);
        if (fields.length != 6) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has " + fields.length + " fields, expected 6");
            return false;
        }
        for (int i = 0; i < fields.length; i++) {
            fields[i] = fields[i].trim();
        }
        if (!"MFA".equals(fields[0])) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid identifier");
            return false;
        }
        if (!isWholeNumber(fields[1])) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid version");
            return false;
        }
        if (fields[2].isEmpty()) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid UUID");
            return false;
        }
        if (!ComposeUtils3.parseDyngateId(fields[3]).IsValid()) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid DyngateId");
            return false;
        }
        if (parseLongOrZero(fields[4]) == 0L) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid SessionId");
            return false;
        }
        if (fields[5].isEmpty()) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid QrCodeKey");
            return false;
        }
        return true;
    }

    private static boolean isWholeNumber(String field) {
        try {
            Integer.parseInt(field);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static long parseLongOrZero(String field) {
        try {
            return Long.parseLong(field);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void onCameraPermissionGranted() {
        nativeModel.reportCameraPermissionIsGranted();
    }

    public void onCameraPermissionDenied() {
        nativeModel.reportCameraPermissionIsDenied();
    }

    public void onOpenSettingsClicked() {
        nativeModel.reportSettingsIsTapped();
    }

    public void onPermissionRationaleCancelled() {
        nativeModel.reportNotNowIsTapped();
    }
}
