/*
 * Lets the user pick the sort criterion for browsing a library: title, album, artist or track
 * number. The UPnP sort string (e.g. "+upnp:album") goes to MainControl.setSortCriterionAndReload,
 * which stores it and reloads the folder shown.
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

public class SortingDialog extends Dialog {

	private static final String[] CRITERIA = { "+dc:title", "+upnp:album", "+upnp:artist", "+upnp:originalTrackNumber" };
	private static final int[] LABELS = { R.string.title, R.string.album, R.string.artist, R.string.track_number };

	private MainControl main;

	public SortingDialog(MainControl main) {
		super(main);
		this.main = main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(main.getResources().getString(R.string.sorting));
		ArrayList<String> labels = new ArrayList<String>();
		for (int label : LABELS) {
			labels.add(main.getResources().getString(label));
		}
		ListView list = new ListView(main);
		list.setAdapter(new ArrayAdapter<String>(main, R.layout.simple_list_item, labels));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				main.setSortCriterionAndReload(CRITERIA[position]);
			}
		});
		setContentView(list);
	}
}
