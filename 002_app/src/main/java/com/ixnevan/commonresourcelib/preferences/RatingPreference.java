/*
 * A preference entry that shows a star-rating dialog and sends the user somewhere based on the
 * chosen rating. Construction reads the required feedbackClass and redirectUrl attributes, the
 * optional fallback URL and icon name, and fetches the rating view model. When the device is
 * offline, a click shows only an information dialog. Otherwise the inflated rating dialog is
 * shown, a screen event is reported, and listeners on the rating bar and on the submit and cancel
 * buttons drive the rest. onSubmitClicked reports the rating and opens either the feedback
 * activity or the redirect URL.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.preference.Preference;

import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory;

import androidx.appcompat.app.AlertDialog;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.NetworkMonitor;
import common.RatingDialogBinding;
import common.Logging;

public class RatingPreference extends Preference {
  public final String logTag = "RatingPreference";
  public final String ratingValueKey = "RatingValue";
  /**
   * Fetched from the factory once per instance; when it is null, both report methods log an error
   * and skip reporting.
   */
  public IRatingViewModel ratingViewModel;

  public String feedbackClassName;
  public String redirectUrl;
  public String fallbackRedirectUrl;
  public String iconName;

  public RatingPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  /**
   * Throws when XML attributes, feedbackClass or redirectUrl are missing, so a misconfigured entry
   * fails while its constructor runs rather than on click.
   */
  private void readAttributes(AttributeSet attrs) {
    if (attrs == null) {
      throw new UnsupportedOperationException(
          "This class is supposed to be used in a Preference XML.");
    }

    ratingViewModel = RatingViewModelFactory.GetRatingViewModel();

    setPersistent(false);
    final TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.RatingPreference);
    feedbackClassName = typedArray.getString(R.styleable.RatingPreference_feedbackClass);
    if (feedbackClassName == null) {
      throw new UnsupportedOperationException(
          "This class is supposed to know which feedback class to use.");
    }
    redirectUrl = typedArray.getString(R.styleable.RatingPreference_redirectUrl);
    if (redirectUrl == null) {
      throw new UnsupportedOperationException(
          "This class is supposed to know where to redirect the user to.");
    }
    fallbackRedirectUrl = typedArray.getString(R.styleable.RatingPreference_fallbackRedirectUrl);
    iconName = typedArray.getString(R.styleable.RatingPreference_iconName);
    typedArray.recycle();
  }

  @Override
  protected void onClick() {
    super.onClick();
    final Context context = getContext();

    // Without a connection only an information dialog is shown, and its button just closes it.
    if (!NetworkMonitor.isOnline()) {
      final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder
          .setCancelable(true)
          .setTitle(context.getString(R.string.rating_offline_title))
          .setPositiveButton(context.getString(R.string.rating_offline_button), (dialogInterface, which) -> doNothing())
          .setMessage(context.getString(R.string.rating_offline_message));
      final Dialog dialog = dialogBuilder.create();
      dialog.show();
    } else {
      final RatingDialogBinding binding = RatingDialogBinding.inflate(LayoutInflater.from(context));
      final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
      dialogBuilder
          .setCancelable(true)
          .setTitle(context.getString(R.string.rating_dialog_title))
          .setView(binding.getRoot());

      final Dialog dialog = dialogBuilder.create();
      dialog.show();
      reportRatingScreen();
      final String packageName = context.getPackageName();

      if (iconName != null) {
        // The drawable is looked up by the name packageName + iconName in the app's package.
        // getIdentifier returns 0 when no such drawable exists, which selects the application icon
        // below.
        final int resId =
            context
                .getApplicationContext()
                .getResources()
                .getIdentifier(packageName + iconName, "drawable", packageName);

        if (resId != 0) {
          binding.iconView.setImageResource(resId);
        } else {
          // try to show icon based on application info
          binding.iconView.setImageResource(context.getApplicationInfo().icon);
        }
      } else {
        binding.iconView.setImageResource(context.getApplicationInfo().icon);
      }

      // Submit stays disabled until updateSubmitState sees a rating above 0.5, so a non-zero
      // rating has to be picked first.
      binding.submitButton.setEnabled(false);
      binding.submitButton.setOnClickListener(view -> onSubmitClicked(dialog, binding, context, view));

      binding.ratingBar.setOnRatingBarChangeListener(
          (ratingBar, rating, fromUser) -> updateSubmitState(binding, ratingBar, rating, fromUser));
      binding.cancelButton.setOnClickListener(view -> cancelDialog(dialog, view));
    }
  }

  // heuristic of ratings: <=3 => feedback, >=4 => add review
  public final void onSubmitClicked(final Dialog dialog, final RatingDialogBinding binding, final Context context, View view) {
      // The dialog is dismissed before the rating is read; the binding's views still hold the
      // selected value.
      dialog.dismiss();
      final float rating = binding.ratingBar.getRating();
      reportRatingAction((int) rating);
      // Example: 3 stars opens the feedback activity with extra RatingValue 3, while 4 or 5 stars
      // opens redirectUrl + packageName. The int casts truncate, so 2.5 is reported and passed on
      // as 2.
      if (rating > 0.0f && rating < 3.5f) {
          final Intent intent = new Intent();
          intent.setClassName(context, feedbackClassName);
          intent.putExtra(ratingValueKey, (int) binding.ratingBar.getRating());
          context.startActivity(intent);
      } else if (rating < 5.5f) {
          final String packageName = context.getPackageName();
          // If no app handles the first URL, the fallback URL is tried with the same package
          // suffix. A second failure is swallowed, and nothing opens.
          try {
              context.startActivity(
                  new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl + packageName)));
          } catch (final ActivityNotFoundException e) {
              // fall back to the second redirect target
              try {
                  context.startActivity(
                      new Intent(
                              "android.intent.action.VIEW",
                              Uri.parse(fallbackRedirectUrl + packageName)));
              } catch (final ActivityNotFoundException ignore) {
              }
          }
      }
  }

  /**
   * Receives the rating already truncated to whole stars.
   */
  public final void reportRatingAction(final int rating) {
    if (ratingViewModel == null) {
      Logging.error(logTag, "Sending GA statistics failed. ViewModel is null.");
      return;
    }

    ratingViewModel.ReportActionEventRating(rating);
  }

  public final void reportRatingScreen() {
    if (ratingViewModel == null) {
      Logging.error(logTag, "Sending GA statistics failed. ViewModel is null.");
      return;
    }

    ratingViewModel.ReportScreenEvent(IRatingViewModel.RatingScreenEventType.RatingDialog);
  }

  /**
   * Serves as the offline dialog's button handler. AlertDialog closes itself after a button click,
   * so no further action is needed.
   */
  public static void doNothing() {}

  /**
   * Only rating is used here; ratingBar and fromUser are accepted to match the listener signature.
   */
  public static void updateSubmitState(
      final RatingDialogBinding binding,
      final RatingBar ratingBar,
      final float rating,
      final boolean fromUser) {
    binding.submitButton.setEnabled(rating > 0.5f);
  }

  public static void cancelDialog(final Dialog dialog, final View view) {
    // cancel() rather than dismiss() also notifies any cancel listener, though onClick sets none.
    dialog.cancel();
  }

  /**
   * Every constructor ends with readAttributes, so the same checks apply whichever one the
   * inflater uses.
   */
  public RatingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  public RatingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(attrs);
  }
}
