/*
 * Draws the window edge to edge: both system bars get transparent colours and are configured, then
 * a controller chosen by API level receives the negated dark flags.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowInsetsStyler extends WindowStyler {
  @Override
  public void applyStyle(
      BarStyle statusBarStyle,
      BarStyle navigationBarStyle,
      Window window,
      View view,
      boolean statusBarDark,
      boolean navigationBarDark) {
    UiHelpers5.setLightStatusBar(window, false);
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);
    WindowCompatUtils.configureStatusBar(window);
    WindowCompatUtils.configureNavigationBar(window);
    SessionHolder insetsHolder = new SessionHolder(view);
    int i = Build.VERSION.SDK_INT;
    // API 35 and above get ModernSystemBarsController, 30 to 34 get SystemBarsController with 1,
    // and older releases SystemBarsController with 0.
    CommonUtils controller =
        i >= 35
            ? new ModernSystemBarsController(window, insetsHolder, (byte) 1)
            : i >= 30
                ? new SystemBarsController(window, insetsHolder, (byte) 1)
                : new SystemBarsController(window, insetsHolder, (byte) 0);
    // Both flags are negated, so a dark status bar passes false to setSelected and a dark
    // navigation bar passes false to setVisible.
    controller.setSelected(!statusBarDark);
    controller.setVisible(!navigationBarDark);
  }
}
