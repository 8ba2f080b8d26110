/*
 * Backs a browser for a remote computer's files, with currentPath as its navigation state.
 * loadPath sets that path, has the fragment redraw title and breadcrumbs, shows a loading spinner,
 * hides the file list and asks transferState to list the path with a callback; refresh and
 * onFileReceived both go through it. getTitle reads the partner name from the connector's session,
 * and getSubtitle turns currentPath into " > "-joined text using the shared path style.
 * isTransferInProgress handles a step back: up one directory, or a close dialog at the root.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.ArrayList;

public final class RemoteFileTransferViewModel extends FileTransferViewModel2 {

   /**
    * Written only by setLoading and read only by isConnected.
    */
   public boolean loading;
   public final RemotePathStyle pathStyle;


   /**
    * Reuses the shared instance when it is already set. Otherwise it builds one with all six strings
    * empty and the Windows OS type, then stores it so later view models share it.
    */
   public RemoteFileTransferViewModel(RemoteControlApplication application, SharedPreferences preferences, ComputerConnector connector) {
      // The file handler comes from a static instance created on first use, so every view model
      // lists through the same handler.
      super(application, fileHandler(preferences), preferences, connector);
      RemotePathStyle existing = RemotePathStyle.instance;
      RemotePathStyle format;
      if(existing == null) {
         format = new RemotePathStyle();
         format.separator = "";
         format.separatorRegex = "";
         format.driveSplitRegex = "";
         format.driveRootSuffix = "";
         format.parentPrefix = "";
         format.networkRoot = "";
         OsType osType = OsType.Windows;
         format.applyOsType(osType);
         format.osType = osType;
         RemotePathStyle.instance = format;
      } else {
         format = existing;
      }

      this.pathStyle = format;
   }

   private static RemoteFileHandler fileHandler(SharedPreferences preferences) {
      // The getClass() calls here and below serve only as null checks, throwing
      // NullPointerException on a null value.
      preferences.getClass();
      RemoteFileHandler handler = RemoteFileHandler.instance;
      if(handler == null) {
         handler = new RemoteFileHandler();
         RemoteFileHandler.instance = handler;
      }

      return handler;
   }

   @Override
   public final String getSubtitle() {
      String path = this.currentPath;
      RemotePathStyle format = this.pathStyle;
      // Paths under the network root get that root replaced by the localized network label followed
      // by the separator.
      if(format.isNetworkPath(path)) {
         StringBuilder builder = new StringBuilder();
         String myNetwork = this.app.getString(R.string.tv_filetransfer_my_network);
         builder.append(myNetwork);
         builder.append((String)format.separator);
         // The replace runs over the whole string, so every occurrence of networkRoot is swapped,
         // not only a leading one.
         path = kotlin.text.StringsKt.replace(path, (String)format.networkRoot, builder.toString(), false);
      }

      String subtitle;
      // A trailing separator is cut by exactly one character before the remaining drive root
      // suffixes become " > ". A trailing drive root suffix is removed along with every other one,
      // with no arrows.
      if(PathUtils.matchesSuffix(false, path, (String)format.separator)) {
         int end = path.length() - 1;
         path = path.substring(0, end);
         subtitle = kotlin.text.StringsKt.replace(path, (String)format.driveRootSuffix, " > ", false);
      } else {
         if(PathUtils.matchesSuffix(false, path, (String)format.driveRootSuffix)) {
            subtitle = kotlin.text.StringsKt.replace(path, (String)format.driveRootSuffix, "", false);
         } else {
            subtitle = kotlin.text.StringsKt.replace(path, (String)format.driveRootSuffix, " > ", false);
         }
      }

      // Remaining separators also become " > "; for example, with "/" as separator and no drive
      // root suffix in the path, "a/b" ends as "a > b".
      return kotlin.text.StringsKt.replace(subtitle, (String)format.separator, " > ", false);
   }

   @Override
   public final String getTitle() {
      // A partner name is read only when the connector's transport is a FileTransferSession; a
      // null or any other session logs an error and leaves the name empty.
      RemoteSessionBase session = ((SessionManager)this.connector).transport;
      String partnerName;
      if(session != null && session instanceof FileTransferSession) {
         partnerName = ((FileTransferSession)session).remoteName;
      } else {
         Logger.log("RemoteFileTransferViewModel", "setTitle: error getting partner name");
         partnerName = "";
      }

      int length = partnerName.length();
      Context context = this.app;
      String title;
      // An empty name, whatever its cause, falls back to the generic transfer title and logs
      // again.
      if(length > 0) {
         StringBuilder builder = new StringBuilder();
         Object[] args = new Object[]{partnerName};
         String filesOf = context.getString(R.string.tv_filetransfer_files_of, args);
         filesOf.getClass();
         builder.append(filesOf);
         title = builder.toString();
      } else {
         Logger.log("RemoteFileTransferViewModel", "setTitle: error getting partner name");
         title = context.getString(R.string.tv_filetransfer_title);
         title.getClass();
      }

      return title;
   }

   @Override
   public final boolean isConnected() {
      return this.loading;
   }

   @Override
   public final boolean isTransferInProgress() {
      boolean running = ((SessionManager)this.connector).sessionRunning.get();
      // At the root (empty path) it returns true only after showing the close dialog, which needs
      // both a running session and a live fragment; otherwise it returns false. Below the root it
      // always moves to the parent directory, reloads and returns true.
      if(ObjectUtils.areEqual(this.currentPath, "")) {
         FileTransferFragment fragment = (FileTransferFragment)this.listenerRef.get();
         if(running && fragment != null) {
            fragment.showCloseDialog();
            return true;
         }
      } else {
         FileStorageHandler transferState = this.transferState;
         String path = this.currentPath;
         String parent = transferState.getParentDirectory(path);
         parent.getClass();
         this.currentPath = parent;
         this.refresh();
         return true;
      }

      return false;
   }

   @Override
   public final void onFileReceived(String path, FileListListener callback) {
      path.getClass();
      this.loadPath(path, callback);
   }

   @Override
   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final void setFileList(ArrayList items) {
      // The list is stored on transferState, where hasNoFiles reads it back.
      this.transferState.items = items;
   }

   @Override
   public final boolean hasNoFiles() {
      return this.transferState.items.isEmpty();
   }

   @Override
   public final void refresh() {
      String path = this.currentPath;
      // Each refresh makes a new DirectoryListingCallback tied to this view model and reloads the
      // current path unchanged.
      FileListListener callback = new DirectoryListingCallback(this);
      this.loadPath(path, callback);
   }

   public final void loadPath(String path, FileListListener callback) {
      FileTransferFragment fragment = (FileTransferFragment)this.listenerRef.get();
      // Compared before currentPath is overwritten: loading the same path again while the fragment
      // has no saved listState turns selection mode on.
      if(ObjectUtils.areEqual(path, this.currentPath) && fragment != null && fragment.listState == null) {
         this.isSelectionMode = true;
      }

      path.getClass();
      this.currentPath = path;
      // Without a live fragment only currentPath changes and no listing is requested; the same
      // holds when transferState is not available, after title and breadcrumbs are updated.
      if(fragment != null) {
         fragment.updateTitle();
         fragment.updateBreadcrumbs();
         FileStorageHandler transferState = this.transferState;
         if(transferState.isAvailable()) {
            Object[] args = new Object[0];
            TaskExecutor executor = TaskExecutor.MAIN;
            ProgressDialogTask task = new ProgressDialogTask(R.string.tv_filetransfer_spinner_loading, args);
            executor.execute(task);
            View fileList = fragment.fileList;
            // The list fades out and is set invisible; nothing in this class makes it visible
            // again.
            if(fileList != null) {
               fileList.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_out));
               View currentFileList = fragment.fileList;
               if(currentFileList != null) {
                  currentFileList.setVisibility(View.INVISIBLE);
               }
            }

            String currentPath = this.currentPath;
            currentPath.getClass();
            // isTransferring is raised before attach hands the application context, path and
            // callback to transferState.
            this.isTransferring = true;
            Context context = this.app;
            transferState.attach(context, currentPath, callback);
         }
      }

   }
}
