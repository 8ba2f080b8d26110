/*
 * Contract for a remote session host that accepts session items, checks permission results,
 * reports whether it is connected, logs out and takes a listener.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface RemoteSessionHost {
    boolean addItem(PermissionRequestState sessionItem);

    boolean checkPermissions(String[] permissions, int[] grantResults);

    boolean isConnected();

    void logout();

    void setListener(Function0 taskDispatcher);
}
