package app.core;

import android.content.Context;
import android.os.Environment;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalFileHandler extends FileStorageHandler {
    public static LocalFileHandler instance = null;
    public final RemotePathStyle options;
    public final LinkedList<PendingDownload> pendingDownloads;
    public String rootPath;
    public boolean ready;
    public final ComputerConnector sessionManager;
    public final DownloadCompleteListener downloadCompleteListener;
    public TransferCallback downloadCallback;
    public String downloadPath;

    public LocalFileHandler() {
        RemotePathStyle splitter = RemotePathStyle.instance;
        if (splitter == null) {
            splitter = new RemotePathStyle();
            splitter.separator = "";
            splitter.separatorRegex = "";
            splitter.driveSplitRegex = "";
            splitter.driveRootSuffix = "";
            splitter.parentPrefix = "";
            splitter.networkRoot = "";
            OsType osType = OsType.Windows;
            splitter.applyOsType(osType);
            splitter.osType = osType;
            RemotePathStyle.instance = splitter;
        }
        this.options = splitter;
        this.pendingDownloads = new LinkedList();
        this.ready = true;
        this.sessionManager = ConnectionManager.instance;
        this.downloadCompleteListener = new DownloadCompleteListener(this);
        if (!EventHub.Companion.getInstance().registerListener(EventType.EVENT_FILETRANSFER_DOWNLOAD_COMPLETED, this.downloadCompleteListener)) {
            Logger3.error("LocalFileHandler", "LocalFileHandler: registering DownloadComplete failed");
        }
    }

    @Override
    public final void reset() {
        this.items = new ArrayList();
        this.ready = true;
        instance = null;
        this.rootPath = null;
        if (!EventHub.Companion.getInstance().unregisterListener(this.downloadCompleteListener)) {
            Logger3.error("LocalFileHandler", "LocalFileHandler: unregistering DownloadComplete failed");
        }
    }

    @Override
    public final boolean createDirectory(String parentPath, String name) {
        try {
            if (Pattern.compile("^[a-zA-Z0-9|\\-_\\s]{1,255}+$").matcher(name).matches()) {
                String path = parentPath + "/" + name;
                if (isExternalStorageMounted()) {
                    File file = new File(path);
                    if (!file.exists() && file.mkdirs()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (SecurityException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Logger3.error("LocalFileHandler", message);
            return false;
        }
    }

    @Override
    public final boolean deleteFile(String path) {
        path.getClass();
        if (!isExternalStorageMounted()) {
            Logger3.error("LocalFileHandler", "DeleteFile: External storage is not writable");
            return false;
        }
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return file.exists() && file.delete();
        }
        // Depth-first removal: a directory is deleted once its listing is empty
        Stack stack = new Stack();
        stack.push(path);
        boolean success = true;
        HashSet<String> expanded = new HashSet<>();
        while (!stack.isEmpty()) {
            File current = new File((String) stack.peek());
            String[] children = current.list();
            if (children == null || children.length == 0) {
                if (!current.delete()) {
                    success = false;
                }
                stack.pop();
                continue;
            }
            if (!expanded.add((String) stack.peek())) {
                success = false;
                stack.pop();
                continue;
            }
            for (String childName : children) {
                File child = new File(current.getAbsolutePath() + "/" + childName);
                if (child.exists()) {
                    if (child.isDirectory()) {
                        stack.push(child.getAbsolutePath());
                    } else if (!child.delete()) {
                        success = false;
                    }
                }
            }
        }
        return success;
    }

    @Override
    public final String getTitle() {
        String rootPath = this.rootPath;
        return rootPath == null ? "" : rootPath;
    }

    @Override
    public final void attach(Context context, String path, FileListListener listener) {
        path.getClass();
        if (path.equals("")) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new FileEntry(24,
                    Objects.requireNonNull(context.getString(R.string.tv_filetransfer_external_storage)),
                    Objects.requireNonNull(Environment.getExternalStorageDirectory().getAbsolutePath())));
            String musicDir = Environment.DIRECTORY_MUSIC;
            musicDir.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, musicDir, context, R.string.tv_filetransfer_my_music);
            String moviesDir = Environment.DIRECTORY_MOVIES;
            moviesDir.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, moviesDir, context, R.string.tv_filetransfer_my_movies);
            String picturesDir = Environment.DIRECTORY_PICTURES;
            picturesDir.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, picturesDir, context, R.string.tv_filetransfer_my_pictures);
            String dcimDir = Environment.DIRECTORY_DCIM;
            dcimDir.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, dcimDir, context, R.string.tv_filetransfer_my_photos);
            String downloadsDir = Environment.DIRECTORY_DOWNLOADS;
            downloadsDir.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, downloadsDir, context, R.string.tv_filetransfer_my_downloads);
            String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            FileEntry sdCardEntry = null;
            if (externalFilesDirs != null) {
                for (File file : externalFilesDirs) {
                    if (file != null && file.exists()) {
                        String filesDirPath = file.getAbsolutePath();
                        filesDirPath.getClass();
                        LinkedList<FileEntry> entries = LocalStorageEntries.getStorageEntries(filesDirPath);
                        if (entries.isEmpty()) {
                            Logger3.error("LocalFileUtils", "getSdFile: no sd paths obtained");
                        } else {
                            FileEntry firstEntry = entries.get(0);
                            if (!ObjectUtils.areEqual(firstEntry.path, externalStoragePath)) {
                                sdCardEntry = firstEntry;
                                break;
                            }
                        }
                    }
                }
            }
            if (sdCardEntry != null) {
                String sdCardName = context.getString(R.string.tv_filetransfer_sd_card);
                sdCardName.getClass();
                sdCardEntry.name = sdCardName;
                sdCardEntry.type = EntryType.Directory;
                arrayList.add(sdCardEntry);
            }
            listener.postOnMainThread(ListingResult.Ok, arrayList);
            return;
        }
        TaskExecutor.CACHEDTHREADPOOL.execute(new LocalDirectoryListing(this, path, listener));
    }

    @Override
    public final void load(String targetPath, TransferCallback callback) {
        targetPath.getClass();
        callback.getClass();
        if (!isExternalStorageMounted() || !((SessionManager) this.sessionManager).sessionRunning.get()) {
            Logger3.error("LocalFileHandler", "downloadFile(): external storage not writable/session not running");
            return;
        }
        RemoteFileHandler remoteHandler = RemoteFileHandler.instance;
        if (remoteHandler == null) {
            remoteHandler = new RemoteFileHandler();
            RemoteFileHandler.instance = remoteHandler;
        }
        List list = remoteHandler.items;
        if (list.isEmpty()) {
            Logger3.error("LocalFileHandler", "loadFile():dropped on wrong side");
            return;
        }
        // Group the selected remote paths by drive
        HashMap pathsByDrive = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String remotePath = ((FileEntry) it.next()).path;
            RemotePathStyle splitter = this.options;
            splitter.getClass();
            remotePath.getClass();
            int ordinal = ((OsType) splitter.osType).ordinal();
            String[] parts;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    parts = new String[]{"/", remotePath.substring(1, remotePath.length())};
                } else {
                    Errors.noWhenBranchMatched();
                    return;
                }
            } else {
                // Split the path on the separator pattern into drive and remainder
                Pattern compile = Pattern.compile((String) splitter.driveSplitRegex);
                compile.getClass();
                StringUtils3.checkSplitLimit(0);
                Matcher matcher = compile.matcher(remotePath);
                Collection collection;
                if (!matcher.find()) {
                    collection = Collections.singletonList(remotePath.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(remotePath.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(remotePath.subSequence(start, remotePath.length()).toString());
                    collection = pieces;
                }
                parts = (String[]) collection.toArray(new String[0]);
                parts[0] = parts[0] + (String) splitter.driveRootSuffix;
            }
            if (parts.length == 2) {
                String drive = parts[0];
                if (pathsByDrive.get(drive) == null) {
                    pathsByDrive.put(drive, new ArrayList());
                }
                Object drivePaths = pathsByDrive.get(drive);
                drivePaths.getClass();
                ((ArrayList) drivePaths).add(parts[1]);
            } else {
                Logger3.error("LocalFileHandler", "loadFile: could not split drive and path");
            }
        }
        Iterator drives = pathsByDrive.keySet().iterator();
        while (drives.hasNext()) {
            String drive = (String) drives.next();
            StringBuilder sb = new StringBuilder();
            Object drivePaths = pathsByDrive.get(drive);
            drivePaths.getClass();
            Iterator paths = ((ArrayList) drivePaths).iterator();
            while (paths.hasNext()) {
                String fileName = (String) paths.next();
                sb.append(fileName);
                sb.append("\u0001\u0001");
            }
            sb.append("CW\u0003\u0001\u0002\u0003");
            this.pendingDownloads.offer(new PendingDownload(targetPath, drive, sb.toString()));
        }
        this.startDownload2(targetPath, callback);
    }

    @Override
    public final boolean matchesExtra(String path, String newName) {
        path.getClass();
        if (isExternalStorageMounted()) {
            Matcher matcher = Pattern.compile("^(?=.{1,255}$)[a-zA-Z0-9|\\-_\\s]+\\.?([a-zA-Z0-9]+)?$").matcher(newName);
            matcher.getClass();
            if (matcher.matches()) {
                File file = new File(path);
                File parentFile = file.getParentFile();
                String absolutePath = parentFile != null ? parentFile.getAbsolutePath() : null;
                return file.renameTo(new File(absolutePath + "/" + newName));
            }
        }
        return false;
    }

    @Override
    public final void remove(String path) {
        path.getClass();
        this.rootPath = path;
    }

    public final void startDownload2(String targetPath, TransferCallback callback) {
        if (targetPath == null || targetPath.length() == 0) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToast(context, R.string.tv_filetransfer_error_drop_root);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            Logger3.info("LocalFileHandler", "startDownload: tried to download to landing page");
            return;
        }
        SessionManager session = (SessionManager) this.sessionManager;
        if (!session.sessionRunning.get()) {
            Logger3.error("LocalFileHandler", "startDownload(): no session running");
            return;
        }
        FileTransferSession fileTransferSession = (FileTransferSession) session.transport;
        this.downloadPath = targetPath;
        this.downloadCallback = callback;
        if (fileTransferSession == null) {
            Logger3.error("LocalFileHandler", "startDownload: session is NULL");
            return;
        }
        PendingDownload pending = this.pendingDownloads.poll();
        if (pending != null) {
            callback.handleEvent(OperationResult.Ok, null, null);
            callback.setBaseDir(pending.targetPath + "/");
            String directory = pending.directory;
            String fileList = pending.fileList;
            if (fileTransferSession.transferDirection != null) {
                Logger3.error("SessionFiletransfer", "startDownload: cannot start download - other operation is running");
                callback.handleEvent(OperationResult.Error, null, null);
                return;
            } else if (directory != null) {
                fileTransferSession.transferListener = callback;
                fileTransferSession.transferDirection = TransferDirection.Download;
                FileTransferMessageType fileTransferMessageType = FileTransferMessageType.RequestOutgoingTransfer;
                fileTransferMessageType.getClass();
                Command command = new Command(CommandType2.TVCommand, fileTransferMessageType.code);
                command.setValue(CommandField.SessionId, 1001);
                command.setStream(KnownStreams.DefaultStream_File);
                command.setString(CommandField.Directory, directory);
                command.setString(CommandField.ListOfFiles, fileList);
                fileTransferSession.send(command, false);
            } else {
                return;
            }
        }
    }
}
