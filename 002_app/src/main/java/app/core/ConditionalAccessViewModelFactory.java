package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Builds the conditional-access prompt's view model for a store owner (the role the app component
 * names ViewModelFactory2 kind 6): the native notification view model wrapped as
 * ViewModelFactoryHolder.getConditionalAccessViewModel does for a caller without an owner.
 */
public final class ConditionalAccessViewModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        ConditionalAccessAuthenticationNotificationViewModelNative nativeModel = null;
        final long pointer = ConditionalAccessAuthViewModelFactorySWIGJNI.ConditionalAccessAuthenticationViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel();
        if (pointer != 0L) {
            nativeModel = new ConditionalAccessAuthenticationNotificationViewModelNative();
            nativeModel.swigCMemOwn = true;
            nativeModel.swigCPtr = pointer;
        }
        // A zero native pointer throws here instead of building a view model without a native
        // object.
        return new ConditionalAccessAuthViewModel(Objects.requireNonNull(nativeModel));
    }
}
