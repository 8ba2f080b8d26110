/*
 * Shows a KeyboardView loaded from the Arrays.keyboard1 layout, with key presses going to one
 * KeyboardActionListener.
 */
package com.ixnevan.teamviewerlib.gui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.Arrays;
import com.ixnevan.teamviewerlib.gui.input.KeyboardActionListener;
import com.ixnevan.teamviewerlib.gui.input.KeyboardLayout;

public class TVSpecialKeyboard extends KeyboardView
{
  final KeyboardActionListener keyboardListener;

  public TVSpecialKeyboard(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setKeyboard(new Keyboard(context, Arrays.keyboard1));
    this.keyboardListener = new KeyboardActionListener();
    setOnKeyboardActionListener(this.keyboardListener);
  }

  /**
   * Overloads by parameter type: this changes only the listener's layout used to interpret keys,
   * not the keys that are drawn.
   */
  public void setKeyboard(KeyboardLayout layout)
  {
    this.keyboardListener.setLayout(layout);
  }
}
