/*
 * Contract for parsed NFC records that build their own display view from an activity, inflater,
 * parent and offset.
 */
package at.jaldenor.upnpmonkey.nfc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ParsedNdefRecord {

	public View getView(Activity activity, LayoutInflater inflater,
			ViewGroup parent, int offset);
	
}
