package app.core;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gets the lock screen's LockViewModel from its view-model store, made from the app component on
 * first use (LockScreenLambda kind 1, the lazy view model of LockScreenActivity; the same steps as
 * the other activities' view-model lookups).
 */
public final class LockViewModelProvider implements Function0 {
    public final LockScreenActivity activity;

    public LockViewModelProvider(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = AppComponents.component;
        if (holder == null) {
            ErrorThrower2.throwIllegalArgument("Required value was null.");
            return null;
        }
        ViewModelFactory factory = new ViewModelFactory(new LockViewModelFactory(holder), (byte) 2);
        ViewModelProvider provider = new ViewModelProvider(this.activity.getViewModelStore(), factory, CreationExtrasHelper.defaultExtras(this.activity));
        KClass modelClass = Reflection.getOrCreateKotlinClass(LockViewModel.class);
        String name = modelClass.getQualifiedName();
        if (name == null) {
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), modelClass);
    }
}
