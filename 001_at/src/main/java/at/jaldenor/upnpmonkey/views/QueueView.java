/*
 * Shows one renderer's play queue as a reorderable list and drives playback through it: it picks
 * the next, previous or tapped track and hands its URL to the control point or, in party mode, to
 * MainControl. The queue lives in itemBuffer with listIndex marking the current track, and every
 * change goes through updateQueue. updateQueue refreshes the adapter, saves the list under the
 * renderer's name and broadcasts "<renderName>_update_queue". The view is inflated from XML, but
 * nothing works until setQueuwView supplies MainControl, the control point and the menu item and
 * then runs init. Other components report the playing index back through a
 * "<renderName>…new_index" broadcast that init registers for.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.InstanceItemView;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.adapter.QueueListAdapter;
import at.jaldenor.upnpmonkey.dialogs.DeleteQueueDialog;
import at.jaldenor.upnpmonkey.dialogs.LoadQueueDialog;
import at.jaldenor.upnpmonkey.dialogs.SaveQueueDialog;
import at.jaldenor.upnpmonkey.items.TrackItem;

import com.commonsware.cwac.tlv.TouchListView;

import java.util.ArrayList;
import java.util.Random;

/**
 * QueueView contains the playlist (the TouchListView) and a UI to control
 * playback for one renderer.
 */

public class QueueView extends LinearLayout {

    /**
     * Not static, because setQueuwView appends the renderer name so that log lines from each
     * renderer's queue can be told apart.
     */
    private String TAG = QueueView.class.getSimpleName();

    public TouchListView content;    // the playlist view

    /**
     * The tracks of the current queue, in play order; playNext, playPrevious, the drag and remove
     * listeners and updateQueue all index into this list, and loadQueue and setMultiContent
     * replace it with a new list.
     */
    private ArrayList<TrackItem> itemBuffer = new ArrayList<TrackItem>();

    public QueueListAdapter track_adapter;
    private TrackItem selection;

    public int start = 0;

    public int listIndex = -1;  // the index of the actual playing track in itemBuffer

    /**
     * While true, taps on tracks are ignored and the list is unlocked for drag and remove;
     * editQueue toggles it.
     */
    boolean editmode = false;

    public ImageView playmode; // icon showing the playmode (shuffle or repeat)
    /**
     * True steps through the queue in order and wraps at the ends; false picks a random index,
     * which may repeat the current track.
     */
    boolean playModeRepeat = true;

    private Random randomGenerator;
    private TextView directoryLabel;

    public String queueName = "";

    /**
     * The fixed number of pixels the queue list leaves free for the rest of the screen; it is
     * computed once in init and reused by onConfigurationChanged.
     */
    private int diffpx;

    private Display display;

    private DeleteQueueDialog delete_queue_dialog;
    private LoadQueueDialog load_queue_dialog;
    private SaveQueueDialog save_queue_dialog;

    private MainControl main;
    private ControlPointView upnp_control;
    private InstanceItemView mainmenu ;

    private BroadcastReceiver receiver;


    public QueueView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    /**
     * Must be called once, right after inflation and before any other method, because init and
     * almost every method dereference main and mainmenu.
     */
    public void setQueuwView(MainControl main, ControlPointView upnpControl, InstanceItemView mainmenu){

        this.main = main;
        this.upnp_control = upnpControl;
        this.mainmenu = mainmenu;

        TAG += "_"+ mainmenu.renderName;   // this is because there is one QueueView for each renderer.

        init();
    }

    /**
     * Builds the UI, wires the list listeners, then loads either the NFC quick-start playlist or
     * the renderer's last saved queue, and only then registers the index receiver.
     */
    private void init() {


        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.queue, this, true);


        // The play mode is stored per renderer name, so each renderer's queue keeps its own repeat
        // or shuffle setting.
        playModeRepeat = main.MySettings.getPlayMode(mainmenu.renderName);
        randomGenerator = new Random();

        playmode = (ImageView)findViewById(R.id.playmode);

