/*
 * Hosts one of two user guidance screens, chosen from the "user_guidance_bundle" extra. The
 * Connect guidance gets a highlight rectangle and a position read from that bundle, while the
 * Buddy guidance needs no data. A back press goes first to the fragment in the guidance container
 * if it implements BackPressHandler. While the activity is started, a receiver forwards each
 * "update_user_guidance_location_message" bundle to the fragment found under the Connect tag, so
 * the highlight can move after the screen appears.
 */
package com.ixnevan.remotecontrollib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;

import common.BackPressHandler;
import common.BaseActivity;
import common.BuddyUserGuidanceFragment;
import common.ConnectUserGuidanceFragment;
import common.R;
import o.dx;
import o.fb;

public class FTUserGuidanceActivity extends BaseActivity
{
	public enum UserGuidanceType
	{
		/**
		 * These codes are compared with the "user_guidance_type" int in onCreate; Bundle.getInt
		 * returns 0 for a missing key, so an absent type selects Buddy.
		 */
		Buddy(0), Connect(1);

		UserGuidanceType(int code)
		{
			this.m_Code = code;
		}

		public int getCode()
		{
			return m_Code;
		}

		int m_Code;
	}

	@Override
	public void onBackPressed()
	{
		dx current = g().a(R.id.user_guidance_layout);
		if (current instanceof BackPressHandler)
		{
			((BackPressHandler) current).onBackPressed();
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_transfer_user_guidance);

		// A fragment is added here only on a fresh start, so recreating the activity from saved
		// state does not add a second guidance fragment at this point.
		if (savedInstanceState == null)
		{
			Bundle guidanceBundle = getIntent().getBundleExtra("user_guidance_bundle");
			if (UserGuidanceType.Connect.getCode() == guidanceBundle.getInt("user_guidance_type"))
			{
				int top = guidanceBundle.getInt("top", 0);
				int bottom = guidanceBundle.getInt("bottom", 0);
				int right = guidanceBundle.getInt("right", 0);
				int left = guidanceBundle.getInt("left", 0);
				int positionX = guidanceBundle.getInt("positionX");
				int positionY = guidanceBundle.getInt("positionY");
				Rect rectangle = new Rect(left, top, right, bottom);
				Point coordinates = new Point(positionX, positionY);
				g().a()
					.b(R.id.user_guidance_layout,
							ConnectUserGuidanceFragment.newInstance(rectangle, coordinates),
							"connect_user_guidance_fragment")
					.d();
			}
			else if (UserGuidanceType.Buddy.getCode() == guidanceBundle.getInt("user_guidance_type"))
			{
				g().a()
					.b(R.id.user_guidance_layout,
							new BuddyUserGuidanceFragment())
					.d();
			}
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		fb.a(this).a(locationReceiver,
				new IntentFilter("update_user_guidance_location_broadcast"));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		fb.a(this).a(locationReceiver);
	}

	private BroadcastReceiver locationReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			ConnectUserGuidanceFragment connectGuidanceFragment = (ConnectUserGuidanceFragment) g()
					.a("connect_user_guidance_fragment");
			// Nothing is found under the Connect tag while Buddy guidance is showing, so the
			// update is skipped then.
			if (null != connectGuidanceFragment)
			{
				connectGuidanceFragment.updateLocation(intent.getBundleExtra("update_user_guidance_location_message"));
			}
		}
	};
}
