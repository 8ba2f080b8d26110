/*
 * Shows one device row: the constructor inflates list_item, and setItem stores the ListItem, shows
 * its title and picks an avatar. The avatar is the bundled app icon for titles containing "UPnP
 * Monkey". Otherwise it is the image URL loaded through the MainControl context's image loader, or
 * default art when there is no URL. getName reads back the displayed title.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.ListItem;

public class DeviceItemView extends LinearLayout {

    private ListItem deviceItem;

    private TextView title;
    private ImageView avatar;
    private Context context;

    public DeviceItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_item, this, true);

        title = (TextView) findViewById(R.id.title);
        avatar = (ImageView) findViewById(R.id.avatar);
    }

    public String getName() {
        return title.getText().toString();
    }

    /**
     * A null item is stored but leaves the row unchanged; a failure while setting the title is
     * ignored and the avatar is still loaded.
     */
    public void setItem(ListItem trackItem) {
        deviceItem = trackItem;
        if (trackItem != null) {
            try {
                title.setText(deviceItem.getTitle());
            } catch (Exception e) {
            }

            loadImage();
        }
    }

    private void loadImage() {
        // The title check comes first, so a matching device gets the app icon even if it has an
        // image URL.
        if (deviceItem.getTitle().contains("UPnP Monkey")) {
            avatar.setImageResource(R.drawable.icon);
        } else if (deviceItem.getImageURL() != null) {
            ((MainControl) context).imageLoader.DisplayImage(deviceItem.getImageURL(), avatar, 32);
        } else {
            avatar.setImageResource(R.drawable.albumart_s);
        }
    }


}
