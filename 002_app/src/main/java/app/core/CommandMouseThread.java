/*
 * One thread class that runs one of two polling loops, chosen by which constructor built it. Mode
 * 0 drains a command handler's queue and passes each TVCommand to the handler's listener. Mode 1
 * sends the mouse button state whenever the mouse handler reports movement, sleeping 8 ms between
 * checks. Both loops run while the volatile running flag is true, so another thread stops them by
 * clearing it. In mode 0, start sets the flag under a lock just before the thread starts; mode 1
 * sets it in the constructor and again at the top of run.
 */
package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.network.BCommandHandler;

public final class CommandMouseThread extends Thread {
    /**
     * 0 selects the command-queue loop and 1 the mouse loop; run and start treat any nonzero value
     * as the mouse loop.
     */
    public final byte mode;
    /**
     * Holds a BCommandHandler in mode 0 or a MouseInputHandler2 in mode 1; run casts it to match
     * the mode, so the two must agree.
     */
    public final Object target;
    /**
     * Volatile, so a change made on another thread is seen by the loop at its next check.
     */
    public volatile boolean running;

    public CommandMouseThread(BCommandHandler target) {
        // In mode 0 running stays false here and only becomes true in start.
        super("BCommandHandler");
        this.mode = (byte) 0;
        this.target = target;
    }

    public CommandMouseThread(MouseInputHandler2 mouseInputHandler) {
        // The mouse thread gets its name inside run rather than from a super constructor.
        this.mode = (byte) 1;
        this.target = mouseInputHandler;
        this.running = true;
    }

    @Override
    public void run() {
        boolean active;
        switch (this.mode) {
            case 0:
                while (this.running) {
                    BCommandHandler commandHandler = (BCommandHandler) this.target;
                    // poll returns null when the queue is empty; the loop then goes straight back
                    // to checking running.
                    BCommandNativeImpl command = (BCommandNativeImpl) commandHandler.commandQueue.poll();
                    if (command != null) {
                        Object ldiff = commandHandler.listener;
                        // Only TVCommand-type commands are forwarded, and only while a listener is
                        // set; everything else is logged and released in the else branch.
                        if (CommandType2.TVCommand == command.getCommandType() && ldiff != null) {
                            // Wraps the same native handle. If the listener sets retained, the
                            // wrapper is kept; otherwise it is released as soon as processCommand
                            // returns.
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
                return;

            default:
                String name = "MouseUpdateThread";
                this.setName(name);
                Logger3.debug(name, "start mouse thread");
                this.running = true;

                while (true) {
                    active = this.running;
                    if (!active) {
                        break;
                    }

                    try {
                        MouseInputHandler2 mouseInputHandler = (MouseInputHandler2) this.target;
                        // The button state is sent only when moved is true, and moved is then
                        // cleared, so at most one send happens per 8 ms sleep.
                        if (mouseInputHandler.moved) {
                            mouseInputHandler.sendButtons(mouseInputHandler.buttonState);
                            ((MouseInputHandler2) this.target).moved = false;
                        }

                        Thread.sleep(8L);
                    } catch (InterruptedException interruptedException) {
                        StringBuilder builder = new StringBuilder(" InterruptedException: ");
                        String thischeck = interruptedException.getMessage();
                        builder.append(thischeck);
                        String message = builder.toString();
                        Logger3.debug("MouseUpdateThread", message);
                        Logger3.logException("TVMouse", interruptedException);
                    }
                }

                Logger3.debug("MouseUpdateThread", "Thread stop");
        }
    }

    @Override
    public void start() {
        // running must be true before run first checks it, or the command loop would exit at once;
        // setting it and starting inside one synchronized block keeps the two steps together.
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    this.running = true;
                    super.start();
                }
                break;

            // In mode 1 running was already set by the constructor.
            default:
                super.start();
        }
    }
}
