/*
 * Keeps weakly held Callable listeners and runs every live one whenever the LoginStateProvider
 * given to the constructor fires its login-state signal, while isLoggedIn just asks that provider.
 * The constructor registers loginSignalCallback with the provider, so a non-null provider is
 * required; field initializers run before the constructor body, so callbacks and
 * loginSignalCallback already exist when registration happens.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import o.y;
import shared.ILoginAwareViewModel;
import shared.LoginStateProvider;

public class LoginAwareContainerViewModel extends y implements ILoginAwareViewModel {

    // interfaces
    @Override
    public void addCallback(Callable<Void> callback) {
        // Entries are weak, so adding does not keep the listener alive and the caller must hold
        // its own reference; WeakReference uses identity equality, so adding the same callback
        // twice stores two entries.
        callbacks.add(new WeakReference(callback));
    }

    @Override
    public void removeCallback(Callable<Void> callback) {
        Iterator<WeakReference<Callable<Void>>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            // A reference whose listener has been collected yields null, and callback.equals(null)
            // is false, so such stale entries are left in the set.
            Callable<Void> current = iterator.next().get();
            if (callback.equals(current)) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean isLoggedIn() {
        return loginManager.isLoggedIn();
    }

    private LoginStateProvider loginManager;
    private Set<WeakReference<Callable<Void>>> callbacks = new HashSet<>();

    public LoginAwareContainerViewModel(LoginStateProvider loginManager) {
        this.loginManager = loginManager;
        this.loginManager.addLoginStateChangedCallback(loginSignalCallback);
    }

    protected final void notifyCallbacks() {
        for (WeakReference<Callable<Void>> callback : callbacks) {
            final Callable<Void> current = callback.get();
            if (current != null) {
                try {
                    current.call();
                } catch (Exception ex) {
                    // A throwing listener is logged and skipped, so the remaining listeners still
                    // run.
                    ex.printStackTrace();
                }
            }
        }
    }

    private IGenericSignalCallback loginSignalCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            notifyCallbacks();
        }
    };
}
