/*
 * Serves as a no-argument callback for a click on one settings entry. The byte id picks the entry.
 * invoke first reports a matching statistics event through StatisticsReporter.report, then calls
 * SettingsUiUtils.notifyValueChanged with the stored onClick function, the stored StateHolder and
 * a fixed string key for that entry. Ids 0 to 12 each map to their own event and key, and every
 * other id falls through to the EULA pair. The constructor keeps its three arguments in final
 * fields, and every call returns SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsLinkClick implements Function0 {

   /**
    * Selects the settings entry: values 0 through 12 are matched one by one, and any other byte
    * value, including negative ones, takes the EULA branch.
    */
   public final byte id;
   /**
    * Handed on, together with settings, to SettingsUiUtils.notifyValueChanged on each invoke; it
    * is not called directly here.
    */
   public final Function1 onClick;
   public final StateHolder settings;


   /**
    * Stores the arguments without checks, so whatever they hold reaches notifyValueChanged as is.
    */
   public SettingsLinkClick(Function1 onClick, StateHolder settings, byte id) {
      this.id = id;
      this.onClick = onClick;
      this.settings = settings;
   }

   /**
    * Every branch does the same two steps in the same order, report before notify, so the
    * statistics event is already recorded if the notification call throws.
    */
   @Override
   public final Object invoke() {
      byte id = this.id;
      // The same singleton comes back from every branch, so callers learn nothing about which
      // entry was handled.
      SentinelMarker result = SentinelMarker.INSTANCE;
      StateHolder settings = this.settings;
      Function1 onClick = this.onClick;
      switch(id) {
      case 0: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnPrivacyPolicyClicked;
         StatisticsReporter.report(event);
         // For example, id 0 reports OnPrivacyPolicyClicked and then notifies with the key
         // PRIVACY_POLICY_WEB; a new entry needs both an event and a key in its own case.
         SettingsUiUtils.notifyValueChanged(onClick, settings, "PRIVACY_POLICY_WEB");
         return result;
      }
      case 1: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnAudioClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "MUSIC_AND_SOUND");
         return result;
      }
      case 2: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnLogFileClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "LOGFILE");
         return result;
      }
      case 3: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnThirdPartyCopyrightsClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "COPYRIGHT");
         return result;
      }
      case 4: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnRemoteCursorClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "REMOTE_CURSOR");
         return result;
      }
      case 5: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnHideWallpaperClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "WALLPAPER");
         return result;
      }
      case 6: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnSavePasswordsClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "PASSWORDS");
         return result;
      }
      case 7: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnPermissionsClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "PERMISSIONS");
         return result;
      }
      case 8: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnTwoFactorAuthenticationClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "TFA");
         return result;
      }
      case 9: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnUDPClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "UDP");
         return result;
      }
      case 10: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnBiometricsClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "BIOMETRICS");
         return result;
      }
      case 11: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnFeedbackClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "FEEDBACK");
         return result;
      }
      case 12: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnAdvancedLoggingClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "ADVANCED_LOGGING");
         return result;
      }
      // Catches id 13 and any out-of-range id alike, so an unexpected id opens the EULA entry
      // instead of failing.
      default: {
         IStatisticsHandler handler = StatisticsReporter.handler;
         StatisticsEvent2 event = StatisticsEvent2.OnEULAClicked;
         StatisticsReporter.report(event);
         SettingsUiUtils.notifyValueChanged(onClick, settings, "EULA_WEB");
         return result;
      }
      }
   }
}
