/*
 * Builds the screen for one renderer: a vertical layout, inflated from mainmenu, holding a
 * renderer control panel, a server list, a server browser and a queue, each wired to the shared
 * MainControl and to this view during init. On phones only one panel shows at a time. The four
 * header buttons switch panels, highlight themselves with header_gray, and record the choice in
 * selectedView so onConfigurationChanged can restore it. On tablets all panels show at once with
 * gray borders, and the buttons do nothing. Playback and volume calls from the activity or the
 * widget are forwarded to the queue or the control panel, and changes to the active state are
 * broadcast under the renderer's name.
 */
package at.jaldenor.upnpmonkey;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.tools.Settings;
import at.jaldenor.upnpmonkey.tools.Utils;
import at.jaldenor.upnpmonkey.views.ControlPointView;
import at.jaldenor.upnpmonkey.views.QueueView;
import at.jaldenor.upnpmonkey.views.ServerListView;
import at.jaldenor.upnpmonkey.views.ServerView;

import java.util.ArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;

public class InstanceItemView extends LinearLayout {

  // Logging Tag
  private static final String TAG = InstanceItemView.class.getSimpleName();

  /**
   * Owning activity, used for resources, settings, broadcasts and posting work to the UI thread.
   */
  private MainControl main;

  public ControlPointView upnp_control;

  public ServerView upnp_server;

  public ServerListView upnp_server_list;

  /**
   * Kept so browseServer can hand it to the server browser after construction.
   */
  private AndroidUpnpService upnpService;

  public QueueView queue;

  /**
   * Friendly name of the renderer; it is also the key for settings lookups and the prefix of the
   * state broadcast action.
   */
  public String renderName;

  public LinearLayout renderButton;
  public LinearLayout serverListButton;
  public LinearLayout serverButton;
  public LinearLayout queueButton;

  public Settings settings;

  public boolean libraryConnected = false;

  /**
   * Set in init when this renderer matches the stored main player, or when none is stored and this
   * is the first instance.
   */
  public boolean isMainPlayer     = false;

  /**
   * Starts true and is cleared in init if settings mark this renderer inactive; that initial value
   * is never broadcast.
   */
  public boolean isActive         = true;

  /**
   * Holds renderer, browse, serverlist or queue; with any other value, onConfigurationChanged
   * leaves phone visibility untouched.
   */
  public String selectedView      = "renderer";

  /**
   * Starts as the albumart_s placeholder and may be replaced later from a background thread, so
   * readers can still see the placeholder.
   */
  public Drawable renderIconDrawable  = null;

  public InstanceItemView(MainControl main, Settings settings, AndroidUpnpService upnpService, Device renderer_device, boolean first) {

    super(main);

    this.main = main;
    this.upnpService = upnpService;
    this.settings = settings;

    // Every child view is looked up in init, so all other methods depend on this call having
    // completed.
    this.init(upnpService, renderer_device, first);
  }

  public void setServerList(final ArrayList<Device> serverList) {
    upnp_server_list.setServerList(serverList);
  }

  private void init(final AndroidUpnpService upnpService, final Device renderer_device, final boolean first) {

    setOrientation(LinearLayout.VERTICAL);

    LayoutInflater upnpView = (LayoutInflater) this.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);

    // Attaches the inflated children directly to this layout, which is why findViewById on this
    // view finds them.
    upnpView.inflate(R.layout.mainmenu, this, true);

