/*
 * Base login screen that binds a sign-in form, a sign-up form and a connecting banner to a
 * LoginViewModel; subclasses supply the promotion layout and the title. onAttach creates the view
 * model from the host activity, and onCreateView wires the forms to its LiveData. onStart and
 * onStop register and unregister loginCallbacks and cancelCallable, through which the view model
 * shows toasts, dialogs and the two-factor code dialog. Dialog buttons come back by identifier
 * through getDialogListener, and the web sign-in result comes back through onActivityResult.
 * setFragmentContainer must be called before onCreateView, and bindValidation relies on the layout
 * fields that onCreateView fills.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonresourcelib.gui.dialogs.FragmentUsingDialog;
import com.ixnevan.commonresourcelib.gui.dialogs.TFARequestDialogFragment;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

import java.util.concurrent.Callable;

import o.BuddyListItem;
import o.ComputerRepository;
import o.ContainerFragment;
import o.DialogAction;
import o.DialogQueue;
import o.DialogQueueProvider;
import o.EventBus;
import o.InputValidator;
import o.KeyboardUtils;
import o.LoginHost;
import o.LoginIdResources;
import o.LoginViewModel;
import o.Logger;
import o.MainTabType;
import o.ResourceStrings;
import o.ScrollMode;
import o.TVDialog;
import o.ToastUtils;
import o.UrlOpener;

public abstract class AbstractLoginFragment extends FragmentUsingDialog implements ContainerFragment<MainTabType>
{
    /**
     * The two-factor dialog currently shown, set in onTfaRequested and cleared by the cancel
     * callable and by both two-factor listeners.
     */
    public TVDialog tfaDialog = null;

    /**
     * Set through setFragmentContainer; onCreateView uses it without a null check, so it must be
     * set before the view is created.
     */
    public FragmentContainer fragmentContainer;
    public LoginViewModel viewModel;

    /**
     * Stored only when the attaching context is a FragmentActivity; openWebPage depends on it.
     */
    public Context context;

    /**
     * Runs when the view model reports a cancelled login: closes any pending two-factor dialog and
     * clears the field, so that later formEnabled updates cannot touch a stale dialog.
     */
    public final Callable<Void> cancelCallable = () -> {
        Logger.warn("AbstractLoginFragment", "Login was cancelled");
        if (this.tfaDialog != null)
        {
            this.tfaDialog.dismiss();

            this.tfaDialog = null;
        }
        return null;
    };

    /**
     * Assumes the dialog is a TFARequestDialogFragment, which onTfaRequested guarantees. It
     * submits the typed code before dismissing.
     */
    public final BuddyListItem tfaPositiveListener = dialog -> {
        String code = ((TFARequestDialogFragment) dialog).getEnteredCode();
        viewModel.submitTfaCode(code);
        dialog.dismiss();
        tfaDialog = null;
    };

    /**
     * Attached to the device-limit dialog's positive button. The dialog is dismissed whether or
     * not the link could be opened; the view model is told only on success.
     */
    public final BuddyListItem openLinkListener = dialog -> {
      UrlOpener urlOpener = new UrlOpener();
      if (urlOpener.openUrl(requireContext(), "https://www.remote-vendor.example/link/?url=461825"))
        viewModel.onHelpLinkRequested();
      else
        Logger.warn("AbstractLoginFragment", "Unable to open URL");

        dialog.dismiss();
    };

    /**
     * Treats declining the two-factor prompt like a cancelled single sign-on, and clears the field
     * but does not dismiss the dialog itself.
     */
    public final BuddyListItem tfaNegativeListener = new BuddyListItem() {
        @Override
        public void onDialogAction(TVDialog dialog)
        {
            Logger.debug("AbstractLoginFragment", "User canceled TFA");
            viewModel.onSsoCanceled();
            tfaDialog = null;
        }
    };

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // With any other context, viewModel and context stay null, and the later lifecycle methods
        // that use viewModel would fail.
        if (context instanceof FragmentActivity)
        {
            this.context = context;
            viewModel = ComputerRepository.getInstance().createLoginViewModel((FragmentActivity)context);
            // URLs requested by the view model open in the in-app web view through openWebPage.
            viewModel.setOpenUrlHandler(s -> {
                this.openWebPage(s);
                return null;
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        final View view = inflater.inflate(R.layout.fragment_buddylistlogin, container, false);

        ViewGroup promotionContainer = view.findViewById(LoginIdResources.pl_sign_in_promotion_container);

        // The subclass layout fills the promotion slot inside the sign-in area.
        View promotionLayout = inflater.inflate(this.getPromotionLayoutId(), promotionContainer, false);

        promotionContainer.addView(promotionLayout);

        fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);

        // All three sections observe the view model with the view lifecycle owner, so observers
        // are removed when the view is destroyed.
        bindConnectingBanner(view.findViewById(R.id.buddy_list_connecting_container), viewModel);
        bindSignInForm(view.findViewById(LoginIdResources.rc_sign_in_form), viewModel);
        bindSignUpForm(view.findViewById(LoginIdResources.rc_sign_up_form), viewModel);

        this.fragmentContainer.propagateActive(false);

        this.getActivity().setTitle(getTitleResId());

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The same instances are passed to register and unregister, so callbacks arrive only
        // between onStart and onStop.
        this.viewModel.register(this.loginCallbacks, this.cancelCallable);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        this.viewModel.unregister(this.loginCallbacks, this.cancelCallable);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        EventBus.getInstance().register(this);
        // Binds validation on every resume, using the layout fields filled by the bind methods in
        // onCreateView.
        bindValidation(getViewLifecycleOwner());
    }

    @Override
    public void onPause()
    {
        super.onPause();

        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity instanceof LoginHost)
        {
            ((LoginHost) activity).onLoginScreenShown();
        }
    }

    @Override
    public BuddyListItem getDialogListener(String buttonIdentifier)
    {
        // Maps the identifiers registered in onTfaRequested back to their listeners; any other
        // identifier gets null.
        switch (buttonIdentifier)
        {
            case "tfa_positive":
                return tfaPositiveListener;
            case "tfa_negative":
                return tfaNegativeListener;
        }

        return null;
    }

    public final void bindConnectingBanner(View banner, LoginViewModel viewModel)
    {
        bindVisibility(viewModel.getConnectingBannerVisibility(), banner);

        TextView message = banner.findViewById(LoginIdResources.buddy_list_connecting_banner_text);
        message.setText(this.viewModel.getConnectingBannerText());
    }

    public final void bindSignInForm(final View signInForm, final LoginViewModel viewModel)
    {
        bindVisibility(viewModel.getSignInVisibility(), signInForm);

        // Kept in fields because submitSignIn and bindValidation use them after binding.
        usernameLayout = signInForm.findViewById(LoginIdResources.pl_sign_in_username_layout);
        passwordLayout = signInForm.findViewById(LoginIdResources.pl_sign_in_password_layout);

        View progressBar = signInForm.findViewById(LoginIdResources.pl_sign_in_progress_bar);
        View signInButton = signInForm.findViewById(LoginIdResources.pl_sign_in_button);
        View registerButton = signInForm.findViewById(LoginIdResources.pl_sign_in_register_button);
        TextView password = passwordLayout.findViewById(LoginIdResources.pl_sign_in_password);

        viewModel.getProgress().observe(getViewLifecycleOwner(),
                val -> progressBar.setVisibility(val ? View.VISIBLE : View.GONE));

        // When the form is enabled again, a two-factor dialog still on screen is dismissed. The
        // tfaDialog field itself is left set.
        viewModel.getFormEnabled().observe(getViewLifecycleOwner(), enabled -> {

            usernameLayout.setEnabled(enabled);
            passwordLayout.setEnabled(enabled);
            signInButton.setEnabled(enabled);
            registerButton.setEnabled(enabled);

            if (enabled) {
                if ((tfaDialog != null) && tfaDialog.isShowing()) {
                    tfaDialog.dismiss();
                }
            }
        });

        signInButton.setOnClickListener(view -> submitSignIn());
        registerButton.setOnClickListener(view -> viewModel.onRegisterClick());

        // Any editor action on the password field, whatever its actionId, submits the sign-in.
        password.setOnEditorActionListener((v, actionId, event) -> {
            submitSignIn();
            return true;
        });
    }



    public final void bindSignUpForm(View signUpForm, LoginViewModel viewModel)
    {
        bindVisibility(viewModel.getSignUpVisibility(), signUpForm);

        // On success the sign-up errors and the checkbox are reset first, and only then is the
        // view model told.
        viewModel.getSignUpSuccess().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                clearSignUpFields();
                this.viewModel.onSignUpSuccess();
            }
        });

        displayNameLayout = signUpForm.findViewById(LoginIdResources.pl_sign_up_display_name_layout);
        emailLayout = signUpForm.findViewById(LoginIdResources.pl_sign_up_email_layout);
        signUpPasswordLayout = signUpForm.findViewById(LoginIdResources.pl_sign_up_password_layout);
        passwordRepeatLayout = signUpForm.findViewById(LoginIdResources.pl_sign_up_password_repeat_layout);
        newsletterCheckBox = signUpForm.findViewById(LoginIdResources.pl_sign_up_newsletter_subscription);

        MutableLiveData<Boolean> newsletterSetting = viewModel.getNewsletterSetting();

        // The checkbox starts from the LiveData value, and the listener writes every change back,
        // so the two stay in step.
        newsletterCheckBox.setChecked(newsletterSetting.getValue());
        newsletterCheckBox.setOnCheckedChangeListener(
                (compoundButton, checked) -> newsletterSetting.setValue(checked));

        View signUpButton = signUpForm.findViewById(LoginIdResources.pl_sign_up_button);
        signUpButton.setOnClickListener(view -> viewModel.signUp());

        View cancelButton = signUpForm.findViewById(LoginIdResources.pl_sign_up_cancel_button);
        cancelButton.setOnClickListener(view -> viewModel.onSignUpCancel());

        // A second observer on the same formEnabled flag, so one value enables or disables both
        // forms together.
        viewModel.getFormEnabled().observe(getViewLifecycleOwner(), enabled -> {
            displayNameLayout.setEnabled(enabled);
            emailLayout.setEnabled(enabled);
            signUpPasswordLayout.setEnabled(enabled);
            passwordRepeatLayout.setEnabled(enabled);
            newsletterCheckBox.setEnabled(enabled);

            signUpButton.setEnabled(enabled);
            cancelButton.setEnabled(enabled);
        });

        View progressBar = signUpForm.findViewById(LoginIdResources.pl_sign_up_progress);
        viewModel.getProgress().observe(getViewLifecycleOwner(),
                val -> progressBar.setVisibility(val ? View.VISIBLE : View.GONE));

        // The editor action on the last field submits the sign-up, just as the password field does
        // for sign-in.
        passwordRepeatLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            submitSignUp();
            return true;
        });

    }

    /**
     * True shows the view and false uses GONE, so hidden sections take no layout space; for
     * example, signUpVisibility false removes the sign-up form entirely.
     */
    public final void bindVisibility(LiveData<Boolean> property, final View view)
    {
        property.observe(getViewLifecycleOwner(),
                val -> view.setVisibility(val ? View.VISIBLE : View.GONE));
    }

    public final void bindValidation(LifecycleOwner viewLifecycleOwner){
        InputValidator.bind(usernameLayout,
                viewLifecycleOwner,
                viewModel.getUsernameErrors(),
                viewModel.getUsernameValidator());
        // The password gets error display only; unlike the other fields it is bound without a
        // validator.
        InputValidator.bind(passwordLayout,
                viewLifecycleOwner,
                viewModel.getPasswordErrors());
        InputValidator.bind(displayNameLayout,
                viewLifecycleOwner,
                viewModel.getDisplayNameErrors(),
                viewModel.getDisplayNameValidator());
        InputValidator.bind(emailLayout,
                viewLifecycleOwner,
                viewModel.getEmailErrors(),
                viewModel.getEmailValidator());
        InputValidator.bind(signUpPasswordLayout,
                viewLifecycleOwner,
                viewModel.getSignUpPasswordErrors(),
                viewModel.getSignUpPasswordValidator());
        InputValidator.bind(passwordRepeatLayout,
                viewLifecycleOwner,
                viewModel.getPasswordRepeatErrors(),
                viewModel.getPasswordRepeatValidator());
    }

    /**
     * Unchecking the box fires the listener set in bindSignUpForm, so newsletterSetting also
     * becomes false.
     */
    public final void clearSignUpFields()
    {

        InputValidator.clearError(displayNameLayout);
        InputValidator.clearError(emailLayout);
        InputValidator.clearError(signUpPasswordLayout);
        InputValidator.clearError(passwordRepeatLayout);

        newsletterCheckBox.setChecked(false);
    }

    public final void openWebPage(String url)
    {

        // Returns silently when no activity can handle the intent, and no result callback follows.
        Intent ssoIntent = WebViewActivity.createIntent(context, url, null, "loginsuccess", true);
        if (ssoIntent.resolveActivity(context.getPackageManager()) == null)
        {
            return;
        }

        if (context instanceof FragmentActivity)
        {
            // The result returns to onActivityResult under ACTIVITY_RESULT_SSO_CODE.
            startActivityForResult(ssoIntent, ACTIVITY_RESULT_SSO_CODE);
        }
    }

    public final LoginViewModel.Callbacks loginCallbacks = new LoginViewModel.Callbacks() {

        @Override
        public void onToast(String message)
        {
            ToastUtils.showToast(message);
        }

        @Override
        public void onDialog(String message)
        {

            // A plain message dialog with one OK button, queued and then shown.
            TVDialog dialog = TVDialogFragment.createDefault();
            dialog.setDialogCancelable(true);
            dialog.setTitle(R.string.tv_teamviewer);
            dialog.setMessageText(message);
            dialog.setNegativeButtonId(R.string.tv_ok);

            DialogQueueProvider.getInstance().enqueue(dialog);
            dialog.show2();
        }

        @Override
        public void onTfaRequested()
        {

            TVDialog dialog = TFARequestDialogFragment.createDefault();

            // Both buttons are registered under the identifiers that getDialogListener resolves,
            // so the result reaches tfaPositiveListener or tfaNegativeListener.
            AbstractLoginFragment.this.registerDialogResult("tfa_negative",
                    new DialogAction(dialog, DialogAction.ButtonType.Negative));

            AbstractLoginFragment.this.registerDialogResult("tfa_positive",
                    new DialogAction(dialog, DialogAction.ButtonType.Positive));

            dialog.show2();

            // Stored after showing, so cancelCallable and the formEnabled observer can dismiss it
            // later.
            AbstractLoginFragment.this.tfaDialog = dialog;
        }

        @Override
        public void onDeviceLimitReached()
        {
            // The view model is told before the dialog appears.
            viewModel.onDeviceLimitReached();

            TVDialog dialog = TVDialogFragment.createDefault();
            dialog.setDialogCancelable(true);
            dialog.setTitle(ResourceStrings.account_device_limitation_title);
            dialog.setMessageId(ResourceStrings.tv_IDS_ACCOUNT_DEVICE_LIMITATION_TEXT);
            dialog.setNegativeButtonId(ResourceStrings.tv_IDS_ACCOUNT_DEVICE_LIMITATION_ACTION_DISMISS);
            dialog.setPositiveButtonId(ResourceStrings.tv_IDS_ACCOUNT_DEVICE_LIMITATION_ACTION);

            DialogQueue queue = DialogQueueProvider.getInstance();
            queue.enqueue(dialog);
            // Only the positive button gets a listener here; it leads to openLinkListener.
            queue.setResultListener(AbstractLoginFragment.this.openLinkListener,
                                    new DialogAction(dialog, DialogAction.ButtonType.Positive));
            dialog.show2();
        }
    };

    public final void submitSignIn()
    {

        // Hides the keyboard through the username field before the request starts.
        KeyboardUtils.hideKeyboard((View) usernameLayout.getEditText());

        viewModel.signIn();
    }

    public final void submitSignUp()
    {

        KeyboardUtils.hideKeyboard((View) displayNameLayout.getEditText());

        viewModel.signUp();
    }

    public abstract int getPromotionLayoutId();

    public abstract int getTitleResId();

    @Override
    public void setFragmentContainer(FragmentContainer fragmentContainer)
    {
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result other than RESULT_OK counts as cancelled. For example, leaving the web view
        // with back typically yields RESULT_CANCELED (0), which leads to onSsoCanceled; RESULT_OK
        // (-1) only logs.
        if (requestCode == ACTIVITY_RESULT_SSO_CODE)
        {
            Logger.info("AbstractLoginFragment", "SSO result: " + resultCode);
            if (resultCode != Activity.RESULT_OK)
            {
                viewModel.onSsoCanceled();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Filled by bindSignInForm and bindSignUpForm, and null before onCreateView.
     */
    public TextInputLayout usernameLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout displayNameLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout signUpPasswordLayout;
    public TextInputLayout passwordRepeatLayout;
    public CheckBox newsletterCheckBox;

    /**
     * Request code that connects openWebPage with onActivityResult.
     */
    private static final int ACTIVITY_RESULT_SSO_CODE = 555;
}
