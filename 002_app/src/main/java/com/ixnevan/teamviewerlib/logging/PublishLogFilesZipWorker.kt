/*
 * Runs as a WorkManager coroutine job on the IO dispatcher that copies all logs into a public
 * folder and calls sendNotification only when that succeeds; a failed copy returns Result.failure,
 * which WorkManager does not retry.
 */
package com.ixnevan.teamviewerlib.logging

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishLogFilesZipWorker(
    applicationContext: Context,
    workParams: WorkerParameters
) : CoroutineWorker(applicationContext, workParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (createLogsPublicFolder(includeAllLogs())) {
            sendNotification()
            Result.success()
        } else {
            Result.failure()
        }
    }
}
