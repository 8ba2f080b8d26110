/*
 * Captures every argument of one ActionMenus.renderContactScreen call, so the call can be repeated
 * with a new Composer. invoke forwards the stored values in constructor order, adds the composer
 * and changed flags, and returns SentinelMarker.INSTANCE. All stored fields are final, so every
 * repeat renders with the values captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenCallbacks implements kotlin.jvm.functions.Function2 {
   public final boolean $changed;
   public final SearchPreloadedData $colors;
   public final Function0 $config;
   public final Modifier $controller;
   public final boolean $enabled;
   public final Function0 $hidden;
   public final Function0 $loading;
   public final Function1 $menu;
   public final Function1 $onChangeCamera;
   public final Function0 $onConnect;
   public final Function1 $onNavigateUp;
   public final Function0 $onSave;
   public final Function1 $onSwitchCamera;
   public final Function1 $onTestConnection;
   public final Navigator $photo;
   public final Function1 $screen;
   public final List $streamSettings;
   public final GroupInfo $tab;
   public final ManagedDevicesCacheState $value;
   public final Function1 $onResult;
   public final DeviceSessionViewModel CameraScreen;

   /**
    * Each argument goes into a final field that invoke reads. navigator is kept as $photo and
    * viewModel as CameraScreen, so a field name does not always match the parameter it came from.
    */
   public ScreenCallbacks(Navigator navigator, Function1 menu, List streamSettings, GroupInfo tab, Function1 screen, Function1 onNavigateUp, Function0 hidden, Function0 loading, Function0 onConnect, boolean enabled, SearchPreloadedData colors, boolean changed, Function1 onTestConnection, Function0 onSave, Function1 onSwitchCamera, Function1 onChangeCamera, Modifier controller, ManagedDevicesCacheState value, Function0 config, Function1 onResult, DeviceSessionViewModel viewModel, int flags) {
      this.$photo = navigator;
      this.$menu = menu;
      this.$streamSettings = streamSettings;
      this.$tab = tab;
      this.$screen = screen;
      this.$onNavigateUp = onNavigateUp;
      this.$hidden = hidden;
      this.$loading = loading;
      this.$onConnect = onConnect;
      this.$enabled = enabled;
      this.$colors = colors;
      this.$changed = changed;
      this.$onTestConnection = onTestConnection;
      this.$onSave = onSave;
      this.$onSwitchCamera = onSwitchCamera;
      this.$onChangeCamera = onChangeCamera;
      this.$controller = controller;
      this.$value = value;
      this.$config = config;
      this.$onResult = onResult;
      this.CameraScreen = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags are derived from the constant 1, not from the incoming value.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // The argument order must match renderContactScreen's parameter list exactly. Many
      // neighbouring parameters share the type Function0 or Function1, so a swap would still
      // compile.
      ActionMenus.renderContactScreen(
              this.$photo,
              this.$menu,
              this.$streamSettings,
              this.$tab,
              this.$screen,
              this.$onNavigateUp,
              this.$hidden,
              this.$loading,
              this.$onConnect,
              this.$enabled,
              this.$colors,
              this.$changed,
              this.$onTestConnection,
              this.$onSave,
              this.$onSwitchCamera,
              this.$onChangeCamera,
              this.$controller,
              this.$value,
              this.$config,
              this.$onResult,
              this.CameraScreen,
              composer,
              changedFlags);
      // Function2 must return an Object, so the shared SentinelMarker instance is returned on
      // every call.
      return SentinelMarker.INSTANCE;
   }
}
