/*
 * Runs the client side of a remote file-transfer session: it checks the partner's version,
 * exchanges client info, answers echo and access-control commands, requests directory listings,
 * and drives both downloads and uploads over the file stream. processCommand is the single entry
 * point for incoming commands. It offers each one first to the download handler, then to the
 * upload handler, and only then to the generic session replies, so transferDirection decides which
 * handler claims a transfer message. Uploads work as a pull loop: uploadNextFile2 announces the
 * head of the pendingFiles queue, and each reply from the remote makes uploadFileChunk2 send the
 * next 81920-byte chunk until the file ends. Progress lives in the shared currentTransfer record
 * and is reported through transferListener for downloads and fileListener for uploads. A
 * file-exists error blocks the command thread on dialogLock until a dialog answer is signalled.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.Toast;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import io.sentry.instrumentation.file.SentryFileInputStream;

/**
 * Implements CommandListener so that processCommand receives incoming commands. It relies on the
 * base controller for send, session, dispatcher, participantManager and sessionInfo.
 */
public final class FileTransferSession extends SessionController implements CommandListener {

    /**
     * Null while no transfer runs. Download or Upload decides whether handleDownloadCommand or
     * handleUploadCommand accepts file-stream messages; the end-of-transfer paths set it back to
     * null.
     */
    public TransferDirection transferDirection;

    /**
     * Key in pendingFiles of the directory whose head entry is being uploaded. The skip, finish
     * and read-failure paths remove index 0 of the list stored under this key.
     */
    public String currentDirectory;
    /**
     * Upload queue that maps a local directory to a List of FileEntry. Because it is a
     * LinkedHashMap, uploadNextFile2 takes the earliest inserted directory first. A file stays at
     * the head of its list until it is finished, skipped or fails to read.
     */
    public HashMap pendingFiles;
    /**
     * Label for the partner, set in handleSessionInfo. It starts empty and keeps its previous
     * value when the partner's id is not valid.
     */
    public String remoteName;
    /**
     * The shared path style captured at construction. Its osType decides whether incoming download
     * paths have their backslashes turned into slashes.
     */
    public final RemotePathStyle pathStyle;
    /**
     * Remote folder put in front of each relative path during upload. It is joined by plain
     * concatenation, so no separator is added between the two parts.
     */
    public String remoteBasePath;
    /**
     * Upload callback. It receives NewFile, FileChunk, PublishNewDirectory and end events, and is
     * cleared by endTransfer.
     */
    public TransferCallback fileListener;
    /**
     * Entry picked by uploadNextFile2. uploadFileChunk2 and the resume path open fileStream from
     * its path when no stream is open yet.
     */
    public FileEntry activeFile;
    /**
     * Number sent with NewFile and FileChunk during upload. It is reset to 0 when the remote asks
     * for the files and incremented before each file, so the first file is numbered 1.
     */
    public int fileNumber;
    /**
     * Count of chunks already handled for the current file. It is reset when a new file starts,
     * and chunk offsets are derived from it in multiples of 81920 bytes.
     */
    public int chunkIndex;
    /**
     * Exponent for log throttling: a chunk is logged only when packetCount reaches 2 to this
     * power.
     */
    public int chunkLogInterval;
    /**
     * Chunks seen since the current file started. Together with chunkLogInterval it limits logging
     * to chunks 1, 2, 4, 8 and so on.
     */
    public int packetCount;
    /**
     * Open reader for the file being uploaded. It is opened lazily and closed by uploadNextFile2
     * and endTransfer.
     */
    public FileInputStream fileStream;
    /**
     * Number of bytes the remote already holds when a resumed upload starts. It is added to every
     * offset reported for that file.
     */
    public long resumeOffset;
    public final Resources resources;
    public final EventHub eventHub;
    /**
     * Download callback. Its TransferResult answers to NewFile, FileChunk, recursion-status and
     * new-directory events decide whether the transfer goes on.
     */
    public TransferCallback transferListener;
    /**
     * Progress record shared with both callbacks. It holds the file number, path, size, offset,
     * chunk data and cumulative progress, and is null between transfers.
     */
    public PopupRequest currentTransfer;
    /**
     * Guards requestSession so that RequestSession is sent once until an EndSession or a denial
     * resets it.
     */
    public boolean sessionRequested;
    public final AppContextHolder deviceInfo;
    /**
     * Lock paired with dialogCondition. The command thread waits on it while the file-exists
     * dialog is open.
     */
    public final ReentrantLock dialogLock;
    public final Condition dialogCondition;
    /**
     * Receiver of the next directory listing. It is cleared after a successful listing or when the
     * session ends.
     */
    public RemoteFileListing resultCallback;
    public final ConditionSignaler positiveListener;
    public final ConditionSignaler neutralListener;
    public final ConditionSignaler negativeListener;
    /**
     * Answer to the file-exists dialog, read after the wait on dialogCondition ends. It is set to
     * 4 on interrupt, a value the answer switch does not handle.
     */
    public byte dialogResult;
    /**
     * Dialog waiting to be shown on the main thread. It is also the dialog dismissed if the wait
     * is interrupted.
     */
    public TvDialogFragment pendingDialog;

    public FileTransferSession(SessionController3 sessionController,
            ComputerConnector computerConnector,
            EventHub eventHub,
            SharedPreferences prefs,
            Settings settings,
            ComputerAlertsController computerAlertsController,
            AppContextHolder deviceInfo,
            Context application) {
        super(sessionController,
                ConnectionMode.Filetransfer,
                computerConnector,
                prefs,
                settings,
                computerAlertsController,
                eventHub);
        this.deviceInfo = deviceInfo;
        this.dialogLock = new ReentrantLock();
        this.dialogCondition = this.dialogLock.newCondition();
        this.eventHub = eventHub;
        pendingFiles = new LinkedHashMap();
        remoteName = "";
        // The path style is a process-wide singleton. If none exists yet it is built with empty
        // strings and Windows settings; handleDirectoryListing can later switch that same instance
        // to Mac.
        RemotePathStyle style = RemotePathStyle.instance;
        if (style == null) {
            style = new RemotePathStyle();
            style.separator = "";
            style.separatorRegex = "";
            style.driveSplitRegex = "";
            style.driveRootSuffix = "";
            style.parentPrefix = "";
            style.networkRoot = "";
            OsType osType = OsType.Windows;
            style.applyOsType(osType);
            style.osType = osType;
            RemotePathStyle.instance = style;
        }
        this.pathStyle = style;
        this.resources = application.getResources();
        // Each button of the file-exists dialog gets its own signaler, told apart by the codes 0,
        // 1 and 2.
        this.positiveListener = new ConditionSignaler(this, (byte) 0);
        this.neutralListener = new ConditionSignaler(this, (byte) 1);
        this.negativeListener = new ConditionSignaler(this, (byte) 2);
    }

    /**
     * Cancels the whole upload. It sends Abort with SkipAllFiles set, empties the queue, and then
     * finishes through endTransfer.
     */
    public final void abortSkipAll() {
        byte msgId = FileTransferMessageType.Abort.code;
        Command command = new Command(CommandType2.TVCommand, msgId);
        command.setValue(CommandField.SessionId, 1001);
        command.setStream(KnownStreams.DefaultStream_File);
        command.setFlag(CommandField.SkipAllFiles, (byte) 1);
        send(command, false);
        // Clearing the queue before endTransfer means that no later uploadNextFile2 call can pick
        // up a leftover entry.
        pendingFiles.clear();
        endTransfer();
    }

