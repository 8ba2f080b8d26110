/*
 * Stand-in for ShowcaseView's options: the overlay's id, whether a touch outside the target hides
 * it, and its shot type (1 = shown once ever per id, anything else = whenever asked).
 */
package com.espian.showcaseview.view;

public final class ShowcaseOptions {

    public static final int SHOT_TYPE_ONCE = 1;

    private final int mShowcaseId;
    private final boolean mHideOnClickOutside;
    private final int mShotType;

    private ShowcaseOptions(Builder builder) {
        mShowcaseId = builder.mShowcaseId;
        mHideOnClickOutside = builder.mHideOnClickOutside;
        mShotType = builder.mShotType;
    }

    public int getShowcaseId() {
        return mShowcaseId;
    }

    public boolean isHideOnClickOutside() {
        return mHideOnClickOutside;
    }

    public int getShotType() {
        return mShotType;
    }

    public static final class Builder {
        private int mShowcaseId;
        private boolean mHideOnClickOutside;
        private int mShotType;

        public Builder setShowcaseId(int showcaseId) {
            mShowcaseId = showcaseId;
            return this;
        }

        public Builder setHideOnClickOutside(boolean hideOnClickOutside) {
            mHideOnClickOutside = hideOnClickOutside;
            return this;
        }

        public Builder setShotType(int shotType) {
            mShotType = shotType;
            return this;
        }

        public ShowcaseOptions create() {
            return new ShowcaseOptions(this);
        }
    }
}
