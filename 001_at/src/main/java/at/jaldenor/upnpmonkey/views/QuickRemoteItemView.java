/*
 * Builds one entry of the quick remote strip for a discovered UPnP device, showing its friendly
 * name and an icon. Tapping the entry selects the viewFlow page at the same index as the entry's
 * position in its parent and hides the strip. Devices whose name contains a fixed marker get the
 * bundled icon; all others get their device icon through MainControl's image loader at size 64.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.tools.Utils;

import org.fourthline.cling.model.meta.Device;

public class QuickRemoteItemView extends LinearLayout  {
	
	/**
	 * The context this entry was built with, which is cast to MainControl on click.
	 */
	private Context context;
    private TextView title;
	ImageView photo;

    public QuickRemoteItemView(Context context, Device device) {
        super(context);
        
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.quick_remote_item, this, true);

        title = (TextView) findViewById(R.id.title);
        title.setText(device.getDetails().getFriendlyName());

        photo = (ImageView) findViewById(R.id.avatar);
        
        this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				
				ViewGroup vg = (ViewGroup)getParent();
				// The position among the parent's children is used directly as the page number, so
				// entries have to be added in the same order as the pages.
				int index = vg.indexOfChild(QuickRemoteItemView.this);
				
				((MainControl)context).viewFlow.setSelection(index);
				
				((MainControl)context).quick_remote_scroll.setVisibility(View.GONE);
			}
		});
        
        if(device.getDetails().getFriendlyName().contains("UPnP Monkey")){
			final Bitmap renderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
			photo.setImageBitmap(renderBitmap);
		} else 
			((MainControl) context).imageLoader.DisplayImage(Utils.get_Device_IconURL(device), photo, 64);
    }
}
