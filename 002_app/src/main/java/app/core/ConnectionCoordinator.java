/*
 * Starts remote connections from a typed ID after a shared gate check. connect and dispatchConnect
 * both trim the ID and run shouldConnect. They then take one of three paths: a contact ID parsed
 * as a long when a callback is given, a Managed type, or a plain ID whose password comes from the
 * history lookup. lastAttemptMillis is shared by both entry points, so an attempt through either
 * one counts toward the one-second spacing. The static WithDefaults helpers clear optional
 * arguments by bit mask before delegating.
 */
package app.core;

import android.os.SystemClock;

import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ConnectionCoordinator implements ConnectSource {
    /**
     * Cast to ConnectionHistory wherever a password is read, so it must be one or a
     * ClassCastException follows.
     */
    public final HistoryCallbacks accountLookup;
    public final RemoteConnector connector;
    /**
     * elapsedRealtime of the last attempt that passed the flood check; it is written even when
     * that attempt is then stopped for login.
     */
    public long lastAttemptMillis = 0L;

    public ConnectionCoordinator(HistoryCallbacks accountLookup, RemoteConnector connector) {
        this.accountLookup = accountLookup;
        this.connector = connector;
    }

    public static void connectWithDefaults(ConnectionCoordinator coordinator, String connectId, ConnectionType2 type, boolean isContact, Function0 onOffline, ConnectCallback callback, int mask) {
        // Bit 8 drops onOffline and bit 32 drops callback; onLoginRequired is always passed as
        // null. Example: mask 40 clears both.
        if ((mask & 8) != 0) {
            onOffline = null;
        }

        if ((mask & 32) != 0) {
            callback = null;
        }

        coordinator.connect(connectId, type, isContact, onOffline, null, callback);
    }

    public static void dispatchConnectWithDefaults(ConnectionCoordinator coordinator, String connectId, ConnectionType2 type, boolean isContact, Function0 onOffline, ConnectCallback callback, int mask) {
        if ((mask & 8) != 0) {
            onOffline = null;
        }

        if ((mask & 32) != 0) {
            callback = null;
        }

        coordinator.dispatchConnect(connectId, type, isContact, onOffline, null, callback);
    }

    public final void connect(String connectId, ConnectionType2 type, boolean isContact, Function0 onOffline, Function0 onLoginRequired, ConnectCallback callback) {
        String trimmed = StringUtils3.trim(connectId).toString();
        if (this.shouldConnect(trimmed, onOffline, onLoginRequired)) {
            // A contact ID that is not a valid long is only logged; either way this path returns
            // without the password lookup below.
            if (isContact && callback != null) {
                Long contactId = StringsKt.toLongOrNull(trimmed);
                if (contactId == null) {
                    Logger3.INSTANCE.log("ConnectionCoordinatorImpl", "Invalid contactId: ".concat(trimmed));
                } else {
                    long id = contactId;
                    // Uses the static RemoteConnector call, not the connector field that
                    // dispatchConnect uses.
                    RemoteConnector.connectBuddyContact(id, callback);
                }

                return;
            }

            String displayName = ((ConnectionHistory)this.accountLookup).getPassword(trimmed);
            if (type == ConnectionType2.Managed) {
                ConnectHelpers.connectFileTransfer(trimmed, displayName);
            } else {
                ConnectHelpers.connectFileTransfer(trimmed, displayName);
            }
        }

    }

    public final boolean shouldConnect(String connectId, Function0 onOffline, Function0 onLoginRequired) {
        // Has side effects: it may update lastAttemptMillis and invoke onOffline or
        // onLoginRequired. A false result means the caller does nothing.
        if (connectId.length() == 0) {
            Logger3.INSTANCE.log("ConnectionCoordinatorImpl", "connectId is empty \u2013 aborting");
            return false;
        } else if (ComposeUtils3.isDirectAddress(connectId) || NetworkMonitor.isOnline()) {
            long now = SystemClock.elapsedRealtime();
            // allow at most one connection attempt per second
            if (now <= this.lastAttemptMillis + 1000L) {
                Logger3.INSTANCE.log("ConnectionCoordinatorImpl", "FloodPrevention: Skipped submit(). Please wait 1000ms between connection attempts");
                return false;
            } else {
                this.lastAttemptMillis = now;
                // Login is not needed for a direct address or an ID containing a colon; otherwise
                // onLoginRequired runs and false is returned.
                if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() || ComposeUtils3.isDirectAddress(connectId) || StringUtils3.contains(connectId, ":", false)) {
                    return true;
                }

                if (onLoginRequired != null) {
                    onLoginRequired.invoke();
                }
            }
        } else if (onOffline != null) {
            onOffline.invoke();
        }

        return false;
    }

    public final void dispatchConnect(String connectId, ConnectionType2 type, boolean isContact, Function0 onOffline, Function0 onLoginRequired, ConnectCallback callback) {
        String trimmed = StringUtils3.trim(connectId).toString();
        if (this.shouldConnect(trimmed, onOffline, onLoginRequired)) {
            Logger3 logger = Logger3.INSTANCE;
            if (isContact && callback != null) {
                Long contactId = StringsKt.toLongOrNull(trimmed);
                if (contactId == null) {
                    logger.log("ConnectionCoordinatorImpl", "Invalid contactId: ".concat(trimmed));
                } else {
                    long id = contactId;
                    this.connector.connectRemoteControl(id, false, callback);
                }

                return;
            }

            HistoryCallbacks lookup = this.accountLookup;
            if (type == ConnectionType2.Managed) {
                // Managed IDs must parse to a valid DyngateID; an invalid one is logged and
                // nothing is connected.
                DyngateID dyngateId = ComposeUtils3.parseDyngateId(trimmed);
                if (!dyngateId.IsValid()) {
                    logger.log("ConnectionCoordinatorImpl", "Invalid TV ID for EA: ".concat(trimmed));
                    return;
                }

                ConnectHelpers.connectWithPasswordProvider(dyngateId, lookup);
            } else {
                String displayName = ((ConnectionHistory)lookup).getPassword(trimmed);
                ConnectHelpers.connectRemoteControl(trimmed, displayName);
            }
        }

    }
}
