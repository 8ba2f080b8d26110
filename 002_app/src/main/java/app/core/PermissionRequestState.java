package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How far the file-transfer screen has got in asking for the storage permission. The file-transfer
 * view model asks for the permission only while the state is still Unknown. The constants and their
 * codes are those of the older FileTransferActivity's nested enum (code = declaration place): the
 * screen saves the ordinal and looks it up again by value.
 */
public enum PermissionRequestState {
    Unknown(0),
    FirstRequest(1),
    Rationale(2),
    SecondRequest(3),
    Deny(4),
    Allow(5);

    /** The states in declaration order; the screen looks a saved code up here. */
    public static final List<PermissionRequestState> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int value;

    PermissionRequestState(int value) {
        this.value = value;
    }
}
