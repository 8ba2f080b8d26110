package com.ixnevan.appupdatelib;

import androidx.core.content.FileProvider;

/**
 * Own subclass, so its manifest entry cannot clash with other FileProvider declarations.
 */
public final class AppUpdateFileProvider extends FileProvider {
  // No custom implementation required
}
