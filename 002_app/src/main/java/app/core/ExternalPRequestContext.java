/*
 * Request context that carries one nullable Integer, the origin associated product id, and bases
 * equality, hashing and text on that value alone. Two instances holding the same id, or both
 * holding null, are equal and hash alike.
 */
package app.core;

public final class ExternalPRequestContext extends ExternalRequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two null ids count as equal. A non-null id is compared with Integer.equals, so equal
        // values match even when they are different boxes.
        if (obj != this) {
            if (obj instanceof ExternalPRequestContext) {
                ExternalPRequestContext externalPRequestContext = (ExternalPRequestContext) ((ExternalRequestContext) obj);
                Integer num = this.originAssociatedProductId;
                if (num == null) {
                    if (externalPRequestContext.originAssociatedProductId == null) {
                        return true;
                    }
                } else if (num.equals(externalPRequestContext.originAssociatedProductId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes as 1000003. Otherwise the Integer hash is XORed with it, so id 5 gives
        // 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
