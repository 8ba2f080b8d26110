/*
 * Drives the app-lock settings screen and keeps its switch and list in line with a LockManager's
 * state. While the manager reports the lock as disabled, a switch change goes straight to the
 * manager. While it is enabled, any change is refused and a dialog appears instead; its positive
 * button opens the system security settings. A listener registered on the manager's shared
 * preferences in onCreatePreferences copies later changes of the app-lock key onto the switch
 * until the A2 override unregisters it. The lock manager is obtained lazily because it needs the
 * hosting activity.
 */
package com.ixnevan.remotecontrolviewlib.fragment.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import o.AppServices;
import o.BaseFragmentActivity;
import o.Checks;
import o.DrawableIds;
import o.LambdaBase;
import o.LazyFactory;
import o.LazyValue;
import o.LockManager;
import o.PreferenceResources;
import o.Provider;
import o.ResourceHelper;
import o.StringIds;
import o.ToolbarTitleHost;
import o.ViewModelFactory;

public final class AppLockPreferenceFragment extends PreferenceFragmentCompat {

  public final LazyValue appLockKeyLazy;
  /**
   * Its provider calls requireActivity, which throws if the fragment is not attached, so the value
   * must not be read before attachment.
   */
  public final LazyValue lockManagerLazy;
  public SwitchPreferenceCompat appLockSwitch;
  public ListPreference lockListPreference;
  /**
   * Handles the positive button of the confirmation dialog.
   */
  public final DialogInterface.OnClickListener confirmDialogListener =
      (dialog, which) -> onSettingsDialogClick(AppLockPreferenceFragment.this, dialog, which);
  /**
   * Built once, so the same instance goes to register and to unregister; a new lambda would not be
   * removed.
   */
  public final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
      (sharedPreferences, key) -> onSharedPreferenceChanged(
          AppLockPreferenceFragment.this, sharedPreferences, key);

