package app.core;

import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

/**
 * Builds a TV command on a stream (the command-factory role of the R8-merged BuilderUtils, same
 * body; BuilderUtils keeps it).
 */
public final class BCommandFactory {
    private BCommandFactory() {
    }

    public static Command createStreamSession(KnownStreams stream, CommandType type, KnownStreams target) {
        stream.getClass();
        Command command = new Command(type);
        command.setStream(target);
        return command;
    }
}
