/*
 * A single row for the add-WAN-device dialog, showing a title and a delete button. Pressing delete
 * asks the dialog to remove the entry whose text the row currently shows.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.dialogs.AddWANDeviceDialog;

public class WanItemView extends LinearLayout {
    private String titleText;
    private TextView title;

    public Button delete;
    private AddWANDeviceDialog dialog;

    /**
     * titleText must be set before init runs, because init copies it into the title view.
     */
    public WanItemView(Context context, AddWANDeviceDialog dialog, String first) {
        super(context);
        this.dialog = dialog;
        this.titleText = first;

        init();
    }


    private void init() {
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wan_item, this, true);

        title = (TextView) findViewById(R.id.title);
        title.setText(titleText);

        delete = (Button) findViewById(R.id.delete_button);
        delete.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The field is read when the click happens, so after setItem the button removes
                // the new text, not the one given at construction.
                dialog.remove(titleText);
            }
        });

    }

    /**
     * Can be called only after init, which the constructor always runs, so title is never null
     * here.
     */
    public void setItem(String txt) {
        this.titleText = txt;
        title.setText(this.titleText);
    }

}
