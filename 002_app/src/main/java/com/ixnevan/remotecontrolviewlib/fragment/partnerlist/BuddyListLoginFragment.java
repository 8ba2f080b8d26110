/*
 * Login prompt for the partner list tab that follows a login action held by its container. When
 * the container implements LoginStateProvider, it is kept as accountController. I0 applies the
 * current action at once and then listens for changes, and J0 removes that listener. SIGN_IN and
 * SIGN_UP each open the matching screen in the view model.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.remotecontrolviewlib.fragment.AbstractLoginFragment;

import java.util.HashMap;

import o.LayoutRes;
import o.LoginStateProvider;
import o.MainTabType;
import o.ResourceStrings;
import o.gs1;

public final class BuddyListLoginFragment extends AbstractLoginFragment {
  public LoginStateProvider accountController;

  public HashMap viewCache;

  /**
   * Static bridge through which the listener callback reaches navigateAfterAuth.
   */
  public static final void onAuthStateChanged(BuddyListLoginFragment fragment) {
    fragment.navigateAfterAuth();
  }

  public void I0() {
    LoginStateProvider provider;
    super.I0();
    // No listener is registered when the container was not a LoginStateProvider.
    if (this.accountController != null) {
      // Acts on the action already set before the listener exists; later changes arrive through
      // the listener.
      navigateAfterAuth();
      provider = this.accountController;
      if (provider != null) {
        provider.setLoginActionListener(new LoginStateProvider.LoginActionListener() {
            public final void onLoginActionChanged() {
              BuddyListLoginFragment.onAuthStateChanged(BuddyListLoginFragment.this);
            }
          });
        return;
      } 
    } 
  }

  public void J0() {
    super.J0();
    LoginStateProvider provider = this.accountController;
    if (provider != null)
      provider.removeLoginActionListener(); 
  }

  /**
   * Any action other than SIGN_IN or SIGN_UP leaves the screen as it is.
   */
  public final void navigateAfterAuth() {
    LoginStateProvider provider = this.accountController;
    if (provider != null) {
      LoginStateProvider.LoginAction action = provider.getLoginAction();
      switch (action) {
        case SIGN_IN:
          this.viewModel.showSignIn();
          break;
        case SIGN_UP:
          this.viewModel.showSignUp();
          break;
        default:
          break;
      }
    } 
  }

  public int getPromotionLayoutId() {
    return LayoutRes.buddylistlogin_sign_in_promotion_pl;
  }

  public int getTitleResId() {
    return ResourceStrings.tv_login_title;
  }

  public MainTabType getFragmentType() {
    return MainTabType.Partnerlist;
  }

  public void setFragmentContainer(FragmentContainer<?> paramFragmentContainer) {
    gs1.c(paramFragmentContainer, "fragmentContainer");
    super.setFragmentContainer(paramFragmentContainer);
    // Other container types leave accountController at its previous value.
    if (paramFragmentContainer instanceof LoginStateProvider)
      this.accountController = (LoginStateProvider)paramFragmentContainer; 
  }

  public void E0() {
    super.E0();
    clearCache();
  }

  public void clearCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null)
      viewCache.clear();
  }
}
