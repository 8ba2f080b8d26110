/*
 * Abstract base for an action-bar or action-mode controller. Subclasses supply the title,
 * subtitle, custom view, menu and lifecycle through the abstract methods, while the base keeps an
 * optional label and a title-optional hint. Two delegates can be ordered through compareWith,
 * which looks both of them up in the shared RankTable.ranks map.
 */
package app.core;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarDelegate {
    /**
     * Set once by the constructor: 0 for the no-argument form and 1 for the labelled form.
     * toString returns the label only when it is 1.
     */
    public final byte kind;

    public Object label;
    public boolean titleOptionalHint;

    public ActionBarDelegate() {
        this.kind = 0;
    }

    public ActionBarDelegate(String label, boolean hint) {
        this.kind = 1;
        this.label = label;
        this.titleOptionalHint = hint;
    }

    /**
     * Throws NullPointerException on a null argument through getClass. Returns 0 for the same
     * instance. When both are ranked with different ranks it returns the rank difference, so rank
     * 3 against rank 5 gives -2. It returns null when either is unranked or the ranks tie, so
     * callers must handle an undecided result.
     */
    public Integer compareWith(ActionBarDelegate actionBarDelegate) {
        actionBarDelegate.getClass();
        RankMap ranks = RankTable.ranks;
        if (this == actionBarDelegate) {
            return 0;
        }
        Integer ownRank = (Integer) ranks.get(this);
        Integer otherRank = (Integer) ranks.get(actionBarDelegate);
        if (ownRank != null && otherRank != null && !ownRank.equals(otherRank)) {
            return ownRank.intValue() - otherRank.intValue();
        }
        return null;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public String getLabel() {
        // The cast throws ClassCastException if label has been set to something other than a
        // String.
        return (String) this.label;
    }

    public abstract MenuModel getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public ActionBarDelegate normalize() {
        return this;
    }

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptionalHint(boolean hint);

    public String toString() {
        switch (this.kind) {
            case 1:
                return getLabel();
            default:
                return super.toString();
        }
    }
}
