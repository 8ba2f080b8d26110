/*
 * A preference entry, declared in preference XML, that opens an activity in the app's own package
 * when tapped. The activity's class name comes from the feedbackClass attribute; every constructor
 * reads that attribute, and onClick turns it into an explicit intent.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.teamviewer.market.mobile.R;

public class FeedbackAndRatingPreference extends Preference {
  public String feedbackClassName;

  public FeedbackAndRatingPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  /**
   * Throws when the preference is built without XML attributes and marks the entry as storing no
   * value. feedbackClassName stays null when the attribute is absent.
   */
  public final void readAttributes(AttributeSet attrs) {
    if (attrs == null) {
      throw new UnsupportedOperationException(
          "This class is supposed to be used in a Preference XML.");
    }

    setPersistent(false);
    final TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, R.styleable.FeedbackAndRatingPreference);
    feedbackClassName =
        typedArray.getString(R.styleable.FeedbackAndRatingPreference_feedbackClass);
    typedArray.recycle();
  }

  @Override
  protected void onClick() {
    super.onClick();
    final Intent intent = new Intent();
    intent.setClassName(getContext().getPackageName(), feedbackClassName);
    // androidx Preference starts its stored intent after onClick returns, so the intent set here
    // is launched by this same click.
    setIntent(intent);
  }

  public FeedbackAndRatingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  public FeedbackAndRatingPreference(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(attrs);
  }
}
