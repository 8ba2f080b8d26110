/*
 * Shows the biometric protection promotion screen in a toolbar-backed activity that hosts
 * BiometricProtectionFragment. onCreate obtains a PreferencesStore view model through a factory
 * built from the app component. onResume then uses that store's preferences to record that the
 * promotion was shown, so onResume depends on onCreate having assigned viewModel.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.AppComponents;
import androidx.appcompat.app.AppCompatActivity;
import app.core.BiometricPromotionBackCallback;
import app.core.BiometricProtectionFragment;
import app.core.ErrorThrower2;
import app.core.CreationExtrasHelper;
import app.core.PreferenceUtils;
import app.core.PreferencesStore;
import app.core.ViewModelFactory;
import app.core.PreferencesStoreFactory;
import app.core.ViewModelFactoryHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BiometricProtectionPromotionActivity extends AppCompatActivity {
    public PreferencesStore viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_protection_promotion);
        setSupportActionBar(findViewById(R.id.biometric_protection_promotion_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // AppComponents.component must already be set; otherwise ErrorThrower2 is called and
        // onCreate returns without assigning a view model.
        ViewModelFactoryHolder viewModelHolder = AppComponents.component;
        if (viewModelHolder == null) {
            ErrorThrower2.throwIllegalArgument("Required value was null.");
            return;
        }
        PreferencesStoreFactory storeFactory = new PreferencesStoreFactory(viewModelHolder);
        ViewModelFactory viewModelFactory = new ViewModelFactory(storeFactory, (byte) 2);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras owner = CreationExtrasHelper.defaultExtras(this);
        ViewModelProvider sessionFactory = new ViewModelProvider(viewModelStore, viewModelFactory, owner);
        // The key is ViewModelProvider's default key prefix plus the class's qualified name, so
        // the same PreferencesStore instance is returned from this store across activity
        // recreation.
        KClass modelClass = Reflection.getOrCreateKotlinClass(PreferencesStore.class);
        String it = modelClass.getQualifiedName();
        if (it != null) {
            this.viewModel = (PreferencesStore) sessionFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(it), modelClass);
            // On recreation the fragment manager restores the fragment, so it is added only when
            // there is no saved state.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_content, new BiometricProtectionFragment(), null);
                transaction.commit();
            }
            // The back handler is added only when no enabled callback is already registered, which
            // leaves an existing one in charge.
            if (!getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                BiometricPromotionBackCallback backPressedHandler = new BiometricPromotionBackCallback(this);
                getOnBackPressedDispatcher().addCallback(backPressedHandler);
                return;
            }
            return;
        }
        // Reached when the class has no qualified name, as happens for local or anonymous classes.
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferencesStore preferencesStore = this.viewModel;
        if (preferencesStore != null) {
            // Sets lock_promoted to true on every resume, marking the promotion as shown.
            PreferenceUtils.putBoolean(preferencesStore.preferences, "lock_promoted", true);
        } else {
            // Throws if onCreate never assigned viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