        playmode.setOnClickListener (new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the icon only forwards the click to the control point's button; the icon
                // itself changes only through setPlayModeRepeat.
                mainmenu.upnp_control.playModeButton.performClick();
            }
        });

        if (playModeRepeat)
            playmode.setImageResource(R.drawable.repeat);
        else
            playmode.setImageResource(R.drawable.shuffle);

        directoryLabel = (TextView) findViewById(R.id.directory_label);

        content = (TouchListView) findViewById(R.id.content_list);

        //Display queue list correctly for current orientation
        WindowManager wm = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // 250 dp turned into pixels for the current density; on a density of 2.0 that is 500 px,
        // so a 1920 px tall display gives the list 1420 px.
        diffpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250F, metrics);
        int height = display.getHeight();
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height - diffpx));

        track_adapter = new QueueListAdapter(main, this);

        content.setAdapter(track_adapter);
        content.setFastScrollEnabled(true);
        content.setSelector(R.drawable.selector);

        content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Tracks are only played on a renderer the user has activated in the menu;
                // otherwise a hint toast is shown and nothing else happens.
                if(mainmenu.isActive) {

                    // Block another track selection while the queue is in edit mode
                    if (!editmode) {

                        // the position may be out of range after an item was removed
                        if (track_adapter.getCount() > position) {
                            selection = track_adapter.getItem(position);
                            listIndex = position;

                            // Entries without a URL are accepted as a selection but never sent to
                            // a renderer.
                            if (selection.getURL() != null) {

                                if(main.partymode) {
                                    // In party mode MainControl receives a copy of the whole list
                                    // plus the tapped position, so later edits to the adapter's
                                    // list do not change what it was given.
                                    ArrayList<TrackItem> queue = (ArrayList<TrackItem>) track_adapter.getAllItems().clone();
                                    // Lists over 100 tracks only produce a warning; the queue is
                                    // still handed over unchanged.
                                    if (queue.size() > 100) {
                                        String message = getResources().getString(R.string.playlist_too_large);
                                        Toast.makeText(main, message,
                                                Toast.LENGTH_LONG).show();
                                    }

                                    main.setQueue(queue, position);
                                    Intent index = new Intent("multi_index");
                                    index.putExtra("index", listIndex);
                                    index.putExtra("set_stop", true);
                                    main.sendBroadcast(index);
                                    main.setAVTransportURI(selection.getURL(), selection.getPicURL(), selection.getTrackName(), selection.getArtist(), selection.getAlbum(), selection.getFormat(), true, selection.MetaData);

                                } else {

                                    // The set_index broadcast with set_stop true tells listeners
                                    // of this renderer the new position before the URI is set on
                                    // the control point.
                                    Intent index = new Intent(mainmenu.renderName + "_set_index");
                                    index.putExtra("index", listIndex);
                                    index.putExtra("set_stop", true);

                                    main.sendBroadcast(index);

                                    upnp_control.setAVTransportURI(selection.getURL(), selection.getPicURL(), selection.getTrackName(), selection.getArtist(), selection.getAlbum(), selection.getFormat(), true, selection.MetaData);
                                }

                                // After a track starts, the screen switches to the renderer's
                                // player view.
                                mainmenu.showRendererView();
                            }
                        }
                    }
                } else {
                    String message = getResources().getString(R.string.activate_player_in_menu);
                    Toast.makeText(main, message,
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        content.setDropListener(onDrop);
        content.setRemoveListener(onRemove);
        // Locked means no drag or remove gestures; editQueue unlocks it only during edit mode.
        content.setLocked(true);

        // Set OnScrollListener
        content.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // While the list scrolls, the adapter's flinging flag is set; when scrolling
                // stops, covers are loaded for the rows now on screen, so images are not fetched
                // for rows that only pass by.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    track_adapter.flinging = false;
                    int count = view.getChildCount();
                    for (int i=0; i<count; i++) {
                        // Every child row of this list is cast to QueueItemView, so the adapter
                        // has to produce only that row type.
                        QueueItemView convertView = (QueueItemView)view.getChildAt(i);
                        convertView.loadAlbumCover();
                    }
                } else {
                    track_adapter.flinging = true;
                }
            }
        });

        if(AppSettings.LOGGING) Log.d(TAG, "quickStartRenderer: "+ main.quickStartRenderer);
        if(AppSettings.LOGGING) Log.d(TAG, "quickStartPlaylist: "+ main.quickStartPlaylist);
        if(AppSettings.LOGGING) Log.d(TAG, "isMainPLayer: "+ mainmenu.isMainPlayer);

        if(main.quickStartRenderer.equals(mainmenu.renderName) && main.quickStartPlaylist.length() > 0) {    // Do nothing when NFC was scanned for another renderer

            // The NFC playlist name becomes this queue's name, and the queue is read from settings
            // under that name.
            queueName = main.quickStartPlaylist;

            directoryLabel.setText(queueName);
            itemBuffer = main.MySettings.getqueue(queueName);
            track_adapter.setItems(itemBuffer);

            // Marks the first track as current without starting it; the quick-start broadcast
            // below lets other components react.
            selection = track_adapter.getItem(0);
            listIndex = 0;

                /* Send a broadcast to update the playlist when one is started via NFC */
            Intent update = new Intent(mainmenu.renderName + "_nfc_quickstart");
            update.putExtra("queue_name", queueName);
            main.sendBroadcast(update);
        } else {
            // An empty name means no queue was saved for this renderer, and the list stays empty.
            queueName = main.MySettings.getLastQueueFor(mainmenu.renderName);

            if(queueName.length() > 0){
                directoryLabel.setText(queueName);
                itemBuffer = main.MySettings.getqueue(queueName);
                track_adapter.setItems(itemBuffer);
            }

            // quick start on the main player: start playing the first item
            if(main.quickStartRenderer.equals("main_player") && mainmenu.isMainPlayer) {
                // A null view still reaches the item click listener above with position 0, so the
                // first track starts just as if the user had tapped it.
                content.performItemClick(null, 0, 0);

            }
        }

        // Registered last, so index broadcasts cannot arrive before the adapter holds the loaded
        // queue.
        registerBoradcastReceiver();
    }



    // fixes the height of the Queue when the screen orientation changes
    @Override
    protected void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);

        // After rotation the display reports its new height, and the list is resized with the same
        // diffpx margin as in init.
        int height = display.getHeight();

        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height - diffpx));
    }


    /**
     * Called from outside to keep this view's flag and icon in step with the control point's play
     * mode.
     */
    public void setPlayModeRepeat(boolean repeat){
        playModeRepeat = repeat;


        if (playModeRepeat)
            playmode.setImageResource(R.drawable.repeat);
        else
            playmode.setImageResource(R.drawable.shuffle);
    }

    /**
     * Starts the first track through the normal tap path, including its active-renderer and
     * edit-mode checks.
     */
    public void startPlaying(){

        content.performItemClick(null, 0, 0);
    }

    public void registerBoradcastReceiver(){

        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();
                if( action.contains("new_index")){
                    // Adopts the index reported by another component, then marks that row as
                    // playing; a null result from the adapter means nothing is shown in the player
                    // view.
                    listIndex = intent.getExtras().getInt("index");

                    TrackItem item = track_adapter.setplaying(listIndex);
                    if(item != null) {
                        // show playing track in Player View


                        mainmenu.upnp_control.setMetaData("ControlPointService: ", item.getPicURL(), item.getTrackName(), item.getArtist(), item.getAlbum());
                        // The control point is told that a transport URI is now set, after its
                        // metadata was filled from the queue item.
                        mainmenu.upnp_control.setAVtransport = true;
                    }
                }
            }
        };
        IntentFilter filterIndex = new IntentFilter();
        filterIndex.addAction(mainmenu.renderName + "new_index");
        // The receiver is kept in a field so onDestroy can unregister it.
        main.registerReceiver(receiver, filterIndex);
    }


    /**
     * Matches by track title only, so the first queue entry with an equal title is taken; if no
     * title matches, listIndex and the highlight stay unchanged.
     */
    public void checkIfCurrentTrackBelongsToPlaylist(String TrackTitle){

        for(int i=0; i<itemBuffer.size();i++) {
            TrackItem item = itemBuffer.get(i);
            if(item.getTrackName().equals(TrackTitle)) {
                listIndex = i;

                if(main.partymode) {

                    // In party mode the index goes out under the shared "multi_index" action
                    // instead of this renderer's own action; set_stop false reports the position
                    // without asking for a stop.
                    Intent index = new Intent("multi_index");
                    index.putExtra("index", listIndex);
                    index.putExtra("set_stop", false);
                    main.sendBroadcast(index);
                } else {

                    if(AppSettings.LOGGING) Log.d(TAG, "checkIfCurrentTrackBelongsToPlaylist "+ mainmenu.renderName +"_set_index");
                    Intent index = new Intent(mainmenu.renderName + "_set_index");
                    index.putExtra("index", listIndex);
                    index.putExtra("set_stop", false);

                    main.sendBroadcast(index);
                }
                showPLaying(true);
                break;
            }
        }
    }

    public void openQueue(){

        load_queue_dialog = new LoadQueueDialog(main, QueueView.this);
        load_queue_dialog.show();
    }

    public void saveQueue(){

        save_queue_dialog = new SaveQueueDialog(main, QueueView.this);
        save_queue_dialog.show();
    }


    /**
     * Toggles edit mode: entering shows delete controls, unlocks dragging and locks page swiping
     * in MainControl; leaving reverses all of that.
     */
    public void editQueue(){

        if(!editmode) {
            if(AppSettings.LOGGING) Log.d(TAG, "ShowDelete()");
            track_adapter.ShowDelete();
            content.setLocked(false);
            editmode = true;
            main.viewFlow.setLocked(true);
            main.setFinishEditVisible(true);


        } else {

            track_adapter.HideDelete();

            content.setLocked(true);
            editmode = false;
            main.viewFlow.setLocked(false);
            main.setFinishEditVisible(false);
            // Leaving edit mode restores the playing highlight if the renderer is still playing.
            if(mainmenu.upnp_control.isPLaying)
                showPLaying(true);

            // The edited list is saved under the renderer's name rather than under queueName.
            main.MySettings.setQueue(track_adapter.getAllItems(), mainmenu.renderName);

        }
    }

    public void showDeleteQueue(){

        delete_queue_dialog = new DeleteQueueDialog(main, this, queueName);
        delete_queue_dialog.show();
    }

    /**
     * humanInput is passed on to the control point and decides whether the new index is broadcast;
     * automatic advances only update the highlight.
     */
    public void playNext(boolean humanInput){

        Log.d(TAG, "playNext");

        if((itemBuffer != null) && (itemBuffer.size() > 0 )){    // don't try to play nothing

            if(playModeRepeat){
                // Repeat wraps at the end: with 3 tracks and listIndex 2, 3 <= 3 holds and
                // playback restarts at 0; from the initial -1 it moves to 0.
                if(itemBuffer.size() <= listIndex+1) {
                    listIndex = 0;
                } else {
                    listIndex++;
                }
            } else {
                listIndex = randomGenerator.nextInt(itemBuffer.size());
            }

            if(listIndex < itemBuffer.size()) {
                selection = itemBuffer.get(listIndex);

                if(selection.getURL() != null) {

                    upnp_control.setAVTransportURI(selection.getURL(), selection.getPicURL(), selection.getTrackName(), selection.getArtist(), selection.getAlbum(), selection.getFormat(), humanInput, selection.MetaData);
                }
            }
            if(humanInput) {

                if(main.partymode) {

                    Intent index = new Intent("multi_index");
                    index.putExtra("index", listIndex);
                    main.sendBroadcast(index);
                } else {

                    if(AppSettings.LOGGING) Log.d(TAG, "playNext "+ mainmenu.renderName +"_set_index");
                    Intent index = new Intent(mainmenu.renderName + "_set_index");
                    index.putExtra("index", listIndex);
                    index.putExtra("set_stop", true);

                    main.sendBroadcast(index);
                }
            }
            // The highlight is set even when the chosen entry has no URL and nothing was sent to
            // the renderer.
            showPLaying(true);
        }
    }


    public void playPrevious(){


        if((itemBuffer != null) && (itemBuffer.size() > 0 )){    // don't try to play nothing

            if(playModeRepeat){

                // Steps back and wraps: from 0 it becomes -1 and is reset to size-1; from the
                // initial -1 it becomes -2 and also lands on the last track.
                listIndex--;
                if(listIndex<0) listIndex = itemBuffer.size()-1;
            } else {
                listIndex = randomGenerator.nextInt(itemBuffer.size());
            }
            selection = itemBuffer.get(listIndex);

            if(selection.getURL() != null) {
                upnp_control.setAVTransportURI(selection.getURL(), selection.getPicURL(), selection.getTrackName(), selection.getArtist(), selection.getAlbum(), selection.getFormat(), true, selection.MetaData);
            }

            // Unlike playNext, this path always broadcasts the index, because going back is only
            // triggered by the user.
            if(main.partymode) {

                Intent index = new Intent("multi_index");
                index.putExtra("index", listIndex);
                main.sendBroadcast(index);
            } else {
                if(AppSettings.LOGGING) Log.d(TAG, "playPrevious "+ mainmenu.renderName +"_set_index");
                Intent index = new Intent(mainmenu.renderName + "_set_index");
                index.putExtra("index", listIndex);
                index.putExtra("set_stop", true);

                main.sendBroadcast(index);
            }
        }
    }

    /**
     * Runs on the UI thread so players and receivers on other threads can call it; false clears
     * the highlight by passing -1 to the adapter.
     */
    public void showPLaying(final boolean state){

        main.runOnUiThread(new Runnable() {
            public void run() {

                if(state) {
                    track_adapter.setplaying(listIndex);
                } else {
                    track_adapter.setplaying(-1);

                }
            }
        });
    }

    public void showPaused(){

        track_adapter.setpaused();
    }


    public void showPlaying(){

        track_adapter.setplaying();
    }


