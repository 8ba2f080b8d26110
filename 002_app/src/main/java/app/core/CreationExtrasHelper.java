package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras a view model provider hands its factory when built for an owner: the owner's
 * own defaults (activities and fragments carry the application, saved state and arguments there),
 * and the empty extras for a plain ViewModelStoreOwner.
 */
public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        owner.getClass();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
