/*
 * Immutable data for the action icon of a promotion card, with value equality over icon id,
 * description and click action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionCardActionIcon {
    /**
     * Resource id of the icon that should be displayed as action icon.
     */
    public final Integer iconResourceId;

    /**
     * Description of the icon that should be read by accessibility tools.
     */
    public final String contentDescription;

    /**
     * Action to perform when the icon is clicked.
     */
    public final Function0<kotlin.Unit> onClick;

    public PromotionCardActionIcon(Integer iconResourceId, String contentDescription, Function0<kotlin.Unit> onClick) {
        this.iconResourceId = iconResourceId;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    /**
     * ObjectUtils.equal compares the fields pairwise, and onClick counts as equal only when the
     * function objects compare equal, so two separately created lambdas differ unless their class
     * defines equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionCardActionIcon)) {
            return false;
        }

        PromotionCardActionIcon promotionCardActionIcon = (PromotionCardActionIcon) obj;
        if (!ObjectUtils.equal(this.iconResourceId, promotionCardActionIcon.iconResourceId)) {
            return false;
        }
        if (!ObjectUtils.equal(this.contentDescription, promotionCardActionIcon.contentDescription)) {
            return false;
        }
        if (!ObjectUtils.equal(this.onClick, promotionCardActionIcon.onClick)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Standard 31-based hash with 0 for null fields; icon 5 with no description or action
        // gives (5*31+0)*31+0 = 4805.
        return (((((this.iconResourceId == null ? 0 : this.iconResourceId.hashCode()) * 31) + (this.contentDescription == null ? 0 : this.contentDescription.hashCode())) * 31) + (this.onClick != null ? this.onClick.hashCode() : 0));
    }

    public String toString() {
        return "PromotionCardActionIconData(iconResourceID=" + this.iconResourceId + ", contentDescription=" + this.contentDescription + ", onClick=" + this.onClick + ")";
    }
}
