/*
 * Lists the queues saved by name and loads the one picked into the renderer's QueueView.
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
import at.jaldenor.upnpmonkey.views.QueueView;

import java.util.ArrayList;

public class LoadQueueDialog extends Dialog {

	private MainControl main;
	private QueueView queueView;

	public LoadQueueDialog(MainControl main, QueueView queueView) {
		super(main);
		this.main = main;
		this.queueView = queueView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(main.getResources().getString(R.string.load_queue));
		final ArrayList<String> names = queueView.getQueueList();
		ListView list = new ListView(main);
		list.setAdapter(new ArrayAdapter<String>(main, R.layout.simple_list_item, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				queueView.loadQueue(names.get(position));
				dismiss();
			}
		});
		setContentView(list);
	}
}
