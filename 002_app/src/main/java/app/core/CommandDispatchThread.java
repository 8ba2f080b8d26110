package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.network.BCommandHandler;

/**
 * The dispatch thread of a BCommandHandler: hands each TV command the core passed in on to the
 * handler's listener. The role of CommandMouseThread's mode 0 (R8-merged), written beside it with
 * the same body; the merged class keeps its case.
 */
public final class CommandDispatchThread extends Thread {
    public final BCommandHandler target;
    public volatile boolean running;

    public CommandDispatchThread(BCommandHandler target) {
        super("BCommandHandler");
        this.target = target;
    }

    @Override
    public void run() {
        while (this.running) {
            BCommandHandler commandHandler = this.target;
            BCommandNativeImpl command = (BCommandNativeImpl) commandHandler.commandQueue.poll();
            if (command != null) {
                Object ldiff = commandHandler.listener;
                if (CommandType2.TVCommand == command.getCommandType() && ldiff != null) {
                    Command ldiffcmd = new Command(command.nativeHandle);
                    ((CommandListener) ldiff).processCommand(ldiffcmd);
                    if (!ldiffcmd.retained) {
                        ldiffcmd.release();
                    }
                } else {
                    StringBuilder builder = new StringBuilder("encountered unexpected command: ");
                    builder.append(command);
                    String message = builder.toString();
                    Logger3.error("BCommandHandler", message);
                    command.release();
                }
            }
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            this.running = true;
            super.start();
        }
    }
}
