package app.core;

/**
 * A session that shows the partner's screen here (RemoteControlSession): it sends this side's
 * session info, is told when the partner's view state changes, and says whether it takes input.
 */
public interface Host {
    void onViewStateChanged(ViewState viewState);

    void sendSessionInfo();

    boolean isInteractive();
}
