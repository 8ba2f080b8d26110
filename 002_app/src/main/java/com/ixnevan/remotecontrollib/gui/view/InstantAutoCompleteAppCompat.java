/*
 * Auto-complete text view that hands its filter threshold, focus changes and dropdown show/dismiss
 * events to an InstantAutoCompleteDelegate. The view itself is passed to the delegate as its Host.
 * The delegate is created lazily on first use, and refreshSuggestions is the public way to ask it
 * to refresh.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import shared.CompatAutoCompleteTextView;
import shared.InstantAutoCompleteDelegate;

/**
 * An auto-complete text view whose filtering and dropdown handling is delegated.
 *
 */
public class InstantAutoCompleteAppCompat extends CompatAutoCompleteTextView
	implements InstantAutoCompleteDelegate.Host
{
	/**
	 * Created on first access through getDelegate, not in the constructors, so all three
	 * constructors share one creation path.
	 */
	private InstantAutoCompleteDelegate delegate;

	public InstantAutoCompleteAppCompat(Context context)
	{
		super(context);
	}

	public InstantAutoCompleteAppCompat(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public InstantAutoCompleteAppCompat(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	private InstantAutoCompleteDelegate getDelegate()
	{
		if (delegate == null)
		{
			delegate = new InstantAutoCompleteDelegate(this);
		}
		return delegate;
	}

	/**
	 * Refreshes the dropdown suggestions.
	 */
	public void refreshSuggestions()
	{
		getDelegate().refresh();
	}

	@Override
	public void dismissDropDown()
	{
		// The superclass dismisses first, so the delegate is told only after the dropdown is
		// already closed.
		super.dismissDropDown();
		getDelegate().onDropDownDismissed();
	}

	@Override
	public boolean enoughToFilter()
	{
		// Whether filtering starts is decided by the delegate alone. The superclass threshold
		// check is not consulted.
		return getDelegate().enoughToFilter();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		getDelegate().onFocusChanged(focused);
	}

	@Override
	public void performFiltering(CharSequence text, int keyCode)
	{
		super.performFiltering(text, keyCode);
	}

	@Override
	public void showDropDown()
	{
		super.showDropDown();
		// The delegate is notified after the superclass has shown the dropdown.
		getDelegate().onDropDownShown();
	}
}
