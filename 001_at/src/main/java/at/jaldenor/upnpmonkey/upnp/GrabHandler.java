/*
 * Fetches one page of a media server's content directory and turns the reply into TrackItem lists
 * for the ServerGrabber. browseMedia sends an asynchronous Browse request, and the Cling control
 * point later calls back received, failure or updateStatus on its own thread. received passes the
 * page to parseDidl, or when ingoreRespsonse is set it skips parsing once and asks the grabber to
 * load its next page instead. parseDidl maps containers to folder items and leaf items to playable
 * tracks, then either replaces or extends the grabber's content depending on the page's start
 * index.
 */
package at.jaldenor.upnpmonkey.upnp;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.service.mediaserver.ServerGrabber;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.SortCriterion;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * This handler fetches content from the connected device, parses its response and then passes the data to the server grabber
 *
 */
public class GrabHandler {

    private static final String TAG = GrabHandler.class.getSimpleName();
    private ServerGrabber server;
    /**
     * When true, the next Browse reply is not parsed and server.loadNext is called in its place;
     * received clears the flag after every reply, so setting it affects exactly one arriving
     * response.
     */
    public boolean ingoreRespsonse=false;
    public boolean grab=false;
    /**
     * Page size sent as the Browse request count, so a listing is fetched in pages such as start
     * 0, 100, 200 with the default of 100; it is static, so changing it affects every handler at
     * once.
     */
    public static int maxLoad=100;

    private AndroidUpnpService upnpService;

    public GrabHandler(ServerGrabber server, AndroidUpnpService upnpService) {
        this.server = server;
        this.upnpService = upnpService;
    }

    /**
     * Asks for the direct children of ObjectID with filter "*" (all properties), at most maxLoad
     * entries beginning at index start, and returns at once; start is final because the callback
     * hands it on to parseDidl, where it decides between replacing and appending content.
     */
    public void browseMedia(Service contentDirectoryService, String ObjectID, final int start, String SortCriteria) {

        // The caller's sort string is passed to SortCriterion unchanged.
        SortCriterion SortCrit = new SortCriterion(SortCriteria);

        upnpService.getControlPoint().execute(
                new Browse(contentDirectoryService,
                        ObjectID,
                        BrowseFlag.DIRECT_CHILDREN,
                        "*",
                        start,
                        (long) maxLoad,
                        SortCrit
                ) {

                    public void updateStatus(Status status) {
                        if (AppSettings.LOGGING) Log.d(TAG, "updateStatus: " + status);
                    }

                    // Failures are only logged: the grabber gets no content and no call, and
                    // ingoreRespsonse keeps its value because only received resets it.
                    public void failure(ActionInvocation invocation,
                                        UpnpResponse operation,
                                        String defaultMsg) {
                        if (AppSettings.LOGGING) Log.d(TAG, "failure: " + defaultMsg);
                        if (AppSettings.LOGGING) Log.d(TAG, "failure: " + invocation.getFailure());
                    }

                    @Override
                    public void received(ActionInvocation actionInvocation, DIDLContent didl) {
                        if (AppSettings.LOGGING) Log.d(TAG, "received: " + didl.toString());

                        // Either branch consumes this reply; a skipped reply still moves the
                        // grabber on through loadNext.
                        if (!ingoreRespsonse){
                            parseDidl(didl,start);
                        } else {
                            server.loadNext();
                        }
                        // Cleared after both branches so the skip request applies to a single
                        // response only.
                        ingoreRespsonse=false;
                    }
                });

    }

