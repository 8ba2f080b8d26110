/*
 * Hosts the Connect main tab: its default fragment is a single ConnectFragment created with the
 * container, and its type is MainTabType.Connect. After the superclass E0 step it clears
 * viewCache, and clearCache tolerates a null cache.
 */
package com.ixnevan.remotecontrolviewlib.fragment.connect;

import com.ixnevan.remotecontrollib.gui.backstackv3.OptionsMenuAwareFragmentContainer;

import java.util.HashMap;

import o.ContainerFragment;
import o.MainTabType;

public final class ConnectFragmentContainer extends OptionsMenuAwareFragmentContainer<MainTabType> {
  public HashMap viewCache;

  public final ConnectFragment connectFragment = new ConnectFragment();

  public ContainerFragment<MainTabType> createDefaultFragment() {
    return this.connectFragment;
  }

  public MainTabType getFragmentType() {
    return MainTabType.Connect;
  }

  public void E0() {
    super.E0();
    clearCache();
  }

  public void clearCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null)
      viewCache.clear();
  }
}
