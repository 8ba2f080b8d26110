/*
 * Immutable value holder describing a version mismatch for one file and class identifier; equals,
 * hashCode and toString all cover the same six fields, so instances behave consistently as map
 * keys or set members.
 */
package app.core;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final AnnotatedText classId;
    public final String filePath;
    public final Object languageVersion;
    public final ReleaseVersion expectedVersion;

    /**
     * The languageVersion argument is stored in an Object field; only compilerVersion and
     * languageVersion are handled as possibly null by equals and hashCode.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, ReleaseVersion languageVersion, ReleaseVersion expectedVersion, String filePath, AnnotatedText classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
                // actualVersion, expectedVersion, filePath and classId are called directly, so a
                // null in any of them on this side throws NullPointerException.
                if (actualVersion.equals(incompatibleVersionErrorData.actualVersion) && ObjectUtils.equalsNullSafe(compilerVersion, incompatibleVersionErrorData.compilerVersion) && ObjectUtils.equalsNullSafe(languageVersion, incompatibleVersionErrorData.languageVersion) && expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && filePath.equals(incompatibleVersionErrorData.filePath) && classId.equals(incompatibleVersionErrorData.classId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rolling hash with multiplier 31 where a null optional field contributes 0, so objects
        // that equals treats as equal get the same hash.
        int iHashCode = actualVersion.hashCode() * 31;
        Object obj = compilerVersion;
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object language = languageVersion;
        int iHashCode3 = (iHashCode2 + (language != null ? language.hashCode() : 0)) * 31;
        // expectedVersion is folded in before BuilderUtils.hashWithString mixes in filePath;
        // classId is added last.
        int iHashCode4 = BuilderUtils.hashWithString((expectedVersion.hashCode() + iHashCode3) * 31, 31, filePath);
        return classId.hashCode() + iHashCode4;
    }

    @Override
    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + actualVersion + ", compilerVersion=" + compilerVersion + ", languageVersion=" + languageVersion + ", expectedVersion=" + expectedVersion + ", filePath=" + filePath + ", classId=" + classId + ')';
    }
}
