/*
 * Runs a browser-based login or sign-up and returns its outcome as a string result. On a fresh
 * start, onCreate builds the target URL with client parameters and a tvoneweblogin redirect, then
 * opens it in an auth tab. The redirect comes back as intent data through onCreate or onNewIntent,
 * and handleIntentUri sends it to social-login handling, to InAppPurchaseActivity, or to URL-token
 * login in the native view model. onResume uses the view model's in-progress flag either to show a
 * loading screen and start one login coroutine, or to finish when the user returns without logging
 * in. Results leave through finishWithResult.
 */
package com.ixnevan.remotecontrolviewlib.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.util.SparseArray
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity
import com.ixnevan.teamviewer.market.mobile.R
import common.ActivityStackBuilder
import common.BaseActivity
import common.ComposableContent
import common.ContentSetter
import common.CoroutineJob
import common.CoroutineLauncher
import common.IntentExtras
import common.IntentHolder
import common.LifecycleScopes
import common.Logger
import common.ModelProvider
import common.ResultContract
import common.TabColorScheme
import common.ViewFactoryHolder
import common.ViewModelCreator
import common.ViewModelDependencies
import common.ViewModelFactory
import common.ViewModelScopes
import common.WebLoginActivityCoroutine
import common.WebLoginComposables
import common.WebLoginContent
import common.WebLoginPage
import common.WebLoginResultCallback
import common.WebLoginViewModel
import common.WebLoginViewModelCoroutine

class WebLoginActivity : BaseActivity() {
    lateinit var viewModel: WebLoginViewModel
    /**
     * False until the first onResume, which comes right after the tab is launched; a later resume
     * with no login in progress then means the user left the browser, and the activity finishes.
     * It is saved and restored so the check survives recreation.
     */
    var hasResumedOnce = false
    /**
     * Kept so repeated resumes don't start a second login coroutine while one runs, and so
     * onLoginResult can cancel it.
     */
    var loginJob: CoroutineJob? = null
    val authTabLauncher = registerForResult(WebLoginResultCallback(this), ResultContract(4))

