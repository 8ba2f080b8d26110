/*
 * Backs the login and sign-up screens: user input in per-field holders is forwarded to the
 * ILoginService from ServiceProvider, and the service's signals come back through registered
 * callbacks that update error texts, the logged-in flag, the progress/form-enabled pair and weakly
 * held LoginListener and Callable listeners. login checks the username and the connection before
 * handing loginResultCallback to the service; signUp runs the nested SignupValidator and calls the
 * service only when every field passes, mapping server ErrorCodes back onto the same per-field
 * error holders. addListener applies the current connection state to a newly attached screen at
 * once.
 */
package com.ixnevan.remotecontrolviewmodellib.main;

import android.arch.lifecycle.LiveData;
import android.content.res.Resources;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;
import com.ixnevan.commonviewmodel.swig.SingleErrorResultCallback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import o.t;
import o.y;
import shared.ContextProvider;
import shared.ILoginService;
import shared.ILoginViewModel;
import shared.Logging;
import shared.R;
import shared.ServiceProvider;
import shared.StringErrorResultCallbackBase;
import shared.StringSignalCallbackBase;
import shared.StringUtil;

public class LoginViewModel extends y implements ILoginViewModel {

    private ILoginService service;
    private Resources resources;

    private Set<WeakReference<Callable<Void>>> callbacks = new HashSet<>();
    private Set<WeakReference<LoginListener>> listeners = new HashSet<>();

    private t<Boolean> loggedIn = new t<>();
    private t<Boolean> progressVisible = new t<>();
    private t<Boolean> formEnabled = new t<>();
    private t<String> username = new t<>();
    private t<String> usernameError = new t<>();
    private t<String> password = new t<>();
    private t<String> passwordError = new t<>();
    private t<String> signupFirstName = new t<>();
    private t<String> signupEmail = new t<>();
    private t<String> signupPassword = new t<>();
    private t<String> signupPasswordConfirm = new t<>();
    private t<Boolean> termsAccepted = new t<>();

    // validation
    private final SignupValidator signupValidator;

    /**
     * Needs ContextProvider's context and a login service first, since resources feed
     * SignupValidator and every registration below uses service; the callback fields are
     * initialised before this body runs, so none of them is null when registered.
     */
    public LoginViewModel() {
        service = ServiceProvider.getLoginService();


        resources = ContextProvider.getContext().getResources();

        signupValidator = new SignupValidator(resources);

        service.registerUsernameErrorCallback(usernameCallback);
        service.registerPasswordErrorCallback(passwordCallback);

        service.registerLoginSignalCallback(listenerNotifier);
        service.registerMessageCallback(messageCallback);
        service.registerLoggedInCallback(loggedInCallback);
        service.registerConnectionCallback(connectionCallback);

        // The only other place loggedIn is passed a value is showLoggedOut/showLoggedIn, so false
        // appears only after cancelLogin, a failed sign-up, or addListener seeing false.
        loggedIn.b(true);

        service.registerUsernameChangedCallback(new StringSignalCallbackBase() {
            @Override
            public void handleSignal(String val) {
                username.a(val);
            }
        });
        service.registerPasswordChangedCallback(new StringSignalCallbackBase() {
            @Override
            public void handleSignal(String val) {
                password.a(val);
            }
        });

        // Seeds the input holders with the service's current credentials, then passes them
        // sendUsername/sendPassword, which forward text to service.setUsername/setPassword.
        username.b(service.getUsername());
        username.a(LoginViewModel.this::sendUsername);
        password.b(service.getPassword());
        password.a(LoginViewModel.this::sendPassword);

        termsAccepted.b(false);

    }

