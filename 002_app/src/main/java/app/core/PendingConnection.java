/*
 * Defers a connection until an account is logged in by token. connect checks the stored username,
 * password and numeric token id, obtains the native token login view model and branches on its
 * login state. Type 0 connects through connectByType and type 1 through connectManagedDevice.
 * Depending on the state, it starts a login, logs out a different user, connects at once, or
 * registers a callback that gets this object and the context so the connection can resume later.
 * ConnectionQueue.pending is cleared when the info is rejected or the connection starts directly.
 */
package app.core;

import android.content.Context;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrollib.swig.LogoutViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.TokenLoginViewModel;
import com.ixnevan.remotecontrollib.swig.TokenLoginViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListSessionID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListSessionIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.SessionIdHelperSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Pending connection which will immediately connect to a buddy after a successful login
 */
public final class PendingConnection implements ContextListener {
    /**
     * 0 means target holds a ConnectionType and 1 means it holds a String; connect treats every
     * non-zero value like 1.
     */
    public final byte type;
  public final String dyngateId;
    public final String username;
    public final String password;
    public final String tokenId;
    /**
     * connectByType casts this to ConnectionType and connectManagedDevice casts it to String, so
     * it must match type.
     */
    public final Object target;

    public PendingConnection(ConnectionType connectionType, String dyngateId, String username, String password, String tokenId) {
      this.type = 0;
      // Rejects a null dyngate id at construction. The credentials may be null here because
      // connect checks them later.
      dyngateId.getClass();
      this.target = connectionType;
      this.dyngateId = dyngateId;
      this.username = username;
      this.password = password;
      this.tokenId = tokenId;
    }

    /**
     * The last String is stored in target and later passed as the code to
     * newLoginDataWithPassword.
     */
    public PendingConnection(String dyngateId, String username, String password, String tokenId, String connectionType) {
      this.type = 1;
      dyngateId.getClass();
      this.dyngateId = dyngateId;
      this.username = username;
      this.password = password;
      this.tokenId = tokenId;
      this.target = connectionType;
    }

