package app.core;

import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

/**
 * Sends the text the user copied on this device to the partner of a remote-control session as a
 * clipboard command (the clipboard-listener role of the R8-merged MultiDispatcher for a
 * RemoteControlSession, same body; MultiDispatcher keeps its case).
 */
public final class RemoteClipboardSender implements ClipboardListener {
    public final RemoteControlSession session;

    public RemoteClipboardSender(RemoteControlSession session) {
        this.session = session;
    }

    @Override
    public void sendClipboardText(String text) {
        // Null text throws and empty text is never sent.
        text.getClass();
        if (text.length() > 0) {
            Logger3.log("SessionRemoteControl", "sending clipboard data. content length: " + text.length());

            CommandType commandType = CommandType.TVCmdClipboard;
            KnownStreams streams = KnownStreams.DefaultStream_Misc;
            Command command = BCommandFactory.createStreamSession(streams, commandType, streams);
            command.setString(TextStyle.Text, text);
            this.session.send(command, true);
        }
    }
}
