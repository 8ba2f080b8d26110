/*
 * Draws a translucent overlay over the whole view. The background color is painted into an
 * offscreen bitmap, and onDraw copies that bitmap onto the view's canvas. Subclasses override
 * drawBackground and draw through the protected canvas field, so any area they erase there shows
 * through the overlay.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import common.R;
import androidx.core.content.ContextCompat;

public class FTBuddyUserGuidanceView extends RelativeLayout
{

	public FTBuddyUserGuidanceView(Context context)
	{
		this(context, null, 0);
	}

	public FTBuddyUserGuidanceView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public FTBuddyUserGuidanceView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	protected void init()
	{
		// A RelativeLayout skips onDraw unless this flag is cleared, and without it the overlay
		// would never be painted.
		setWillNotDraw(false);
		backgroundColor = ContextCompat.getColor(getContext(),
				R.color.file_transfer_user_guidance_background_translucent);
	}

	protected void drawBackground()
	{
		if (bitmap == null)
		{
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
		}
		// Erasing first wipes whatever the last frame drew, including holes a subclass cleared,
		// before the color is laid down again.
		bitmap.eraseColor(Color.TRANSPARENT);
		canvas.drawColor(backgroundColor);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if (canvas != null)
		{
			canvas.setBitmap(null);
			canvas = null;
		}
		if (bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawBackground();
		canvas.drawBitmap(bitmap, 0f, 0f, null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		if (bitmap != null)
		{
			bitmap.recycle();
		}
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	protected Canvas canvas;
	private Bitmap bitmap;
	private int backgroundColor;

}
