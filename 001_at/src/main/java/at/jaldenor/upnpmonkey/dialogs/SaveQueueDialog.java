/*
 * Asks for a name and stores the current queue under it through the given QueueView. The soft
 * keyboard is forced up when the dialog is created and toggled again on OK or cancel, so it goes
 * away with the dialog.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.views.QueueView;

public class SaveQueueDialog extends Dialog {

	public Button cancel;
	TextView title;
	Context context;
	public Button ok;
	public EditText editttext;
	QueueView queueView;

	public SaveQueueDialog(Context context, QueueView queueView) {
		super(context);
		this.context = context;
		this.queueView = queueView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.save_queue_dialog);

		ok = (Button) findViewById(R.id.okButton);
		cancel = (Button) findViewById(R.id.cancelButton);
		editttext = (EditText) findViewById(R.id.edittext);
		title = (TextView) findViewById(R.id.title);

		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String name = editttext.getText().toString();
				// An empty name does nothing and keeps the dialog open, so the user must type a
				// name or cancel.
				if (name != null && name.length() > 0) {
					queueView.storeQueue(name);
					InputMethodManager imm = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					cancel();
				}
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				cancel();
			}
		});
		// Done last in onCreate so the keyboard opens for the name field. Both buttons toggle it
		// back, which relies on it still being shown.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
