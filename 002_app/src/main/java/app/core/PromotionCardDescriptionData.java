/*
 * Value object holding a description's text. Equality and hashing depend on the text alone.
 */
package app.core;

public final class PromotionCardDescriptionData
{
    public final String text;
    
    public PromotionCardDescriptionData(final String text) {
        this.text = text;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b2 = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionCardDescriptionData)) {
            return false;
        }
        final PromotionCardDescriptionData promotionCardDescriptionData = (PromotionCardDescriptionData)o;
        if (!ObjectUtils.areEqual(this.text, promotionCardDescriptionData.text)) {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        final String text = this.text;
        int hashCode;
        if (text == null) {
            hashCode = 0;
        }
        else {
            hashCode = text.hashCode();
        }
        // maxLines is fixed at Integer.MAX_VALUE, so it adds the same constant to every hash. A
        // null text gives 2147483647. Otherwise the hash is text.hashCode() * 31 plus that
        // constant, wrapping on int overflow.
        return Integer.hashCode(Integer.MAX_VALUE) + hashCode * 31;
    }
    
    @Override
    public final String toString() {
        // Reports the same fixed maxLines value that the hash folds in.
        return BuilderUtils.concat("PromotionCardDescriptionData(text=", this.text, ", maxLines=2147483647)");
    }
}
