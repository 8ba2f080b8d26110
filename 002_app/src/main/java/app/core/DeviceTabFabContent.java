/*
 * Supplies the composable content slots of a floating action button, each drawn from one resource
 * id. Variant 0 draws the string resource as labelLarge text. Variant 1 draws the drawable as an
 * icon, and both of these use the theme's onPrimaryContainer color. Any other variant draws the
 * icon with a content description and a fixed test tag.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.ixnevan.teamviewer.market.mobile.R;

public final class DeviceTabFabContent implements kotlin.jvm.functions.Function2 {
  /**
   * Read as a string resource by variant 0 and as a drawable resource by the other variants.
   */
  public final int resId;
  public final byte variant;

  public DeviceTabFabContent(int resId, byte variant) {
    this.variant = variant;
    this.resId = resId;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch(this.variant) {
      case 0: {
        Composer composer = (Composer)first;
        int flags = (Integer)second;
        // The low two bits of the Compose changed flags equal 2 when the caller knows nothing
        // changed; the body is skipped only then, and only if the composer is skipping. Otherwise
        // the content is emitted again.
        if(((flags & 3) != 2 || !composer.getSkipping())) {
          String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.resId, composer, 0);
          androidx.compose.ui.text.TextStyle textStyle = AppTheme2.current(composer, 0).typography.labelLarge;
          ContentRenderer2.text(text, null, AppTheme2.current(composer, 0).colors.onPrimaryContainer, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
        }
        else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer)first;
        int flags = (Integer)second;
        if(((flags & 3) != 2 || !composer.getSkipping())) {
          IconComposables.icon(PainterResources_androidKt.painterResource(this.resId, composer, 0), null, null, AppTheme2.current(composer, 0).colors.onPrimaryContainer, composer, 56, 4);
        }
        else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer)first;
        int flags = (Integer)second;
        if(((flags & 3) != 2 || !composer.getSkipping())) {
          // The test tag lets UI tests locate this icon node. The description comes from the
          // resource rather than from resId.
          IconComposables.icon(PainterResources_androidKt.painterResource(this.resId, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_fab_content_description, composer, 0), androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TVTA-devices-fab-icon"), 0L, composer, 392, 8);
        }
        else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
