/*
 * Runs one of two file-transfer actions on a LoggerHolder, chosen by mode. Mode 0 builds an error
 * dialog with only an OK button saying the partner cancelled, and shows it. Any other mode resets
 * the local and remote file handler singletons, then opens FileTransferActivity from the
 * application with a checkable navigation bundle.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

public final class FileTransferRunnable implements Runnable {
  public final byte mode;
  /**
   * run casts loggerName to ActivityDialogAction in mode 0 and lock to the application in the
   * other mode, so the holder must carry those types.
   */
  public final LoggerHolder host;

  public FileTransferRunnable(LoggerHolder loggerHolder, byte mode) {
    this.mode = mode;
    this.host = loggerHolder;
  }

  @Override
  public final void run() {
    byte operationType = mode;
    LoggerHolder holder = host;
    switch (operationType) {
      case 0:
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        // The dialog id goes into the fragment arguments and also onto the dialog field.
        BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.headerId = R.string.tv_teamviewer;
        dialog.messageId = R.string.tv_filetransfer_errordialog_partner_cancel;
        dialog.negativeButtonId = android.R.string.ok;
        // The OK button is registered with the holder's action only when DialogSupport.instance
        // exists; the dialog is shown either way.
        if (DialogSupport.instance != null) {
          ActivityDialogAction action = (ActivityDialogAction)holder.loggerName;
          DialogButton responseType = DialogButton.Negative;
          DialogButtonRegistry.submit(action, new LocationPoint(dialog, responseType));
        }
        dialog.showDialog();
        return;

      default:
        // Each handler singleton is created on first use and reset before the activity starts.
        LocalFileHandler localFileHandler = LocalFileHandler.instance;
        if (localFileHandler == null) {
          localFileHandler = new LocalFileHandler();
          LocalFileHandler.instance = localFileHandler;
        }
        localFileHandler.reset();
        RemoteFileHandler remoteFileHandler = RemoteFileHandler.instance;
        if (remoteFileHandler == null) {
          remoteFileHandler = new RemoteFileHandler();
          RemoteFileHandler.instance = remoteFileHandler;
        }
        remoteFileHandler.reset();
        Bundle bundle = new Bundle();
        bundle.putBoolean("checkable", true);
        Context application = (RemoteControlApplication)holder.lock;

        // A missing sharedHolder stops the launch with an uninitialized viewFactory error before
        // the intent is built.
        if (UiHelpers.sharedHolder == null) {
          ObjectUtils.throwUninitialized("viewFactory");
          throw null;
        }
        Intent intent = new Intent(application, FileTransferActivity.class);
        intent.addFlags(872415232);
        intent.putExtra("activity_navigation_bundle", bundle);
        application.startActivity(intent);
        return;
    }
  }
}
