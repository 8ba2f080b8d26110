package app.core;

/** Switch case indices for FileTransferCommand, TransferStatus and TransferRole. */
public abstract class FileTransferSwitchMap {
    public static final int[] $SwitchMap$app$core$FileTransferCommand;

    static {
        int[] commandMap = new int[FileTransferCommand.values().length];
        // Each entry has its own catch, so one missing constant leaves only its slot at 0. The
        // remaining cases are still filled.
        try {
            // Command cases 1 to 12 are keyed by ordinal, so reordering FileTransferCommand keeps
            // them aligned.
            commandMap[FileTransferCommand.ReplySession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.GetContents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.Abort.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.EndSession.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.ReplyBeginFileTransfer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.ReplyFileRecursionStatus.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.PublishNewDirectory.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.NewFile.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.FileChunk.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.ReplyEndFileTransfer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            commandMap[FileTransferCommand.RequestOutgoingTransfer.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The status and role tables use fixed slots instead of ordinals. TransferStatus needs at
        // least three values and TransferRole two, or indexing throws.
        int[] statusMap = new int[TransferStatus.values().length];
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
        int[] roleMap = new int[TransferRole.values().length];
        try {
            roleMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
