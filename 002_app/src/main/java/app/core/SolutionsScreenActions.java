/*
 * Immutable holder bundling four Kotlin function callbacks for a solutions screen, one taking no
 * argument and three taking one, with field-wise equality, hashing and a readable string form.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SolutionsScreenActions {
    public final Function0 onNoBrowserAvailable;
    public final Function1 reportEvent;
    public final Function1 getMainIntentUrl;
    public final Function1 getFallbackIntentUrl;

    public SolutionsScreenActions(Function0 onNoBrowserAvailable, Function1 reportEvent, Function1 getMainIntentUrl, Function1 getFallbackIntentUrl) {
        this.onNoBrowserAvailable = onNoBrowserAvailable;
        this.reportEvent = reportEvent;
        this.getMainIntentUrl = getMainIntentUrl;
        this.getFallbackIntentUrl = getFallbackIntentUrl;
    }

    /**
     * Equal only to another SolutionsScreenActions whose four function fields all match under
     * ObjectUtils.areEqual, checked in declaration order and stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolutionsScreenActions)) {
            return false;
        }
        SolutionsScreenActions solutionsScreenActions = (SolutionsScreenActions) obj;
        if (!ObjectUtils.areEqual(this.onNoBrowserAvailable, solutionsScreenActions.onNoBrowserAvailable) || !ObjectUtils.areEqual(this.reportEvent, solutionsScreenActions.reportEvent) || !ObjectUtils.areEqual(this.getMainIntentUrl, solutionsScreenActions.getMainIntentUrl) || !ObjectUtils.areEqual(this.getFallbackIntentUrl, solutionsScreenActions.getFallbackIntentUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order through HashCombiner, passing 31 as the factor, then
     * adds the last field's hash; onNoBrowserAvailable and getFallbackIntentUrl are dereferenced
     * directly, so either being null throws NullPointerException.
     */
    public int hashCode() {
        int partial = HashCombiner.combine(HashCombiner.combine(this.onNoBrowserAvailable.hashCode() * 31, 31, this.reportEvent), 31, this.getMainIntentUrl);
        return this.getFallbackIntentUrl.hashCode() + partial;
    }

    public String toString() {
        return "SolutionsScreenActions(onNoBrowserAvailable=" + this.onNoBrowserAvailable + ", reportEvent=" + this.reportEvent + ", getMainIntentUrl=" + this.getMainIntentUrl + ", getFallbackIntentUrl=" + this.getFallbackIntentUrl + ')';
    }
}
