package app.core;

/**
 * Switch case indices for FileTransferCommand (= FileTransferMessageType), TransferStatus (= OperationResult) and TransferRole
 * (= TransferDirection), and (FileTransferSwitchMap.2, joined here) the download handler's case numbers 1 to 6 of the
 * file-transfer commands: constants not listed keep the default 0.
 */
public abstract class FileTransferSwitchMap {
    public static final int[] $SwitchMap$app$core$FileTransferCommand;
    public static final int[] $SwitchMap$app$core$FileTransferMessageType;

    static {
        int[] commandMap = new int[FileTransferMessageType.values().length];
        // Each entry has its own catch, so one missing constant leaves only its slot at 0. The
        // remaining cases are still filled.
        try {
            // Command cases 1 to 12 are keyed by ordinal, so reordering FileTransferCommand keeps
            // them aligned.
            commandMap[FileTransferMessageType.ReplySession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.GetContents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.Abort.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.EndSession.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.ReplyBeginFileTransfer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.ReplyFileRecursionStatus.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.PublishNewDirectory.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.NewFile.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.FileChunk.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.ReplyEndFileTransfer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferMessageType.RequestOutgoingTransfer.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The status and role tables use fixed slots instead of ordinals. TransferStatus needs at
        // least three values and TransferRole two, or indexing throws.
        int[] statusMap = new int[OperationResult.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$FileTransferCommand = statusMap;
        int[] roleMap = new int[TransferDirection.values().length];
        try {
            roleMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] map = new int[FileTransferMessageType.values().length];
        // Catching NoSuchFieldError lets the map build even if a constant is missing from the enum
        // at run time, leaving its slot 0.
        try {
            map[FileTransferMessageType.ReplyBeginFileTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileTransferMessageType.ReplyFileRecursionStatus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileTransferMessageType.PublishNewDirectory.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileTransferMessageType.NewFile.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileTransferMessageType.FileChunk.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileTransferMessageType.ReplyEndFileTransfer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$FileTransferMessageType = map;
    }
}
