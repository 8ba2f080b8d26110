/*
 * Enumerates file-transfer command kinds, each with a byte code exposed through getValue. A
 * ByteCodedLookup descriptor is built over the class with FTCmdEmpty as its default entry.
 */
package app.core;

public enum FileTransferMessageType implements ByteCoded {
    FTCmdEmpty(0),
    /**
     * RequestSession and ReplySession both carry code 200, so their getValue results are equal.
     */
    RequestSession(200),
    ReplySession(200),
    GetContents(201),
    RequestOutgoingTransfer(202),
    RequestIncomingTransfer(203),
    ReplyBeginFileTransfer(204),
    NewFile(205),
    FileChunk(206),
    ReplyFileRecursionStatus(207),
    PublishNewDirectory(208),
    ReplyEndFileTransfer(210),
    CreateDirectory(211),
    Rename(212),
    Delete(213),
    Reset(233),
    Error(253),
    Abort(254),
    EndSession(255);
    
    /** The enum's companion (kind 17 of the R8-merged CapabilitiesHelper, which selects none of its bodies); it has no members. */
    public static final Companion Companion = new Companion();
    public static final ByteCodedLookup descriptor = new ByteCodedLookup(FileTransferMessageType.class, FileTransferMessageType.FTCmdEmpty);
    public final byte code;

    FileTransferMessageType(int code) {
        // Codes above 127 wrap when cast to byte. For example, 255 is stored as -1 and 233 as -23.
        this.code = (byte) code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }

    public static final class Companion {
    }
}