    /**
     * Skips only the current file. It sends Abort without SkipAllFiles, marks the file's progress
     * as complete, drops it from the queue and moves on to the next file.
     */
    public final void skipCurrentFile() {
        byte msgId = FileTransferMessageType.Abort.code;
        Command command = new Command(CommandType2.TVCommand, msgId);
        command.setValue(CommandField.SessionId, 1001);
        command.setStream(KnownStreams.DefaultStream_File);
        command.setFlag(CommandField.SkipAllFiles, (byte) 0);
        send(command, false);
        if (this.currentTransfer != null) {
            // Advances progress as if the whole file had been sent. For example, progressBase 1000
            // and totalSize 500 give a progress of 1500.
            this.currentTransfer.progress =
                    this.currentTransfer.totalSize + this.currentTransfer.progressBase;
        }

        // Removes the skipped entry from the head of its directory list, so the following
        // uploadNextFile2 call picks the next entry instead of the same one.
        List files = (List) this.pendingFiles.get(this.currentDirectory);
        if (files != null) {
            files.remove(0);
        }

        this.uploadNextFile2();
    }

    /**
     * Whatever state is passed in, the connection is treated as closed: a partner-closed event is
     * posted and the owning session is destroyed.
     */
    @Override
    public final void onConnectionStateChanged(ClientConnectionState info) {
        Logger3.log("SessionFiletransfer", "Connection was closed.");
        EventHub.post(this.eventHub, EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER);
        this.session.destroy();
    }

    /**
     * Sends this device's info on the misc stream: app id, device and account names, version,
     * operating system, the statistics flag and the serialized own participant identifier.
     * handleSessionInfo calls it after accepting the partner's info.
     */
    public final void sendClientInfo() {
        Settings settings = Settings.instance.getSettings();
        Command command =
                BCommandFactory.createStreamSession(
                        KnownStreams.DefaultStream_Misc,
                        CommandType.TVCmdInfo,
                        KnownStreams.DefaultStream_Misc);
        command.setAppId(Settings.getAppId());
        String name = this.deviceInfo.getDeviceName();
        command.setString(SessionPropertyKey.DeviceDisplayName, name);
        command.setString(SessionPropertyKey.AccountDisplayName, AppContextHolder.getAccountName());
        command.setString(SessionPropertyKey.Version, ComposeHelper.traceName);
        command.setValue(SessionPropertyKey.OperatingSystem, settings.operatingSystem);
        // The boolean is sent as a flag byte, 1 for true and 0 for false.
        byte sendStatistics = (byte) (this.sessionInfo.sendStatistics ? 1 : 0);
        command.setFlag(SessionPropertyKey.SendStatistics, sendStatistics);
        ParticipantIdentifier identifier = this.participantManager.getOwnIdentifier();
        byte[] serialized = ParticipantIdentifier.Serialize(identifier);
        command.setBytes(SessionPropertyKey.ParticipantIdentifier, serialized);
        Logger3.log("SessionFiletransfer", "*** own ParticipantIdentifier: " + identifier);
        this.send(command, false);
    }

