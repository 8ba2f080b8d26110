/*
 * Drives a local file browser. It keeps the current directory in currentPath, requests listings
 * from transferState for the FileTransferFragment reached via listenerRef, and turns storage-root
 * prefixes into readable subtitles. Navigation goes through loadDirectory, which updates the
 * fragment's title and breadcrumbs, fades out the list and hands the path and a listener to
 * transferState.attach. Back navigation climbs to the parent, then to the root "", and at the root
 * asks the fragment to confirm closing. Chosen files open in another app through a FileProvider
 * chooser, and lifecycle callbacks pass flags to the handler made by createFlow.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class FileTransferViewModel extends FileTransferViewModel2 {

    /**
     * Held weakly so this view model does not keep the handler alive. notifyAnimationWaiter does
     * nothing before createFlow runs or after the handler is collected.
     */
    public WeakReference waiterRef;
    /**
     * Set by onVisibilityChanged and reported by canRetry. While it is false, loadDirectory
     * ignores every path except the root.
     */
    public boolean visible;
    /**
     * Set by setLoading and reported by isConnected.
     */
    public boolean loading;

    @Override
    public final TransferCallback createFlow() {
        // The handler gets the app resources and a dispatcher bound to this view model.
        UiDispatcher dispatcher = new UiDispatcher(this);
        FileDownloadHandler handler = new FileDownloadHandler(Objects.requireNonNull(this.app.getResources()), dispatcher);
        this.waiterRef = new WeakReference(handler);
        return handler;
    }

    @Override
    public final String getSubtitle() {
        String storagePath;
        String path = this.currentPath;
        // Primary storage root. A path under it shows the localized storage label in place of this
        // prefix.
        storagePath = Environment.getExternalStorageDirectory().toString();
        if (PathUtils.startsWith(false, path, storagePath)) {
            String string = this.app.getString(R.string.tv_filetransfer_external_storage);
            string.getClass();
            return kotlin.text.StringsKt.replace(path, storagePath, string, false);
        } else {
            // Otherwise each app-specific external directory, such as
            // /storage/ABCD-1234/Android/data/ followed by the package, is cut at /Android/ to
            // find its volume root. A path under /storage/ABCD-1234 then shows as ABCD-1234
            // followed by the rest. Null entries are volumes that are not available; they are
            // logged and skipped.
            File[] externalFilesDirs = this.app.getExternalFilesDirs(null);
            for (File file : externalFilesDirs) {
                // Cleared on each entry so a null directory never reuses the previous volume root.
                storagePath = null;
                if (file == null) {
                    Logger3.DEFAULT.write("LocalFileTransferVM", "no external storage found");
                } else {
                    String filePath = file.toString();
                    filePath.getClass();
                    storagePath = filePath.substring(0, StringUtils3.indexOf(filePath, "/Android/", 0, false, 6));
                }
                if (storagePath != null && PathUtils.startsWith(false, path, storagePath)) {
                    File externalStorageFile = new File(storagePath);
                    String name = externalStorageFile.getName();
                    name.getClass();
                    return kotlin.text.StringsKt.replace(path, storagePath, name, false);
                }
            }
            // No known root matched, so the raw path is shown.
            return path;
        }
    }

    @Override
    public final boolean isConnected() {
        return this.loading;
    }

    @Override
    public final boolean canRetry() {
        return this.visible;
    }

    @Override
    public final boolean isTransferInProgress() {
        // Reports whether the back step was handled here. It is true after moving up or showing
        // the close dialog, and false only at the root with no fragment attached.
        boolean transferInProgress = true;
        if (ObjectUtils.areEqual(this.currentPath, "")) {
            FileTransferFragment owner = (FileTransferFragment) this.listenerRef.get();
            if (owner != null) {
                owner.showCloseDialog();
            } else {
                transferInProgress = false;
            }
        } else if (StringUtils3.split(this.currentPath, new String[]{"/"}, 6).stream().filter(part -> !part.isEmpty()).count() == 1) {
            this.currentPath = "";
            loadDirectory("", new DirectoryListingCallback(this));
        } else {
            String currentPath = this.currentPath;
            // Deeper paths move to the parent directory that transferState computes.
            String parentDirectory = this.transferState.getParentDirectory(currentPath);
            parentDirectory.getClass();
            this.currentPath = parentDirectory;
            loadDirectory(parentDirectory, new DirectoryListingCallback(this));
        }
        return transferInProgress;
    }

    /**
     * Flags are passed as (start, stop): onStart sends (true, false), onResume (true, true) and
     * onPause (false, false).
     */
    @Override
    public final void onStart() {
        notifyAnimationWaiter(true, false);
    }

    @Override
    public final void onResume() {
        notifyAnimationWaiter(true, true);
    }

    @Override
    public final void onPause() {
        notifyAnimationWaiter(false, false);
    }

    /**
     * Loads the given path with the caller's listener instead of a new DirectoryListingCallback.
     */
    @Override
    public final void onFileReceived(String path, FileListListener adapterView) {
        path.getClass();
        loadDirectory(path, adapterView);
    }

    @Override
    public final void onDataChanged(FileEntry entry) {
        Context context = this.app;
        String filePath = entry.path;
        Uri uri = Uri.fromFile(new File(filePath));
        uri.getClass();
        String path = uri.getPath();
        Intent intent = null;
        // A missing file, a null path or a path the FileProvider cannot map
        // (IllegalArgumentException) leaves intent null, and the method then does nothing.
        resolve: {
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    Uri uri2;
                    try {
                        // Content URI from the FileProvider whose authority is the package name
                        // plus .filetransfer.
                        uri2 = FileProvider.getUriForFile(context, context.getPackageName() + ".filetransfer", file);
                    } catch (IllegalArgumentException e) {
                        Logger3.error("FileTransferIntentHelper", "Error message " + e.getMessage());
                        uri2 = null;
                    }
                    if (uri2 != null) {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setData(uri2);
                        // Both grant flags travel with the intent to whichever app the user picks.
                        intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // intent is set before the activity query. If the query throws, the
                        // chooser still opens but no per-package grants are made.
                        intent = intent2;
                        List<ResolveInfo> queryIntentActivities;
                        try {
                            // From API 33 the flags are passed as ResolveInfoFlags (PlatformCompat's
                            // form); both pass 65536, which is MATCH_DEFAULT_ONLY.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                queryIntentActivities = context.getPackageManager().queryIntentActivities(intent2,
                                        android.content.pm.PackageManager.ResolveInfoFlags.of(65536));
                                queryIntentActivities.getClass();
                            } else {
                                int i = 65536;
                                queryIntentActivities = context.getPackageManager().queryIntentActivities(intent2, i);
                                queryIntentActivities.getClass();
                            }
                        } catch (ActivityNotFoundException e2) {
                            Logger3.log("FileManager", "Could not query activity for this intent");
                            break resolve;
                        }
                        // Also grants the URI to each matching package explicitly; mode 3 is read
                        // plus write (1 | 2).
                        for (ResolveInfo info : queryIntentActivities) {
                            context.grantUriPermission(info.activityInfo.packageName, uri2, 3);
                        }
                    }
                }
            }
        }
        if (intent != null) {
            // The chooser is started from the fragment with a localized title, and nothing
            // launches when no fragment is attached. If no activity can handle it, a toast is
            // shown through the app context, or an error is logged when no context exists.
            try {
                BaseFragment owner = (FileTransferFragment) this.listenerRef.get();
                if (owner != null) {
                    int titleRes = R.string.tv_filetransfer_filechooser_title;
                    String title = owner.getString(titleRes);
                    Intent createChooser = Intent.createChooser(intent, title);
                    owner.startActivity(createChooser);
                }
            } catch (ActivityNotFoundException e3) {
                Context appContext = AppHelper.appContext;
                if (appContext != null) {
                    int messageRes = R.string.tv_filetransfer_noactfound;
                    AppHelper.showToastResource(appContext, messageRes);
                } else {
                    Logger3.logError("TVNotificationManager", "message: could not show toast. No context available");
                }
            }
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void refresh() {
        // Reloads the current path with a fresh listener, subject to the same visibility check as
        // loadDirectory.
        loadDirectory(this.currentPath, new DirectoryListingCallback(this));
    }

    /**
     * Writes both flags onto the handler, then signals fileReady while holding the handler's lock.
     * The flags are written first so a woken thread reads the new values.
     */
    public final void notifyAnimationWaiter(boolean start, boolean stop) {
        Reference ref = this.waiterRef;
        FileDownloadHandler waiter;
        if (ref != null) {
            waiter = (FileDownloadHandler) ref.get();
        } else {
            waiter = null;
        }
        if (waiter != null) {
            waiter.confirmed = start;
            waiter.resuming = stop;
            ReentrantLock lock = waiter.lock;
            lock.lock();
            try {
                waiter.fileReady.signal();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Applies path to the fragment. While the screen is not visible, only the root "" is accepted
     * and any other path is ignored.
     */
    public final void loadDirectory(String path, FileListListener adapterView) {
        String previousPath = this.currentPath;
        boolean visible = this.visible;
        if (visible || ObjectUtils.areEqual(path, "")) {
            FileTransferFragment browser = (FileTransferFragment) this.listenerRef.get();
            // Reloading the same path while the fragment has no saved listState switches on
            // isSelectionMode.
            if (ObjectUtils.areEqual(path, previousPath) && browser != null && browser.listState == null) {
                this.isSelectionMode = true;
            }
            path.getClass();
            // currentPath changes even when no fragment is attached, so a later refresh loads the
            // new path.
            this.currentPath = path;
            if (browser != null) {
                browser.updateTitle();
                browser.updateBreadcrumbs();
                FileStorageHandler storage = this.transferState;
                // If storage is unavailable, the title and breadcrumbs are still updated but no
                // listing is requested.
                if (storage.isAvailable()) {
                    View view = browser.fileList;
                    if (view != null) {
                        int i = R.anim.fade_out;
                        // Fades out and hides the old list before the new listing is requested.
                        view.startAnimation(AnimationUtils.loadAnimation(browser.getContext(), i));
                        View fileList = browser.fileList;
                        if (fileList != null) {
                            fileList.setVisibility(View.INVISIBLE);
                        }
                    }
                    String current = this.currentPath;
                    current.getClass();
                    // Marks a load as in progress before attach starts it.
                    this.isTransferring = true;
                    storage.attach(this.app, current, adapterView);
                }
            }
        }
    }

    public FileTransferViewModel(RemoteControlApplication app, FileStorageHandler transferState, SharedPreferences homePreferences, ComputerConnector computerConnector) {
        super(app, transferState, homePreferences, computerConnector);
    }
}
