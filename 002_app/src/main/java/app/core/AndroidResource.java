/*
 * Value object pairing an integer resource id with its format arguments; equals and hashCode
 * compare the id and the elements of the args array, so two instances built from distinct but
 * equal arrays match.
 */
package app.core;

import java.util.Arrays;

public final class AndroidResource implements Resource {
    public final Object[] args;
    public final int resId;

    public AndroidResource(int i, Object[] objArr) {
        this.resId = i;
        this.args = objArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidResource)) {
            return false;
        }
        AndroidResource androidResource = (AndroidResource) obj;
        if (this.resId != androidResource.resId || !Arrays.equals(this.args, androidResource.args)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode yields 0 for a null args array, so null args hash as the id alone times
        // 31.
        return Arrays.hashCode(this.args) + (Integer.hashCode(this.resId) * 31);
    }

    public final String toString() {
        return StringUtils.concat("AndroidResource(resId=", ", args=", this.resId, Arrays.toString(this.args), ")");
    }
}
