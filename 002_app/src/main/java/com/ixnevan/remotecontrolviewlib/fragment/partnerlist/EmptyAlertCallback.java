/*
 * Alert click listener whose handler ignores every click.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import o.AlertListAdapter;

public final class EmptyAlertCallback implements AlertListAdapter.OnAlertClickListener {
  public void onAlertClick(int paramInt) {}
}
