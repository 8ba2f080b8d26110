/*
 * Stand-in for ShowcaseView's listener: told when an overlay shows, starts hiding and is gone.
 */
package com.espian.showcaseview.view;

public interface OnShowcaseEventListener {

    void onShowcaseViewShow(ShowcaseView showcaseView);

    void onShowcaseViewHide(ShowcaseView showcaseView);

    void onShowcaseViewDidHide(ShowcaseView showcaseView);
}
