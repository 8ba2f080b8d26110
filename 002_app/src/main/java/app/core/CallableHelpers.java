package app.core;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks for this process: 0 (PERMISSION_GRANTED) when held, -1 otherwise.
 */
public final class CallableHelpers {

    private CallableHelpers() {
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int hasPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }
}
