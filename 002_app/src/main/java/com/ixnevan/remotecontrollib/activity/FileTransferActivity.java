/*
 * Shows a file transfer screen in one of two fragment kinds and drives a storage permission
 * request flow for it. The hosted fragment sits in R.id.filetransfer_main under one tag, which the
 * refresh, back and lookup methods use to find it. permissionRequestState moves to FirstRequest
 * when onResume posts a request, then to Allow, Rationale or Deny from the result; the rationale
 * dialog's buttons lead to SecondRequest or Deny. The state survives recreation through
 * onSaveInstanceState and onCreate, and the storage handler is registered as listener only between
 * onStart and onStop.
 */
package com.ixnevan.remotecontrollib.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import common.ActivityTracker;
import common.AlternateFileTransferFragment;
import common.AppDialog;
import common.AppPermissions;
import common.BaseActivity;
import common.BaseFragment;
import common.CheckableFileTransferFragment;
import common.DialogClickListener;
import common.DialogFactory;
import common.DialogListenerBinding;
import common.Dialogs;
import common.FileTransferFragment;
import common.Logger;
import common.PermissionCompat;
import common.PermissionHandlerProvider;
import common.R;
import common.SessionContext;
import common.StoragePermissionHandler;

public class FileTransferActivity extends BaseActivity implements StoragePermissionHandler.Listener
{

  /**
   * Codes equal the declaration order, so the ordinal() written in onSaveInstanceState reads back
   * through fromCode as the same constant; for example Deny has ordinal and code 4.
   */
  public enum PermissionRequestState
  {
    Unknown(0),
    FirstRequest(1),
    Rationale(2),
    SecondRequest(3),
    Deny(4),
    Allow(5);

    private final int code;

    private int getCode()
    {
      return code;
    }

    PermissionRequestState(int code)
    {
      this.code = code;
    }

    /**
     * Linear search over the constants; any unmatched code, such as 9, yields Unknown.
     */
    static PermissionRequestState fromCode(int code)
    {
      for (PermissionRequestState state : PermissionRequestState.values()) {
        if (code == state.getCode()) {
          return state;
        }
      }

      return PermissionRequestState.Unknown;
    }
  }

  public enum SessionEndReason
  {
    LocalClose(0),
    RemoteClose(1),
    NoPermissionsGranted(2),
    PermissionsRevokedDuringRuntime(3);

    private final int code;

    private int getCode()
    {
      return code;
    }

    SessionEndReason(int code)
    {
      this.code = code;
    }

    /**
     * Unmatched codes fall back to LocalClose. onCreate stores PermissionsRevokedDuringRuntime by
     * its ordinal 3, which matches its code 3.
     */
    public static SessionEndReason fromCode(int code)
    {
      for (SessionEndReason event : SessionEndReason.values()) {
        if (code == event.getCode()) {
          return event;
        }
      }

      return SessionEndReason.LocalClose;
    }
  }

  /**
   * Current step of the storage permission flow; the handler reads it in onResume to decide
   * whether to ask.
   */
  private FileTransferActivity.PermissionRequestState permissionRequestState =
      FileTransferActivity.PermissionRequestState.Unknown;

  private StoragePermissionHandler permissionHelper;

  /**
   * Every lookup in this class finds the fragment by this tag, so it must stay the same here and
   * in onCreate.
   */
  private void replaceFragment(BaseFragment fragment)
  {
    fragmentManager().beginTransaction().replace(R.id.filetransfer_main, fragment, "file_transfer_fragment_tag").commit();
  }

  private void showAlternateFragment(boolean verifyFirstPermission)
  {
    BaseFragment fragment = AlternateFileTransferFragment.newInstance(verifyFirstPermission);
    replaceFragment(fragment);
  }

  public void showCheckableFragment(boolean verifyFirstPermission)
  {
    BaseFragment fragment = CheckableFileTransferFragment.newInstance(verifyFirstPermission);
    replaceFragment(fragment);
  }

