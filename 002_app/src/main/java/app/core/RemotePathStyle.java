package app.core;

/**
 * The remote path style of a file transfer. The first user makes the one instance with Windows; the
 * root listing of a partner whose paths all start with "/" switches it to Mac. applyOsType(OsType)
 * fills the texts for the partner's system: the separator, the separator as a regular expression
 * (for splitting a path into its segments), the regular expression between a drive and the rest of
 * its path, the drive root's suffix (Windows "C" + ":\" = "C:\"; on Mac the root "/"), the network
 * root ("\\", the partner's "my network" entry). No caller fixes parentPrefix (a prefix of a parent
 * path before which the separator is added): applyOsType leaves it as its creator set it. osType is
 * the OsType; isNetworkPath(path) tells a path under the network root.
 */
public final class RemotePathStyle {
    public static RemotePathStyle instance;

    public Object separator;
    public Object separatorRegex;
    public Object driveSplitRegex;
    public Object driveRootSuffix;
    public Object parentPrefix;
    public Object networkRoot;
    public Object osType;

    public final void applyOsType(OsType osType) {
        if (osType == OsType.Mac) {
            this.separator = "/";
            this.separatorRegex = "/";
            this.driveSplitRegex = "/";
            this.driveRootSuffix = "/";
        } else {
            this.separator = "\\";
            this.separatorRegex = "\\\\";
            this.driveSplitRegex = ":\\\\";
            this.driveRootSuffix = ":\\";
        }
        this.networkRoot = "\\\\";
    }

    public final boolean isNetworkPath(String path) {
        return path.startsWith((String) this.networkRoot);
    }
}
