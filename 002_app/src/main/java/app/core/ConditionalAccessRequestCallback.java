package app.core;

import com.ixnevan.swigcallbacklib.IntSignalOneTimeCallback;

/**
 * One-time callback for an answer given on the connection request screen: allow (mode 0) or deny
 * (any other mode). The native result 0 is success, 1 an invalid request, 2 a failure; each is
 * logged as the notification service logs its answers.
 */
public final class ConditionalAccessRequestCallback extends IntSignalOneTimeCallback {
    public final byte mode;

    public ConditionalAccessRequestCallback(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void internalCallback(int result) {
        String action = mode == 0 ? "allowed" : "deny";
        if (result == 0) {
            Logger3.info("ConditionalAccessAuthViewModel", mode == 0 ? "Connection request allowed" : "Connection request denied");
        } else if (result == 1) {
            Logger3.INSTANCE.warning("ConditionalAccessAuthViewModel", "Connection request " + action + " failed: Request invalid");
        } else if (result == 2) {
            Logger3.INSTANCE.warning("ConditionalAccessAuthViewModel", "Connection request " + action + " failed");
        }
    }
}
