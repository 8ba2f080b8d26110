/*
 * Reads the signatures of a named package through PackageManager using the GET_SIGNATURES flag,
 * and passes the byte kind through to SharedHelper. An unknown package raises
 * NameNotFoundException.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends SharedHelper {
  @Override
  public final Signature[] getPackageSignatures(PackageManager packageManager, String targetPackage) throws PackageManager.NameNotFoundException {
    PackageInfo packageInfo = packageManager.getPackageInfo(targetPackage, PackageManager.GET_SIGNATURES);
    return packageInfo.signatures;
  }

  public PackageSignatureFetcher(byte kind) {
    super(kind);
  }
}
