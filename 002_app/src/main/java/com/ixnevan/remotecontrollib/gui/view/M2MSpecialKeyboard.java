/*
 * Shows keys from the m2m keyboard XML with key previews off; key actions reach a target only
 * after setKeyboardListeners installs a listener for it.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnevan.teamviewer.market.mobile.R;

import core.KeyboardLayout;
import app.core.PanZoomView;
import app.core.SessionHolder;
import app.core.TagMarker;

public final class M2MSpecialKeyboard extends PanZoomView
{

    // construction

    public M2MSpecialKeyboard(Context context, AttributeSet attrs)
    {

        super(context, attrs);


        setPreviewEnabled(false);

        final KeyboardLayout keyboard = new KeyboardLayout(context, R.xml.m2m_keyboard);

        setKeyboard(keyboard);

    }


    // methods

    public final void setKeyboardListeners(TagMarker target)
    {

        // Each call installs a new listener aimed at target, replacing any earlier one rather than
        // retargeting it.
        final SessionHolder listener = new SessionHolder((byte) 12, false);
        listener.target = target;

        setOnKeyboardActionListener(listener);

    }

}
