/*
 * Session kinds, each given a typeId from a counter as the constants are created in declaration
 * order, so Unknown is 0 and ModularSessionWebScreenSharingServer is 15.
 */
package app.core;

public enum SessionType2 {
    Unknown,
    Filetransfer,
    Meeting,
    RemoteControl,
    RemoteSupport,
    PlayRecording,
    SendFile,
    VPNSession,
    SessionGroup,
    ModularSessionAssistAR,
    ModularSessionRemoteTerminal,
    ModularSessionRemoteTerminalServer,
    ModularSessionEmbeddedClient,
    ModularSessionEmbeddedServer,
    ModularSessionWebScreenSharingClient,
    ModularSessionWebScreenSharingServer;

    /**
     * Inserting or reordering constants shifts every later typeId.
     */
    public final int typeId = SwigNext.next++;

    SessionType2() {
    }

    /**
     * The counter lives in a nested class because an enum's instance initializers may not read the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
        private static int next = 0;
    }
}
