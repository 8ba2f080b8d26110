/*
 * Base for the partner-list detail screens that keeps each screen in step with the shared
 * ConnectionManager's login state. đ registers four partner-list event listeners and Ē unregisters
 * them. Each listener calls back through refreshState into updateState, which starts or stops the
 * KeepAliveManager. When the state is offline, updateState either logs out or posts an offline
 * task on the UI thread. Subclasses supply getPopCount (how many back-stack entries go when the
 * connection is gone), isSaveable and populateFields.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import o.BackStack;
import o.BaseActivity;
import o.BaseFragment;
import o.ConnectionManager;
import o.ConnectionStatus;
import o.EventBus;
import o.EventManager;
import o.HostActivity;
import o.KeepAliveManager;
import o.LoginFailedListener;
import o.LoginListener;
import o.LoginTriggeredListener;
import o.LogoffListener;
import o.OfflinePartnerListTask;
import o.PartnerEventListener;
import o.ToolbarController;

public abstract class BLFragment extends BaseFragment
{
  /**
   * Shared with subclasses, which use it to load groups and buddies and to send saves.
   */
  public final ConnectionManager connectionManager = TVApplication.getInstance().getManagers().getConnectionManager();
  
  /**
   * Each listener is created once and kept, so Ē can unregister the exact instances that đ
   * registered.
   */
  private final PartnerEventListener loginListener = new LoginListener(this);
  
  private final PartnerEventListener logoffListener = new LogoffListener(this);
  
  private final PartnerEventListener loginTriggeredListener = new LoginTriggeredListener(this);
  
  private final PartnerEventListener loginFailedListener = new LoginFailedListener(this);
  
  // Lets the partner list event listeners react to a changed connection state.
  public static void refreshState(BLFragment fragment)
  {
    fragment.updateState();
  }

  protected abstract void populateFields();
  
  protected abstract int getPopCount();
  
  @Override
  public void ȃ(Bundle savedInstanceState)
  {
    super.ȃ(savedInstanceState);
    // The toolbar flags follow the subclass: isSaveable() decides whether saving is offered, while
    // closing is switched off whenever a toolbar exists.
    BaseActivity activity = (BaseActivity)Ȋ();
    ToolbarController toolbar = activity.getToolbarController();
    if (toolbar != null)
    {
      toolbar.setSaveable(isSaveable());
      toolbar.setCloseable(false);
    }
  }
  
  protected abstract boolean isSaveable();
  
  @Override
  public void ą()
  {
    super.ą();
    // Registers this fragment on the EventBus; Ć undoes it, so the two calls must stay paired.
    EventBus.getInstance().register(this);
  }
  
  @Override
  public void đ()
  {
    super.đ();
    
    BaseActivity activity = (BaseActivity)Ȋ();
    if (activity != null)
    {
      activity.getToolbarController().reset();
      activity.getToolbarController().update();
    }
    
    // If the connection is already gone, getPopCount() entries leave the back stack before any
    // listener is registered.
    if (connectionManager.isDisconnected())
    {
      popFragments();
    }
    
    EventManager em = EventManager.getInstance();
    
    // Ē unregisters exactly these four listeners, so a listener added here must be removed there
    // too.
    em.register(loginListener, EventManager.Event.EVENT_PARTNER_LIST_LOGIN);
    em.register(logoffListener, EventManager.Event.EVENT_PARTNER_LIST_LOGOFF);
    em.register(loginTriggeredListener, EventManager.Event.EVENT_PARTNER_LIST_LOGIN_TRIGGERED);
    em.register(loginFailedListener, EventManager.Event.EVENT_PARTNER_LIST_LOGIN_FAILED);
    
    // Applies the current connection state right away instead of waiting for the next partner-list
    // event.
    updateState();
  }
  
  @Override
  public void Ē()
  {
    super.Ē();
    EventManager em = EventManager.getInstance();
    em.unregister(loginListener);
    em.unregister(logoffListener);
    em.unregister(loginTriggeredListener);
    em.unregister(loginFailedListener);
  }
  
  @Override
  public void Ć()
  {
    super.Ć();
    EventBus.getInstance().unregister(this);
  }
  
  @Override
  public void ē()
  {
    super.ē();
    
    HostActivity activity = Ȋ();
    
    if (activity != null)
    {

      if ((activity instanceof BaseActivity))
      {
        BackStack backStack = (BackStack)((BaseActivity)activity).getBackStack();
        Bundle stateBundle = new Bundle();
        // Ą can be overridden, so the bundle also carries whatever subclasses write, such as
        // BuddyId and Changed from the detail fragments.
        Ą(stateBundle);
        
        if (backStack != null)
        {
          // The back stack receives this bundle together with this fragment.
          backStack.saveState(this, stateBundle);
        }
        else
        {
          Logging.error("BLFragment", "onDestroy: backstack is already null");
        }
        
      }
      else
      {
        Logging.error("BLFragment", "onDestroy: activity is null or no actionbaractivity");
      }
    } else {
      Logging.error("BLFragment", "onDestroy: activity is null or no actionbaractivity");
    }
  }
  
  private void popFragments() { BaseActivity activity = (BaseActivity)Ȋ();
    if (activity == null) { return;
    }
    
    int popCount = getPopCount();
    
    // Pops getPopCount() times. With the detail fragments' count of 3, three entries are removed;
    // a count of 0 or less removes none.
    for (int i = 0; (i < popCount) && (popCount > 0); i++)
    {
      activity.getBackStack().popFragment(activity);
    }
  }
  
  public final void closeFragment()
  {
    BaseActivity activity = (BaseActivity)Ȋ();
    if (activity != null)
    {
      activity.getBackStack().popFragment(activity);
    }
  }
  
  /**
   * Chooses between logging out and showing the offline list. Example: not logged in while a
   * session is still active gives true, so logout() runs. Logged in with no forced logout gives
   * false and falls through to the else branch.
   */
  private void handleOfflinePartnerList()
  {
    boolean isLoggedIn = ConnectionManager.isLoggedIn();
    boolean isSessionActive = connectionManager.isSessionActive();
    boolean isLogoutForced = connectionManager.isLogoutForced();
    
    if (((!isLoggedIn) && (isSessionActive)) || (isLogoutForced))
    {
      Logging.info("BLFragment", "handleOfflinePartnerList(): logout triggered");
      logout();
    }
    else
    {
      // The offline task runs only when the status is not connectedToKeepAlive, and it is posted
      // to the UI thread through the activity.
      if (ConnectionStatus.getInstance().getStatus() != ConnectionStatus.Status.connectedToKeepAlive)
      {
        BaseActivity activity = (BaseActivity)Ȋ();
        if (activity != null)
        {
          activity.runOnUiThread(new OfflinePartnerListTask(this, activity));
        }
        else
        {
          Logging.error("BLFragment", "handleOfflinePartnerList(): activity is NULL");
        }
      }
    }
  }
  
  private void logout()
  {
    Logging.info("BLFragment", "logout");
    // Uses the same pop count as đ uses when it finds the connection gone, followed by a permanent
    // disconnect.
    popFragments();
    connectionManager.disconnect(null, ConnectionManager.DisconnectType.Permanent);
  }
  
  private void updateState()
  {
    // connecting starts the KeepAliveManager if it is idle. online and offline both stop it if it
    // is running, and offline also runs handleOfflinePartnerList. Any other state is logged as an
    // error and trips the assert when assertions are enabled.
    switch (connectionManager.getState())
    {
    case connecting: 
      Logging.info("BLFragment", "connecting");
      if (!KeepAliveManager.getInstance().isRunning())
      {
        KeepAliveManager.getInstance().start();
      }
      break;
    case online: 
      Logging.info("BLFragment", "online");
      if (KeepAliveManager.getInstance().isRunning())
      {
        KeepAliveManager.getInstance().stop();
      }
      break;
    case offline: 
      Logging.info("BLFragment", "offline");
      if (KeepAliveManager.getInstance().isRunning())
      {
        KeepAliveManager.getInstance().stop();
      }
      handleOfflinePartnerList();
      break;
    default: 
      Logging.error("BLFragment", "unknown state: " + connectionManager.getState());
      assert (false) : ("Unknown state " + connectionManager.getState());
    }
  }
}
