/*
 * Runs the app's main screen. It holds wake and Wi-Fi locks and binds BrowserUpnpService so Cling
 * discovery reaches BrowseRegistryListener. Each MediaRenderer becomes a swipeable ViewFlowAdapter
 * page plus a quick-remote entry, and MediaServers join one server list shared by all pages.
 * Playback setters pass straight to the adapter, and broadcasts such as search_devices,
 * main_player and multicontrol tell other components about changes. Menu item 13 writes a
 * 'playlist;renderer;queue' NFC tag, and incoming NDEF intents are parsed back into quick-start
 * fields. WAN servers are joined by fetching their id over HTTP and building a RemoteDevice, and a
 * first-run showcase tutorial is chained through onShowcaseViewHide.
 */
package at.jaldenor.upnpmonkey;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.adapter.ViewFlowAdapter;
import at.jaldenor.upnpmonkey.dialogs.AddWANDeviceDialog;
import at.jaldenor.upnpmonkey.dialogs.DiaShowTimeoutDialog;
import at.jaldenor.upnpmonkey.dialogs.GoogleMusicDialog;
import at.jaldenor.upnpmonkey.dialogs.InformationDialog;
import at.jaldenor.upnpmonkey.dialogs.NFCDialog;
import at.jaldenor.upnpmonkey.dialogs.SimpleInformationDialog;
import at.jaldenor.upnpmonkey.dialogs.SortingDialog;
import at.jaldenor.upnpmonkey.dialogs.SyncDialog;
import at.jaldenor.upnpmonkey.dialogs.WANDialog;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.nfc.TextRecord;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;
import at.jaldenor.upnpmonkey.service.mediaserver.MediaServer;
import at.jaldenor.upnpmonkey.tools.IrHandler;
import at.jaldenor.upnpmonkey.tools.Settings;
import at.jaldenor.upnpmonkey.tools.Utils;
import at.jaldenor.upnpmonkey.upnp.BrowserUpnpService;
import at.jaldenor.upnpmonkey.views.QuickRemoteItemView;

import com.fedorvlasov.lazylist.ImageLoader;
import com.github.espiandev.showcaseview.ShowcaseView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

import sheetrock.panda.changelog.ChangeLog;

/**
 * Implements the showcase listener so each hidden tutorial step can open the next one in
 * onShowcaseViewHide.
 */
public class MainControl extends ActionBarActivity implements ShowcaseView.OnShowcaseEventListener {

	private static String TAG = MainControl.class.getSimpleName();

	/**
	 * Created first in onCreate because almost every later step reads or writes persisted flags
	 * through it, such as 'multi', 'tutorial', 'nfc_tutorial' and the WAN list.
	 */
	public Settings MySettings;

	/**
	 * One dialog field is reused for the no-Wi-Fi warning and the NFC explanation. onResume
	 * dereferences it, so it must be assigned in onCreate before the first resume.
	 */
	private InformationDialog inf;
	public ViewFlow viewFlow;
	public ViewFlowAdapter viewFlowAdapter;
	private Vibrator vibrator;

	/**
	 * Holds renderer names in the same order as the child views of quick_remote. deviceRemoved
	 * uses indexOf here as the view index, so names and views must be added and removed together.
	 */
	private ArrayList<String> QuickList = new ArrayList<String>();
	private LinearLayout quick_remote;
	public RelativeLayout quick_remote_scroll;
	private NfcAdapter mNfcAdapter;
	private PendingIntent mNfcPendingIntent;

	/**
	 * Reset by searchDevices. Only the first renderer seen afterwards gets the special adapter
	 * entry and the firstRendererAdded screen setup.
	 */
	private boolean addedfirstRenderer = false;

	private IntentFilter[] mWriteTagFilters;
	/**
	 * True only while the NFC dialog waits for a tag. It is cleared on dialog cancel, on dismiss
	 * and after every write result, so each request writes at most one tag.
	 */
	private boolean mWriteMode = false;
	private NFCDialog nfcDialog;

	/**
	 * Friendly-name lists used to drop duplicate announcements. ServerArrayList holds the matching
	 * server Device objects handed to the adapter and is kept in step with ServerNameArrayList.
	 */
	private ArrayList<String> RendererNameArrayList = new ArrayList<String>();
	private ArrayList<String> ServerNameArrayList = new ArrayList<String>();
	private ArrayList<Device> ServerArrayList = new ArrayList<Device>();
	/**
	 * Exit window for the back key: the first press sets it and a thread clears it after 2000 ms.
	 * A second press while it is true stops the service and finishes.
	 */
	private boolean exiting = false;

	private WifiManager.WifiLock wifiLock;
	private RelativeLayout remote_layout;
	private MenuItem mainPlayerMenuItem;
	private MenuItem controlPlayerMenuItem;
	private MenuItem quitMenuItem;
	private MenuItem quitEditMenuItem;
	private MenuItem removeQueueItemsMenuItem;
	/**
	 * Mirrors the persisted 'multi' command. onCreateOptionsMenu loads it, and menu item 3 toggles
	 * it and broadcasts the new value as multicontrol.
	 */
	public boolean partymode = false;
	private MenuItem multiControlMenuItem;
	private MenuItem jumpMenuItem;
	private MenuItem searchLanMenuItem;
	private MenuItem searchMenuItem;
	
	private MenuItem googleMusicMenuItem;
	private MenuItem wanMenuItem;
	private MenuItem addWanDeviceMenuItem;
	private MenuItem diaShowMenuItem;
	private MenuItem changeSortingMenuItem;
	private MenuItem trackTapMenuItem;
	
	private SubMenu playerSubMenu;
	private SubMenu serverSubMenu;
	private SubMenu queueSubMenu;
	
	private SyncDialog syncDialog;
	private BroadcastReceiver receiver;

	/**
	 * Null until serviceConnection receives the binder, and null again after a disconnect. Search
	 * and bridge code check it before use.
	 */
	public AndroidUpnpService upnpService;
	private BrowseRegistryListener registryListener;

	private String selectedDeviceName;

	public ImageLoader imageLoader;
	public InstanceItemView selectedDeviceView;

	/**
	 * Filled by resolveIntent from a quickstart extra or by buildTagViews from an NFC playlist
	 * record. Both stay empty when no quick start was requested.
	 */
	public String quickStartRenderer = "";
	public String quickStartPlaylist = "";

	private ImageView primaryPlayerIndicator;
	private ImageView partymodeIndicator;
	private ImageView activePlayerIndicator;

	/**
	 * Delay before m_statusChecker gives up on finding renderers. It is posted in onCreate and
	 * again after each search, and firstRendererAdded cancels it.
	 */
	private int m_interval = 30000; // 30 seconds
	private Handler m_handler;

	private PowerManager.WakeLock mWakeLock;
	private PowerManager mPowerManager;

	private LinearLayout loadingLayout;
	private LinearLayout nothingFoundLayout;
	private Button searchButton;

	private ShowcaseView viewFlowSv;
	private ShowcaseView rendererSv;
	private ShowcaseView serverListSv;
	private ShowcaseView browseSv;
	private ShowcaseView playlistSv;
	private ShowcaseView menuSv;
	/**
	 * One options object is shared by every tutorial showcase view.
	 */
	private ShowcaseView.ConfigOptions co = new ShowcaseView.ConfigOptions();
	private AddWANDeviceDialog addWanDevice;
	/**
	 * Both are replaced for each address handled on the addBridgeServer thread, so only the most
	 * recent instance stays referenced.
	 */
	private WANbridge bridge;
	private DefaultHttpClient httpClient;
	
