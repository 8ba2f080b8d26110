/*
 * Browses and searches a ContentDirectory service on a media server, turns the returned DIDL
 * content into TrackItem lists and passes them to the ServerView's listing or to its queue.
 * browseMedia asks for one page of at most maxLoad direct children, beginning at start, or hands
 * off to searchMedia when search text is given. Both route results through parseDidl, except when
 * ingoreRespsonse is set: that response is dropped and server.loadNext is called instead. start
 * and addToQueue travel with each request, so parseDidl knows whether to replace the listing, add
 * a page, or insert into or append to the queue. When a WAN address is given, track URLs are
 * rewritten to use it as host.
 */
package at.jaldenor.upnpmonkey.upnp;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.ServerView;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.contentdirectory.callback.Search;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.SortCriterion;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

public class ServerHandler {

	private static final String TAG = ServerHandler.class.getSimpleName();	
	private AndroidUpnpService upnpService;
	private ServerView server;
	/**
	 * Page size for browse requests; it is static, so all handlers share one value.
	 */
	public static int maxLoad = 50;		
	
	/**
	 * Every response clears this flag, so setting it affects only the next response.
	 */
	public boolean ingoreRespsonse = false;
	public boolean grab = false;
	
	public ServerHandler(ServerView server, AndroidUpnpService upnpService) {
		this.server = server;
		this.upnpService = upnpService;
	}

	/**
	 * Object is the container ID to list. addToQueue 0 shows results in the server view, 1 inserts
	 * them into the queue, any other value appends them. SearchText must not be null, since its
	 * length is read.
	 */
	public void browseMedia(Service service, String Object, final int start, String SearchText, String sortCriterion, final int addToQueue, final String wanIP){	
		SortCriterion crit = new SortCriterion(sortCriterion);
		if(AppSettings.LOGGING)
		Log.d(TAG, "browseMedia Object: "+ Object+ " start: "+ start+ " SearchText: "+ SearchText+" sortCriterion: "+sortCriterion);
		
		// Empty text means browse; with text, searchMedia is used and Object, sortCriterion and
		// addToQueue are not passed on.
		if(SearchText.length()==0){
		upnpService.getControlPoint().execute(
		new Browse(service, Object, BrowseFlag.DIRECT_CHILDREN, "*",
				start, (long) maxLoad, crit) {
			
			@Override
			public void updateStatus(Status status) {
		    if(AppSettings.LOGGING)
			Log.d(TAG, "updateStatus: " + status);
			}
			
			  @Override
			  public void failure(ActionInvocation getStatusInvocation,
			  UpnpResponse operation, String defaultMsg) {
			  if(AppSettings.LOGGING)
			  Log.d(TAG, "failure: "+defaultMsg);
			  
			  if(AppSettings.LOGGING)
			  Log.d(TAG, "failure: "+getStatusInvocation.getFailure());
			  
			  server.setFailure();
			 }				  
			
			@Override
			public void received(ActionInvocation actionInvocation,
					DIDLContent didl) {
				if(AppSettings.LOGGING)
				Log.d(TAG, "received: " + didl.toString());
				
				// a response marked to be ignored only triggers loading the next page
				if(!ingoreRespsonse)
				parseDidl(didl, start, addToQueue, wanIP);
				else
				server.loadNext();	
				
				// Cleared after each response, whether or not it was used.
				ingoreRespsonse = false;
			}
			
					
		}
		);
		}
		else{
			searchMedia(service, SearchText, start, wanIP);
		}

	}
	
	/**
	 * Searches from root container "0" for at most 20 results sorted by title ascending; results
	 * always go to the view as with addToQueue 0.
	 */
	public void searchMedia(Service service, String searchText, final int start, final String wanIP){
		
		try{
		if(AppSettings.LOGGING)
		Log.d(TAG, "searchMedia: "+searchText+" start: "+start);
		
		// quotes and backslashes must be escaped inside a quoted search criteria value
		String escapedText = searchText == null ? null : searchText.replace("\\", "\\\\").replace("\"", "\\\"");
		
		SortCriterion crit = new SortCriterion("+dc:title");	
		// Matches objects whose title or album contains the escaped text, within audio items.
		upnpService.getControlPoint().execute(new Search(service, "0", 
				"(upnp:class derivedfrom \"object.item.audioItem\") and (dc:title contains \""+escapedText+"\" or upnp:album contains \""+escapedText+"\")", "*", start, 20L, crit) {
				
				@Override
				public void received(ActionInvocation getStatusAtion, DIDLContent didl) {	
					if(!ingoreRespsonse)
					parseDidl(didl, start, 0, wanIP);
					else
					server.loadNext();
					
					ingoreRespsonse = false;
							
			    }
				
				@Override
				public void updateStatus(Status status) {
			    if(AppSettings.LOGGING)
				Log.d(TAG, "updateStatus: " + status);
				}
				
				
			    @Override
				  public void failure(ActionInvocation getStatusInvocation,
				  UpnpResponse operation, String defaultMsg) {
				 if(AppSettings.LOGGING)
				  Log.d(TAG, "failure: "+defaultMsg);
				  
				 server.setFailure();
				 }				  
		});
		}
		catch (IllegalArgumentException e) {
			if(AppSettings.LOGGING)
			Log.d(TAG, "searchMedia IllegalArgumentException: "+e.getMessage());
		}
	}
	
