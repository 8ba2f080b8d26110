package o;

/**
 * What the help screen's view model offers its screen: a handler added here is told the message
 * to show when the session ends (ShowHelpActivityViewModel holds it weakly).
 */
public interface ShowHelpContract {
    void addDialogHandler(DialogHandler dialogHandler);

    /** The screen that shows the message and then closes (ShowHelpActivity). */
    interface DialogHandler {
        void onMessage(String message);
    }
}
