package app.core;

/**
 * Operations callers need from a remote session: adding items, permission checks, connection
 * state, logout and listener registration.
 */
public interface RemoteSessionHost {
    boolean addItem(SessionItem sessionItem);

    boolean checkPermissions(String[] strArr, int[] iArr);

    boolean isConnected();

    void logout();

    void setListener(TaskDispatcher taskDispatcher);
}
