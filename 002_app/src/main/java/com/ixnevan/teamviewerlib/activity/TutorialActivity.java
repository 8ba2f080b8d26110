/*
 * Shows tutorial pages in a TutorialViewPagerTop backed by a TutorialPagerAdapter built with this
 * activity. On creation it first stores "TUTORIAL_ON_STARTUP" as false, so merely opening the
 * tutorial turns it off for later startups. finishWithTransition finishes the activity and, on SDK
 * levels above 4, looks up overridePendingTransition by reflection and invokes it with slide-left
 * animations. Any lookup or call failure is only logged, so the activity still finishes, just
 * without the custom animation.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.ResAnim;
import com.ixnevan.teamviewerlib.gui.extention.TutorialPagerAdapter;
import com.ixnevan.teamviewerlib.gui.extention.TutorialViewPagerTop;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TutorialActivity extends Activity
{
	private TutorialViewPagerTop	pager		= null;
	private TutorialPagerAdapter	pagerAdapter	= null;
	
	/**
	 * finish is called before the transition override, so the override applies to this finish.
	 */
	public void finishWithTransition()
	{
		this.finish();
		//Workaround for older Android Versions
		if(Build.VERSION.SDK_INT > 4)
		{
			// Stays null if either lookup exception is caught, and the invoke block is then
			// skipped.
			Method overridePendingTransitionMethod = null;
			try
			{
				overridePendingTransitionMethod = Activity.class.getMethod("overridePendingTransition", new Class[] { int.class, int.class });
			}
			catch(SecurityException e)
			{
				Logger.d("TutorialActivityNew", "SecurityException@overridePendingTransition");
				e.printStackTrace();
			}
			catch(NoSuchMethodException e)
			{
				Logger.d("TutorialActivityNew", "NoSuchMethodException@overridePendingTransition");
				e.printStackTrace();
			}
			if(overridePendingTransitionMethod != null)
			{
				try
				{
					// The two int animation ids are boxed and passed as the reflective call's
					// arguments.
					overridePendingTransitionMethod.invoke(this, ResAnim.slide_view_flipper_left_in, ResAnim.slide_view_flipper_left_out);
				}
				catch(InvocationTargetException e)
				{
					// InvocationTargetException wraps whatever overridePendingTransition itself
					// threw; its cause is sorted only to choose the log message.
					Throwable cause = e.getCause();
					if(cause instanceof IOException)
					{
						Logger.d("TutorialActivityNew", "IOException@overridePendingTransition");
					}
					else if(cause instanceof RuntimeException)
					{
						Logger.d("TutorialActivityNew", "RuntimeException@overridePendingTransition");
					}
					else if(cause instanceof Error)
					{
						Logger.d("TutorialActivityNew", "Error@overridePendingTransition");
					}
					else
					{
						Logger.d("TutorialActivityNew", "UnkownException@overridePendingTransition");
					}
				}
				catch(IllegalAccessException e)
				{
					Logger.d("TutorialActivityNew", "IllegalAccessException@overridePendingTransition");
				}
				catch(IllegalArgumentException e)
				{
					Logger.d("TutorialActivityNew", "IllegalArgumentException@overridePendingTransition");
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//Do not show the tutorial on next startup
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// commit writes synchronously, so the flag is stored before the tutorial layout is set up.
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean("TUTORIAL_ON_STARTUP", false);
		edit.commit();

		setContentView(LayoutRes.activity_tutorial_main);

		this.pagerAdapter = new TutorialPagerAdapter(this);

		// The cast requires the view with this id to be a TutorialViewPagerTop, otherwise it
		// throws ClassCastException.
		this.pager = (TutorialViewPagerTop) findViewById(IdRes.tutorialpager_top);

		// The adapter is attached only after the pager is found, and it supplies the pages the
		// pager shows.
		this.pager.setAdapter(this.pagerAdapter);
	}

}
