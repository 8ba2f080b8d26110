/*
 * Shows a fingerprint prompt dialog whose content comes from a ScreenState shared through the
 * hosting activity's model store. onCreate fetches that ScreenState, observes its dialog-state and
 * help-message values, and resolves two theme colors; onCreateDialog then fills the title,
 * description and negative button from it. onResume sets the dialog state and posts the
 * touch-sensor hint, onPause drops anything queued on the main-thread handler, and onCancel posts
 * a cancel request. viewModel is assigned only in onCreate when an activity is attached, and every
 * later callback reads it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;

public class FingerprintPromptFragment extends BaseDialogFragment {
   /**
    * Bound to the main looper, so posted work runs on the UI thread; onPause empties its queue.
    */
   public final Handler mainHandler;
   public final TimeoutCallback timeoutCallback;
   public ImageView iconView;
   public int titleColor;
   public int descriptionColor;
   public TextView errorView;
   public ScreenState viewModel;

   public FingerprintPromptFragment() {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.timeoutCallback = new TimeoutCallback(this, (byte)10);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilder builder = new DialogBuilder(this.requireContext());
      DialogParams params = (DialogParams)builder.params;
      PromptDetails details = this.viewModel.promptDetails;
      String negativeText = null;
      // Title and description both fall back to null when promptDetails is missing.
      params.title = details != null ? (CharSequence)details.title : null;
      // Inflated with no parent; the builder receives it as params.view below.
      View view = LayoutInflater.from(params.context).inflate(R.layout.fingerprint_dialog_layout, null);
      TextView subtitleView = (TextView)view.findViewById(R.id.fingerprint_subtitle);
      if(subtitleView != null) {
         // No subtitle is provided, so the subtitle view ends up hidden.
         if(TextUtils.isEmpty(null)) {
            subtitleView.setVisibility(8);
         } else {
            subtitleView.setVisibility(0);
            subtitleView.setText(null);
         }
      }

      TextView descriptionView = (TextView)view.findViewById(R.id.fingerprint_description);
      if(descriptionView != null) {
         PromptDetails currentDetails = this.viewModel.promptDetails;
         CharSequence description;
         if(currentDetails != null) {
            description = (CharSequence)currentDetails.description;
         } else {
            description = null;
         }

         // Null or empty text hides the view with GONE (8); otherwise it is made VISIBLE (0) and
         // filled.
         if(TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(8);
         } else {
            descriptionView.setVisibility(0);
            descriptionView.setText(description);
         }
      }

      this.iconView = (ImageView)view.findViewById(R.id.fingerprint_icon);
      this.errorView = (TextView)view.findViewById(R.id.fingerprint_error);
      // The negative label is the device-credential password string when the authenticators allow
      // device credentials. Otherwise it is negativeButtonText, or an empty string if
      // promptDetails exists. With none of these it stays null.
      if(CredentialUtils.isDeviceCredentialAllowed(this.viewModel.getAuthenticators())) {
         negativeText = this.getString(R.string.confirm_device_credential_password);
      } else {
         ScreenState model = this.viewModel;
         String buttonText = model.negativeButtonText;
         if(buttonText != null) {
            negativeText = buttonText;
         } else if(model.promptDetails != null) {
            negativeText = "";
         }
      }

      DialogButtonListener listener = new DialogButtonListener(this, (byte)1);
      params.negativeButtonText = negativeText;
      params.negativeButtonListener = listener;
      params.view = view;
      Dialog dialog = builder.create();
      // Touches outside the dialog do not cancel it.
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   /**
    * Looks attr up in the context's theme, then reads index 0 of the resolved resource as a color
    * through the activity, defaulting to 0. With no context or activity it returns 0 at once.
    */
   public final int resolveThemeColor(int attr) {
      Context context = this.getContext();
      Context activity = this.getActivity();
      if(context != null && activity != null) {
         TypedValue value = new TypedValue();
         context.getTheme().resolveAttribute(attr, value, true);
         TypedArray array = activity.obtainStyledAttributes(value.data, new int[]{attr});
         int color = array.getColor(0, 0);
         // Returns the TypedArray for reuse, so it must not be read after this.
         array.recycle();
         return color;
      } else {
         io.sentry.android.core.v0.j("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
         return 0;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      HostActivity activity = this.getActivity();
      if(activity != null) {
         ModelStore store = activity.getModelStore();
         ModelFactory factory = ModelDefaults.defaultFactory(activity);
         ModelExtras extras = ModelDefaults.defaultExtras(activity);
         ModelProvider provider = new ModelProvider(store, factory, extras);
         KotlinClassRef modelClass = ClassReflection.INSTANCE.getKotlinClass(ScreenState.class);
         // Local and anonymous classes have no qualified name, so no key can be built and an
         // illegal-argument error is raised instead.
         String className = modelClass.getQualifiedName();
         if(className == null) {
            ErrorUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
         }

         // The key is a fixed default-key prefix plus the class name, so lookups of ScreenState
         // with this key in the same store share one instance.
         ScreenState model = (ScreenState)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
         this.viewModel = model;
         LiveValue stateData = model.dialogStateData;
         // Each LiveValue field is created on first use, and onResume and onCancel use the same
         // create-if-missing step, so observers and posters work on one instance.
         if(stateData == null) {
            stateData = new LiveValue();
            model.dialogStateData = stateData;
         }

         stateData.observe(this, new StateObserver(this, (byte)0));
         ScreenState currentModel = this.viewModel;
         LiveValue helpData = currentModel.helpMessageData;
         if(helpData == null) {
            helpData = new LiveValue();
            currentModel.helpMessageData = helpData;
         }

         helpData.observe(this, new StateObserver(this, (byte)1));
      }

      // This runs even without an activity, in which case both colors are 0.
      this.titleColor = this.resolveThemeColor(ThemeAttributes.statusColorAttr());
      this.descriptionColor = this.resolveThemeColor(android.R.attr.textColorSecondary);
   }

   @Override
   public final void onPause() {
      // Setting mCalled meets the fragment framework's check that the superclass callback ran.
      mCalled = true;
      // A null token removes every pending callback and message on this handler.
      mainHandler.removeCallbacksAndMessages(null);
   }

   @Override
   public final void onResume() {
      mCalled = true;
      ScreenState model = viewModel;
      // Each resume resets previousDialogState to 0 before setting the dialog state to 1.
      model.previousDialogState = 0;
      model.setDialogState(1);
      ScreenState currentModel = viewModel;
      String message = this.getString(R.string.fingerprint_dialog_touch_sensor);
      LiveValue helpData = currentModel.helpMessageData;
      if(helpData == null) {
         helpData = new LiveValue();
         currentModel.helpMessageData = helpData;
      }

      ScreenState.postLiveValue(helpData, message);
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      ScreenState model = viewModel;
      LiveValue cancelData = model.cancelRequestedData;
      if(cancelData == null) {
         cancelData = new LiveValue();
         model.cancelRequestedData = cancelData;
      }

      // The cancel is reported through cancelRequestedData and not acted on here.
      ScreenState.postLiveValue(cancelData, Boolean.TRUE);
   }
}
