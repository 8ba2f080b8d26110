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
    public final boolean createDirectory(String str, String str2) {
        try {
            if (Pattern.compile("^[a-zA-Z0-9|\\-_\\s]{1,255}+$").matcher(str2).matches()) {
                String str3 = str + "/" + str2;
                if (isExternalStorageMounted()) {
                    File file = new File(str3);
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
    public final boolean deleteFile(String str) {
        str.getClass();
        if (!isExternalStorageMounted()) {
            Logger3.error("LocalFileHandler", "DeleteFile: External storage is not writable");
            return false;
        }
        File file = new File(str);
        if (!file.exists() || !file.isDirectory()) {
            return file.exists() && file.delete();
        }
        // Depth-first removal: a directory is deleted once its listing is empty
        Stack stack = new Stack();
        stack.push(str);
        boolean success = true;
        HashSet<String> expanded = new HashSet<>();
        while (!stack.isEmpty()) {
            File file2 = new File((String) stack.peek());
            String[] list = file2.list();
            if (list == null || list.length == 0) {
                if (!file2.delete()) {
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
            for (String str2 : list) {
                File file3 = new File(file2.getAbsolutePath() + "/" + str2);
                if (file3.exists()) {
                    if (file3.isDirectory()) {
                        stack.push(file3.getAbsolutePath());
                    } else if (!file3.delete()) {
                        success = false;
                    }
                }
            }
        }
        return success;
    }

    @Override
    public final String getTitle() {
        String str = this.rootPath;
        return str == null ? "" : str;
    }

    @Override
    public final void attach(Context remoteControlApplication, String str, FileListListener renderingAdapter) {
        str.getClass();
        if (str.equals("")) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new FileEntry(24,
                    Objects.requireNonNull(remoteControlApplication.getString(R.string.tv_filetransfer_external_storage)),
                    Objects.requireNonNull(Environment.getExternalStorageDirectory().getAbsolutePath())));
            String str2 = Environment.DIRECTORY_MUSIC;
            str2.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, str2, remoteControlApplication, R.string.tv_filetransfer_my_music);
            String str3 = Environment.DIRECTORY_MOVIES;
            str3.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, str3, remoteControlApplication, R.string.tv_filetransfer_my_movies);
            String str4 = Environment.DIRECTORY_PICTURES;
            str4.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, str4, remoteControlApplication, R.string.tv_filetransfer_my_pictures);
            String str5 = Environment.DIRECTORY_DCIM;
            str5.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, str5, remoteControlApplication, R.string.tv_filetransfer_my_photos);
            String str6 = Environment.DIRECTORY_DOWNLOADS;
            str6.getClass();
            LocalStorageEntries.addStandardDirectory(arrayList, str6, remoteControlApplication, R.string.tv_filetransfer_my_downloads);
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File[] externalFilesDirs = remoteControlApplication.getExternalFilesDirs(null);
            FileEntry fileEntry = null;
            if (externalFilesDirs != null) {
                for (File file : externalFilesDirs) {
                    if (file != null && file.exists()) {
                        String absolutePath2 = file.getAbsolutePath();
                        absolutePath2.getClass();
                        LinkedList<FileEntry> entries = LocalStorageEntries.getStorageEntries(absolutePath2);
                        if (entries.isEmpty()) {
                            Logger3.error("LocalFileUtils", "getSdFile: no sd paths obtained");
                        } else {
                            FileEntry fileEntry2 = entries.get(0);
                            if (!ObjectUtils.areEqual(fileEntry2.path, absolutePath)) {
                                fileEntry = fileEntry2;
                                break;
                            }
                        }
                    }
                }
            }
            if (fileEntry != null) {
                String string = remoteControlApplication.getString(R.string.tv_filetransfer_sd_card);
                string.getClass();
                fileEntry.name = string;
                fileEntry.type = EntryType.Directory;
                arrayList.add(fileEntry);
            }
            renderingAdapter.postOnMainThread(ListingResult.Ok, arrayList);
            return;
        }
        TaskExecutor.CACHEDTHREADPOOL.execute(new LocalDirectoryListing(this, str, renderingAdapter));
    }

    @Override
    public final void load(String str, TransferCallback callback) {
        str.getClass();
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
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = ((FileEntry) it.next()).path;
            RemotePathStyle splitter = this.options;
            splitter.getClass();
            str2.getClass();
            int ordinal = ((OsType) splitter.osType).ordinal();
            String[] parts;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    parts = new String[]{"/", str2.substring(1, str2.length())};
                } else {
                    Errors.noWhenBranchMatched();
                    return;
                }
            } else {
                // Split the path on the separator pattern into drive and remainder
                Pattern compile = Pattern.compile((String) splitter.driveSplitRegex);
                compile.getClass();
                StringUtils3.checkSplitLimit(0);
                Matcher matcher = compile.matcher(str2);
                Collection collection;
                if (!matcher.find()) {
                    collection = Collections.singletonList(str2.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(str2.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(str2.subSequence(start, str2.length()).toString());
                    collection = pieces;
                }
                parts = (String[]) collection.toArray(new String[0]);
                parts[0] = parts[0] + (String) splitter.driveRootSuffix;
            }
            if (parts.length == 2) {
                String str3 = parts[0];
                if (hashMap.get(str3) == null) {
                    hashMap.put(str3, new ArrayList());
                }
                Object obj2 = hashMap.get(str3);
                obj2.getClass();
                ((ArrayList) obj2).add(parts[1]);
            } else {
                Logger3.error("LocalFileHandler", "loadFile: could not split drive and path");
            }
        }
        Iterator it2 = hashMap.keySet().iterator();
        while (it2.hasNext()) {
            String str4 = (String) it2.next();
            StringBuilder sb = new StringBuilder();
            Object obj3 = hashMap.get(str4);
            obj3.getClass();
            Iterator it3 = ((ArrayList) obj3).iterator();
            while (it3.hasNext()) {
                String str5 = (String) it3.next();
                sb.append(str5);
                sb.append("\u0001\u0001");
            }
            sb.append("CW\u0003\u0001\u0002\u0003");
            this.pendingDownloads.offer(new PendingDownload(str, str4, sb.toString()));
        }
        this.startDownload2(str, callback);
    }

    @Override
    public final boolean matchesExtra(String str, String str2) {
        str.getClass();
        if (isExternalStorageMounted()) {
            Matcher matcher = Pattern.compile("^(?=.{1,255}$)[a-zA-Z0-9|\\-_\\s]+\\.?([a-zA-Z0-9]+)?$").matcher(str2);
            matcher.getClass();
            if (matcher.matches()) {
                File file = new File(str);
                File parentFile = file.getParentFile();
                String absolutePath = parentFile != null ? parentFile.getAbsolutePath() : null;
                return file.renameTo(new File(absolutePath + "/" + str2));
            }
        }
        return false;
    }

    @Override
    public final void remove(String str) {
        str.getClass();
        this.rootPath = str;
    }

    public final void startDownload2(String str, TransferCallback callback) {
        if (str == null || str.length() == 0) {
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
        this.downloadPath = str;
        this.downloadCallback = callback;
        if (fileTransferSession == null) {
            Logger3.error("LocalFileHandler", "startDownload: session is NULL");
            return;
        }
        PendingDownload pending = this.pendingDownloads.poll();
        if (pending != null) {
            OperationResult operationResult = OperationResult.Ok;
            callback.handleEvent(operationResult, null, null);
            callback.setBaseDir(pending.targetPath + "/");
            String str2 = pending.directory;
            String str3 = pending.fileList;
            if (fileTransferSession.transferDirection != null) {
                Logger3.error("SessionFiletransfer", "startDownload: cannot start download - other operation is running");
                callback.handleEvent(OperationResult.Error, null, null);
                return;
            } else if (str2 != null) {
                fileTransferSession.transferListener = callback;
                fileTransferSession.transferDirection = TransferDirection.Download;
                FileTransferMessageType fileTransferMessageType = FileTransferMessageType.RequestOutgoingTransfer;
                fileTransferMessageType.getClass();
                Command command = new Command(CommandType2.TVCommand, fileTransferMessageType.code);
                command.setValue(CommandField.SessionId, 1001);
                command.setStream(KnownStreams.DefaultStream_File);
                command.setString(CommandField.Directory, str2);
                command.setString(CommandField.ListOfFiles, str3);
                fileTransferSession.send(command, false);
            } else {
                return;
            }
        }
    }
}
