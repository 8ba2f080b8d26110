package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixnevan.teamviewerlib.Log;

import java.util.ArrayList;

public class ActivityGroupBase extends ActivityGroup {
	public static ActivityGroupBase current = null;
	
	private ArrayList activityStack = new ArrayList();
	private LayoutInflater.Factory layoutFactory = null;

	public ActivityGroupBase() {
		super();
		ActivityGroupBase.current = this;
	}

	@Override
	protected void onDestroy() {
		if (ActivityGroupBase.current == this) {
			ActivityGroupBase.current = null;
		}
		super.onDestroy();
	}
	
	public final void popActivity()
	{
		Window v = null;

		if (activityStack.size() > 0) {
			
			LocalActivityManager mgr = getLocalActivityManager();
			
			/* pop the current activity */
			activityStack.remove(activityStack.size() - 1);

			if (activityStack.isEmpty()) {
				/* no previous activity left, finish the group */
				finish();
				return;
			}

			/* startActivity according to next activity on "stack" */
			if(((activityStack.size() - 1) < 0) || mgr == null){
				Log.error("PartnerListGroupActivity","activitystack empty!!!");
				return;
			}

			final String name = (String)(activityStack.get(activityStack.size() - 1));
			Activity previousActivity = mgr.getActivity(name);
						
			v = mgr.startActivity(name, previousActivity.getIntent());

			if (v != null) {
				/* get the decorview and add it to container */
				final View nextActivityView = v.getDecorView();
				if (nextActivityView != null) {					
					/* add the decorview to the container */
					setContentView(nextActivityView);
					nextActivityView.bringToFront();		
					nextActivityView.requestFocus();
				}
			}
		}
		else {
			/* finish the child activity */
			finish();
		}
	}
	
	public final void pushActivity(String name, Intent intent)
	{
		Window v = null;
		LocalActivityManager mgr = getLocalActivityManager();
		
		/* start the activity in own context */
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		v = mgr.startActivity(name, intent);
		
		/* get the decor view */
		final View nextActivityView = v.getDecorView();

		/* add activity to activity stack */
		activityStack.add(name);
		
		/* add the decorview to the container */
		setContentView(nextActivityView);
		nextActivityView.bringToFront();
		nextActivityView.requestFocus();
	}
}
