/*
 * Acts as the view model behind the main screen: the constructor subscribes to six EventHub event
 * types, and those events plus calls from the view become callbacks on registered MainViewListener
 * objects. Listeners are held weakly, and every broadcast walks the set and skips cleared
 * references. Three events (partner-list login, keep-alive reaching Online, session activity
 * closed) all lead to checkForScheduledConnect. That method starts a pending scheduled connection
 * only when the keep-alive is ready and no session is running or connecting. Comment-session
 * events are sent on a background pool and come back to the main thread before listeners are told,
 * and J_ must run to unregister what the constructor registered.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixnevan.remotecontrollib.activity.WebViewActivity;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import o.BuildFlags;
import o.CommentSessionResult;
import o.CommentSessionSender;
import o.CommercialDialogTracker;
import o.CommercialUseDialogType;
import o.DeviceInfo;
import o.EmailIntentBuilder;
import o.EventBundle;
import o.EventKeys;
import o.EventListener;
import o.ImeiException;
import o.ImeiProvider;
import o.KeepAlive;
import o.LocalConstraints;
import o.Logger;
import o.MainView;
import o.ResourceIds;
import o.ScheduledConnectHelper;
import o.SessionEvents;
import o.SessionManager;
import app.core.TaskExecutor;
import o.UriOpener;
import o.WebUrlProvider;
import o.y;

public class MainActivityViewModel extends y implements MainView
{
  /**
   * Holds listeners through WeakReference so this view model does not keep a view alive; cleared
   * entries stay in the set and are skipped by each broadcast loop. WeakReference does not
   * override equals, so adding the same listener twice creates two entries and it then receives
   * every callback twice.
   */
  private final Set<WeakReference<MainViewListener>> listeners = new HashSet<>();

  /**
   * Lets notifyListeners run one null-skipping loop for any dialog; each caller passes a lambda
   * that has already captured the message to show.
   */
  interface DialogTrigger
  {
    void triggerDialog(MainViewListener listener);
  }

  private final Context context;
  private final LocalConstraints platformInfo;
  private final SharedPreferences preferences;
  private final SessionManager sessionManager;
  private final EventHub eventHub;
  private final WebUrlProvider webUrlProvider;
  /**
   * May be null: the commercial-use event handler then skips tracking but still shows dialogs,
   * while the three show* link methods do nothing at all, not even opening the web page.
   */
  private CommercialDialogTracker commercialDialogTracker;

  /**
   * Each handler is kept in a field so the same lambda object passed to register in the
   * constructor can be handed to unregister in J_.
   */
  private EventListener partnerListLoginListener = (eventType, eventProperties) -> onPartnerListLogin(eventType, eventProperties);
  private EventListener keepAliveListener = (eventType, eventProperties) -> onKeepAliveStateChanged(eventType, eventProperties);
  private EventListener sessionCloseListener = (eventType, eventProperties) -> onSessionCloseUpdate(eventType, eventProperties);
  private final EventListener nonCommercialListener =

      (eventType, eventProperties) -> onNonCommercialDialog(eventType, eventProperties);

  private final EventListener commercialUseListener = (eventType, eventProperties) -> onCommercialUse(eventType, eventProperties);
  private EventListener commentSessionListener = (eventType, eventProperties) -> onCommentSession(eventType, eventProperties);

  public MainActivityViewModel(Context context,
                               LocalConstraints platformInfo,
                               SharedPreferences preferences,
                               SessionManager sessionManager,
                               EventHub eventHub,
                               final CommercialDialogTracker commercialDialogTracker,
                               final WebUrlProvider webUrlProvider)
  {
    this.context = context;
    this.platformInfo = platformInfo;
    this.preferences = preferences;
    this.sessionManager = sessionManager;
    this.eventHub = eventHub;
    this.commercialDialogTracker = commercialDialogTracker;
    this.webUrlProvider = webUrlProvider;

    // Registration failures are only logged; construction still completes, and that event type
    // will then never reach its handler.
    if(!this.eventHub.register(commentSessionListener, EventHub.EventType.EVENT_COMMENT_SESSION))
    {
      Logger.warning("MainActivityViewModel", "register history changed listener failed");
    }

    if(!this.eventHub.register(commercialUseListener, EventHub.EventType.EVENT_SHOW_COMMERCIAL_USE))
    {
      Logger.warning("MainActivityViewModel", "register history changed listener failed");
    }

    if(!this.eventHub.register(partnerListLoginListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN))
    {
      Logger.warning("MainActivityViewModel", "register buddylist login listener failed");
    }

    if(!this.eventHub.register(keepAliveListener, EventHub.EventType.EVENT_KEEP_ALIVE_STATE_CHANGED))
    {
      Logger.warning("MainActivityViewModel", "register KeepAlive state change listener failed");
    }

    if(!this.eventHub.register(sessionCloseListener, EventHub.EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE))
    {
      Logger.warning("MainActivityViewModel", "register SessionActivity close listener failed");
    }

    if(!this.eventHub.register(nonCommercialListener, EventHub.EventType.EVENT_SHOW_NON_COMMERCIAL))
    {
      Logger.warning("MainActivityViewModel", "register show non-commercial dialog listener failed");
    }
  }

  @Override
  public void addListener(MainViewListener listener)
  {
    listeners.add(new WeakReference<>(listener));
  }

  @Override
  public void J_()
  {
    // Undoes the six registrations from the constructor; without this the handlers stay registered
    // with the hub and can keep firing into this view model afterwards.
    super.J_();

    if(!eventHub.unregister(commentSessionListener))
    {
      Logger.warning("MainActivityViewModel", "unregister history changed listener failed");
    }

    if(!eventHub.unregister(commercialUseListener))
    {
      Logger.warning("MainActivityViewModel", "unregister history changed listener failed");
    }

    if(!eventHub.unregister(partnerListLoginListener))
    {
      Logger.warning("MainActivityViewModel", "unregister buddylist login listener failed");
    }

    if(!eventHub.unregister(keepAliveListener))
    {
      Logger.warning("MainActivityViewModel", "unregister KeepAlive state change listener failed");
    }

    if(!eventHub.unregister(sessionCloseListener))
    {
      Logger.warning("MainActivityViewModel", "unregister SessionActivity close listener failed");
    }

    if(!eventHub.unregister(nonCommercialListener))
    {
      Logger.warning("MainActivityViewModel", "unregister show non-commercial dialog listener failed");
    }
  }

  /**
   * Any partner-list login is a chance to start a pending scheduled connection; the event data is
   * not read.
   */
  private void onPartnerListLogin(EventHub.EventType eventType, EventBundle eventProperties)
  {
    checkForScheduledConnect();
  }

  private void onKeepAliveStateChanged(EventHub.EventType eventType, EventBundle eventProperties)
  {
    // Only the Online state can unblock a scheduled connect; any other state, or a missing value,
    // does nothing.
    final KeepAlive.OnlineState onlineState = (KeepAlive.OnlineState)eventProperties.getObject(EventKeys.EP_ONLINE_STATE);
    if(onlineState == KeepAlive.OnlineState.Online)
    {
      checkForScheduledConnect();
    }
  }

  private void onSessionCloseUpdate(EventHub.EventType eventType, EventBundle eventProperties)
  {
    final Object connectionState = eventProperties.getObject(EventKeys.EP_SESSION_CONNECTION_STATE);
    // The constant is the receiver of equals, so a missing state (null) just fails the test
    // instead of throwing.
    if(SessionEvents.Action.ACTION_SESSION_ACTIVITY_CLOSED.equals(connectionState))
    {
      checkForScheduledConnect();
    }
  }

  private void onNonCommercialDialog(EventHub.EventType eventType, EventBundle eventProperties)
  {
    notifyListenersShowDialog();
  }

  private void notifyListenersShowDialog()
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if (null == listener)
      {
        continue;
      }
      listener.showNonCommercialDialog();
    }
  }

  @Override
  public void showHighCommercialRating(Context context)
  {
    // Tracking and opening the page go together: with no tracker this call does nothing.
    if(commercialDialogTracker != null)
    {
      commercialDialogTracker.trackLinkOpened(CommercialDialogTracker.CommercialDialogType.HighCommercialRating);
      openWebPage(context);
    }
  }

  @Override
  public void showTimeoutBlock(Context context)
  {
    if(commercialDialogTracker != null)
    {
      commercialDialogTracker.trackLinkOpened(CommercialDialogTracker.CommercialDialogType.TimeoutBlock);
      openWebPage(context);
    }
  }

  @Override
  public void showPhase1Ended(Context context)
  {
    if(commercialDialogTracker != null)
    {
      commercialDialogTracker.trackLinkOpened(CommercialDialogTracker.CommercialDialogType.Phase1Ended);
      openWebPage(context);
    }
  }

  private void openWebPage(Context context)
  {
    // The URL is read from webUrlProvider on each call and passed under the "url" extra; the
    // activity is started by the listeners, not here.
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", webUrlProvider.getUrl());
    startActivityOnListeners(intent);
  }

  /**
   * Every live listener gets the intent, so two live views would each start the activity.
   */
  private void startActivityOnListeners(Intent intent)
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.startActivity(intent);
    }
  }

  @Override
  public boolean shouldShowTutorial()
  {
    // Defaults to true when the preference was never written, and is always false while
    // ActivityManager reports a monkey test run, so automated runs are not held up by the
    // tutorial.
    return preferences.getBoolean("TUTORIAL_ON_STARTUP", true) && !ActivityManager.isUserAMonkey();
  }

  @Override
  public void checkForScheduledConnect()
  {
    // No pending connection returns silently; the two later refusals are logged as errors because
    // a connection is waiting but cannot start yet, and a later login, Online or session-closed
    // event calls this again.
    if(!ScheduledConnectHelper.HELPER.hasPendingConnections())
    {
      // There are no pending connections and there is nothing further to do for us.
      return;
    }

    Logger.info("MainActivityViewModel", "checkForScheduledConnect(): there are pending connections!");

    if(!KeepAlive.isReady())
    {
      Logger.error("MainActivityViewModel", "checkForScheduledConnect(): keep alive is in wrong state!");
      return;
    }

    if(sessionManager.isSessionRunning() || sessionManager.isSessionConnecting())
    {
      // A session is already shown of the session is connecting.
      Logger.error("MainActivityViewModel", "checkForScheduledConnect(): a session is already connecting or running");
      return;
    }

    // Reached only when a connection is pending, the keep-alive is ready and no session is running
    // or connecting.
    ScheduledConnectHelper.HELPER.getConnector().connect();
  }


  @Override
  public boolean shouldShowChat(Intent intent)
  {
    // A null intent or a missing SHOW_CHAT extra gives false, and so does a running or connecting
    // session, so chat is never shown over a session.
    return intent != null
           && intent.getBooleanExtra("SHOW_CHAT", false)
           && !sessionManager.isSessionRunning()
           && !sessionManager.isSessionConnecting();
  }

  @Override
  public void openAppWorld()
  {
    // Uses the context given to the constructor, unlike the show* link methods, which take the
    // caller's context.
    UriOpener appWorld = new UriOpener();
    appWorld.open(context, Uri.parse("appworld://content/59942372"));
  }

  @Override
  public void sendEmail()
  {
    Intent emailIntent = EmailIntentBuilder.build(context);

    // Verify that the intent will resolve to an activity
    if((emailIntent.resolveActivity(context.getPackageManager()) == null))
    {
      // Launch mail app error message
      notifyEmailNotFound();
    }
    else
    {
      // Start email app
      notifySendEmail(emailIntent);
    }
  }

  private void notifyEmailNotFound()
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.showMessage(ResourceIds.string.tv_sendEmail_ActivityNotFoundException);
    }
  }

  private void notifySendEmail(Intent emailIntent)
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.startEmailIntent(emailIntent);
    }
  }

  private void onCommercialUse(EventHub.EventType eventType, EventBundle eventProperties)
  {
    final String commercialUseMessage = eventProperties.getString(EventKeys.EP_COMMERCIAL_USE_MESSAGE);
    final CommercialUseDialogType dialogType = (CommercialUseDialogType)eventProperties.getObject(EventKeys.EP_COMMERCIAL_USE_DIALOG_TYPE);
    // Only the three known dialog types act; any other value reaches default and is ignored. Each
    // case records that the dialog was shown, when a tracker exists, before listeners are asked to
    // display commercialUseMessage, the same string for all of them.
    switch(dialogType)
    {
      case HighCommercialRating:
      {
        if(commercialDialogTracker != null)
        {
          commercialDialogTracker.trackDialogShown(CommercialDialogTracker.CommercialDialogType.HighCommercialRating);
        }
        notifyListeners(l -> showHighCommercialRatingMessage(commercialUseMessage, l));
        break;
      }
      case TimeoutBlock:
      {
        if(commercialDialogTracker != null)
        {
          commercialDialogTracker.trackDialogShown(CommercialDialogTracker.CommercialDialogType.TimeoutBlock);
        }
        notifyListeners(l -> showTimeoutBlockMessage(commercialUseMessage, l));
        break;
      }
      case Phase1Ended:
      {
        if(commercialDialogTracker != null)
        {
          commercialDialogTracker.trackDialogShown(CommercialDialogTracker.CommercialDialogType.Phase1Ended);
        }
        notifyListeners(l -> showPhase1EndedMessage(commercialUseMessage, l));
        break;
      }
      default:
        break;
    }
  }

  /**
   * Static so the lambdas in onCommercialUse capture only the message string; each forwards it to
   * the matching listener dialog.
   */
  private static void showHighCommercialRatingMessage(
      String commercialUseMessage,
      MainViewListener listener)
  {
    listener.showHighCommercialRatingDialog(commercialUseMessage);
  }

  private static void showTimeoutBlockMessage(
      String commercialUseMessage,
      MainViewListener listener)
  {
    listener.showTimeoutBlockDialog(commercialUseMessage);
  }

  private static void showPhase1EndedMessage(
      String commercialUseMessage,
      MainViewListener listener)
  {
    listener.showPhase1EndedDialog(commercialUseMessage);
  }

  private void notifyListeners(DialogTrigger trigger)
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      trigger.triggerDialog(listener);
    }
  }

  private void onCommentSession(EventHub.EventType eventType, EventBundle eventProperties)
  {
    // Guards run in order: wrong event type, then null bundle, then a missing GUID or buddy ID;
    // each one logs and drops the event before any background work starts.
    if(eventType != EventHub.EventType.EVENT_COMMENT_SESSION)
    {
      Logger.error("MainActivityViewModel", "onCommentSession: invalid event type " + eventType);
      return;
    }
    if(eventProperties == null)
    {
      Logger.error("MainActivityViewModel", "onCommentSession: eventProperties is null");
      return;
    }

    String sessionGuid = eventProperties.getString(EventKeys.EP_COMMENT_SESSION_GUID);
    String buddyId = eventProperties.getString(EventKeys.EPARAM_BUDDY_ID);
    if((sessionGuid == null) || (buddyId == null))
    {
      Logger.error("MainActivityViewModel", "onCommentSession: EP_COMMENT_SESSION_GUID or EPARAM_BUDDY_ID  is null");
      return;
    }

    // The send runs on the cached thread pool so the thread delivering the event is not blocked;
    // the two local strings are captured by the lambda.
    TaskExecutor.CACHEDTHREADPOOL.execute(() -> sendCommentSession(sessionGuid, buddyId));
  }

  private void sendCommentSession(String sessionGuid, String buddyId)
  {
    // This method is expected to be called in a background.
    final CommentSessionResult commentSessionResult = CommentSessionSender.send(sessionGuid, buddyId);
    // A null result means there is nothing to show; it is logged and no listener is called.
    if(commentSessionResult == null)
    {
      Logger.error("MainActivityViewModel", "empty commentsessionsender response. is the mco up?");
      return;
    }
    // post to ui thread
    postCommentSessionResult(commentSessionResult);
  }

  private void postCommentSessionResult(final CommentSessionResult commentSessionResult)
  {
    // Listeners are view objects, so the result goes back through the main executor before any of
    // them is touched.
    TaskExecutor.MAIN.execute(() -> handleCommentSessionResult(commentSessionResult));
  }

  private void handleCommentSessionResult(final CommentSessionResult commentSessionResult)
  {
    // Session state is checked again on the main thread because it can change while the send ran
    // in the background; if a session is running or connecting by then, the result is dropped
    // silently.
    if(sessionManager.isSessionRunning() || sessionManager.isSessionConnecting())
    {
      return;
    }

    notifyCommentSessionResult(commentSessionResult);
  }

  private void notifyCommentSessionResult(final CommentSessionResult commentSessionResult)
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.showCommentSessionDialog(commentSessionResult);
    }
  }

  @Override
  public boolean checkStartupErrors()
  {
    // Checks run in a fixed order and stop at the first failure, so one call shows at most one
    // dialog. For example, a device lacking both OpenGL ES 2.0 and the native library gets only
    // the OpenGL dialog and false. True means every check passed.
    if(isBlackBerry())
    {
      Logger.warning("MainActivityViewModel", "show dialog: apk cannot be run on blackberry.");
      notifyBlackBerryUnsupported();
      return false;
    }

    if(hasNoOpenGl())
    {
      Logger.warning("MainActivityViewModel", "show dialog: no open gl 2.0");
      showErrorDialog(ResourceIds.string.tv_error_startup_title_no_opengl, ResourceIds.string.tv_error_startup_message_no_opengl);
      return false;
    }

    if(hasInvalidImei())
    {
      Logger.warning("MainActivityViewModel", "show dialog: no valid imei");
      showErrorDialog(ResourceIds.string.tv_error_startup_title_invalid_imei, ResourceIds.string.tv_error_startup_message_invalid_imei);
      return false;
    }

    if(hasMissingNativeLibs())
    {
      Logger.warning("MainActivityViewModel", "show dialog: no native library");
      showErrorDialog(ResourceIds.string.tv_error_startup_title_missing_libs, ResourceIds.string.tv_error_startup_message_missing_libs);
      return false;
    }

    return true;
  }

  private void showErrorDialog(int titleId, int messageId)
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.showErrorDialog(titleId, messageId);
    }
  }

  private void notifyBlackBerryUnsupported()
  {
    for(WeakReference<MainViewListener> listenerReference : listeners)
    {
      MainViewListener listener = listenerReference.get();
      if(null == listener)
      {
        continue;
      }
      listener.showBlackBerryUnsupportedDialog();
    }
  }

  private boolean isBlackBerry()
  {
    // True only when DeviceInfo detects that device and the build is not flagged for it; a build
    // with isBlackBerryBuild set never fails this check.
    return !BuildFlags.isBlackBerryBuild && DeviceInfo.isBlackBerry();
  }

  private boolean hasNoOpenGl()
  {
    return !platformInfo.isOpenGl20Supported();
  }

  private boolean hasInvalidImei()
  {
    try
    {
      // The returned value is discarded; only whether getImei throws ImeiException decides the
      // result, and unchecked exceptions propagate out of checkStartupErrors.
      ImeiProvider.getImei();
    }
    catch(ImeiException e)
    {
      Logger.error("MainActivityViewModel", "IMEI is broken");
      return true;
    }

    return false;
  }

  private boolean hasMissingNativeLibs()
  {
    // Depends on NativeLibTvExt reporting whether its native library loaded; false there makes
    // startup stop with the missing-libs dialog.
    return !NativeLibTvExt.isLoaded();
  }
}