  /**
   * Toggles the fragment kind: a Checkable fragment is replaced by the Alternate one, and anything
   * else, including no fragment at all, by a Checkable one; the flag goes to the new fragment's
   * newInstance.
   */
  public void refreshFragment(boolean isRepeatedVersion)
  {
    FileTransferFragment fragment = (FileTransferFragment) fragmentManager().findFragmentByTag("file_transfer_fragment_tag");
    if (fragment instanceof CheckableFileTransferFragment) {
      showAlternateFragment(isRepeatedVersion);
    } else {
      showCheckableFragment(isRepeatedVersion);
    }
  }

  public void updateFragment(boolean isRepeatedVersion)
  {
    refreshFragment(isRepeatedVersion);
  }

  public void refreshFragmentPermissions()
  {
    // A missing fragment gives null here and is only logged.
    FileTransferFragment fragment = (FileTransferFragment) fragmentManager().findFragmentByTag("file_transfer_fragment_tag");
    if (fragment != null) {
      fragment.refresh();
    } else {
      Logger.log("FileTransferActivity", "FileTransferFragment could not be found");
    }
  }

  @Override
  public void onBackPressed()
  {
    // Without a FileTransferFragment under the tag the back press is ignored, since
    // super.onBackPressed is not called.
    BaseFragment fragment = fragmentManager().findFragmentByTag("file_transfer_fragment_tag");
    if (fragment instanceof FileTransferFragment) {
      if (((FileTransferFragment) fragment).interceptBack())
      {
        Logger.log("FileTransferActivity", "back event handled by fragment (IInterceptBack)");
      }
      else
      {
        returnToMainActivity(null);
      }
    }
  }

  @Override
  public void returnToMainActivity(Bundle navigationBundle)
  {
    // The intent is never started; it only serves as result data, so with a null bundle the
    // activity finishes with no result set.
    Intent intent = new Intent(FileTransferActivity.this, MainActivity.class);
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (navigationBundle != null)
    {
      intent.putExtra("activity_navigation_bundle", navigationBundle);
      setResult(Activity.RESULT_OK, intent);
    }
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_file_transfer);

    // finish() does not end this method, so the setup below still runs while the activity closes.
    if (!AppPermissions.getInstance().areGranted()) {
      Bundle navigationBundle = new Bundle();
      navigationBundle.putInt(
          "end_session_reason",
          FileTransferActivity.SessionEndReason.PermissionsRevokedDuringRuntime.ordinal());
      returnToMainActivity(navigationBundle);
    }

    permissionHelper = PermissionHandlerProvider.getInstance().getStoragePermissionHandler();

    getToolbarController().setToolbar(R.id.toolbar);
    getToolbarController().setUpButtonVisible(false);

    // On a fresh start the fragment is added here; on recreation the fragment manager restores it,
    // so only the permission step is read back, becoming Unknown when the key is absent and getInt
    // returns 0.
    if (savedInstanceState == null) {

      boolean hasStoragePermission = true;
      // Without a navigation bundle the fragment gets true; with one, a missing checkable key
      // reads as false.
      if (this.getIntent() != null && this.getIntent().getBundleExtra("activity_navigation_bundle") != null) {
        Bundle bundle = this.getIntent().getBundleExtra("activity_navigation_bundle");
        hasStoragePermission = bundle.getBoolean("checkable");
      }

      fragmentManager().beginTransaction()
          .replace(R.id.filetransfer_main, CheckableFileTransferFragment.newInstance(hasStoragePermission), "file_transfer_fragment_tag")
          .commit();

    } else {
      permissionRequestState =
          FileTransferActivity.PermissionRequestState.fromCode(savedInstanceState.getInt("permission_request_state"));
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults)
  {
    // The handler decides whether the result counts as granted. A refusal during FirstRequest,
    // when the platform says a rationale should be shown, opens the rationale dialog; any other
    // refusal, including one after SecondRequest, ends in Deny and is reported.
    if (!permissionHelper.handlePermissionsResult(permissions, grantResults)) {
      if (permissionRequestState == PermissionRequestState.FirstRequest &&
          PermissionCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        permissionRequestState = FileTransferActivity.PermissionRequestState.Rationale;
        showStoragePermissionRationale();
      } else {
        permissionRequestState = FileTransferActivity.PermissionRequestState.Deny;
        reportPermissionDenied();
      }
    } else {
      permissionRequestState = FileTransferActivity.PermissionRequestState.Allow;
    }
  }

