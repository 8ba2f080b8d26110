/*
 * Runs a file transfer screen for a remote session. onCreate picks a session view model from the
 * application's session-UI binding and closes the screen when that model reports no connection.
 * Otherwise it wires the toolbar, window insets and back handling, and on a fresh start puts a
 * menu fragment into the main container, which showFileTransferFragment later toggles between the
 * menu and a local file list. Storage permission results set permissionRequestState to Rationale,
 * Deny or Allow. The state is written to the saved-instance bundle, read back on recreation, and
 * handed to the view model by onResume on older Android versions.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;

import androidx.appcompat.app.ActionBar;
import app.core.ActivityTracker;
import app.core.AndroidRemoteSessionHost;
import app.core.ComputerAlertsController;
import app.core.ConnectionSetupViewModel;
import app.core.ConnectBinding;
import app.core.CreationExtrasHelper;
import app.core.DialogButton;
import app.core.DialogButtonRegistry;
import app.core.DialogId;
import app.core.DialogIdFactory;
import app.core.ErrorThrower2;
import app.core.FileTransferBackCallback;
import app.core.FileTransferCloseTask;
import app.core.FileTransferFragment;
import app.core.FileTransferFragmentFactory;
import app.core.FileTransferMenuFragment;
import app.core.FileTransferPermissionCallback;
import app.core.FileTransferProgressDialogFragment;
import app.core.FragmentArguments;
import app.core.HostActivity;
import app.core.LocalFileTransferFragment;
import app.core.LocationPoint;
import app.core.Logger3;
import app.core.PermissionRequestState;
import app.core.RecheckRunnable;
import app.core.RemoteSessionBase;
import app.core.RemoteSessionHost;
import app.core.SessionInfo;
import app.core.SessionManager;
import app.core.SessionServices;
import app.core.SessionViewModelFactory;
import app.core.StorageCallback;
import app.core.TvDialogFragment;
import app.core.WindowInsetsPaddingListener;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FileTransferActivity extends HostActivity {
   public static final int DEFAULT_ID;
   public RemoteSessionHost fileTransferActivityViewModel;
   /**
    * Starts as Unknown; it is saved with the instance state, restored in onCreate, and compared
    * against FirstRequest when a storage permission is refused.
    */
   public PermissionRequestState permissionRequestState;
   public final StorageCallback storageGrantedCallback;
   public final StorageCallback storageDeniedCallback;
   /**
    * Held as final fields, so the rationale dialog registers these same instances for its positive
    * and negative buttons each time it is shown; the byte argument selects the variant.
    */
   public final FileTransferPermissionCallback positiveButtonHandler;
   public final FileTransferPermissionCallback negativeButtonHandler;

   static {
      DEFAULT_ID = 0;
   }

   public FileTransferActivity() {
      this.permissionRequestState = PermissionRequestState.Unknown;
      this.storageGrantedCallback = new StorageCallback(this, (byte)0);
      this.storageDeniedCallback = new StorageCallback(this, (byte)1);
      this.positiveButtonHandler = new FileTransferPermissionCallback(
         this,
         (byte)0
      );
      this.negativeButtonHandler = new FileTransferPermissionCallback(
         this,
         (byte)1
      );
   }

   // Swaps the fragment currently shown in the main container for the other file transfer fragment.
   public final void showFileTransferFragment(boolean checkable) {
      // Null when no fragment carries the tag yet; null fails the instanceof test, so in that case
      // the menu fragment is added.
      Fragment current = this.getSupportFragmentManager().findFragmentByTag("file_transfer_fragment_tag");
      if ((FileTransferFragment)current instanceof FileTransferMenuFragment) {
         Bundle arguments = new Bundle(2);
         arguments.putBoolean("checkable", checkable);
         // The local fragment gets a null directory argument, and checkable is forwarded
         // unchanged.
         arguments.putString("directory", null);
         Fragment localFragment = new LocalFileTransferFragment();
         localFragment.setArguments(arguments);
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(
            R.id.filetransfer_main, localFragment, "file_transfer_fragment_tag"
         );
         transaction.commit();
      } else {
         FileTransferMenuFragment menuFragment = FileTransferFragmentFactory.createMenuFragment(checkable);
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(
            R.id.filetransfer_main, menuFragment, "file_transfer_fragment_tag"
         );
         transaction.commit();
      }
   }

   @Override
   public final void finish() {
      // The progress dialog is a shared static instance that is created here on demand, so
      // dismissDialog always has a target; the dismissal runs before the activity finishes.
      FileTransferProgressDialogFragment progressDialog = FileTransferProgressDialogFragment.instance;
      if (progressDialog == null) {
         progressDialog = new FileTransferProgressDialogFragment();
         FileTransferProgressDialogFragment.instance = progressDialog;
      }
      progressDialog.dismissDialog();
      super.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_file_transfer);
      ConnectBinding sessionState = SessionServices.sessionUiProvider;
      // Without the application's session-UI binding no view model is created and no fragment is
      // added: the screen stops with IllegalStateException after its layout is set.
      if (sessionState == null) {
         ErrorThrower2.illegalState("Required value was null.");
      } else {
         RemoteSessionBase transport = ((SessionManager)sessionState.computerConnector).transport;
         boolean checkable = true;
         SessionInfo sessionInfo;
         RemoteSessionHost viewModel;
         // Android remote devices get AndroidRemoteSessionHost (factory variant 3); every other
         // case, including a missing transport or session info, gets the screen's FileTransferViewModel,
         // ConnectionSetupViewModel (variant 4).
         if (transport != null && (sessionInfo = transport.getSessionInfo()) != null && sessionInfo.isAndroidDevice) {
            SessionViewModelFactory viewModelFactory = new SessionViewModelFactory(sessionState, (byte)3);
            ViewModelProvider provider = new ViewModelProvider(
               this.getViewModelStore(), viewModelFactory, CreationExtrasHelper.defaultExtras(this)
            );
            KClass modelClass = Reflection
               .getOrCreateKotlinClass(AndroidRemoteSessionHost.class);
            // getQualifiedName returns null for local and anonymous classes; in that case the
            // model is never requested and onCreate returns.
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
               ErrorThrower2.illegalState(
                  "Local and anonymous classes can not be ViewModels"
               );
               return;
            }

            // The key is the prefix plus class name that ViewModelProvider uses for its default
            // get, so the stored instance is reused across configuration changes and matches any
            // default lookup of the same class.
            viewModel = (RemoteSessionHost)provider.get(
               "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass
            );
         } else {
            SessionViewModelFactory viewModelFactory = new SessionViewModelFactory(sessionState, (byte)4);
            ViewModelProvider provider = new ViewModelProvider(
               this.getViewModelStore(), viewModelFactory, CreationExtrasHelper.defaultExtras(this)
            );
            KClass modelClass = Reflection
               .getOrCreateKotlinClass(ConnectionSetupViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
               ErrorThrower2.illegalState(
                  "Local and anonymous classes can not be ViewModels"
               );
               return;
            }

            viewModel = (RemoteSessionHost)provider.get(
               "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
               modelClass
            );
         }

         this.fileTransferActivityViewModel = viewModel;
         // A model that reports no connection ends the screen before any listener, toolbar or
         // fragment is set up.
         if (!viewModel.isConnected()) {
            this.finish();
            return;
         }

         // Registered only after the connection check, so a screen that finishes early never gets
         // this listener.
         this.fileTransferActivityViewModel.setListener(new FileTransferCloseTask(this));
         this.setSupportActionBar(this.findViewById(R.id.toolbar));
         ActionBar actionBar = this.getSupportActionBar();
         // A missing action bar is only logged when the device is no TV; either way the up button
         // setting below is skipped.
         if (actionBar == null && !new ComputerAlertsController(this).isAndroidTv()) {
            Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
            actionBar = null;
         }

         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
         }

         // The insets listener is attached only when the coordinator, the app bar and the main
         // container are all found in the layout.
         View coordinator = this.findViewById(R.id.filetransfer_coordinator);
         if (coordinator != null) {
            View appBarLayout = this.findViewById(R.id.app_bar_layout);
            if (appBarLayout != null) {
               View mainContainer = this.findViewById(R.id.filetransfer_main);
               if (mainContainer != null) {
                  // Both views' paddings are read once here, before any insets are dispatched, and
                  // are handed to the listener as the layout's own values.
                  int appBarPaddingLeft = appBarLayout.getPaddingLeft();
                  int appBarPaddingTop = appBarLayout.getPaddingTop();
                  int appBarPaddingRight = appBarLayout.getPaddingRight();
                  int appBarPaddingBottom = appBarLayout.getPaddingBottom();
                  int mainPaddingLeft = mainContainer.getPaddingLeft();
                  int mainPaddingTop = mainContainer.getPaddingTop();
                  int mainPaddingRight = mainContainer.getPaddingRight();
                  int mainPaddingBottom = mainContainer.getPaddingBottom();
                  WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(
                     appBarLayout,
                     appBarPaddingLeft,
                     appBarPaddingTop,
                     appBarPaddingRight,
                     appBarPaddingBottom,
                     mainContainer,
                     mainPaddingLeft,
                     mainPaddingTop,
                     mainPaddingRight,
                     mainPaddingBottom
                  );
                  ViewCompat.setOnApplyWindowInsetsListener(coordinator, insetsListener);
                  // Requests a new insets dispatch, so the listener is called for the current
                  // window insets.
                  coordinator.requestApplyInsets();
               }
            }
         }

         if (savedInstanceState != null) {
            // Restore the saved permission request state, falling back to Unknown.
            int savedState = savedInstanceState.getInt("permission_request_state");
            // Matching is done on each entry's value field; a saved int that equals no entry
            // leaves restoredState null.
            PermissionRequestState restoredState = null;
            Iterator iterator = PermissionRequestState.entries.iterator();
            while (iterator.hasNext()) {
               PermissionRequestState state = (PermissionRequestState)iterator.next();
               if (state.value == savedState) {
                  restoredState = state;
                  break;
               }
            }

            this.permissionRequestState = restoredState == null ? PermissionRequestState.Unknown : restoredState;
         } else {
            // checkable stays true when the intent carries no navigation bundle. When the bundle
            // is present, checkable becomes false unless the bundle's checkable flag is true; for
            // example, a bundle without that key gives false.
            if (this.getIntent() != null && this.getIntent().getBundleExtra("activity_navigation_bundle") != null) {
               BaseBundle navigationBundle = this.getIntent().getBundleExtra("activity_navigation_bundle");
               if (navigationBundle == null || !navigationBundle.getBoolean("checkable")) {
                  checkable = false;
               }
            }

            // This runs only on a fresh start: after recreation the fragment manager restores the
            // tagged fragment itself, so nothing is added here.
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(
               R.id.filetransfer_main, FileTransferFragmentFactory.createMenuFragment(checkable),
               "file_transfer_fragment_tag"
            );
            transaction.commit();
         }

         // The back callback is added only when the dispatcher has no enabled callback registered
         // at this point.
         if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            FileTransferBackCallback backPressedHandler = new FileTransferBackCallback(this);
            this.getOnBackPressedDispatcher().addCallback(backPressedHandler);
         }
      }
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Only request code 1 is handled here; every other code goes to the superclass.
      if (1 == requestCode) {
         // checkPermissions decides from the returned arrays whether the request succeeded; true
         // sets the state to Allow.
         if (!this.fileTransferActivityViewModel.checkPermissions(permissions, grantResults)) {
            // The rationale dialog is shown only from FirstRequest and only when Android reports
            // that a rationale should be shown. Traced: a first refusal in FirstRequest, with a
            // rationale due, gives Rationale and the dialog; a later refusal, now in Rationale,
            // falls through to Deny and logout.
            if (this.permissionRequestState == PermissionRequestState.FirstRequest
                  && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
               this.permissionRequestState = PermissionRequestState.Rationale;
               String message = this.getResources().getString(R.string.tv_no_storage_permission_grant_text)
                  + "\n\n"
                  + this.getResources().getString(R.string.tv_no_storage_permission_grant_additional_text);
               DialogId dialogId = DialogIdFactory.create();
               TvDialogFragment dialogFragment = new TvDialogFragment();
               FragmentArguments.putArgument(1, "dialogId", dialogId, dialogFragment);
               dialogFragment.dialogId = dialogId;
               dialogFragment.cancelable = false;
               dialogFragment.setMessageText(message);
               dialogFragment.positiveButtonId = R.string.tv_no_storage_permission_grant_action;
               dialogFragment.negativeButtonId = R.string.tv_no_storage_permission_deny_rationale;
               DialogButtonRegistry events = DialogButtonRegistry.shared;
               // Button handlers are registered under a key of dialog plus button, and only when
               // the shared registry exists; without the registry, the dialog is shown with no
               // handlers attached.
               if (events != null) {
                  LocationPoint positiveKey = new LocationPoint(dialogFragment, DialogButton.Positive);
                  DialogButtonRegistry.submit(this.positiveButtonHandler, positiveKey);
               }

               if (events != null) {
                  LocationPoint negativeKey = new LocationPoint(dialogFragment, DialogButton.Negative);
                  DialogButtonRegistry.submit(this.negativeButtonHandler, negativeKey);
               }

               TvDialogFragment.showOnActivity(dialogFragment, this);
               // Returning here leaves the state at Rationale, and the view model is not logged
               // out on this path.
               return;
            }

            // Any other refusal ends the session through the view model's logout.
            this.permissionRequestState = PermissionRequestState.Deny;
            this.fileTransferActivityViewModel.logout();
         } else {
            this.permissionRequestState = PermissionRequestState.Allow;
         }
      } else {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Above Android 10 (Q), the all-files access check decides, and a recheck is posted when the
      // app is not the external storage manager. On Q and below, the view model decides from
      // permissionRequestState whether the other recheck variant is posted.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
         if (!Environment.isExternalStorageManager()) {
            // A new Handler on the main looper runs the recheck on the UI thread 100 ms after
            // resume.
            new Handler(this.getMainLooper()).postDelayed(new RecheckRunnable(this, (byte)0), 100L);
         }
      } else {
         if (this.fileTransferActivityViewModel.addItem(this.permissionRequestState)) {
            new Handler(this.getMainLooper()).postDelayed(new RecheckRunnable(this, (byte)1), 100L);
         }
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Stored under the key that onCreate reads on recreation, where it is matched against each
      // entry's value.
      outState.putInt("permission_request_state", this.permissionRequestState.ordinal());
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Paired with onStop, so the shared tracker counts this activity as started only between
      // these two callbacks.
      ActivityTracker.getInstance().onActivityStarted(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      ActivityTracker.getInstance().onActivityStopped(this);
   }
}