    fun launchAuthTab(loginUri: Uri) {
        try {
            // ORing with -0x1000000 sets the alpha byte to 0xFF, making the colour opaque, e.g.
            // 0x00336699 becomes 0xFF336699.
            val primaryColor = getColor(R.color.primary) or -0x1000000
            val secondaryColor = getColor(R.color.primary) or -0x1000000
            val colorScheme = TabColorScheme(19, primaryColor, secondaryColor)

            // Auth tab intent with the same color scheme for all modes
            val authTabIntent = Intent("android.intent.action.VIEW")
            // The same scheme is stored under keys 1 and 2 (the Custom Tabs light and dark
            // schemes) and as the default, so the tab looks the same in every mode.
            val colorSchemes = SparseArray<Bundle>()
            colorSchemes.put(2, colorScheme.toBundle())
            colorSchemes.put(1, colorScheme.toBundle())
            val defaultColorScheme = colorScheme.toBundle()
            authTabIntent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true)
            // The intent is new, so this check always passes and a null session binder is added.
            if (!authTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionExtras = Bundle()
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                authTabIntent.putExtras(sessionExtras)
            }
            authTabIntent.putExtras(Bundle())
            authTabIntent.putExtras(defaultColorScheme)
            val colorSchemeExtras = Bundle()
            colorSchemeExtras.putSparseParcelableArray(
                "androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS",
                colorSchemes
            )
            authTabIntent.putExtras(colorSchemeExtras)

            val customTabsWrapper = IntentHolder(22, authTabIntent)
            val launchIntent = customTabsWrapper.intent as Intent
            launchIntent.setData(loginUri)
            // The redirect scheme matches the prefixes handleIntentUri checks, so the browser's
            // redirect returns to this activity.
            launchIntent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", "tvoneweblogin")
            authTabLauncher.launch(launchIntent, null)
            Logger.log(TAG, "Web browser for login launched.")
        } catch (_: ActivityNotFoundException) {
            // Thrown when no installed app can handle the VIEW intent; the activity then finishes
            // with LOGIN_NO_BROWSER.
            onLoginResult(LOGIN_NO_BROWSER)
        }

    }

    fun startUrlTokenLogin(uri: Uri) {
        Logger.log(TAG, "Process login with Url token")
        val tokenLoginViewModel = viewModel
        val uriString = uri.toString()
        val nativeViewModel = tokenLoginViewModel.nativeViewModel
        IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_StartUrlTokenLogIn(
            nativeViewModel.nativePointer,
            nativeViewModel,
            uriString
        )
    }

    /**
     * Null data is ignored. Only the sociallogin and centralizedclientlogin prefixes are handled;
     * any other URI is logged as a warning and dropped.
     */
    fun handleIntentUri(uri: Uri?) {
        if (uri == null) return
        val uriString = uri.toString()
        if (uriString.startsWith("tvoneweblogin://sociallogin")) {
            Logger.log(TAG, "Handle intentUri type: SOCIAL_LOGIN")
            Logger.log(TAG, "Process social login")
            val socialLoginViewModel = viewModel
            val path = uri.getQueryParameter("path")
            // If a path is present, the native model processes it and the in-progress flag is set.
            // If it is blank, a view-model coroutine runs instead and the flag is not set here.
            if (!path.isNullOrBlank()) {
                val nativeViewModel = socialLoginViewModel.nativeViewModel
                IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_ProcessSocialLogInResponse(
                    nativeViewModel.nativePointer,
                    nativeViewModel,
                    path
                )
                socialLoginViewModel.loginInProgressState.value = true
                return
            }
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(socialLoginViewModel),
                null,
                null,
                WebLoginViewModelCoroutine(socialLoginViewModel, null, 1),
                3
            )
            return
        }

        if (!uriString.startsWith("tvoneweblogin://centralizedclientlogin")) {
            Logger.warning(TAG, "Handle intentUri type: UNKNOWN_PREFIX")
            return
        }

        Logger.log(TAG, "Handle intentUri type: WEB_LOGIN")
        // The flag is set before either branch, so the next onResume shows the loading screen even
        // when the in-app purchase branch is taken.
        viewModel.loginInProgressState.value = true
        // parseBoolean treats a missing or "null" value as false. For example,
        // fromInAppPurchase=true goes to InAppPurchaseActivity and false goes to token login.
        if (java.lang.Boolean.parseBoolean(uri.getQueryParameter("fromInAppPurchase"))) {
            // Fails if the view factory has not been initialized yet
            ViewFactoryHolder.viewFactory
            val inAppPurchaseIntent = Intent(this, InAppPurchaseActivity::class.java)
            // The URI travels under BUNDLE_KEY_LOGIN_URI, the same key onCreate reads from its own
            // intent to start token login.
            inAppPurchaseIntent.putExtra("BUNDLE_KEY_LOGIN_URI", uri)
            val stackBuilder = ActivityStackBuilder(this)
            stackBuilder.addParentStack(ComponentName(stackBuilder.context, InAppPurchaseActivity::class.java))
            stackBuilder.intents.add(inAppPurchaseIntent)
            stackBuilder.startActivities()
            return
        }
        startUrlTokenLogin(uri)
    }

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireNotNull(ViewModelDependencies.instance)
        val viewModelFactory = ViewModelFactory(2, ViewModelCreator(4))
        val viewModelProvider = ModelProvider(modelStore(), viewModelFactory, modelCreationExtras())
        val viewModelClass = WebLoginViewModel::class
        // The key follows androidx ViewModelProvider's default-key format, so this lookup gets the
        // same instance as a default get would.
        val viewModelName = requireNotNull(viewModelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        viewModel = viewModelProvider.get(
            viewModelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$viewModelName"
        )
        hasResumedOnce = savedInstanceState?.getBoolean(HAS_RESUMED_ONCE_KEY) ?: false

        val isSignUp = intent.getBooleanExtra("EXTRA_IS_SIGN_UP", false)

        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, WebLoginActivityCoroutine(this, null, 0), 3)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, WebLoginActivityCoroutine(this, null, 1), 3)

        // The browser opens only on a fresh start. Recreation skips this, so no second tab opens,
        // and the content is set and the intent URIs are processed instead.
        if (savedInstanceState == null) {
            val targetUrl: String = if (isSignUp) {
                viewModel.getWebLoginUrl(WebLoginPage.SIGN_UP)
            } else {
                viewModel.getWebLoginUrl(WebLoginPage.LOGIN)
            }

            val isFromSettings =
                intent?.getBooleanExtra("fromSettings", false)
            val isFromInAppPurchase =
                intent?.getBooleanExtra("fromInAppPurchase", false)
            val timestamp = System.currentTimeMillis()
            // The interpolated extras are read with ?., so each becomes "true", "false" or "null",
            // and the redirect reports where the flow began. ts makes each redirect URI distinct.
            val uri = "tvoneweblogin://centralizedclientlogin?fromSettings=$isFromSettings&fromInAppPurchase=$isFromInAppPurchase&ts=$timestamp"
            // The language of the first default locale, e.g. "en" for en-US.
            val clientLanguage = LocaleList.getDefault().get(0).language
            val loginUri = Uri.parse(targetUrl).buildUpon()
                .appendQueryParameter(
                    "Client-Language",
                    clientLanguage
                )
                .appendQueryParameter("Is-Native-Client", "1")
                .appendQueryParameter("Client-OS", "Android")
                .appendQueryParameter("redirect_uri", uri)
                .build()
            launchAuthTab(loginUri)
            // Nothing else runs on a fresh start. Work continues in onResume or onNewIntent when
            // the browser returns.
            return
        }

        ContentSetter.setContent(
            this@WebLoginActivity,
            ComposableContent(
                WebLoginContent(
                    13, this@WebLoginActivity
                ), true, 1065058432
            )
        )
        // Starts token login when the URI was forwarded under BUNDLE_KEY_LOGIN_URI.
        IntentExtras.getParcelable<Uri>(intent, "BUNDLE_KEY_LOGIN_URI", Uri::class.java)
            ?.let { startUrlTokenLogin(it) }

        handleIntentUri(
            with(intent) {
                data
            }
        )
    }

    fun onLoginResult(stringResult: String) {
        Logger.log(TAG, "Login result: $stringResult")
        // The running login coroutine is cancelled before finishing so it does not keep working on
        // a closing activity.
        loginJob?.cancel(null)
        finishWithResult(stringResult)
    }

    fun finishWithResult(stringResult: String) {
        // The result code is always RESULT_OK; the real outcome is the string under
        // LOGIN_RESULT_KEY.
        setResult(RESULT_OK, Intent().putExtra(LOGIN_RESULT_KEY, stringResult))
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A redirect delivered to the running instance goes through the same routing as one that
        // arrives at creation.
        handleIntentUri(
            with(intent) {
                data
            }
        )
    }

    public override fun onResume() {
        super.onResume()
        // Set by handleIntentUri when a redirect arrived, so this branch runs when the user comes
        // back from the browser with a login to finish.
        if (viewModel.loginInProgressFlow.value) {
            Logger.log(TAG, "Back from web browser and loading/activating.")
            ContentSetter.setContent(this@WebLoginActivity, WebLoginComposables.loadingScreen)
            // Only one login coroutine runs at a time; resuming again while it runs just redraws
            // the loading screen.
            if (loginJob?.isRunning() == true) return
            loginJob = CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(this),
                null,
                null,
                WebLoginActivityCoroutine(this, null, 2),
                3
            )
            return
        }
        // By the second resume with nothing in progress, the user has returned from the browser
        // without a redirect, so the activity closes with no result set.
        if (hasResumedOnce) {
            Logger.log(TAG, "Back from web browser without trying to log in.")
            finish()
            return
        }
        hasResumedOnce = true
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_RESUMED_ONCE_KEY, hasResumedOnce)
    }

    companion object {
        const val LOGIN_RESULT_KEY = "LOGIN_RESULT_KEY"
        const val requestCode = 0
        private const val TAG = "WebLoginActivity"
        private const val HAS_RESUMED_ONCE_KEY = "HAS_RESUMED_ONCE_KEY"
        /**
         * Result string sent when no browser can open the login page.
         */
        private const val LOGIN_NO_BROWSER = "LOGIN_NO_BROWSER"
    }
}
