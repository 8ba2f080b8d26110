/*
 * Static one-call wrappers around newer Android platform methods for notification conversation
 * channels, adaptive icons, display cutout insets, window decor fitting, content capture, SDK
 * extension versions, accessibility state descriptions, context attribution tags and editor
 * surrounding text. Each method passes its arguments to a single platform call, except the
 * stable-layout variant, which also edits the legacy system UI flags. None of them checks the SDK
 * level, so callers must reach them only on devices whose platform provides these methods, or the
 * call fails at run time.
 */
package app.core;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiCompat {
  public static void isImportantConversation(NotificationChannel channel) {
    channel.isImportantConversation();
  }

  public static String getConversationId(NotificationChannel channel) {
    return channel.getConversationId();
  }

  public static String getParentChannelId(NotificationChannel channel) {
    return channel.getParentChannelId();
  }

  public static Icon createAdaptiveIcon(Uri uri) {
    return Icon.createWithAdaptiveBitmapContentUri(uri);
  }

  public static Insets getWaterfallInsets(DisplayCutout cutout) {
    return cutout.getWaterfallInsets();
  }

  public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
    window.setDecorFitsSystemWindows(decorFitsSystemWindows);
  }

  /**
   * 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, so the view is always marked important.
   */
  public static void setImportantForContentCapture(View view) {
    view.setImportantForContentCapture(1);
  }

  public static void getExtensionVersion(int extension) {
    SdkExtensions.getExtensionVersion(extension);
  }

  public static void setDecorFitsSystemWindowsWithStableLayout(Window window, boolean decorFitsSystemWindows) {
    View decorView = window.getDecorView();
    // Starting from the current flags means only the stable-layout bit changes and every other
    // system UI flag is kept.
    int systemUiFlags = decorView.getSystemUiVisibility();
    if (decorFitsSystemWindows) {
      systemUiFlags &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    } else {
      systemUiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }
    decorView.setSystemUiVisibility(systemUiFlags);
    window.setDecorFitsSystemWindows(decorFitsSystemWindows);
  }

  public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence stateDescription) {
    accessibilityNodeInfo.setStateDescription(stateDescription);
  }

  public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.getStateDescription();
  }

  public static String getAttributionTag(Context context) {
    return context.getAttributionTag();
  }

  /**
   * A start offset of 0 tells the editor that the given text begins at the first character of the
   * field's full text.
   */
  public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
    editorInfo.setInitialSurroundingSubText(text, 0);
  }
}
