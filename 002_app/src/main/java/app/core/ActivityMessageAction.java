/*
 * Deferred action that opens the stored message string as a URL from the stored activity when
 * invoked.
 */
package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityMessageAction
  implements Function0
{
  public final Activity activity;
  public final String message;
  public final byte mode;
  
  public ActivityMessageAction(Activity activity, String message, byte mode)
  {
    this.mode = mode;
    this.activity = activity;
    this.message = message;
  }
  
  @Override
  public final Object invoke()
  {
    byte currentMode = mode;
    SentinelMarker unit = SentinelMarker.INSTANCE;
    String text = message;
    Activity host = activity;
    // Each mode, including values outside 0 to 2, takes the same step: openUrl with the host
    // activity and text, then the SentinelMarker instance is returned.
    switch (currentMode)
    {
    case 0: 
      FocusAndPlanUtils.openUrl(host, text);
      return unit;
    case 1: 
      FocusAndPlanUtils.openUrl(host, text);
      return unit;
    case 2: 
      FocusAndPlanUtils.openUrl(host, text);
      return unit;
    default: 
      FocusAndPlanUtils.openUrl(host, text);
      return unit;
    }
  }
}
