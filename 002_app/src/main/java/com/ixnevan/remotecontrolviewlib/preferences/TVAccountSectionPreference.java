/*
 * Account header row for settings screens, usable only from preference XML, that shows the
 * account's name and license plus an avatar, or default texts when there is no display name. Each
 * constructor reads a class name from the XML attributes, builds an explicit Intent naming that
 * class in this app's package and passes it to u0. R() fetches the license view model, registers
 * signalCallback, calls B0(true) and runs updateSection, and each change signal runs updateSection
 * again. When a display name exists, updateSection also starts loadAvatar, whose image callback
 * passes a drawable made from the bitmap to t0.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

import o.AccountInfo;
import o.Jm0;
import o.PreferenceAttrs;
import o.StringRes;
import o.TS0;
import app.core.ViewModelLocator;
import o.fB0;
import o.gB0;
import o.kO0;
import o.sv0;
import o.tY;

public final class TVAccountSectionPreference extends Preference {

    /**
     * Assigned in R(), and both updateSection and the callback assume it is set.
     */
    public LicenseViewModel licenseViewModel;

    public final GenericSignalCallback signalCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            updateSection();
        }
    };

    public TVAccountSectionPreference(Context context) {
        super(context);
        // Passing null always throws, so building this row from code fails.
        applyAttributes(null);
    }

    public TVAccountSectionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TVAccountSectionPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public TVAccountSectionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs == null) {
            throw new UnsupportedOperationException("This class is supposed to be used in a Preference XML");
        }

        A0(false);

        final TypedArray styledAttributes = m().obtainStyledAttributes(attrs, PreferenceAttrs.ACCOUNT_SECTION_ATTRS);

        final String className = styledAttributes.getString(PreferenceAttrs.CLASS_NAME_ATTR);

        styledAttributes.recycle();

        final Intent intent = new Intent();
        // If the attribute is missing, String.valueOf yields the text "null" as the class name
        // instead of throwing here.
        intent.setClassName(m().getPackageName(), String.valueOf(className));
        u0(intent);
    }

    @Override
    public void R() {
        super.R();
        licenseViewModel = ViewModelLocator.GetLicenseViewModel();
        licenseViewModel.RegisterForChanges(signalCallback);
        B0(true);
        updateSection();
    }

    public final void updateSection() {
        final CharSequence displayName = licenseViewModel.GetDisplayName();

        // A null or empty display name takes the default branch: q0(false), the default title and
        // summary strings, and no avatar load.
        if (displayName == null || displayName.length() == 0) {
            q0(false);

            G0(m().getString(StringRes.DEFAULT_TITLE));
            D0(m().getString(StringRes.DEFAULT_SUMMARY));
        } else {
            q0(true);

            G0(displayName);
            D0(licenseViewModel.GetLicenseName());
            // The avatar is requested again every time this branch runs, including on each change
            // signal.
            loadAvatar();
        }
    }

    public final void loadAvatar() {
        String url = AccountInfo.avatarUrl();
        if (!tY.b(url, "")) {
            // Fill in the size placeholder of the avatar URL.
            url = kO0.B(url, "[size]", "64", false, 4, null);
            Jm0.h().k(url).e(new TS0() {
                @Override
                public void b(Exception exc, Drawable drawable) {
                }

                @Override
                public void c(Drawable drawable) {
                }

                @Override
                public void a(Bitmap bitmap, Jm0.e source) {
                    fB0 create = gB0.a(TVAccountSectionPreference.this.m().getResources(), bitmap);
                    create.e(true);
                    // f gets half of sv0.d of the bitmap's width and height, and a null bitmap
                    // skips only the f call.
                    if (bitmap != null) {
                        create.f(sv0.d(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                    }
                    TVAccountSectionPreference.this.t0(create);
                }
            });
        }
    }
}
