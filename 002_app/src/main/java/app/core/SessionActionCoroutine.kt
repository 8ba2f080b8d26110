/*
 * Runs one of several connect-screen actions as a hand-built coroutine body, chosen by actionType.
 * invoke clones the block through create, so each launch gets its own fresh started flag, and then
 * drives invokeSuspend with the unit value. On the first pass, invokeSuspend does the action's
 * work. It sets started just before passing itself as the continuation to a suspending call on
 * ConnectViewModel or its state holders, and returns the suspend marker when that call suspends.
 * The resumed pass only rethrows a failed result. Most actions dispatch a ConnectStateHandler,
 * refresh recent connections with a banner, or send a value into one of the view model's flows.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.TransactionTooLargeException
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModelSWIGJNI
import com.ixnevan.teamviewer.market.mobile.R

// Coroutine body for the connect screen; actionType selects which action runs.
class SessionActionCoroutine(
    @JvmField val viewModelRef: ConnectViewModel,
    continuation: CoroutineContinuation?,
    @JvmField val actionType: Byte
) : CoroutineBlock(2, continuation), Function2<Any?, Any?, Any?> {

    // Set before the first suspension; on resume only the result is checked.
    @JvmField
    var started: Boolean = false

    /**
     * Returns a new block for the same view model and action. Any actionType outside 0 to 9
     * becomes 10, which runs the same else branch in invokeSuspend. For example, actionType 7
     * yields a copy with 7 and started false, while -1 or 42 yields a copy with 10.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation?): CoroutineContinuation {
        val actionType = this.actionType
        val viewModelRef = this.viewModelRef
        when (actionType.toInt()) {
            0 -> return SessionActionCoroutine(viewModelRef, continuation, 0)
            1 -> return SessionActionCoroutine(viewModelRef, continuation, 1)
            2 -> return SessionActionCoroutine(viewModelRef, continuation, 2)
            3 -> return SessionActionCoroutine(viewModelRef, continuation, 3)
            4 -> return SessionActionCoroutine(viewModelRef, continuation, 4)
            5 -> return SessionActionCoroutine(viewModelRef, continuation, 5)
            6 -> return SessionActionCoroutine(viewModelRef, continuation, 6)
            7 -> return SessionActionCoroutine(viewModelRef, continuation, 7)
            8 -> return SessionActionCoroutine(viewModelRef, continuation, 8)
            9 -> return SessionActionCoroutine(viewModelRef, continuation, 9)
            else -> return SessionActionCoroutine(viewModelRef, continuation, 10)
        }
    }

    /**
     * Entry point when the block is launched: p1 is the LaunchScope and p2 the caller's
     * continuation. A fresh copy is created on every path instead of running this instance, so the
     * started flag of a reused block cannot leak into a new run. The copy's first invokeSuspend
     * result, either the suspend marker or the unit value, goes straight back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val actionType = this.actionType
        val unit = VoidResult.instance
        val scope = p1 as LaunchScope?
        val continuation = p2 as CoroutineContinuation?
        when (actionType.toInt()) {
            0 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            2 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            3 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            4 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            5 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            6 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            7 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            8 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            9 -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
            else -> return (create(scope, continuation) as SessionActionCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * outcome starts as the unit value. It is replaced with the suspend marker only when the
     * awaited call returns that exact object (an identity check), which tells the caller to wait
     * for a later resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val actionType = this.actionType
        val info = BannerTheme.INFO
        val action = BannerTheme.ACTION
        var outcome: Any? = VoidResult.instance
        val viewModel = this.viewModelRef
        val suspendMarker = SuspendMarker.COROUTINE_SUSPENDED

        when (actionType.toInt()) {
            0 -> {
                // started separates a first call from a resume. On resume, throwOnFailure rethrows
                // a failure delivered by the awaited call, and the action itself is not repeated.
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // A failed incoming result is rethrown before any work starts.
                    ResultChecks.throwOnFailure(result)
                    // Runs ConnectStateHandler mode 0 through the state machine wrapper of
                    // recentSource, passing this block as the continuation.
                    val wrapper = viewModel.recentSource.wrapper as StateMachineWrapper
                    val handler = ConnectStateHandler(viewModel, 0.toByte())
                    // started must be set before dispatch. If the call suspends and later resumes
                    // this same object, invokeSuspend has to take the resume branch instead of
                    // dispatching a second time.
                    this.started = true
                    if (wrapper.dispatch(handler, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            1 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same pattern as action 0, but on sessionSource with handler mode 1.
                    val wrapper = viewModel.sessionSource.inner as StateMachineWrapper
                    val handler = ConnectStateHandler(viewModel, 1.toByte())
                    this.started = true
                    if (wrapper.dispatch(handler, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            2 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Actions 2 and 3 build identical parameters: the no-connection string with no
                    // argument, the INFO banner theme and a null third value. They then refresh
                    // recent connections with these parameters.
                    val params = RefreshParams(StringResWithArg(R.string.tv_connectNoConnection, null), info, null, 12)
                    this.started = true
                    if (viewModel.refreshRecentConnections(params, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            3 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val params = RefreshParams(StringResWithArg(R.string.tv_connectNoConnection, null), info, null, 12)
                    this.started = true
                    if (viewModel.refreshRecentConnections(params, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            4 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Asks the native login container view model, through its SWIG JNI binding and
                    // native pointer, whether the logged-in view is shown.
                    val loginViewModel = viewModel.loginViewModel
                    if (!ILoginStateAwareContainerViewModelSWIGJNI.ILoginStateAwareContainerViewModel_ShowLoggedInView(loginViewModel.nativePointer, loginViewModel)) {
                        this.started = true
                        // Not shown: the session state is cleared, which may suspend. started is
                        // set only on this path because only this path can resume.
                        if (viewModel.clearSessionState(this) === suspendMarker) {
                            outcome = suspendMarker
                        }
                    } else {
                        // Shown: the login state is checked synchronously. started stays false and
                        // the unit value is returned.
                        viewModel.checkLoginState()
                    }
                }
                return outcome
            }
            5 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Handler mode 2 is dispatched on the state machine wrapper of cacheStore.
                    val wrapper = viewModel.cacheStore.inner as StateMachineWrapper
                    val handler = ConnectStateHandler(viewModel, 2.toByte())
                    this.started = true
                    if (wrapper.dispatch(handler, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            6 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Handler mode 3 is dispatched on the API scope of the connection store. The
                    // store is cast to OneApiDeviceService, which throws ClassCastException for
                    // any other type.
                    val wrapper = (viewModel.connectionStore as OneApiDeviceService).apiScope
                    val handler = ConnectStateHandler(viewModel, 3.toByte())
                    this.started = true
                    if (wrapper.dispatch(handler, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            7 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // started is set before the work below, because either send further down may
                    // suspend and later resume this block.
                    this.started = true
                    val sharedFlow = viewModel.stateFlow
                    val promotionHelper = viewModel.qsPromotionHelper
                    val packageName = promotionHelper.packageName as String
                    // Launch intent for the promoted app's package, resolved with the promotion
                    // helper's context. It is null when the package manager has none.
                    var launchIntent: Intent? = (promotionHelper.context as Context).packageManager
                        .getLaunchIntentForPackage(packageName)
                    val appIntegration = promotionHelper.appIntegration as EmojiInitializer
                    val packageMgr = appIntegration.context.packageManager
                    var packageInfo: PackageInfo? = null
                    // A missing package is swallowed silently. Any other RuntimeException is
                    // logged, and both cases leave packageInfo null.
                    try {
                        packageInfo = AppComponents.getPackageInfoCompat(packageMgr, packageName, 0)
                    } catch (nameNotFound: PackageManager.NameNotFoundException) {
                    } catch (ex: RuntimeException) {
                        // The cause is checked only to choose the log message: a binder
                        // transaction over the size limit is logged apart from other failures.
                        val tooLarge = ex.cause is TransactionTooLargeException
                        val logger = Logger3.instance
                        if (tooLarge) {
                            logger.log("AppIntegrationHelper", "PackageInfo query result was over the IPC transaction limit! (1MB)")
                        } else {
                            logger.log("AppIntegrationHelper", "PackageInfo query failed")
                        }
                    }
                    // Only launch the app when it is really installed
                    if (packageInfo == null) {
                        launchIntent = null
                    }

                    var emitted: Any?
                    if (launchIntent != null) {
                        // Installed and launchable: an OPEN_QS action carrying the launch intent
                        // is emitted on stateFlow.
                        emitted = sharedFlow.send(QuickSettingsAction(launchIntent, QuickSettingsType.OPEN_QS), this)
                    } else {
                        val helper = viewModel.qsPromotionHelper
                        val integration = helper.appIntegration as EmojiInitializer
                        // Not launchable: the store URL is opened with a VIEW intent instead.
                        val storeUrl = helper.storeUrl as String
                        val context = integration.context
                        val storeUri = Uri.parse(storeUrl)

                        val storeIntent = Intent("android.intent.action.VIEW")
                        storeIntent.setData(storeUri)
                        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
                        // integration's context, which need not be an Activity.
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // emitted defaults to the unit value, so a successful store launch
                        // finishes without suspending.
                        emitted = VoidResult.instance
                        try {
                            context.startActivity(storeIntent)
                        } catch (e: ActivityNotFoundException) {
                            // No activity handles the store URL, so the optional fallback URL is
                            // tried the same way. opened records whether that start succeeded.
                            val fallbackUrl = helper.fallbackUrl as String?
                            var opened = false
                            if (fallbackUrl != null) {
                                val fallbackContext = integration.context
                                val fallbackUri = Uri.parse(fallbackUrl)

                                val fallbackIntent = Intent("android.intent.action.VIEW")
                                fallbackIntent.setData(fallbackUri)
                                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                try {
                                    fallbackContext.startActivity(fallbackIntent)
                                    opened = true
                                } catch (e1: ActivityNotFoundException) {
                                }
                            }
                            // Neither the store nor the fallback could be opened, either because
                            // the fallback is null or because it is also unhandled. An
                            // UNAVAILABLE_QS action with no intent is emitted.
                            if (!opened) {
                                emitted = sharedFlow.send(QuickSettingsAction(null, QuickSettingsType.UNAVAILABLE_QS), this)
                            }
                        }
                    }
                    // This covers both send paths. It never matches after a successful store or
                    // fallback launch, because emitted is still the unit value there.
                    if (emitted === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            8 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Actions 8 and 9 refresh with the ACTION banner theme and, respectively, the
                    // copy-code or copy-link string.
                    val params = RefreshParams(StringResWithArg(R.string.session_copy_code, null), action, null, 12)
                    this.started = true
                    if (viewModel.refreshRecentConnections(params, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            9 -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val params = RefreshParams(StringResWithArg(R.string.session_copy_link, null), action, null, 12)
                    this.started = true
                    if (viewModel.refreshRecentConnections(params, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
            else -> {
                val wasStarted = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Default action for actionType 10 and any other value outside 0 to 9: the
                    // banner view model's current value is sent into recentFlow.
                    val sharedFlow = viewModel.recentFlow
                    val bannerState = viewModel.bannerViewModel.current()
                    this.started = true
                    if (sharedFlow.send(bannerState, this) === suspendMarker) {
                        outcome = suspendMarker
                    }
                }
                return outcome
            }
        }
    }
}
