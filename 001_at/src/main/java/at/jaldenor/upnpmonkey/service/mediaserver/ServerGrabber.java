/*
 * Walks a UPnP ContentDirectory breadth-first and saves every returned item through
 * GrabDataBaseHelper. setServerView must run first to supply the UI context and the database
 * helper. setServer then picks the ContentDirectory service and requests the root container at
 * offset 0. Each page of results handed to setContent or addContent has its item IDs queued in IDs
 * and its items stored, and further pages of the same container are requested while paging goes
 * on. An empty page resets the offset and pops the next queued ID to browse, so the walk ends once
 * the queue is empty.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.tools.GrabDataBaseHelper;
import at.jaldenor.upnpmonkey.upnp.GrabHandler;

import java.util.ArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Walks the ContentDirectory of a media server and stores every found item
 * in the grab database.
 */
public class ServerGrabber {
    /**
     * Set by setServer; browseMedia skips its request while this is null.
     */
    public Service ContentDirectory;
    private GrabHandler MyServer;
    private String id;
    private String sortCriterion;
    /**
     * Offset of the next page to request; reset to 0 whenever a new container is started.
     */
    public int start = 0;
    private final static String TAG = ServerGrabber.class.getSimpleName();

    /**
     * Stack of container IDs for browseMedia, seeded with "0" as the root; only its last entry is
     * browsed.
     */
    private ArrayList<String> folderIDs = new ArrayList<String>();
    private ArrayList<TrackItem> MyTrackList;
    public boolean loading = false;
    private boolean stopLoading = false;

    private TrackItem selection;

    private MainControl main;

    /**
     * Distinct parent IDs seen so far, each cut at its last "$".
     */
    private ArrayList<String> IDBUFFER = new ArrayList<String>();

    private String parentId;

    GrabDataBaseHelper grabDataBaseHelper;

    // IDs still waiting to be browsed
    ArrayList<String> IDs = new ArrayList<String>();
    /**
     * The ID most recently taken from the head of IDs and browsed.
     */
    String currentID = "";
    /**
     * Result of the last addItem call; a value of -1 stops paging in setContent.
     */
    long insert_state = 0L;


    public ServerGrabber() {
        sortCriterion = "+dc:title";
    }

    public void setServerView(MainControl main) {
        this.main = main;
        grabDataBaseHelper = new GrabDataBaseHelper(main, false);
        folderIDs.add("0");
    }

    /**
     * If several services have the type "ContentDirectory", the last one in the array wins.
     */
    public void setServer(AndroidUpnpService androidUpnpService, Device<?, ?, Service> MyServerDevice) {
        MyServer = new GrabHandler(this, androidUpnpService);
        Service Services[] = MyServerDevice.getServices();
        for (int i = 0; i < Services.length; i++) {
            if (Services[i].getServiceType().getType().equals("ContentDirectory"))
                ContentDirectory = Services[i];
        }
        // Replaces the folder stack with only the root, so a newly set server is walked from "0".
        this.folderIDs = new ArrayList<String>();
        folderIDs.add("0");
        currentID = "";
        start = 0;
        loading = true;
        MyServer.browseMedia(ContentDirectory, "0", start, sortCriterion);
    }

    public void grab(TrackItem selection) {
        this.selection = selection;
        browseMedia();
    }


    /**
     * Requests the next page of the grabbed selection from the current offset; grab must have run
     * first so that selection is set.
     */
    public void loadNext() {
        MyServer.browseMedia(ContentDirectory, selection.getId(), start, sortCriterion);
    }

    public void loadmore() {
        int count = this.MyTrackList.size();
        if (AppSettings.LOGGING)
            Log.d(TAG, "loadmore: stopLoading= " + stopLoading + " start=" + start + " listCount=" + count);

        // Paging goes on only while the list grew past the current offset: start 0 and 20 items
        // move start to 20 and browse again, and 15 more items (35 > 20) move it to 35.
        if (count > start) {
            loading = true;
            start = this.MyTrackList.size();

            if (AppSettings.LOGGING)
                Log.d(TAG, "Loading from " + start);


            browseMedia();
        }
    }

