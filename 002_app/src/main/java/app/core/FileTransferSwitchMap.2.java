package app.core;

/**
 * Maps enum ordinals to fixed case numbers 1 to 6; constants not listed keep the default 0.
 */
public abstract class FileTransferSwitchMap {
    public static final int[] $SwitchMap$app$core$FileTransferMessageType;

    static {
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
