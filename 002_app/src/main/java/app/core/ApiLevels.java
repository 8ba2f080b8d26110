/*
 * Caches at class load whether the device runs API 34 or newer.
 */
package app.core;

import android.os.Build;

public abstract class ApiLevels {
  public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