    public void browseMedia() {
        id = "0";
        // With only the root on the stack "0" is used, otherwise the top of the stack; a container
        // taken from IDs is used over both.
        if (folderIDs.size() > 1) id = folderIDs.get(folderIDs.size() - 1);
        if (currentID.length() > 0) id = currentID;
        if (AppSettings.LOGGING) Log.d(TAG, "browseMedia Id: " + id);

        if (MyServer != null && ContentDirectory != null) {
            // The browse request runs on a new thread so the caller is not held up by the network
            // call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loading = true;
                    MyServer.browseMedia(ContentDirectory, id, start, sortCriterion);
                }
            }).start();
        }
    }

    public void setContent(final ArrayList<TrackItem> TrackList) {

        if (TrackList != null && TrackList.size() > 0) {
            if (AppSettings.LOGGING) Log.d(TAG, "setContent to List: " + TrackList.size());
            MyTrackList = TrackList;

            // The parent of the first item stands for the whole page; everything from the last "$"
            // on is cut off, so "a$b$c" becomes "a$b".
            parentId = MyTrackList.get(0).getParentId();

            if (parentId.contains("$")) {
                parentId = parentId.substring(0, parentId.lastIndexOf("$"));
            }

            if (!IDBUFFER.contains(parentId)) IDBUFFER.add(parentId);


            // Every item ID is queued so that its children are browsed later, after the current
            // container is finished.
            for (TrackItem item : TrackList){
                IDs.add(item.getId());
                if (AppSettings.LOGGING) Log.d(TAG, "addItem: " + item.getTrackName() + " " + item.getArtist() + " " + item.getAlbum());
                insert_state = grabDataBaseHelper.addItem(item);
                Log.d(TAG, "addItem Result: " + insert_state);
            }


            // Only the result of the last insert is checked; a -1 from it ends paging of this
            // container.
            if(insert_state!= -1) loadmore();
        } else {
            if (AppSettings.LOGGING) Log.d(TAG, "setContent NOT to List");

            // A null or empty page ends the current container: the state is reset and the next
            // queued ID, if any, is browsed from offset 0.
            loading = false;
            stopLoading = false;
            start = 0;

            if (IDs.size() > 0) {
                currentID = IDs.get(0);
                IDs.remove(0);
                MyServer.browseMedia(ContentDirectory, currentID, start, sortCriterion);
            }

        }
    }//setContent


    public void addContent(final ArrayList<TrackItem> TrackList) {
        // Runs on the UI thread of main; MyTrackList must already be set by a non-empty
        // setContent, or size() fails.
        main.runOnUiThread(new Runnable() {
            public void run() {
                // A later page is queued and stored like the first one and kept in MyTrackList,
                // so the list grows past the offset while pages come.
                if (TrackList != null && !stopLoading) {
                    for (TrackItem item : TrackList) {
                        IDs.add(item.getId());
                        grabDataBaseHelper.addItem(item);
                    }
                    MyTrackList.addAll(TrackList);
                }
                int count = MyTrackList.size();

                // Uses the same paging rule as loadmore, plus the stopLoading flag; otherwise it
                // moves on to the next queued ID just as setContent does.
                if (TrackList != null && TrackList.size() > 0 && count > start && !stopLoading) {
                        if (AppSettings.LOGGING) Log.d(TAG, "addContent to list");
                        loadmore();
                } else {
                    if (AppSettings.LOGGING) Log.d(TAG, "addContent NOT to list");
                    loading = false;
                    stopLoading = false;
                    start = 0;
                    if (IDs.size() > 0) {
                        currentID = IDs.get(0);
                        IDs.remove(0);
                        MyServer.browseMedia(ContentDirectory, currentID, start, sortCriterion);
                    }
                }//if list size > 0

            }//run
        });
    }


}
