package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

/** How often the monitor looks for a newly connected headset (HeadsetPollConfig.pollInterval is not in the tree). */
private const val HEADSET_POLL_INTERVAL_MS = 1000L

/**
 * The pilot session's headset monitor (PilotSessionLambda, in the bluetooth_headset_monitor view): from
 * API 33 on, while Bluetooth connections are not allowed, it looks for a headset among the call's
 * communication devices (AudioRoutes.getCommunicationDevice, as ContextSupplier kind 0 does for
 * BluetoothHeadsetMonitorViewModel) and asks for BLUETOOTH_CONNECT once per new headset; onGranted runs
 * when it is given. Shows nothing of its own. The role of UserInfo.showDialog, which the R8-merged
 * UserInfo does not have; the tree's monitor (BluetoothHeadsetMonitorViewModel, its switch prompt) is
 * not built.
 */
@Composable
fun BluetoothConnectPermissionRequest(onGranted: () -> Unit) {
    if (Build.VERSION.SDK_INT < 33) {
        return
    }
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        }
    }
    LaunchedEffect(Unit) {
        var askedFor: Int? = null
        while (!hasBluetoothConnect(context)) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            val headset = audioManager?.let { AudioRoutes.getCommunicationDevice(it) }
            // Remembering the device stops the same headset from asking again on every poll.
            if (headset != null && headset.id != askedFor) {
                askedFor = headset.id
                launcher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            }
            delay(HEADSET_POLL_INTERVAL_MS)
        }
    }
}

private fun hasBluetoothConnect(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
