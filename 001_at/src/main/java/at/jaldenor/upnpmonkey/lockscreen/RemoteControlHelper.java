/*
 * Registers the lock screen's remote control client with the AudioManager.
 */
package at.jaldenor.upnpmonkey.lockscreen;

import android.media.AudioManager;
import android.media.RemoteControlClient;

public class RemoteControlHelper {

	@SuppressWarnings("deprecation")
	public static void registerRemoteControlClient(AudioManager audioManager, RemoteControlClientCompat remoteControlClient) {
		if (audioManager == null || remoteControlClient == null) {
			return;
		}
		audioManager.registerRemoteControlClient((RemoteControlClient) remoteControlClient.getActualRemoteControlClientObject());
	}
}
