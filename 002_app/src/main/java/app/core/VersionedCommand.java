package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * A command of the session protocol that carries the version of its layout (the session
 * controller's send-info, start and log commands, version 1). The version is kept with the command.
 */
public final class VersionedCommand extends BCommandNativeImpl {
    public final byte version;

    public VersionedCommand(CommandType2 commandType, byte commandId, byte version) {
        super(commandType, commandId);
        this.version = version;
    }
}
