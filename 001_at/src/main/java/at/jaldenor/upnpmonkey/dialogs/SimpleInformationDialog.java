/*
 * A plain message dialog with an optional title and an OK button that closes it; it explains the
 * player indicators (main player, control, party mode).
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import at.jaldenor.upnpmonkey.R;

public class SimpleInformationDialog extends AlertDialog {

	public SimpleInformationDialog(Context context, String title, String message) {
		super(context);
		if (title != null && title.length() > 0) {
			setTitle(title);
		}
		setMessage(message);
		setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
	}
}
