/*
 * Adds a transparent window over one rectangle of the overlay and places an arrow image and a
 * description text relative to it. setHighlightRect stores the window and invalidates the view.
 * The next onDraw clears that rectangle in the offscreen bitmap, then pads the arrow and the text
 * to line up with it. onLayout reads the child views and the height, so it must run before
 * drawing.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import common.R;

public class FTConnectUserGuidanceView extends FTBuddyUserGuidanceView
{

	public FTConnectUserGuidanceView(Context context)
	{
		super(context);
	}

	public FTConnectUserGuidanceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FTConnectUserGuidanceView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void init()
	{
		// init runs from the superclass constructor, before this class's field initializers, so
		// these fields must keep having no initializers or the values set here would be
		// overwritten.
		super.init();

		this.arrowMarginBottom = getResources().getDimension(
				R.dimen.ft_user_guidance_connect_arrow_margin_bottom);
		this.arrowMarginLeft = getResources().getDimension(
				R.dimen.ft_user_guidance_connect_arrow_margin_left);
		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		highlightRect = new Rect();
	}

	public void setHighlightRect(Point pos, Rect size)
	{
		// pos gives the top-left corner and size supplies only a width and height: pos (40,100)
		// with size Rect(10,20,110,70) yields Rect(40,100,140,150).
		this.highlightRect = new Rect(pos.x, pos.y, pos.x + size.right
				- size.left, pos.y + size.bottom - size.top);
		invalidate();
	}

	private void positionArrow(Rect highlightRect)
	{
		// The bottom padding spans from the highlight's top edge to the view's bottom, plus the
		// margin: height 1000, top 600 and margin 16 give 416.
		float descriptionPaddingBottom = viewHeight - highlightRect.top
				+ arrowMarginBottom;
		float paddingLeft = highlightRect.left + arrowMarginLeft;
		setBottomPadding(arrowView, descriptionPaddingBottom);
		setLeftPadding(arrowView, paddingLeft);
		setLeftPadding(descText, highlightRect.left);
	}

	private void setLeftPadding(View view, float padding)
	{
		view.setPadding((int) padding, view.getPaddingTop(),
				view.getPaddingRight(), view.getPaddingBottom());
	}

	private void setBottomPadding(View view, float padding)
	{
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
				view.getPaddingRight(), (int) padding);
	}

	@Override
	protected void drawBackground()
	{
		super.drawBackground();
		canvas.drawRect(highlightRect, clearPaint);
		positionArrow(highlightRect);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		viewHeight = getHeight();
		descText = findViewById(R.id.ft_user_guidance_connect_desc);
		arrowView = findViewById(R.id.ft_user_guidance_connect_arrow);
	}

	private TextView descText;
	private ImageView arrowView;
	private Paint clearPaint;
	private Rect highlightRect;
	private float arrowMarginBottom;
	private float arrowMarginLeft;
	private int viewHeight;
}