	public TextView versionTextView;
	private ChangeLog changeLog;
	/**
	 * Descriptor path for the last WAN server handled. It is built from that server's id and
	 * written on the background thread.
	 */
	private String descriptor = "";
	/**
	 * Runs on the main thread through m_handler. If no renderer arrived within m_interval, it
	 * swaps the spinner for the nothing-found layout and its search button.
	 */
	Runnable m_statusChecker = new Runnable() {
		@Override
		public void run() {
			loadingLayout.setVisibility(View.GONE);
			nothingFoundLayout.setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * Kept so that quit and the second back press stop the same service that onCreate started.
	 */
	private Intent service;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MySettings = new Settings(this);

		setContentView(R.layout.main);
		
		// Tablet mode needs landscape orientation and a large or xlarge screen. Here it is only
		// ever set to true: a large screen in portrait leaves AppSettings.tablet unchanged.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
			AppSettings.tablet = true;
		}
		
		mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		if (mWakeLock == null) {
			mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UPnPmonkeyWakeLock");
		}
		if (!mWakeLock.isHeld()) {
			// The lock is not reference counted, so the single release in onDestroy frees it
			// however it was acquired.
			mWakeLock.setReferenceCounted(false);
			mWakeLock.acquire();
			if (AppSettings.LOGGING)
				Log.d(TAG, "acquired wakelock");
		}
		

		WifiManager wman = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		// The lock is acquired only when first created, held for the activity's lifetime and
		// released in onDestroy.
		if (wifiLock == null) {
			wifiLock = wman.createWifiLock("at.jaldenor.upnpmonkey");
			wifiLock.acquire();
			if (AppSettings.LOGGING)
				Log.d(TAG, "acquired WIFIlock");
		}

		imageLoader = new ImageLoader(this);
		inf = new InformationDialog(this);

		quick_remote_scroll = (RelativeLayout) findViewById(R.id.quick_remote_scroll);
		quick_remote = (LinearLayout) findViewById(R.id.quick_remote);
		primaryPlayerIndicator = (ImageView) findViewById(R.id.primaryPlayerIcon);
		primaryPlayerIndicator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing is shown until a renderer page has been selected.
				if (selectedDeviceView != null) {
					SimpleInformationDialog dialog;
					if (selectedDeviceView.isMainPlayer) {
						dialog = new SimpleInformationDialog(MainControl.this, "", getResources().getString(R.string.is_primary_renderer_text));
					} else {
						dialog = new SimpleInformationDialog(MainControl.this, "", getResources().getString(R.string.is_not_primary_renderer_text));
					}
					dialog.show();
				}
			}
		});
		activePlayerIndicator = (ImageView) findViewById(R.id.activePlayerIcon);
		activePlayerIndicator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showControlDialog();
			}
		});
		partymodeIndicator = (ImageView) findViewById(R.id.multi_indicator);
		partymodeIndicator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedDeviceView != null) {
					SimpleInformationDialog dialog;
					if (partymode) {
						dialog = new SimpleInformationDialog(MainControl.this, "", getResources().getString(R.string.party_mode_active_text));
					} else {
						dialog = new SimpleInformationDialog(MainControl.this, "", getResources().getString(R.string.party_mode_not_active_text));
					}
					dialog.show();
				}
			}
		});
		
		loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
		nothingFoundLayout = (LinearLayout) findViewById(R.id.noResultsLayout);
		searchButton = (Button) findViewById(R.id.searchButton);
		
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchDevices();
			}
		});
		remote_layout = (RelativeLayout) findViewById(R.id.remote_layout);

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlowAdapter = new ViewFlowAdapter(this, null);
		viewFlow.setAdapter(viewFlowAdapter, 0);
		CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		viewFlow.setFlowIndicator(indic);

		// Every swipe makes the new page the target of the menus. It syncs the title, icon,
		// control check mark and both indicators with that renderer; the star shows only when the
		// renderer is both main and active.
		viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {

			public void onSwitched(View view, int position) {
				selectedDeviceView = (InstanceItemView) view;
				selectedDeviceName = ((InstanceItemView) view).renderName;
				selectedDeviceView.upnp_control.setTitleSelected();

				getSupportActionBar().setTitle(((InstanceItemView) view).renderName);
				getSupportActionBar().setIcon(((InstanceItemView) view).renderIconDrawable);
				if (selectedDeviceView.isMainPlayer && selectedDeviceView.isActive) {
					showAsPrimaryPlayer(true);
				} else {
					showAsPrimaryPlayer(false);
				}
				controlPlayerMenuItem.setChecked(selectedDeviceView.isActive);
				if (selectedDeviceView.isActive) {
					activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_active);
				} else {
					activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_inactive);
				}
			}
		});

		// --------------- check for WIFI -----------------///
		if (!Utils.isInternetConnectionAvailable(this)) {
			// The settings button opens the system Wi-Fi screen without closing the dialog.
			// onResume cancels the dialog once a connection is available again.
			inf = new InformationDialog(this);
			inf.show();
			inf.setTitle(getResources().getString(R.string.no_wifi));
			inf.set_message(getResources().getString(R.string.check_wifi));
			inf.ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					inf.cancel();
				}
			});
			inf.settings.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent("android.settings.WIFI_SETTINGS"));
				}
			});
		}

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Both cancel and dismiss clear mWriteMode, so closing the dialog in any way stops a
		// pending write; dismiss also ends the tag dispatch, so later tags arrive as usual.
		nfcDialog = new NFCDialog(this, getResources().getString(R.string.tap_tag));
		nfcDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				mWriteMode = false;

			}
		});

		nfcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mWriteMode = false;
				try {
					mNfcAdapter.disableForegroundDispatch(MainControl.this);
				} catch (IllegalStateException e) {
					// not resumed: pausing has already ended the dispatch
				}
			}
		});

		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// With SINGLE_TOP, tag intents return to this running activity through onNewIntent instead
		// of starting a new instance.
		mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		try {
			filter.addDataType("text/plain");
		} catch (IntentFilter.MalformedMimeTypeException e1) {
		}

		service = new Intent(this, UPnPMonkeyService.class);
		// The service is started only if it is not already running. It outlives this screen until
		// quit or the second back press stops it.
		if (!Utils.isServiceRunning(this)) {
			startService(service);
		}

		versionTextView = (TextView) findViewById(R.id.betaTextView);
		// The label is built as 'Beta ' in logging builds, then ' PRO ' in pro builds, then the
		// package version name. A missing package leaves the label unchanged.
		try {
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			versionTextView.setVisibility(View.VISIBLE);
			if (AppSettings.LOGGING)
				versionTextView.append("Beta ");
			if (AppSettings.PRO)
				versionTextView.append(" PRO ");
			versionTextView.append(versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		// The launching intent may be an NFC discovery or carry a quickstart renderer.
		resolveIntent(getIntent());

		m_handler = new Handler();
		// Starts the nothing-found timeout, which firstRendererAdded removes when a renderer
		// appears in time.
		m_handler.postDelayed(m_statusChecker, m_interval);
		//-------------- Receiver
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (AppSettings.LOGGING)
					Log.v(TAG, "onReceive: " + intent.getAction());
				if (intent.getAction().equals("fetch_gm")) {
					syncDialog = new SyncDialog(MainControl.this, getResources().getString(R.string.google_music));
					syncDialog.show();
				} else if (intent.getAction().equals("fetch_gm_state")) {
					String state = intent.getExtras().getString("state");
					syncDialog.setstate(state);
				}else if (intent.getAction().equals("fetch_gm_error")) {
					syncDialog.error();
				} else {
					if (syncDialog != null && syncDialog.isShowing()) {
						syncDialog.cancel();
					}
				}

			}
		};
		
		IntentFilter filter1 = new IntentFilter();
		filter1.addAction("fetch_gm");
		filter1.addAction("fetch_gm_done");
		filter1.addAction("fetch_gm_state");
		filter1.addAction("fetch_gm_error");
		registerReceiver(receiver, filter1);
		

		Intent index = new Intent("search_devices");
		sendBroadcast(index);
		
	}

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
			AppSettings.tablet = true;
		} else {
			AppSettings.tablet = false;
		}
        viewFlowAdapter.onConfigurationChanged();
        super.onConfigurationChanged(newConfig);

    }

	/**
	 * The change log is shown only on the first run of a version and only when the tutorial's
	 * first showcase was never created. The 5000 ms wait runs on a plain thread, and the dialog is
	 * shown on the UI thread only if not already visible.
	 */
	public void checkChangeLog() {
		// Shows the full change log after a delay on the first run of a version
		changeLog = new ChangeLog(this);
		if (changeLog.firstRun() && viewFlowSv == null) {
			new Thread(new Runnable() {

				public void run() {
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					runOnUiThread(new Runnable() {
						public void run() {
							if (!changeLog.getFullLogDialog().isShowing()) {
								changeLog.getFullLogDialog().show();
							}
						}
					});
				}
			}).start();
		}
	}

	/**
	 * Branches on the intent's action. NDEF discovery passes the delivered messages to
	 * buildTagViews, a raw tag discovery only logs the tag id as hex, and any other intent with a
	 * quickstart extra sets quickStartRenderer.
	 * In RONY builds the quick start also sends the main player's IR code (sendIrDelayed).
	 */
	void resolveIntent(Intent intent) {
		String action = intent.getAction();
		NdefMessage[] msgs;

		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
			//retrieve messages, as interpreted by the OS
			Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

			if (rawMsgs != null) {
				msgs = new NdefMessage[rawMsgs.length];
				for (int i = 0; i < rawMsgs.length; i++) {
					msgs[i] = (NdefMessage) rawMsgs[i];
				}
			} else {
				//no messages delivered: use a single empty record
				byte[] empty = new byte[] {};
				// The placeholder has an empty type, id and payload, so buildTagViews receives a
				// non-empty array whose record fails the text check and changes nothing.
				NdefRecord record = new NdefRecord(NdefRecord.TNF_UNKNOWN, empty, empty, empty);
				NdefMessage msg = new NdefMessage(new NdefRecord[] { record });
				msgs = new NdefMessage[] { msg };
			}

			buildTagViews(msgs);

		} else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
			Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

			if (tagFromIntent != null) {
				String content = getTagContent(tagFromIntent);
				Log.e(TAG, "content " + content);
			}
		} else if (intent.hasExtra("quickstart")) {
			String player = intent.getExtras().getString("quickstart");
			quickStartRenderer = player;
			if(AppSettings.RONY){
				sendIrDelayed();
			}
		}
	}
	/**
	 * Waits 5000 ms off the UI thread, then sends the main_player_ON_OFF IR command through
	 * IrHandler on the UI thread.
	 */
	public void sendIrDelayed(){
		new Thread(new Runnable(){

			public void run() {
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable(){

					@Override
					public void run() {
						new IrHandler(MainControl.this,MySettings).send("main_player_ON_OFF");
					}
					
				});
			}
		}).start();
	}
	/**
	 * Returns the tag id as uppercase hex, or an empty string when the id has no bytes.
	 */
	public String getTagContent(Tag tagFromIntent) {
		String content = "";

		byte[] tagID = tagFromIntent.getId();
		if (tagID.length != 0) {
			content = ByteArrayToHexString(tagID);
		}
		return content;
	}

	/**
	 * Emits two digits per byte, high nibble first. Masking with 0xff makes negative bytes
	 * positive: byte -1 becomes 255 and yields 'FF', and byte 10 yields '0A'. An empty array gives
	 * an empty string.
	 */
	private String ByteArrayToHexString(byte[] inarray) {
		int i, j, in;
		String[] hex = {
				"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"
		};

		String out = "";
		for (j = 0; j < inarray.length; ++j) {
			in = inarray[j] & 0xff;
			i = (in >> 4) & 0x0f;
			out += hex[i];
			i = in & 0x0f;
			out += hex[i];
		}
		return out;

	}

	/**
	 * Explains whether this app currently controls the selected renderer. Nothing happens before a
	 * page is selected.
	 */
	public void showControlDialog() {
		if (selectedDeviceView != null) {
			SimpleInformationDialog dialog;
			if (selectedDeviceView.isActive) {
				dialog = new SimpleInformationDialog(this, "", getResources().getString(R.string.control_active_text));
			} else {
				dialog = new SimpleInformationDialog(this, "", getResources().getString(R.string.control_not_active_text));
			}
			dialog.show();
		}
	}

	/**
	 * Persists the new main player, updates the adapter's pages and broadcasts the name as
	 * main_player. Menu item 14 passes an empty name when the main player is switched off.
	 */
	public void refreshMainPlayer(String rendername) {
		MySettings.setMainPlayer(rendername);
		viewFlowAdapter.refreshMainPlayer(rendername);
		Intent index = new Intent("main_player");
		index.putExtra("main_player", rendername);
		sendBroadcast(index);
	}

	/**
	 * This and the following setters forward to the adapter, which applies them to its pages. This
	 * class keeps no playback state of its own.
	 */
	public void setAVTransportURI(String File, String PicURL, String Trackname, String Artist, String Album, String format, boolean humanInput, String MetaData) {
		viewFlowAdapter.setAVTransportURI(File, PicURL, Trackname, Artist, Album, format, humanInput, MetaData);
	}

	public void setQueue(ArrayList<TrackItem> TrackList, int index) {
		viewFlowAdapter.setQueue(TrackList, index);
	}

	public void setMultiContent(ArrayList<TrackItem> TrackList) {
		viewFlowAdapter.setMultiContent(TrackList);
	}

	public void setPlayPause() {
		viewFlowAdapter.setPlayPause();
	}

	public void setPrev() {
		viewFlowAdapter.setPrev();
	}

	public void setNext(boolean humanInput) {
		viewFlowAdapter.setNext(humanInput);
	}

	public void setMute() {
		viewFlowAdapter.setMute();
	}

	public void setUnmute() {
		viewFlowAdapter.setUnmute();
	}

	public void setVolume(int volume) {
		viewFlowAdapter.setVolume(volume);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode;
		boolean ret;
		int action = event.getAction();
		keyCode = event.getKeyCode();
		// Both volume keys are consumed in every phase so the system volume never changes. Volume
		// up steps on key release and volume down steps on key press, one unit each.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (action == KeyEvent.ACTION_UP) {
				viewFlowAdapter.onVolumeStep(1);
			}
			ret = true;
			break;

		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (action == KeyEvent.ACTION_DOWN) {
				viewFlowAdapter.onVolumeStep(-1);
			}
			ret = true;
			break;
		default:
			ret = super.dispatchKeyEvent(event);
			break;
		}
		return ret;
	}

	@Override
	protected void onResume() {
		if (Utils.isInternetConnectionAvailable(this) && inf.isShowing()) {
			inf.cancel();
		}
		Intent index = new Intent("search_server");
		sendBroadcast(index);
		index = new Intent("search_renderer");
		sendBroadcast(index);
		super.onResume();
	}

	public void setMainPlayer(boolean state) {
		if (state) {
			mainPlayerMenuItem.setChecked(true);
		} else {
			mainPlayerMenuItem.setChecked(false);
		}
	}

	/**
	 * With state true (edit mode), the normal entries are hidden and finish-edit, remove-all and
	 * ask-on-click are shown; false reverses this. The null checks let this run before the menu
	 * exists.
	 */
	public void setFinishEditVisible(boolean state) {
		if (queueSubMenu != null)
			queueSubMenu.getItem().setVisible(!state);
		if (searchMenuItem != null)
			searchMenuItem.setVisible(!state);
		if (serverSubMenu != null)
			serverSubMenu.getItem().setVisible(!state);
		if (jumpMenuItem != null)
			jumpMenuItem.setVisible(!state);
		if (playerSubMenu != null)
			playerSubMenu.getItem().setVisible(!state);
		if (searchLanMenuItem != null)
			searchLanMenuItem.setVisible(!state);
		if (quitMenuItem != null)
			quitMenuItem.setVisible(!state);
		if (quitEditMenuItem != null)
			quitEditMenuItem.setVisible(state);
		if (removeQueueItemsMenuItem != null)
			removeQueueItemsMenuItem.setVisible(state);
		if(trackTapMenuItem != null)
			trackTapMenuItem.setVisible(state);
	}

	/**
	 * Expects a label that is either the none string or starts with a number and a space. For
	 * example, '15 seconds' stores 15 and the none label stores -1. The label itself becomes the
	 * menu title suffix.
	 */
	public void setDiaShowTimeout(String duration){
		int timeout = -1;
		if(!duration.contains(getResources().getString(R.string.none))){
			String dur = duration.substring(0, duration.indexOf(" "));
			timeout = Integer.parseInt(dur);
		}
		MySettings.setDiaShowTimeout(timeout);
		diaShowMenuItem.setTitle(getResources().getString(R.string.diashow_timer)+" "+duration);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		playerSubMenu = menu.addSubMenu(0, 15, 3, getResources().getString(R.string.player));
		serverSubMenu = menu.addSubMenu(0, 20, 3, getResources().getString(R.string.library));
		if (AppSettings.PRO) {
			googleMusicMenuItem = serverSubMenu.add(0, 21, 0, getResources().getString(R.string.google_music)).setIcon(R.drawable.play_music_icon);
			wanMenuItem =  serverSubMenu.add(0, 22, 0, getResources().getString(R.string.wan_bridge)).setIcon(R.drawable.wan_bridge);
			addWanDeviceMenuItem =  serverSubMenu.add(0, 23, 0, getResources().getString(R.string.manage_wan)).setIcon(R.drawable.wan_server);
		}
		changeSortingMenuItem = serverSubMenu.add(0, 24, 0, getResources().getString(R.string.sorting)).setIcon(R.drawable.sorting_icon);
		
		controlPlayerMenuItem = playerSubMenu.add(0, 14, 0, getResources().getString(R.string.control_player)).setIcon(R.drawable.ic_menu_mark).setCheckable(true);
		mainPlayerMenuItem = playerSubMenu.add(0, 1, 1, getResources().getString(R.string.set_main_player)).setIcon(R.drawable.ic_menu_star).setCheckable(true);
		multiControlMenuItem = playerSubMenu.add(0, 3, 2, getResources().getString(R.string.multi_control_title)).setIcon(R.drawable.multi_icon).setCheckable(true);
		diaShowMenuItem = playerSubMenu.add(0, 16, 2, getResources().getString(R.string.diashow_timer)).setIcon(R.drawable.timer);
		
		int dur = MySettings.getDiaShowTimeout();
		// -1 means no timeout and shows the none label. Any other value, such as 10, shows as '10'
		// followed by the seconds label.
		if(dur == -1){
			diaShowMenuItem.setTitle(getResources().getString(R.string.diashow_timer)+" "+getResources().getString(R.string.none));
		}else{
			diaShowMenuItem.setTitle(getResources().getString(R.string.diashow_timer)+" "+dur+" "+getResources().getString(R.string.seconds));
		}
		jumpMenuItem = playerSubMenu.add(0, 4, 10, getResources().getString(R.string.jump)).setIcon(android.R.drawable.ic_menu_set_as);
		if (MySettings.getCommand("multi").equals("true")) {
			multiControlMenuItem.setChecked(true);
			partymode = true;
			partymodeIndicator.setImageResource(R.drawable.multi_icon_active);
		}

		// Queue entries use group 1. Id 6 is used both by edit-queue here and by the finish-edit
		// entry below, so both call queue.editQueue().
		queueSubMenu = menu.addSubMenu(0, 5, 3, getResources().getString(R.string.queue));
		trackTapMenuItem = queueSubMenu.add(1, 25, 4, getResources().getString(R.string.ask_on_click)).setIcon(R.drawable.add_single_track).setCheckable(true);
		trackTapMenuItem.setChecked(MySettings.getAskOnClick());
		queueSubMenu.add(1, 6, 4, getResources().getString(R.string.edit_queue)).setIcon(android.R.drawable.ic_menu_edit);
		queueSubMenu.add(1, 7, 5, getResources().getString(R.string.load_queue)).setIcon(android.R.drawable.ic_menu_more);
		queueSubMenu.add(1, 8, 6, getResources().getString(R.string.save_queue_menu)).setIcon(android.R.drawable.ic_menu_save);
		queueSubMenu.add(1, 9, 7, getResources().getString(R.string.delete_queue_menu)).setIcon(android.R.drawable.ic_menu_delete);

		searchMenuItem = menu.add(0, 2, 9, getResources().getString(R.string.search)).setIcon(android.R.drawable.ic_menu_search);
		searchLanMenuItem = menu.add(0, 0, 11, getResources().getString(R.string.search_lan)).setIcon(android.R.drawable.ic_menu_search);
		quitMenuItem = menu.add(0, 10, 12, getResources().getString(R.string.quit)).setIcon(android.R.drawable.ic_delete);

		quitEditMenuItem = menu.add(1, 6, 13, getResources().getString(R.string.finish_edit));
		quitEditMenuItem.setVisible(false);
		removeQueueItemsMenuItem = menu.add(1, 11, 14, getResources().getString(R.string.remove_all));
		removeQueueItemsMenuItem.setVisible(false);

		// The NFC save entry (13) is added only if an adapter exists and is enabled when the menu
		// is built. It is not re-checked later.
		if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
			queueSubMenu.add(1, 13, 7, getResources().getString(R.string.save_queue_nfc_menu)).setIcon(R.drawable.nfc_tag_icon_grey);

		}

		// registryListener also serves as a once-only flag, so a rebuilt menu never binds the
		// service twice. Discovery depends on this bind.
		if (registryListener == null) {
			registryListener = new BrowseRegistryListener();
			bindService(new Intent(this, BrowserUpnpService.class), serviceConnection, Context.BIND_AUTO_CREATE);
		}
		
		String criterion = MySettings.getSortCriterion();
		// setSortCriterion retitles changeSortingMenuItem, so it can only run after that item is
		// created above.
		setSortCriterion(criterion);
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// In RONY builds, tapping home records the main_player_ON_OFF IR command.
			if(AppSettings.RONY){
				new IrHandler(this,MySettings).learn("main_player_ON_OFF");
			}
		}
		// ------------------------------------------------PlayerMenu-------------------------------------------------------//
		if (item.getItemId() == 0) {
			searchDevices();
		}
		// Making a renderer main also makes it active, and the active flag is persisted under the
		// renderer's name.
		if (item.getItemId() == 1 && selectedDeviceName != null) {
			refreshMainPlayer(selectedDeviceName);
			controlPlayerMenuItem.setChecked(true);
			selectedDeviceView.setActive(true);
			activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_active);
			primaryPlayerIndicator.setImageResource(R.drawable.ic_menu_star_active);
			MySettings.setPlayerActive(selectedDeviceView.renderName, true);
		}
		if (item.getItemId() == 2 && selectedDeviceView != null) {
			selectedDeviceView.showServerView();
			selectedDeviceView.upnp_server.searchButton();
		}
		if (item.getItemId() == 16) {
			DiaShowTimeoutDialog timeout = new DiaShowTimeoutDialog(this);
			timeout.show();
		}
		// Toggles party mode, persists it as 'multi' and broadcasts multicontrol. A thread then
		// hides the quick remote 700 ms later on the UI thread.
		if (item.getItemId() == 3) {
			if (partymode) {
				MySettings.setCommand("multi", "false");
				partymode = false;
				multiControlMenuItem.setChecked(false);
				partymodeIndicator.setImageResource(R.drawable.multi_icon_inactive);
			} else {
				MySettings.setCommand("multi", "true");
				partymode = true;
				multiControlMenuItem.setChecked(true);
				partymodeIndicator.setImageResource(R.drawable.multi_icon_active);
			}
			Intent index = new Intent("multicontrol");
			index.putExtra("multicontrol", partymode);
			sendBroadcast(index);
			new Thread(new Runnable() {
				public void run() {
					try {
						Thread.sleep(700);
					} catch (InterruptedException e) {
					}
					runOnUiThread(new Runnable() {
						public void run() {
							quick_remote_scroll.setVisibility(View.GONE);
						}
					});
				}
			}).start();
		}
		if (item.getItemId() == 4) {
			quick_remote_scroll.setVisibility(View.VISIBLE);
		}
		// ------------------------------------------------QueueMenu-------------------------------------------------------//
		if (selectedDeviceView != null) {
			if (item.getItemId() == 5) {
				selectedDeviceView.showQueue();
			} else if (item.getItemId() == 6) {
				selectedDeviceView.queue.editQueue();
			} else if (item.getItemId() == 7) {
				selectedDeviceView.showQueue();
				selectedDeviceView.queue.openQueue();
			} else if (item.getItemId() == 8) {
				selectedDeviceView.showQueue();
				selectedDeviceView.queue.saveQueue();
			} else if (item.getItemId() == 9) {
				selectedDeviceView.showQueue();
				selectedDeviceView.queue.showDeleteQueue();
			} else if (item.getItemId() == 11) {
				selectedDeviceView.showQueue();
				selectedDeviceView.queue.deleteAllItems();
			} else if (item.getItemId() == 13) {
				// Builds 'renderer;queue', which createRecord prefixes with 'playlist;'. For
				// example, renderer Kitchen with queue Evening becomes 'playlist;Kitchen;Evening',
				// the three-part text buildTagViews reads back. On first use, confirming the
				// explanation starts write mode only when the queue has tracks; later uses start
				// it directly.
				String deviceName = selectedDeviceView.renderName;
				String queueName = selectedDeviceView.queue.queueName;
				command = deviceName+";"+queueName;
				
				if(!MySettings.getCommand("nfc_tutorial").equals("true")){
					inf = new InformationDialog(this);
					inf.show();
					inf.set_message(getResources().getString(R.string.nfc_quick_launch_text));
					inf.settings.setText(getResources().getString(R.string.cancel));
					inf.ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MySettings.setCommand("nfc_tutorial", "true");
							inf.cancel();
							if (selectedDeviceView.queue.track_adapter.getCount() > 0) {
								enableTagWriteMode();
							}
						}
					});
					inf.settings.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							inf.cancel();
							
						}
					});
				}else{
					enableTagWriteMode();
				}
			}
		}
		// Quit stops the background service before finishing, the same as the second back press.
		if (item.getItemId() == 10) {
			stopService(service);
			finish();
		} else if (item.getItemId() == 14 && selectedDeviceView != null) {
			// Switching control off on the main player also removes its main status and broadcasts
			// an empty main player.
			boolean state = selectedDeviceView.toggleActive();
			controlPlayerMenuItem.setChecked(state);
			if (state) {
				activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_active);
			} else {
				activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_inactive);
			}
			MySettings.setPlayerActive(selectedDeviceView.renderName, state);
			if (!state && selectedDeviceView.isMainPlayer) {
				showAsPrimaryPlayer(false);
				selectedDeviceView.isMainPlayer = false;
				refreshMainPlayer("");
			}
		} else if (item.getItemId() == 21) {
			GoogleMusicDialog dialog = new GoogleMusicDialog(this);
			dialog.setCancelable(false);
			dialog.show();
		} else if (item.getItemId() == 22) {
			WANDialog wan = new WANDialog(this);
			wan.show();
		} else if (item.getItemId() == 23) {
			addWanDevice = new AddWANDeviceDialog(this);
			addWanDevice.setCancelable(false);
			addWanDevice.show();
		}else if(item.getItemId() == 24){
			SortingDialog sorting = new SortingDialog(this);
			sorting.show();
		}else if(item.getItemId() == 25){
			if(trackTapMenuItem.isChecked()){
				trackTapMenuItem.setChecked(false);
			}else{
				trackTapMenuItem.setChecked(true);
			}
			// Whatever check state the toggle leaves is persisted.
			MySettings.setAskOnClick(trackTapMenuItem.isChecked());
		}

		return false;
	}

	/**
	 * Also persists the criterion and makes the selected renderer show its server view and reload
	 * it, so a renderer must already be selected.
	 */
	public void setSortCriterionAndReload(String criterion) {
		setSortCriterion(criterion);
		MySettings.setSortCriterion(criterion);
		selectedDeviceView.showServerView();
		selectedDeviceView.upnp_server.setSortCriterionAndReload(criterion);
		
	}

	/**
	 * Maps the criterion to a display label by substring, tested in this order: album, title,
	 * artist, originalTrackNumber. A criterion containing 'artist' but neither of the first two
	 * shows the artist label; anything matching none is shown unchanged.
	 */
	public void setSortCriterion(String criterion) {
		viewFlowAdapter.setSortCriterion(criterion);
		
		if(criterion.contains("album")){
			criterion = getResources().getString(R.string.album);
		}else if(criterion.contains("title")){
			criterion = getResources().getString(R.string.title);
		}else if(criterion.contains("artist")){
			criterion = getResources().getString(R.string.artist);
		}else if(criterion.contains("originalTrackNumber")){
			criterion = getResources().getString(R.string.track_number);
		}
		changeSortingMenuItem.setTitle(getResources().getString(R.string.sorting)+" "+criterion);
		
	}
	
	/**
	 * For each non-empty address on one background thread, it requests /wan_uid on port 8192 and
	 * drops the first five characters of the body to get the server id. It then builds a
	 * RemoteDevice with UDN 'WAN_'+id whose descriptor URL uses port 8193 and /dev/<id>/desc.xml,
	 * and passes it with the filled templates to WANbridge.describe. A failure for one address is
	 * logged and the loop continues.
	 */
	public void addBridgeServer(final ArrayList<String> serverIPs) {
		if (AppSettings.LOGGING)
			Log.d(TAG, "startBridge(): " + serverIPs);
		new Thread(new Runnable() {
			public void run() {
				
				synchronized (MainControl.this) {
				for (String serverIP : serverIPs) {
					if (serverIP != null && serverIP.length() > 0) {
						boolean added = false;
						try {

							InetAddress discoveredOnLocalAddress = InetAddress.getLocalHost();
							bridge = new WANbridge();
							

							String port = String.valueOf(BrowserUpnpService.WAN_PORT);
							httpClient = new DefaultHttpClient();
							HttpGet httpGet = new HttpGet("http://" + serverIP + ":" + MediaServer.PORT + "/wan_uid");
							HttpResponse httpResponse = httpClient.execute(httpGet);
							HttpEntity httpEntity = httpResponse.getEntity();
							String output = EntityUtils.toString(httpEntity).substring(5);
							if (AppSettings.LOGGING)
								Log.d(TAG, "startBridge() server uid: " + output);
							descriptor = "/dev/" + output + "/desc.xml";

							if (AppSettings.LOGGING)
								Log.d(TAG, "startBridge() StreamServer: " + serverIP + ":" + port);
							String url = "http://" + serverIP + ":" + port + descriptor;
							if (AppSettings.LOGGING)
								Log.d(TAG, "startBridge() url: " + url);
							// The descriptor URL and the local host address go into the identity,
							// so the device looks like one discovered from this host.
							RemoteDeviceIdentity identity = new RemoteDeviceIdentity(new UDN("WAN_" + output), 1800, new URL(url), null, discoveredOnLocalAddress);
							RemoteDevice rd = new RemoteDevice(identity);

							String xml = readRawTextFile(MainControl.this, R.raw.descriptor);
							// The raw descriptor template gets its SERVER_IP and SERVER_UUID
							// placeholders replaced with this server's address and id.
							xml = xml.replace("SERVER_IP", serverIP);
							xml = xml.replace("SERVER_UUID", output);
							if (AppSettings.LOGGING)
								Log.d(TAG, "WANbridge xml: " + xml);
							
							String service_xml = readRawTextFile(MainControl.this,R.raw.service_descriptor);
							bridge.describe(upnpService, rd, xml, service_xml);
							added = true;
							// Only while the add dialog is open is the address saved to the WAN
							// list and the dialog closed, with the server list shown on the UI
							// thread.
							if (addWanDevice != null && addWanDevice.isShowing()) {
								MySettings.addWan(serverIP);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										addWanDevice.cancel();
										selectedDeviceView.showServerList();
									}
								});
							}

						} catch (UnknownHostException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge UnknownHostException: " + e.getMessage());
						} catch (ValidationException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge ValidationException: " + e.getMessage());
						} catch (MalformedURLException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge MalformedURLException: " + e.getMessage());
						} catch (ClientProtocolException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge ClientProtocolException: " + e.getMessage());
						} catch (IOException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge IOException: " + e.getMessage());
						} catch (StringIndexOutOfBoundsException e) {
							if (AppSettings.LOGGING)
								Log.e(TAG, "WANbridge StringIndexOutOfBoundsException: " + e.getMessage());
						} finally {
							if (httpClient != null)
								httpClient.getConnectionManager().shutdown();
							// This block runs after success and failure alike, and error() is
							// posted only after a failure while the dialog is still showing.
							if (!added && addWanDevice != null && addWanDevice.isShowing()) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										addWanDevice.error();
									}
								});
							}
						}
					}
				}
				}
			}
		}).start();

	}
	/**
	 * Matches servers by the friendly name 'UPnP Monkey @' plus the address. It iterates a clone
	 * so ServerArrayList can be changed inside the loop. Each match is removed from the registry
	 * as a RemoteDevice, the adapter gets the new list and the address leaves the WAN settings.
	 */
	public void removeBridgeServer(String ip) {
		String name = "UPnP Monkey @" + ip;
		@SuppressWarnings("unchecked")
		ArrayList<Device> devices = (ArrayList<Device>) ServerArrayList.clone();
		for (Device device : devices) {
			String deviceName = device.getDetails().getFriendlyName();
			if (deviceName.equals(name)) {
				ServerArrayList.remove(device);
				upnpService.getRegistry().removeDevice((RemoteDevice) device);
			}
		}
		ServerNameArrayList.remove(name);
		viewFlowAdapter.setServerList(ServerArrayList);
		MySettings.removeWan(ip);
	}
	/**
	 * Appends '\n' after every line, so any non-empty result ends in a newline. A read error
	 * returns null.
	 */
	public static String readRawTextFile(Context ctx, int resId) {
		InputStream inputStream = ctx.getResources().openRawResource(resId);

		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		StringBuilder text = new StringBuilder();

		try {
			while ((line = buffreader.readLine()) != null) {
				text.append(line);
				text.append('\n');
			}
		} catch (IOException e) {
			return null;
		} finally {
			try {
				buffreader.close();
			} catch (IOException e) {
			}
		}
		return text.toString();
	}

	@Override
	protected void onNewIntent(Intent intent) {

		String action = intent.getAction();

		// a discovered tag is written to while the NFC dialog is in write mode
		if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

			if (mWriteMode) {
				Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
				try {
					writeTag(createRecord(), detectedTag);
				} catch (UnsupportedEncodingException e) {
					if (AppSettings.LOGGING)
						e.printStackTrace();
				}
			}
			vibrator.vibrate(700L);
		} else if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
			// a quick-start tag scanned while this screen is open: the renderer pages are built
			// anew, as on a fresh launch, and the tag's renderer starts the tag's queue
			resolveIntent(intent);
			searchDevices();
		} else if (AppSettings.LOGGING)
			Log.e(TAG, "Unknown intent " + intent);
	}

	/**
	 * Only the first message's records are read, and a later matching record overwrites an earlier
	 * one. A text record that splits into anything but three parts, or whose first part is not
	 * 'playlist', is ignored.
	 */
	void buildTagViews(NdefMessage[] msgs) {
		if (msgs == null || msgs.length == 0)
			return;

		NdefRecord[] records = msgs[0].getRecords();
		for (NdefRecord record : records) {
			if (TextRecord.isText(record)) {
				TextRecord textRecord = TextRecord.parse(record);
				String record_text = textRecord.getText();
				
				// expected format: playlist;<renderer>;<playlist>
				String separated[] =  record_text.split(";");
				if(separated.length == 3){
					String command = separated[0];
					String renderer = separated[1];
					String playlist = separated[2];
					if(command.equals("playlist")){
						quickStartRenderer = renderer;
						quickStartPlaylist = playlist;
					}
				}
			}
		}
	}

	/**
	 * Set by menu item 13. enableTagWriteMode requires it to be longer than one character.
	 */
	private String command = "";

	/** Shows the NFC dialog and waits for a tag to write the current command to */
	public void enableTagWriteMode() {
		// The dialog opens whenever write mode is off and NFC exists. Write mode and the
		// TAG_DISCOVERED foreground dispatch start only when a command is present.
		if ( !mWriteMode && mNfcAdapter != null) {
			nfcDialog.show();
			if (command != null && command.length() > 1) {
				nfcDialog.message(getResources().getString(R.string.tap_tag));
				mWriteMode = true;
				IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
				mWriteTagFilters = new IntentFilter[] { tagDetected };
				mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, mWriteTagFilters, null);
				if (AppSettings.LOGGING)
					Log.d(TAG, "commands: " + command);

			}
		}
	}

	@SuppressLint("NewApi")
	private NdefMessage createRecord() throws UnsupportedEncodingException {
		String text = "playlist;" + command;
		String lang = "en";

		byte[] textBytes = text.getBytes();
		byte[] langBytes = lang.getBytes("US-ASCII");
		int langLength = langBytes.length;
		int textLength = textBytes.length;
		byte[] payload = new byte[1 + langLength + textLength];

		// set status bit to "0" - UTF8 , last 6 are length of ISO/IANA lan code
		payload[0] = (byte) langLength;

		// copy langbytes and textbytes into payload
		System.arraycopy(langBytes, 0, payload, 1, langLength);
		System.arraycopy(textBytes, 0, payload, 1 + langLength, textLength);

		NdefRecord mNdefRecord = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
			/*
			 * From API 14 on, an application record is added so the tag launches this app,
			 * because the queue items are stored in the app and not on the nfc tag
			 */
			return new NdefMessage(new NdefRecord[] { mNdefRecord, NdefRecord.createApplicationRecord("at.jaldenor.upnpmonkey") });
		} else {
			return new NdefMessage(new NdefRecord[] { mNdefRecord });
		}
	}

	/**
	 * Ndef tags are checked for writability and capacity, written, and locked when the dialog's
	 * write-protection box is checked. NdefFormatable tags are instead formatted with the message,
	 * read-only if requested. Every path ends in writeSuccess or writeError, and both leave write
	 * mode.
	 */
	public void writeTag(NdefMessage message, Tag tag) {
		int size = message.toByteArray().length;
		try {
			Ndef ndef = Ndef.get(tag);
			if (ndef != null) {

				ndef.connect();
				if (!ndef.isWritable()) {
					writeError(getResources().getString(R.string.error_not_writable));
				} else if (ndef.getMaxSize() < size) {
					// The error names both sizes, for example a 137-byte tag against a 150-byte
					// message.
					writeError(getResources().getString(R.string.error_too_much_data) + "\n\nNFC Tag: " + ndef.getMaxSize() + " bytes\n" + getResources().getString(R.string.dataset) + ": " + size + " bytes");
				} else {
					ndef.writeNdefMessage(message);

					// If protection is requested but the tag cannot be made read-only, an error is
					// reported even though the message was already written.
					if (nfcDialog.writeProtection.isChecked()) {
						if (ndef.canMakeReadOnly()) {
							ndef.makeReadOnly();
							writeSuccess();
						} else {
							writeError(getResources().getString(R.string.error_no_write_protection));
						}
					} else {
						writeSuccess();
					}
				}
			} else {
				NdefFormatable format = NdefFormatable.get(tag);

				if (format != null) {
					try {
						format.connect();

						if (nfcDialog.writeProtection.isChecked()) {
							format.formatReadOnly(message);
						} else {
							format.format(message);
						}

						writeSuccess();
					} catch (IOException e) {
						writeError(getResources().getString(R.string.error_write_error));

					}
				} else {
					writeError(getResources().getString(R.string.error_not_formatable));
				}
			}
		} catch (TagLostException e) {
			if (AppSettings.LOGGING)
				Log.d(TAG, e.getMessage());

			writeError(getResources().getString(R.string.error_tag_removed));
		} catch (Exception e) {
			if (e != null)
				if (e.getMessage() != null) {
					if (AppSettings.LOGGING)
						Log.d(TAG, e.getMessage());
				}
			writeError(getResources().getString(R.string.error_unknown));
		}
	}

	/**
	 * Shows the error in the NFC dialog and ends write mode, so a new tag needs a new request.
	 */
	public void writeError(String msg) {
		if (AppSettings.LOGGING)
			Log.d(TAG, msg);
		nfcDialog.error(msg);
		mWriteMode = false;
	}

	/**
	 * Closes the NFC dialog, whose dismiss listener also clears write mode.
	 */
	public void writeSuccess() {
		if (AppSettings.LOGGING)
			Log.d(TAG, "Write success");
		nfcDialog.close();
		mWriteMode = false;
	}

	/**
	 * Keeps the menu check mark and the star indicator in the same state.
	 */
	public void showAsPrimaryPlayer(boolean state) {
		mainPlayerMenuItem.setChecked(state);
		if (state) {
			primaryPlayerIndicator.setImageResource(R.drawable.ic_menu_star_active);
		} else {
			primaryPlayerIndicator.setImageResource(R.drawable.ic_menu_star_inactive);
		}
	}
	/**
	 * Called from the registry thread for the first renderer, so all work is posted to the UI
	 * thread. It shows the remote, cancels the nothing-found timer and selects page 0. It marks
	 * the renderer active and main only if settings say it is active, but always broadcasts it as
	 * main_player. Then it runs the tutorial once, or the change log once the tutorial is done.
	 */
	public void firstRendererAdded(final String deviceName,final Bitmap renderBitmap){
		runOnUiThread(new Runnable() {
			public void run() {
				remote_layout.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
				m_handler.removeCallbacks(m_statusChecker);
				nothingFoundLayout.setVisibility(View.GONE);
				selectedDeviceView = (InstanceItemView) viewFlowAdapter.getView(0, null, null);
				selectedDeviceView.upnp_control.setTitleSelected();
				if (MySettings.getPlayerActive(deviceName)) {
					controlPlayerMenuItem.setChecked(true);
					activePlayerIndicator.setImageResource(R.drawable.ic_menu_mark_active);
					viewFlowAdapter.refreshMainPlayer(deviceName);
				}
				Intent index = new Intent("main_player");
				index.putExtra("main_player", deviceName);
				sendBroadcast(index);
				if (AppSettings.LOGGING)
					Log.d(TAG, "first deviceAdded MainPlayer: " + deviceName);
				getSupportActionBar().setTitle(deviceName);
				getSupportActionBar().setIcon(new BitmapDrawable(getResources(), renderBitmap));
				
				if(!MySettings.getCommand("tutorial").equals("true")){
					showTutorialView();
				}else{
					checkChangeLog();
				}
				
			}
		});
	}
	
	/**
	 * Resets every device list, the adapter and the quick remote, and shows the spinner. With a
	 * bound service it then clears the registry and, on a thread, re-adds saved WAN servers, waits
	 * 2000 ms, restarts the timeout, broadcasts search_devices and searches.
	 */
	public void searchDevices() {

		synchronized (RendererNameArrayList) {
		addedfirstRenderer = false;
		RendererNameArrayList.clear();
		ServerNameArrayList.clear();
		ServerArrayList.clear();
		viewFlow.setSelection(0);
		viewFlowAdapter.clear();
		QuickList.clear();
		quick_remote.removeAllViews();
		}
		remote_layout.setVisibility(View.GONE);

		loadingLayout.setVisibility(View.VISIBLE);

		if (upnpService != null) {

			upnpService.getRegistry().removeAllLocalDevices();
			upnpService.getRegistry().removeAllRemoteDevices();
			new Thread(new Runnable() {
				public void run() {
					ArrayList<String> wanIPs = MySettings.getWanList();
					if (wanIPs != null && wanIPs.size()> 0) {
						addBridgeServer(wanIPs);
					}
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// m_handler was created on the main thread, so the timeout still runs there
					// even though it is posted from this worker.
					m_handler.postDelayed(m_statusChecker, m_interval);

					Intent index = new Intent("search_devices");
					sendBroadcast(index);

					upnpService.getControlPoint().search();
				}
			}).start();
		}
	}

	/**
	 * Removes only MediaServer devices from the registry so renderers stay, then searches again.
	 * Found servers re-enter the list through deviceAdded, and saved WAN servers are rebuilt.
	 */
	public void searchLibrarys() {
		synchronized (RendererNameArrayList) {
		ServerNameArrayList.clear();
		ServerArrayList.clear();
		viewFlowAdapter.setServerList(ServerArrayList);
		}

		if (upnpService != null) {
			Collection<Device> coll = upnpService.getRegistry().getDevices();
			for (Device device : coll) {
				if (device.getType().getType().equals("MediaServer")) {
					if (device instanceof RemoteDevice) {
						upnpService.getRegistry().removeDevice((RemoteDevice) device);
					} else if (device instanceof LocalDevice) {
						upnpService.getRegistry().removeDevice((LocalDevice) device);
					}
				}
			}
			upnpService.getControlPoint().search();
			Intent index = new Intent("search_server");
			sendBroadcast(index);
			ArrayList<String> wanIPs = MySettings.getWanList();
			if (wanIPs != null && wanIPs.size() > 0) {
				addBridgeServer(wanIPs);
			}
		}
	}
	/**
	 * Starts the tutorial at the page indicator with a swipe gesture animated across the full
	 * display width. Later steps come from onShowcaseViewHide.
	 */
	public void showTutorialView() {
		viewFlowSv = ShowcaseView.insertShowcaseView(R.id.viewflowindic, this, getResources().getString(R.string.showcase_swipe_header), getResources().getString(R.string.showcase_swipe_text), co);
		
		Display display = getWindowManager().getDefaultDisplay(); 
		int width = display.getWidth();  // deprecated
		
        viewFlowSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        viewFlowSv.setOnShowcaseEventListener(this);
        viewFlowSv.animateGesture(width, 500, -width, 500);
	}

	@Override
	public void onShowcaseViewHide(ShowcaseView showcaseView) {
	
		if(showcaseView == viewFlowSv){
			rendererSv = ShowcaseView.insertShowcaseView(R.id.render_button, this, getResources().getString(R.string.player), getResources().getString(R.string.showcase_player_text), co);
			rendererSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
			rendererSv.setOnShowcaseEventListener(this);
		}else if(showcaseView == rendererSv){
			serverListSv = ShowcaseView.insertShowcaseView(R.id.serverlist_button, this, getResources().getString(R.string.library), getResources().getString(R.string.showcase_server_list_text), co);
			serverListSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
			serverListSv.setOnShowcaseEventListener(this);
			selectedDeviceView.showServerList();
		}else if(showcaseView == serverListSv){
			
			browseSv = ShowcaseView.insertShowcaseView(R.id.server_button, this, getResources().getString(R.string.browse), getResources().getString(R.string.showcase_browse_text), co);
			browseSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
			browseSv.setOnShowcaseEventListener(this);
			selectedDeviceView.showServerView();
		}else if(showcaseView == browseSv){
			playlistSv = ShowcaseView.insertShowcaseView(R.id.queue_button, this, getResources().getString(R.string.queue), getResources().getString(R.string.showcase_playlist_text), co);
			playlistSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
			playlistSv.setOnShowcaseEventListener(this);
			selectedDeviceView.showQueue();
		}else if(showcaseView == playlistSv){
			View homeButton = findViewById(android.R.id.home);
			if (homeButton != null) {		
				// Uses the library's typed variant because the target is the action bar home view
				// rather than a layout id. The radius is narrowed to 32 to fit it.
				menuSv = ShowcaseView.insertShowcaseViewWithType(6, android.R.id.home, this, getResources().getString(R.string.showcase_menu_title), getResources().getString(R.string.showcase_menu_text),co);
				menuSv.setBackgroundColor(getResources().getColor(R.color.transparent_black));
				menuSv.setOnShowcaseEventListener(this);
				menuSv.setShowcaseRadius(32);
			}else{
				selectedDeviceView.showServerList();
				MySettings.setCommand("tutorial", "true");
			}
		}else if(showcaseView == menuSv){
			selectedDeviceView.showServerList();
			MySettings.setCommand("tutorial", "true");
		}
	}

	
	@Override
	public void onShowcaseViewShow(ShowcaseView showcaseView) {
		
	}
	
	@Override
	public void onBackPressed() {
		// Tried in order: closing the server search (the empty branch means hideSearch handled
		// it), hiding the quick remote, letting the adapter go back, then the two-press exit.
		if (selectedDeviceView != null && selectedDeviceView.upnp_server.hideSearch()) {
		} else if (quick_remote_scroll.getVisibility() == View.VISIBLE) {
			quick_remote_scroll.setVisibility(View.GONE);
		} else if (!exiting) {
			boolean state = viewFlowAdapter.onBackPressed();
			if (!state) {
				exiting = true;
				Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();

				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						exiting = false;
					}
				}).start();
			}
		} else {
			stopService(service);
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		if (upnpService != null) {
			upnpService.getRegistry().removeListener(registryListener);
		}
		unbindService(serviceConnection);
		try {
			unregisterReceiver(receiver);
		}catch(java.lang.IllegalStateException e){
		}
		viewFlowAdapter.onDestroy();
		if (wifiLock != null && wifiLock.isHeld())
			wifiLock.release();
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		super.onDestroy();
	}
	
	/**
	 * Acts only on the first connection. It stores the service, clears remote devices, adds the
	 * listener and replays the registry's known devices through it so already registered local
	 * ones appear. It then searches twice 5000 ms apart, the second time only while still
	 * connected, and re-adds saved WAN servers.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			if (upnpService == null) {
				upnpService = (AndroidUpnpService) service;
				// Refresh the list with all known devices

				upnpService.getControlPoint().getRegistry().removeAllRemoteDevices();
				// Listening starts before the replay, so a device the registry gains meanwhile (the
				// phone's server once its library is read) is not lost between the two.
				upnpService.getRegistry().addListener(registryListener);
				for (Device device : upnpService.getRegistry().getDevices()) {
					registryListener.deviceAdded(device);
				}

				upnpService.getControlPoint().search();
				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							Thread.sleep(5000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						AndroidUpnpService service = upnpService;
						if (service != null) {
							service.getControlPoint().search();
						}
					}
				}).start();

				ArrayList<String> wanIPs = MySettings.getWanList();
				if (wanIPs != null && wanIPs.size() > 0) {
					addBridgeServer(wanIPs);
				}

			}
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			upnpService = null;
		}

	};

	/**
	 * Cling calls these methods on its own threads, so UI changes are posted with runOnUiThread.
	 * Local device removal is deliberately left empty.
	 */
	protected class BrowseRegistryListener extends DefaultRegistryListener {

		@Override
		public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
			deviceAdded(device);
		}

		@Override
		public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
			deviceRemoved(device);
		}

		@Override
		public void localDeviceAdded(Registry registry, LocalDevice device) {
			deviceAdded(device);
		}

		@Override
		public void localDeviceRemoved(Registry registry, LocalDevice device) {
		}

		/**
		 * Accepts MediaRenderer and MediaServer devices whose first service has at least one
		 * action, and skips duplicate friendly names. Renderers become adapter pages and
		 * quick-remote views, with the first marked specially. Servers extend the list shared by
		 * all pages.
		 */
		public synchronized void deviceAdded(final Device device) {
			synchronized (RendererNameArrayList) {

			final String deviceName = device.getDetails().getFriendlyName();
			String deviceType = device.getType().getType();
			if (AppSettings.LOGGING)
				Log.d(TAG, deviceType + " deviceAdded: " + deviceName);
			if (deviceType.equals("MediaRenderer") || deviceType.equals("MediaServer")) {
				Service[] services = device.getServices();

				if (AppSettings.LOGGING)
					Log.d(TAG, deviceType + " deviceAdded: " + deviceName + " addedfirstRenderer: " + addedfirstRenderer);
				if (services.length > 0 && services[0].getActions().length > 0) {
					if (deviceType.equals("MediaRenderer") && !RendererNameArrayList.contains(deviceName)) {
						if (AppSettings.LOGGING)
							Log.d(TAG, "deviceAdded MediaRenderer: " + deviceName);
						Bitmap renderBitmap;
						// Any renderer whose name contains 'UPnP Monkey' gets the app's own icon
						// instead of the one read from the device.
						if(deviceName.contains("UPnP Monkey")){
							renderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
						}else{
							renderBitmap = Utils.get_Device_Icon(device);
						}
						
						if (!addedfirstRenderer) {
							addedfirstRenderer = true;
							viewFlowAdapter.addItem(upnpService, device, true);
							firstRendererAdded(deviceName, renderBitmap);
						} else {
							viewFlowAdapter.addItem(upnpService, device, false);
						}
						RendererNameArrayList.add(deviceName);
						// Follows the renderer on the first page until a swipe sets it from the
						// page.
						if (RendererNameArrayList.size() == 1) {
							selectedDeviceName = deviceName;
						}
						QuickList.add(deviceName);
						runOnUiThread(new Runnable() {
							public void run() {
								QuickRemoteItemView Streaming = new QuickRemoteItemView(MainControl.this, device);
								quick_remote.addView(Streaming);
							}
						});
					} else if (deviceType.equals("MediaServer") && !ServerNameArrayList.contains(deviceName)) {
						ServerNameArrayList.add(deviceName);
						ServerArrayList.add(device);
						viewFlowAdapter.setServerList(ServerArrayList);
					}
				}
			}
			}
		}

		/**
		 * A renderer is removed by name from the lists, its adapter page and the quick-remote view
		 * at its saved index. If none remain, the spinner returns; if the removed one was
		 * selected, the pager moves back one page. Servers are dropped from the list unless their
		 * name contains 'UPnP Monkey'.
		 */
		public void deviceRemoved(final Device device) {
			runOnUiThread(new Runnable() {
				public void run() {
					synchronized (RendererNameArrayList) {
					final String name = device.getDetails().getFriendlyName();
					if (AppSettings.LOGGING)
						Log.d(TAG, "removed device: " + name);
					String deviceType = device.getType().getType();
					if (deviceType.equals("MediaRenderer") && RendererNameArrayList.contains(name)) {
						RendererNameArrayList.remove(name);
						viewFlowAdapter.removeItem(name);
						final int index = QuickList.indexOf(name);
						QuickList.remove(name);
						runOnUiThread(new Runnable() {
							public void run() {
								quick_remote.removeViewAt(index);
								if (RendererNameArrayList.size() == 0) {
									remote_layout.setVisibility(View.GONE);
									loadingLayout.setVisibility(View.VISIBLE);
								} else {
									if (selectedDeviceName.equals(name)) {
										final int index = viewFlow.mCurrentAdapterIndex;
										if (index > 0) {
											viewFlow.setSelection(index - 1);
										} else {
											viewFlow.setSelection(0);
										}
									}
								}
							}
						});
					} else if (deviceType.equals("MediaServer")) {
						if (ServerNameArrayList.contains(name)) {
							if (ServerNameArrayList.contains(name)) {
								if (!name.contains("UPnP Monkey")) {
									ServerNameArrayList.remove(name);
									ServerArrayList.remove(device);
									viewFlowAdapter.setServerList(ServerArrayList);
								}
							}
						}
					}
					}
				}
			});
		}
	}

}
