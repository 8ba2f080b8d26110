/*
 * Holds two strings and, when perform runs, hands them to the remote-session launcher together
 * with a new empty string and null; both branches on kind make that same call.
 */
package app.core;

import android.content.Context;

public final class ContextAction implements ContextListener {

    public final byte kind;

    public final String first;

    public final String second;

    public ContextAction(String str1, String str2, byte kind) {

        this.kind = kind;
        this.first = str1;
        this.second = str2;
    }

    @Override
    public final void perform(Context context) {

        switch (this.kind) {
            case 0:
                RemoteSessionLauncher.launch(this.first, this.second, new String(), null);
                return;
            default:
                RemoteSessionLauncher.launch(this.first, this.second, new String(), null);
                return;
        }
    }
}
