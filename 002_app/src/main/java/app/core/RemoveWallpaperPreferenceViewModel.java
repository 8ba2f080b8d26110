/*
 * Backs the remove-wallpaper preference. The LiveData starts from the stored user setting, and
 * toggleRemoveWallpaper applies a change only when the current transport is a SessionController
 * whose partner supports the feature. An applied change goes to the LiveData, the stored setting
 * and the session's resolution preferences. Session info is resent only when that preference
 * actually changes. With no controller the call only logs an error; if the partner lacks support
 * it logs a warning and shows a toast, and state stays untouched in both cases.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;

public final class RemoveWallpaperPreferenceViewModel extends androidx.lifecycle.ViewModel implements RemoveWallpaperListener {
   public final ComputerConnector sessionSource;
   public final Settings settings;
   public final androidx.lifecycle.MutableLiveData removeWallpaperState;

   public RemoveWallpaperPreferenceViewModel(ComputerConnector sessionSource, Settings settings) {
      super();
      this.sessionSource = sessionSource;
      this.settings = settings;
      // The setting is read once here, so later changes made outside this class are not reflected.
      boolean removeWallpaper = Settings.getBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOVEWALLPAPER);
      this.removeWallpaperState = new androidx.lifecycle.MutableLiveData(Boolean.valueOf(removeWallpaper));
   }

   @Override
   public final void toggleRemoveWallpaper(boolean enabled) {
      // sessionSource must be a SessionManager for this cast; any transport that is not a
      // SessionController counts as no session.
      RemoteSessionBase transport = ((SessionManager)this.sessionSource).transport;
      SessionController control;
      if(transport instanceof SessionController) {
         control = (SessionController)transport;
      } else {
         control = null;
      }

      if(control == null) {
         Logger3.error("TVRemoveWallpaperPreferenceViewModel", "toggleRemoveWallpaper: Session is null");
      } else if(!control.messageRouter.m_wallpaperRemovable) {
         Logger3.instance.warn("TVRemoveWallpaperPreferenceViewModel", "Remove Wallpaper not supported by partner");
         Context context = AppHelper.appContext;
         if(context != null) {
            AppHelper.showToastResource(context, R.string.tv_supportedFeatureMessage_NoRemoveWallpaper);
         } else {
            // Without an app context the toast is skipped and only an error is logged.
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
         }
      } else {
         // Observers, the stored user setting and the session preferences all receive the same
         // value.
         this.removeWallpaperState.setValue(Boolean.valueOf(enabled));
         SettingKey key = SettingKey.P_REMOTE_REMOVEWALLPAPER;
         Settings.setBoolean(EndpointKind.USER, key, enabled);
         RemoteSettings remoteSettings = control.participantHandler;
         ResolutionPreferences preferences = remoteSettings.resolutionPreferences;
         // The comparison avoids resending session info when the value does not change, for
         // example when enabling while removeWallpaper is already true.
         if(preferences.removeWallpaper != enabled) {
            preferences.removeWallpaper = enabled;
            ((Host) remoteSettings.sessionController).sendSessionInfo();
         }
      }

   }

   @Override
   public final androidx.lifecycle.MutableLiveData getRemoveWallpaperState() {
      return this.removeWallpaperState;
   }
}
