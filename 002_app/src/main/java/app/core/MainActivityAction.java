/*
 * Runs one of several main-screen dialog actions, chosen by the actionCode fixed at construction;
 * onAction ignores its event argument. Most branches read activity.viewModel, cast it to
 * MainActivityViewModel, and send a report to a native commercial-use, account or email sub-model
 * before navigating. In the commercial-use branches a null view model skips both report and
 * navigation, while a null sub-model skips only the report. Codes 0 to 11 have their own branches;
 * every other byte value, negatives included, falls to the default crash-log mail branch, the only
 * one that dismisses the dialog.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.remotecontrollib.swig.IAccountIdentityValidationViewModel;
import com.ixnevan.remotecontrollib.swig.IAccountIdentityValidationViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModel;
import com.ixnevan.remotecontrollib.swig.ICommercialUseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.IEmailValidationViewModel;
import com.ixnevan.remotecontrollib.swig.IEmailValidationViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

/** Handles a dialog action of {@link MainActivity}, selected by the action code. */
public final class MainActivityAction implements DialogListener {
    public final byte actionCode;
    /**
     * The activity whose view model, strings and navigation all branches use; the field holds it
     * for the listener's whole lifetime.
     */
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, byte actionCode) {
        super();
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onAction(ViewerEvent event) {
        byte code = actionCode;
        switch (code) {
            // Code 0 closes the activity without touching the view model.
            case 0:
                activity.finish();
                break;
            // Codes 1 to 3 differ only in the integer sent with the contact-initiated report (2, 3
            // and 4); all three then open the commercial learn-more URL.
            case 1: {
                // Null until the activity has a view model; the cast requires it to be a
                // MainActivityViewModel.
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;
                    ICommercialUseViewModel commercialUseModel = model.commercialUseModel;
                    if (commercialUseModel != null) {
                        // The report is sent before navigation, so it goes out even if starting
                        // the web view later fails.
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(
                                commercialUseModel.nativePtr, commercialUseModel, 2);
                    }

                    String url = activity.getString(R.string.commercial_blocker_learn_more_url);
                    // The intent is built from this activity but started through
                    // model.startActivityOnAll rather than on the activity directly.
                    Intent intent = MultiTypeHolder.createWebViewIntent(activity, url);
                    model.startActivityOnAll(intent);
                }
                break;
            }
            case 2: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;
                    ICommercialUseViewModel commercialUseModel = model.commercialUseModel;
                    if (commercialUseModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(
                                commercialUseModel.nativePtr, commercialUseModel, 3);
                    }

                    String url = activity.getString(R.string.commercial_blocker_learn_more_url);
                    Intent intent = MultiTypeHolder.createWebViewIntent(activity, url);
                    model.startActivityOnAll(intent);
                }
                break;
            }
            case 3: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;
                    ICommercialUseViewModel commercialUseModel = model.commercialUseModel;
                    if (commercialUseModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUseContactInitiated(
                                commercialUseModel.nativePtr, commercialUseModel, 4);
                    }

                    String url = activity.getString(R.string.commercial_blocker_learn_more_url);
                    Intent intent = MultiTypeHolder.createWebViewIntent(activity, url);
                    model.startActivityOnAll(intent);
                }
                break;
            }
            // Code 4 reports pay-now and opens the default payment URL instead of the learn-more
            // page.
            case 4: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;
                    ICommercialUseViewModel commercialUseModel = model.commercialUseModel;
                    if (commercialUseModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportCommercialUsePayNowInitiated(
                                commercialUseModel.nativePtr, commercialUseModel);
                    }

                    String url = activity.getString(R.string.tv_url_payment_default);
                    Intent intent = MultiTypeHolder.createWebViewIntent(activity, url);
                    model.startActivityOnAll(intent);
                }
                break;
            }
            // Code 5 reports learn-more and opens the blocked-device page.
            case 5: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;
                    ICommercialUseViewModel commercialUseModel = model.commercialUseModel;
                    if (commercialUseModel != null) {
                        ICommercialUseViewModelSWIGJNI.ICommercialUseViewModel_ReportLearnMoreInitiated(
                                commercialUseModel.nativePtr, commercialUseModel);
                    }

                    String url = activity.getString(R.string.tv_url_learn_more_blocked_device);
                    Intent intent = MultiTypeHolder.createWebViewIntent(activity, url);
                    model.startActivityOnAll(intent);
                }
                break;
            }
            // Code 6 needs no view model; it opens the in-app purchase screen directly.
            case 6:
                activity.startIntent(new Intent(activity, InAppPurchaseActivity.class));
                break;
            // Codes 7 and 8 open the account screen before any null check, code 7 passing false
            // and reporting sign-in, code 8 passing true and reporting sign-up, so the screen
            // opens even when the view model or account model is null and only the report is
            // skipped.
            case 7: {
                activity.openAccountScreen(false);
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    IAccountIdentityValidationViewModel accountModel = ((MainActivityViewModel) viewModel).accountIdentityModel;
                    if (accountModel != null) {
                        IAccountIdentityValidationViewModelSWIGJNI.IAccountIdentityValidationViewModel_OnAccountRequiredSignInInitiated(
                                accountModel.nativePtr, accountModel);
                    }
                }
                break;
            }
            case 8: {
                activity.openAccountScreen(true);
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    IAccountIdentityValidationViewModel accountModel = ((MainActivityViewModel) viewModel).accountIdentityModel;
                    if (accountModel != null) {
                        IAccountIdentityValidationViewModelSWIGJNI.IAccountIdentityValidationViewModel_OnAccountRequiredSignUpInitiated(
                                accountModel.nativePtr, accountModel);
                    }
                }
                break;
            }
            // Code 9 reports the validate action, then reads activity.viewModel again and asks its
            // account model to navigate to the validation view; each call has its own null checks,
            // so either can be skipped alone.
            case 9: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    IAccountIdentityValidationViewModel accountModel = ((MainActivityViewModel) viewModel).accountIdentityModel;
                    if (accountModel != null) {
                        IAccountIdentityValidationViewModelSWIGJNI.IAccountIdentityValidationViewModel_OnAccountValidationRequiredValidateInitiated(
                                accountModel.nativePtr, accountModel);
                    }
                }
                MainViewModel currentViewModel = activity.viewModel;
                if (currentViewModel != null) {
                    IAccountIdentityValidationViewModel accountModel = ((MainActivityViewModel) currentViewModel).accountIdentityModel;
                    if (accountModel != null) {
                        IAccountIdentityValidationViewModelSWIGJNI.IAccountIdentityValidationViewModel_NavigateToAccountValidationView(
                                accountModel.nativePtr, accountModel);
                    }
                }
                break;
            }
            // Code 10 only tells the email model that its message was dismissed.
            case 10: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    IEmailValidationViewModel emailModel = ((MainActivityViewModel) viewModel).emailValidationModel;
                    if (emailModel != null) {
                        IEmailValidationViewModelSWIGJNI.IEmailValidationViewModel_OnMessageDismissed(emailModel.nativePtr, emailModel);
                    }
                }
                break;
            }
            // Code 11 mirrors code 9 for email: report that validation started, then navigate to
            // the validation view.
            case 11: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    IEmailValidationViewModel emailModel = ((MainActivityViewModel) viewModel).emailValidationModel;
                    if (emailModel != null) {
                        IEmailValidationViewModelSWIGJNI.IEmailValidationViewModel_OnValidationInitiated(emailModel.nativePtr, emailModel);
                    }
                }
                MainViewModel currentViewModel = activity.viewModel;
                if (currentViewModel != null) {
                    IEmailValidationViewModel emailModel = ((MainActivityViewModel) currentViewModel).emailValidationModel;
                    if (emailModel != null) {
                        IEmailValidationViewModelSWIGJNI.IEmailValidationViewModel_NavigateToValidationView(emailModel.nativePtr, emailModel);
                    }
                }
                break;
            }
            // Any other code mails the crash log: the intent is built once from the application
            // and started on each activity whose weak reference is still live.
            default: {
                MainViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MainActivityViewModel model = (MainActivityViewModel) viewModel;

                    // The set holds weak references, so collected activities are skipped here
                    // rather than removed.
                    HashSet activityRefs = model.activityRefs;
                    Intent intent = MailHelper.createCrashLogIntent(model.application);

                    try {
                        Iterator iterator = activityRefs.iterator();

                        while (iterator.hasNext()) {
                            Object ref = iterator.next();
                            // Cleared references return null and are skipped; every live entry is
                            // cast to MainActivity, so the set must hold only MainActivity
                            // instances.
                            ActivityStarter starter = (ActivityStarter) ((WeakReference) ref).get();
                            if (starter != null) {
                                ((MainActivity) starter).startActivity(intent);
                            }
                        }
                    } catch (ActivityNotFoundException e) {
                        // An ActivityNotFoundException stops the first loop at the failing
                        // activity; this second pass walks all live references again and posts the
                        // not-found message once per live activity.
                        Iterator iterator = activityRefs.iterator();

                        while (iterator.hasNext()) {
                            Object ref = iterator.next();
                            if ((ActivityStarter) ((WeakReference) ref).get() != null) {
                                // Showing the message needs the application context; without it
                                // only a warning is logged.
                                Context context = AppHelper.appContext;
                                if (context != null) {
                                    String message = context.getString(R.string.tv_sendEmail_ActivityNotFoundException);
                                    BuilderUtils.postAction(message, 1, context, TaskExecutor.MAIN);
                                } else {
                                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                                }
                            }
                        }
                    }
                }
                // Runs whether or not the view model existed or the mail could start, because the
                // exception is caught above.
                activity.dismissDialog();
                break;
            }
        }
    }
}