    renderButton      = (LinearLayout) findViewById(R.id.render_button);
    renderButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // On tablets every panel is already visible, so the switch is ignored.
        if( !AppSettings.tablet )
          showRendererView();
      }
    });
    serverListButton  = (LinearLayout) findViewById(R.id.serverlist_button);
    serverListButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        if( !AppSettings.tablet )
          showServerList();
      }
    });
    serverButton      = (LinearLayout) findViewById(R.id.server_button);
    serverButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        if( !AppSettings.tablet )
          showServerView();
      }
    });
    queueButton       = (LinearLayout) findViewById(R.id.queue_button);
    queueButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        if( !AppSettings.tablet )
          showQueue();
      }
    });

    // Phones start on the renderer panel, so its button is highlighted up front;
    // onConfigurationChanged at the end of init repeats this through showRendererView.
    if( !AppSettings.tablet )
      renderButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
    
    this.renderIconDrawable   = getResources().getDrawable(R.drawable.albumart_s);
    this.renderName           = renderer_device.getDetails().getFriendlyName();
    
    // Names containing this literal use the bundled app icon. All others get their icon from
    // Utils.get_Device_Icon on a separate thread, which swaps it in when done.
    if(this.renderName.contains("UPnP Monkey")){
      
      this.renderIconDrawable     = main.getResources().getDrawable(R.drawable.icon);
    } else {
      new Thread(new Runnable(){
        @Override
        public void run() {
          Bitmap map = Utils.get_Device_Icon(renderer_device);
          renderIconDrawable = new BitmapDrawable(getResources(),map);
        }
      }).start();
    }
    
    if(!main.MySettings.getPlayerActive(this.renderName))
      isActive = false;

    String name = main.MySettings.getMainPlayer();

    // Worked example: a stored name of Kitchen with renderName Kitchen gives true, an empty stored
    // name with first true gives true, and an empty stored name with first false gives false.
    if(renderName.equals(name) || ((name.length() == 0) && first)){
      isMainPlayer = true;
      main.refreshMainPlayer(renderName);
    }

    upnp_control = (ControlPointView) findViewById(R.id.library_view);
    // The server browser and the queue also receive upnp_control, so upnp_control is configured
    // before them.
    upnp_control.setControlPointView(main, this, upnpService, renderer_device);

    upnp_server_list  = (ServerListView) findViewById(R.id.server_list_view);
    upnp_server_list.setDevicesView(main, this);

    upnp_server = (ServerView) findViewById(R.id.server_view);
    upnp_server.setServerView(main, upnp_control, this, settings);

    queue = (QueueView) findViewById(R.id.queue_view);
    queue.setQueuwView(main, upnp_control, this);
    
    // Runs last because it touches all four panels and buttons; on phones selectedView is still
    // renderer here, so the control panel is shown.
    onConfigurationChanged();
  }

  public void onConfigurationChanged() {
    Log.d(TAG, "onConfigurationChanged tablet: " + AppSettings.tablet);

    // Tablet mode shows every panel side by side and frames both the panels and the buttons with
    // the gray border drawable.
    if( AppSettings.tablet ) {
      upnp_server.setVisibility(View.VISIBLE);
      upnp_control.setVisibility(View.VISIBLE);
      upnp_server_list.setVisibility(View.VISIBLE);
      queue.setVisibility(View.VISIBLE);
      
      upnp_server.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      upnp_control.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      upnp_server_list.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      queue.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      
      renderButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      serverListButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      serverButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
      queueButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
    } else {
      // Phone mode restores the last panel chosen, then makes the panel backgrounds transparent to
      // drop the tablet borders.
      if( selectedView.equals("renderer") )
        showRendererView();
      else if( selectedView.equals("browse") )
        showServerView();
      else if( selectedView.equals("serverlist") )
        showServerList();
      else if( selectedView.equals("queue") )
        showQueue();
      
      upnp_server.setBackgroundColor(Color.TRANSPARENT);
      upnp_control.setBackgroundColor(Color.TRANSPARENT);
      upnp_server_list.setBackgroundColor(Color.TRANSPARENT);
      queue.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * Sets the server on the browser in both modes, but only switches panels and highlights buttons
   * on phones.
   */
  public void browseServer(Device selected_device) {
    this.selectedView = "browse";
    upnp_server.setServer(upnpService, selected_device);
    if( !AppSettings.tablet ) {
      this.upnp_control.setVisibility(View.GONE);
      this.upnp_server_list.setVisibility(View.GONE);
      this.upnp_server.setVisibility(View.VISIBLE);

      this.renderButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverListButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
    }
  }

  /**
   * Hides the control panel on phones only and leaves selectedView unchanged.
   */
  public void onStop() {
    if( !AppSettings.tablet )
      this.upnp_control.setVisibility(View.GONE);
  }

  /**
   * Hides the control panel and the browser on phones, leaving the other panels and selectedView
   * as they are.
   */
  public void showDevices() {
    if( !AppSettings.tablet ) {
      this.upnp_control.setVisibility(View.GONE);
      this.upnp_server.setVisibility(View.GONE);
    }
  }

  /**
   * Volume is forwarded only while the control panel or the server browser is visible, so with the
   * queue or the server list showing on a phone the call is dropped. On tablets both are visible,
   * so it always passes.
   */
  public void setVolume(int vol) {
    if( upnp_control.getVisibility() == View.VISIBLE
        || upnp_server.getVisibility() == View.VISIBLE )
      upnp_control.setVolume(vol);

  }
  
  /**
   * Unlike setVolume, this forwards no matter which panel is visible.
   */
  public void setVolumeStep(int vol) {
      upnp_control.setVolumeStep(vol);
  }

  /**
   * Returns the browser's answer only while the browser is visible; false tells the caller that
   * this view did not consume the back press.
   */
  public boolean onBackPressed() {
    if( upnp_server.getVisibility() == View.VISIBLE )
      return upnp_server.onBackPressed();
    return false;
  }
  
  /**
   * Only the control panel and the queue receive onDestroy here.
   */
  public void onDestroy() {
    upnp_control.onDestroy();
    queue.onDestroy();
  }
  
  /**
   * Passes dir unchanged to the same upnp_control.setVolume, without the visibility check.
   */
  public void onVolumeButton(int dir) {
    this.upnp_control.setVolume(dir);
  }
  
  /**
   * Flips isActive and broadcasts the new value as the boolean extra active, on the action
   * renderName + _state. Example: an active renderer named Kitchen becomes inactive and sends
   * Kitchen_state with active false. The return value is the new state.
   */
  public boolean toggleActive(){
    if (!isActive){
      isActive = true;
        Intent i = new Intent(renderName+"_state");
        i.putExtra("active", true);
        main.sendBroadcast(i);
    }
    else {
      isActive = false;
        Intent i = new Intent(renderName+"_state");
        i.putExtra("active", false);
        main.sendBroadcast(i);
        }
    return isActive;
  }
  
  /**
   * Broadcasts even when sta equals the current state, so listeners get an update on every call.
   */
  public void setActive(boolean sta){
    if (sta){
      isActive = true;
        Intent i = new Intent(renderName+"_state");
        i.putExtra("active", true);
        main.sendBroadcast(i);
    }
    else {
      isActive = false;
        Intent i = new Intent(renderName+"_state");
        i.putExtra("active", false);
        main.sendBroadcast(i);
        }
  }
  
  /**
   * humanInput is passed straight through to the queue.
   */
  public void playNext(boolean humanInput) {
    queue.playNext(humanInput);
  }
  
  public void setPaused() {
      queue.showPaused();
  }

  public void setPlay() {
      queue.showPlaying();
  }
  
  public void playPrevious() {
    queue.playPrevious();
  }
  
  /**
   * Widget entry points: next and previous go through the queue like the regular calls, with next
   * flagged as human input, while play and pause go to the control panel.
   */
  public void WidgetplayPrevious() {
      queue.playPrevious();
  }
  
  public void WidgetplayNext() {
      queue.playNext(true);
  }
  
  public void WidgetsetPaused() {
      upnp_control.Pause();
  }
  
  public void WidgetsetPlay() {
      upnp_control.Play();
  }

  /**
   * Scrolls the queue before making it visible; like the other show methods, it hides the rest and
   * highlights only its own button.
   */
  public void showQueue() {
    if( !AppSettings.tablet ) {
      this.selectedView = "queue";

      this.queue.scrollToIndex();
      this.queue.setVisibility(View.VISIBLE);
      this.upnp_server.setVisibility(View.GONE);
      this.upnp_control.setVisibility(View.GONE);
      this.upnp_server_list.setVisibility(View.GONE);

      this.renderButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverListButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverButton.setBackgroundColor(Color.TRANSPARENT);
      this.queueButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
    }
  }

  /**
   * On tablets nothing changes here, and selectedView keeps its previous value.
   */
  public void showServerList() {
    if( !AppSettings.tablet ) {
      this.selectedView = "serverlist";
      this.queue.setVisibility(View.GONE);
      this.upnp_server.setVisibility(View.GONE);
      this.upnp_control.setVisibility(View.GONE);
      this.upnp_server_list.setVisibility(View.VISIBLE);

      this.renderButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverListButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
      this.serverButton.setBackgroundColor(Color.TRANSPARENT);
      this.queueButton.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * Shows the browser without changing which server it holds; browseServer is where the server
   * gets set.
   */
  public void showServerView() {
    if( !AppSettings.tablet ) {
      this.selectedView = "browse";

      this.upnp_server_list.setVisibility(View.GONE);
      this.upnp_control.setVisibility(View.GONE);
      this.upnp_server.setVisibility(View.VISIBLE);
      this.queue.setVisibility(View.GONE);

      this.renderButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverListButton.setBackgroundColor(Color.TRANSPARENT);
      this.serverButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
      this.queueButton.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * The choice is recorded on the calling thread while the view changes are posted to the UI
   * thread, so this method, unlike the other show methods, can be called from a background thread.
   */
  public void showRendererView() {
    if( !AppSettings.tablet ) {
      this.selectedView = "renderer";
      
      this.main.runOnUiThread(new Runnable(){
        @Override
        public void run() {
          InstanceItemView.this.upnp_server.setVisibility(View.GONE);
          InstanceItemView.this.upnp_server_list.setVisibility(View.GONE);
          InstanceItemView.this.upnp_control.setVisibility(View.VISIBLE);
          InstanceItemView.this.queue.setVisibility(View.GONE);

          InstanceItemView.this.renderButton.setBackgroundColor(getResources().getColor(R.color.header_gray));
          InstanceItemView.this.serverListButton.setBackgroundColor(Color.TRANSPARENT);
          InstanceItemView.this.serverButton.setBackgroundColor(Color.TRANSPARENT);
          InstanceItemView.this.queueButton.setBackgroundColor(Color.TRANSPARENT);
        }
      });
    }
  }

  /**
   * Posted to the UI thread so callers on any thread can show a short toast.
   */
  public void showToast(final String text) {
    this.main.runOnUiThread(new Runnable(){
      @Override
      public void run() {
        Toast.makeText(InstanceItemView.this.main, text, Toast.LENGTH_SHORT).show();
      }
    });
  }
}