	/**
	 * Makes one TrackItem per container, then one per item, in that order. Containers are read
	 * only when addToQueue is 0, so queue additions never hold folders.
	 */
	public void parseDidl(DIDLContent didl, int start, int addToQueue, String wanIP){
		ArrayList<TrackItem> TrackList = new ArrayList<TrackItem>();
			
			if(didl.getContainers() != null && addToQueue == 0){
			if(AppSettings.LOGGING)
			Log.d(TAG, "ContainerCount: "+didl.getContainers().size());
			
			List<Container> containerList = didl.getContainers();
			for (Container con : containerList) {
			    TrackItem trackItem = new TrackItem();
			    // Every container is a folder; those whose UPnP class contains musicAlbum are also
			    // marked as albums.
			    if(con.getClazz().getValue() != null && con.getClazz().getValue().contains("musicAlbum"))
			    trackItem.album = true;
			    
			    trackItem.folder = true;
			    if(con.getId() != null)
			    trackItem.setId(con.getId());
			    if(con.getParentID() != null)
				trackItem.setParentId(con.getParentID());
			    if(con.getTitle() != null)
				trackItem.setTrackName(con.getTitle());
				if(con.getCreator() != null)
				trackItem.setArtist(con.getCreator());
				
			    // Properties are read after creator, so an artist property replaces the creator as
			    // artist.
			    if(con.getProperties() != null){
			    for (DIDLObject.Property prop : con.getProperties()) {
			    	if(prop.getDescriptorName().equals("artist"))
				    trackItem.setArtist(prop.getValue().toString());
				    if(prop.getDescriptorName().equals("album"))
					trackItem.setAlbum(prop.getValue().toString());
			    	if(prop.getDescriptorName().equals("albumArtURI")){
					String albumArtURI = prop.getValue().toString();
					trackItem.setPicURL(albumArtURI);				    	
			    	}
			    }
			    }
			    
			    TrackList.add(trackItem);
			}
			}
				
			if(didl.getItems() != null){
			if(AppSettings.LOGGING)
			Log.d(TAG, "ItemCount: "+didl.getItems().size());
			
			List<Item> itemList = didl.getItems();
			for (Item item : itemList) {
				if(AppSettings.LOGGING)
				Log.d(TAG, "Item: "+item);
				
			    TrackItem trackItem = new TrackItem();
			    if(item.getClazz() != null && item.getClazz().getValue().contains("musicAlbum"))
			    trackItem.album = true;
			    
			    trackItem.folder = false;
			    if(item.getId() != null)
			    trackItem.setId(item.getId());
			    if(item.getParentID() != null)
				trackItem.setParentId(item.getParentID());
			    if(item.getTitle() != null)
				trackItem.setTrackName(item.getTitle());
				if(item.getCreator() != null)
				trackItem.setArtist(item.getCreator());
				
			    // Only the first resource is read, for format, URL and duration.
			    if(!item.getResources().isEmpty()){
				if(item.getResources().get(0) != null){

				if(item.getResources().get(0).getProtocolInfo() != null){
			    if(item.getResources().get(0).getProtocolInfo().getContentFormat() != null){
    			String format = item.getResources().get(0).getProtocolInfo().getContentFormat();
    			trackItem.setFormat(format);
			    }
				}
				
			    if(item.getResources().get(0).getValue() != null){
				String url = item.getResources().get(0).getValue();
				
				if(AppSettings.LOGGING)
				Log.d(TAG, "trackItem URL: "+url);
				
				// replace the host part of the URL with the WAN address, keeping port and path
				if(wanIP != null && !trackItem.getFormat().contains("radio")){
				url = url.substring(url.indexOf(":")+3);
				if(url.contains(":"))
				url = url.substring(url.indexOf(":"));
				else
				url = url.contains("/") ? url.substring(url.indexOf("/")) : "";
				
				url = "http://"+wanIP+url;
				if(AppSettings.LOGGING)
				Log.d(TAG, "trackItem WAN URL: "+url);
				}
				
			    trackItem.setURL(url);
			    }
			    
			    
			    if(item.getResources().get(0).getDuration() != null){
				String duration =  item.getResources().get(0).getDuration();
				
				trackItem.setTrackDuration(duration);
			    }
			    
			    }
			    }
				
			    // The item alone is wrapped in a DIDL document and turned into XML, which fits the
			    // MetaData argument of setAVTransportURI; on failure this is only logged and
			    // MetaData stays unset.
			    try{
			    DIDLContent localDIDLContent = new DIDLContent();
			    localDIDLContent.addItem(item);
			    
				String meta = new DIDLParser().generate(localDIDLContent);
				trackItem.MetaData = meta;
			    }
			    catch (Exception e) {
					if(AppSettings.LOGGING)
					Log.d(TAG, "localDIDLContent Exception: "+e.getMessage());
				}		
			    
			    if(item.getProperties() != null){
			    for (DIDLObject.Property prop : item.getProperties()) {
			    	if(prop.getDescriptorName().equals("artist"))
				    trackItem.setArtist(prop.getValue().toString());
				    if(prop.getDescriptorName().equals("album"))
					trackItem.setAlbum(prop.getValue().toString());
			    	if(prop.getDescriptorName().equals("albumArtURI")){
					String albumArtURI = prop.getValue().toString();
					trackItem.setPicURL(albumArtURI);				    	
			    	}
			    }
			    }
			    
			    // Image items use their own resource URL as their picture.
			    if(trackItem.getFormat().contains("image"))
			    trackItem.setPicURL(trackItem.getURL());		   
 
			    TrackList.add(trackItem);			    
			}				
			}
			
			// A non-zero addToQueue always sends the list to the queue. Otherwise start 0 replaces
			// the view's content and any other start adds a further page.
			if(addToQueue != 0){
				if(addToQueue == 1)
				server.mainmenu.queue.insertContentList(TrackList);
				else
				server.mainmenu.queue.addContentList(TrackList);
			}
			else{
				if(start == 0)
		        server.setContent(TrackList);
		    else
		    	server.addContent(TrackList);
			}
		}
	
	

}