    /**
     * Builds the TrackItem list in reply order, all containers first and then all items. An empty
     * page still reaches the grabber as an empty list, so a first page (start 0) with no entries
     * clears the previous content, while a later empty page adds nothing.
     */
    public void parseDidl(DIDLContent didl, int start) {
        ArrayList<TrackItem> TrackList = new ArrayList<TrackItem>();

        if (didl.getContainers() != null) {
            if (AppSettings.LOGGING) Log.d(TAG, "ContainerCount: " + didl.getContainers().size());
            List<Container> containerList = didl.getContainers();
            for (Container con : containerList) {

                TrackItem trackItem = new TrackItem();
                // A container counts as an album when its UPnP class string contains "musicAlbum",
                // for example object.container.album.musicAlbum; every container is a folder
                // either way.
                if (con.getClazz().getValue() != null) {
                    if (con.getClazz().getValue().contains("musicAlbum")) trackItem.album = true;
                }
                trackItem.folder = true;

                if (con.getId() != null) trackItem.setId(con.getId());
                if (con.getParentID() != null) trackItem.setParentId(con.getParentID());
                if (con.getTitle() != null) trackItem.setTrackName(con.getTitle());
                if (con.getCreator() != null) trackItem.setArtist(con.getCreator());

                // Runs after the creator was copied, so an "artist" property replaces the creator
                // value; when a name repeats, the last occurrence wins.
                if (con.getProperties() != null) {
                    for (DIDLObject.Property prop : con.getProperties()) {
                        if (prop.getDescriptorName().equals("artist")) trackItem.setArtist(prop.getValue().toString());
                        if (prop.getDescriptorName().equals("album")) trackItem.setAlbum(prop.getValue().toString());
                        if (prop.getDescriptorName().equals("albumArtURI")) trackItem.setPicURL(prop.getValue().toString());
                    }
                }

                TrackList.add(trackItem);
            }
        }

        if (didl.getItems() != null) {
            if (AppSettings.LOGGING) Log.d(TAG, "ItemCount: " + didl.getItems().size());
            List<Item> itemList = didl.getItems();
            for (Item item : itemList) {
                if (AppSettings.LOGGING) Log.d(TAG, "Item: " + item);
                TrackItem trackItem = new TrackItem();
                if (item.getClazz() != null) {
                    if (item.getClazz().getValue().contains("musicAlbum")) trackItem.album = true;
                }
                trackItem.folder = false;
                if (item.getId() != null) trackItem.setId(item.getId());
                if (item.getParentID() != null) trackItem.setParentId(item.getParentID());
                if (item.getTitle() != null) trackItem.setTrackName(item.getTitle());
                if (item.getCreator() != null) trackItem.setArtist(item.getCreator());
                // Only the first resource is read; it supplies the stream URL, the duration string
                // as given, and the content format.
                if (!item.getResources().isEmpty()) {
                    if (item.getResources().get(0) != null) {
                        if (item.getResources().get(0).getValue() != null)
                            trackItem.setURL(item.getResources().get(0).getValue());
                        if (item.getResources().get(0).getDuration() != null) {
                            String duration = item.getResources().get(0).getDuration();
                            trackItem.setTrackDuration(duration);
                        }
                        // The MIME type from protocolInfo ends up as the format: for "audio/mpeg"
                        // the category "audio" is set and then replaced by the stripped subtype
                        // "mpeg", "video/mp4" gives "mp4", and "image/jpeg" is stored whole
                        // because the image branch strips nothing.
                        if (item.getResources().get(0).getProtocolInfo() != null && item.getResources().get(0).getProtocolInfo().getContentFormat() != null) {
                            String format = item.getResources().get(0).getProtocolInfo().getContentFormat();
                            if (format.contains("audio/")) {
                                format = format.replace("audio/", "");
                                trackItem.setFormat("audio");
                            } else if (format.contains("video/")) {
                                format = format.replace("video/", "");
                                trackItem.setFormat("video");
                            } else if (format.contains("image/")) {
                                trackItem.setFormat("image");
                            }
                            trackItem.setFormat(format);
                        }
                    }
                }

                // The item alone is wrapped in a fresh DIDLContent and serialised with DIDLParser,
                // so MetaData holds a DIDL-Lite document for just this track; if generation
                // throws, the error is logged and MetaData stays unset while the track is still
                // added.
                try {
                    DIDLContent localDIDLContent = new DIDLContent();
                    localDIDLContent.addItem(item);
                    String meta = new DIDLParser().generate(localDIDLContent);
                    trackItem.MetaData = meta;
                } catch (Exception e) {
                    if (AppSettings.LOGGING) Log.d(TAG, "localDIDLContent Exception: " + e.getMessage());
                }

                // Same property override as for containers: these values replace the creator and
                // any earlier entries.
                if (item.getProperties() != null) {
                    for (DIDLObject.Property prop : item.getProperties()) {
                        if (prop.getDescriptorName().equals("artist")) trackItem.setArtist(prop.getValue().toString());
                        if (prop.getDescriptorName().equals("album")) trackItem.setAlbum(prop.getValue().toString());
                        if (prop.getDescriptorName().equals("albumArtURI")) trackItem.setPicURL(prop.getValue().toString());
                    }
                }
                TrackList.add(trackItem);
            }
        }
        // 1st Grab - set content
        if (start==0) server.setContent(TrackList);
        // further Grabs - add content
        else server.addContent(TrackList);
    }
}
