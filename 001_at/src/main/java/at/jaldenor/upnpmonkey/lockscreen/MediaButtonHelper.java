/*
 * Registers the component that receives the media buttons with the AudioManager.
 */
package at.jaldenor.upnpmonkey.lockscreen;

import android.content.ComponentName;
import android.media.AudioManager;

public class MediaButtonHelper {

	@SuppressWarnings("deprecation")
	public static void registerMediaButtonEventReceiverCompat(AudioManager audioManager, ComponentName receiver) {
		if (audioManager == null || receiver == null) {
			return;
		}
		audioManager.registerMediaButtonEventReceiver(receiver);
	}
}
