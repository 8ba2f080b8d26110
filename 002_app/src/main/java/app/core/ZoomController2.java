package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

/**
 * The remote-control session's key target (ScreenCommandProcessor builds its key sender over it):
 * keys go to the session's current partner as key commands (TVCmdKey, the private stream), built
 * like the session's mouse commands (MouseInputHandler2) with the parameters the other session
 * generation's key sender sets (MultiWrapper.sendKeyPress / sendVirtualKey). Ctrl+Alt+Del is the
 * session settings' own command, offered when the partner's info says it can take it.
 */
public final class ZoomController2 implements KeyInputTarget {
    public final Object session;

    public ZoomController2(Object session) {
        this.session = session;
    }

    @Override
    public final void sendUnicodeChar(int unicodeChar) {
        RemoteControlSession session = (RemoteControlSession) this.session;
        ParticipantIdentifier identifier = session.participantManager.getTargetIdentifier();
        Command command = new Command(CommandType.TVCmdKey);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        command.setValue(KeyParam.Unicode, unicodeChar);
        session.send(command, true);
    }

    @Override
    public final void sendKeyEvent(int keyCode, int unicodeChar, boolean keyUp, boolean extended) {
        RemoteControlSession session = (RemoteControlSession) this.session;
        ParticipantIdentifier identifier = session.participantManager.getTargetIdentifier();
        Command command = new Command(CommandType.TVCmdKey);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        command.setValue(KeyParam.Virtual, keyCode);
        command.setFlag(KeyParam.Released, (byte) (keyUp ? 1 : 0));
        command.setFlag(KeyParam.Extended, (byte) (extended ? 1 : 0));
        // A character of 0 means none, and the hint is then left out.
        if (unicodeChar != 0) {
            command.setValue(KeyParam.VirtualUnicodeHint, unicodeChar);
        }
        session.send(command, true);
    }

    @Override
    public final boolean isCtrlAltDelSupported() {
        // The partner's info command sets it; false until then.
        return Boolean.TRUE.equals(((RemoteControlSession) this.session).messageRouter.m_canCtrlAltDel.getValue());
    }

    @Override
    public final void sendCtrlAltDel() {
        ((RemoteControlSession) this.session).participantHandler.sendCtrlAltDel();
    }
}
