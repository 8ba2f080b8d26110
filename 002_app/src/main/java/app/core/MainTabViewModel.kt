package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The view model of the logged-out page (MainTabFragment), kept in the activity's store: the page's
 * events, which the page collects while its view exists: whether the shopping cart may show (the
 * in-app purchase state, as the other tab pages keep it; a collector gets the current value first)
 * and the sign-in requests of the page's button. Written from its callers (MainTabFragment,
 * RescheduleSuspend kind 8: the page collects eventStream).
 */
class MainTabViewModel(private val inAppProvider: InAppPurchaseStateProvider) : ViewModel() {
    private val subscribeVisible = MutableStateFlow(false)
    private val signInRequests = MutableSharedFlow<MainTabEvent>(extraBufferCapacity = 1)

    @JvmField
    val eventStream: Flow<MainTabEvent> =
        merge(subscribeVisible.map { MainTabEvent.SubscribeVisibility(it) }, signInRequests)

    init {
        inAppProvider.subscribe { visible ->
            subscribeVisible.value = visible
            Unit
        }
    }

    /** The page's sign-in button. */
    fun requestSignIn() {
        signInRequests.tryEmit(MainTabEvent.SignInRequested)
    }

    override fun onCleared() {
        inAppProvider.destroy()
    }
}

/** An event of the logged-out page's view model. */
sealed interface MainTabEvent {
    /** Whether the shopping cart item of the page's menu shows. */
    data class SubscribeVisibility(val visible: Boolean) : MainTabEvent

    /** The user asked to sign in. */
    object SignInRequested : MainTabEvent
}