  /**
   * Bound by field name in showStoragePermissionRationale, so renaming it unbinds the positive
   * button. Setting SecondRequest before asking again makes a second refusal go straight to Deny.
   */
  public final DialogClickListener onFilePermissionRationaleAllow =
      new DialogClickListener()
      {
        @Override
        public void onClick(AppDialog dialog)
        {
          dialog.dismiss();
          permissionRequestState = FileTransferActivity.PermissionRequestState.SecondRequest;
          PermissionCompat.requestPermissions(
              FileTransferActivity.this,
              new String[]{
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
              },
              1);
        }
      };

  /**
   * Bound by field name to the negative button; the denial is reported for the current session.
   */
  public final DialogClickListener onFilePermissionRationaleDeny =
      new DialogClickListener()
      {
        @Override
        public void onClick(AppDialog dialog)
        {
          dialog.dismiss();
          permissionRequestState = FileTransferActivity.PermissionRequestState.Deny;
          reportPermissionDenied();
        }
      };

  @Override
  public void onResume()
  {
    super.onResume();
    // The request is posted 100 ms later on the main looper and marks FirstRequest just before
    // asking, which lets the result handler tell a first refusal from a second.
    if (permissionHelper.shouldRequestPermission(permissionRequestState)) {
      new Handler(getMainLooper()).postDelayed(new Runnable()
      {
        @Override
        public void run()
        {
          permissionRequestState = FileTransferActivity.PermissionRequestState.FirstRequest;

          PermissionCompat.requestPermissions(FileTransferActivity.this,
              new String[]{
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
              },
              1);
        }
      }, 100);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    outState.putInt("permission_request_state", permissionRequestState.ordinal());
    super.onSaveInstanceState(outState);
  }

  private void showStoragePermissionRationale()
  {
    String storageRationale = getResources().getString(R.string.tv_no_storage_permission_grant_text) +
        "\n\n" + getResources().getString(R.string.tv_no_storage_permission_grant_additional_text);

    DialogFactory dialogBuilder = Dialogs.factory();
    final AppDialog dialog = dialogBuilder.createDialog();
    // Not cancelable, so the flow only moves on through one of the two buttons.
    dialog.setCancelable(false);
    dialog.setMessage(storageRationale);
    dialog.setPositiveButtonText(R.string.tv_no_storage_permission_grant_action);
    dialog.setNegativeButtonText(R.string.tv_no_storage_permission_deny_rationale);
    // Bindings use the field names and dialog id, matching the two public DialogClickListener
    // fields above.
    dialogBuilder.registerListener(this, new DialogListenerBinding("onFilePermissionRationaleAllow", dialog.getDialogId(),
        DialogListenerBinding.ButtonType.Positive));
    dialogBuilder.registerListener(this, new DialogListenerBinding("onFilePermissionRationaleDeny", dialog.getDialogId(),
        DialogListenerBinding.ButtonType.Negative));
    dialog.show();
  }

  private void reportPermissionDenied()
  {
    permissionHelper.onPermissionDenied(SessionContext.getInstance().getCurrentSession());
  }

  @Override
  public void onStart()
  {
    super.onStart();
    ActivityTracker.getInstance().onActivityStarted(this);
    // Paired with unregister in onStop, so handler callbacks reach this activity only while it is
    // started.
    permissionHelper.register(this);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    ActivityTracker.getInstance().onActivityStopped(this);
    permissionHelper.unregister();
  }
}
