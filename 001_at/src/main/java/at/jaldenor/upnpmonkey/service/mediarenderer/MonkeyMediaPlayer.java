/*
 * Drives playback for one UPnP renderer instance. Audio is played by an Android MediaPlayer held
 * here, while video and image URIs are handed to separate activities and steered by broadcasts.
 * Control calls arrive from the services, and every state change is written into the two
 * LastChange objects so subscribed control points get events. A broadcast receiver takes
 * renderer_* actions back from the activities, and a phone listener pauses on an off-hook call and
 * resumes on idle. The format string picked in setURI decides which path each later call takes,
 * and onDestroy removes the listener and receiver.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;

import java.io.IOException;
import java.net.URI;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.Channel;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportAction;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.renderingcontrol.lastchange.ChannelMute;
import org.fourthline.cling.support.renderingcontrol.lastchange.ChannelVolume;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlVariable;

public class MonkeyMediaPlayer {
 private static String TAG = MonkeyMediaPlayer.class.getName();
    private Context context;
    /**
     * Key under which every LastChange value of this player is recorded.
     */
    private final UnsignedIntegerFourBytes instanceId; 

    // This provides events to control point the subscription phase either when initiated, or before each change.
    private final LastChange avTransportLastChange;
    private final LastChange renderingControlLastChange;

    /**
     * Used only on the audio path; it is replaced on each createPlayer and is null until the first
     * audio URI is loaded.
     */
    private MediaPlayer mPlayer; 
    private BroadcastReceiver renderReceiver;
    private PhoneStateListener phoneListener;

    // The current state of the player is modeled here:
    //
    private volatile TransportInfo currentTransportInfo = new TransportInfo();
    private PositionInfo currentPositionInfo = new PositionInfo();
    private MediaInfo currentMediaInfo = new MediaInfo();

    private URI currentUri;
    
