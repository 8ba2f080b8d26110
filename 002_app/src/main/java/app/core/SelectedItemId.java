package app.core;

import android.os.Bundle;

public final class SelectedItemId {
  public final long itemId;

  /**
   * Holds 0, which differs from the -1 that the Bundle constructor yields when nothing is stored.
   */
  public static final SelectedItemId NONE = new SelectedItemId(0L);

  public SelectedItemId(Bundle bundle, byte kind) {
    // Kind 2 reads the managed-device key and every other kind reads the partner key. A null
    // bundle or a missing key gives -1.
    switch (kind) {
      default:
        long k = -1L;
        if (bundle != null) {
          k = bundle.getLong("PartnerSelectedItemId", -1);
        }
        this.itemId = k;
        break;
      case 2:
        k = -1L;
        if (bundle != null) {
          k = bundle.getLong("ManagedDeviceV2SelectedItemId", -1L);
        }
        this.itemId = k;
        break;
    }
  }

  public SelectedItemId(long itemId) {
    this.itemId = itemId;
  }
}
