/*
 * Wraps a Status in a checked exception whose message is built from the status fields m and n.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(final Status status) {
        super(describe(status));
        this.status = status;
    }

    /**
     * Joins m, ": " and n, treating a null n as empty. For example, m 7 and n "busy" give "7:
     * busy", and m 7 with a null n gives "7: ".
     */
    private static String describe(final Status status) {
        int m = status.m;
        String str = status.n;
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(String.valueOf(m).length() + 2 + String.valueOf(str).length());
        sb.append(m);
        sb.append(": ");
        sb.append(str);

        return sb.toString();
    }
}
