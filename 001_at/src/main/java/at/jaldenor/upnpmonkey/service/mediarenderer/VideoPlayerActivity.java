/*
 * Shows a full-screen video player for the URI passed in the starting intent's "uri" extra and
 * keeps the device awake while it plays. Playback state goes out to the rest of the app as
 * broadcasts: "renderer_playing", "renderer_paused", "renderer_stopped", "renderer_time" and
 * "render_error". Commands come back in as the broadcasts "renderer_pause", "renderer_play",
 * "renderer_stop" and "renderer_get_time". onCreate sets up the window, the wake lock and the view
 * listeners before it registers the receiver. onDestroy undoes the receiver and the wake lock.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.widgets.CustomVideoView;

/**
 * Activity that plays a video on the device
 *
 */
public class VideoPlayerActivity extends Activity {
	private String TAG = "VideoPlayerActivity";
	private CustomVideoView myVideoView;
	private BroadcastReceiver action;
	private PowerManager mPowerManager;
	/**
	 * Created and acquired in onCreate and released in onDestroy; it is not reference counted, so
	 * one release frees it.
	 */
	private android.os.PowerManager.WakeLock mWakeLock;
	private LinearLayout loadingLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_player_activity);
		
		// These flags keep the screen on and let the player come up and turn the screen on over
		// the lock screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		mPowerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
		if(mWakeLock == null){ 
			mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UPnPmonkeyWakeLock ImageViewerActivity");
		}
		if(!mWakeLock.isHeld()){
			// Reference counting is switched off before acquiring, so the single release in
			// onDestroy is enough however often acquire runs.
			mWakeLock.setReferenceCounted(false);
			mWakeLock.acquire();
			if(AppSettings.LOGGING) Log.d(TAG, "acquired wakelock");
		}
		// SYSTEM_UI_FLAG_HIDE_NAVIGATION only exists from API 14, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		    // Hide the nav bar
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}

		loadingLayout= (LinearLayout) findViewById(R.id.loading_layout);
		
		// The intent must carry extras with a "uri" string; without them this line or Uri.parse
		// throws and the activity fails to start.
		Bundle bundle = getIntent().getExtras();
		String uriStrring = bundle.getString("uri");
		Uri raw_uri = Uri.parse(uriStrring);

		myVideoView = (CustomVideoView) findViewById(R.id.video_view);
		// Play and pause actions from the view's own controls are reported the same way as
		// broadcast commands, through onVideoPlay and onVideoPause.
		myVideoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
			@Override
			public void onPlay() {
				onVideoPlay();
			}

			@Override
			public void onPause() {
				onVideoPause();
			}
		});
		myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				if(AppSettings.LOGGING) Log.d(TAG, "onError");
				Intent index = new Intent("renderer_error");
				sendBroadcast(index);
				// The loading overlay is hidden on error too, so it never stays over a failed
				// video.
				loadingLayout.setVisibility(View.GONE);
				return false;
			}
		});

		myVideoView.setVideoURI(raw_uri);
		MediaController mediaController = new MediaController(this);
		myVideoView.setMediaController(mediaController);
		// Playback starts only after preparation, which is also when the loading overlay is hidden
		// and "renderer_playing" is first announced.
		myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				loadingLayout.setVisibility(View.GONE);
				myVideoView.start();

				Intent index = new Intent("renderer_playing");
				sendBroadcast(index);
			}
		});

		myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Intent index = new Intent("renderer_stopped");
				sendBroadcast(index);
			}
		});
		registerBoradcastReceiver();
	}

	/** registers the broadcast receiver, which allows the activity
	/ to receive messages from the rest of the application, which means
	/ the user can control the player with pause, play, stop and so on. */
	public void registerBoradcastReceiver() {
		// The action is matched by substring in the order pause, stop, play, get_time; each
		// registered action contains exactly one of these words, so each reaches one branch.
		action = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(AppSettings.LOGGING) Log.d(TAG, intent.getAction());

				if (intent.getAction().contains("pause")) {
					myVideoView.pause();
					onVideoPause();
				} else if (intent.getAction().contains("stop")) {
					finish();
				} else if (intent.getAction().contains("play")) {
					myVideoView.start();
					onVideoPlay();
				} else if (intent.getAction().contains("get_time")) {
					// Both values come from the video view in milliseconds and are sent back as
					// the "max" and "current" extras of "renderer_time".
					int max = myVideoView.getDuration();
					int current = myVideoView.getCurrentPosition();
					Intent index = new Intent("renderer_time");
					index.putExtra("max",max);
					index.putExtra("current",current);
					sendBroadcast(index);
				}
			}
		};
		// Only these four actions reach the receiver, so the substring checks above never see
		// other intents.
		IntentFilter filterPlay = new IntentFilter();
		filterPlay.addAction("renderer_pause");
		filterPlay.addAction("renderer_play");
		filterPlay.addAction("renderer_stop");
		filterPlay.addAction("renderer_get_time");
		registerReceiver(action, filterPlay);
	}

	public void onVideoPlay() {
		Intent index = new Intent("renderer_playing");
		sendBroadcast(index);
	}

	public void onVideoPause() {
		Intent index = new Intent("renderer_paused");
		sendBroadcast(index);
	}

	@Override
	protected void onDestroy() {
		// Playback is stopped only while it is running; a paused or finished video is left alone.
		if (myVideoView.isPlaying()) {
			myVideoView.stopPlayback();
		}
		// Unregistering throws IllegalArgumentException if the receiver was never registered, for
		// example when onCreate failed before the last step, and that case is ignored.
		try {
			unregisterReceiver(action);
		}catch(IllegalArgumentException e){
			// receiver was not registered
		}
		if(mWakeLock != null && mWakeLock.isHeld()){
			mWakeLock.release();
		}
		super.onDestroy();
	}
}
