/*
 * Reads a QR code with the camera during account two-factor setup. onCreate sets up the toolbar,
 * gets a ScanDelegate, binds the views and checks for camera hardware. It then either starts
 * scanning, shows a rationale dialog, or asks for the camera permission, and
 * onRequestPermissionsResult either starts scanning or closes the screen. onResume and onPause
 * resume and pause the barcode view. startScanning limits decoding to QR codes and hands a single
 * result to ScanResultCallback.
 */
package com.ixnevan.remotecontrolviewlib.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core.ComputerAlertsController
import app.core.DialogButton
import app.core.DialogButtonRegistry
import app.core.DialogIdFactory
import app.core.FragmentArguments
import app.core.LocationPoint
import app.core.TvDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.ixnevan.teamviewer.market.mobile.R
import common.Logging
import common.ScanActivityAction
import common.ScanDelegate
import common.ScanDelegateProvider
import common.ScanResultCallback
import o.BaseActivity

class AccountTFAScanQRCodeActivity : BaseActivity() {
    /**
     * Registered with DialogButtonRegistry for the rationale dialog's positive button;
     * negativeButtonListener is registered for its negative button.
     */
    val positiveButtonListener: ScanActivityAction =
        ScanActivityAction(this, 2)
    val negativeButtonListener: ScanActivityAction =
        ScanActivityAction(this, 1)
    val scanListener: ScanActivityAction = ScanActivityAction(this, 3)
    val cancelListener: ScanActivityAction =
        ScanActivityAction(this, 0)

    /**
     * Filled in onCreate from ScanDelegateProvider's factory, with this activity passed in.
     */
    var delegate: ScanDelegate? = null

    /**
     * Both views are bound in onCreate before the camera check can return early, so onPause can
     * always call barcodeView.
     */
    lateinit var rootView: View
    lateinit var barcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_tfa_scan_qr_code)

        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val supportActionBar = getSupportActionBar()
        if (supportActionBar == null && !ComputerAlertsController(this).isAndroidTv()) {
            Logging.error("ToolbarActivityDelegate", "Could not find action bar!")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setTitle(getString(R.string.account_tfa_instructions_scan_qr_code))

        // checkNotNull throws IllegalStateException if no factory has been set on
        // ScanDelegateProvider before this screen is created.
        delegate = checkNotNull(ScanDelegateProvider.factory).create(this)

        rootView = findViewById(android.R.id.content)
        barcodeView = findViewById(R.id.zxing_barcode_scanner)

        // With no camera of any kind, a snackbar explains this and onCreate stops before any
        // permission request or scan.
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Snackbar.make(rootView, rootView.resources.getText(R.string.account_tfa_instructions_camera_not_found), 0).show()
            return
        }

        when(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> startScanning()
            else -> {
                // This is true when the user has denied the permission before without blocking
                // further requests, so a dialog explains the need instead of asking straight away.
                if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // Explain why the camera is needed before asking again
                    val dialogId = DialogIdFactory.create()

                    val dialog = TvDialogFragment()
                    // The same id goes into the fragment's argument bundle and its field.
                    FragmentArguments.putArgument(1, "dialogId", dialogId, dialog)
                    // Setting the lateinit dialogId also marks it as set.
                    dialog.dialogId = dialogId
                    dialog.headerId = R.string.account_tfa_instructions_custom_camera_permission_dialog_heading
                    dialog.messageId = R.string.account_tfa_instructions_custom_camera_permission_dialog_text
                    dialog.positiveButtonId = R.string.account_tfa_instructions_custom_camera_dialog_settings
                    dialog.negativeButtonId = R.string.account_tfa_instructions_custom_camera_dialog_not_now

                    // The button listeners are only attached when a shared registry exists; either
                    // way the dialog is still shown.
                    val interactions = DialogButtonRegistry.shared
                    if (interactions != null) {
                        DialogButtonRegistry.submit(positiveButtonListener, LocationPoint(dialog, DialogButton.Positive))
                    }

                    if (interactions != null) {
                        DialogButtonRegistry.submit(negativeButtonListener, LocationPoint(dialog, DialogButton.Negative))
                    }

                    TvDialogFragment
                        .showOnActivity(dialog, this)
                } else {
                    // The answer arrives in onRequestPermissionsResult under
                    // cameraPermissionRequestCode.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate and after the permission dialog closes, so scanning
        // starts here whenever the permission is held, and resume() then starts the camera
        // preview.
        when(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                startScanning()

                barcodeView.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the barcode view stops the camera while the activity is not in the foreground.
        barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            cameraPermissionRequestCode -> {
                // An empty grantResults, as on a cancelled request, holds no grant, so the screen
                // finishes.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    startScanning()
                } else {
                    finish()
                }
            }
            else -> finish()
        }
    }

    fun startScanning() {
        // The decoder factory is set after initializeFromIntent, so the QR-only setting replaces
        // whatever decoder setup the intent produced.
        barcodeView.initializeFromIntent(intent)
        barcodeView.getBarcodeView().setDecoderFactory(DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE)))

        // decodeSingle passes only the first decoded code to the callback and then stops decoding.
        barcodeView.decodeSingle(ScanResultCallback(0, this))
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the camera request.
         */
        const val cameraPermissionRequestCode = 0
    }
}
