package app.core;

/**
 * The thread of a session's multimedia manager: takes the commands ScreenCommandProcessor queued
 * (retained for it) one by one, lets the manager handle each and then releases it, until the
 * processor interrupts it at the module's stop. Written from its callers (the manager starts it
 * with itself; the processor interrupts and joins it).
 */
public final class MultimediaThread extends Thread {
    public final MultimediaManager manager;

    public MultimediaThread(MultimediaManager manager) {
        super("MultimediaManager");
        this.manager = manager;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            Command command;
            try {
                command = this.manager.commandQueue.take();
            } catch (InterruptedException e) {
                Logger3.debug("MultimediaManager", "thread stopped");
                return;
            }
            this.manager.handleTVCommand(command);
            command.release();
        }
    }
}
