package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.Map;

/**
 * The session's access-control exchange (TVCmdSendAccessControl): the partner's command is read
 * into the session's AccessControlSettings, one parameter per permission under PermissionFlag's
 * key of the same name, and the resulting state goes back to the partner in a command of the same
 * kind.
 */
public final class AccessControlDispatcher {
    public final AccessControlSettings accessControl = new AccessControlSettings();

    /**
     * Takes the modes the partner's access-control command carries. A permission the command does
     * not carry keeps its mode; a value no mode has reads as no mode.
     */
    public final void applyAccessControl(RemoteSessionBase session, Command command) {
        for (AccessPermission permission : AccessPermission.VALUES) {
            if (permission == AccessPermission.Undefined) {
                continue;
            }
            IntegerProperty property = command.getInt(PermissionFlag.valueOf(permission.name()));
            if (property.isValid()) {
                this.accessControl.map.put(permission, AccessMode.fromCode(property.value));
            }
        }
        Logger3.INSTANCE.log("AccessControl", "received access control for session " + session.getSessionId() + ": " + this.accessControl.map);
    }

    /** The current access state for the partner, on the private stream. */
    public final Command buildReply(ParticipantIdentifier partner) {
        Command command = new Command(CommandType.TVCmdSendAccessControl);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(partner);
        for (Map.Entry<AccessPermission, AccessMode> entry : this.accessControl.map.entrySet()) {
            if (entry.getValue() != null) {
                command.setValue(PermissionFlag.valueOf(entry.getKey().name()), entry.getValue().code);
            }
        }
        return command;
    }
}
