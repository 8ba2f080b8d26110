/*
 * Value object pairing a qj instance with a start and an end index. It supplies field-by-field
 * equality, a matching hash and a readable text form.
 */
package app.core;

import app.core.qj;

public final class ParagraphIntrinsicInfo {
    public final qj intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(qj intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // intrinsics is compared by reference, not equals, so two infos holding distinct but equal
        // qj objects are unequal.
        if (this.intrinsics != paragraphIntrinsicInfo.intrinsics || this.startIndex != paragraphIntrinsicInfo.startIndex || this.endIndex != paragraphIntrinsicInfo.endIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the intrinsics hash times 31, folds in startIndex through the helper, then
        // adds endIndex's hash. A null intrinsics throws NullPointerException here.
        return Integer.hashCode(this.endIndex) + StringUtils2.hashInt(this.startIndex, (this.intrinsics.hashCode() * 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // The helper appends endIndex and the closing text, giving for example
        // ParagraphIntrinsicInfo(intrinsics=…, startIndex=0, endIndex=5).
        return BuilderUtils.appendAndBuild(sb, this.endIndex, ")");
    }
}
