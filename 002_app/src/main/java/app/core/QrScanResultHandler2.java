/*
 * Handles a decoded barcode for device authentication. When offline, the first scan only invokes
 * onResult with the offline callback and stops, and later offline scans continue. Otherwise it
 * plays a beep if sound is enabled, splits the text on '&' into trimmed fields and checks them in
 * order, storing the uuid, DyngateId, session id and key on the view model as it goes. A valid
 * code is reported to the native model and starts a follow-up coroutine. Any failure logs the
 * reason, starts an error coroutine and reports the code as invalid. Every path ends by calling
 * barcodeView.c() and onFinished.
 */
package app.core;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthQrScannerActivityViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationQrScannerActivityViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QrScanResultHandler2
implements DecodeCallback {
    public final SwitchStateHolder viewModel;
    public final Function1 onResult;
    public final TVSnackbarVisuals callback;
    public final BarcodeView barcodeView;
    public final Function0 onFinished;
    public final BeepPlayer lock;

    public QrScanResultHandler2(SwitchStateHolder viewModel, Function1 onResult, TVSnackbarVisuals callback, BarcodeView barcodeView, Function0 onFinished, BeepPlayer beepPlayer) {
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.callback = callback;
        this.barcodeView = barcodeView;
        this.onFinished = onFinished;
        this.lock = beepPlayer;
    }

    @Override
    public final void onBarcodeScanned(ItemHolder2 result) {
        SwitchStateHolder viewModel = this.viewModel;
        Function1 onResult = this.onResult;
        TVSnackbarVisuals callback = this.callback;
        BarcodeView barcodeView = this.barcodeView;
        Function0 onFinished = this.onFinished;
        BeepPlayer beepPlayer = this.lock;
        // offlineWarned makes the offline branch fire once. It is set true here and cleared only
        // when a scan gets past this check.
        if (!NetworkMonitor.isOnline()) {
            Boolean previous = viewModel.offlineWarned;
            Boolean shown = Boolean.TRUE;
            // areEqual tolerates the initial null, which counts as not yet shown.
            boolean alreadyShown = ObjectUtils.areEqual(previous, shown);
            viewModel.offlineWarned = shown;
            if (!alreadyShown) {
                onResult.invoke(callback);
                barcodeView.c();
                onFinished.invoke();
                return;
            }
        }
        // Locking the beep player keeps the soundEnabled check and the playback together.
        synchronized (beepPlayer) {
            if (beepPlayer.soundEnabled) {
                beepPlayer.playBeep();
            }
        }
        String text = result.text.value;
        IDeviceAuthenticationQrScannerActivityViewModel nativeModel = viewModel.nativeModel;
        // Cleared here so that a later offline scan warns again.
        viewModel.offlineWarned = Boolean.FALSE;
        // Expected layout: MFA&version&uuid&dyngateId&sessionId&key
        Iterable parts = StringExtensionsKt.split(text, new char[]{'&'});
        ArrayList fields = new ArrayList<>(ArrayUtils.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            fields.add(StringExtensionsKt.trim(part).toString());
        }
        // Exactly six fields are required. For example, "MFA&1&u&d&5" has five fields and is
        // rejected here.
        if (fields.size() != 6) {
            Logger3.logError("DeviceAuthenticationViewModel", "QR code has " + fields.size() + " fields, expected 6");
        } else {
            Iterator iterator = fields.iterator();
            if (!ObjectUtils.areEqual(iterator.next(), "MFA")) {
                Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid identifier");
            } else if (PathUtils.parseIntOrNull((String) iterator.next()) == null) {
                Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid version");
            } else {
                String uuid = (String) iterator.next();
                // The uuid is stored before it is checked, so a blank uuid still ends up on the
                // view model.
                viewModel.uuid = uuid;
                if (StringExtensionsKt.isBlank(uuid)) {
                    Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid UUID");
                } else if (!(viewModel.dyngateId = ComposeUtils3.parseDyngateId((String) iterator.next())).IsValid()) {
                    Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid DyngateId");
                } else {
                    Long parsedSessionId = PathUtils.parseLongOrNull((String) iterator.next());
                    long sessionId;
                    if (parsedSessionId != null) {
                        sessionId = parsedSessionId;
                    } else {
                        // A session id that does not parse becomes 0, and 0 is then rejected,
                        // exactly like a literal "0".
                        sessionId = 0L;
                    }
                    viewModel.sessionId = sessionId;
                    if (sessionId == 0L) {
                        Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid SessionId");
                    } else {
                        String keyMaterial = (String) iterator.next();
                        viewModel.keyMaterial = keyMaterial;
                        if (!StringExtensionsKt.isBlank(keyMaterial)) {
                            // A valid code is reported before the coroutine starts and the
                            // callbacks run, and the early return skips the error steps below.
                            IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsValid(nativeModel.nativePtr, nativeModel);
                            CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel), null, null, new ScannerCoroutine(viewModel, null, (byte) 1), 3);
                            barcodeView.c();
                            onFinished.invoke();
                            return;
                        }
                        Logger3.logError("DeviceAuthenticationViewModel", "QR code has invalid QrCodeKey");
                    }
                }
            }
        }
        // Reached from every validation failure, after that failure's own log line.
        CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel), null, null, new ScannerErrorCoroutine(viewModel, null, (byte) 14), 3);
        IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportQrCodeIsInvalid(nativeModel.nativePtr, nativeModel);
        barcodeView.c();
        onFinished.invoke();
    }
}
