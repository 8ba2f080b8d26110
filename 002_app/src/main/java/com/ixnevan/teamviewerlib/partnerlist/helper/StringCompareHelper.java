/*
 * Exposes locale-aware string ordering and case-insensitive substring search for native code,
 * which init registers through jniInit; one shared tertiary-strength Collator orders strings with
 * accent and case differences counted.
 */
package com.ixnevan.teamviewerlib.partnerlist.helper;

import java.text.Collator;
import java.util.Locale;

import common.CalledFromNative;
import common.Logging;

public final class StringCompareHelper {
  private static final Collator collator = Collator.getInstance(Locale.getDefault());

  static {
    collator.setStrength(Collator.TERTIARY);
  }

  private StringCompareHelper() {
  }

  public static void init() {
    if (!jniInit()) {
      Logging.error("StringCompareHelper", "init failed");
    }
  }

  @CalledFromNative
  public static int compare(String first, String second) {
    return collator.compare(first, second);
  }

  @CalledFromNative
  public static boolean contains(String text, String searchText) {
    // Both strings are lowercased in the default locale, so "Alice" contains "LI" is true, and an
    // empty searchText always matches.
    return text.toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()));
  }

  private static native boolean jniInit();
}