  @Override
  public final void connect(final Context context) {
    byte tag = type;
    Logger3 logger = Logger3.INSTANCE;
    final String password = this.password;
    final String username = this.username;
    final String tokenId = this.tokenId;
    // Fails on a null context before any login state is read.
    context.getClass();
    switch (tag) {
      case 0: {
        // only a positive token id marks usable account info, everything else ends up as -1
        int accountId = -1;
        // All three strings must be non-null and non-empty, otherwise accountId stays -1.
        if (username != null && username.length() != 0 && password != null && password.length() != 0
            && tokenId != null && tokenId.length() != 0) {
          try {
            // For example, "42" gives 42 and passes. "0" or "-5" parse but are set back to -1 with
            // a warning. "abc" throws, is logged and leaves -1.
            accountId = Integer.parseInt(tokenId);
            if (accountId <= 0) {
              logger.warn("PendingConnectionTv8Scheme", "Tried to use token login with v1 account. Account cannot be logged in!");
              accountId = -1;
            }
          } catch (NumberFormatException e) {
            Logger3.error("PendingConnectionTv8Scheme", "checkAccount: invalid tokenId");
          }
        }
        // Rejected info drops every queued pending connection and stops here.
        if (accountId < 0) {
          Logger3.error("PendingConnectionTv8Scheme", "checkForScheduledConnect(): connection info is not valid!");
          ConnectionQueue.pending.clear();
          return;
        }
        // A non-zero pointer is wrapped and marked as owning the native object.
        long viewModelPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetTokenLoginViewModel();
        TokenLoginViewModel tokenLoginViewModel = null;
        if (viewModelPtr != 0L) {
          tokenLoginViewModel = new TokenLoginViewModel(TokenLoginViewModelSWIGJNI.TokenLoginViewModel_SWIGSmartPtrUpcast(viewModelPtr));
          tokenLoginViewModel.ownsNative = true;
          tokenLoginViewModel.nativePtr = viewModelPtr;
        }
        LoginState loginState = tokenLoginViewModel.getLoginState();
        // Maps the native enum to a switch-map index. A null state gives -1 and falls to the
        // default branch.
        int stateIndex = loginState == null ? -1
            : PendingConnectionSwitchMap.$SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState[loginState.ordinal()];
        switch (stateIndex) {
          case 1: {
            // LoginErrorCallback gets the view model, this and the context to handle the login
            // result.
            LoginErrorCallback errorCallback = new LoginErrorCallback(tokenLoginViewModel, this, context);
            TokenLoginViewModelSWIGJNI.TokenLoginViewModel_TryLogin(tokenLoginViewModel.nativePtr, tokenLoginViewModel, this.username, this.password, accountId, ErrorCodeResultCallback.getCPtr(errorCallback), errorCallback);
            break;
          }

          case 2:
            // If the username is not the one logged in, logs out first and leaves the rest to
            // ResultCallback2 with tag 2, without clearing the queue. Otherwise it connects and
            // clears the queue.
            if (!TokenLoginViewModelSWIGJNI.TokenLoginViewModel_IsCurrentlyLoggedIn(tokenLoginViewModel.nativePtr, tokenLoginViewModel, username)) {
                LogoutViewModel logoutModel = ViewModelLocator.getLogoutViewModel();
                ResultCallback2 callbackFuture = new ResultCallback2(this, context, (byte) 2);
                LogoutViewModelSWIGJNI.LogoutViewModel_LogOut(logoutModel.swigCPtr, logoutModel, ErrorCodeResultCallback.getCPtr(callbackFuture), callbackFuture);
                break;
              }
            this.connectByType(context);
            ConnectionQueue.pending.clear();
            break;

          // States 3 and 4 register a callback tagged 0 and state 5 one tagged 1. Nothing connects
          // now, and the queue is kept.
          case 3:
          case 4:
            tokenLoginViewModel.registerForLoginStateChanges(new LoginStateCallback(this, context, (byte) 0));
            break;

          case 5:
            tokenLoginViewModel.registerForLoginStateChanges(new LoginStateCallback(this, context, (byte) 1));
            break;

          default:
            Logger3.error("PendingConnectionTv8Scheme", "checkForScheduledConnect(): account is in unexpected connection state!");

            break;
        }

        return;
      }

      // Same flow for type 1 under its own log tag. It connects with connectManagedDevice, uses
      // ResultCallback2 tags 3 and 4, and uses LoginStateListener3 for state changes.
      default: {
        int accountIdMD = -1;
        if (username != null && username.length() != 0 && password != null && password.length() != 0
            && tokenId != null && tokenId.length() != 0) {
          try {
            accountIdMD = Integer.parseInt(tokenId);
            if (accountIdMD <= 0) {
              logger.warn("PendingConnectionTv8SchemeMDv2", "Tried to use token login with v1 account. Account cannot be logged in!");
              accountIdMD = -1;
            }
          } catch (NumberFormatException e) {
            Logger3.error("PendingConnectionTv8SchemeMDv2", "checkAccount: invalid tokenId");
          }
        }

        if (accountIdMD < 0) {
          Logger3.error("PendingConnectionTv8SchemeMDv2", "checkForScheduledConnect(): connection info is not valid!");
          ConnectionQueue.pending.clear();
          return;
        }

        long viewModelPtrMD = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetTokenLoginViewModel();
        TokenLoginViewModel tokenLoginViewModelMD = null;
        if (viewModelPtrMD != 0L) {
          tokenLoginViewModelMD = new TokenLoginViewModel(TokenLoginViewModelSWIGJNI.TokenLoginViewModel_SWIGSmartPtrUpcast(viewModelPtrMD));
          tokenLoginViewModelMD.ownsNative = true;
          tokenLoginViewModelMD.nativePtr = viewModelPtrMD;
        }
        LoginState loginStateMD = tokenLoginViewModelMD.getLoginState();
        int stateIndexMD = loginStateMD == null ? -1
            : PendingConnectionMDv2SwitchMap.$SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState[loginStateMD.ordinal()];
        switch (stateIndexMD) {
          case 1: {
            // This login callback gets the view model and this, but not the context.
            ResultCallback2 errorCallbackFuture = new ResultCallback2(tokenLoginViewModelMD, this, (byte) 3);
            TokenLoginViewModelSWIGJNI.TokenLoginViewModel_TryLogin(tokenLoginViewModelMD.nativePtr, tokenLoginViewModelMD, this.username, this.password, accountIdMD, ErrorCodeResultCallback.getCPtr(errorCallbackFuture), errorCallbackFuture);
            break;
          }

          case 2:
            if (!TokenLoginViewModelSWIGJNI.TokenLoginViewModel_IsCurrentlyLoggedIn(tokenLoginViewModelMD.nativePtr, tokenLoginViewModelMD, username)) {
              LogoutViewModel logoutModel = ViewModelLocator.getLogoutViewModel();
              ResultCallback2 callbackFuture = new ResultCallback2(this, context, (byte) 4);
              LogoutViewModelSWIGJNI.LogoutViewModel_LogOut(logoutModel.swigCPtr, logoutModel, ErrorCodeResultCallback.getCPtr(callbackFuture), callbackFuture);
              break;
            }
            this.connectManagedDevice();
            ConnectionQueue.pending.clear();
            break;

          case 3:
          case 4:
            tokenLoginViewModelMD.registerForLoginStateChanges(new LoginStateListener3(this, context, (byte) 0));
            break;

          case 5:
            tokenLoginViewModelMD.registerForLoginStateChanges(new LoginStateListener3(this, context, (byte) 1));
            break;

          default:
            Logger3.error("PendingConnectionTv8SchemeMDv2", "checkForScheduledConnect(): account is in unexpected connection state!");
            break;
        }
        return;
      }
    }
  }

