/*
 * Receives the media buttons (headset, lock screen controls) that LockScreenHandler routes to this
 * component and turns each key press into the playback command the UPnPMonkeyService listens for
 * (the same at.jaldenor.widget.action.* broadcasts the widget and the notification send), so the
 * main player follows the buttons.
 */
package at.jaldenor.upnpmonkey.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import at.jaldenor.upnpmonkey.AppSettings;

public class MusicIntentReceiver extends BroadcastReceiver {

	private static final String TAG = "MusicIntentReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		String command = null;
		if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
			// headphones unplugged: stop sounding out loud
			command = "pause";
		} else if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
			KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
			if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
				return;
			}
			switch (keyEvent.getKeyCode()) {
			case KeyEvent.KEYCODE_HEADSETHOOK:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_PLAY:
				command = "play";
				break;
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_STOP:
				command = "pause";
				break;
			case KeyEvent.KEYCODE_MEDIA_NEXT:
				command = "next";
				break;
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
				command = "prev";
				break;
			default:
				break;
			}
		}
		if (command != null) {
			if (AppSettings.LOGGING) Log.d(TAG, "media button: " + command);
			Intent action = new Intent("at.jaldenor.widget.action." + command);
			action.setPackage(context.getPackageName());
			context.sendBroadcast(action);
		}
	}
}
