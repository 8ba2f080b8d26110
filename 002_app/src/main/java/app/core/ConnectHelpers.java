package app.core;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidResultCallback;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.jvm.functions.Function1;

/**
 * The connect roles of the R8-merged UiHelpers3, written beside it with the same bodies (UiHelpers3
 * keeps them): connect by partner ID for remote control or file transfer, connect a managed device
 * with its remembered password, connect a partner-list computer (waking its host first when mobile
 * wake is on), and hand the login data to the session manager.
 */
public final class ConnectHelpers {
    private ConnectHelpers() {
    }

    /**
     * The ID is validated before the session-code branch. Any text that parseDyngateId rejects
     * aborts here, even if it would convert to a session code.
     */
    public static void connectRemoteControl(String idText, String password) {
        DyngateID dyngateId = ComposeUtils3.parseDyngateId(idText);
        if (!dyngateId.IsValid()) {
            Logger3.error("ComputerConnector", "creating session failed");
            return;
        }
        PListDyngateID listId = new PListDyngateID(dyngateId);
        boolean isSessionCode = ComposeUtils3.isSessionCode(idText);
        ManagedDeviceViewModel managedModel = null;
        LoginDataProvider loginData;
        // A session code that fails conversion only shows a toast. loginData stays null, and
        // startSession then logs the failure.
        if (isSessionCode) {
            int sessionType = LoginDataProvider.initMarker;
            String sessionCode = ComposeUtils3.toSessionCode(idText);
            if (sessionCode == null) {
                Logger3.error("SessionLoginDataRemoteControl", "exception caught on creation: invalid ID - ".concat(idText));
                Context context = AppHelper.appContext;
                if (context != null) {
                    AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                } else {
                    Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                }
                loginData = null;
            } else {
                // A null password becomes "". A session code is never looked up in the partner list.
                loginData = new LoginDataProvider(sessionCode, password == null ? "" : password, false, false, false, null, null);
                loginData.fromSessionCode = true;
            }
        } else {
            // A null password and an empty password end up the same way: the stored partner-list
            // password if the account is logged in and the ID has an entry, and "" otherwise. A
            // non-empty password is used exactly as given.
            password = passwordOrStored(listId, password);
            int sessionType = LoginDataProvider.initMarker;
            loginData = RemoteControlSessionFactory.newLoginDataWithPassword(48, idText, password, null);
        }
        if (loginData != null) {
            // A native pointer of 0 means the partner list has no managed-device entry for this ID.
            // Only a nonzero pointer is wrapped.
            long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_2(listId.nativePtr,
                    listId);
            if (managedPtr != 0L) {
                managedModel = new ManagedDeviceViewModel(managedPtr);
            }
            if (managedModel != null) {
                ManagedDevices.attach(managedModel, loginData);
            } else {
                Logger3.warning("EasyAccessHelper", "Computer is not a managed device");
            }
        }
        // This is reached even when loginData is null, so that startSession logs the failure in one
        // place.
        startSession(loginData);
    }

