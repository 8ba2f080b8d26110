/*
 * Keeps the capture activity, scan config and a MultiActionReceiver that points back at this
 * controller, and undoes the receiver's registration in unregister, tracked by isRegistered.
 */
package app.core;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class BarcodeReceiverController {
   public final CaptureActivity activity;
   @NonNull
   public final ScanConfig config;
   @NonNull
   public final Handler handler;
   public boolean isRegistered = false;
   @NonNull
   public final MultiActionReceiver receiver;
   public boolean pendingRestart;

   public BarcodeReceiverController(@NonNull CaptureActivity activity, @NonNull ScanConfig config) {
      this.activity = activity;
      this.config = config;
      this.receiver = new MultiActionReceiver(this, (byte)4);
      // The no-argument Handler binds to the constructing thread's Looper, so this must run on a
      // thread that has one.
      this.handler = new Handler();
   }

   public final void unregister() {
      this.handler.removeCallbacksAndMessages(null);
      if (this.isRegistered) {
         this.activity.unregisterReceiver(this.receiver);
         this.isRegistered = false;
      }
   }
}
