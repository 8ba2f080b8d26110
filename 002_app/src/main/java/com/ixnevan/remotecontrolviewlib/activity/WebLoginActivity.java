/*
 * Runs a browser-based sign-in or sign-up and hands the outcome back to the caller as a string
 * extra. onCreate builds the view model, starts lifecycle-scoped coroutines and Compose content,
 * and on a fresh start opens the auth URL in an Auth Tab when the default browser supports one,
 * falling back to a Custom Tab otherwise. Redirect URIs with the tvoneweblogin scheme arrive as
 * intent data in onCreate or onNewIntent and pass through handleLoginUri, which routes them to the
 * native login view model or to the in-app purchase screen. onResume reads the view model's
 * logged-in and error flows plus hasResumedOnce to decide whether to start a login job, wait, or
 * finish. onLoginResult cancels that job and returns the result with RESULT_OK.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.browser.auth.AuthTabIntent;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.SparseArray;

import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.util.concurrent.CancellationException;

import app.core.AppComponents;
import app.core.AuthEndpoint;
import app.core.AuthTabResultHandler;
import app.core.BrowserPackages;
import app.core.CommonUtils;
import app.core.CoroutineUtils;
import app.core.CreationExtrasHelper;
import app.core.CustomTabsColors;
import app.core.ErrorThrower2;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.LoginResultCollector;
import app.core.LoginScreenContent;
import app.core.ObjectUtils;
import app.core.PathUtils;
import app.core.RemoteLoginViewModel;
import app.core.RemoteLoginViewModelFactory;
import app.core.SearchAnalyticsEvent;
import app.core.StatisticsReporter;
import app.core.StringUtils3;
import app.core.UiHelpers;
import app.core.ViewModelFactory;
import app.core.ViewModelFactoryHolder;
import app.core.WebLoginStateCheck;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class WebLoginActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_VALUE;
    public RemoteLoginViewModel viewModel;
    /**
     * Set on the first resume that has no login in progress and kept across recreation through
     * onSaveInstanceState; a later resume in the same state finishes the activity.
     */
    public boolean hasResumedOnce;
    /**
     * Assigned only in onResume; it is checked there so repeated resumes do not start parallel
     * checks, and it is cancelled in onLoginResult.
     */
    public Job loginJob;
    public Uri lastLoginUri;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher resultHandler = AuthTabIntent.registerActivityResultLauncher(this, new AuthTabResultHandler(this));

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The result code is RESULT_OK even for failures such as LOGIN_NO_BROWSER, so callers must
     * inspect the LOGIN_RESULT_KEY string to tell success from failure.
     */
    public final void returnResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("LOGIN_RESULT_KEY", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cancelling loginJob before finishing stops the check started in onResume from continuing
     * after the result has been chosen.
     */
    public final void onLoginResult(String result) {
        Logger3.info("WebLoginActivity", "Login result: ".concat(result));
        Job job = loginJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        returnResult(result);
    }

    /**
     * A null URI, or one with neither the sociallogin nor the centralizedclientlogin prefix, is
     * ignored; a URI with an unknown prefix is only logged as a warning.
     */
    public final void handleLoginUri(Uri uri) {
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString != null) {
                if (PathUtils.startsWith(false, uriString, "tvoneweblogin://sociallogin")) {
                    Logger3.info("WebLoginActivity", "Handle intentUri type: SOCIAL_LOGIN");
                    Logger3.info("WebLoginActivity", "Process social login");
                    RemoteLoginViewModel model = viewModel;
                    if (model == null) {
                        ObjectUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    // A non-blank path is handed to the native ProcessSocialLogInResponse, and
                    // loggedInState is set so the next onResume starts the login check; a missing
                    // or blank path instead launches a LoginResultCollector on the view model's
                    // scope.
                    String path = uri.getQueryParameter("path");
                    if (path != null && !StringUtils3.isBlank(path)) {
                        IRemoteControlLoginViewModel nativeModel = model.remoteLoginViewModel;
                        IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_ProcessSocialLogInResponse(nativeModel.swigCPtr,
                                nativeModel, path);
                        model.loggedInState.setValue(Boolean.TRUE);
                        return;
                    }
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(model), null, null, new LoginResultCollector(model, (byte) 1), 3);
                    return;
                }
                if (!PathUtils.startsWith(false, uriString, "tvoneweblogin://centralizedclientlogin")) {
                    Logger3.warn("WebLoginActivity", "Handle intentUri type: UNKNOWN_PREFIX");
                    return;
                }
                Logger3.info("WebLoginActivity", "Handle intentUri type: WEB_LOGIN");
                RemoteLoginViewModel model = viewModel;
                if (model == null) {
                    ObjectUtils.throwUninitialized("viewModel");
                    throw null;
                }
                // The logged-in flag is set before branching, so both the in-app purchase route
                // and the token route count as an attempted login when onResume runs.
                model.loggedInState.setValue(Boolean.TRUE);
                // parseBoolean treats a missing parameter as false, so only an explicit "true" (as
                // written by onCreate's redirect_uri when the caller set fromInAppPurchase) opens
                // the purchase screen.
                if (Boolean.parseBoolean(uri.getQueryParameter("fromInAppPurchase"))) {
                    // Throws with the name viewFactory when UiHelpers.sharedHolder is unset,
                    // before any activity is started.
                    if (UiHelpers.sharedHolder == null) {
                        ObjectUtils.throwUninitialized("viewFactory");
                        throw null;
                    }
                    Intent intent = new Intent(this, InAppPurchaseActivity.class);
                    intent.putExtra("BUNDLE_KEY_LOGIN_URI", uri);
                    // addParentStack adds the purchase activity's declared parent activities
                    // beneath it, so Back from the purchase screen leads to its parents.
                    TaskStackBuilder taskStack = TaskStackBuilder.create(this);
                    taskStack.addParentStack(new ComponentName(this, InAppPurchaseActivity.class));
                    taskStack.addNextIntent(intent);
                    taskStack.startActivities();
                    return;
                }
                loginWithUrlToken(uri);
                return;
            }
        }
    }

    /**
     * lastLoginUri is recorded first, before any launch is attempted.
     */
    public final void launchAuthTab(Uri uri) {
        try {
            lastLoginUri = uri;
            String browserPackage = BrowserPackages.getDefaultBrowserPackage(this);
            Logger3.info("WebLoginActivity", "Default browser package: " + browserPackage);
            // The Auth Tab is used only when a default browser package is found and it reports
            // Auth Tab support; in every other case the Custom Tab path handles the URI.
            if (browserPackage != null && CustomTabsClient.isAuthTabSupported(this, browserPackage)) {
                Logger3.info("WebLoginActivity", "AuthTab supported");
                IStatisticsHandler statisticsHandler = StatisticsReporter.handler;
                StatisticsReporter.report(CommonUtils.buildSessionEntry(SearchAnalyticsEvent.OnAuthTabMethod, "WebLoginActivity"));
                // Colors are forced to be fully opaque
                Integer toolbarColor = getColor(com.ixnevan.teamviewer.market.mobile.R.color.primary) | 0xff000000;
                Integer secondaryColor = getColor(com.ixnevan.teamviewer.market.mobile.R.color.primary) | 0xff000000;
                // The Auth Tab intent is assembled by hand: the same opaque primary colour goes
                // into the dark (2) and light (1) scheme entries and the default extras.
                CustomTabsColors colors = new CustomTabsColors(toolbarColor, secondaryColor, (byte) 0);
                Intent intent = new Intent("android.intent.action.VIEW");
                SparseArray colorSchemes = new SparseArray<>();
                colorSchemes.put(2, colors.toBundle());
                colorSchemes.put(1, colors.toBundle());
                Bundle defaultColors = colors.toBundle();
                intent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true);
                // Custom Tabs browsers recognise the intent by the presence of the session extra,
                // so it is added with a null binder when no session exists.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionExtras);
                }
                intent.putExtras(new Bundle());
                intent.putExtras(defaultColors);
                Bundle schemeExtras = new Bundle();
                schemeExtras.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", colorSchemes);
                intent.putExtras(schemeExtras);
                Intent launchRequest = intent;
                ActivityResultLauncher handler = resultHandler;
                Intent launchIntent = launchRequest;
                launchIntent.setData(uri);
                // The redirect scheme matches the tvoneweblogin redirect_uri built in onCreate, so
                // the Auth Tab closes and reports back through resultHandler when the sign-in page
                // redirects there.
                launchIntent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", "tvoneweblogin");
                handler.launch(launchIntent, null);
                Logger3.info("WebLoginActivity", "Web browser for login launched.");
                return;
            }
            Logger3.info("WebLoginActivity", "AuthTab not supported, falling back to CustomTab");
            launchCustomTab(uri);
            return;
        } catch (ActivityNotFoundException e) {
            onLoginResult("LOGIN_NO_BROWSER");
            return;
        }
    }

    /**
     * Unlike the Auth Tab path there is no result callback; the redirect is handled only if it is
     * delivered back to this activity as intent data.
     */
    public final void launchCustomTab(Uri uri) {
        try {
            IStatisticsHandler statisticsHandler = StatisticsReporter.handler;
            StatisticsReporter.report(CommonUtils.buildSessionEntry(SearchAnalyticsEvent.OnCustomTabMethod, "WebLoginActivity"));
            Integer toolbarColor = getColor(com.ixnevan.teamviewer.market.mobile.R.color.primary) | 0xff000000;
            Integer secondaryColor = getColor(com.ixnevan.teamviewer.market.mobile.R.color.primary) | 0xff000000;
            CustomTabColorSchemeParams colors = new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).setNavigationBarColor(secondaryColor).build();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setColorSchemeParams(2, colors);
            builder.setColorSchemeParams(1, colors);
            builder.setDefaultColorSchemeParams(colors);
            CustomTabsIntent launchData = builder.build();
            Intent intent = launchData.intent;
            intent.setData(uri);
            startActivity(intent, launchData.startAnimationBundle);
            Logger3.info("WebLoginActivity", "Fallback CustomTab for login launched.");
            return;
        } catch (ActivityNotFoundException e) {
            onLoginResult("LOGIN_NO_BROWSER");
            return;
        }
    }

    /**
     * The full redirect URI string, including its query parameters, is passed as the token to the
     * native StartUrlTokenLogIn; nothing is parsed here.
     */
    public final void loginWithUrlToken(Uri uri) {
        Logger3.info("WebLoginActivity", "Process login with Url token");
        RemoteLoginViewModel model = viewModel;
        if (model == null) {
            ObjectUtils.throwUninitialized("viewModel");
            throw null;
        }
        String token = uri.toString();
        IRemoteControlLoginViewModel nativeModel = model.remoteLoginViewModel;
        IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_StartUrlTokenLogIn(nativeModel.swigCPtr, nativeModel, token);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the app component no view model factory can be built, so creation fails with an
        // IllegalArgumentException.
        ViewModelFactoryHolder component = AppComponents.component;
        if (component != null) {
            RemoteLoginViewModelFactory factoryHolder = new RemoteLoginViewModelFactory(component);
            ViewModelFactory factory = new ViewModelFactory(factoryHolder, (byte) 2);
            ViewModelStore store = getViewModelStore();
            CreationExtras extras = CreationExtrasHelper.defaultExtras(this);
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass type = Reflection.getOrCreateKotlinClass(RemoteLoginViewModel.class);
            String typeName = type.getQualifiedName();
            if (typeName != null) {
                // The key repeats ViewModelProvider's default key format, so the same view model
                // instance is returned after a configuration change.
                viewModel = (RemoteLoginViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(typeName), type);
                hasResumedOnce = savedInstanceState != null ? savedInstanceState.getBoolean("HAS_RESUMED_ONCE_KEY") : false;
                boolean isSignUp = getIntent().getBooleanExtra("EXTRA_IS_SIGN_UP", false);
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                Boolean noValue = null;
                // Two state-check coroutines run in the lifecycle scope and are cancelled with it;
                // they differ only by the mode byte passed in.
                CoroutineUtils.launch(scope, null, null, new WebLoginStateCheck(this, (byte) 0), 3);
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WebLoginStateCheck(this, (byte) 1), 3);
                LoginScreenContent content = new LoginScreenContent(this, (byte) 0);
                ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-115846153, true, content));
                // The browser is opened only on first creation; after recreation the activity
                // instead handles BUNDLE_KEY_LOGIN_URI and the intent data.
                if (savedInstanceState == null) {
                    RemoteLoginViewModel model = viewModel;
                    String loginUrl;
                    if (isSignUp) {
                        if (model == null) {
                            ObjectUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        loginUrl = model.getAuthUrl(AuthEndpoint.SIGN_UP);
                    } else {
                        if (model == null) {
                            ObjectUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        loginUrl = model.getAuthUrl(AuthEndpoint.LOGIN);
                    }
                    Intent intent = getIntent();
                    // With no intent the flag is null and is written into the redirect as the text
                    // "null", which parseBoolean later reads as false.
                    Boolean fromSettings = intent != null ? Boolean.valueOf(intent.getBooleanExtra("fromSettings", false)) : null;
                    Intent currentIntent = getIntent();
                    Boolean fromInAppPurchase = currentIntent != null
                            ? Boolean.valueOf(currentIntent.getBooleanExtra("fromInAppPurchase", false))
                            : noValue;
                    long currentTimeMillis = System.currentTimeMillis();
                    String redirectUri = "tvoneweblogin://centralizedclientlogin?fromSettings=" + fromSettings + "&fromInAppPurchase="
                            + fromInAppPurchase + "&ts=" + currentTimeMillis;
                    // Only the language of the first default locale is sent, for example "de" for
                    // a German-German locale.
                    String language = LocaleList.getDefault().get(0).getLanguage();
                    // appendQueryParameter encodes redirect_uri, so its own query string survives
                    // as a single parameter value.
                    Uri loginUri = Uri.parse(loginUrl).buildUpon().appendQueryParameter("Client-Language", language)
                            .appendQueryParameter("Is-Native-Client", "1").appendQueryParameter("Client-OS", "Android")
                            .appendQueryParameter("redirect_uri", redirectUri).build();
                    launchAuthTab(loginUri);
                    return;
                }
                Uri loginUri = IntentCompat.getParcelableExtra(getIntent(), "BUNDLE_KEY_LOGIN_URI", Uri.class);
                // A login URI passed in by another screen is processed as a URL token before any
                // redirect data on the intent.
                if (loginUri != null) {
                    loginWithUrlToken(loginUri);
                }
                handleLoginUri(getIntent().getData());
                return;
            }
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        ErrorThrower2.throwIllegalArgument("Required value was null.");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Redirects that reach the running activity come here; the new intent's data is processed,
        // not getIntent().
        super.onNewIntent(intent);
        handleLoginUri(intent.getData());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A set logged-in flag means a login attempt is in progress or has been made, so the
        // browser return is handled as a login rather than as a cancellation.
        RemoteLoginViewModel model = viewModel;
        if (model == null) {
            ObjectUtils.throwUninitialized("viewModel");
            throw null;
        }
        if (model.loggedInStateFlow.getValue()) {
            Logger3.info("WebLoginActivity", "Back from web browser and loading/activating.");
            Job job = loginJob;
            // An active job means a check is already running, so repeated resumes do not start a
            // second one.
            if (job != null && job.isActive()) {
                return;
            }
            loginJob = CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WebLoginStateCheck(this, (byte) 2), 3);
            return;
        }
        RemoteLoginViewModel currentModel = viewModel;
        if (currentModel == null) {
            ObjectUtils.throwUninitialized("viewModel");
            throw null;
        }
        // While the sign-in-incomplete error is showing, the activity stays open and
        // hasResumedOnce is left unchanged.
        if (currentModel.loginErrorStateFlow.getValue()) {
            Logger3.info("WebLoginActivity", "Back from web browser with sign-in incomplete dialog shown.");
            return;
        }
        // A second resume without a login attempt means the user came back from the browser
        if (hasResumedOnce) {
            Logger3.info("WebLoginActivity", "Back from web browser without trying to log in.");
            finish();
            return;
        }
        // Trace: onCreate opens the browser, the first onResume sets this flag, the user returns
        // without logging in, and the second onResume finishes.
        hasResumedOnce = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag keeps a rotation from resetting it, which would make the next browser
        // return look like the first resume.
        outState.putBoolean("HAS_RESUMED_ONCE_KEY", hasResumedOnce);
    }
}