// focus the TouchListView on the current item
    public void scrollToIndex() {

        // Posting to the list delays the jump until the list's message queue runs, after any
        // pending adapter change.
        content.post(new Runnable() {
            public void run() {
                content.setSelection(listIndex);
            }
        });
    }

    /**
     * Saves the current queue under a new title, makes that title the renderer's last queue and
     * shows it as the queue name.
     */
    public void storeQueue(String title){

        main.MySettings.setLastQueueFor(mainmenu.renderName, title);
        main.MySettings.setQueue(itemBuffer, title);

        directoryLabel.setText(title);
        queueName = title;

    }

    /**
     * The list is emptied but queueName keeps its value, and the empty list is saved under the
     * renderer's name by updateQueue.
     */
    public void deleteAllItems(){

        if(AppSettings.LOGGING) Log.d(TAG, "deleteAllItems()");
        itemBuffer.clear();

        listIndex = -1;

        updateQueue();
    }

    /**
     * Removes the stored playlist, empties the queue and puts the generic queue label back.
     */
    public void deleteQueue(String title){

        if(AppSettings.LOGGING) Log.d(TAG, "deleteQueue: "+title);
        main.MySettings.deleteQueue(title);

        itemBuffer.clear();

        listIndex = -1;

        updateQueue();
        directoryLabel.setText(getResources().getString(R.string.queue));
    }

    public ArrayList<String> getQueueList(){

        return main.MySettings.getQueueList();
    }

    public void loadQueue(final String title){

        new Thread(new Runnable() {

            @Override
            public void run() {

                // Reading the stored queue runs on a worker thread; the adapter and label are
                // changed only inside runOnUiThread.
                itemBuffer = main.MySettings.getqueue(title);

                main.runOnUiThread(new Runnable() {
                    public void run() {

                        track_adapter.clear();

                        directoryLabel.setText(title);
                        queueName = title;
                        main.MySettings.setLastQueueFor(mainmenu.renderName, queueName);

                        updateQueue();
                    }
                });
            }
        }).start();
    }

    /**
     * Only the first track with an equal name is removed; setting i to the new size ends the loop
     * at once, so the loop never reads past the shortened list.
     */
    public void remove(String TrackName)  {

        if(AppSettings.LOGGING) Log.d(TAG, "remove: "+TrackName);

        int size = itemBuffer.size();
        for(int i=0; i<size; i++ ){
            TrackItem item = itemBuffer.get(i);
            if(item.getTrackName().equals(TrackName)){
                itemBuffer.remove(item);
                i = itemBuffer.size();
            }

        }
        updateQueue();

    }

    public void preRemove(){
        content.preRemove();
    }

    /**
     * Replaces the queue with at most the first 100 entries of the list and drops folders among
     * them, so 120 entries with 5 folders in the first 100 give 95 tracks.
     */
    public void setContent(ArrayList<TrackItem> TrackList) {

        itemBuffer.clear();

        int max;

        if(TrackList.size() > 100)
            max = 100;
        else
            max = TrackList.size();

        for(int i = 0; i < max; i++) {
            TrackItem item = TrackList.get(i);
            if (!item.isFolder()) {
                itemBuffer.add(item);
            }
        }

        track_adapter.setItems(itemBuffer);

        // A queue built this way is saved under the renderer's own name, and that name also
        // becomes the renderer's last queue.
        main.MySettings.setLastQueueFor(mainmenu.renderName, mainmenu.renderName);
        main.MySettings.setQueue(itemBuffer, mainmenu.renderName);

        directoryLabel.setText(mainmenu.renderName);
        queueName = mainmenu.renderName;

           /* Send a broadcast that the queue was updated */
        Intent update = new Intent(mainmenu.renderName + "_update_queue");
        update.putExtra("index", listIndex);
        // set_stop true here, unlike updateQueue, where it is false.
        update.putExtra("set_stop", true);
        main.sendBroadcast(update);
    }


    public void setMultiContent(ArrayList<TrackItem> TrackList) {

        // Takes over the caller's list instead of copying it, so later changes by the caller show
        // up in this queue.
        itemBuffer = TrackList;

        // The adapter is cleared right away, and the new items reach it later on the UI thread.
        track_adapter.clear();

        main.runOnUiThread(new Runnable() {
            public void run() {
                track_adapter.setItems(itemBuffer);
            }
        });
        if(AppSettings.LOGGING) Log.d(TAG, "setMultiContent for "+ mainmenu.renderName+" : "+itemBuffer.toString());
    }

    public void addContent(TrackItem Track) {

        if(!Track.folder) {
            // Folder items are ignored; a track is appended to the adapter before updateQueue
            // runs.
            track_adapter.addItem(Track);
        }
        updateQueue();
    }


    public void insertContent(TrackItem Track) {

        if(!Track.folder) {
            // Inserts right after the current track; while listIndex is still -1 the track goes to
            // position 0.
            itemBuffer.add(listIndex + 1, Track);
            updateQueue();
        }
    }


    public void addContentList(ArrayList<TrackItem> TrackList) {

        if(AppSettings.LOGGING) Log.d(TAG, "addContentList: "+TrackList.size());
        itemBuffer.addAll(TrackList);

        updateQueue();
    }


    public void insertContentList(ArrayList<TrackItem> TrackList) {
        if(AppSettings.LOGGING) Log.d(TAG, "insertContentList: "+TrackList.size());
        // Inserts the whole list after the current track, keeping its order.
        itemBuffer.addAll(listIndex+1, TrackList);

        updateQueue();
    }


    /**
     * Every edit of the queue ends here, and the order is fixed: first the display or party-mode
     * list is refreshed, then the list is saved, then the update is broadcast.
     */
    public void updateQueue(){

        if(main.partymode) {

            // In party mode MainControl distributes the list, which may come back here through
            // setMultiContent.
            main.setMultiContent(itemBuffer);
        } else {
            main.runOnUiThread(new Runnable() {
                public void run() {
                    track_adapter.setItems(itemBuffer);
                }
            });
        }

        // Always saved under the renderer's name, whichever queue name is shown.
        main.MySettings.setQueue(itemBuffer, mainmenu.renderName);

        Intent update = new Intent(mainmenu.renderName + "_update_queue");
        update.putExtra("index", listIndex);
        update.putExtra("set_stop", false);
        main.sendBroadcast(update);
    }



    /*
    TouchListView DropListener: this is necessary when items in the playlist are dragged around
    */

    private TouchListView.DropListener onDrop = new TouchListView.DropListener() {

        @Override
        public void drop(int from, int to) {

            // Remove and re-insert shift the entries in between: moving from 1 to 3 in A,B,C,D
            // gives A,C,D,B.
            TrackItem item = itemBuffer.get(from);
            itemBuffer.remove(item);

            itemBuffer.add(to, item);

            // Only a moved playing track updates listIndex; if the playing track was shifted by
            // someone else's move, listIndex keeps its old value.
            if(item.playing) listIndex = to;

            updateQueue();
        }
    };

    /*
    TouchListView RemoveListener: this is necessary when items in the playlist are deleted
    */

    private TouchListView.RemoveListener onRemove = new TouchListView.RemoveListener() {
        @Override
        public void remove(int which) {

            // listIndex is not adjusted, so removing an entry before the playing track makes
            // listIndex point one entry further on.
            itemBuffer.remove(which);
            updateQueue();
        }
    };



    /**
     * Back goes to the server view; returning false reports the press as not handled.
     */
    public boolean onBackPressed(){

        mainmenu.showServerView();
        return false;
    }

    public void onDestroy(){

        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is ignored here, for example when init never ran.
            main.unregisterReceiver(receiver);
        }catch (IllegalArgumentException e) {}
    }

}