  /**
   * Builds login data from the dyngate id and the code stored in target and posts a connecting
   * progress dialog on the main executor. The data then goes to the ConnectionManager singleton.
   * An empty id, null login data or data that fails isValid is logged and returns before any
   * dialog is posted.
   */
  public void connectManagedDevice() {
    String dyngateId = this.dyngateId;

    if (dyngateId.length() == 0) {
      Logger3.error("PendingConnectionTv8SchemeMDv2", "Cannot connect to invalid dyngate id");
      return;
    }

    Logger3.info("PendingConnectionTv8SchemeMDv2", "connectToId(): id=" + dyngateId + " type=" + ConnectionTypeV2.ManagedDeviceV2);

    String tvCode = (String) this.target;
    ConnectionDescriptor loginData = RemoteControlSessionFactory.newLoginDataWithPassword(48, dyngateId, null, tvCode);
    if (loginData == null) {
      Logger3.error("ComputerConnector", "creating session failed");
      return;
    }

    if (!loginData.isValid()) {
      Logger3.error("Connector", "Invalid login data!");
      return;
    }

    Object[] args = new Object[0];
    TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, args));
    ConnectionManager connectionManager = ConnectionManager.instance;
    // By the time a missing ConnectionManager is reported, the progress dialog has already been
    // posted.
    if (connectionManager == null) {
      ObjectUtils.throwUninitialized("instance");
      throw null;
    }
    connectionManager.connect(loginData);
  }

  /**
   * Connects according to the stored ConnectionType. BuddyId parses the dyngate id to a number and
   * connects to that computer through ConnectionManager. SessionId maps the number to a session
   * id, looks up its dyngate id natively and starts remote control only if that id is valid. Any
   * other type is logged and nothing connects.
   */
  public void connectByType(Context context) {
    ConnectionType targetType = (ConnectionType) this.target;
    String dyngateId = this.dyngateId;

    Logger3.info("PendingConnectionTv8Scheme", "connectToId(): id=" + dyngateId + " type=" + targetType);

    if (ConnectionType.BuddyId == targetType) {
      long dyngateValue = ComposeUtils3.parseDyngateId(dyngateId).ToLong();
      ConnectionManager connectionManager = ConnectionManager.instance;
      if (connectionManager == null) {
        ObjectUtils.throwUninitialized("instance");
        throw null;
      }

      PListComputerID computerId = new PListComputerID(dyngateValue);
      context.getClass();
      ConnectHelpers.connectComputer(computerId, connectionManager, context, new DispatchLambda3(computerId, (byte) 26));
    } else if (ConnectionType.SessionId == targetType) {
      // The parsed number becomes a native session id, wrapped as owning its pointer.
      long sessionPtr = PListSessionIDSWIGJNI.new_PListSessionID(ComposeUtils3.parseDyngateId(dyngateId).ToLong());
      PListSessionID sessionId = new PListSessionID();
      sessionId.ownsNative = true;
      sessionId.nativePtr = sessionPtr;

      // An invalid dyngate id for this session is logged instead of connecting.
      PListDyngateID dyngateIdObj = new PListDyngateID(SessionIdHelperSWIGJNI.SessionIdHelper_GetDyngateIdBySessionId(sessionPtr, sessionId), true);
      if (PListDyngateIDSWIGJNI.PListDyngateID_Valid(dyngateIdObj.nativePtr, dyngateIdObj)) {
        String dyngateStr = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateIdObj.nativePtr, dyngateIdObj);
        dyngateStr.getClass();
        ConnectHelpers.connectRemoteControl(dyngateStr, null);
      } else {
        Logger3.error("PendingConnectionTv8Scheme", "Cannot connect to invalid dyngate id");
      }

    } else {
      Logger3.error("PendingConnectionTv8Scheme", "Invalid connection type");
    }
  }
}
