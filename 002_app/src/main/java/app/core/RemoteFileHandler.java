package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RemoteFileHandler extends FileStorageHandler {
    public static RemoteFileHandler instance;
    public final ComputerConnector sessionHolder;
    public boolean initialized;
    public final RemotePathStyle options;
    public String currentDirectory;

    public RemoteFileHandler() {
        // Init Fields
        initialized = true;

        RemotePathStyle options = RemotePathStyle.instance;
        if (options == null) {
            options = new RemotePathStyle();
            options.separator = "";
            options.separatorRegex = "";
            options.driveSplitRegex = "";
            options.driveRootSuffix = "";
            options.parentPrefix = "";
            options.networkRoot = "";
            OsType windowsEnumEntry = OsType.Windows;
            options.applyOsType(windowsEnumEntry);
            options.osType = windowsEnumEntry;

            RemotePathStyle.instance = options;
        }
        this.options = options;

        ConnectionManager connectionManager = ConnectionManager.instance;
        if (connectionManager == null) {
            ObjectUtils.throwUninitializedProperty("instance");
            throw null;
        }
        this.sessionHolder = connectionManager;
    }

    @Override
    public final void reset() {
        this.items = new ArrayList();
        this.initialized = true;
        this.currentDirectory = null;
        instance = null;
    }

    @Override
    public final String getTitle() {
        String directory = this.currentDirectory;
        if (directory == null) {
            return "";
        } else {
            directory.getClass();
            return directory;
        }
    }

    @Override
    public final String getParentDirectory(String path) {
        String parent = "";

        if (path == null) {
            return parent;
        } else {
            boolean startsWithP = options.isNetworkPath(path);
            if (startsWithP) {
                boolean isEqualR = path.equals(options.networkRoot);

                if (!isEqualR) {
                    OsType ostype = (OsType) options.osType;
                    OsType windowsEnumEntry = OsType.Windows;
                    if (ostype == windowsEnumEntry) {
                        CharSequence withoutRoot = path.subSequence(((String) options.networkRoot).length(), path.length());
                        withoutRoot.getClass();
                        path = (String) withoutRoot;
                    }

                    path = StringUtils3.removeSuffix(path, (String) options.separator);
                    int index = StringUtils3.lastIndexOf(path, 0, 6, (String) options.separator);
                    if (index > -1) {
                        parent = path.substring(0, index);
                    }

                    boolean isWindows = (OsType) options.osType == windowsEnumEntry;
                    return (isWindows) ? ((String) options.networkRoot).concat(parent) : parent;
                }
            } else {
                boolean startsWith = PathUtils.startsWith(false, path, (String) options.driveRootSuffix);
                boolean result;
                if (!startsWith || PathUtils.startsWith(false, path, (String) options.separator)) {
                    result = path.equals(options.driveRootSuffix);
                    if (!result) {
                        int index = StringUtils3.lastIndexOf(StringUtils3.removeSuffix(path, (String) options.separator), 0, 6, (String) options.separator);
                        if (index > -1) {
                            parent = path.substring(0, index);
                        }

                        startsWith = PathUtils.startsWith(false, parent, (String) options.parentPrefix);
                        if (startsWith) {
                            OsType osType = (OsType) options.osType;
                            OsType macEnumEntry = OsType.Mac;
                            if (macEnumEntry != osType) {
                                return parent.concat((String) options.separator);
                            }
                        }
                        return parent;
                    }
                }
            }
            return "";
        }
    }

    @Override
    public final boolean isExternalStorageMounted() {
        return true;
    }

    @Override
    public final boolean isAvailable() {
        SessionManager manager = (SessionManager) this.sessionHolder;
        RemoteSessionBase transport = manager.transport;
        return transport instanceof FileTransferSession && ((FileTransferSession)transport).sessionRequested;
    }

    @Override
    public final void attach(Context rt, String direction, FileListListener listener) {
        direction.getClass();

        SessionManager socketSession = (SessionManager) this.sessionHolder;
        if (!socketSession.sessionRunning.get()) {
            listener.postOnMainThread(ListingResult.Error, new ArrayList());
            return;
        }

        RemoteSessionBase socket = socketSession.transport;
        if (!(socket instanceof FileTransferSession)) {
            ArrayList emptyFolderList = new ArrayList();
            listener.postOnMainThread(ListingResult.Error, emptyFolderList);
            Logger3.error("RemoteFileHandler", "listDirectory(): no current session");
            return;
        }
        FileTransferSession fileTransferSession = (FileTransferSession) socket;

        RemoteFileListing fileManager = new RemoteFileListing(this, direction, rt, listener);
        if (fileTransferSession.transferDirection == null) {
            FileTransferMessageType transferKind = FileTransferMessageType.GetContents;
            transferKind.getClass();
            Command getFileListCommand = new Command(CommandType2.TVCommand, transferKind.code);
            getFileListCommand.setValue(CommandField.SessionId, 1001);
            getFileListCommand.setStream(KnownStreams.DefaultStream_File);
            getFileListCommand.setString(CommandField.Directory, direction);
            fileTransferSession.resultCallback = fileManager;
            fileTransferSession.send(getFileListCommand, false);
            return;
        }
        // Another transfer is running
        fileManager.handleListing(OperationResult.Error, null);
    }

    @Override
    public final void load(String internalOrExternalRel, TransferCallback cb) {
        internalOrExternalRel.getClass();
        cb.getClass();

        if (internalOrExternalRel.length() == 0) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_filetransfer_error_drop_root);
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            }
        } else {

            LocalFileHandler localFileHandler = LocalFileHandler.instance;
            if (localFileHandler == null) {
                LocalFileHandler handler = new LocalFileHandler();
                LocalFileHandler.instance = handler;
                localFileHandler = handler;
            }

            List selectedEntries = localFileHandler.items;
            if (!selectedEntries.isEmpty()) {
                Collections.sort(selectedEntries, FileEntryComparator.INSTANCE);
                HashMap entryList = new HashMap();

                Iterator entryIterator = selectedEntries.iterator();
                while (entryIterator.hasNext()) {
                    FileEntry fileEntry = (FileEntry) entryIterator.next();
                    String localPath = fileEntry.path;
                    String separator = File.separator;

                    List pathComponents;
                    String remoteRootDir;
                    boolean startsWithSeparator = PathUtils.startsWith(false, localPath, separator);
                    if (!startsWithSeparator) {
                        Logger3.debug("RemoteFileHandler", "loadFile(): copying special folder");

                        // Split the path at "/"
                        Pattern slashPattern = Pattern.compile("/");
                        slashPattern.getClass();
                        localPath.getClass();

                        StringUtils3.checkSplitLimit(0);
                        Matcher slashMatcher = slashPattern.matcher(localPath);
                        if (slashMatcher.find()) {
                            ArrayList stringList = new ArrayList(10);
                            int prevIndex = 0;
                            do {
                                CharSequence subSequence = localPath.subSequence(prevIndex, slashMatcher.start());
                                stringList.add(subSequence.toString());
                                prevIndex = slashMatcher.end();
                            } while (slashMatcher.find());
                            stringList.add(localPath.subSequence(prevIndex, localPath.length()).toString());
                            pathComponents = stringList;
                        } else {
                            pathComponents = kotlin.collections.CollectionsKt.listOf(localPath.toString());
                        }

                        if (pathComponents.isEmpty()) {
                            Logger3.error("RemoteFileHandler", "loadFile(): can't parse selected file!");
                            return;
                        }

                        // Split the path again at its last component
                        String lastComponent = (String) pathComponents.get(pathComponents.size() - 1);
                        String quotedPattern = Pattern.quote(lastComponent);
                        quotedPattern.getClass();
                        Pattern lastPartPattern = Pattern.compile(quotedPattern);
                        lastPartPattern.getClass();

                        StringUtils3.checkSplitLimit(0);
                        Matcher lastMatcher = lastPartPattern.matcher(localPath);
                        if (lastMatcher.find()) {
                            ArrayList stringList = new ArrayList(10);
                            int prevIndex = 0;
                            do {
                                CharSequence subSequence = localPath.subSequence(prevIndex, lastMatcher.start());
                                stringList.add(subSequence.toString());
                                prevIndex = lastMatcher.end();
                            } while (lastMatcher.find());
                            stringList.add(localPath.subSequence(prevIndex, localPath.length()).toString());
                            pathComponents = stringList;
                        } else {
                            pathComponents = kotlin.collections.CollectionsKt.listOf(localPath.toString());
                        }

                        remoteRootDir = (String) pathComponents.get(0);
                    } else {
                        Iterable parts = StringUtils3.split(fileEntry.path, new String[]{File.separator}, 6);
                        ArrayList nonBlankParts = new ArrayList();
                        for (Object part : parts) {
                            if (!StringUtils3.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        remoteRootDir = (String) nonBlankParts.get(0);
                        pathComponents = nonBlankParts;
                    }

                    int componentCount = pathComponents.size();
                    for (int componentIndex = 1; componentIndex < componentCount; ++componentIndex) {
                        remoteRootDir = remoteRootDir + File.separator + pathComponents.get(componentIndex);
                    }

                    List existingList = (List) entryList.get(remoteRootDir);
                    List parsedFileList = null;
                    if (existingList != null) {
                        parsedFileList = new ArrayList(existingList);
                    }
                    if (parsedFileList == null) {
                        parsedFileList = new ArrayList();
                    }

                    localPath.getClass();
                    File localFile = new File(localPath);
                    if (!localFile.exists()) {
                        Logger3.instance.warn("LocalFileUtils", "Trying to list non-existent file");
                    } else {
                        parsedFileList.add(new FileEntry(localFile));
                        if (localFile.isDirectory()) {
                            ArrayList pendingDirectories = new ArrayList();
                            pendingDirectories.add(localFile);

                            while (!pendingDirectories.isEmpty()) {
                                File[] children = ((File) pendingDirectories.remove(0)).listFiles();
                                if (children != null) {
                                    for (File child : children) {
                                        if (!child.isHidden()) {
                                            if (child.isDirectory()) {
                                                pendingDirectories.add(child);
                                            }
                                            parsedFileList.add(new FileEntry(child));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    entryList.put(remoteRootDir, parsedFileList);
                }

                SessionManager socketSession = (SessionManager) this.sessionHolder;
                RemoteSessionBase transport = socketSession.transport;
                FileTransferSession fileTransferSession = transport instanceof FileTransferSession ? (FileTransferSession) transport : null;

                boolean isSessionActive = socketSession.sessionRunning.get();
                if (!isSessionActive || fileTransferSession == null || entryList.isEmpty()) {
                    Logger3.error("RemoteFileHandler", "startUpload(): can't upload file - no session running");
                    return;
                }

                String remoteBaseWithSlash = internalOrExternalRel.concat((String) this.options.separator);
                if (fileTransferSession.transferDirection != null) {
                    Logger3.error("SessionFiletransfer", "startUpload: cannot start upload - other operation is running");
                    cb.handleEvent(OperationResult.Error, (FileTransferMessageType)null, (PopupRequest)null);
                    return;
                }

                fileTransferSession.remoteBasePath = remoteBaseWithSlash;
                fileTransferSession.pendingFiles = entryList;
                fileTransferSession.fileListener = cb;
                fileTransferSession.transferDirection = TransferDirection.Upload;

                // Total byte size and number of files
                long[] totals = new long[2];
                long totalLen = 0L;
                long countFiles = 0L;

                Iterator valuesIterator = entryList.values().iterator();
                while(valuesIterator.hasNext()) {
                    List list = (List)valuesIterator.next();
                    Iterator listIterator = list.iterator();

                    while(listIterator.hasNext()) {
                        FileEntry entry = (FileEntry)listIterator.next();
                        totalLen += (new File(entry.path)).length();
                        if (entry.type == EntryType.File) {
                            ++countFiles;
                        }
                    }
                }

                totals[0] = totalLen;
                totals[1] = countFiles;

                PopupRequest filetransferOverlayRequest = new PopupRequest();
                filetransferOverlayRequest.totalBytes = (long)totals[0];
                filetransferOverlayRequest.fileCount = (int)totals[1];
                fileTransferSession.currentTransfer = filetransferOverlayRequest;

                FileTransferMessageType pushTransferKind = FileTransferMessageType.RequestIncomingTransfer;
                pushTransferKind.getClass();
                Command fileOpCommand = new Command(CommandType2.TVCommand, pushTransferKind.code);
                fileOpCommand.setValue(CommandField.SessionId, 1001);
                fileOpCommand.setStream(KnownStreams.DefaultStream_File);
                fileOpCommand.setString(CommandField.ServerPath, remoteBaseWithSlash);

                Collection pathsWrapper = entryList.values();
                String fileList;
                if (pathsWrapper == null) {
                    fileList = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    Iterator groupIterator = pathsWrapper.iterator();
                    while(groupIterator.hasNext()) {
                        Iterable group = (Iterable)groupIterator.next();
                        Iterator groupEntries = group.iterator();
                        while(groupEntries.hasNext()) {
                            FileEntry entry = (FileEntry)groupEntries.next();
                            builder.append(entry.path + "\u0001\u0001");
                        }
                    }

                    if (builder.length() > 0) {
                        builder.append("CW\u0003\u0001\u0002\u0003");
                    }

                    fileList = builder.toString();
                }

                fileOpCommand.setString(CommandField.ListOfFiles, fileList);
                fileTransferSession.send(fileOpCommand, false);
                cb.handleEvent(OperationResult.Ok, FileTransferMessageType.RequestIncomingTransfer, fileTransferSession.currentTransfer);
            }
        }
    }

    @Override
    public final void remove(String directory) {
        directory.getClass();
        this.currentDirectory = directory;
    }
}
