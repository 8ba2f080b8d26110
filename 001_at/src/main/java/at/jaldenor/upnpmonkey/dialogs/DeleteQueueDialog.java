/*
 * Lists the queues saved by name, the one shown now first, and deletes the one picked through the
 * renderer's QueueView.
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

public class DeleteQueueDialog extends Dialog {

	private MainControl main;
	private QueueView queueView;
	private String currentQueueName;

	public DeleteQueueDialog(MainControl main, QueueView queueView, String currentQueueName) {
		super(main);
		this.main = main;
		this.queueView = queueView;
		this.currentQueueName = currentQueueName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(main.getResources().getString(R.string.delete_queue_menu));
		final ArrayList<String> names = new ArrayList<String>(queueView.getQueueList());
		if (currentQueueName != null && names.remove(currentQueueName)) {
			names.add(0, currentQueueName);
		}
		ListView list = new ListView(main);
		list.setAdapter(new ArrayAdapter<String>(main, R.layout.simple_list_item, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				queueView.deleteQueue(names.get(position));
				dismiss();
			}
		});
		setContentView(list);
	}
}
