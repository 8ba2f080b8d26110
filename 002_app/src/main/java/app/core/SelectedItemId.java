/*
 * Holds a selected item id, usually restored from a saved Bundle. Kind 2 reads the
 * ManagedDeviceV2SelectedItemId key and any other kind reads PartnerSelectedItemId. A null bundle
 * or a missing key gives -1, while NONE holds 0.
 */
package app.core;

import android.os.Bundle;

public final class SelectedItemId {
  public final long itemId;

  public static final SelectedItemId NONE = new SelectedItemId(0L);

  public SelectedItemId(Bundle bundle, byte kind) {
    switch (kind) {
      default:
        long selectedId = -1L;
        if (bundle != null) {
          selectedId = bundle.getLong("PartnerSelectedItemId", -1);
        }
        this.itemId = selectedId;
        break;
      case 2:
        selectedId = -1L;
        if (bundle != null) {
          selectedId = bundle.getLong("ManagedDeviceV2SelectedItemId", -1L);
        }
        this.itemId = selectedId;
        break;
    }
  }

  public SelectedItemId(long itemId) {
    this.itemId = itemId;
  }
}
