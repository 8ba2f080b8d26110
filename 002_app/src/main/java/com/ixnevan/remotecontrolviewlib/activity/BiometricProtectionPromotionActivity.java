package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.AppComponents;
import androidx.appcompat.app.AppCompatActivity;
import app.core.BackPressedHandler;
import app.core.BiometricProtectionFragment;
import app.core.ErrorThrower2;
import app.core.PreferenceHelper;
import app.core.PreferencesStore;
import app.core.ViewModelFactory;
import app.core.ViewModelFactory7;
import app.core.ViewModelFactoryHolder;
import app.core.by3;
import app.core.eg5;
import app.core.ii1;
import app.core.iy2;
import app.core.l20;
import app.core.lq3;
import app.core.nf5;
import app.core.sd6;
import app.core.sm8;
import app.core.wc8;
import app.core.z07;

public final class BiometricProtectionPromotionActivity extends AppCompatActivity {
    public PreferencesStore viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_protection_promotion);
        I((Toolbar) findViewById(R.id.biometric_protection_promotion_toolbar));
        wc8 actionBar = H();
        if (actionBar != null) {
            actionBar.X();
            actionBar.Y();
            actionBar.W(true);
        }
        ViewModelFactoryHolder viewModelHolder = AppComponents.viewModelHolder;
        // Stops here when the app-wide holder has not been set up. The return keeps the rest of
        // onCreate from running with a null holder.
        if (viewModelHolder == null) {
            ErrorThrower2.throwIllegalArgument("Required value was null.");
            return;
        }
        ViewModelFactory7 viewModelFactory7 = new ViewModelFactory7(viewModelHolder, (byte) 17);
        ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelFactory7, (byte) 2);
        sm8 viewModelStore = n();
        ii1 owner = z07.s(this);
        eg5 sessionFactory = nf5.t(owner, viewModelStore, viewModelFactory, owner);
        by3 modelClass = sd6.a.b(PreferencesStore.class);
        String it = modelClass.c();
        // A null class name cannot form a default key, and that case falls through to the error at
        // the end.
        if (it != null) {
            // The key uses the "androidx.lifecycle.ViewModelProvider.DefaultKey:" prefix plus the
            // class name, matching the default ViewModelProvider key so the instance is shared.
            this.viewModel = (PreferencesStore) sessionFactory.k("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(it), modelClass);
            // The fragment is added only on first creation. After recreation the fragment manager
            // restores it, and adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                iy2 supportFragmentManager = D();
                l20 transaction = new l20(supportFragmentManager);
                transaction.k(R.id.fragment_content, new BiometricProtectionFragment(), (String) null);
                transaction.f();
            }
            if (!c().b) {
                BackPressedHandler backPressedHandler = new BackPressedHandler((byte) 2, this, false);
                c().b(backPressedHandler);
                return;
            }
            return;
        }
        ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // viewModel is assigned only in onCreate. A null value here is treated as an error.
        PreferencesStore preferencesStore = this.viewModel;
        if (preferencesStore != null) {
            // The promotion is marked as shown on every resume, not only the first one.
            PreferenceHelper.putBoolean(preferencesStore.preferences, "lock_promoted", true);
        } else {
            lq3.N("viewModel");
            throw null;
        }
    }
}
