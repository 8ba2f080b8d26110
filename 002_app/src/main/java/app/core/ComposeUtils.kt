@file:JvmName("ComposeUtils")

package app.core

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClient
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClientSWIGJNI
import com.ixnevan.remotecontrolviewmodellib.swig.QRCodeMDV2AssignmentViewModelFactorySWIGJNI
import com.ixnevan.teamviewer.market.mobile.R
import com.journeyapps.barcodescanner.BarcodeView
import kotlinx.coroutines.launch

/**
 * The QR-code assignment screen (QrAssignmentContent shows it in the app theme; ContentLambda7
 * kind 3 names it too). Its body (ComposeUtils.qrScannerScreen) is not in the tree; this is its
 * plain form over the parts that are: the screen first makes the temporary rollout configuration
 * for the groups (QrAssignmentRollout); the camera (zxing-android-embedded's BarcodeView, decoding
 * continuously) hands each QR code to the native assignment client (QrCodeListener); the core's
 * signals arrive as the view model's events: "display PIN input" asks for the PIN shown on the
 * device, which goes to the core with the assignment id; validation success answers
 * QR_CODE_ASSIGNMENT_SUCCESS, no attempts left QR_CODE_ASSIGNMENT_FAILED (onResult); a cancel by
 * the user or by timeout closes the screen (onClose). Close cancels the assignment first.
 */
@Composable
fun qrScannerScreen(
    layoutConfig: LayoutConfig,
    groupIds: List<Any?>,
    onClose: () -> Unit,
    onResult: (String) -> Unit,
    modifier: Modifier?,
    assignmentViewModel: QrCodeAssignmentViewModel?,
) {
    val viewModel = assignmentViewModel ?: viewModel(factory = QrCodeAssignmentViewModelFactory)
    var attemptsLeft by remember { mutableIntStateOf(-1) }
    var pin by remember { mutableStateOf("") }

    LaunchedEffect(viewModel) {
        launch { viewModel._validationSuccess.collect { onResult("QR_CODE_ASSIGNMENT_SUCCESS") } }
        launch {
            viewModel._failedAttempts.collect { attempts ->
                // 0 attempts left: the assignment failed. Otherwise the PIN is asked again.
                if (attempts == 0) {
                    onResult("QR_CODE_ASSIGNMENT_FAILED")
                } else if (viewModel.isWaiting.value == true) {
                    pin = ""
                    attemptsLeft = attempts as Int
                }
            }
        }
        launch { viewModel._userCancel.collect { onClose() } }
        launch { viewModel._timeoutCancel.collect { onClose() } }
        launch {
            viewModel._invalidQrCode.collect {
                viewModel._isValidating.value = false
                viewModel.pinInput = ""
            }
        }
        launch { viewModel._expiredQrCode.collect { viewModel._isExpired.value = true } }
        launch {
            viewModel._pinInput.collect {
                viewModel._isValidating.value = false
                viewModel.isWaiting.value = true
            }
        }
        QrAssignmentRollout(viewModel, groupIds, emptyList()).invoke()
    }

    val close = {
        viewModel.cancelAssignment()
        onClose()
    }
    Scaffold(modifier = modifier ?: Modifier) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                stringResource(R.string.qr_code_assignment_title),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            when {
                viewModel._isFailed.value == true ->
                    Text(stringResource(R.string.qr_code_assignment_failed), textAlign = TextAlign.Center)
                viewModel.isWaiting.value == true -> {
                    Text(stringResource(R.string.qr_code_assignment_pin_hint), textAlign = TextAlign.Center)
                    if (attemptsLeft > 0) {
                        Text(stringResource(R.string.qr_code_assignment_attempts_left, attemptsLeft))
                    }
                    OutlinedTextField(value = pin, onValueChange = { pin = it }, singleLine = true)
                    Button(onClick = { sendPin(viewModel, pin) }, enabled = pin.isNotEmpty()) {
                        Text(stringResource(R.string.qr_code_assignment_send_pin))
                    }
                }
                else -> {
                    Text(stringResource(R.string.scan_qr_code_hint), textAlign = TextAlign.Center)
                    if (viewModel._isExpired.value == true) {
                        Text(stringResource(R.string.qr_code_assignment_expired_qr_code))
                    }
                    if (viewModel._isValidating.value == true) {
                        Text(stringResource(R.string.qr_code_assignment_validating))
                    }
                    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        QrCodeCamera(viewModel)
                    }
                }
            }
            TextButton(onClick = close) {
                Text(stringResource(R.string.close))
            }
        }
    }
}

/** The camera preview decoding QR codes for the assignment; without the camera permission, a button asks for it. */
@Composable
private fun QrCodeCamera(viewModel: QrCodeAssignmentViewModel) {
    val context = LocalContext.current
    var granted by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted = it }
    if (!granted) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.scan_qr_code_camera_permission_dialog_description), textAlign = TextAlign.Center)
            Button(onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) }) {
                Text(stringResource(R.string.qr_code_assignment_allow_camera))
            }
        }
        return
    }
    val barcodeView = remember { BarcodeView(context).apply { decodeContinuous(QrCodeListener(viewModel)) } }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, barcodeView) {
        // The camera runs while the screen is resumed.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> barcodeView.resume()
                Lifecycle.Event.ON_PAUSE -> barcodeView.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            barcodeView.pause()
        }
    }
    AndroidView(factory = { barcodeView }, modifier = Modifier.fillMaxSize())
}

/** The PIN shown on the device goes to the core with the assignment id (the rollout's deployment string). */
private fun sendPin(viewModel: QrCodeAssignmentViewModel, pin: String) {
    viewModel._isValidating.value = true
    val client = viewModel.client
    IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_SendAssignmentIdAndPin(
        client.nativePointer, client, viewModel.qrCodeError.value as String?, pin
    )
}

/** The assignment view model over the native client the core's QR-code assignment factory hands out. */
private object QrCodeAssignmentViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val client = IQRCodeMDV2AssignmentViewModelClient()
        client.nativePointer = QRCodeMDV2AssignmentViewModelFactorySWIGJNI.QRCodeMDV2AssignmentViewModelFactory_GetQRCodeMDV2AssignmentViewModel()
        client.ownsNative = true
        return modelClass.cast(QrCodeAssignmentViewModel(client))!!
    }
}