    @Override
    public final synchronized void processCommand(Command command) {
        CommandType type = command.getType();
        if (type == CommandType.TVCmdInfo) {
            this.handleSessionInfo(command);
        } else {
            if (type == CommandType.TVCmdEcho) {
                // Echo requests are answered only when they carry a valid packet number, and the
                // reply returns that same number on the misc stream.
                IntegerProperty packetNumber = command.getInt(PacketType.PacketNr);
                if (packetNumber.isValid()) {
                    Command reply = new Command(CommandType.TVCmdEcho);
                    reply.setStream(KnownStreams.DefaultStream_Misc);
                    reply.setValue(PacketType.PacketNr, packetNumber.value);
                    send(reply, false);
                }
            } else if (type == CommandType.TVCmdPermission) {
                Logger3.log("SessionFiletransfer", "received TVCmd_Permission");
            } else if (type == CommandType.TVCmdSendAccessControl) {
                this.handleAccessControl(command);
            } else if (type == CommandType.TVCmdWindowsSessionInfo) {
                // Windows session info is the trigger that marks the connection as established and
                // sends the file-session request.
                this.requestSession();
            } else if (!this.handleDownloadCommand(command)) {
                if (!this.handleUploadCommand(command)) {
                    byte code = command.commandId;
                    FileTransferMessageType messageType =
                            (FileTransferMessageType) FileTransferMessageType.descriptor.fromCode(code);
                    // The cases are message-type ordinals: 2 and 18 are session replies, 3 is a
                    // directory listing, 16 an error reply and 17 an abort from the partner.
                    switch (messageType.ordinal()) {
                        case 2:
                        case 18:
                            this.handleSessionReply(command);
                            break;
                        case 3:
                            this.handleDirectoryListing(command);
                            break;
                        case 16:
                            this.handleErrorReply(command);
                            break;
                        case 17: {
                            // Without an application context the abort toast cannot be shown, so
                            // only a warning is logged.
                            Context context = AppHelper.appContext;
                            if (context != null) {
                                String message = context.getString(R.string.tv_filetransfer_session_abort);
                                // ToastRunnable kind 2 (R8-merged) as a lambda: the message as a long toast (duration 1).
                                TaskExecutor.MAIN.execute(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
                                break;
                            }
                            Logger3.warn(
                                    "TVNotificationManager",
                                    "message: could not show toast. No context available");
                            break;
                        }
                        default:
                            Logger3.INSTANCE.write(
                                    "SessionFiletransfer", "unexpected TVCommand" + type);
                    }
                }
            }
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        SessionEndReason reason = SessionEndReason.ByUser;
        this.session.onSessionEnded(this, reason);
    }

    public final boolean isFileTransferEnabled() {
        return true;
    }

    /**
     * Checks the partner's version and rejects any major version below 7. It then chooses a
     * display name for the partner and answers with sendClientInfo. A null or empty version skips
     * the check altogether.
     */
    public final void handleSessionInfo(Command command) {
        String version = (String) command.getString(SessionPropertyKey.Version).value;
        if (version != null && version.length() != 0) {
            // The version is split on literal dots. For example, "15.2.1" gives ["15", "2", "1"],
            // and a version with no dot stays a single part.
            Pattern pattern = Pattern.compile("\\.");
            int majorVersion = 0;
            StringUtils3.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(version);
            Collection parts;
            if (!matcher.find()) {
                parts = Collections.singletonList(version.toString());
            } else {
                ArrayList list = new ArrayList<>(10);
                int start = 0;
                do {
                    list.add(version.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                list.add(version.subSequence(start, version.length()).toString());
                parts = list;
            }
            String[] versionParts = (String[]) parts.toArray(new String[0]);
            String majorString;
            if (versionParts.length == 0) {
                Logger3.warn(
                        "SessionFiletransfer",
                        "processCommand(): error getting MajorVersion out of String");
                majorString = "0";
            } else {
                majorString = versionParts[0];
            }
            try {
                // For "15.2.1" the major version is 15 and the session goes on. For "abc" parsing
                // fails, majorVersion stays 0 and the session is refused.
                majorVersion = Integer.parseInt(majorString);
            } catch (NumberFormatException e) {
                Logger3.warn("SessionFiletransfer", "processCommand(): major version could not be parsed");
            }
            if (majorVersion < 7) {
                // On refusal, negotiation fails and a toast naming the minimum version 7 is shown.
                // Returning here means no client info is sent back.
                this.session.onNegotiateFailed();
                Logger3.log(
                        "SessionFiletransfer",
                        "processCommand(): version not supported");
                Object[] formatArgs = {7};
                String message = this.resources.getString(
                        R.string.tv_connectFailedVersion,
                        formatArgs);
                Context context = AppHelper.appContext;
                if (context != null) {
                    AppHelper.showToast(context, message);
                } else {
                    Logger3.warn(
                            "TVNotificationManager",
                            "message: could not show toast. No context available");
                }
                return;
            }
        }

        DyngateID id = command.getDyngateID();
        if (id.IsValid()) {
            // Name priority: a non-empty display name from the partner list, then the account
            // name, then the device name, and finally the id's text. For example, with no listed
            // name, no account and device "Laptop", remoteName becomes "Laptop".
            String name = PartnerListNames.fallbackHandler.getDisplayName(id);
            if (name.length() != 0) {
                this.remoteName = name;
            } else {
                name = (String) command.getString(SessionPropertyKey.DeviceDisplayName).value;
                String account = (String) command.getString(SessionPropertyKey.AccountDisplayName).value;
                if (account != null && account.length() > 0) {
                    this.remoteName = account;
                } else {
                    if (name != null && name.length() > 0) {
                        this.remoteName = name;
                    } else {
                        this.remoteName = id.toString();
                    }
                }
            }
        }
        this.sendClientInfo();
    }

    /**
     * Tells the remote to end the file session, with message value 2, and reports the end as
     * ByUser without waiting for a reply.
     */
    public final void endSession() {
        byte msgId = FileTransferMessageType.EndSession.code;
        Command command = new Command(CommandType2.TVCommand, msgId);
        command.setValue(CommandField.SessionId, 1001);
        command.setStream(KnownStreams.DefaultStream_File);
        command.setValue(CommandField.Message, 2);
        this.send(command, false);
        this.session.onSessionEnded(this, SessionEndReason.ByUser);
    }

    /**
     * Handles the file-stream messages of a running download. It returns true when a message was
     * consumed, even if nothing was sent back. Ordinals 16 and 17 are refused here so that the
     * generic error and abort handling in processCommand still runs.
     */
    public final boolean handleDownloadCommand(Command command) {
        if (this.transferDirection != TransferDirection.Download) {
            return false;
        }
        byte code = command.commandId;
        FileTransferMessageType type =
                (FileTransferMessageType) FileTransferMessageType.descriptor.fromCode(code);
        int ordinal = type.ordinal();
        if (ordinal == 16 || ordinal == 17) {
            return false;
        }
        switch (ordinal) {
            // Start of a download: a fresh progress record is created and handed to the listener.
            case 6: {
                Logger3.log(
                        "SessionFiletransfer",
                        "processDownloadFileTransferCommands(): ReplyBeginFileTransfer");
                PopupRequest entry = currentTransfer = new PopupRequest();
                TransferCallback listener = this.transferListener;
                if (listener != null) {
                    listener.handleEvent(
                            OperationResult.Ok, FileTransferMessageType.ReplyBeginFileTransfer, entry);
                }
                break;
            }
            // The remote announces the next file. The progress record gets its number, path and
            // size, and the listener's answer picks the reply: action 3 accepts, action 1 skips,
            // and anything else sends no reply.
            case 7: {
                Logger3.log(
                        "SessionFiletransfer",
                        "processDownloadFileTransferCommands(): RequestNewFile");
                // reset the counters that limit chunk logging to powers of two
                chunkLogInterval = 0;
                packetCount = 0;
                String path = (String) command.getString(CommandField.FilePath).value;
                if (path == null) {
                    path = "";
                }
                long size = command.getLong(CommandField.Size).value;
                int fileNum = command.getInt(CommandField.FileNumber).value;
                // Against a Mac remote, backslashes become slashes. For example, "dir\a.txt"
                // becomes "dir/a.txt".
                if ((OsType) this.pathStyle.osType == OsType.Mac) {
                    path = kotlin.text.StringsKt.replace(path, "\\", "/", false);
                }

                PopupRequest entry = this.currentTransfer;
                if (entry != null) {
                    entry.number = fileNum;
                    // Bytes already counted for earlier files become the base for this file, so
                    // the skip path can set progress to progressBase + totalSize.
                    entry.progressBase = entry.progress;
                    entry.path = path;
                    //totalSize equals length of file to write
                    entry.totalSize = size;
                    entry.offset = 0L;
                }

                chunkIndex = 0;
                TransferCallback listener = this.transferListener;
                TransferResult result;
                if (listener != null) {
                    result = listener.handleEvent(OperationResult.Ok, FileTransferMessageType.NewFile, entry);
                } else {
                    result = null;
                }
                int action;
                if (result == null) {
                    action = -1;
                } else {
                    // The listener's TransferResult is mapped to a small action number through
                    // JkMessageSwitchMap; a null result or a missing listener gives -1.
                    action = JkMessageSwitchMap.ordinalMap[result.ordinal()];
                }
                if (action != 1) {
                    if (action != 3) {
                        break;
                    }
                    PopupRequest current = this.currentTransfer;
                    if (current != null) {
                        Command reply = new Command(CommandType2.TVCommand, FileTransferMessageType.NewFile.code);
                        reply.setValue(CommandField.SessionId, 1001);
                        reply.setStream(KnownStreams.DefaultStream_File);
                        reply.setLong(CommandField.Offset, current.offset);
                        // The offset was reset to 0 above, so a positive value means the listener
                        // asked to continue an existing partial file.
                        long offset = current.offset;
                        //nonzero offset aka resume transfer
                        if (offset > 0L) {
                            reply.setValue(CommandField.ResumeType, 3);
                            // On resume the bytes already present locally count as transferred,
                            // and the reply carries ResumeType 3 and a CRC32 of the existing local
                            // file.
                            current.progress += current.offset;
                            try {
                                String filePath = current.path;
                                // The CRC covers the whole local file, read in 16384-byte blocks
                                // until read returns -1.
                                try (InputStream stream = new BufferedInputStream(
                                        SentryFileInputStream.Factory.create(new FileInputStream(filePath), filePath))) {
                                    CRC32 crc = new CRC32();
                                    byte[] buffer = new byte[16384];
                                    while (true) {
                                        int read = stream.read(buffer);
                                        if (read == -1) {
                                            stream.close();
                                            reply.setValue(CommandField.CRC, (int) crc.getValue());
                                            break;
                                        }
                                        crc.update(buffer, 0, read);
                                    }
                                }
                            } catch (IOException e) {
                                StringUtils2.concatAndLog(
                                        "Failed to calculate checksum: ",
                                        e.getMessage(),
                                        "SessionFiletransfer");
                                // If the local file cannot be read, CRC 0 is sent in place of a
                                // checksum.
                                reply.setValue(CommandField.CRC, 0);
                            }
                        } else {
                            reply.setValue(CommandField.ResumeType, 1);
                        }
                        this.send(reply, false);
                        return true;
                    }
                    break;
                }
                // Skipping a file: its progress is marked complete, and Abort is sent without
                // SkipAllFiles, so only this file is dropped.
                PopupRequest current = this.currentTransfer;
                if (current != null) {
                    current.progress = current.totalSize + current.progressBase;
                }
                Command abort = new Command(CommandType2.TVCommand, FileTransferMessageType.Abort.code);
                abort.setValue(CommandField.SessionId, 1001);
                abort.setStream(KnownStreams.DefaultStream_File);
                abort.setFlag(CommandField.SkipAllFiles, (byte) 0);
                this.send(abort, false);
                return true;
            }
            case 8: {
                //increment progress counter based on logarithmic time scale to limit log prints
                packetCount++;
                if ((int) Math.pow(2.0D, chunkLogInterval) == packetCount) {
                    chunkLogInterval++;
                    Logger3.log("SessionFiletransfer", "processDownloadFileTransferCommands(): PublishFileChunk");
                }
                int fileNum = command.getInt(CommandField.FileNumber).value;
                byte[] data = (byte[]) command.getBytes(CommandField.Data).value;
                if (data == null) {
                    data = new byte[0];
                }
                PopupRequest entry = this.currentTransfer;
                if (entry != null) {
                    entry.number = fileNum;
                    // RevertItem rewinds the file: the offset goes back to 0 and the progress back
                    // to its value before this file.
                    if (command.getBoolean(CommandField.RevertItem).value) {
                        entry.offset = 0L;
                        entry.progress = entry.progressBase;
                    } else {
                        // The offset is taken from the chunk count, assuming 81920 bytes per
                        // chunk. For example, the third chunk (chunkIndex 2) gives 245760.
                        entry.offset = (chunkIndex + 1) * 81920L;
                        entry.progress += (long) data.length;
                    }
                    entry.chunkData = data;
                }

                chunkIndex++;
                TransferCallback listener = this.transferListener;
                TransferResult result;
                if (listener != null) {
                    result = listener.handleEvent(
                            OperationResult.Ok,
                            FileTransferMessageType.FileChunk,
                            this.currentTransfer);
                } else {
                    result = null;
                }
                int action;
                if (result == null) {
                    action = -1;
                } else {
                    action = JkMessageSwitchMap.ordinalMap[result.ordinal()];
                }
                // Action 3 acknowledges the chunk with its file number, which lets the remote send
                // the next chunk. Action 1 is treated as a write failure.
                if (action != 1) {
                    if (action != 3) {
                        break;
                    }
                    Command reply = new Command(CommandType2.TVCommand, FileTransferMessageType.FileChunk.code);
                    reply.setValue(CommandField.SessionId, 1001);
                    reply.setStream(KnownStreams.DefaultStream_File);
                    reply.setValue(CommandField.FileNumber, fileNum);
                    this.send(reply, false);
                    return true;
                }
                // After a write failure, error type 11 is sent first, followed by an Abort with
                // SkipAllFiles, so the remaining files are dropped too.
                Command error = new Command(CommandType2.TVCommand, FileTransferMessageType.Error.code);
                error.setValue(CommandField.SessionId, 1001);
                KnownStreams fileStreamId = KnownStreams.DefaultStream_File;
                error.setStream(fileStreamId);
                error.setValue(CommandField.ErrorType, 11);
                this.send(error, false);
                Logger3.warn("SessionFiletransfer", "processDownloadFileTransferCommands(): writing file failed!");
                Command abort = new Command(CommandType2.TVCommand, FileTransferMessageType.Abort.code);
                abort.setValue(CommandField.SessionId, 1001);
                abort.setStream(fileStreamId);
                abort.setFlag(CommandField.SkipAllFiles, (byte) 1);
                this.send(abort, false);
                return true;
            }
            case 9: {
                // The remote reports how many files and bytes the download contains; progress
                // starts again from 0 against these totals.
                Logger3.log("SessionFiletransfer", "processDownloadFileTransferCommands(): ReplyFileRecursionStatus");
                int fileCount = command.getInt(CommandField.NumberOfFiles).value;
                long totalBytes = command.getLong(CommandField.NumberOfBytes).value;
                PopupRequest entry = this.currentTransfer;
                if (entry != null) {
                    entry.fileCount = fileCount;
                    entry.totalBytes = totalBytes;
                    entry.progress = 0L;
                }

                TransferResult result = null;
                TransferCallback listener = this.transferListener;
                if (listener != null) {
                    result = listener.handleEvent(
                            OperationResult.Ok,
                            FileTransferMessageType.ReplyFileRecursionStatus,
                            entry);
                }
                // If the listener maps to action 1, error type 11 is sent but no abort follows.
                if ((result == null ? -1 : JkMessageSwitchMap.ordinalMap[result.ordinal()]) != 1) {
                    break;
                }
                Command error = new Command(CommandType2.TVCommand, FileTransferMessageType.Error.code);
                error.setValue(CommandField.SessionId, 1001);
                error.setStream(KnownStreams.DefaultStream_File);
                error.setValue(CommandField.ErrorType, 11);
                this.send(error, false);
                return true;
            }
            case 10: {
                Logger3.log(
                        "SessionFiletransfer",
                        "processDownloadFileTransferCommands(): PublishNewDirectory");
                // A new directory is announced. If the listener maps to action 1, error type 12 is
                // sent, followed by an Abort of all files.
                String directory = (String) command.getString(CommandField.Directory).value;
                PopupRequest entry = this.currentTransfer;
                if (entry != null) {
                    entry.path = directory;
                }

                TransferResult result = null;
                TransferCallback listener = this.transferListener;
                if (listener != null) {
                    result = listener.handleEvent(
                            OperationResult.Ok,
                            FileTransferMessageType.PublishNewDirectory,
                            entry);
                }
                if ((result == null ? -1 : JkMessageSwitchMap.ordinalMap[result.ordinal()]) != 1) {
                    break;
                }
                Command error = new Command(CommandType2.TVCommand, FileTransferMessageType.Error.code);
                error.setValue(CommandField.SessionId, 1001);
                KnownStreams fileStreamId = KnownStreams.DefaultStream_File;
                error.setStream(fileStreamId);
                error.setValue(CommandField.ErrorType, 12);
                this.send(error, false);
                Command abort = new Command(CommandType2.TVCommand, FileTransferMessageType.Abort.code);
                abort.setValue(CommandField.SessionId, 1001);
                abort.setStream(fileStreamId);
                abort.setFlag(CommandField.SkipAllFiles, (byte) 1);
                this.send(abort, false);
                return true;
            }
            case 11: {
                Logger3.log("SessionFiletransfer", "processDownloadFileTransferCommands(): ReplyEndFileTransfer");
                TransferCallback listener = this.transferListener;
                if (listener != null) {
                    // The listener sees the final progress record before the download state is
                    // cleared.
                    listener.handleEvent(OperationResult.Ok, FileTransferMessageType.ReplyEndFileTransfer, this.currentTransfer);
                }

                // All download state is cleared and a download-completed event is posted.
                this.currentTransfer = null;
                this.transferDirection = null;
                this.transferListener = null;
                EventHub.post(this.eventHub, EventType.EVENT_FILETRANSFER_DOWNLOAD_COMPLETED);
                return true;
            }
            default:
                Logger3.warn(
                        "SessionFiletransfer",
                        "processDownloadFileTransferCommands(): Default ID: " + (int) command.commandId);
                return false;
        }
        // Cases that break out of the switch still report the command as consumed.
        return true;
    }

    /**
     * Handles the file-stream messages of a running upload. It returns true when a message was
     * consumed. Error types it does not handle return false, so processCommand then passes them to
     * handleErrorReply.
     */
    public final boolean handleUploadCommand(Command command) {
        if (this.transferDirection != TransferDirection.Upload) {
            return false;
        }
        byte code = command.commandId;
        FileTransferMessageType type =
                (FileTransferMessageType) FileTransferMessageType.descriptor.fromCode(code);
        switch (type.ordinal()) {
            // The remote asks for the files. Numbering restarts, ReplyBeginFileTransfer is sent,
            // and the first queued entry is announced.
            case 4: {
                this.fileNumber = 0;
                Logger3.log(
                        "SessionFiletransfer",
                        "processUploadFileTransferCommands(): requestFiles");
                Command reply = new Command(CommandType2.TVCommand, FileTransferMessageType.ReplyBeginFileTransfer.code);
                reply.setValue(CommandField.SessionId, 1001);
                reply.setStream(KnownStreams.DefaultStream_File);
                this.send(reply, false);
                this.uploadNextFile2();
                break;
            }
            // The remote accepted a NewFile. A positive offset means it already holds that many
            // bytes, so the local stream is moved past them before the first chunk is sent.
            case 7: {
                Logger3.log(
                        "SessionFiletransfer",
                        "processUploadFileTransferCommands(): replyNewFile");
                this.resumeOffset = 0L;
                long offset = command.getLong(CommandField.Offset).value;
                if (offset > 0L) {
                    FileInputStream stream = this.fileStream;
                    FileEntry file = this.activeFile;
                    if (stream == null) {
                        if (file == null) {
                            Logger3.warn(
                                    "SessionFiletransfer",
                                    "uploadResumeFileInit(): Active file is null");
                            this.skipCurrentFile();
                            break;
                        }

                        String path = file.path;
                        // If the local file is shorter than the offset the remote holds, resuming
                        // is impossible and the file is skipped.
                        if (new File(path).length() < offset) {
                            this.skipCurrentFile();
                            break;
                        }

                        try {
                            stream = SentryFileInputStream.Factory.create(new FileInputStream(path), path);
                            this.fileStream = stream;
                        } catch (FileNotFoundException e) {
                            Logger3.warn(
                                    "SessionFiletransfer",
                                    "uploadResumeFileInit(): File not found");
                            this.skipCurrentFile();
                            break;
                        }
                    }

                    try {
                        // Skipping advances the stream past the bytes the remote already has. For
                        // example, an offset of 81920 makes the first chunk start at the second
                        // 81920-byte block.
                        stream.skip(offset);
                    } catch (IOException e) {
                        Logger3.warn(
                                "SessionFiletransfer",
                                "uploadResumeFileInit(): Skipping failed.");
                        this.skipCurrentFile();
                        break;
                    }

                    // Recording the offset makes later progress offsets start from the resumed
                    // position and not from 0.
                    this.resumeOffset = offset;
                }

                this.chunkLogInterval = 0;
                this.packetCount = 0;
                // Counters are reset before the first chunk so that chunk logging starts again at
                // 1 for this file.
                this.uploadFileChunk2();
                break;
            }
            // Each acknowledged chunk triggers exactly one more, so a single chunk is in flight at
            // a time.
            case 8:
                ++this.packetCount;
                if ((int) Math.pow(2.0, (double) this.chunkLogInterval) == this.packetCount) {
                    this.chunkLogInterval++;
                    Logger3.log("SessionFiletransfer", "processUploadFileTransferCommands(): receivedFilePackage");
                }

                this.uploadFileChunk2();
                break;
            case 11:
                Logger3.log("SessionFiletransfer", "processUploadFileTransferCommands(): replyEndFiletransfer");
                // The remote confirmed the end; endTransfer clears the upload state.
                this.endTransfer();
                break;
            case 16: {
                boolean handled = false;
                int errorType = command.getInt(CommandField.ErrorType).value;
                Logger3.warn("SessionFiletransfer",
                        "processUploadFileTransferCommands(): Error occured (Code: " + errorType + ")");
                // Error type 2 (operation denied) and type 12 (directory creation failed) both
                // show a toast and then cancel all remaining files.
                if (errorType == 2) {
                    Context context = AppHelper.appContext;
                    if (context != null) {
                        AppHelper.showToastResource(
                                context,
                                R.string.tv_filetransfer_error_opdenied);
                    } else {
                        Logger3.warn(
                                "TVNotificationManager",
                                "message: could not show toast. No context available");
                    }

                    this.abortSkipAll();
                    handled = true;
                } else if (errorType == 12) {
                    Context context = AppHelper.appContext;
                    if (context != null) {
                        AppHelper.showToastResource(
                                context,
                                R.string.tv_filetransfer_error_create_dir_failed);
                    } else {
                        Logger3.warn(
                                "TVNotificationManager",
                                "message: could not show toast. No context available");
                    }

                    this.abortSkipAll();
                    handled = true;
                } else if (errorType == 4) {
                    // Error type 4 means the file already exists remotely. The user is asked
                    // through a blocking dialog, and the remote's reported size decides whether a
                    // resume button is offered.
                    long remoteSize = command.getLong(CommandField.Size).value;
                    FileEntry file = this.activeFile;
                    // resuming is offered when the remote copy is shorter than the local file
                    boolean canResume = file != null && remoteSize < new File(file.path).length();

                    TransferCallback listener = this.fileListener;
                    if (listener != null) {
                        listener.handleEvent(OperationResult.Ok, FileTransferMessageType.Error, this.currentTransfer);
                    }

                    // CapabilitiesHelper.createDialog (R8-merged static) has TitleDialogFactory.create's body: an empty
                    // dialog with a fresh dialog id (kind 5 = the app's dialog factory).
                    TvDialogFragment dialog = new TitleDialogFactory((byte) 5).create();
                    // The dialog cannot be cancelled, so the wait below ends only through a
                    // signalled answer or an interrupt.
                    dialog.cancelable = false;
                    String path = null;
                    PopupRequest transfer = this.currentTransfer;
                    if (transfer != null) {
                        path = transfer.path;
                    }
                    // The header shows only the part of the path after its last slash. For
                    // example, "/sdcard/a/b.txt" gives "b.txt", and a null or empty path gives "".
                    dialog.setHeadText(path != null && path.length() != 0
                            ? path.substring(StringUtils3.lastIndexOfChar(path, '/', 0, 6) + 1, path.length())
                            : "");
                    dialog.headerId = R.string.tv_filetransfer_dialog_file_exists_header;
                    dialog.positiveButtonId = R.string.tv_filetransfer_dialog_file_exists_overwrite;
                    // Button callbacks are submitted only when a shared registry exists; the
                    // neutral resume button is added only when canResume is true.
                    DialogButtonRegistry binder = DialogButtonRegistry.shared;
                    if (binder != null) {
                        LocationPoint event = new LocationPoint(dialog, DialogButton.Positive);
                        DialogButtonRegistry.submit(this.positiveListener, event);
                    }
                    dialog.negativeButtonId = R.string.tv_filetransfer_dialog_file_exists_skip;
                    if (binder != null) {
                        LocationPoint event = new LocationPoint(dialog, DialogButton.Negative);
                        DialogButtonRegistry.submit(this.negativeListener, event);
                    }
                    if (canResume) {
                        dialog.neutralButtonId = R.string.tv_filetransfer_dialog_file_exists_resume;
                        if (binder != null) {
                            LocationPoint event = new LocationPoint(dialog, DialogButton.Neutral);
                            DialogButtonRegistry.submit(this.neutralListener, event);
                        }
                    }

                    this.pendingDialog = dialog;
                    // ActionRunnable kind 0 (R8-merged; same body) as a lambda: shows the pending dialog if it is
                    // still there.
                    TaskExecutor.MAIN.execute(() -> {
                        TvDialogFragment pending = this.pendingDialog;
                        if (pending != null) {
                            pending.show();
                        }
                    });
                    ReentrantLock lock = this.dialogLock;
                    lock.lock();

                    // block until the dialog answer has been signalled
                    try {
                        // This blocks the command thread, inside synchronized processCommand,
                        // until the answer is signalled on dialogCondition.
                        this.dialogCondition.await();
                    } catch (InterruptedException e) {
                        Logger3.warn(
                                "SessionFiletransfer",
                                "showAskDialogModal(): Interrupt Exception on waiting.");
                        this.dialogResult = 4;
                        TvDialogFragment pending = this.pendingDialog;
                        if (pending != null) {
                            pending.dismiss();
                        }
                    } finally {
                        lock.unlock();
                    }

                    // Answer 0 skips the file. Answers 1 and 2 reply with an Error that carries
                    // the file number and ResumeType 1 or 3. Any other value, such as 4 after an
                    // interrupt, sends nothing.
                    switch (this.dialogResult) {
                        case 0:
                            this.skipCurrentFile();
                            break;
                        case 1: {
                            Command reply = new Command(CommandType2.TVCommand, FileTransferMessageType.Error.code);
                            reply.setValue(CommandField.SessionId, 1001);
                            reply.setStream(KnownStreams.DefaultStream_File);
                            reply.setValue(CommandField.FileNumber, this.fileNumber);
                            reply.setValue(CommandField.ResumeType, 1);
                            this.send(reply, false);
                            // uploadNextFile2 increments fileNumber again and the file is still at
                            // the head of its list, so the same entry is announced again under the
                            // same number.
                            --this.fileNumber;
                            this.uploadNextFile2();
                            break;
                        }
                        case 2: {
                            Command reply = new Command(CommandType2.TVCommand, FileTransferMessageType.Error.code);
                            reply.setValue(CommandField.SessionId, 1001);
                            reply.setStream(KnownStreams.DefaultStream_File);
                            reply.setValue(CommandField.FileNumber, this.fileNumber);
                            reply.setValue(CommandField.ResumeType, 3);
                            this.send(reply, false);
                            --this.fileNumber;
                            this.uploadNextFile2();
                            break;
                        }
                    }
                    handled = true;
                } else if (errorType == 11) {
                    Context filesystemErrorContext = AppHelper.appContext;
                    if (filesystemErrorContext != null) {
                        AppHelper.showToastResource(
                                filesystemErrorContext,
                                R.string.tv_filetransfer_error_filesystem);
                    } else {
                        Logger3.warn(
                                "TVNotificationManager",
                                "message: could not show toast. No context available");
                    }

                    this.skipCurrentFile();
                    handled = true;
                }
                return handled;
            }
            // An abort from the remote is consumed and ignored while uploading, so the generic
            // abort toast is not shown.
            case 17:
                Logger3.log(
                        "SessionFiletransfer",
                        "processUploadFileTransferCommands(): Abort received while uploading. Ignored. ");
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Applies the partner's access-control command, then always answers with the dispatcher's
     * reply for the target participant. Toasts are shown when file transfer needs confirmation or
     * is denied.
     */
    public final void handleAccessControl(Command incomingCommand) {
        AccessControlDispatcher dispatcher = this.dispatcher;
        dispatcher.applyAccessControl(this, incomingCommand);
        AccessControlSettings accessSettings = (AccessControlSettings) dispatcher.accessControl;
        if (accessSettings.getAccessMode(AccessPermission.FileTransferAccess) == AccessMode.AfterConfirmation) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_access_confirm);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
        }

        // The reply is sent whatever the access mode, including Denied.
        this.send(dispatcher.buildReply(this.participantManager.getTargetIdentifier()), false);
        if (accessSettings.getAccessMode(AccessPermission.FileTransferAccess) == AccessMode.Denied) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_access_denied);
                return;
            }
            Logger3.warn(
                    "TVNotificationManager",
                    "message: could not show toast. No context available");
        }
    }

    /**
     * Marks the connection as established, then sends RequestSession for the root directory (an
     * empty path) unless a request is already outstanding.
     */
    public final void requestSession() {
        SessionController3 session = this.session;
        session.notifyAction(SessionEvent.ACTION_FILETRANSFER_CONNECTION_ESTABLISHED);
        session.onSessionConnected(this);
        if (!this.sessionRequested) {
            this.sessionRequested = true;
            FileTransferMessageType msgType = FileTransferMessageType.RequestSession;

            Command request = new Command(CommandType2.TVCommand, msgType.code);
            request.setValue(CommandField.SessionId, 1001);
            request.setStream(KnownStreams.DefaultStream_File);
            request.setString(CommandField.Directory, "");
            this.send(request, false);
        }
    }

    /**
     * Handles an error reply outside the transfer handlers. Error type 2 (operation denied) either
     * ends the session or ends the running transfer; other types only show a toast. Every path
     * then fails any pending listing request.
     */
    public final void handleErrorReply(Command command) {
        int errorType = command.getInt(CommandField.ErrorType).value;
        OperationResult result = OperationResult.Error;
        if (errorType == 2) {
            Logger3.warn("SessionFiletransfer", "stateReplyError(): OperationDenied");
            TransferDirection direction = this.transferDirection;
            // A denial with no transfer running ends the session, destroys it, and allows a new
            // request later.
            if (direction == null) {
                Command endSession = new Command(CommandType2.TVCommand, FileTransferMessageType.EndSession.code);
                endSession.setValue(CommandField.SessionId, 1001);
                endSession.setStream(KnownStreams.DefaultStream_File);
                this.send(endSession, false);
                this.session.destroy();
                this.sessionRequested = false;
            } else if (direction == TransferDirection.Download || direction == TransferDirection.Upload) {
                TransferCallback listener = this.transferListener;
                if (listener != null) {
                    listener.handleEvent(result, null, null);
                    currentTransfer = null;
                    this.transferDirection = null;
                    this.transferListener = null;
                }

                TransferCallback uploadListener = this.fileListener;
                if (uploadListener != null) {
                    uploadListener.handleEvent(result, null, null);
                }

                endTransfer();
            }
        } else if (errorType == 3) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_getdir);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
            Logger3.warn("SessionFiletransfer", "stateReplyError(): getDir");
        } else if (errorType == 1) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_invalsession);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
            Logger3.warn("SessionFiletransfer", "stateReplyError(): InvalidSessionId");
        } else if (errorType == 7) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_getdiraccess);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
            Logger3.warn("SessionFiletransfer", "stateReplyError(): ReadDirectoryNoAccess");
        } else if (errorType == 11) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_fserror);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
            Logger3.warn("SessionFiletransfer", "stateReplyError(): FileSystemError");
        } else if (errorType == 8) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_servererror);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
            Logger3.warn("SessionFiletransfer", "stateReplyError(): ServerError");
        } else {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToastResource(
                        context,
                        R.string.tv_filetransfer_session_err_other);
            } else {
                Logger3.warn(
                        "TVNotificationManager",
                        "message: could not show toast. No context available");
            }
        }
        // Every error type reaches this point, so a caller waiting for a listing gets Error with
        // no entries. The callback itself is not cleared.
        RemoteFileListing callback = this.resultCallback;
        if (callback != null) {
            callback.handleListing(result, null);
        }
    }

    /**
     * Decodes a directory listing into FileEntry objects and passes them to resultCallback. On the
     * root listing it also works out whether the remote uses Mac or Windows paths.
     */
    public final void handleDirectoryListing(Command cmd) {
        // A listing for any session id other than 1001 is rejected with Error.
        if (cmd.getInt(CommandField.SessionId).value != 1001) {
            Logger3.warn("SessionFiletransfer", "stateReplyGetDir(): SessionIDs don't match");
            RemoteFileListing callback = this.resultCallback;
            if (callback != null) {
                callback.handleListing(OperationResult.Error, null);
                return;
            }
        } else {
            int fileCount = cmd.getInt(CommandField.NumberOfFiles).value;
            String directoryPath = (String) cmd.getString(CommandField.Directory).value;
            byte[] listData = (byte[]) cmd.getBytes(CommandField.ListOfFiles).value;
            OperationResult result = OperationResult.Ok;
            // A missing path or data, or a count of 0, produces Ok with a null list, and
            // resultCallback is not cleared.
            if (directoryPath != null && listData != null && fileCount > 0) {
                FileEntry[] entryList = new FileEntry[fileCount];
                ByteBuffer buffer = ByteBuffer.wrap(listData);
                // Each record is little-endian: a 4-byte attribute word, ten more ints, 260 name
                // chars and 14 alternate-name chars, 592 bytes in all.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                boolean allRooted = false;
                for (int index = 0; index < fileCount; index++) {
                    int attributes = buffer.getInt();
                    // attributes are followed by ten ints that are not used here
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    buffer.getInt();
                    char[] nameBuffer = new char[260];
                    int nameLength = 0;
                    boolean nameEnded = false;
                    // All 260 chars are read even after the first NUL, so the buffer lands on the
                    // next field. The name is the run of chars before the first NUL.
                    for (int j = 0; j < 260; j++) {
                        char c = buffer.getChar();
                        if (c == '\0') {
                            nameEnded = true;
                        }
                        if (!nameEnded) {
                            nameLength++;
                            nameBuffer[j] = c;
                        }
                    }
                    char[] nameChars = new char[nameLength];
                    for (int j = 0; j < nameLength; j++) {
                        nameChars[j] = nameBuffer[j];
                    }
                    // The 14-char alternate name is read to move the buffer to the next record.
                    char[] alternateName = new char[14];
                    boolean alternateEnded = false;
                    for (int j = 0; j < 14; j++) {
                        char c = buffer.getChar();
                        if (c == '\0') {
                            alternateEnded = true;
                        }
                        if (!alternateEnded) {
                            alternateName[j] = c;
                        }
                    }

                    // Attribute bit 0x10 marks a directory, and bit 0x2000000 turns the entry into
                    // a drive whichever of the two types it had.
                    EntryType kind = (attributes & 0x10) == 16 ? EntryType.Directory : EntryType.File;
                    if ((attributes & 0x2000000) == 33554432) {
                        kind = EntryType.Drive;
                    }

                    String currentPath;
                    // The entry path is the directory plus the style's separator when the
                    // directory does not already end with it. An empty directory gives paths equal
                    // to the bare names.
                    if (directoryPath.length() > 0) {
                        RemotePathStyle style = this.pathStyle;
                        if (!PathUtils.matchesSuffix(false, directoryPath, (String) style.separator)) {
                            currentPath = directoryPath.concat((String) style.separator);
                        } else {
                            currentPath = directoryPath;
                        }
                    } else {
                        currentPath = directoryPath;
                    }

                    entryList[index] = new FileEntry(new String(nameChars), currentPath.concat(new String(nameChars)), kind, FileLocation.Remote, attributes);
                }

                for (int i = 0; i < fileCount; i++) {
                    if (entryList[i] == null) {
                        ErrorReporter.reportError(46, entryList, "null element found in ");
                        return;
                    }
                }

                // on the root listing, paths that all start with "/" mean a Mac remote
                if (directoryPath.length() == 0) {
                    // On the root listing, entries whose paths all start with "/" mark a Mac
                    // remote; one exception keeps Windows. The shared path style is created if
                    // missing and switched to the chosen type.
                    int i = 0;
                    while (true) {
                        if (i >= fileCount) {
                            allRooted = true;
                            break;
                        }
                        if (!PathUtils.startsWith(false, entryList[i].path, "/")) {
                            break;
                        }
                        i++;
                    }
                    RemotePathStyle style = RemotePathStyle.instance;
                    OsType osType = OsType.Windows;
                    if (style == null) {
                        style = new RemotePathStyle();
                        style.separator = "";
                        style.separatorRegex = "";
                        style.driveSplitRegex = "";
                        style.driveRootSuffix = "";
                        style.parentPrefix = "";
                        style.networkRoot = "";
                        style.applyOsType(osType);
                        style.osType = osType;
                        RemotePathStyle.instance = style;
                    }
                    if (allRooted) {
                        osType = OsType.Mac;
                    }
                    style.osType = osType;
                    style.applyOsType(osType);
                }

                // After a successful listing the callback is cleared, so each request gets one
                // answer.
                RemoteFileListing callback = this.resultCallback;
                if (callback != null) {
                    callback.handleListing(result, entryList);
                }

                this.resultCallback = null;
                return;
            }
            RemoteFileListing callback = this.resultCallback;
            if (callback != null) {
                callback.handleListing(result, null);
            }
        }
    }

    /**
     * Handles the two session replies. ReplySession starts the session unless access control
     * denies file transfer, in which case EndSession is sent. EndSession from the partner posts a
     * closed event. Both ending paths clear the pending listing and allow a new session request.
     */
    public final void handleSessionReply(Command incomingCommand) {
        if (incomingCommand.commandId == FileTransferMessageType.ReplySession.code) {
            AccessMode mode = ((AccessControlSettings) this.dispatcher.accessControl)
                    .getAccessMode(AccessPermission.FileTransferAccess);
            if (AccessMode.Denied == mode) {
                Logger3.warn("SessionFiletransfer", "Force end session due to access controls.");
                Command endSession = new Command(CommandType2.TVCommand, FileTransferMessageType.EndSession.code);
                endSession.setValue(CommandField.SessionId, 1001);
                endSession.setStream(KnownStreams.DefaultStream_File);
                this.send(endSession, false);
                this.resultCallback = null;
                this.sessionRequested = false;
                return;
            }
            SessionController3 session = this.session;
            session.notifyAction(SessionEvent.ACTION_FILETRANSFER_SESSION_STARTED);
            Logger3.log("SessionFiletransfer", "stateReplySession(): start session");
            return;
        }
        if (incomingCommand.commandId == FileTransferMessageType.EndSession.code) {
            EventHub.post(this.eventHub, EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER);
            Logger3.log("SessionFiletransfer", "stateReplySession(): Session ended");
            this.resultCallback = null;
            this.sessionRequested = false;
        }
    }

    /**
     * Finishes the upload side. It sends ReplyEndFileTransfer, tells fileListener with the final
     * progress record, closes the stream, and clears the upload fields. The queue is left as it
     * is.
     */
    public final void endTransfer() {
        FileTransferMessageType messageType = FileTransferMessageType.ReplyEndFileTransfer;
        Command command = new Command(CommandType2.TVCommand, messageType.code);
        command.setValue(CommandField.SessionId, 1001);
        command.setStream(KnownStreams.DefaultStream_File);
        this.send(command, false);
        // transferDirection is cleared before the listener runs, so commands arriving afterwards
        // are no longer claimed by the upload handler.
        this.transferDirection = null;
        TransferCallback listener = this.fileListener;
        if (listener != null) {
            listener.handleEvent(OperationResult.Ok, messageType, this.currentTransfer);
        }

        FileInputStream stream = this.fileStream;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger3.warn("SessionFiletransfer", "uploadEnd(): Filestream IOException");
            }
        }

        this.fileStream = null;
        this.activeFile = null;
        this.fileListener = null;
        this.currentTransfer = null;
    }

    /**
     * Sends the next chunk of the active file, of up to 81920 bytes, and updates progress. It
     * opens the stream on first use. A file that cannot be opened or read is skipped or dropped,
     * and the next entry is started.
     */
    public final void uploadFileChunk2() {
        FileInputStream fileStream = this.fileStream;
        FileEntry activeFile = this.activeFile;
        if (fileStream == null) {
            if (activeFile == null) {
                Logger3.warn(
                        "SessionFiletransfer",
                        "uploadFileChunk(): Active file is null");
                this.skipCurrentFile();
                return;
            }
            try {
                String filePath = activeFile.path;
                fileStream = SentryFileInputStream.Factory.create(new FileInputStream(filePath), filePath);
                this.fileStream = fileStream;
            } catch (FileNotFoundException e) {
                Logger3.warn("SessionFiletransfer", "uploadFileChunk(): File not found");
                this.skipCurrentFile();
                return;
            }
        }

        try {
            // The buffer size matches the 81920-byte chunk size used in the offset arithmetic.
            byte[] buffer = new byte[16384 * 5];

            int bytesRead = fileStream.read(buffer, 0, 16384 * 5);
            // End of file finishes the entry only after at least one chunk has been sent. For an
            // empty file the first read returns -1 with chunkIndex 0, so one empty chunk is sent,
            // and the next acknowledgement then ends the file.
            if (bytesRead == -1 && this.chunkIndex != 0) {
                Logger3.log("SessionFiletransfer", "uploadFileChunk(): nothing more to read");
                List files = (List) this.pendingFiles.get(this.currentDirectory);
                if (files != null) {
                    files.remove(0);
                }

                this.uploadNextFile2();
                return;
            }
            // A short read is copied into a buffer of exactly the bytes read, and -1 becomes an
            // empty chunk.
            if (bytesRead != 16384 * 5) {
                if (bytesRead < 0) {
                    bytesRead = 0;
                }

                byte[] trimmed = new byte[bytesRead];
                for (int i = 0; i < bytesRead; ++i) {
                    trimmed[i] = buffer[i];
                }
                buffer = trimmed;
            }

            FileTransferMessageType messageType = FileTransferMessageType.FileChunk;
            Command chunk = new Command(CommandType2.TVCommand, messageType.code);
            chunk.setValue(CommandField.SessionId, 1001);
            chunk.setStream(KnownStreams.DefaultStream_File);
            chunk.setValue(CommandField.FileNumber, this.fileNumber);
            chunk.setBytes(CommandField.Data, buffer);
            this.send(chunk, false);
            PopupRequest transfer = this.currentTransfer;
            if (transfer != null) {
                long base = this.resumeOffset;
                int index = this.chunkIndex;
                // For example, with resumeOffset 0, chunkIndex 2 and 1000 bytes read, the offset
                // becomes 2 × 81920 + 1000 = 164840.
                transfer.offset = base + 81920L * index + buffer.length;
                transfer.progress += (long) buffer.length;
                this.chunkIndex = index + 1;
                TransferCallback listener = this.fileListener;
                if (listener != null) {
                    listener.handleEvent(OperationResult.Ok, messageType, transfer);
                }
            }
        } catch (IOException e) {
            // If reading fails, the file is removed from the queue, the next entry is started, and
            // no error is sent to the remote.
            Logger3.warn("SessionFiletransfer", "uploadFileChunk(): IOException - file will be skipped");
            List files = (List) this.pendingFiles.get(this.currentDirectory);
            if (files != null) {
                files.remove(0);
            }

            this.uploadNextFile2();
        }
    }

    /**
     * Closes the previous file and announces the next queued entry. Directories are published and
     * removed at once, after which the method calls itself for the following entry. Files are
     * announced with NewFile and wait for the remote's reply. An empty queue ends the transfer.
     */
    public final void uploadNextFile2() {
        FileInputStream fileStream = this.fileStream;
        Object file = null;
        if (fileStream != null) {
            try {
                fileStream.close();
            } catch (IOException e) {
                Logger3.warn("SessionFiletransfer", "uploadNextFile(): Filestream IOException");
            }

            this.fileStream = null;
        } else {
            Logger3.log("SessionFiletransfer", "uploadNextFile(): no Filestream to close");
        }

        String directory = "";
        boolean found;
        while (true) {
            // Directory keys whose lists are missing or empty are removed until a directory with a
            // head entry is found or the map is empty.
            String[] keys = (String[]) ((Collection) this.pendingFiles.keySet()).toArray(new String[0]);
            if (keys.length == 0) {
                found = false;
                break;
            }

            directory = String.valueOf(keys[0]);
            List files = (List) this.pendingFiles.get(directory);
            if (files != null && !files.isEmpty()) {
                file = files.get(0);
                found = true;
                break;
            }
            this.pendingFiles.remove(keys[0]);
        }

        if (found && file != null) {
            FileEntry entry = (FileEntry) file;
            String filePath = entry.path;
            this.activeFile = entry;
            this.currentDirectory = directory;
            // Entries with type ordinal 0 are published as directories, ordinal 1 as files;
            // anything else is skipped.
            switch (entry.type.ordinal()) {
                case 0: {
                    FileTransferMessageType messageType = FileTransferMessageType.PublishNewDirectory;
                    Command command = new Command(CommandType2.TVCommand, messageType.code);
                    command.setValue(CommandField.SessionId, 1001);
                    command.setStream(KnownStreams.DefaultStream_File);
                    // The path is split on the literal directory text, and the second part is the
                    // path relative to it. For example, directory "/sdcard/Pics" and path
                    // "/sdcard/Pics/a.jpg" give "/a.jpg", sent as remoteBasePath + "/a.jpg".
                    Pattern directoryPattern = Pattern.compile(Pattern.quote(directory));
                    StringUtils3.requireNonNegativeLimit(0);
                    Matcher matcher = directoryPattern.matcher(filePath);
                    List pathParts;
                    if (!matcher.find()) {
                        pathParts = Collections.singletonList(filePath.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(filePath.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(filePath.subSequence(start, filePath.length()).toString());
                        pathParts = parts;
                    }
                    String relativePath = (String) pathParts.get(1);
                    String remotePath = this.remoteBasePath + relativePath;
                    command.setString(CommandField.ServerPath, remotePath);
                    this.send(command, false);
                    PopupRequest progressRequest = this.currentTransfer;
                    if (progressRequest != null) {
                        progressRequest.path = filePath;

                        TransferCallback listener = this.fileListener;
                        if (listener != null) {
                            listener.handleEvent(OperationResult.Ok, messageType, progressRequest);
                        }
                    }

                    // A directory needs no acknowledgement, so it is removed right away and the
                    // next entry is processed by recursion.
                    List files = (List) this.pendingFiles.get(directory);
                    if (files != null) {
                        files.remove(0);
                    }

                    this.uploadNextFile2();
                    break;
                }
                case 1: {
                    FileTransferMessageType messageType = FileTransferMessageType.NewFile;
                    Command command = new Command(CommandType2.TVCommand, messageType.code);
                    command.setValue(CommandField.SessionId, 1001);
                    command.setStream(KnownStreams.DefaultStream_File);
                    // The number is incremented before it is sent, so the first file of a transfer
                    // is 1.
                    int number = ++this.fileNumber;
                    command.setValue(CommandField.FileNumber, number);
                    Pattern directoryPattern = Pattern.compile(Pattern.quote(directory));
                    StringUtils3.requireNonNegativeLimit(0);
                    Matcher matcher = directoryPattern.matcher(filePath);
                    Collection pathParts;
                    if (!matcher.find()) {
                        pathParts = Collections.singletonList(filePath.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(filePath.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(filePath.subSequence(start, filePath.length()).toString());
                        pathParts = parts;
                    }

                    String relativePath = ((String[]) pathParts.toArray(new String[0]))[1];
                    // MessageFormatter.format(base, relative): the two-argument form is absent; the target is base + relative.
                    String targetPath = this.remoteBasePath + relativePath;
                    Logger3.log("SessionFiletransfer",
                            "uploading file '" + entry.name + "' to '" + targetPath + "'");
                    command.setString(CommandField.FilePath, targetPath);
                    // Windows FILETIME: 100 ns ticks since 1601, written little endian
                    long writeTime = (entry.lastModified + 11644473600000L) * 10000L;
                    byte[] bytes = new byte[8];
                    // For lastModified 0 the value is 116444736000000000. The loop writes its
                    // lowest byte first and shifts right by 8 after each of the 8 bytes.
                    for (int i = 0; i < 8; i++) {
                        bytes[i] = (byte) (int) (0xffL & writeTime);
                        writeTime >>= 8;
                    }

                    command.setBytes(CommandField.WriteTime, bytes);
                    File fileObj = new File(filePath);
                    // The size sent is the file's current length on disk, and the same length
                    // becomes totalSize for progress.
                    command.setLong(CommandField.Size, fileObj.length());
                    this.send(command, false);
                    PopupRequest progressRequest = this.currentTransfer;
                    if (progressRequest != null) {
                        progressRequest.number = this.fileNumber;
                        // Progress already counted becomes this file's base, so skipping it can
                        // set progress to base + size.
                        progressRequest.progressBase = progressRequest.progress;
                        progressRequest.path = filePath;
                        progressRequest.totalSize = fileObj.length();
                    }

                    // No chunk is sent here; the first one follows the remote's reply to NewFile,
                    // handled under ordinal 7 in handleUploadCommand.
                    this.chunkIndex = 0;
                    TransferCallback listener = this.fileListener;
                    if (listener != null) {
                        listener.handleEvent(OperationResult.Ok, messageType, this.currentTransfer);
                    }
                    break;
                }
                default:
                    Logger3.warn("SessionFiletransfer", "uploadNextFile(): selected file is no file or directory");
                    this.skipCurrentFile();
            }

        } else {
            // With nothing left in the queue, the upload is finished through endTransfer.
            Logger3.log("SessionFiletransfer", "uploadNextFile(): no more files to upload");
            this.endTransfer();
        }
    }
}
