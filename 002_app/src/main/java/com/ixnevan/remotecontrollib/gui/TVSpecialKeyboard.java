/*
 * Shows a keyboard built from the keyboard XML resource, with key previews off and key actions
 * sent to one SessionHolder created in the constructor. setTvKeyboard points that listener at a
 * target, so actions go to whichever target was set last. Configuration changes re-read height and
 * padding from dimension resources, and every size change rebuilds the layout from the same
 * resource.
 */
package com.ixnevan.remotecontrollib.gui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.ixnevan.teamviewer.market.mobile.R;

import core.KeyboardLayout;
import app.core.PanZoomView;
import app.core.SessionHolder;
import app.core.TagMarker;

public final class TVSpecialKeyboard extends PanZoomView
{

    // references

    public final SessionHolder actionListener;


    // construction

    public TVSpecialKeyboard(Context context, AttributeSet attrs)
    {

        super(context, attrs);

        final KeyboardLayout keyboard = new KeyboardLayout(getContext(), R.xml.keyboard);

        setKeyboard(keyboard);
        setPreviewEnabled(false);

        actionListener = new SessionHolder((byte) 12, false);

        setOnKeyboardActionListener(actionListener);

    }


    // Android

    @Override public final void onConfigurationChanged(Configuration newConfig)
    {

        super.onConfigurationChanged(newConfig);

        // The height is re-read here so a configuration-specific value is picked up. It becomes
        // both the minimum height and the layout params height, so a parent that measures exactly
        // passes it back to onMeasure.
        final int height = getResources().getDimensionPixelSize(R.dimen.special_keyboard_height);

        setMinimumHeight(height);
        getLayoutParams().height = height;

        final int ph = getResources().getDimensionPixelSize(R.dimen.special_keyboard_padding_horizontal);
        final int pv = getResources().getDimensionPixelSize(R.dimen.special_keyboard_padding_vertical);

        setPadding(ph, pv, ph, pv);

    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        int height;

        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // An exact spec wins. Otherwise the height is the layout's own height plus top and bottom
        // padding. The measured width is the spec's size whatever its mode.
        if (modeHeight == MeasureSpec.EXACTLY)
            height = MeasureSpec.getSize(heightMeasureSpec);
        else
            height = getKeyboard().height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);

    }

    @Override public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {

        super.onSizeChanged(w, h, oldw, oldh);

        final KeyboardLayout keyboard = new KeyboardLayout(getContext(), R.xml.keyboard);

        setKeyboard(keyboard);

    }


    // properties

    public final void setTvKeyboard(TagMarker value)
    {

        actionListener.target = value;

    }

}