  public AppLockPreferenceFragment() {
    super();
    final class LockManagerProvider extends LambdaBase<LockManager> implements Provider<LockManager> {
      @Override
      public final LockManager invoke() {
        ViewModelFactory factory = AppServices.get();
        BaseFragmentActivity activity = AppLockPreferenceFragment.this.requireActivity();
        Checks.checkExpression(activity, "requireActivity(...)");
        // Needs the hosting activity, so it cannot run in the constructor and is deferred into the
        // lazy value instead.
        return factory.createLockManager(activity);
      }

      public LockManagerProvider() {
        super(0);
      }
    }
    lockManagerLazy = LazyFactory.lazy(new LockManagerProvider());
    final class AppLockKeyProvider extends LambdaBase<String> implements Provider<String> {
      @Override
      public final String invoke() {
        return AppLockPreferenceFragment.this.y3().getString(StringIds.APP_LOCK_KEY);
      }

      public AppLockKeyProvider() {
        super(0);
      }
    }
    appLockKeyLazy = LazyFactory.lazy(new AppLockKeyProvider());
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    addPreferencesFromResource(PreferenceResources.APP_LOCK_PREFERENCES);

    // findPreference yields null when no preference has the key, which is why each use below
    // checks for null.
    appLockSwitch = (SwitchPreferenceCompat) findPreference(y3().getString(StringIds.APP_LOCK_KEY));
    lockListPreference = (ListPreference) findPreference(y3().getString(StringIds.APP_LOCK_LIST));
    if (lockListPreference != null) {
      // Seeds the list with the manager's current lock mode; the O2 override repeats this later.
      lockListPreference.H0(getLockManager().getLockMode());
    }
    if (appLockSwitch != null) {
      appLockSwitch.setOnPreferenceChangeListener((preference, newValue)
                                                      -> onAppLockChanged(this, preference, newValue));
    }

    // Registered here and removed in the A2 override. While registered, it keeps the switch synced
    // with the stored app-lock flag.
    getLockManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(preferenceChangeListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.checkParameter(inflater, "inflater");
    View view = super.onCreateView(inflater, container, savedInstanceState);
    Checks.checkExpression(view, "onCreateView(...)");

    // Replaces the list divider with the divider-line drawable once the base view exists.
    setDivider(ResourceHelper.getDrawable(requireActivity(), DrawableIds.DIVIDER_LINE));
    return view;
  }

  @Override
  public void onAttach(Context context) {
    Checks.checkParameter(context, "context");
    super.onAttach(context);
    // Only hosts that implement ToolbarTitleHost get the title; other hosts are left unchanged,
    // and the A2 override clears the title the same way.
    ToolbarTitleHost titleHost = context instanceof ToolbarTitleHost ? (ToolbarTitleHost) context : null;
    if (titleHost != null) {
      titleHost.setToolbarTitle(StringIds.APP_LOCK_TITLE);
    }
  }

  @Override
  public void A2() {
    super.A2();
    getLockManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    Context context = q1();

    ToolbarTitleHost titleHost = null;
    if (context instanceof ToolbarTitleHost) {
      titleHost = (ToolbarTitleHost) context;
    }
    if (titleHost != null) {
      titleHost.clearToolbarTitle();
    }
  }

  @Override
  public void O2() {
    super.O2();
    if (lockListPreference != null) {
      // Refreshes the list with the current lock mode each time this override runs.
      lockListPreference.H0(getLockManager().getLockMode());
    }
  }

  public final Intent createSecuritySettingsIntent() {
    Intent intent = new Intent();
    intent.setAction("android.settings.SECURITY_SETTINGS");
    return intent;
  }

  public final String getAppLockKey() {
    return (String) appLockKeyLazy.getValue();
  }

  public final LockManager getLockManager() {
    return (LockManager) lockManagerLazy.getValue();
  }

  /**
   * Decides whether the switch may change. Example: the lock is disabled and the user flips the
   * switch on, so setEnabled(true) stores the value and true is returned. With the lock enabled,
   * the dialog is shown and false is returned, so the switch keeps its state. A non-Boolean
   * newValue counts as false.
   */
  public static final boolean onAppLockChanged(AppLockPreferenceFragment this$0, Preference preference, Object newValue) {
    Checks.checkParameter(this$0, "this$0");
    Checks.checkParameter(preference, "<anonymous parameter 0>");
    boolean z = false;
    if (this$0.getLockManager().isEnabled()) {
      this$0.showConfirmDialog();
    } else {
      Boolean bool;
      if (newValue instanceof Boolean) {
        bool = (Boolean) newValue;
      } else {
        bool = null;
      }
      if (bool != null) {
        z = bool;
      }
      this$0.getLockManager().setEnabled(z);
      z = true;
    }
    return z;
  }

  public final void showConfirmDialog() {
    new AlertDialog.Builder(y3())
        .r(StringIds.APP_LOCK_DIALOG_TITLE)
        .g(StringIds.APP_LOCK_DIALOG_MESSAGE)
        .n(StringIds.APP_LOCK_DIALOG_POSITIVE, confirmDialogListener)
        .j(StringIds.APP_LOCK_DIALOG_NEGATIVE, null)
        .a()
        .show();
    getLockManager().onConfirmDialogShown();
  }

  public static final void onSettingsDialogClick(AppLockPreferenceFragment this$0, DialogInterface dialog,
                                                 int which) {
    Checks.checkParameter(this$0, "this$0");
    // Without a context no activity is started, but the dialog is still dismissed.
    Context context = this$0.k1();
    if (context != null) {
      context.startActivity(this$0.createSecuritySettingsIntent());
    }
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public static final void onSharedPreferenceChanged(AppLockPreferenceFragment this$0,
                                                     SharedPreferences sharedPreferences, String key) {
    Checks.checkParameter(this$0, "this$0");
    // Only the app-lock key matters; other keys in the same preferences are ignored. A missing
    // value reads as false, which turns the switch off.
    if (Checks.areEqual(key, this$0.getAppLockKey())) {
      TwoStatePreference twoStatePreference = this$0.appLockSwitch;
      if (twoStatePreference != null) {
        twoStatePreference.O0(sharedPreferences.getBoolean(this$0.getAppLockKey(), false));
      }
    }
  }
}
