/*
 * Tints backgrounds by elevation using theme attributes that are read once, in the constructor.
 * The constructor caches the overlay flag, the overlay color, the surface color and the display
 * density. compositeOverlay then blends the overlay color over a color only when that color, made
 * opaque, equals the surface color.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ElevationOverlayHelper {
  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayHelper(Context context) {
    this.overlayEnabled = ComposeScreenC.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    TypedValue overlayValue = ComposeScreenC.resolveTypedValue(context, R.attr.elevationOverlayColor);
    // An unresolved attribute leaves the color at 0.
    this.overlayColor = overlayValue == null ? 0 : overlayValue.data;
    TypedValue surfaceValue = ComposeScreenC.resolveTypedValue(context, R.attr.colorSurface);
    this.surfaceColor = surfaceValue == null ? 0 : surfaceValue.data;
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  public final int compositeOverlay(int color, float elevation) {
    if(this.overlayEnabled) {
      // The blend fraction is (4.5·ln(1 + elevation/density) + 2)/100, capped at 1, and it is 0
      // when density or elevation is not positive. For example, density 2 and elevation 8 give ln
      // 5 ≈ 1.609, so (7.24 + 2)/100 ≈ 0.092. The input's own alpha is restored on the result.
      return this.surfaceColor != ColorUtils.withAlpha(color, 0xFF) ? color : ColorUtils.withAlpha(SessionUiHelpers.blend((this.displayDensity <= 0.0f || elevation <= 0.0f ? 0.0f : Math.min((((float)Math.log1p(elevation / this.displayDensity)) * 4.5f + 2.0f) / 100.0f, 1.0f)), ColorUtils.withAlpha(color, 0xFF), this.overlayColor), Color.alpha(color));
    }
    return color;
  }
}
