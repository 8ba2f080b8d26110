/*
 * Starts a remote-control connection from the launching intent's extras, then brings a screen to
 * the front and closes itself. onCreate passes getIntent() to handleIntent and then calls
 * finish(), so this activity shows no screen of its own. A connection is tried only when
 * SessionStateManager reports neither connected nor connecting. Once extras are present, the
 * forwarding step runs whether or not a connection was started.
 */
package com.ixnevan.remotecontrollib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.corelib.logging.Logging;

import common.ActivityTracker;
import common.ConnectionHelper;
import common.SessionStateManager;

/**
 * 接收连接请求 Intent 的活动
 */
public class IntentReceiverActivity extends Activity
{

  public IntentReceiverActivity()
  {
    super();
  }
  
  @Override
  protected void onCreate(Bundle p_SavedInstanceState)
  {
    super.onCreate(p_SavedInstanceState);
    Logging.info ("IntentReceiverActivity", "onCreate");
    handleIntent(getIntent());
    Logging.info ("IntentReceiverActivity", "ending intent receiver activity");
    // Finishing right after handleIntent is fine because startActivity has already been issued
    // there.
    finish();
  }
  
  private void handleIntent(Intent p_Intent)
  {
    if (p_Intent == null) {
      Logging.error ("IntentReceiverActivity", "intent is null");
      return;
    }
    Bundle extras = p_Intent.getExtras();
    if (extras == null) {
      Logging.error ("IntentReceiverActivity", "extras are null");
      return;
    }
    // "connectcc" wins over "connectsid": if both are set, only the buddy ID connection is made.
    // The user and token extras may be null and are passed on as they are.
    if ((!SessionStateManager.getInstance().isConnected()) && (!SessionStateManager.getInstance().isConnecting())){
      String buddyID = extras.getString("connectcc");
      String sessionId = extras.getString("connectsid");
      String user = extras.getString("username");
      String loginToken = extras.getString("logintoken");
      String tokenId = extras.getString("tokenid");
      if (buddyID != null) {
        ConnectionHelper.HELPER.connect(ConnectionHelper.ConnectType.BuddyId, buddyID, user, loginToken, tokenId);
      } else if(sessionId != null) {
        ConnectionHelper.HELPER.connect(ConnectionHelper.ConnectType.SessionId, sessionId, user, loginToken, tokenId);
      }else {
        Logging.error("IntentReceiverActivity", "no id to connect to");
      }
    }
    
    Class destination = null;
    // If a tracked activity exists, its own class is relaunched, which brings the running
    // session's screen back. Otherwise MainActivity opens.
    Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
    if (currentActivity != null) {
      destination = currentActivity.getClass();
      Logging.warning ("IntentReceiverActivity", "A session is already running!");
    } else {
      destination = MainActivity.class;
    }
    
    if (destination == null) {
      Logging.error ("IntentReceiverActivity", "destination is null");
      return;
    }
    
    Intent activityIntent = new Intent(this, destination);
    activityIntent.setAction("android.intent.action.MAIN");
    activityIntent.addCategory("android.intent.category.LAUNCHER");
    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // With CLEAR_TOP, an existing instance of the destination in its task is reused, and
    // activities above it are closed.
    activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(activityIntent);
  }
}
