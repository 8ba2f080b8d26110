/*
 * Frame that stacks a round account picture at the top-left and an online-state icon at the
 * bottom-right. setupViews builds both children during construction and takes a placeholder image
 * from the standard android:src attribute. setOnlineState then shows, hides or swaps the icon as
 * the state changes.
 */
package com.ixnevan.remotecontrollib.gui.view.picture;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.AccountPictureStyles;
import app.core.OnlineState;

import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView;

public final class AccountPictureView extends FrameLayout {
	public AccountPictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews(context, attrs);
	}

	public AccountPictureView(Context context) {
		super(context);
		setupViews(context, null);
	}

	/**
	 * Creates fresh children and adds them. Each constructor calls it exactly once, so calling it
	 * again would add a second pair of children.
	 */
	public final void setupViews(Context context, AttributeSet attrs) {
		this.onlineStateIcon = new ImageView(context);
		this.accountPicture = new RoundAccountPictureImageView(context);

		LayoutParams accountPictureParams = new LayoutParams
			(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		accountPictureParams.gravity = Gravity.TOP | Gravity.LEFT;

		View accountPicture = this.accountPicture;

		if (accountPicture != null) {
			accountPicture.setLayoutParams(accountPictureParams);
		}

		LayoutParams onlineStateParams = new LayoutParams
			(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		onlineStateParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		View onlineStateIcon = this.onlineStateIcon;

		if (onlineStateIcon != null) {
			onlineStateIcon.setLayoutParams(onlineStateParams);
		}

		if (attrs != null) {
			RoundAccountPictureImageView pictureView = this.accountPicture;
			if (pictureView != null) {
				String schema = "http://schemas.android.com/apk/res/android";
				// Reads android:src as a resource id, defaulting to 0 when the attribute is
				// absent, and uses it as the picture's placeholder.
				int resId = attrs.getAttributeResourceValue(schema, "src", 0);
				pictureView.setPlaceHolder(resId);
			}
			TypedArray typedArray = context.obtainStyledAttributes(attrs, AccountPictureStyles.ACCOUNT_PICTURE_VIEW, 0, 0);
			typedArray.recycle();
		}
		this.addView((View) this.accountPicture);
		this.addView((View) this.onlineStateIcon);
	}

	/**
	 * Does nothing when the state equals the last one set. NOSTATE makes the icon INVISIBLE (4),
	 * which keeps its layout space. Any other state makes it VISIBLE (0) and shows that state's
	 * icon resource.
	 */
	public final void setOnlineState(OnlineState onlineState) {
		if (onlineState != this.onlineState) {
			ImageView icon;
			OnlineState noState = OnlineState.NOSTATE;
			if (onlineState == noState) {
				icon = this.onlineStateIcon;

				if (icon != null) {
					icon.setVisibility(4);
				}
			} else {
				icon = this.onlineStateIcon;
				if (null != icon) {
					icon.setVisibility(0);
				}

				ImageView stateIcon = this.onlineStateIcon;
				if (null != stateIcon) {
					stateIcon.setImageResource(onlineState.iconResId);
				}
			}
			this.onlineState = onlineState;
		}
	}

	public RoundAccountPictureImageView accountPicture;

	public ImageView onlineStateIcon;

	/**
	 * Starts null, so the first call to setOnlineState always applies.
	 */
	public OnlineState onlineState;
}
