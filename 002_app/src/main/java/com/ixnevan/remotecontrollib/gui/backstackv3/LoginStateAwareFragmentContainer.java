/*
 * Keeps a fragment container's content in step with the user's login state. The subclass supplies
 * a view model that reports whether the user is logged in, plus a logged-in and a logged-out root
 * fragment. The container swaps between them when that answer changes. H0 registers a listener and
 * G0 removes it. The listener drives updateLoginState, which H0 also calls directly. The last
 * applied state is saved in the bundle by name and restored on recreation, so a change is measured
 * against the state from before recreation.
 */
package com.ixnevan.remotecontrollib.gui.backstackv3;

import android.content.Context;
import android.os.Bundle;

import com.ixnevan.backstackv3.FragmentContainer;

import java.util.HashMap;

import o.ContainerFragment;
import o.DefaultConstructorMarker;
import o.Function0;
import o.Intrinsics;
import o.Lambda;
import o.Logger;
import o.LoginStateViewModel;
import o.LoginStatus;
import o.NoWhenBranchMatchedException;
import o.ScrollMode;
import o.Unit;
import o.cc;
import o.le;

public abstract class LoginStateAwareFragmentContainer<T> extends OptionsMenuAwareFragmentContainer<T> {
    public LoginStateViewModel loginManager;
    /**
     * The last state applied to the screen. It starts as Unknown, so the first Yes or No answer
     * counts as a change and shows a root fragment. It is written under savedloginstate and
     * compared in updateLoginState.
     */
    public LoginStatus.State loginState = LoginStatus.State.Unknown;
    /**
     * Held in a final field so that the instance given to addLoginStateListener is the same one
     * later given to removeLoginStateListener.
     */
    public final Function0<Unit> loginStateListener = new LoginStateCallback();
    public HashMap viewCache2;

    static {
        new Companion(null);
    }

    @Override
    public void G0() {
        super.G0();
        // The manager is null when the context was not a cc. In that case no listener was ever
        // added.
        LoginStateViewModel manager = loginManager;
        if (manager != null) {
            manager.removeLoginStateListener(loginStateListener);
        }
    }

    @Override
    public void H0() {
        super.H0();
        LoginStateViewModel manager = loginManager;
        if (manager != null) {
            manager.addLoginStateListener(loginStateListener);
        }
        // Runs after registration so that a login change made while the listener was removed is
        // still applied.
        updateLoginState();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.c(context, "context");
        super.onAttach(context);
        // If the context is not a cc, loginManager stays null. Every reader below treats null as
        // logged out or Unknown.
        if (context instanceof cc) {
            loginManager = createLoginManager((le) context);
        }
    }

    @Override
    public ContainerFragment<T> createDefaultFragment() {
        LoginStateViewModel manager = loginManager;
        // With no manager, the logged-out fragment is chosen.
        return selectFragment(manager != null ? manager.isLoggedIn() : false);
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
        if (bundle != null) {
            restoreLoginState(bundle);
        }
    }

    @Override
    public void e(Bundle outState) {
        Intrinsics.c(outState, "outState");
        super.e(outState);
        // Stores the constant's name, such as "Yes". restoreLoginState turns it back with valueOf.
        outState.putString("savedloginstate", loginState.name());
        onSaveExtraState(outState);
    }

    @Override
    public void onBeforeShowDefault() {
        Logger.debug("LoginStateAwareFragmentContainer", "starting initial login fragment");
        clearBackStack();
    }

    public final void onLoginChanged() {
        updateLoginState();
    }

    public final class LoginStateCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            notifyLoginChanged();
            return Unit.INSTANCE;
        }

        public final void notifyLoginChanged() {
            LoginStateAwareFragmentContainer.this.onLoginChanged();
        }

        LoginStateCallback() {
            super(0);
        }
    }

    public final void updateLoginState() {
        LoginStateViewModel manager = loginManager;
        // A null manager maps to Unknown, true maps to Yes and false maps to No.
        LoginStatus.State loginState = toLoginState(manager != null ? Boolean.valueOf(manager.isLoggedIn()) : null);
        Logger.debug("LoginStateAwareFragmentContainer", "is logged in: " + loginState);
        LoginStatus.State previousState = this.loginState;
        // Example: the restored state is No and the manager now reports logged in, giving Yes.
        // Both z and z2 are then true, so the back stack is cleared and the logged-in fragment is
        // shown. An unchanged state leaves the back stack untouched.
        boolean z = previousState != loginState;
        boolean z2 = LoginStatus.State.Yes == loginState;
        if (z) {
            Logger.debug("LoginStateAwareFragmentContainer", "login change triggered");
            clearBackStack();
            FragmentContainer.showFragment$default(this, selectFragment(z2), false, 2, null);
        }
        // Stored after the swap and before the hook, so onLoginStateUpdated sees the new value.
        this.loginState = loginState;
        onLoginStateUpdated(z, z2);
    }

    /**
     * Hook called on every update, including when nothing changed. z means the state differs from
     * the previous one, and z2 means the new state is Yes.
     */
    public void onLoginStateUpdated(boolean z, boolean z2) {
    }

    public final void restoreLoginState(Bundle bundle) {
        LoginStatus.State state;
        String string = bundle.getString("savedloginstate");
        try {
            // A missing key gives Unknown. A stored name that matches no constant throws, and the
            // catch below also falls back to Unknown.
            state = string != null ? LoginStatus.State.valueOf(string) : LoginStatus.State.Unknown;
        } catch (IllegalArgumentException unused) {
            Logger.warning("LoginStateAwareFragmentContainer", "could not restore previous login state: " + string);
            state = LoginStatus.State.Unknown;
        }
        this.loginState = state;
        onRestoreExtraState(bundle);
    }

    public void onRestoreExtraState(Bundle savedInstanceState) {
        Intrinsics.c(savedInstanceState, "savedInstanceState");
    }

    public void onSaveExtraState(Bundle outState) {
        Intrinsics.c(outState, "outState");
    }

    /**
     * Picks createLoggedInFragment when true and createLoggedOutFragment otherwise.
     */
    public final ContainerFragment<T> selectFragment(boolean z) {
        ContainerFragment<T> createLoggedInFragment;
        if (z) {
            createLoggedInFragment = createLoggedInFragment();
        } else {
            createLoggedInFragment = createLoggedOutFragment();
        }
        Intrinsics.a(createLoggedInFragment);
        return createLoggedInFragment;
    }

    public abstract LoginStateViewModel createLoginManager(le host);

    public abstract ContainerFragment<T> createLoggedInFragment();

    public abstract ContainerFragment<T> createLoggedOutFragment();

    @Override
    public void setScrollMode(ScrollMode scrollMode, boolean isPinToTop) {
        LoginStateViewModel manager = loginManager;
        // Scrolling is forced to NonScrollable unless a manager exists and reports logged in. Only
        // then does the requested mode pass through.
        super.setScrollMode((manager == null || !manager.isLoggedIn()) ? ScrollMode.NonScrollable : scrollMode, isPinToTop);
    }

    /**
     * Maps the nullable answer onto three states: TRUE gives Yes, FALSE gives No and null gives
     * Unknown.
     */
    public final LoginStatus.State toLoginState(Boolean bool) {
        if (Intrinsics.a(bool, Boolean.TRUE)) {
            return LoginStatus.State.Yes;
        }
        if (Intrinsics.a(bool, Boolean.FALSE)) {
            return LoginStatus.State.No;
        }
        if (bool == null) {
            return LoginStatus.State.Unknown;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void E0() {
        super.E0();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
