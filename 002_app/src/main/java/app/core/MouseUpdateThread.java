package app.core;

/**
 * The mouse thread of a remote-control mouse (MouseInputHandler2): every 8 ms, when the cursor
 * moved, sends the current buttons at the new position. The role of CommandMouseThread's mode 1
 * (R8-merged), written beside it with the same body; the merged class keeps its case.
 */
public final class MouseUpdateThread extends Thread {
    public final MouseInputHandler2 target;
    public volatile boolean running;

    public MouseUpdateThread(MouseInputHandler2 mouseInputHandler) {
        this.target = mouseInputHandler;
        this.running = true;
    }

    @Override
    public void run() {
        boolean active;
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
                MouseInputHandler2 mouseInputHandler = this.target;
                if (mouseInputHandler.moved) {
                    mouseInputHandler.sendButtons(mouseInputHandler.buttonState);
                    this.target.moved = false;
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
