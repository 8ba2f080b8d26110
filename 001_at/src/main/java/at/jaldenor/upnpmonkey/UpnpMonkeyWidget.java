/*
 * Drives the home screen widget: each redraw builds a fresh RemoteViews from upnp_monkey_widget
 * and wires the next, previous, play, pause and title views to pending intents. onReceive handles
 * two custom broadcasts, one carrying track and album titles and one carrying a playing or paused
 * state. For titles it pushes a rebuilt layout to every widget instance of this provider; a state
 * changes only the play and pause buttons there. Button
 * presses go out as broadcasts with the widget action strings; onReceive here has no branch for
 * them.
 */
package at.jaldenor.upnpmonkey;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

public class UpnpMonkeyWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
    	// The same RemoteViews is applied to every id passed in.
    	RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.upnp_monkey_widget);

        updateButtons(context, remoteViews);

    	// Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        
    }
    
    /**
     * Update Buttons.
     *
     * @param context  The context.
     * @param remoteViews   The widget view.
     */
    public void updateButtons(Context context, RemoteViews remoteViews){
        // A fresh RemoteViews carries no click handlers, so every rebuild in this class calls this
        // method before updating.
        Intent widgetSettings;
        PendingIntent widgetPending;
        
        widgetSettings = new Intent();
        widgetSettings.setAction("at.jaldenor.widget.action.next");
        // All four use request code 0 and no flags; their different actions keep the
        // PendingIntents distinct, because intents that differ in action do not match.
        widgetPending = PendingIntent.getBroadcast(context, 0, widgetSettings, 0);
        remoteViews.setOnClickPendingIntent(R.id.next, widgetPending);
        
        widgetSettings = new Intent();
        widgetSettings.setAction("at.jaldenor.widget.action.prev");
        widgetPending = PendingIntent.getBroadcast(context, 0, widgetSettings, 0);
        remoteViews.setOnClickPendingIntent(R.id.prev, widgetPending);
        
        widgetSettings = new Intent();
        widgetSettings.setAction("at.jaldenor.widget.action.play");
        widgetPending = PendingIntent.getBroadcast(context, 0, widgetSettings, 0);
        remoteViews.setOnClickPendingIntent(R.id.play, widgetPending);
        
        widgetSettings = new Intent();
        widgetSettings.setAction("at.jaldenor.widget.action.pause");
        widgetPending = PendingIntent.getBroadcast(context, 0, widgetSettings, 0);
        remoteViews.setOnClickPendingIntent(R.id.pause, widgetPending);
        
        // Tapping the track title opens MainControl as a launcher start, the same way the home
        // screen icon does.
        Intent launchActivity = new Intent(Intent.ACTION_MAIN);
        launchActivity.setComponent(ComponentName.unflattenFromString("at.jaldenor.upnpmonkey/at.jaldenor.upnpmonkey.MainControl"));
        launchActivity.addCategory(Intent.CATEGORY_LAUNCHER);
        widgetPending = PendingIntent.getActivity(context, 0, launchActivity, 0);
        remoteViews.setOnClickPendingIntent(R.id.track_title_label, widgetPending);
    }
    
    @Override
    public void onReceive(Context context, Intent aIntent)
    {
        String action=aIntent.getAction();
        
        if(AppSettings.LOGGING)Log.d("Widget", "intent: "+aIntent.toString());
        if(AppSettings.LOGGING)Log.d("Widget", "dataString: "+aIntent.getDataString());
        if(AppSettings.LOGGING)Log.d("Widget", "intent: "+aIntent.getAction());
        
        
        // The deleted case is forwarded to onDeleted directly and skips super.onReceive; an
        // invalid id is ignored.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action))
    {
        final int appWidgetId = aIntent.getExtras().getInt(
        AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            this.onDeleted(context, new int[] { appWidgetId });
        }
    }
        
        
        else {
            
        // Title updates go to every widget id of this provider, and getStringExtra yields null for
        // a missing extra. A NullPointerException anywhere in the block is swallowed and logged
        // only when LOGGING is on.
        if(aIntent.getAction().equals("ACTION_WIDGET_RECEIVER"))
        {
        	try {
	            String trackTitle = aIntent.getStringExtra("trackTitle");

	            String albumTitle = aIntent.getStringExtra("album");
	
	            AppWidgetManager mAppWidgetManager = AppWidgetManager
	                    .getInstance(context);
	
	            ComponentName mWidget;
	            mWidget = new ComponentName(context.getPackageName(),
	                    UpnpMonkeyWidget.class.getName());
	            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(mWidget);
	
	            RemoteViews views = new RemoteViews(context.getPackageName(),
	                    R.layout.upnp_monkey_widget);
	
	            views.setTextViewText(R.id.track_title_label, trackTitle);
	            views.setTextViewText(R.id.album_title_label, albumTitle);

                updateButtons(context, views);
	
	            mAppWidgetManager.updateAppWidget(appWidgetIds, views);
        	} catch (NullPointerException e) {
        		if(AppSettings.LOGGING)Log.d("Widget", "Error: null");
        	}
        }

        else if(aIntent.getAction().equals("ACTION_WIDGET_RECEIVER_STATE"))
        {
            String state = aIntent.getStringExtra("state");
            
            if(AppSettings.LOGGING)Log.d("Widget", "state: "+state);
            
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);

            ComponentName mWidget;
            mWidget = new ComponentName(context.getPackageName(),UpnpMonkeyWidget.class.getName());
            
            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(mWidget);
            // Only the changes set here are applied, so any state other than playing or paused leaves
            // play and pause as they were. Example: playing hides play and shows pause.
            RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.upnp_monkey_widget);
            
            if(state.equals("playing")){
                views.setViewVisibility(R.id.play, View.GONE);
                views.setViewVisibility(R.id.pause, View.VISIBLE);
            }
            if(state.equals("paused")){
                views.setViewVisibility(R.id.play, View.VISIBLE);
                views.setViewVisibility(R.id.pause, View.GONE);
            }
            
            updateButtons(context, views);
            
            mAppWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views);
        }
        
        // Reached for every action except a deleted widget, so the base class still dispatches its
        // standard broadcasts, such as update.
        super.onReceive(context, aIntent);
        }
    }
    
    
}
