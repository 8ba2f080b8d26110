/*
 * Browses a UPnP media server's ContentDirectory folder by folder and shows each folder's items in
 * a stack of TrackListView children inside listLayout. setServerView must be called first, because
 * it inflates the layout and wires the listeners. setServer then picks the ContentDirectory
 * service, resets the folder path and starts a root browse through a ServerHandler. The handler's
 * results come back through setContent, addContent or setFailure, which move their UI work onto
 * the UI thread with main.runOnUiThread. The parallel folders/folderIDs lists form the navigation
 * path, which onBackPressed pops in step with the stacked list views.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.InstanceItemView;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.tools.Settings;
import at.jaldenor.upnpmonkey.upnp.ServerHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public class ServerView extends LinearLayout {
	private static final String TAG = ServerView.class.getSimpleName();
	/**
	 * Duration in milliseconds of the search-bar animation built by expand.
	 */
	private static int SPEED_ANIMATION_TRANSITION=250;
	private LinearLayout searchLayout; //Search layout containig search_EditText
		private EditText searchEdit;
	private TrackListView listView;		// the track list view
	private LinearLayout listLayout; 	
	/**
	 * Offset of the next browse request. A value of 0 tells setContent to build a new list view;
	 * any other value makes it append to the current one.
	 */
	public int start=0;					//start at track x in the track list within this server
	private ProgressBar loadingProgress;
	private TextView serverName;			
	private TextView directoryLabel;
	/**
	 * Display names of the open folders, kept index-for-index with folderIDs. Index 0 is always
	 * the root, whose ID is "0".
	 */
	private ArrayList<String> folders = new ArrayList<String>();
	private ArrayList<String> folderIDs = new ArrayList<String>();
	/**
	 * id is the folder last browsed by browseMedia() and reused by grabAll. An empty SearchText
	 * means a plain browse with no filter.
	 */
	private String id,  parentId, SearchText="";
	/**
	 * UPnP sort criterion, where the leading "+" means ascending by title. It is read from
	 * settings in init and sent with every browse.
	 */
	private String sortCriterion="+dc:title";
	public boolean loading=false;
	/**
	 * Item last clicked or long-pressed. The drawer buttons, loadNext and the reload read it, so
	 * they depend on a selection having been made earlier.
	 */
	private TrackItem selection;	
	private InputMethodManager imm;
	private SlidingDrawer queueDrawer;
	private TextView drawerText;
	private Button drawerNext, drawerLast, drawerCancel ;
	private ControlPointView upnp_control;
	public InstanceItemView mainmenu;
	public Service ContentDirectory;
	private ArrayList<TrackItem> MyTrackList; 
	/**
	 * Parent IDs collected by setContent, with no duplicates. onBackPressed drops the last entry
	 * but always keeps at least one.
	 */
	private ArrayList<String> IDBUFFER = new ArrayList<String>();
	private MainControl main;
	private ServerHandler MyServer;
	private String servername="";
	/**
	 * Set when the user leaves a folder while a load is running. addContent then discards the next
	 * page and clears the flag; setContent discards a first page whose folder was left.
	 */
	private boolean stopLoading=false;
	private TextView emptyLabel;
	private RelativeLayout tutorialView;
	private Button tutorialOk;
	/**
	 * Non-null only for a bridge-type server recognised in setServer. It is passed through to
	 * every browse call.
	 */
	private String wan_ip=null;

	// Constructor
	public ServerView(Context con, AttributeSet attr) {
		super(con, attr);
	}	
	
	/**
	 * Wire up the server view with its controllers and initialize it
	 * 
	 * @param main
	 * @param upnp_control
	 * @param mainmenu
	 * @param settings
	 */
	public void setServerView(MainControl main,
			ControlPointView upnp_control, InstanceItemView mainmenu, Settings settings) {
		// main must be stored before init runs, because init uses it for the input method service
		// and the settings.
		this.main = main;
		this.upnp_control = upnp_control;
		this.mainmenu=mainmenu;
		init();
	}
	
	/** 
	 * Initialize non static information in the server view 
	 */
	private void init() {
		setOrientation(VERTICAL);
		LayoutInflater li = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the inflated children become children of this LinearLayout
		// itself.
		li.inflate(R.layout.server, this, true);
		tutorialView = (RelativeLayout)this.findViewById(R.id.tutorial_view);
		tutorialOk= (Button)this.findViewById(R.id.server_showcase_button);
		tutorialOk.setOnClickListener( new OnClickListener(){
			@Override
			public void onClick(View v) {
				tutorialView.setVisibility(View.GONE);
				// Storing "true" under this key stops setContent from showing the tutorial again.
				main.MySettings.setCommand("browse_tutorial", "true");
			}
		});
		serverName = (TextView) findViewById(R.id.server_label);
		queueDrawer = (SlidingDrawer) findViewById(R.id.queue_drawer);
		drawerText = (TextView) findViewById(R.id.slideButton);
		drawerNext = (Button) findViewById(R.id.playNextButton);
		drawerNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For a track, play next inserts it into the queue directly. For a folder, the
				// folder is browsed from its first entry with mode 1 instead of the 0 used for
				// normal listing, so the handler deals with its contents.
				if (!selection.folder) {
					mainmenu.queue.insertContent(selection);
				} else {
					MyServer.browseMedia(ContentDirectory, selection.getId(),
							0, SearchText, sortCriterion, 1, wan_ip);
				}
				// The drawer closes whether a track or a folder was handled.
				queueDrawer.animateClose();
			}
		});
		emptyLabel = (TextView) findViewById(R.id.empty_label);
		drawerLast = (Button) findViewById(R.id.playLastButton);
		drawerLast.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				if (!selection.folder) {
					mainmenu.queue.addContent(selection);
				} else {
					MyServer.browseMedia(ContentDirectory, selection.getId(),
							0, SearchText, sortCriterion, 2, wan_ip);
				}
				queueDrawer.animateClose();
			}
		});
		drawerCancel = (Button) findViewById(R.id.cancelButton);
		drawerCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				queueDrawer.animateClose();
			}
		});
		loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
		searchEdit = (EditText) findViewById(R.id.searchEdit);
		imm = (InputMethodManager)main.getSystemService(Context.INPUT_METHOD_SERVICE);
		searchLayout = (LinearLayout) findViewById(R.id.search_layout);
		searchEdit.setOnEditorActionListener(
		new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The search, done, go and next IME actions start a search. Otherwise a key-down
				// event or an Enter key does. With no event at all, false is returned so the
				// system handles the action. A key-down followed by an Enter key-up calls search
				// twice, but the second call sees the text already cleared and does nothing.
				boolean result=true;
				if ((actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
						|| actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE
						|| actionId == android.view.inputmethod.EditorInfo.IME_ACTION_GO) 
						|| actionId ==android.view.inputmethod.EditorInfo.IME_ACTION_NEXT) {
					search();
				} else {					
					if(event!=null){
						if(event.getAction()==KeyEvent.ACTION_DOWN){
							search();
						}else if(event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
							search();
						}
					}else{
						result=false;
					}
				}
				return result;
			}
		});
		directoryLabel = (TextView) findViewById(R.id.directory_label);
		listLayout = (LinearLayout) findViewById(R.id.list_layout);
		// The layout has not been measured yet at this point, so the height is normally 0.
		// onConfigurationChanged passes the real height later.
		int height = listLayout.getHeight();
		listView = new TrackListView(main, height);
		listView.setServerView(this);
		listLayout.addView(listView);
		// Seeds the path with the root container, which has ID "0".
		folders.add(getResources().getString(R.string.your_library));
		folderIDs.add("0");
		sortCriterion = main.MySettings.getSortCriterion();
	} 
	
	@Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
		final View view = findViewById(R.id.list_layout);
		ViewTreeObserver vto = view.getViewTreeObserver();
		// Waits for the next layout pass to read the new height. The listener removes itself, so
		// it runs once per configuration change.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
			@Override
			public void onGlobalLayout() { 
				Log.v(TAG,String.format("new width=%d; new height=%d",view.getWidth(),view.getHeight()));
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int height = listLayout.getHeight();
				listView.onConfigurationChanged(height);
			} 
	    }); 
	}

	/* ==========================================================
	 *   ActionBar Menu triggered functions and methods
	 * ==========================================================
	 */

	/**
	 * Toggle search field in actionbar
	 */
	public void searchButton() {
		// Closing clears SearchText at once, so later browses are unfiltered, and hides the
		// keyboard once the collapse ends. Opening focuses the field and forces the keyboard only
		// after the expand finishes.
		if (searchLayout.getVisibility() == View.VISIBLE) {
			// close search
			Animation anim=expand(searchLayout, false);
			anim.setAnimationListener( new Animation.AnimationListener (){
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),0);
				}
			});
			searchLayout.startAnimation( anim );
			SearchText = "";
		} else {
			// show search
			Animation anim=expand(searchLayout, true);
			anim.setAnimationListener( new Animation.AnimationListener (){
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					searchEdit.requestFocus();
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				}
			});
			searchLayout.startAnimation( anim );
		}
	}
	
	
	
	/**
	 * Prevent renderer from doing anything
	 */
	public void lockRenderView(){
		// Clears the playing flag on the menu's control point view before a new URI is set.
		mainmenu.upnp_control.isPLaying=false;
	}

	
	
	/* ==========================================================
	 *   onClick / onLongClick functions
	 * ==========================================================
	 */
	
	public void OnItemLongClick(View view, int position, long id){
		onLongClick(view);
	}
	
	public void onLongClick(View view) {
		// Acts only while the player is active. The selection is taken from the ContentItemView's
		// trackItem field, and the drawer opens showing its track name.
		if( mainmenu.isActive){
			ContentItemView item = (ContentItemView) view;
			selection = item.trackItem;
			queueDrawer.animateOpen();
			if (AppSettings.LOGGING)
				Log.d(TAG, "OnItemLongClick selection= " + selection.getTrackName());
			drawerText.setText(selection.getTrackName());
		} else{
			Toast.makeText(main,	getResources().getString(R.string.activate_player_in_menu),Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Handle item clicks within the server view 
	 * 
	 * @param view
	 * @param position
	 * @param id
	 */
	public void OnItemClick(View view, int position, long id) {
		// A folder click pushes the folder onto the path and browses it from offset 0. A track
		// click either opens the drawer or starts playback and fills the queue. Nothing happens
		// while the player is inactive, apart from a toast.
		if (mainmenu.isActive) {
			SearchText = "";
			selection = listView.getItem(position);
			if (selection != null) {
				if (AppSettings.LOGGING)
					Log.d(TAG,"OnItemClick selection= " + selection.getTrackName() + " URL: " + selection.getURL());
				
				parentId = selection.getParentId();
				if (selection.folder) {// When clicked by folder
					start = 0;
					loading = true;
					// While a load is still running, no new browse is issued here. Instead the
					// running one is flagged to stop and the handler is told to ingoreRespsonse,
					// and the folder is still pushed onto the path.
					if (loadingProgress.getVisibility() == View.VISIBLE) {
						stopLoading = true;
						MyServer.ingoreRespsonse = true;
					} else {
						MyServer.browseMedia(ContentDirectory, selection.getId(), start, SearchText, sortCriterion, 0, wan_ip);
					}
					folders.add(selection.getTrackName());
					folderIDs.add(selection.getId());
					directoryLabel.setText(selection.getTrackName());
					if (AppSettings.LOGGING)Log.d(TAG, "onItemClick ParentID: " + parentId);
					loadingProgress.setVisibility(View.VISIBLE);
					searchLayout.setVisibility(View.GONE);
					// The current list is hidden but left in listLayout, so onBackPressed can show
					// it again.
					listView.setVisibility(View.GONE);
				} else {// if selected item is a track
					// With the ask-on-click setting on, a track click behaves like a long press
					// and opens the drawer.
					if (main.MySettings.getAskOnClick()) {
						onLongClick(view);
					} else {
						if (selection.getURL() != null) {
							mainmenu.upnp_server.lockRenderView();
							// In party mode, playback and the queue (the whole list plus the
							// clicked position) go through main. Otherwise the URI goes straight
							// to the control point view, and the queue index is set before the
							// list is handed over.
							if (main.partymode) {// if party mode
								main.setAVTransportURI(selection.getURL(),
										selection.getPicURL(),
										selection.getTrackName(),
										selection.getArtist(),
										selection.getAlbum(),
										selection.getFormat(), true,
										selection.MetaData);
								main.setQueue(shownTracks(), position);
							} else {	
								//directly play selection 
								upnp_control.setAVTransportURI(selection.getURL(),
										selection.getPicURL(),
										selection.getTrackName(),
										selection.getArtist(),
										selection.getAlbum(),
										selection.getFormat(), true,
										selection.MetaData);
								//potentially add remaining content to queue
								mainmenu.queue.listIndex = position;
								mainmenu.queue.setContent(shownTracks());
							}
							mainmenu.showRendererView(); //switch to player view
							SearchText = "";
						}
					}
				}
			}
		} else {
			Toast.makeText(main,getResources().getString(R.string.activate_player_in_menu),	Toast.LENGTH_LONG).show();
		}
	}
	
	
	
	
	/* ==========================================================
	 *   Loading
	 * ==========================================================
	 */
	
	
	/**
	 * Every item the shown list view holds, in list order, so positions match.
	 */
	private ArrayList<TrackItem> shownTracks() {
		ArrayList<TrackItem> tracks = new ArrayList<TrackItem>();
		for (int i = 0; i < listView.getCount(); i++) {
			tracks.add(listView.getItem(i));
		}
		return tracks;
	}

	/**
	 * Load titles starting from a given start index
	 * selected directory
	 */
	public void loadNext() {
		// Browses the selected item's ID from the current offset, with the current filter and
		// sort.
		MyServer.browseMedia(ContentDirectory, selection.getId(), start,SearchText, sortCriterion, 0, wan_ip);
	}
	
	/**
	 * Load items from server 
	 * If more items are available in tracklist
	 */
	public void loadmore(){
		// Paging rule: request another page only when the list grew past the last offset. For
		// example, with start 0 and 20 items, start becomes 20 and a browse follows. If 15 more
		// arrive (35 > 20), start becomes 35. When the count does not grow, the progress bar is
		// hidden.
		int listCount=listView.getCount();
		if(AppSettings.LOGGING)
			Log.d(TAG, "loadmore: stopLoading= "+stopLoading+" start="+start+" listCount="+listCount);
		if(listCount>start){
			loading=true;
			start=listView.getCount();
			if(AppSettings.LOGGING)Log.d(TAG, "Loading from "+start);
			browseMedia();
		}else{
			loadingProgress.setVisibility(View.GONE);
		}
	}
	
	

	/* ==========================================================
	 *   Search options
	 * ==========================================================
	 */

	/**
	 * launch the search
	 */
	public void search(){
		// Empty text does nothing. Otherwise start is reset to 0 so setContent builds a fresh list
		// view for the results of searching the deepest open folder.
		SearchText = searchEdit.getText().toString();
		if (SearchText.length() > 0) {
			listView.setVisibility(View.GONE);
			loadingProgress.setVisibility(View.VISIBLE);
			start = 0;
			// the results get their own path entry, so Back returns to the searched folder
			folders.add(folders.get(folders.size() - 1));
			folderIDs.add(folderIDs.get(folderIDs.size() - 1));
			browseMedia();
			//cleanup
			searchEdit.setText("");
			imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),0);
			searchLayout.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Reset and hide search layout
	 */
	public boolean hideSearch(){
		// Returns true only when it actually closed the search bar, so the caller can treat the
		// back press as consumed.
		boolean result=false;
		if (searchLayout.getVisibility() == View.VISIBLE) {
			searchEdit.setText("");
			imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
			searchLayout.setVisibility(View.GONE);
			result=true;
		}
		return result;
	}

	/**
	 * Only stores the criterion; it takes effect on the next browse.
	 */
	public void setSortCriterion(String criterion){
		if( AppSettings.LOGGING )Log.d(TAG,"setSortCriterion criterion: "+criterion);
		sortCriterion=criterion;
	}
	
	public void setSortCriterionAndReload(String criterion){
		if( AppSettings.LOGGING )Log.d(TAG,"setSortCriterionAndReload criterion: "+criterion);
		sortCriterion=criterion;
		// Reloads only when a server, a directory service and a selection all exist. The folder's
		// list view goes and start is reset to 0, so the first sorted page builds a new list view
		// and loadmore pages on from there.
		if (MyServer != null && ContentDirectory != null && selection!=null) {
			loadingProgress.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.GONE);
			listLayout.removeView(listView);
			loading = true;
			start = 0;
			MyServer.browseMedia(ContentDirectory, folderIDs.get(folderIDs.size() - 1), start,SearchText, sortCriterion, 0, wan_ip);
		}
	}	
	
	
	
	



	/* =========== GET and SET functions ========== */

	/**
	 * Set a specified server as source for tracklist in treeView
	 * 
	 * @param upnpService
	 * @param server_device
	 */
	public void setServer(AndroidUpnpService upnpService, Device<?, ?, Service> server_device) {
		// For the bridge model description, the text after "@" in the friendly name becomes
		// wan_ip. For example, "abc@xyz" gives "xyz". Any other server sets it to null.
		servername= server_device.getDetails().getFriendlyName();	
		String description=server_device.getDetails().getModelDetails().getModelDescription();
		if(description!=null&&description.equals("UPnP Monkey WAN Brigde")&&servername.contains("@")){
			wan_ip=servername.substring(servername.indexOf("@")+1);
		} else{
			wan_ip=null;
		}
		serverName.setText(servername);
		MyServer = new ServerHandler(this, upnpService);	
		Service[] Services = server_device.getServices();	
		// Keeps the last service whose type is ContentDirectory. If none matches, the field keeps
		// its earlier value.
		for (int i = 0; i < Services.length; i++) {
			if (Services[i].getServiceType().getType().equals("ContentDirectory"))
				ContentDirectory = Services[i];
		}

		// clean up and add root item	
		folders = new ArrayList<String>();
		folderIDs = new ArrayList<String>();
		folders.add("Media Library");
		folderIDs.add("0");
		start = 0;
		loading = true;
		// Old list views are removed before the root browse, and start is 0, so the first result
		// builds the only list view.
		main.runOnUiThread( new Runnable(){
			public void run(){
				listLayout.removeAllViews();
				directoryLabel.setText("Media Library");
				// the root loads page by page like any folder, so a tap meanwhile must see it
				loadingProgress.setVisibility(View.VISIBLE);
				SearchText = "";
				MyServer.browseMedia(ContentDirectory,"0" , start, SearchText,sortCriterion, 0, wan_ip);
			}
		});
	}

	/**
	 * Sets the handler's grab flag and browses the id that browseMedia() last used, from the
	 * current offset.
	 */
	public void grabAll() {
		MyServer.grab = true;
		MyServer.browseMedia(ContentDirectory, id, start, SearchText,
				sortCriterion, 0, wan_ip);
	}

	/**
	 * Browses the deepest folder on the path, or "0" at the root. The call runs on a new thread so
	 * the network request stays off the UI thread. Nothing happens before a server with a
	 * ContentDirectory is set.
	 */
	public void browseMedia() {
		id = "0";
		if (folderIDs.size() > 1) {
			id = folderIDs.get(folderIDs.size() - 1);
		}
		if (AppSettings.LOGGING) Log.d(TAG, "browseMedia Id: " + id);
		if (MyServer != null && ContentDirectory != null) {
			// the folder and offset of this call, not those a later Back leaves
			final String folderId = id;
			final int from = start;
			new Thread(new Runnable() {
				public void run() {
					loading = true;
					MyServer.browseMedia(ContentDirectory, folderId, from,
							SearchText, sortCriterion, 0, wan_ip);
				}
			}).start();
		}
	}

	/**
	 * Set new content within the treeview
	 * @param TrackList
	 */
	public void setContent(final ArrayList<TrackItem> TrackList) {
		// Handles the first result of a browse or search, and every page that comes back through
		// loadmore.
		if (TrackList != null && TrackList.size() > 0) { 
			if( AppSettings.LOGGING )Log.d(TAG,"setContent to List: " + TrackList.size());
			MyTrackList = TrackList;
			parentId = MyTrackList.get(0).getParentId();
			// Cuts the parent ID at its last "$". For example, "a$b$c" becomes "a$b".
			if (parentId.contains("$")) {
				parentId = parentId.substring(0, parentId.lastIndexOf("$"));
			}
			if (!IDBUFFER.contains(parentId)) IDBUFFER.add(parentId);
			main.runOnUiThread( new Runnable(){				
				public void run(){
					// every open folder has its list view, so this page's folder was left
					if (folders.size() <= listLayout.getChildCount()) {
						loading = false;
						stopLoading = false;
						return;
					}
					if (folders.size() <= 1) {
						searchLayout.setVisibility(View.GONE);
					}
					// Offset 0 stacks a new list view on top for this folder. A later page is
					// appended to the top view instead. In both cases loadmore then asks for the
					// next page.
					if (start == 0) {
						int height = listLayout.getHeight();
						listView = new TrackListView(main, height);
						listView.setServerView(ServerView.this);
						listView.setItems(MyTrackList);
						if (AppSettings.LOGGING)Log.d("height", "height: " + height);
						listLayout.addView(listView);
						String browseTutorial=main.MySettings.getCommand("browse_tutorial");
						// show the tutorial only for track lists that haven't seen it yet
						if (!MyTrackList.get(0).folder && !browseTutorial.equals("true"))
							tutorialView.setVisibility(View.VISIBLE);
					} else {
						listView.addItems(MyTrackList);
					}
					emptyLabel.setVisibility(View.GONE);
					loadmore();
				}
			});
		} else {
			// An empty or null result still adds an empty list view, so the back stack keeps one
			// view per opened folder while the empty label is shown.
			if (AppSettings.LOGGING) Log.d(TAG, "setContent NOT to List");
			main.runOnUiThread( new Runnable(){				
				public void run(){
					if (folders.size() <= listLayout.getChildCount()) return;
					int height = listLayout.getHeight();
					listView = new TrackListView(main, height);
					listView.setServerView(ServerView.this);
					listLayout.addView(listView);
					loadingProgress.setVisibility(View.GONE);
					emptyLabel.setVisibility(View.VISIBLE);
				}
			});
			
			loading = false;
			stopLoading = false;
		}
	}

	/**
	 * Appends a later page unless a stop was requested. An empty page or a stop ends loading and
	 * clears both flags.
	 */
	public void addContent(final ArrayList<TrackItem> TrackList) {
		main.runOnUiThread( new Runnable(){
			public void run(){
				if (TrackList != null && TrackList.size() > 0 && !stopLoading) {
					listView.addItems(TrackList);
					emptyLabel.setVisibility(View.GONE);
					loadmore();
					if (AppSettings.LOGGING) Log.d(TAG, "addContent to list");
				} else {
					if (AppSettings.LOGGING) Log.d(TAG, "addContent NOT to list");
					loadingProgress.setVisibility(View.GONE);
					loading = false;
					stopLoading = false;
				}
			}
		});
	}

	/**
	 * Show "no track entry" view in the server
	 */
	public void setFailure() {
		// Shows the empty label and ends loading.
		main.runOnUiThread( new Runnable(){				
			public void run(){
				emptyLabel.setVisibility(View.VISIBLE);
				loadingProgress.setVisibility(View.GONE);
				loading= false;
			}
		});
	}

	/**
	 * show the root directory
	 */
	public void showRoot() {
		// Cuts the path back to the root entry, keeping its name and ID. The bottom child, the
		// root list, is the only list view left.
		String rootFolder=folders.get(0);
		folders.clear();
		folders.add(rootFolder);
		directoryLabel.setText( folders.get(folders.size()-1));
		emptyLabel.setVisibility(View.GONE);
		String rootId=folderIDs.get(0);
		folderIDs.clear();
		folderIDs.add(rootId);	
		listView = (TrackListView) listLayout.getChildAt(0);
		listLayout.removeAllViews();
		listLayout.addView(listView);
		listView.setVisibility(View.VISIBLE);
	}

	/**
	 * Goes back to the previous folder when the back button
	 * on the android device is pushed
	 * 
	 * @return false, if the back press was not handled by this view
	 */
	public boolean onBackPressed() {
		// Steps in order: cancel any running load, close the drawer if it is open, otherwise pop
		// one folder. At the root, phones switch to the server list. On tablets false is returned
		// so the caller handles the back press. A cancelled load's next page is dropped by
		// addContent, a left folder's first page by setContent; its response is not ignored,
		// since that would browse the left folder again.
		boolean handled=true;
		if (loadingProgress.getVisibility() == View.VISIBLE) {
			stopLoading = true;
			loadingProgress.setVisibility(View.GONE);
		}
		if (queueDrawer.isOpened()) {
			queueDrawer.close();
		} else {
			// More than the root on the path, or a visible empty label, means a folder below the
			// root is open.
			if (folders.size() > 1 || emptyLabel.getVisibility() == View.VISIBLE) {
				SearchText = "";
				
				if (IDBUFFER.size() > 1) {
					IDBUFFER.remove(IDBUFFER.size() - 1);
				}				
				if (AppSettings.LOGGING)Log.d(TAG, "onBack Ids: " + IDBUFFER.toString());
				if (AppSettings.LOGGING)Log.d(TAG, "onBack Folders: " + folders.toString());
				if (folders.size() > 1) {
					folders.remove(folders.size() - 1);
					directoryLabel.setText( folders.get(folders.size()-1));
				}
				if (folderIDs.size() > 1) {
					folderIDs.remove(folderIDs.size() - 1);
				}
				start = 0;
				// Removes the top list view, unless the folder left had none yet, and shows the one
				// beneath it, which belongs to the parent folder.
				if (listLayout.getChildCount() > 0) {
					if (listLayout.getChildCount() > folders.size()) listLayout.removeView(listView);
					listView = (TrackListView) listLayout.getChildAt(listLayout.getChildCount() - 1);
					listView.setVisibility(View.VISIBLE);
				}
				emptyLabel.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			} else {
				if(!AppSettings.tablet){
					mainmenu.showServerList();
				}
				else{
					if (AppSettings.LOGGING)
						Log.d(TAG, "onBack return false");
					handled=false;
				}
			}
		}
		return handled;
	}
	
	
	
	/* =================
	 * Animation methods 
	 * =================
	 */
	
	
	/**
	 * Expand or shrink the searcher view
	 * 
	 * The view is measured through reflection on its onMeasure method
	 * to get its full height before animating.
	 * 
	 * @param v
	 * @param expand
	 * @return
	 */
	public static Animation expand(View v, boolean expand){
		try {
			Method m = v.getClass().getDeclaredMethod("onMeasure", int.class, int.class);
		    m.setAccessible(true);
		    m.invoke(v, 
		        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
		        MeasureSpec.makeMeasureSpec(
		                ((View) v.getParent()).getMeasuredWidth(), MeasureSpec.AT_MOST)
		    );
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		final int initialHeight = v.getMeasuredHeight();
		
		if(expand){
			v.getLayoutParams().height=0;
		}
		else{
			v.getLayoutParams().height=initialHeight;
		}
		
	    v.setVisibility(View.VISIBLE);
	    Animation a = new Animation()
	    {
	        @Override
	        protected void applyTransformation(float interpolatedTime, Transformation t) {
	        	int newHeight;
	            if(expand){
	            	newHeight= (int)(initialHeight* interpolatedTime);
	            }
	            else{
	            	newHeight= (int)(initialHeight*(1-interpolatedTime) );
	            }
	            v.getLayoutParams().height = newHeight;
	            v.requestLayout();

	            if(interpolatedTime == 1 && !expand)
	                v.setVisibility(View.GONE);}

	        @Override
	        public boolean willChangeBounds() {
	            return true;
	        }
	    };

	    a.setDuration(SPEED_ANIMATION_TRANSITION);
	    return a;
	}

	
	
	
	
	
}
