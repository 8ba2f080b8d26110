package com.ixnevan.teamviewerlib.logging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.work.ListenableWorker

import app.core.LogFilePattern
import app.core.Logger3

import com.ixnevan.teamviewerlib.swig.tvnetwork.NetworkLogFilePathProvider

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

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

/**
 * Packs the log files (filesDir *.log, rotated logs and dump traces, and the native network logs
 * that exist) into <filesDir>/export/[zipFileName] (the export provider's paths, tv_exportedpaths, serve
 * filesDir and cacheDir), replacing an older zip of that name, and returns its content Uri
 * (authority: package name + ".export"). Null when
 * packing fails. Throws IllegalArgumentException when no FileProvider serves that authority or path:
 * the application then publishes the logs through PublishLogFilesZipWorker instead.
 */
fun createLogFilesZip(context: Context, zipFileName: String): Uri? {
    val logs = ArrayList<File>()
    context.filesDir.listFiles { file ->
        file.isFile && (file.name.endsWith(".log") || file.name.contains(".log.") ||
            LogFilePattern.dumpLogPattern.matcher(file.name).matches())
    }?.let { logs.addAll(it) }
    try {
        listOf(NetworkLogFilePathProvider.GetLogFilePath(), NetworkLogFilePathProvider.GetLogFilePath2(),
            NetworkLogFilePathProvider.GetLogFilePathOld())
            .filterNotNull().map { File(it) }.filter { it.exists() && it !in logs }.forEach { logs.add(it) }
    } catch (e: UnsatisfiedLinkError) {
        // without the native core there are no network logs
    }
    Logger3.logInfo("FileManager", "createAndPublishLogFilesZip: create")
    val exportRoot = File(context.filesDir, "export")
    exportRoot.mkdirs()
    val outputFile = File(exportRoot, zipFileName)
    if (outputFile.exists()) {
        outputFile.delete()
    }
    try {
        ZipOutputStream(FileOutputStream(outputFile).buffered()).use { zip ->
            for (log in logs) {
                zip.putNextEntry(ZipEntry(log.name))
                FileInputStream(log).buffered(1024).use { it.copyTo(zip, 1024) }
            }
        }
    } catch (e: IOException) {
        Logger3.logWarning("FileHelper", "zip: " + e.javaClass.simpleName + ": " + e.message)
        Logger3.logWarning("FileManager", "could not package log files")
        return null
    }
    return FileProvider.getUriForFile(context, context.packageName + ".export", outputFile)
}
