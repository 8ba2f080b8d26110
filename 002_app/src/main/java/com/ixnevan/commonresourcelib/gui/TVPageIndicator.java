/*
 * Shows one image per page in a LinearLayout, with one image marked active and the rest inactive.
 * Each constructor reads the margin and page count from the XML attributes (both 0 when none are
 * given), builds the images, then marks page 0 active. setPageIndex then changes which image is
 * highlighted.
 */
package com.ixnevan.commonresourcelib.gui;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import internal.Styleables;

public class TVPageIndicator extends LinearLayout
{
	public int m_pageCount;
	public int m_margin;
	public ImageView[] m_indicators;

	public TVPageIndicator(Context context)
	{
		super(context);
		init(context, null);
	}

	public TVPageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public TVPageIndicator(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public final void init(Context context, AttributeSet attrs)
	{
		if (attrs != null)
		{
			TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.PageIndicator);
			m_margin = ta.getDimensionPixelSize(Styleables.PageIndicator_pageIndicatorMargin, 0);
			// Both values default to 0 when the attribute is missing, and a count of 0 creates no
			// images.
			m_pageCount = ta.getInteger(Styleables.PageIndicator_pageIndicatorPagesCount, 0);
			ta.recycle();
		}
		else
		{
			m_margin = 0;
			m_pageCount = 0;
		}
		addIndicatorViews(context);
		// When the page count is 0, index 0 fails the range check in setPageIndex, so nothing
		// changes.
		setPageIndex(0);
	}

	public final void addIndicatorViews(Context context)
	{
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(m_margin, m_margin, m_margin, m_margin);
		m_indicators = new ImageView[m_pageCount];
		for (int i = 0; i < m_pageCount; ++i)
		{
			ImageView child = new ImageView(context);
			child.setImageResource(R.drawable.page_indicator_inactive);
			addView(child, lp);

			m_indicators[i] = child;
		}
	}

	public void setPageIndex(int pageIndex)
	{
		// An out-of-range index is ignored and the previous highlight stays. For example, with 3
		// pages, index 3 changes nothing.
		if (pageIndex >= 0 && pageIndex < m_pageCount)
		{
			for (int i = 0; i < m_indicators.length; ++i)
			{
				ImageView indicator = m_indicators[i];
				if (pageIndex == i)
				{
					indicator.setImageResource(R.drawable.page_indicator_active);
				}
				else
				{
					indicator.setImageResource(R.drawable.page_indicator_inactive);
				}
			}
		}
	}
}