//	Audio
    private AudioManager am;
    /**
     * volumeMax is the highest music stream index and volumeFactor maps an index to 0–100; with a
     * maximum of 15 the factor is about 6.67.
     */
    private double volumeFactor, volumeMax = 0.0;
    /**
     * Kept in stream index units, not as a 0–1 fraction, so that unmuting can restore it directly.
     */
    private double storedVolume;
    /**
     * Both clock values are in milliseconds and matter only for video and image playback, where no
     * local MediaPlayer can be asked for a position.
     */
    private int clock_max = 0;				
	private int clock_current = 0;
	private String currentURIMetaData = "";
	private Handler clock_handler;
	private Handler m_handler;
	/**
	 * Read by setVolume, so a volume change made while muted is only remembered and not applied.
	 */
	boolean desiredMute = false;
	/**
	 * Set only when an off-hook call paused active playback, so the idle state resumes just that
	 * playback.
	 */
	boolean stoppedBecauseCall = false;
	boolean paused = false;
	boolean playing = false;
	/**
	 * Either "audio" or the text of the first res tag's protocolInfo; every control method
	 * branches on whether it contains "audio".
	 */
	private String format = "audio";

    public MonkeyMediaPlayer(Context context,
                               UnsignedIntegerFourBytes instanceId,
                               LastChange avTransportLastChange,
                               LastChange renderingControlLastChange) {

        this.context = context;
        this.instanceId = instanceId;
        this.avTransportLastChange = avTransportLastChange;
        this.renderingControlLastChange = renderingControlLastChange;
        am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        volumeMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeFactor = 100.0 / volumeMax;
        storedVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        
        // Both handlers bind to the looper of the constructing thread, so the runnables posted
        // later run on that thread.
        clock_handler = new Handler();
        m_handler = new Handler();
        
       
        TelephonyManager tmgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		phoneListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				super.onCallStateChanged(state, incomingNumber);

				// Ringing is ignored; only picking up the call pauses, and only if playback is
				// active and not already paused.
				if( state == TelephonyManager.CALL_STATE_OFFHOOK )
				{
					if(playing && !paused)
					{
						stoppedBecauseCall = true;
						pause();
					}
				}
				else if (state == TelephonyManager.CALL_STATE_IDLE)
				{
					if(stoppedBecauseCall)
					{
						play();
					}
					// Cleared on every idle state, so a later idle after a user pause does not
					// restart playback.
					stoppedBecauseCall =false;
				}
			}
		};
		tmgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		
       registerBroadcastReceiver();
    }
    
    /**
     * Unregisters any earlier receiver first, because createPlayer calls this again and receivers
     * would otherwise pile up.
     */
    public void registerBroadcastReceiver()
    {
    	if(renderReceiver != null)
    	{
    		try {
    			context.unregisterReceiver(renderReceiver);
    		} catch (IllegalArgumentException e) {
    			// ignore, receiver was not registered
    		}
    	}
    	renderReceiver = new BroadcastReceiver(){
			public void onReceive(Context context, Intent intent) {
				
				if(AppSettings.LOGGING) Log.d(TAG, "onReceive: " + intent.getAction());
				
				// Actions are matched by substring, and each of the five registered names contains
				// exactly one of the tested words.
				if(intent.getAction().contains("playing"))
	    		{
	    	    	onPlaying();
	    		}
	    		else if(intent.getAction().contains("paused"))
	    		{
	    	    	onPaused();
	    		}
	    		else if(intent.getAction().contains("stopped"))
	    		{
	    	    	onStopped();
	    		}
	    		else if(intent.getAction().contains("time"))
	    		{
	    	    	// Both values are stored as sent; getCurrentPositionInfo divides them by 1000,
	    	    	// treating them as milliseconds.
	    	    	clock_current = intent.getExtras().getInt("current");
	    	    	clock_max = intent.getExtras().getInt("max");
	    	    	if(AppSettings.LOGGING) Log.d(TAG, "onReceive clock_current:"+ clock_current + " clock_max:" + clock_max );
	    		}
	    		else if(intent.getAction().contains("error"))
	    		{
	    	    	onStopped();
	    		}
	    	}
	    };
	    
	    IntentFilter iF = new IntentFilter();
	    iF.addAction("renderer_playing");
	    iF.addAction("renderer_paused");
	    iF.addAction("renderer_stopped");
	    iF.addAction("renderer_time");
	    iF.addAction("renderer_error");
	    context.registerReceiver(renderReceiver, iF);
	}

    public void setURI(URI currentUri, String currentURIMetaData) {
      
    	if(AppSettings.LOGGING) Log.d(TAG ,"setURI: " + currentUri + " currentURIMetaData: " + currentURIMetaData );
    	
        this.currentUri = currentUri;

        this.currentURIMetaData = currentURIMetaData;
        // Control points see TRANSITIONING before any player or activity starts.
        transportStateChanged(TransportState.TRANSITIONING);
        
        format = "audio";
        
        // For metadata with <res protocolInfo="http-get:*:video/mp4:*" size="9">, format becomes
        // the text from "<res" up to but not including the first ">", so it contains "video";
        // without a res tag it stays "audio".
        if(currentURIMetaData.contains("<res protocolInfo"))
        {
        	int startindex = currentURIMetaData.indexOf("<res protocolInfo");
        	
        	format = currentURIMetaData.substring(startindex);
        	format = format.substring(0,format.indexOf(">"));
        	
        	if(AppSettings.LOGGING) Log.d(TAG ,"format: " + format);
        }
        
        // Video is tested before image, and anything else, including the default, goes to the
        // local MediaPlayer.
        if(format.contains("video"))
        {	
        	if(AppSettings.LOGGING) Log.d(TAG ,"staring VideoPlayerActivity");
        	Intent vidScreen = new Intent(context, VideoPlayerActivity.class);
        	vidScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        vidScreen.putExtra("uri", currentUri.toString());
				
	        context.startActivity(vidScreen);
	        
	        clock_max = 0;
	        clock_current = 0;
        }
        else if(format.contains("image"))
        {
        	Intent imgScreen = new Intent(context, ImageViewerActivity.class);
        	imgScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        imgScreen.putExtra("uri", currentUri.toString());
				
	        context.startActivity(imgScreen);
	        
	        clock_max = 0;
	        clock_current = 0;
	        
	        // Requires the context to be the UPnPMonkeyService, otherwise the cast throws.
	        UPnPMonkeyService ups = (UPnPMonkeyService)context;
	        clock_max = ups.MySettings.getDiaShowTimeout();
	        // The slideshow timeout is taken as seconds; a setting of 10 gives a clock_max of
	        // 10000 ms.
	        clock_max = clock_max * 1000;
        }
        else
        {
        	createPlayer(currentUri);
        }
        

        // The stored media and position info are rebuilt for every new URI, whatever its format.
        currentMediaInfo = new MediaInfo(currentUri.toString(), currentURIMetaData);

        currentPositionInfo = new PositionInfo(1, currentURIMetaData, currentUri.toString());
    }
    
    /**
     * Releases any earlier player before building a new one, so only one native player exists at a
     * time.
     */
    public void createPlayer(URI currentUri)
    {
    	if(mPlayer != null)
    	{
    		mPlayer.release();
    	}
    	mPlayer = new MediaPlayer();
    	
    	mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                if(AppSettings.LOGGING) Log.d(TAG, "End Of Media event received, stopping media player");
                // Reaching the end goes through stop, so control points see STOPPED.
                stop("player onCompletion");
            }
        });

        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				onStopped();
				// Returning true marks the error as handled, so the completion listener is not
				// called for it.
				return true;
			}
		});
        
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {			
			public void onPrepared(MediaPlayer mp) {
				if(AppSettings.LOGGING) Log.d(TAG, "onPrepared mPlayer.start()");
				mPlayer.start();
				// onPlaying on the audio path sends the PLAYING event right away.
				onPlaying();
			}
		});
        
        // prepare blocks the calling thread until the source is ready; each listed failure is
        // logged and reported as STOPPED rather than thrown to the caller.
        try {
    		mPlayer.setDataSource(currentUri.toString());
			mPlayer.prepare();
		} catch (IllegalArgumentException e) {
			if(AppSettings.LOGGING) Log.e(TAG ,"createPlayer IllegalArgumentException: " + e.getMessage());
			onStopped();
		} catch (SecurityException e) {
			if(AppSettings.LOGGING) Log.e(TAG ,"createPlayer SecurityException: " + e.getMessage());
			onStopped();
		} catch (IllegalStateException e) {
			if(AppSettings.LOGGING) Log.e(TAG ,"createPlayer IllegalStateException: " + e.getMessage());
			onStopped();
		} catch (IOException e) {
			if(AppSettings.LOGGING) Log.e(TAG ,"createPlayer IOException: " + e.getMessage());
			onStopped();
		}
		
		registerBroadcastReceiver();
    }

    /**
     * volume is a 0–1 fraction: with a maximum of 15, 0.5 gives storedVolume 7.5, set as index 8,
     * and an evented Volume of 50; a true mute argument only skips the event.
     */
    public void setVolume(double volume , boolean mute) {
    	
    	if(AppSettings.LOGGING) Log.d(TAG ,"setVolume: " + volume);
    	
    	storedVolume = volume * volumeMax;
    	
    	if(!desiredMute) // if not muted
    	{
      	  am.setStreamVolume(AudioManager.STREAM_MUSIC, (int)Math.round(storedVolume), AudioManager.FLAG_SHOW_UI);
    	}

        if(!mute)
        {
        	LastChange lc = getRenderingControlLastChange();
            
        	lc.setEventedValue(
					getInstanceId(),
                    new RenderingControlVariable.Volume(new ChannelVolume(Channel.Master, (int)(volume*100))));
        }
    }
    
    /**
     * Reverses the setVolume mapping: index 8 of 15 gives 8 × 6.67 = 53.3, returned as 0.533.
     */
    public double getVolume() {
    	double volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
    	volume = volume * volumeFactor;
    	volume = volume / 100.0;
    	if(AppSettings.LOGGING) Log.d(TAG ,"getVolume: " + volume);
        return volume;
    }
    
    /**
     * Muting sets the stream to zero but leaves storedVolume alone, so unmuting restores the level
     * set before or during the mute.
     */
    void setMute(boolean mute) {
       
    	desiredMute = mute;
    	
        if (desiredMute) {
            if(AppSettings.LOGGING) Log.d(TAG, "Switching mute ON storedVolume: " + storedVolume);

            // Set Volume to zero, but remember which one was set
            am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            ChannelMute switchedMute =
                    new ChannelMute(Channel.Master,  true);
            
            LastChange lc = getRenderingControlLastChange();
            // And the muted state now:
            lc.setEventedValue(
					getInstanceId(),
                    new RenderingControlVariable.Mute(switchedMute));
            
            
            
        } else {
            if(AppSettings.LOGGING) Log.d(TAG, "Switching mute OFF, restoring: " + storedVolume );
            
            am.setStreamVolume(AudioManager.STREAM_MUSIC, (int)Math.round(storedVolume), AudioManager.FLAG_PLAY_SOUND);
            ChannelMute switchedMute =
                    new ChannelMute(Channel.Master,  false);

            // And the muted state now:
            getRenderingControlLastChange().setEventedValue(
                    getInstanceId(),
                    new RenderingControlVariable.Mute(switchedMute)
            );
        }
    }
    
    public boolean getMute() {
        return desiredMute;
    }

    /**
     * For audio, MediaPlayer.stop is called only while playing, but STOPPED is always sent; other
     * formats ask the activity to stop and wait for its renderer_stopped broadcast.
     */
    public void stop(String from) {
    	if(AppSettings.LOGGING) Log.d(TAG ,"stop() from:" + from);
    	
    	if(format.contains("audio"))
    	{
    		if(mPlayer != null)
    		{
    			if(mPlayer.isPlaying())
    			{
	                mPlayer.stop();
    			}
		  		
    		}
    		onStopped();
    	}
    	else
    	{
    		Intent i = new Intent("renderer_stop");
    	   	context.sendBroadcast(i);
    	}
    }
    
    /**
     * Cancels a pending delayed PLAYING event so it cannot overwrite STOPPED.
     */
    public void onStopped()
    {
    	m_handler.removeCallbacks(playRunner);
    	transportStateChanged(TransportState.STOPPED);
    	
    	if(!format.contains("audio"))
    	{
    		clock_handler.removeCallbacks(clockRunner);
    	}
    	playing = false;
    }

    /**
     * After STOPPED the audio player is rebuilt with createPlayer, since a stopped MediaPlayer
     * cannot be started again without preparing; with format audio but no player yet, the
     * broadcast branch is taken.
     */
    public void play() {
    	if(AppSettings.LOGGING) Log.d(TAG ,"play()");
    	
      	if(format.contains("audio") && mPlayer != null)
      	{  
      		if(getCurrentTransportInfo().getCurrentTransportState() == TransportState.STOPPED)
      		{
      			createPlayer(currentUri);
      		}
      		else
      		{
      			mPlayer.start();
      			onPlaying();
      		}
      	}
      	else
      	{
      		Intent i = new Intent("renderer_play");
     	   	context.sendBroadcast(i);
      	}
    }
    
    /**
     * For video and images the first call starts the one-second clock and asks for the real time,
     * and PLAYING is sent a second later through playRunner, which onPaused or onStopped can still
     * cancel.
     */
    public void onPlaying()
    {
    	if(AppSettings.LOGGING) Log.d(TAG ,"onPlaying playing:"+ playing);
    	if(!format.contains("audio"))
      	{
    		if(!playing)
    		{
    			clock_handler.postDelayed(clockRunner, 1000);
    			if(AppSettings.LOGGING) Log.d(TAG ,"onPlaying renderer_get_time");
    			Intent i = new Intent("renderer_get_time");
        	   	context.sendBroadcast(i);
    		}
    		m_handler.postDelayed(playRunner, 1000);
      	}
      	else
      	{
      		transportStateChanged(TransportState.PLAYING);
      	}
      	playing = true;
      	paused = false;
    }
    
    /**
     * Audio pauses locally and sends the event at once; other formats wait for the activity's
     * renderer_paused broadcast.
     */
    public void pause() {
    	if(AppSettings.LOGGING) Log.d(TAG ,"pause()");
    	
    	if(format.contains("audio"))
      	{
	      	if(mPlayer != null)
	      	{
	      		mPlayer.pause();
	      	}
	      	onPaused();
      	}
      	else
      	{
     	   if(AppSettings.LOGGING) Log.d(TAG, "sendBroadcast: renderer_pause");
	   		Intent i = new Intent("renderer_pause");
	   	   	context.sendBroadcast(i);
      	}
    }
    
    public void onPaused()
    {
    	m_handler.removeCallbacks(playRunner);
    	if(!format.contains("audio"))
    	{
    		clock_handler.removeCallbacks(clockRunner);
    	}
    	playing = false;
    	paused = true;
    	transportStateChanged(TransportState.PAUSED_PLAYBACK);
    }

    /**
     * pos is in milliseconds and needs a created player.
     */
    public void seek(int pos) {
      	mPlayer.seekTo(pos);
    }
    
    public boolean isPlaying() {
    	if(mPlayer != null)
    		return mPlayer.isPlaying();
    	else
    		return false;
    }
    
    public boolean isPaused() {
    	return paused;
    }

    public UnsignedIntegerFourBytes getInstanceId() {
        return instanceId;
    }

    public LastChange getAvTransportLastChange() {
        return avTransportLastChange;
    }

    public org.fourthline.cling.support.lastchange.LastChange getRenderingControlLastChange() {
        return renderingControlLastChange;
    }

    synchronized public TransportInfo getCurrentTransportInfo() {
        return currentTransportInfo;
    }

    /**
     * Positions are given in whole seconds: audio reads them from the player while it plays, and
     * otherwise reports zero with an empty URI; video and images use the clock, so 65000 ms
     * becomes 65 seconds.
     */
    public synchronized PositionInfo getCurrentPositionInfo() {
    	if(AppSettings.LOGGING) Log.d(TAG ,"getCurrentPositionInfo");
      	if(format.contains("audio"))
      	{
	      	if(mPlayer != null &&  currentUri != null &&  mPlayer.isPlaying())
	        {
		    	currentPositionInfo = new PositionInfo(1, currentURIMetaData, currentUri.toString());
		    	
		    	currentPositionInfo = new PositionInfo(currentPositionInfo, mPlayer.getCurrentPosition()/1000, mPlayer.getCurrentPosition()/1000);
		    	currentPositionInfo.setTrackDuration(ModelUtil.toTimeString(mPlayer.getDuration()/1000));
	        }
	        else
	        {
	        	currentPositionInfo = new PositionInfo(1, currentURIMetaData, "");
		    	
		    	currentPositionInfo = new PositionInfo(currentPositionInfo, 0, 0);
	        }       
    	}
    	else
      	{
    		currentPositionInfo = new PositionInfo(1, currentURIMetaData, currentUri.toString());
	    	
	    	currentPositionInfo = new PositionInfo(currentPositionInfo, clock_current/1000, clock_current/1000);
	    	currentPositionInfo.setTrackDuration(ModelUtil.toTimeString(clock_max/1000));
      	}
        return currentPositionInfo;
    }

    synchronized public MediaInfo getCurrentMediaInfo() {
        return currentMediaInfo;
    }
    
    /**
     * The new TransportInfo is stored before the actions are computed, so the evented actions
     * match the new state.
     */
    protected synchronized void transportStateChanged(TransportState newState) {

        TransportState currentState = currentTransportInfo.getCurrentTransportState();

        if(AppSettings.LOGGING) Log.d(TAG ,"Current state is: " + currentState + ", changing to new state: " + newState);

        currentTransportInfo = new TransportInfo(newState);

        getAvTransportLastChange().setEventedValue(
                getInstanceId(),
                new AVTransportVariable.TransportState(newState),
                new AVTransportVariable.CurrentTransportActions(getCurrentTransportActions()));
    }

    /**
     * Any state other than these three, such as TRANSITIONING, yields null.
     */
    synchronized public TransportAction[] getCurrentTransportActions() {
        TransportState state = currentTransportInfo.getCurrentTransportState();
        TransportAction[] actions = null;

        switch (state) {
            case STOPPED:
                actions = new TransportAction[]{TransportAction.Play};
                break;
            case PLAYING:
                actions = new TransportAction[]{TransportAction.Stop, TransportAction.Pause};
                break;
            case PAUSED_PLAYBACK:
                actions = new TransportAction[]{TransportAction.Stop, TransportAction.Pause, TransportAction.Play};
                break;
        }
        return actions;
    }
    
    /**
     * stop runs before release because the audio path of stop still uses mPlayer.
     */
    public void onDestroy()
    {
    	stop("onDestroy");
    	if(mPlayer != null)
    	{
    		mPlayer.release();
    		mPlayer = null;
    	}
    	((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    	try {
    		context.unregisterReceiver(renderReceiver);
    	}catch (IllegalArgumentException e) {
    		// ignore, receiver was not registered
    	}	
    }
    
    
    /**
     * Advances the clock by one second per tick and reschedules itself until onPaused or onStopped
     * removes it; when the value lands on a whole multiple of 30 seconds, such as 29500 + 1000 =
     * 30500 ms, it requests the real time again.
     */
    Runnable clockRunner = new Runnable(){
		public void run() {
			clock_current = clock_current + 1000;
			// every 30 seconds get time again
			if((clock_current / 1000) % 30 == 0)
			{
				if(AppSettings.LOGGING) Log.d(TAG ,"clockRunner renderer_get_time");
	    		Intent i = new Intent("renderer_get_time");
	    	   	context.sendBroadcast(i);
			}

			if(AppSettings.LOGGING) Log.d(TAG ,"clockRunner clock_current: " + clock_current);
			
			clock_handler.postDelayed(clockRunner, 1000);
		}
	};
	
	/**
	 * Posted with a delay by onPlaying so video and image PLAYING events come one second after the
	 * activity reports playback.
	 */
	Runnable playRunner = new Runnable(){
		public void run() {
			transportStateChanged(TransportState.PLAYING);
		}
	};
    
}
