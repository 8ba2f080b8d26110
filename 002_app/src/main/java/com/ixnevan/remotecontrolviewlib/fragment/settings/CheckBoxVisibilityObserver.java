package com.ixnevan.remotecontrolviewlib.fragment.settings;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

/** Applies each observed visibility value to the "do not show again" checkbox. */
public final class CheckBoxVisibilityObserver<T> implements Observer<Integer> {
    public final CheckBox checkBox;

    public CheckBoxVisibilityObserver(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer num) {
        this.checkBox.setVisibility(num.intValue());
    }
}
