package o;

import androidx.lifecycle.ViewModel;

import com.ixnevan.remotecontrollib.swig.AppIntroViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IAppIntroViewModel;

/**
 * The intro screen's view model: holds the native app-intro model and tells it which intro page
 * (0 remote control, 1 provide support, 2 file transfer) the user has seen.
 */
public final class IntroViewModel extends ViewModel {
    private IAppIntroViewModel nativeModel;

    /** Fetches the native model from its factory once; later calls keep the one already held. */
    public void loadState() {
        if (nativeModel == null) {
            nativeModel = new IAppIntroViewModel(AppIntroViewModelFactorySWIGJNI.AppIntroViewModelFactory_GetAppIntroViewModel(), true);
        }
    }

    /** Reports the page at this position as viewed; positions without a page are ignored. */
    public void onPageViewed(int position) {
        loadState();
        switch (position) {
            case 0:
                nativeModel.handleRemoteControlPageViewed();
                break;
            case 1:
                nativeModel.handleProvideSupportPageViewed();
                break;
            case 2:
                nativeModel.handleFileTransferPageViewed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCleared() {
        if (nativeModel != null) {
            nativeModel.delete();
            nativeModel = null;
        }
    }
}
