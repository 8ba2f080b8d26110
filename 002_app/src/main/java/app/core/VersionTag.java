/*
 * Holds a version as a label, major and minor numbers and a tag, ordered by major and then minor
 * only; label and tag take no part in the ordering.
 */
package app.core;

public final class VersionTag implements Comparable {
    public final String label;
    public final int major;
    public final int minor;
    public final String tag;

    public VersionTag(String label, int major, int minor, String tag) {
        // getClass rejects a null label or tag with NullPointerException before any field is set.
        label.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.tag = tag;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        VersionTag versionTag = (VersionTag) other;
        versionTag.getClass();
        // Example: 3.1 compared with 2.9 returns 1 from the major difference; 2.4 compared with
        // 2.9 returns -5 from the minor difference.
        int diff = this.major - versionTag.major;
        return diff == 0 ? this.minor - versionTag.minor : diff;
    }
}
