/*
 * Value holder for a promotion card title text. Equality compares only the text, while hashCode
 * and toString also fold in a constant max-lines value of Integer.MAX_VALUE.
 */
package app.core;

public final class PromotionCardTitleData {
    public final String text;

    public PromotionCardTitleData(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionCardTitleData)) {
            return false;
        }
        PromotionCardTitleData promotionCardTitleData = (PromotionCardTitleData) obj;
        return ObjectUtils.equal(this.text, promotionCardTitleData.text);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // A null text contributes 0. The constant term keeps this hash consistent with equals,
        // because it is the same for every instance.
        return Integer.hashCode(Integer.MAX_VALUE) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat3("PromotionCardTitleData(text=", this.text, ", maxLines=2147483647)");
    }
}