    /**
     * The factory may return null to cancel the connection. That path returns without logging
     * anything.
     */
    public static void connectComputer(PListComputerID computerId, ComputerConnector handler, Context context, Function1 loginDataFactory) {
        if (!PListComputerIDSWIGJNI.PListComputerID_Valid(computerId.nativePtr, computerId)) {
            Logger3.error("ComputerConnector", "The computer id is not valid.");
            return;
        }
        ComputerEditViewModel computerModel = PartnerListLookup.getComputerEditViewModel(computerId);
        if (computerModel == null) {
            Logger3.error("ComputerConnector", "The computer id does not exists");
            return;
        }
        LoginDataProvider loginData = (LoginDataProvider) loginDataFactory.invoke(computerModel);
        if (loginData == null) {
            return;
        }
        long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_0(computerId.nativePtr,
                computerId);
        ManagedDeviceViewModel managedModel;
        if (managedPtr == 0L) {
            managedModel = null;
        } else {
            managedModel = new ManagedDeviceViewModel(managedPtr);
        }
        if (managedModel != null) {
            ManagedDevices.attach(managedModel, loginData);
        } else {
            Logger3.warning("EasyAccessHelper", "Computer is not a managed device");
        }
        // When mobile wake is activated, the session is not started here. The host is woken instead,
        // and the login data is handed to the wake callback.
        if (!ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsMobileWakeActivated(computerModel.nativePtr, computerModel)) {
            startSession(loginData);
            return;
        }
        Logger3.info("ComputerConnector", "Starting Host app");
        Object[] formatArgs = new Object[1];
        String displayName = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDisplayName(computerModel.nativePtr, computerModel);
        formatArgs[0] = displayName;
        displayName.getClass();
        String message = context.getString(R.string.tv_startingHostApp, formatArgs);
        message.getClass();
        Context appContext = AppHelper.appContext;
        if (appContext != null) {
            AppHelper.showToast(appContext, message);
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
        ComputerConnectCallback wakeCallback = new ComputerConnectCallback(handler, context, displayName, loginData);
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_TriggerMobileWake(computerModel.nativePtr, computerModel,
                VoidResultCallback.getCPtr(wakeCallback), wakeCallback);
    }

    /**
     * The managed-device connect: the password is the one the history remembers for the ID.
     */
    public static void connectWithPasswordProvider(DyngateID dyngateId, HistoryCallbacks passwordProvider) {
        passwordProvider.getClass();
        PListDyngateID listId = new PListDyngateID(dyngateId);
        String idText = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(listId.nativePtr, listId);
        idText.getClass();
        // The provider must be the ConnectionHistory. Any other implementation throws
        // ClassCastException here.
        String password = ((ConnectionHistory) passwordProvider).getPassword(idText);
        int sessionType = LoginDataProvider.initMarker;
        startSession(RemoteControlSessionFactory.newLoginDataWithPassword(60, idText, password, null));
    }

    /**
     * The password a connect by ID uses: a non-empty one as given; for a null or empty one the
     * password the partner list stores for the ID when the account is logged in, else "".
     */
    private static String passwordOrStored(PListDyngateID listId, String password) {
        if (password != null && password.length() != 0) {
            return password;
        }
        DyngateViewModel dyngateModel;
        String storedPassword = null;
        if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() && (dyngateModel = PartnerListLookup.getDyngateViewModel(listId)) != null) {
            storedPassword = DyngateViewModelSWIGJNI.DyngateViewModel_GetPassword(dyngateModel.nativePtr, dyngateModel);
        }
        return storedPassword != null ? storedPassword : "";
    }

    // Validates the login data and hands it to the session manager.
    public static void startSession(ConnectionDescriptor loginData) {
        if (loginData == null) {
            Logger3.error("ComputerConnector", "creating session failed");
            return;
        }
        if (!loginData.isValid()) {
            Logger3.error("Connector", "Invalid login data!");
            return;
        }
        Object[] formatArgs = new Object[0];
        // The "connecting" message is posted to the main thread before the manager is checked, so
        // it appears even if the manager turns out to be uninitialised.
        TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, formatArgs));
        ConnectionManager controller = ConnectionManager.instance;
        if (controller == null) {
            ObjectUtils.throwUninitialized("instance");
            // throwUninitialized is expected to throw. This line guarantees execution never falls
            // through with a null manager.
            throw null;
        }
        controller.connect(loginData);
    }

    /**
     * Unlike connectRemoteControl, the session-code check comes before ID validation here. So a
     * session code is accepted even when the parsed ID is invalid, and an invalid plain ID just
     * leaves loginData null.
     */
    public static void connectFileTransfer(String idText, String password) {
        DyngateID dyngateId = ComposeUtils3.parseDyngateId(idText);
        boolean isSessionCode = ComposeUtils3.isSessionCode(idText);
        ManagedDeviceViewModel managedModel = null;
        FileTransferSessionParams loginData = null;
        if (isSessionCode) {
            int sessionType = FileTransferSessionParams.DEFAULT_FLAGS;
            String sessionCode = ComposeUtils3.toSessionCode(idText);
            if (sessionCode == null) {
                Logger3.error("SessionLoginDataFiletransfer", "exception caught on creation: invalid ID - ".concat(idText));
                Context context = AppHelper.appContext;
                if (context != null) {
                    AppHelper.showToastResource(context, R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                } else {
                    Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                }
            } else {
                loginData = new FileTransferSessionParams(sessionCode, password == null ? "" : password);
                loginData.setPath("");
                loginData.fromSessionCode = true;
            }
        } else if (dyngateId.IsValid()) {
            PListDyngateID listId = new PListDyngateID(dyngateId);
            // The password rules match connectRemoteControl.
            password = passwordOrStored(listId, password);
            int sessionType = FileTransferSessionParams.DEFAULT_FLAGS;
            // The factory may return null. In that case nothing is attached and the failure is logged
            // below.
            FileTransferSessionParams created = FiletransferLoginFactory.create(idText, password);
            if (created != null) {
                long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_2(listId.nativePtr,
                        listId);
                if (managedPtr != 0L) {
                    managedModel = new ManagedDeviceViewModel(managedPtr);
                }
                if (managedModel != null) {
                    ManagedDevices.attach(managedModel, created);
                } else {
                    Logger3.warning("EasyAccessHelper", "Computer is not a managed device");
                }
                loginData = created;
            }
        }
        if (loginData == null) {
            Logger3.error("ComputerConnector", "creating session failed");
            return;
        }
        startSession(loginData);
    }
}
