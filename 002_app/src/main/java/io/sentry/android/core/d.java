package io.sentry.android.core;

import app.core.OsType;

/**
 * The app's (not Sentry's) remote path style of a file transfer (the class keeps the short name its
 * callers use). The first user makes the one instance t with Windows; the root listing of a partner
 * whose paths all start with "/" switches it to Mac. i(OsType) fills the texts for the partner's
 * system: m the separator, n the separator as a regular expression (for splitting a path into its
 * segments), o_3 the regular expression between a drive and the rest of its path, p the drive root's
 * suffix (Windows "C" + ":\" = "C:\"; on Mac the root "/"), r the network root ("\\", the partner's
 * "my network" entry). No caller fixes q (a prefix of a parent path before which the separator is
 * added): i leaves it as its creator set it. s is the OsType; k(path) tells a path under the network
 * root.
 */
public final class d {
    public static d t;

    public Object m;
    public Object n;
    public Object o_3;
    public Object p;
    public Object q;
    public Object r;
    public Object s;

    public final void i(OsType osType) {
        if (osType == OsType.Mac) {
            this.m = "/";
            this.n = "/";
            this.o_3 = "/";
            this.p = "/";
        } else {
            this.m = "\\";
            this.n = "\\\\";
            this.o_3 = ":\\\\";
            this.p = ":\\";
        }
        this.r = "\\\\";
    }

    public final boolean k(String path) {
        return path.startsWith((String) this.r);
    }
}
