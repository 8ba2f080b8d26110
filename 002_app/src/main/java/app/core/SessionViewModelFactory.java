package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

/**
 * Makes the file-transfer screen's view models from the application's session-UI binding, by
 * kind: 3 the Android partner's screen model (AndroidRemoteSessionHost), 4 the screen model of
 * any other partner (ConnectionSetupViewModel), 5 the local file browser's model
 * (FileTransferViewModel over the shared LocalFileHandler, enabled), any other kind the partner's
 * file browser model (RemoteFileTransferViewModel). The screen models get the connection prompt
 * manager the application keeps (AppServiceHolder.primary, the FileTransferViewManager). The
 * requested class is ignored. These are kinds 3 to 6 of the R8-merged ViewModelFactory3 (its
 * ConnectionViewModel / ConnectionSetupViewModel are these screen models), written beside it with
 * the same bodies over ConnectBinding; ViewModelFactory3 keeps its cases.
 */
public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    public final ConnectBinding binding;
    public final byte kind;

    public SessionViewModelFactory(ConnectBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ConnectBinding binding = this.binding;
        RemoteControlApplication application = (RemoteControlApplication) binding.application;
        ComputerConnector connector = (ComputerConnector) binding.computerConnector;
        switch (this.kind) {
            case 3:
                return (T) new AndroidRemoteSessionHost(application, connector,
                        (FileTransferViewManager) ((AppServiceHolder) binding.components).primary);
            case 4:
                return (T) new ConnectionSetupViewModel(application, connector,
                        (FileTransferViewManager) ((AppServiceHolder) binding.components).primary);
            case 5: {
                // lazily created shared file handler
                LocalFileHandler fileHandler = LocalFileHandler.instance;
                if (fileHandler == null) {
                    fileHandler = new LocalFileHandler();
                    LocalFileHandler.instance = fileHandler;
                }
                FileTransferViewModel viewModel = new FileTransferViewModel(application, fileHandler,
                        (SharedPreferences) binding.preferences, connector);
                // Only this kind sets visible (ViewModelFactory3: "enabled") after construction, so the local side loads.
                viewModel.visible = true;
                return (T) viewModel;
            }
            default:
                return (T) new RemoteFileTransferViewModel(application, (SharedPreferences) binding.preferences, connector);
        }
    }
}
