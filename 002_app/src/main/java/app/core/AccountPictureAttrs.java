package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The layout attributes of chatviewlib's AccountPictureView (res/values/attrs.xml): index 0 is
 * dimWhenOffline, a boolean that defaults to true.
 */
public final class AccountPictureAttrs {
    public static final int[] ACCOUNT_PICTURE_VIEW = R.styleable.AccountPictureView;

    private AccountPictureAttrs() {
    }
}
