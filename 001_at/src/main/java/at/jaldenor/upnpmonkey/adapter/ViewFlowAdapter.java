/*
 * Keeps one InstanceItemView per UPnP renderer and serves those views as pages for main.viewFlow,
 * whose mCurrentScreen picks the page that handles back presses and volume steps. Playback, queue
 * and sort commands are broadcast to every view's upnp_control, queue or upnp_server, so each
 * renderer page receives the same call. The server list is held here and pushed into every
 * existing view and every view added later. addItem and removeItem post their view creation or
 * notification to the UI thread through main.runOnUiThread.
 */
package at.jaldenor.upnpmonkey.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.InstanceItemView;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.items.TrackItem;

import java.util.ArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;

public class ViewFlowAdapter extends BaseAdapter {

  /**
   * A view's index in this list is its page position, as used by getView and by
   * main.viewFlow.mCurrentScreen.
   */
  public ArrayList<InstanceItemView> views = new ArrayList<InstanceItemView>();
  private ArrayList<Device> serverList = new ArrayList<Device>();
  private MainControl main;

  public ViewFlowAdapter(MainControl main, String FullIp) {
    this.main = main;
  }

  /**
   * Matches on upnp_control.renderName. The list is changed on the calling thread, and only the
   * notification is posted to the UI thread.
   */
  public void removeItem(String name) {
    for (int i = 0; i < views.size(); i++) {
      final InstanceItemView item = views.get(i);
      if (item.upnp_control.renderName.equals(name)) {
        views.remove(i);
        i--;
      }
    }
    main.runOnUiThread(new Runnable() {
      public void run() {
        notifyDataSetChanged();
      }
    });
  }

  /**
   * Nothing is added until the posted runnable runs, so getCount does not yet count the new view
   * when this returns. The view is built with main.MySettings and then given the current
   * serverList.
   */
  public void addItem(final AndroidUpnpService upnpService, final Device renderer_device,
      final boolean first) {
    main.runOnUiThread(new Runnable() {
      public void run() {
        InstanceItemView mainMenu =
            new InstanceItemView(ViewFlowAdapter.this.main, ViewFlowAdapter.this.main.MySettings,
                upnpService, renderer_device, first);
        mainMenu.setServerList(serverList);
        views.add(mainMenu);
        notifyDataSetChanged();
      }
    });
  }

  /**
   * Stores the caller's list reference rather than a copy and pushes it to every existing view;
   * views added later receive it in addItem.
   */
  public void setServerList(ArrayList<Device> serverList) {
    this.serverList = serverList;
    for (InstanceItemView item : views) {
      item.setServerList(serverList);
    }
  }

  public void onConfigurationChanged() {
    for (InstanceItemView item : views) {
      item.onConfigurationChanged();
    }
  }

  /**
   * Each view's onDestroy runs before the list is emptied. serverList.clear() empties the list
   * object last given to setServerList, which the views also hold.
   */
  public void clear() {
    for (InstanceItemView item : views) {
      item.onDestroy();
    }
    views.clear();
    serverList.clear();
    notifyDataSetChanged();
  }

  /**
   * Delegates to the page currently shown and returns false when there are no pages.
   */
  public boolean onBackPressed() {
    boolean ret = false;
    if (views.size() > 0) {
      ret = views.get(main.viewFlow.mCurrentScreen).onBackPressed();
    }
    return ret;
  }

  /**
   * Leaves views null, and every other method reads views, so this must be the last call made on
   * the adapter.
   */
  public void onDestroy() {
    if (AppSettings.LOGGING)
      Log.d("UPnP Monkey", "ViewFlowAdapter onDestroy");

    for (InstanceItemView item : views) {
      item.onDestroy();
    }
    views = null;
  }

  /**
   * Sends the step only to the visible page, unlike setVolume, which goes to every view.
   */
  public void onVolumeStep(int vol) {
    if (views.size() > main.viewFlow.mCurrentScreen) {
      views.get(main.viewFlow.mCurrentScreen).setVolumeStep(vol);
    }
  }

  @Override
  public int getCount() {
    return views.size();
  }

  /**
   * getItem returns the position itself rather than a view. getView returns the stored view and
   * ignores convertView, because each page is a long-lived object.
   */
  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return views.get(position);
  }

  /**
   * Sets isMainPlayer on the view whose renderName matches and clears it on the others. Whether
   * the selected device is the given renderer decides the argument to showAsPrimaryPlayer, which
   * is called once per view with the same value. Nothing happens when no device is selected or the
   * selected one has no renderName.
   */
  public void refreshMainPlayer(String renderName) {
    if (main.selectedDeviceView != null && main.selectedDeviceView.renderName != null) {
      for (InstanceItemView item : views) {

        if (main.selectedDeviceView.renderName.equals(renderName)) {
          main.showAsPrimaryPlayer(true);
        } else {
          main.showAsPrimaryPlayer(false);

        }

        if (item.upnp_control.renderName.equals(renderName)) {
          item.isMainPlayer = true;
        } else {
          item.isMainPlayer = false;
        }
      }
    }
  }


  /**
   * This broadcast and the ones below forward their arguments unchanged to every view in list
   * order.
   */
  public void setAVTransportURI(String File, String PicURL, String Trackname, String Artist,
      String Album, String format, boolean humanInput, String MetaData) {
    for (InstanceItemView item : views) {
      item.upnp_control.setAVTransportURI(File, PicURL, Trackname, Artist, Album, format,
          humanInput, MetaData);
    }
  }

  /**
   * Each queue gets listIndex assigned before setContent is called, and the same TrackList object
   * is passed to all of them.
   */
  public void setQueue(ArrayList<TrackItem> TrackList, int listIndex) {
    for (InstanceItemView item : views) {
      item.queue.listIndex = listIndex;
      item.queue.setContent(TrackList);
    }
  }

  public void setMultiContent(ArrayList<TrackItem> listItems) {
    for (InstanceItemView item : views) {
      item.queue.setMultiContent(listItems);
    }
  }

  public void setPlayPause() {
    for (InstanceItemView item : views) {
      item.upnp_control.setPlayPause();
    }
  }

  public void setSortCriterion(String selection) {
    for (InstanceItemView item : views) {
      item.upnp_server.setSortCriterion(selection);
    }
  }

  public void setPrev() {
    for (InstanceItemView item : views) {
      item.upnp_control.setPrev();
    }
  }

  public void setNext(boolean humanInput) {
    for (InstanceItemView item : views) {
      item.upnp_control.setNext(humanInput);
    }
  }

  public void setMute() {
    for (InstanceItemView item : views) {
      item.upnp_control.setMute();
    }
  }

  public void setUnmute() {
    for (InstanceItemView item : views) {
      item.upnp_control.setUnmute();
    }
  }

  public void setVolume(int progress) {
    for (InstanceItemView item : views) {
      item.upnp_control.setVolume(progress);
    }
  }

}
