/*
 * Lets the user pick how long the slideshow shows each image: none, or a number of seconds. The
 * chosen label ("none" or e.g. "10 seconds") goes to MainControl.setDiaShowTimeout, which stores
 * the number and shows the label in the menu.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;

import java.util.ArrayList;

public class DiaShowTimeoutDialog extends Dialog {

	private static final int[] SECONDS = { 3, 5, 10, 15, 30, 60 };

	private MainControl main;

	public DiaShowTimeoutDialog(MainControl main) {
		super(main);
		this.main = main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(main.getResources().getString(R.string.diashow_timer));
		final ArrayList<String> labels = new ArrayList<String>();
		labels.add(main.getResources().getString(R.string.none));
		for (int s : SECONDS) {
			labels.add(s + " " + main.getResources().getString(R.string.seconds));
		}
		ListView list = new ListView(main);
		list.setAdapter(new ArrayAdapter<String>(main, R.layout.simple_list_item, labels));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				main.setDiaShowTimeout(labels.get(position));
				dismiss();
			}
		});
		setContentView(list);
	}
}
