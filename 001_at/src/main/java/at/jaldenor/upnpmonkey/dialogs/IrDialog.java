/*
 * Shows a spinner while an infrared action runs and swaps it for a check icon when close is
 * called.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import at.jaldenor.upnpmonkey.R;

public class IrDialog extends Dialog {

	Context context;
    ProgressBar progress;
    ImageView ok;
    AlphaAnimation IN;
    AlphaAnimation OUT;
    

	public IrDialog(Context context, String resTitle) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.remote_ir_dialog);

		progress = (ProgressBar) findViewById(R.id.progress_bar);
		ok = (ImageView)findViewById(R.id.ok_icon);
	}

	/**
	 * This leaves the dialog showing: it only swaps the spinner for the icon, and it needs
	 * onCreate to have run first.
	 */
	public void close() {

		progress.setVisibility(View.GONE);
		ok.setVisibility(View.VISIBLE);
	}
}
