package com.ixnevan.teamviewerlib.logging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.work.ListenableWorker

import app.core.LogFilePattern
import app.core.Logger3

import java.io.File

/** Input key of PublishLogFilesZipWorker: false publishes only the current *.log files. */
const val KEY_INCLUDE_ALL_LOGS = "includeAllLogs"

private const val TAG = "PublishLogFiles"
private const val CHANNEL_ID = "log_export"
private const val NOTIFICATION_ID = 4711

/** The folder the log files are copied to: Documents/logs of the app's external storage, else filesDir/export/logs. */
fun publicLogsFolder(context: Context): File {
    val base = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: File(context.filesDir, "export")
    return File(base, "logs")
}

/** The worker's own flag; the application enqueues it without input data, which means every log. */
fun ListenableWorker.includeAllLogs(): Boolean = inputData.getBoolean(KEY_INCLUDE_ALL_LOGS, true)

/**
 * Copies the log files of filesDir (*.log; with includeAll also rotated logs and the dump traces)
 * into publicLogsFolder. False when the folder can't be made or no file was copied.
 */
fun ListenableWorker.createLogsPublicFolder(includeAll: Boolean): Boolean {
    val folder = publicLogsFolder(applicationContext)
    if (!folder.isDirectory && !folder.mkdirs()) {
        Logger3.logWarning(TAG, "could not create " + folder.absolutePath)
        return false
    }
    val logs = applicationContext.filesDir.listFiles { file ->
        file.isFile && (file.name.endsWith(".log") ||
            includeAll && (file.name.contains(".log.") || LogFilePattern.dumpLogPattern.matcher(file.name).matches()))
    } ?: emptyArray()
    var copied = 0
    for (log in logs) {
        try {
            log.copyTo(File(folder, log.name), true)
            copied++
        } catch (e: java.io.IOException) {
            Logger3.logWarning(TAG, "could not copy " + log.name + ": " + e.message)
        }
    }
    Logger3.logInfo(TAG, "published $copied log files to " + folder.absolutePath)
    return copied > 0
}

/** Tells the user where the published log files are. */
fun ListenableWorker.sendNotification() {
    val context = applicationContext
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Log files", NotificationManager.IMPORTANCE_LOW))
        Notification.Builder(context, CHANNEL_ID)
    } else {
        @Suppress("DEPRECATION")
        Notification.Builder(context)
    }
    builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
        .setContentTitle("Log files published")
        .setContentText(publicLogsFolder(context).absolutePath)
        .setAutoCancel(true)
    manager.notify(NOTIFICATION_ID, builder.build())
}
