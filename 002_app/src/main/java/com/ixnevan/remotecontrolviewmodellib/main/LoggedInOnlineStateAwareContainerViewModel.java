/*
 * Answers isOnline by asking the ContainerStateProvider supplied to its constructor on each call,
 * so nothing is cached here and the result follows that provider's current state.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import o.ContainerStateProvider;
import o.OnlineStateAware;
import o.y;

public class LoggedInOnlineStateAwareContainerViewModel extends y implements OnlineStateAware
{
  private ContainerStateProvider stateProvider;

  public LoggedInOnlineStateAwareContainerViewModel(ContainerStateProvider stateProvider)
  {
    this.stateProvider = stateProvider;
  }

  @Override
  public boolean isOnline()
  {
    return stateProvider.isOnline();
  }
}
