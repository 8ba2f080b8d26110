/*
 * The lock screen's remote control client: wraps the platform RemoteControlClient built around
 * the media-button PendingIntent; playback state, transport controls and track metadata go to it.
 */
package at.jaldenor.upnpmonkey.lockscreen;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.RemoteControlClient;

@SuppressWarnings("deprecation")
public class RemoteControlClientCompat {

	private final RemoteControlClient actualClient;

	public RemoteControlClientCompat(PendingIntent pendingIntent) {
		actualClient = new RemoteControlClient(pendingIntent);
	}

	public Object getActualRemoteControlClientObject() {
		return actualClient;
	}

	public void setPlaybackState(int state) {
		actualClient.setPlaybackState(state);
	}

	public void setTransportControlFlags(int transportControlFlags) {
		actualClient.setTransportControlFlags(transportControlFlags);
	}

	public MetadataEditorCompat editMetadata(boolean startEmpty) {
		return new MetadataEditorCompat(actualClient.editMetadata(startEmpty));
	}

	public class MetadataEditorCompat {

		private final RemoteControlClient.MetadataEditor actualEditor;

		private MetadataEditorCompat(RemoteControlClient.MetadataEditor actualEditor) {
			this.actualEditor = actualEditor;
		}

		public MetadataEditorCompat putString(int key, String value) {
			actualEditor.putString(key, value);
			return this;
		}

		public MetadataEditorCompat putBitmap(int key, Bitmap value) {
			actualEditor.putBitmap(key, value);
			return this;
		}

		public void apply() {
			actualEditor.apply();
		}
	}
}
