package app.core

import android.content.Context
import android.content.pm.PackageInfo
import com.ixnevan.remotecontrollib.swig.IBannerViewModel
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel
import com.ixnevan.remotecontrollib.swig.LicenseViewModel
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewerlib.event.EventHub
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Connect tab's view model promotes the quick-support app while it is not installed; once it is
 * found installed, the card goes away for good.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectViewModelTest {

    @Test
    fun quickSupportCardShowsUntilTheAppIsInstalled() {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("connect", Context.MODE_PRIVATE)
        val connectSource = object : ConnectSource {
            override fun dispatchConnect(connectId: String, type: ConnectionType2, isContact: Boolean, onOffline: Function0<*>?, onLoginRequired: Function0<*>?, callback: ConnectCallback?) {
            }
        }
        val viewModel = ConnectViewModel(
            null, IBannerViewModel(), ILoginStateAwareContainerViewModel(0L), LicenseViewModel(),
            InAppPurchaseStateProvider(null, IInAppPurchaseViewModel(), EventHub.provider.getInstance()),
            preferences, connectSource,
        )
        val packageId = application.getString(R.string.tv_package_id_qs)
        viewModel.lastSession = ConnectState().apply {
            this.packageId = packageId
            context = application
        }

        viewModel._uiStateFlow.update { viewModel.refreshUiState(it) }
        assertTrue(viewModel.uiState.value.shouldShowQSCard)
        assertFalse(viewModel.uiState.value.isQuickSupportInstalled)

        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = packageId })
        viewModel._uiStateFlow.update { viewModel.refreshUiState(it) }
        assertFalse(viewModel.uiState.value.shouldShowQSCard)
        assertTrue(viewModel.uiState.value.isQuickSupportInstalled)
        assertFalse(preferences.getBoolean("KEY_SHOW_QS_APP_CARD", true))
    }
}
