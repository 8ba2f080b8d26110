/*
 * Handles a dialog cancel according to the type byte. Type 0 finishes the CaptureController's
 * activity, and type 1 reports AuthCancelledOrError to the OutgoingLoginController's auth
 * callback. Any other type treats the target as a MainActivity, updates its view-model flags and
 * dismisses the dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final byte type;
   public final Object target;
   public DialogCancelListener(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      byte type = this.type;
      Object target = this.target;
      // The target is cast according to the type, so a target whose class does not match its type
      // throws ClassCastException.
      switch(type) {
         case 0:
            ((CaptureController)target).activity.finish();
            break;
         case 1:
            ((OutgoingLoginController)target).authCallback.onAuthOutcome(AuthOutcome.AuthCancelledOrError);
            break;
         default:
            MainActivity activity = (MainActivity)target;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            MainActivityViewModel viewModel = (MainActivityViewModel)activity.viewModel;
            if (viewModel != null) {
               viewModel.isVisible = true;
            }

            if (viewModel != null) {
               viewModel.isActive = false;
            }

            // After the dialog is dismissed, the activity is marked as no longer showing a dialog.
            dialog.dismiss();
            activity.dialogShowing = false;
            break;
      }

   }
}