    @Override
    public t<String> getUsernameInput() {
        return username;
    }
    @Override
    public LiveData<String> getUsernameError() {
        return usernameError;
    }
    @Override
    public t<String> getPasswordInput() {
        return password;
    }
    @Override
    public LiveData<String> getPasswordError() {
        return passwordError;
    }
    @Override
    public LiveData<Boolean> getLoggedIn() {
        return loggedIn;
    }
    @Override
    public LiveData<Boolean> getFormEnabled() {
        return formEnabled;
    }
    @Override
    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }
    @Override
    public void cancelLogin() {
        showLoggedOut();
    }
    /**
     * validatePassword always returns true, so only an empty username stops here; without a
     * connection the message goes to listeners through onError, the same path sign-up errors use,
     * and no login is started.
     */
    @Override
    public void login() {
        if(!validateUsername() || !validatePassword()) {
            return;
        }
        if(!service.isConnected()){
            notifySignupError(resources.getString(R.string.tv_loginNoConnection));
            Logging.warning("LoginViewModel", "login not possible");
        } else {
            // Progress is turned on and the form off before the asynchronous call;
            // loginResultCallback's success handler only logs, so leaving this state relies on
            // other service signals.
            showConnecting();
            service.login(loginResultCallback);
        }
    }

    @Override
    public void disconnect() {
        service.disconnect();
    }

    @Override
    public t<String> getSignupFirstNameInput() {
        return signupFirstName;
    }
    @Override
    public LiveData<String> getSignupFirstNameError() {
        return signupValidator.getFirstName();
    }
    @Override
    public t<String> getSignupEmailInput() {
        return signupEmail;
    }
    @Override
    public LiveData<String> getSignupEmailError() {
        return signupValidator.getEmail();
    }
    @Override
    public t<String> getSignupPasswordInput() {
        return signupPassword;
    }
    @Override
    public LiveData<String> getSignupPasswordError() {
        return signupValidator.getPassword();
    }
    @Override
    public t<String> getSignupPasswordConfirmInput() {
        return signupPasswordConfirm;
    }
    @Override
    public LiveData<String> getSignupPasswordConfirmError() {
        return signupValidator.getPasswordConfirm();
    }

    @Override
    public t<Boolean> getTermsAccepted() {
        return termsAccepted;
    }

    /**
     * The empty-string and false defaults keep validateForm from seeing null, since its checks
     * call isEmpty and equals on every value; on failure validateForm has already set the
     * per-field messages and the form is left enabled.
     */
    @Override
    public void signUp() {
        final String firstName = getOrDefault(signupFirstName, "");
        final String email = getOrDefault(signupEmail, "");
        final String password = getOrDefault(signupPassword, "");
        final String passwordConfirm = getOrDefault(signupPasswordConfirm, "");
        // termsAccepted is not validated locally; it is only passed through to the service.
        final boolean termsAccepted = getOrDefault(LoginViewModel.this.termsAccepted, false);
        if (!signupValidator.validateForm(firstName, email, password, passwordConfirm)) {
            Logging.error("LoginViewModel", "signup form validation failed. aborting sign up");
            return;
        }
        showConnecting();
        service.signUp(signupResultCallback, firstName, email, password, passwordConfirm, termsAccepted);
    }

    @Override
    public void onSignupSuccess() {
        showLoggedIn();
    }

    /**
     * A code such as "12a" or "" fails parseInt and is reported through onError; parsing drops
     * leading zeros, so "012345" reaches the service as 12345.
     */
    @Override
    public void submitTfaCode(String code) {
        try {
            final int codeInt = Integer.parseInt(code);
            service.submitTfaCode(codeInt);
        } catch(NumberFormatException ex){
            Logging.error("LoginViewModel", "TFA Code is not a valid integer!");
            notifySignupError(resources.getString(R.string.tv_error_TFA_format_invalid));
        }
    }

    /**
     * Returns defaultValue when the holder has no value yet or holds null.
     */
    private static <T> T getOrDefault(LiveData<T> data, T defaultValue) {
        T val = data.getValue();
        return val == null ? defaultValue : val;
    }

    /**
     * Login errors go to listeners' onLoginError; success only logs and changes no state here.
     */
    private final IStringErrorResultCallback loginResultCallback = new StringErrorResultCallbackBase(true) {
        @Override
        public void handleSuccess() {
            Logging.info("LoginViewModel", "login successful");
        }

        @Override
        public void handleError(String message) {
            notifyLoginError(message);
        }
    };

    /**
     * On error the field messages are set before showLoggedOut re-enables the form; success goes
     * through the public onSignupSuccess, which marks the user logged in and stops loading.
     */
    private final ISingleErrorResultCallback signupResultCallback = new SingleErrorResultCallback() {
        @Override
        public void OnError(ErrorCode errorCode) {
            showError(errorCode);
            showLoggedOut();
        }
        @Override
        public void OnSuccess() {
            LoginViewModel.this.onSignupSuccess();
        }
    };

    /**
     * Maps a sign-up ErrorCode onto one field's message by category and id, e.g. an
     * InputValidationErrorCategory error with id 5 lands on the email field. An unmatched id
     * inside the three known categories sets no message at all; only an unknown category reaches
     * listeners, as a generic server error.
     */
    private void showError(ErrorCode err) {
        final ErrorCategory errorCategory = err.GetErrorCategory();
        if (errorCategory == ErrorCategory.InputValidationErrorCategory) {
            if (err.GetErrorId() == 6) {
                signupValidator.getFirstName().b(resources.getString(R.string.tv_signup_error_invalid_name));
            }else if (err.GetErrorId() == 5) {
                signupValidator.getEmail().b(resources.getString(R.string.tv_signup_error_invalid_email));
            } else if (err.GetErrorId() == 7) {
                signupValidator.getPassword().b(resources.getString(R.string.tv_signup_error_invalid_password));
            } else if (err.GetErrorId() == 8) {
                signupValidator.getPasswordConfirm().b(resources.getString(R.string.tv_signup_error_password_confirmation_failed));
            }
        } else if (errorCategory == ErrorCategory.AccountErrorCategory) {
            if (err.GetErrorId() == 1) {
                signupValidator.getEmail().b(resources.getString(R.string.tv_signup_error_email_exists));
            }
        } else if (errorCategory == ErrorCategory.BuddyErrorCategory) {
            // Buddy errors carry their own text, shown as given rather than a local resource
            // string.
            if (err.GetErrorId() == 22) {
                signupValidator.getFirstName().b(err.GetErrorMessage());
            } else if (err.GetErrorId() == 14) {
                signupValidator.getEmail().b(err.GetErrorMessage());
            }
        } else {
            notifySignupError(resources.getString(R.string.tv_IDS_BUDDY_SERVERERROR_1));
        }
    }

    private void showLoggedOut() {
        loggedIn.b(false);
        setLoadingState(false);
    }

    private void showLoggedIn() {
        loggedIn.b(true);
        setLoadingState(false);
    }

    private void showConnecting() {
        setLoadingState(true);
    }

    /**
     * progressVisible and formEnabled are always passed opposite values, so the form is never
     * enabled while progress is shown.
     */
    private void setLoadingState(boolean loadingState) {
        progressVisible.b(loadingState);
        formEnabled.b(!loadingState);
    }

    private void notifyCallbacks() {
        for (WeakReference<Callable<Void>> callback : callbacks) {
            final Callable<Void> current = callback.get();
            if (current != null) {
                try {
                    current.call();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Login failures use onLoginError, while notifySignupError's onError also carries connection
     * and TFA format messages.
     */
    private void notifyLoginError(String error) {
        for (WeakReference<LoginListener> listener : listeners) {
            final LoginListener current = listener.get();
            if (current != null) {
                current.onLoginError(error);
            }
        }
    }

    private void notifySignupError(String error) {
        for (WeakReference<LoginListener> listener : listeners) {
            final LoginListener current = listener.get();
            if (current != null) {
                current.onError(error);
            }
        }
    }

    /**
     * The signal carries no value; the current state is re-read from the service by
     * updateConnectionState.
     */
    private IGenericSignalCallback loggedInCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            LoginViewModel.this.updateConnectionState();
        }
    };

    /**
     * Runs the Callable listeners registered through addListener first, then passes an empty
     * string to the password holder.
     */
    private IGenericSignalCallback connectionCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            notifyCallbacks();
            password.b("");
        }
    };

    private IGenericSignalCallback listenerNotifier = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            for (WeakReference<LoginListener> listener : listeners) {
                final LoginListener current = listener.get();
                if (current != null) {
                    current.onLoginSignal();
                }
            }
        }
    };

    /**
     * A null or empty value counts as no error and is not logged, but every value, empty included,
     * is still passed on to usernameError.
     */
    private final IStringSignalCallback usernameCallback = new StringSignalCallbackBase() {
        @Override
        public void handleSignal(String val) {
            if (!StringUtil.isNullOrEmpty(val)) {
                Logging.error("LoginViewModel", "username error" + val);
            }
            usernameError.a(val);
        }
    };

    private final IStringSignalCallback passwordCallback = new StringSignalCallbackBase() {
        @Override
        public void handleSignal(String val) {
            passwordError.a(val);
        }
    };

    private final IStringSignalCallback messageCallback = new StringSignalCallbackBase() {
        @Override
        public void handleSignal(String val) {
            StringUtil.processMessage(val);
        }
    };

    private void sendPassword(String val) {
        service.setPassword(val);
    }

    private void sendUsername(String val) {
        service.setUsername(val);
    }

    /**
     * Both references are weak, so the caller must keep listener and callback reachable. The
     * current service state is applied immediately, and if loggedIn already holds false the form
     * is reset to the logged-out, enabled state; a null value for loggedIn triggers no reset.
     */
    @Override
    public void addListener(LoginListener listener, Callable<Void> callback) {
        callbacks.add(new WeakReference<>(callback));
        listeners.add(new WeakReference<>(listener));
        updateConnectionState();
        if (Boolean.FALSE.equals(loggedIn.getValue())) {
            showLoggedOut();
        }
    }

    @Override
    public void removeListener(LoginListener listener, Callable<Void> callback) {
        removeFromList(callbacks, callback);
        removeFromList(listeners, listener);
    }

    /**
     * Every entry whose live referent equals entry is removed, so duplicates from repeated
     * addListener calls all go; references cleared by the collector stay in the set.
     */
    private static <T> void removeFromList(Iterable<WeakReference<T>> list, T entry) {
        Iterator<WeakReference<T>> ite = list.iterator();
        while (ite.hasNext()) {
            WeakReference<T> ref = ite.next();
            // a cleared reference no longer holds a referent to compare against
            T current = ref != null ? ref.get() : null;
            if (ref == null || (current != null && current.equals(entry))) {
                ite.remove();
            }
        }
    }

    /**
     * Order matters: connecting, then not connected, then online, then offline. Connecting and
     * disconnected both show progress, online only logs, and offline calls showLoggedIn only when
     * loggedIn already holds true, which stops loading without changing the flag. When none match
     * nothing changes.
     */
    private void updateConnectionState() {
        if (service.isConnecting()) {
            Logging.info("LoginViewModel", "connecting");
            showConnecting();
        } else if (!service.isConnected()) {
            Logging.info("LoginViewModel", "connecting");
            showConnecting();
        } else if (service.isOnline()) {
            Logging.info("LoginViewModel", "online");
        } else if (service.isOffline() && Boolean.TRUE.equals(loggedIn.getValue())) {
            Logging.info("LoginViewModel", "offline");
            showLoggedIn();
        }
    }

    /**
     * A null or empty username sets the empty-field message and blocks login; otherwise
     * usernameError is given an empty string, which this class uses to mean no error.
     */
    private boolean validateUsername() {
        if (StringUtil.isNullOrEmpty(username.getValue())) {
            usernameError.b(resources.getString(R.string.tv_signup_error_empty_field));
            return false;
        }
        usernameError.b("");
        return true;
    }

    private boolean validatePassword() {
        passwordError.b("");
        return true;
    }

    /**
     * Each validate method returns "" for valid input or a localised message; validateForm runs
     * all four so every field gets its message in one pass, then passes them to the four holders
     * that the view model exposes and that showError also writes to.
     */
    static class SignupValidator {

        private static final Pattern EMAIL_PATTERN = Pattern.compile(
                "^[a-zA-Z0-9_-]+([='-+.][a-zA-Z0-9_-]+)*@([a-zA-Z0-9](-?[a-zA-Z0-9])*\\.)+[a-zA-Z]{2,}$");

        private final Resources resources;

        private final t<String> firstNameField = new t<>();
        private final t<String> emailField = new t<>();
        private final t<String> passwordField = new t<>();
        private final t<String> passwordConfirmField = new t<>();

        SignupValidator(Resources resources) {
            this.resources = resources;
        }

        t<String> getFirstName() {
            return firstNameField;
        }

        t<String> getEmail() {
            return emailField;
        }

        t<String> getPassword() {
            return passwordField;
        }

        t<String> getPasswordConfirm() {
            return passwordConfirmField;
        }

        /**
         * A name of one to three characters, e.g. "Ann", gets the invalid-name text; four or more
         * passes. Input must be non-null, which signUp ensures.
         */
        private String validateFirstName(String firstName) {
            if (firstName.isEmpty()) {
                return resources.getString(R.string.tv_signup_error_empty_field);
            } else if (firstName.length() < 4) {
                return resources.getString(R.string.tv_signup_error_invalid_name);
            } else {
                return "";
            }
        }

        private String validateEmail(String email) {
            if (email.isEmpty()) {
                return resources.getString(R.string.tv_signup_error_empty_field);
            } else if (!EMAIL_PATTERN.matcher(email).matches()) {
                return resources.getString(R.string.tv_signup_error_invalid_email);
            } else {
                return "";
            }
        }

        /**
         * An empty confirmation is reported before any mismatch, so it never shows the mismatch
         * text; the comparison is case-sensitive.
         */
        private String validatePasswordConfirm(String password, String passwordConfirm) {
            if (passwordConfirm.isEmpty()) {
                return resources.getString(R.string.tv_signup_error_empty_field);
            } else if (!password.equals(passwordConfirm)) {
                return resources.getString(R.string.tv_signup_error_password_confirmation_failed);
            } else {
                return "";
            }
        }

        private String validateRequired(String field) {
            if (field.isEmpty()) {
                return resources.getString(R.string.tv_signup_error_empty_field);
            } else {
                return "";
            }
        }

        private void setErrors(String firstName, String email, String password, String passwordConfirm) {
            firstNameField.b(firstName);
            emailField.b(email);
            passwordField.b(password);
            passwordConfirmField.b(passwordConfirm);
        }

        /**
         * Any string other than "" counts as an error; the validate methods here return either ""
         * or a resource string.
         */
        private boolean hasErrors(String... strings) {
            for (String eachString : strings) {
                if (!"".equals(eachString)) {
                    return true;
                }
            }
            return false;
        }

        boolean validateForm(String firstName, String email, String password, String passwordConfirm) {
            final String firstNameError = validateFirstName(firstName);
            final String emailError = validateEmail(email);
            final String passwordError = validateRequired(password);
            final String passwordConfirmError = validatePasswordConfirm(password, passwordConfirm);
            // The result is computed from the local strings before setErrors, and setErrors runs
            // even on success so a field that now passes is given "" instead of keeping an older
            // message.
            final boolean hasErrors = hasErrors(firstNameError, emailError, passwordError, passwordConfirmError);
            setErrors(firstNameError, emailError, passwordError, passwordConfirmError);
            return !hasErrors;
        }
    }

}
