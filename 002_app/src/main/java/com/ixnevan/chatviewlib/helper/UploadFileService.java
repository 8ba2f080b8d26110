/*
 * Uploads the cached file for a transfer id to a URL with an HTTP PUT and reports progress and the
 * result through in-process broadcasts. Each string entry of the metadata bundle becomes an
 * "x-ms-meta-" request header. The volatile cancelled flag is checked between chunks so another
 * thread can stop the upload. The result is the server's status code, or 0 when the upload failed
 * or was cancelled.
 */
package com.ixnevan.chatviewlib.helper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.core.BaseIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.Logger3;
import kotlin.io.CloseableKt;

public final class UploadFileService extends BaseIntentService {
   public static final HashMap activeTransfers = new HashMap();
   /**
    * Volatile because it is set from another thread while the worker thread reads it in the upload
    * loop.
    */
   public volatile boolean cancelled;

   @Override
   public final void onHandleIntent(Intent intent) {
      String transferId = intent.getStringExtra("TRANSFER_ID");
      Logger3 logger = Logger3.INSTANCE;
      if (transferId == null) {
         logger.logWarning("UploadFileService", "No id");
      } else {
         String url = intent.getStringExtra("URL");
         if (url == null) {
            logger.logWarning("UploadFileService", "No url");
            this.sendUploadFinished(0, transferId);
         } else {
            Bundle metaData = intent.getBundleExtra("METADATA");
            // Metadata is required; without it the upload is reported as failed with result 0.
            if (metaData == null) {
               logger.logWarning("UploadFileService", "No metadata");
               this.sendUploadFinished(0, transferId);
            } else {
               Pair transfer = Pair.create(this, Thread.currentThread());
               HashMap transfers = activeTransfers;
               // The entry, the service paired with its worker thread, is removed in finally.
               transfers.put(transferId, transfer);
               int uploadResult = 0;

               try {
                  File cacheFile = new File(this.getCacheDir(), transferId);
                  uploadResult = this.uploadFile(transferId, cacheFile, url, metaData);
                  boolean success = 200 <= uploadResult && uploadResult < 300;
                  logger.logInfo("UploadFileService", transferId + " finished with success: " + success);
               } catch (Exception e) {
                  // failures are reported through the result broadcast below
               } finally {
                  transfers.remove(transferId);
                  this.sendUploadFinished(uploadResult, transferId);
               }
            }
         }
      }
   }

   /**
    * Returns the HTTP status code, or 0 when the connection could not be opened, the transfer
    * threw an IOException or the upload was cancelled.
    */
   public final int uploadFile(String id, File file, final String uploadUrl, Bundle metaData) {
      HttpURLConnection connection;
      try {
         connection = (HttpURLConnection)new URL(uploadUrl).openConnection();
      } catch (IOException e) {
         Logger3.logException("UploadFileService", e);
         connection = null;
      }

      if (connection != null) {
         long fileSizeBytes = file.length();
         // The buffer is the file size capped at 8192 bytes: a 3000-byte file gets 3000 and a
         // 20000-byte file gets 8192. An empty file gets 1, as a buffer can't be empty.
         int bufferSize = (int)Math.max(1.0, Math.min((double)fileSizeBytes, 8192.0));
         byte[] buffer = new byte[bufferSize];
         Logger3.INSTANCE.logInfo("UploadFileService", "Uploading " + fileSizeBytes + " bytes in " + bufferSize + " steps");

         try {
            try {
               BufferedInputStream input = new BufferedInputStream(SentryFileInputStream.Factory.create(new FileInputStream(file), file), bufferSize);
               int httpResponse = 0;
               try {
                  try {
                     connection.setRequestMethod("PUT");
                     connection.setRequestProperty("x-ms-blob-type", "BlockBlob");
                     connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                     connection.setRequestProperty("Content-Length", String.valueOf(fileSizeBytes));
                     // Fixed-length streaming sends the body without buffering it all; the bytes
                     // written must match this declared length.
                     connection.setFixedLengthStreamingMode(fileSizeBytes);
                     connection.setUseCaches(false);
                     for (String headerKey : metaData.keySet()) {
                        String headerValue = metaData.getString(headerKey);
                        // Non-string values come back as null from getString and are skipped.
                        if (headerValue != null) {
                           connection.setRequestProperty("x-ms-meta-" + headerKey, headerValue);
                        }
                     }

                     DataOutputStream output = new DataOutputStream(connection.getOutputStream());
                     long bytesProcessed = 0L;
                     int progressPercent = 0;
                     boolean uploadCancelled = false;
                     try {
                        while (true) {
                           int bytesRead = input.read(buffer);
                           if (bytesRead == -1) {
                              break;
                           }

                           // Checked after a read but before the write, so the chunk just read is
                           // not sent once cancelled.
                           if (this.cancelled) {
                              uploadCancelled = true;
                              break;
                           }

                           bytesProcessed += bytesRead;
                           // Integer percent of the file sent so far. A 20000-byte file in
                           // 8192-byte chunks gives 40, 81 and then 100. An empty file never
                           // reaches this line, because its first read returns -1, so the division
                           // by zero never happens.
                           int newProgress = (int)(100L * bytesProcessed / fileSizeBytes);
                           output.write(buffer, 0, bytesRead);
                           // A broadcast goes out only when the whole percent changes, not for
                           // every chunk.
                           if (progressPercent != newProgress) {
                              Intent uploadProgressIntent = new Intent("com.ixnevan.teamviewer.market.application.UploadFileService.UPLOAD_PROGRESS");
                              uploadProgressIntent.putExtra("TRANSFER_ID", id);
                              uploadProgressIntent.putExtra("UPLOAD_PROGRESS", newProgress);
                              LocalBroadcastManager.getInstance(this).sendBroadcast(uploadProgressIntent);
                              progressPercent = newProgress;
                           }
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                     }

                     output.close();
                     // a cancelled upload reports 0 without asking the server
                     if (!uploadCancelled) {
                        int responseCode = connection.getResponseCode();
                        Logger3.logError("UploadFileService", "HTTP Status " + responseCode + ": '" + connection.getResponseMessage() + "'");
                        httpResponse = responseCode;
                     }
                  } catch (IOException e) {
                     // An IOException after cancellation is expected, so only failures that were
                     // not cancelled are logged.
                     if (!this.cancelled) {
                        Logger3.logException("UploadFileService", e);
                     }
                  }
               } catch (Throwable e) {
                  CloseableKt.closeFinally(input, e);
                  throw e;
               }

               input.close();
               return httpResponse;
            } catch (IOException e) {
               if (!this.cancelled) {
                  Logger3.logException("UploadFileService", e);
               }
            }
         } finally {
            // The connection is released on every path once it was opened, including an early
            // return.
            connection.disconnect();
         }
      }

      return 0;
   }

   public final void sendUploadFinished(int uploadResult, String fileId) {
      Intent intent = new Intent("com.ixnevan.teamviewer.market.application.UploadFileService.UPLOAD_FINISHED");
      intent.putExtra("TRANSFER_ID", fileId);
      intent.putExtra("UPLOAD_RESULT", uploadResult);
      LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }
}
