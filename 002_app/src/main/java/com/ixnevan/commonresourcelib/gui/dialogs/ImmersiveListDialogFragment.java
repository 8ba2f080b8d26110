/*
 * Shows a list dialog whose window is switched to immersive fullscreen once the superclass setup
 * in b has run. The companion factory stores the adapter and click listener in the shared static
 * ListDialogFragment.adapterWrappers map under the new fragment's hash code. It records that key
 * in the fragment arguments as WRAPPER_KEY, next to the arguments built from a fresh DialogId.
 */
package com.ixnevan.commonresourcelib.gui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import java.util.HashMap;

import o.DialogId;
import o.DialogIdProvider;

public final class ImmersiveListDialogFragment extends ListDialogFragment
{
  public static final Companion Companion = new Companion();
  public HashMap cachedViews;

  @Override
  public void b(Bundle savedInstanceState)
  {
    super.b(savedInstanceState);
    Dialog dialog = c1();
    Window window;
    View decorView;
    // The decor view is fetched only when both the dialog and its window exist; otherwise the flag
    // step is skipped.
    if (dialog != null && (window = dialog.getWindow()) != null) {
      decorView = window.getDecorView();
    } else {
      decorView = null;
    }
    if (decorView != null) {
      // Immersive fullscreen: hides the status and navigation bars
      decorView.setSystemUiVisibility(3334);
    }
  }

  @Override
  public void H0()
  {
    super.H0();
    clearCachedViews();
  }
  
  public void clearCachedViews()
  {
    HashMap map = this.cachedViews;
    if (map != null) {
      map.clear();
    }
  }
  
  public static final class Companion
  {
    public final ListDialogFragment newInstance(ListAdapter adapter, DialogInterface.OnClickListener listener)
    {
      ImmersiveListDialogFragment fragment = new ImmersiveListDialogFragment();
      int wrapperKey = fragment.hashCode();
      ListDialogFragment.adapterWrappers.put(wrapperKey, new ListDialogFragment.AdapterWrapper(adapter, listener));
      DialogIdProvider provider = DialogIdProvider.Companion.getInstance();
      DialogId newDialogId;
      if (provider != null) {
        newDialogId = provider.newDialogId();
      } else {
        newDialogId = null;
      }
      // A missing provider and a provider that returns no id both end here, so no fragment is
      // returned without a DialogId.
      if (newDialogId == null) {
        throw new NullPointerException();
      }
      Bundle arguments = TVDialogFragment.getInstantiationArguments(newDialogId);
      arguments.putInt("WRAPPER_KEY", wrapperKey);
      fragment.m(arguments);
      return fragment;
    }
  }
}
