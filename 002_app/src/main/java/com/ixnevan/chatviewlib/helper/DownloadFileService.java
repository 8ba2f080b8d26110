/*
 * Downloads a URL into a cache file named after the transfer id and broadcasts the result
 * in-process. While it runs, the transfer id maps to this service and its worker thread in the
 * shared static activeTransfers map. A finished broadcast is sent for every request that has an
 * id, even a failed one; the result is 200 on success and 0 otherwise.
 */
package com.ixnevan.chatviewlib.helper;

import android.content.Intent;
import android.util.Pair;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import app.core.BaseIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.Logger3;
import kotlin.io.CloseableKt;

public final class DownloadFileService extends BaseIntentService {
   /**
    * Static, so entries are visible across instances; each entry lives only while its download
    * runs.
    */
   public static final HashMap activeTransfers = new HashMap();

   /**
    * Returns 200 when the whole stream was copied and 0 when opening, reading or writing failed;
    * this is not the server's HTTP status.
    */
   public static int downloadToFile(File file, String url) {
      InputStream input;
      try {
         input = new URL(url).openStream();
      } catch (IOException e) {
         String message = e.getMessage();
         Logger3.logError("DownloadFileService", message == null ? "" : message);
         return 0;
      }

      try {
         try {
            // The file stream is passed through Sentry's factory, which instruments file I/O.
            FileOutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
               byte[] buffer = new byte[8192];
               while (true) {
                  int bytesRead = input.read(buffer);
                  if (bytesRead == -1) {
                     break;
                  }
                  output.write(buffer, 0, bytesRead);
               }
               output.flush();
            } catch (Throwable e) {
               CloseableKt.closeFinally(output, e);
               throw e;
            }
            output.close();
         } catch (Throwable e) {
            CloseableKt.closeFinally(input, e);
            throw e;
         }
         input.close();
         return 200;
      } catch (IOException e) {
         String message = e.getMessage();
         Logger3.logError("DownloadFileService", message == null ? "" : message);
         return 0;
      }
   }

   @Override
   public final void onHandleIntent(Intent intent) {
      String transferId = intent.getStringExtra("TRANSFER_ID");
      Logger3 logger = Logger3.INSTANCE;
      if (transferId == null) {
         // Without an id there is nothing to name in a broadcast, so none is sent.
         logger.logWarning("DownloadFileService", "No id");
      } else {
         String url = intent.getStringExtra("URL");
         if (url == null) {
            logger.logWarning("DownloadFileService", "No url");
            this.sendDownloadFinished(0, transferId);
         } else {
            Pair transfer = Pair.create(this, Thread.currentThread());
            HashMap transfers = activeTransfers;
            transfers.put(transferId, transfer);
            int downloadResult = 0;

            try {
               File cacheFile = new File(this.getCacheDir(), transferId);
               downloadResult = downloadToFile(cacheFile, url);
               // Only 200 is ever returned by downloadToFile, so this is true exactly when the
               // copy finished.
               boolean success = 200 <= downloadResult && downloadResult < 300;
               logger.logInfo("DownloadFileService", transferId + " finished with success: " + success);
            } catch (Exception e) {
               // failures are reported through the result broadcast below
            } finally {
               // The finally block removes the entry and broadcasts even when an unexpected
               // exception escapes, leaving the result at 0.
               transfers.remove(transferId);
               this.sendDownloadFinished(downloadResult, transferId);
            }
         }
      }
   }

   public final void sendDownloadFinished(int downloadResult, String fileId) {
      Intent intent = new Intent("com.ixnevan.teamviewer.market.application.DownloadFileService.DOWNLOAD_FINISHED");
      intent.putExtra("TRANSFER_ID", fileId);
      intent.putExtra("DOWNLOAD_RESULT", downloadResult);
      LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
   }
}
