/*
 * Stacks a profile picture and a small online-status icon in one frame, with the picture anchored
 * top-left and the icon bottom-right so it overlays the picture's corner. All four constructors
 * funnel into initViews, which builds both children and hands the icon to the ProfilePicture
 * before adding them. setAccount loads the picture for an email, then updates the status and dims
 * the picture while offline. setOnlineState remembers the last state it applied and skips repeated
 * updates.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import o.OnlineState;
import o.ProfilePicture;

public class AccountPictureView extends FrameLayout
{

	private ProfilePicture accountPicture;
	private ImageView statusIcon;
	private OnlineState onlineState;

	public AccountPictureView(Context context)
	{
		super(context);
		initViews(context, null);
	}

	public AccountPictureView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public AccountPictureView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AccountPictureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	private void initViews(Context activityContext, AttributeSet attrs)
	{
		statusIcon = new ImageView(activityContext);
		accountPicture = new ProfilePicture(activityContext, statusIcon);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		accountPicture.setLayoutParams(layoutParams);

		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		statusIcon.setLayoutParams(layoutParams);

		// Only layout inflation supplies attrs; getAttributeResourceValue yields 0 when no
		// android:src is set, so that 0 becomes the placeholder.
		if (attrs != null)
		{
			int imageId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
			accountPicture.setPlaceHolder(imageId);
		}

		// The status icon is added second so it draws on top of the picture.
		addView(accountPicture);
		addView(statusIcon);
	}

	public void setAccount(String email, OnlineState onlineState, boolean showStrategy)
	{
		accountPicture.setAccount(email, showStrategy);
		setOnlineState(onlineState);
		// OFFLINE renders the picture at half opacity; any other state restores full opacity.
		if (OnlineState.OFFLINE.equals(onlineState))
		{
			accountPicture.setAlpha(0.5f);
		}
		else
		{
			accountPicture.setAlpha(1f);
		}
	}

	public void setOnlineState(OnlineState onlineState)
	{
		// onlineState must be non-null because equals is called on it; on the first call the
		// cached field is still null, so the check fails and the icon is set.
		if (onlineState.equals(this.onlineState))
		{
			return;
		}
		if (OnlineState.NOSTATE.equals(onlineState))
		{
			// INVISIBLE rather than GONE keeps the icon's space in the layout.
			statusIcon.setVisibility(View.INVISIBLE);
		}
		else
		{
			statusIcon.setVisibility(View.VISIBLE);
			statusIcon.setImageResource(onlineState.getIconResourceId());
		}
		this.onlineState = onlineState;
	}

}
