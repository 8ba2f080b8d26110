/*
 * Builds a UPnP content directory from the device's media and publishes it on the network. A
 * background thread creates the MediaServer on the Wi-Fi address and may log in to googleMusicAPI
 * with a stored token. prepareMediaServer then fills ContentTree with the video ("1"), audio ("2")
 * and image ("3") trees, and the device is added to the Cling registry. Each tree is filled from a
 * MediaStore cursor, one row at a time: every item goes into an "all" container and into grouping
 * containers tracked in HashMaps, which are cleared after a pass. Container ids are the parent id
 * plus a "$n" suffix or a folder path, and each addContainer or addItem made here is paired with a
 * manual setChildCount increment. A broadcast receiver reloads or removes the Google Music
 * container, and stopLocalServer tears the pieces down again.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;
import at.jaldenor.upnpmonkey.tools.GoogleMusicDataBaseHelper;
import at.jaldenor.upnpmonkey.tools.GrabDataBaseHelper;

import com.android.gm.api.GoogleMusicApi;
import com.android.gm.api.model.Playlist;
import com.android.gm.api.model.Playlists;
import com.android.gm.api.model.Song;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.PersonWithRole;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.WriteStatus;
import org.fourthline.cling.support.model.container.Album;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.model.item.MusicTrack;
import org.fourthline.cling.support.model.item.VideoItem;
import org.json.JSONException;
import org.seamless.util.MimeType;

/**
 * One instance is touched by the startup thread, by fetch and login threads, and by the receiver,
 * so fields such as loginSuccess, rootFolder, cursor and gmDbHelper are shared between them.
 */
public class MediaServerHandler {
	private static final String TAG = "MediaServerHandler";
	private MediaServer mediaServer;
	
	private AndroidUpnpService upnpService;
	private UPnPMonkeyService main;
	/**
	 * Node "2". The radio and Google Music containers are added to it and removed again, with its
	 * child count adjusted by hand each time.
	 */
	private Container audioContainer;
	private Container playlistContainer;
	private Container albumContainer;
	private Container interpretContainer;
	private Container folderContainer;
	private Container rootFolder;
	private Container googleMusicContainer;
	private Container googleAllMusicContainer;
	private Container googleMagicPlaylistMusicContainer;
	private Container googlePlaylistMusicContainer;
	private Container radioContainer; //Radio Container, containing all Radio stations
	/**
	 * Reused by all three media queries; each pass reassigns and closes it, and stopLocalServer
	 * closes it if it is still open.
	 */
	private Cursor cursor;
	/**
	 * Cover path most recently chosen for a folder, registered with ContentTree under the track id
	 * plus "-cover".
	 */
	private String albumPath = "";
	/**
	 * Folder of the last track whose cover was looked up; compared with each track's folder before
	 * a new lookup.
	 */
	private String previousFolderPath ="";
	private BroadcastReceiver receiver;

	/**
	 * Maps album title to its subcontainer during one audio pass. Its size also numbers new album
	 * ids, so the first album is "2$30", the second "2$31".
	 */
	private HashMap<String, Album> albumMap = new HashMap<String, Album>();
	/**
	 * Artist name to subcontainer during one audio pass; its size numbers the ids "2$40", "2$41"
	 * and so on.
	 */
	private HashMap<String, Container> interpretMap = new HashMap<String, Container>();
	/**
	 * Playlist key to subcontainer during one audio pass; its size numbers the ids "2$60", "2$61"
	 * and so on.
	 */
	private HashMap<String, Container> playlistMap = new HashMap<String, Container>();
	/**
	 * Keyed by folder path relative to external storage with a leading slash, such as
	 * "/Music/Rock". The video, audio and image passes all use it; clearing it after a pass stops
	 * one tree's folder containers from being reused by the next.
	 */
	private HashMap<String, Container> folderMap = new HashMap<String, Container>();
	/**
	 * Pads each duration field to at least two digits: 5 becomes "05", while 123 stays "123".
	 */
	private DecimalFormat df = new DecimalFormat("00");
	/**
	 * Album and artist names that already have a playlist row in the current fetchGoogleMusic run;
	 * both lists are cleared at its start.
	 */
	private ArrayList<String> googleAlbum = new ArrayList<String>();
	private ArrayList<String> googleArtist = new ArrayList<String>();

	private GrabDataBaseHelper grabDataBaseHelper;
	/**
	 * Needs mediaServer's address, so it is created lazily once the server exists. It stores the
	 * fetched library and fills the "2$2" container.
	 */
	private GoogleMusicDataBaseHelper gmDbHelper;
	
	/**
	 * Token read at startup; the receiver reads a fresh copy into a local of the same name.
	 */
	private String Gtoken;
	/**
	 * Written by the startup thread and by the renewal thread; createAudioContainer reads it to
	 * decide whether the Google Music container is added during preparation.
	 */
	private boolean loginSuccess = false;
	/**
	 * Token type passed to AccountManager.getAuthToken.
	 */
	private String AUTH_TOKEN_TYPE = "sj";
	GoogleMusicApi googleMusicAPI;
	
	private Account[] accounts;
	private AccountManager accountManager;
	
	/**
	 * Starts the server at once. The work runs on a background thread, so construction returns
	 * before mediaServer or any container exists.
	 */
	public MediaServerHandler(UPnPMonkeyService main, AndroidUpnpService upnpService) {
		this.googleMusicAPI = new GoogleMusicApi();
		this.main = main;
		this.upnpService = upnpService;
		// addRadioFolder uses this helper during preparation, so it is built before
		// startLocalServer is called.
		this.grabDataBaseHelper	= new GrabDataBaseHelper(main, true);		
		startLocalServer();
	}

	/**
	 * Runs network and MediaStore work off the calling thread. Order matters: the server comes
	 * first, then the optional login, then the tree, and only then does the device become visible
	 * in the registry.
	 */
	public void startLocalServer() {
		Thread mediaThread = new Thread(new Runnable() {
			public void run() {
				if (AppSettings.LOGGING) Log.v(TAG, "startLocalServer");
				try {				
					// Built first because every resource URL made during preparation embeds its
					// address.
					mediaServer = new MediaServer(getLocalIpAddress(), googleMusicAPI);
					if (AppSettings.PRO) {
						Gtoken = main.MySettings.getGoogleToken();
						// A null token or one of length 0 or 1 skips login entirely and leaves
						// gmDbHelper null; fetchGoogleMusic and addGoogleMusicContainer create it
						// later on demand.
						if (Gtoken != null && Gtoken.length()>1) {
							loginSuccess = googleMusicAPI.login(main, Gtoken);
													
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic login: "+loginSuccess);
							if (!loginSuccess) {
								// This thread does not wait for the renewal, whose login runs on a
								// thread of its own, so loginSuccess can still be false when
								// createAudioContainer reads it below.
								renewTokenAndLogin();
							}
						
							gmDbHelper = new GoogleMusicDataBaseHelper(main, mediaServer.getAddress());
						}	
					}
					// Any exception in this block is only printed, and the device is then not
					// added.
					prepareMediaServer();
					upnpService.getRegistry().addDevice(mediaServer.getDevice());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		mediaThread.start();
	}
	/**
	 * Re-adds the existing device to the registry. It does nothing until the startup thread has
	 * built the server, or after stopLocalServer has cleared it.
	 */
	public void reconnectMediaServer() {
		if (mediaServer != null && mediaServer.getDevice() != null) {
			upnpService.getRegistry().addDevice(mediaServer.getDevice());
			if (AppSettings.LOGGING) Log.d(TAG, "reconnectMediaServer");
		}
	}
	private void prepareMediaServer() {
		// Default cover written once to external storage. getAlbumCoverFromFolder falls back to
		// this same path when a folder has no image.
		File albumArt = new File(Environment.getExternalStorageDirectory() + "/UPnPmonkey/albumCover.png");
		// Creates the UPnPmonkey directory so that both PNG writes below have somewhere to go.
		albumArt.getParentFile().mkdirs();
		if (!albumArt.exists()) {	
			// Decoded from the app's drawable and re-encoded as PNG. The quality of 100 is ignored
			// because PNG is lossless.
			InputStream is = main.getResources().openRawResource(R.drawable.albumart);
        	Bitmap bitmap = BitmapFactory.decodeStream(is);
			try {
				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + "/UPnPmonkey/albumCover.png");
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				} finally {
					fos.close();
				}
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The resource stream is closed whatever happened above; a failure to close it is
				// ignored.
				try { is.close(); } catch (IOException e) { }
			}
		}
		// Same write-once step for the icon, except that write failures are dropped silently here.
		File albumArt1 = new File(Environment.getExternalStorageDirectory() + "/UPnPmonkey/icon.png");
		if (!albumArt1.exists()) {
			InputStream is = main.getResources().openRawResource(R.drawable.icon);
        	Bitmap bitmap = BitmapFactory.decodeStream(is);
			try {
				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + "/UPnPmonkey/icon.png");
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				} finally {
					fos.close();
				}
			} catch (FileNotFoundException e1) {
			} catch (IOException e1) {
			} finally {
				try { is.close(); } catch (IOException e1) { }
			}
		}


	 	// Reuses an existing root node and creates one only if none is registered.
	 	ContentNode rootNode = ContentTree.getRootNode();
	 	if (rootNode == null) {
	 		rootNode = ContentTree.createRootNode();
	 	}

     	if (rootNode != null) {

        	// Each top-level tree is built only if its id is missing, so running this again over
        	// an intact ContentTree leaves those trees as they are. Video runs first, then audio,
        	// then images, and each pass reuses cursor, rootFolder and folderMap.
        	if (!ContentTree.hasNode("1")) createVideoContainer(rootNode);
        	if (!ContentTree.hasNode("2")) createAudioContainer(rootNode);
			else if (AppSettings.LOGGING) {
				Log.v(TAG, "ContentTree has AUDIO_ID !!!");
			}
        	if (!ContentTree.hasNode("3")) createImageContainer(rootNode);
    	} else if (AppSettings.LOGGING) Log.v(TAG, "prepareMediaServer rootNode = null");
     	
        // Registered without a handler, so onReceive runs on the main thread; fetchGoogleMusic
        // moves its network work onto its own thread.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            	if (AppSettings.LOGGING) Log.v(TAG, "onReceive: "+intent.getAction());            	
            	if (intent.getAction().equals("fetch_gm")) {
                	String Gtoken = main.MySettings.getGoogleToken();
                	// An empty stored token does nothing, and no error broadcast is sent for it.
                	if (Gtoken.length() > 0) fetchGoogleMusic(Gtoken);
        		}
            	else if (intent.getAction().equals("remove_google")) removeGoogleMusicContainer();
            }
        };
        // One receiver handles both actions; stopLocalServer unregisters it.
        IntentFilter filter = new IntentFilter("fetch_gm");
        filter.addAction("remove_google");
        main.registerReceiver(receiver, filter);
	}
	/**
	 * Creates node "2" under the root with fixed children: "2$1" all songs, "2$3" albums, "2$4"
	 * artists, "2$5" folders and "2$6" playlists, plus "2$7" radio and "2$2" Google Music when
	 * enabled. It then walks the audio cursor once to fill them all.
	 */
	public void createAudioContainer(ContentNode rootNode) {
		audioContainer = new Container("2", "0", main.getResources().getString(R.string.music),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        audioContainer.setRestricted(true);
        audioContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        rootNode.getContainer().addContainer(audioContainer);
        rootNode.getContainer().setChildCount(rootNode.getContainer().getChildCount()+1);
        ContentTree.addNode("2", new ContentNode("2", audioContainer));
        
        // Radio and Google Music are added before the local groupings. The Google Music container
        // is added here only if login has already succeeded; otherwise fetchGoogleMusic adds it
        // later.
        if (AppSettings.PRO) {
        	addRadioFolder();
        	if (loginSuccess) {
        		addGoogleMusicContainer();
        	}
        }
        
        albumContainer = new Container("2$3", "2", main.getResources().getString(R.string.album),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        albumContainer.setRestricted(true);
        albumContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(albumContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$3", new ContentNode("2$3", albumContainer));
        
        interpretContainer = new Container("2$4", "2", main.getResources().getString(R.string.interpret),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        interpretContainer.setRestricted(true);
        interpretContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(interpretContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$4", new ContentNode("2$4", interpretContainer));
        
        folderContainer = new Container("2$5", "2", main.getResources().getString(R.string.directory),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        folderContainer.setRestricted(true);
        folderContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(folderContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$5", new ContentNode("2$5", folderContainer));
        // Starting point for createSubFolder. addTrackToFolder resets it to the container passed
        // in before each folder walk.
        rootFolder = folderContainer;
        
        playlistContainer = new Container("2$6", "2", main.getResources().getString(R.string.playlists),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        playlistContainer.setRestricted(true);
        playlistContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(playlistContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$6", new ContentNode("2$6", playlistContainer));
        
        Container allAudioContainer = new Container("2$1", "2", main.getResources().getString(R.string.all_songs),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        allAudioContainer.setRestricted(true);
        allAudioContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(allAudioContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$1", new ContentNode("2$1", allAudioContainer));

        // All columns, sorted by title. "2$1" and every grouping container therefore receive
        // tracks in title order, and album and artist ids are numbered in the order their first
        // title-sorted track appears.
        cursor = main.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE);

		if (cursor != null && cursor.moveToFirst()) {
				do {
					try {
						// MediaStore _ID becomes the item id, for example audio-item-42. The same
						// string forms the path of the resource URL and, with "-cover" appended,
						// of the cover URL.
						String id = "audio-item-" + cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
	                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
	                    String creator = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
	                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)); 
	                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
	                    // The bookmark column is the playlist key. A null value is a valid HashMap
	                    // key, so all tracks without one share a single playlist subcontainer.
	                    String playlist = cursor.getString(cursor.getColumnIndex("bookmark"));
	                    Long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)); 
	    	            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
	                    String Album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));

	                    // Rows whose MIME type has no slash are skipped. continue in a do-while
	                    // jumps to moveToNext, so the loop carries on with the next row.
	                    if (mimeType == null || mimeType.indexOf('/') < 0) continue;
	                    String type = mimeType.substring(0, mimeType.indexOf('/')); 
				        String subtype= mimeType.substring(mimeType.indexOf('/') + 1); 	                
				        
						Res res = new Res(new MimeType(type,subtype), size,
								"http://" + mediaServer.getAddress() + "/"
										+ id);	
						
						// Milliseconds become h:mm:ss. For 3725000 ms: 3725000/3600000 is 1,
						// giving "01"; 125000/60000 is 2, giving "02"; 5000/1000 is 5, giving
						// "05"; the result is "01:02:05".
						res.setDuration(df.format(duration/3600000)+":"+df.format((duration%3600000)/60000)+":"+df.format(((duration%60000)/1000)));
						MusicTrack musicTrack = new MusicTrack(id, "2$1", title, creator, Album, new PersonWithRole(creator, "Performer"), res);
	                    
	                    String folder = filePath; 
	  	        		// Directory part of the file path; a path without a slash is used whole.
	  	        		if (folder.contains("/")) folder = folder.substring(0, folder.lastIndexOf("/"));
	  	        		DIDLObject.Property.UPNP.ALBUM_ART_URI albumArtUri = null;
	
	                    
	                    if (previousFolderPath != folder) { // cover speed up
	                    	// When this branch runs, the cover is looked up for the folder and
	                    	// registered under the track's cover id. albumArtUri is set only here,
	                    	// so it stays null whenever the branch is skipped.
	                    	albumPath = getAlbumCoverFromFolder(folder);   	
	                    	albumArtUri = new DIDLObject.Property.UPNP.ALBUM_ART_URI(URI.create("http://" + mediaServer.getAddress() + "/"
		            					+ id + "-cover"));
	                    	ContentTree.addCover(id+"-cover", albumPath);
	                    	previousFolderPath = folder;
	                    }
	                                 
	                    if (albumArtUri != null) {
	                    	musicTrack.addProperty(albumArtUri);
	                    }
	                    // The same MusicTrack object is added to "2$1" and then to its album,
	                    // artist, playlist and folder containers, while its parent id stays "2$1".
	                    allAudioContainer.addItem(musicTrack);
	                    allAudioContainer.setChildCount(allAudioContainer.getChildCount()+1);
	                    ContentTree.addNode(id, new ContentNode(id, musicTrack, filePath));
	                    
	                    addTrackToAlbum(musicTrack, Album, filePath, albumArtUri);	                    
	                    addTrackToInterpret(musicTrack, creator, filePath);             
	                    addTrackToPlaylist(musicTrack, playlist, filePath);
	                    addTrackToFolder(folderContainer, "2$5", musicTrack, filePath);
					} catch (OutOfMemoryError e) {
						System.gc();
					}
                } while (cursor.moveToNext());
            }
			if (cursor != null) cursor.close();
			// Clearing the maps restarts id numbering, so a later rebuild again begins at "2$30",
			// "2$40" and "2$60".
			albumMap.clear();
			interpretMap.clear();
			playlistMap.clear();
			folderMap.clear();
    }
	/**
	 * Needs audioContainer to exist; createAudioContainer calls it. grabDataBaseHelper fills the
	 * stations into the container it is handed.
	 */
	public void addRadioFolder() {
        radioContainer = new Container("2$7", "2", "Internet Radio",
	             	"UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        radioContainer.setRestricted(true);
        radioContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(radioContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$7", new ContentNode("2$7", radioContainer));
        grabDataBaseHelper.getRadioStations(radioContainer);
    }
	/**
	 * Reverses addRadioFolder: removes the container object, decrements the count and drops node
	 * "2$7".
	 */
	public void removeRadioFolder() {
		audioContainer.getContainers().remove(radioContainer);
		audioContainer.setChildCount(audioContainer.getChildCount()-1);
        ContentTree.removeNode("2$7");
	}
	
	
	/**
	 * Asks AccountManager for a fresh token for the account in settings, saves it, and then logs
	 * in again on a new thread. It returns before any of this finishes.
	 */
	public void renewTokenAndLogin() {
    	String name = main.MySettings.getGoogleMail();
    	if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin for: "+name);        	
		accountManager = AccountManager.get(main);
		accounts = accountManager.getAccountsByType("com.google");
		// Without a Google account there is nothing to renew, and loginSuccess keeps its value.
		if (accounts.length == 0) return;
		// Starts with the first account and switches to any whose name matches the stored mail;
		// with several matches the last one wins.
		Account user_account = accounts[0];
		for (Account account : accounts) {
			if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin account:"+account.name);  
			if (account.name.equals(name)) user_account = account;
		}
		if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin user_account"+user_account);  
		// Passing true lets AccountManager post a notification if the user must grant access. With
		// a null handler, the callback runs on the main thread.
		accountManager.getAuthToken(user_account, AUTH_TOKEN_TYPE, true, new AccountManagerCallback<Bundle>() {
	        public void run(AccountManagerFuture<Bundle> future) {
	            try {
	                Bundle bnd = future.getResult();
	            	final String token = bnd.getString(AccountManager.KEY_AUTHTOKEN);
	                if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin got token");  
	                // The token is saved before the login attempt, so it is kept even if that
	                // login fails.
	                main.MySettings.setGoogleToken(token);
	                // The login goes over the network, so it runs on a new thread rather than the
	                // callback thread.
	                new Thread(new Runnable() {
	        			public void run() {
	        				loginSuccess = googleMusicAPI.login(main, token);
	        				if (AppSettings.LOGGING) Log.v(TAG, "renewTokenAndLogin login: "+loginSuccess);
	        			}
	                }).start();	                
	            } catch (OperationCanceledException e) {
	                // Each failure is only logged; loginSuccess is not changed.
	                if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin OperationCanceledException: "+e.getMessage());
	            } catch (AuthenticatorException e) {
	            	if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin AuthenticatorException: "+e.getMessage());
	            } catch (IOException e) {
	            	if (AppSettings.LOGGING) Log.d(TAG, "renewTokenAndLogin IOException: "+e.getMessage());
	            }
	        }
	    }, null);
    }
	
	/**
	 * Logs in with the given token, then on its own thread rebuilds the library in gmDbHelper: all
	 * songs, thumbs up, artists, albums, playlists, magic playlists, recommended and shared.
	 * Progress goes out as "fetch_gm_state" broadcasts, then "fetch_gm_done", or "fetch_gm_error"
	 * if login fails.
	 */
	public void fetchGoogleMusic(final String token) {
		new Thread(new Runnable() {
			public void run() {
				boolean success = googleMusicAPI.login(main, token);
				
				if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic login: "+success);

				if (success) {
					try {
						if (gmDbHelper == null) gmDbHelper = new GoogleMusicDataBaseHelper(main, mediaServer.getAddress());
						// Stored rows and grouping lists are wiped before refilling, so a repeated
						// fetch does not duplicate entries.
						gmDbHelper.clear();
						googleArtist.clear();
						googleAlbum.clear();
						
						Intent sync = new Intent("fetch_gm_state");
						sync.putExtra("state", main.getResources().getString(R.string.loading_songs));
						main.sendBroadcast(sync);
																		
						// Fixed child ids under "2$2": "$2" all songs, "$4" albums, "$5" artists
						// and "$8" thumbs up; further down come "$1" playlists, "$3" magic, "$6"
						// recommended and "$7" shared.
						gmDbHelper.addPlaylist("2$2$2", "2$2", main.getResources().getString(R.string.all_songs), "", "", "");
						gmDbHelper.addPlaylist("2$2$4", "2$2", main.getResources().getString(R.string.album), "", "", "");
						gmDbHelper.addPlaylist("2$2$5", "2$2", main.getResources().getString(R.string.interpret), "", "", "");
						gmDbHelper.addPlaylist("2$2$8", "2$2", main.getResources().getString(R.string.thumbs_up), "", "", "");
						
						ArrayList<Song> songs = null;
						// If the song list cannot fit in memory, songs stays null and all
						// song-based lists are skipped; the playlist steps still run.
						try {
							songs = googleMusicAPI.getAllSongs(main);
						} catch (OutOfMemoryError e) {
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic OutOfMemoryError");
							System.gc();
							songs = null;
						}
						if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getAllSongs: "+songs);

						if (songs != null && songs.size() > 0) {
							Collections.sort(songs, new Comparator<Song>() {
								public int compare(Song result1, Song result2) {
								    return result1.getTitle().compareTo(result2.getTitle());
								}
							});
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getAllSongs Size: "+songs.size());
							
							String txt = main.getResources().getString(R.string.adding_songs);
							// The resource text's COUNT placeholder becomes the number of songs,
							// so 250 songs turns "adding COUNT songs" into "adding 250 songs".
							txt = txt.replace("COUNT", ""+songs.size());
							Intent sync1 = new Intent("fetch_gm_state");
							sync1.putExtra("state", txt);
							main.sendBroadcast(sync1);
							
							for (Song song : songs) {
								// A numeric rating above zero also puts the song in thumbs up. An
								// empty or null rating skips that step.
								if (song.getRating() != null && song.getRating().length() > 0 && Integer.parseInt(song.getRating()) > 0) gmDbHelper.addSong(song, "2$2$8");	
								gmDbHelper.addSong(song, "2$2$2");
							}
		
							// Collections.sort is stable, so after sorting this copy by artist,
							// songs by the same artist keep their title order.
							ArrayList<Song> songsByArtist = (ArrayList<Song>)songs.clone();
							Collections.sort(songsByArtist, new Comparator<Song>() {
								public int compare(Song result1, Song result2) {
								    return result1.getArtist().compareTo(result2.getArtist());
								}
							});
							
							Intent sync2 = new Intent("fetch_gm_state");
							sync2.putExtra("state", main.getResources().getString(R.string.adding_songs_artist));
							main.sendBroadcast(sync2);
							
							for (Song song : songsByArtist) {
							    // The first song of each artist creates that artist's playlist
							    // row, with id "2$2$5" plus the name (for example "2$2$5Artist").
							    // Every song then goes into the row for its artist.
							    if (!googleArtist.contains(song.getArtist())) {
							    	googleArtist.add(song.getArtist());
							    	gmDbHelper.addPlaylist("2$2$5" +song.getArtist(), "2$2$5", song.getArtist(), "", "", "");
							    }
							    gmDbHelper.addSong(song, "2$2$5" +song.getArtist());
							}
							ArrayList<Song> songsByAlbum = (ArrayList<Song>)songs.clone();
							Collections.sort(songsByAlbum, new Comparator<Song>() {
								public int compare(Song result1, Song result2) {
								    return result1.getAlbum().compareTo(result2.getAlbum());
								}
							});

							Intent sync3 = new Intent("fetch_gm_state");
							sync3.putExtra("state", main.getResources().getString(R.string.adding_songs_album));
							main.sendBroadcast(sync3);
							
							for (Song song : songsByAlbum) {
							    if (!googleAlbum.contains(song.getAlbum())) {
							    	googleAlbum.add(song.getAlbum());
							    	String artist = song.getArtist();
							    	// A null artist is replaced by the album name when the album
							    	// row is written.
							    	if (artist == null) artist = song.getAlbum();
							    	gmDbHelper.addPlaylist("2$2$4" +song.getAlbum(), "2$2$4", song.getAlbum(), artist, song.getAlbum(), song.getAlbumArtUrl());
							    }
							    gmDbHelper.addSong(song, "2$2$4" +song.getAlbum());
							}
						}
	
						Intent sync1 = new Intent("fetch_gm_state");
						sync1.putExtra("state", main.getResources().getString(R.string.loading_playlists));
						main.sendBroadcast(sync1);
						
						Playlists pl = googleMusicAPI.getAllPlaylist(main);
						if (pl != null) {					
							ArrayList<Playlist> playlists =  pl.getPlaylists();
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getAllPlaylist Size: "+playlists.size());
							
							// The "2$2$1" row is written only when the playlist request returns a
							// result.
							gmDbHelper.addPlaylist("2$2$1", "2$2", main.getResources().getString(R.string.playlists), "", "", "");
							Collections.sort(playlists, new Comparator<Playlist>() {
								public int compare(Playlist result1, Playlist result2) {
								    return result1.getTitle().compareTo(result2.getTitle());
								}
							});
							String txt = main.getResources().getString(R.string.adding_playlists);
							txt = txt.replace("COUNT", ""+playlists.size());
							Intent sync2 = new Intent("fetch_gm_state");
							sync2.putExtra("state", txt);
							main.sendBroadcast(sync2);
							for (Playlist playlist : playlists) {
								gmDbHelper.addPlaylist(playlist, "2$2$1");
							}
							// Magic playlists come from the same response and are filed under
							// "2$2$3" in title order.
							playlists =  pl.getMagicPlaylists();
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getMagicPlaylist Size: "+playlists.size());

							gmDbHelper.addPlaylist("2$2$3", "2$2", main.getResources().getString(R.string.magic_playlists), "", "", "");
							Collections.sort(playlists, new Comparator<Playlist>() {
								public int compare(Playlist result1, Playlist result2) {
								    return result1.getTitle().compareTo(result2.getTitle());
								}
							});
							for (Playlist playlist : playlists) {
								gmDbHelper.addPlaylist(playlist, "2$2$3");
							}
							
							
							Intent sync3 = new Intent("fetch_gm_state");
							sync3.putExtra("state", main.getResources().getString(R.string.loading_recommends));
							main.sendBroadcast(sync3);
							// Recommended songs go into "2$2$6", sorted by title like the other
							// lists.
							Playlist recommended = googleMusicAPI.getGoogleRecommended(main);
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getGoogleRecommended Size: "+recommended.getTitle());
							gmDbHelper.addPlaylist("2$2$6", "2$2", main.getResources().getString(R.string.recommended), "", "", "");
							Intent sync4 = new Intent("fetch_gm_state");
							sync4.putExtra("state", main.getResources().getString(R.string.adding_recommends));
							main.sendBroadcast(sync4);
							songs =  recommended.getPlaylist();
							Collections.sort(songs, new Comparator<Song>() {
								public int compare(Song result1, Song result2) {
								    return result1.getTitle().compareTo(result2.getTitle());
								}
							});
							for (Song song : songs) {
								gmDbHelper.addSong(song, "2$2$6");		
							}
							
							Intent sync5 = new Intent("fetch_gm_state");
							sync5.putExtra("state", main.getResources().getString(R.string.loading_shared));
							main.sendBroadcast(sync5);
							// Shared songs go into "2$2$7", sorted by title.
							Playlist shared = googleMusicAPI.getSharedWithMe(main);
							if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getSharedWithMe");
							gmDbHelper.addPlaylist("2$2$7", "2$2", main.getResources().getString(R.string.shared_with_me), "", "", "");
							Intent sync6 = new Intent("fetch_gm_state");
							sync6.putExtra("state", main.getResources().getString(R.string.adding_shared));
							main.sendBroadcast(sync6);
							songs =  shared.getPlaylist();
							Collections.sort(songs, new Comparator<Song>() {
								public int compare(Song result1, Song result2) {
								    return result1.getTitle().compareTo(result2.getTitle());
								}
							});
							for (Song song : songs) {
								gmDbHelper.addSong(song, "2$2$7");		
							}
						}
					} catch (JSONException e) {
						if (AppSettings.LOGGING) Log.v(TAG, "fetchGoogleMusic getAllSongs JSONException: "+e.getMessage());
					}
	
					// Rebuilding the container from gmDbHelper makes the fresh rows visible to
					// clients.
					addGoogleMusicContainer();
					Intent sync = new Intent("fetch_gm_done");
					main.sendBroadcast(sync);
				} else {
					Intent sync = new Intent("fetch_gm_error");
					main.sendBroadcast(sync);
				}
			}
		}).start();
	}
	/**
	 * Detaches "2$2", ends the API session and empties the cached tree and the stored rows. The
	 * count is decremented on every call.
	 */
	public void removeGoogleMusicContainer() {
		audioContainer.getContainers().remove(googleMusicContainer);
		audioContainer.setChildCount(audioContainer.getChildCount()-1);
        ContentTree.removeNode("2$2");
        googleMusicContainer = null;
        googleMusicAPI.destroy();
        GoogleMusicTree.clear();
        gmDbHelper.clear();
	}
	/**
	 * Rebuilds "2$2" from stored rows. Any previous container is detached first, so the child
	 * count of "2" stays level when this runs repeatedly.
	 */
	public void addGoogleMusicContainer() {
		if (AppSettings.LOGGING) Log.v(TAG, "addGoogleMusicContainer");
		ContentTree.removeNode("2$2");

		GoogleMusicTree.clear();
		if (googleMusicContainer != null) {
			audioContainer.getContainers().remove(googleMusicContainer);
			audioContainer.setChildCount(audioContainer.getChildCount()-1);
		}
        googleMusicContainer = new Container("2$2", "2", main.getResources().getString(R.string.google_music),
	    			 "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        googleMusicContainer.setRestricted(true);
        googleMusicContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        audioContainer.addContainer(googleMusicContainer);
        audioContainer.setChildCount(audioContainer.getChildCount()+1);
        ContentTree.addNode("2$2", new ContentNode("2$2", googleMusicContainer));
        if (gmDbHelper == null) gmDbHelper = new GoogleMusicDataBaseHelper(main, mediaServer.getAddress());
        gmDbHelper.getGmSongs(googleMusicContainer);
	}
	
	 /**
	  * Matches by substring of the absolute path and only for the four spellings tested, so
	  * "cover.Jpg" is not found. listFiles returns null for a non-directory or on an I/O error,
	  * and its order is unspecified, so "first" means first in that listing.
	  */
	 public String getAlbumCoverFromFolder(String url) { // first image file in the folder, otherwise the default cover
			
			File dir = new File(url);
			File[] imgFiles = dir.listFiles();
			if (imgFiles != null) {
			    for (File imgFile : imgFiles) {
			        String path = imgFile.getAbsolutePath();
			        
			        if (path.contains(".JPG") || path.contains(".jpg") || path.contains(".PNG") || path.contains(".png")) return path;
			    }
			}
			return Environment.getExternalStorageDirectory() + "/UPnPmonkey/albumCover.png";
		 
	 }
	 
	/**
	 * Adds the track to the album named Album, creating that album the first time the title is
	 * seen. For example, the third distinct album becomes "2$32" under "2$3".
	 */
	public void addTrackToAlbum(MusicTrack musicTrack, String Album, String filePath, DIDLObject.Property albumArtUri) { 
		if (albumMap != null && albumMap.containsKey(Album)) {
			Album albumSubContainer = albumMap.get(Album);
			
			albumSubContainer.addItem(musicTrack);
			albumSubContainer.setChildCount(albumSubContainer.getChildCount()+1);
			ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
		    		  musicTrack, filePath));
		} else { 
			Album albumSubContainer = new Album("2$3" +albumMap.size(), "2$3", Album,
		             "UPnPmonkey MediaServer", 0);
			albumSubContainer.setRestricted(true);
			albumSubContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
			DIDLObject.Class clazz = new DIDLObject.Class("object.container.album.musicAlbum");
			albumSubContainer.setClazz(clazz);
                          						
			// The album takes its cover property and its artist from the track that creates it;
			// later tracks do not change them.
			albumSubContainer.addProperty(albumArtUri); 
			
			DIDLObject.Property<PersonWithRole> artistProp = new DIDLObject.Property.UPNP.ARTIST(new PersonWithRole(musicTrack.getCreator(),"artist"));
			albumSubContainer.addProperty(artistProp);
			
			albumContainer.addContainer(albumSubContainer);
			albumContainer.setChildCount(albumContainer.getChildCount()+1);
			ContentTree.addNode("2$3" +albumMap.size(), new ContentNode("2$3" +albumMap.size(), albumSubContainer));
			albumSubContainer.addItem(musicTrack);
	        albumSubContainer.setChildCount(albumSubContainer.getChildCount()+1);
	        ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
	    		  musicTrack, filePath));
			albumMap.put(Album, albumSubContainer);
			
		}
	}
	/**
	 * Same pattern as addTrackToAlbum, keyed by artist name, with plain containers "2$4n" under
	 * "2$4".
	 */
	public void addTrackToInterpret(MusicTrack musicTrack, String Interpret, String filePath) {
		if (interpretMap != null && interpretMap.containsKey(Interpret)) {
			Container albumSubContainer = interpretMap.get(Interpret);
			albumSubContainer.addItem(musicTrack);
			albumSubContainer.setChildCount(albumSubContainer.getChildCount()+1);
			ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
		    		  musicTrack, filePath));
		} else {
			 
			Container interpretSubContainer = new Container("2$4" +interpretMap.size(), "2$4", Interpret,
		             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
			interpretSubContainer.setRestricted(true);
			interpretSubContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
			interpretContainer.addContainer(interpretSubContainer);
			interpretContainer.setChildCount(interpretContainer.getChildCount()+1);
			ContentTree.addNode("2$4" +interpretMap.size(), new ContentNode("2$4" +interpretMap.size(), interpretSubContainer));
			
			interpretSubContainer.addItem(musicTrack);
	        interpretSubContainer.setChildCount(interpretSubContainer.getChildCount()+1);
	        ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
	    		  musicTrack, filePath));
			
		    interpretMap.put(Interpret, interpretSubContainer);
		}
	}
	
	/**
	 * Same pattern, keyed by the bookmark value, with containers "2$6n" under "2$6".
	 */
	public void addTrackToPlaylist(MusicTrack musicTrack, String playlist, String filePath) { 
		if (playlistMap != null && playlistMap.containsKey(playlist)) {
			Container albumSubContainer = playlistMap.get(playlist);
			albumSubContainer.addItem(musicTrack);
			albumSubContainer.setChildCount(albumSubContainer.getChildCount()+1);
			ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
		    		  musicTrack, filePath));
		} else {
			 
			Container playlistSubContainer = new Container("2$6" +playlistMap.size(), "2$6", playlist,
		             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
			playlistSubContainer.setRestricted(true);
			playlistSubContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
			playlistContainer.addContainer(playlistSubContainer);
			playlistContainer.setChildCount(playlistContainer.getChildCount()+1);
			ContentTree.addNode("2$6" +playlistMap.size(), new ContentNode("2$6" +playlistMap.size(), playlistSubContainer));
			
			playlistSubContainer.addItem(musicTrack);
	        playlistSubContainer.setChildCount(playlistSubContainer.getChildCount()+1);
	        ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
	    		  musicTrack, filePath));

		    playlistMap.put(playlist, playlistSubContainer);
		}
	}
	/**
	 * Mirrors the file's folder under external storage as nested containers. Suppose storage is
	 * /sdcard and the file is /sdcard/Music/Rock/a.mp3: the relative path is "Music/Rock" and the
	 * key is "/Music/Rock". Subfolders get ids folderID+"/Music" and folderID+"/Music/Rock".
	 */
	public void addTrackToFolder(Container folderContainer, String folderID, Item musicTrack, String filePath) {
		String dir = Environment.getExternalStorageDirectory().toString();
		if (filePath != null && filePath.contains("/")) {
			String folderpath = filePath.substring(0, filePath.lastIndexOf("/"));
			// Files outside external storage are not placed in any folder container.
			if (folderpath.contains(dir) && folderpath.contains("/")) {
				
				// Cuts off everything up to the end of the storage path, which leaves
				// "/Music/Rock" in the example.
				folderpath = folderpath.substring(folderpath.indexOf(dir) + dir.length());
				
				// Drops the leading slash. A file directly in storage leaves "", and indexOf
				// returns -1 there, so substring(0) keeps "".
				folderpath = folderpath.substring(folderpath.indexOf("/") + 1);
				
				// When the full path is already known, the track is added to it directly with no
				// walk.
				if (folderMap != null && folderMap.containsKey("/" + folderpath)) {
					Container folderSubContainer = folderMap.get("/" + folderpath);
					folderSubContainer.addItem(musicTrack);
					folderSubContainer.setChildCount(folderSubContainer.getChildCount()+1);
					ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
				    		  musicTrack, filePath));
					
				} else {
					if (folderpath.length() > 0) {
						String[] folders = folderpath.split("/");
						String currentfolderString = "";
						
						// The walk starts at this tree's folder root on each call; createSubFolder
						// moves rootFolder down one level per missing folder.
						rootFolder = folderContainer;

						for (String folder : folders) {
							
							currentfolderString = currentfolderString +"/"+ folder;		
							
							if (folderMap != null && folderMap.containsKey(currentfolderString)) {
								// A known prefix just moves rootFolder down, so only the missing
								// tail of the path is created.
								rootFolder = folderMap.get(currentfolderString);
							} else {
								createSubFolder(folderID, folder, currentfolderString);
							}
						}
						rootFolder.addItem(musicTrack);
						rootFolder.setChildCount(rootFolder.getChildCount()+1);
						ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
					    		  musicTrack, filePath));
					} else {
						// Files stored directly in the storage root sit in the tree's folder root.
						folderContainer.addItem(musicTrack);
						folderContainer.setChildCount(folderContainer.getChildCount()+1);
						ContentTree.addNode(musicTrack.getId(), new ContentNode(musicTrack.getId(),
					    		  musicTrack, filePath));
					}
				}
			}
		}
	}
	/**
	 * Creates one folder level under rootFolder, records it under its path and moves rootFolder
	 * onto it. It must be called with rootFolder set to the parent of the new folder.
	 */
	public void createSubFolder(String folderID, String name, String path) {
			Container folderSubContainer = new Container(folderID+path, folderID, name,
		             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
			
			folderSubContainer.setRestricted(true);
			folderSubContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
			rootFolder.addContainer(folderSubContainer);
			
			rootFolder.setChildCount(rootFolder.getChildCount()+1);
			ContentTree.addNode(folderID+path, new ContentNode(folderID+path, folderSubContainer));
			folderMap.put(path, folderSubContainer);
			
			rootFolder = folderSubContainer;

	}
	/**
	 * Builds node "1" with "1$1" folders and "1$2" all videos from a projection of the video
	 * columns used below.
	 */
	public void createVideoContainer(ContentNode rootNode) {
		Container videoContainer = new Container();
		videoContainer.setClazz(new DIDLObject.Class("object.container"));
		videoContainer.setId("1");
		videoContainer.setParentID("0");
		videoContainer.setTitle(main.getResources().getString(R.string.videos));
        videoContainer.setRestricted(true);
        videoContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        videoContainer.setChildCount(0);
        rootNode.getContainer().addContainer(videoContainer);
        rootNode.getContainer().setChildCount(rootNode.getContainer().getChildCount()+1);
        ContentTree.addNode("1", new ContentNode("1", videoContainer));
        
        Container folderContainer =new Container("1$1", "1", main.getResources().getString(R.string.directory),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        folderContainer.setRestricted(true);
        folderContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        videoContainer.addContainer(folderContainer);
        videoContainer.setChildCount(videoContainer.getChildCount()+1);
        ContentTree.addNode("1$1", new ContentNode("1$1", folderContainer));
        // Walk start for this pass; addTrackToFolder resets it for each file anyway.
        rootFolder = folderContainer;
        
        Container allVideoContainer = new Container("1$2", "1", main.getResources().getString(R.string.all_videos),
	             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
        allVideoContainer.setRestricted(true);
        allVideoContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
        videoContainer.addContainer(allVideoContainer);
        videoContainer.setChildCount(videoContainer.getChildCount()+1);
        ContentTree.addNode("1$2", new ContentNode("1$2", allVideoContainer));

        String videoColumns[] = { MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.ARTIST,
				MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE,
				MediaStore.Video.Media.DURATION, MediaStore.Video.Media.RESOLUTION };
		
		cursor = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, null, null, null);
		
		if (cursor != null && cursor.moveToFirst()) {
			do {
				try {
					String id = "video-item-" + cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID)); 	    			
	    			String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
	    			String creator = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
	    			String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)); 
	    			String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)); 
	    			// A null MIME type skips the row; continue goes straight on to moveToNext.
	    			if (mimeType == null) continue;
					long size = cursor
							.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)); 
					long duration = cursor
							.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
					String resolution = cursor
							.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
					MimeType mime;
					if (mimeType.contains("/")) {
						mime = new MimeType(mimeType.substring(0, mimeType.indexOf('/')), mimeType.substring(mimeType.indexOf('/') + 1));
					} else mime = new MimeType(mimeType,mimeType);
					Res res = new Res(mime,
							Long.valueOf(size), "http://"
									+ mediaServer.getAddress() + "/" + id);	
					// Duration is set only when positive, using the same h:mm:ss format as audio.
					if (duration > 0) res.setDuration(df.format(duration/3600000)+":"+df.format((duration%3600000)/60000)+":"+df.format(((duration%60000)/1000)));
					
					res.setResolution(resolution);
					VideoItem videoItem = new VideoItem(id, "1$2", title, creator, res);
					allVideoContainer.addItem(videoItem);
					allVideoContainer.setChildCount(allVideoContainer.getChildCount()+1);
				    ContentTree.addNode(id, new ContentNode(id, videoItem, filePath));
				 
				    addTrackToFolder(folderContainer, "1$1", videoItem, filePath);
					
				    if (AppSettings.LOGGING) Log.v(TAG, "added video item " + title+ "from "+ filePath);
				} catch (OutOfMemoryError e) {
					System.gc();
				}
			} while (cursor.moveToNext());
		}
		if (cursor != null) cursor.close();
        
		// Clears the folder map so the audio pass builds its own "2$5" folders instead of reusing
		// video ones.
		folderMap.clear();
    }

	/**
	 * Builds node "3" with "3$1" folders and "3$2" all images, in the same way as the video pass.
	 * Images get an empty creator and no duration.
	 */
	public void createImageContainer(ContentNode rootNode) {
		
		Container imageContainer = new Container("3", "0",
	             main.getResources().getString(R.string.images), "UPnPmonkey MediaServer",
	             new DIDLObject.Class("object.container"), 0);
		if (imageContainer != null) {
			imageContainer.setRestricted(true);
			imageContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
			rootNode.getContainer().addContainer(imageContainer);
	        rootNode.getContainer().setChildCount(rootNode.getContainer().getChildCount()+1);
	        ContentTree.addNode("3", new ContentNode("3", imageContainer));
	        
	        Container folderContainer =new Container("3$1", "3", main.getResources().getString(R.string.directory),
		             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
	        folderContainer.setRestricted(true);
	        folderContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
	        imageContainer.addContainer(folderContainer);
	        imageContainer.setChildCount(imageContainer.getChildCount()+1);
	        ContentTree.addNode("3$1", new ContentNode("3$1", folderContainer));
	        rootFolder = folderContainer;
	        
	        Container allImageContainer = new Container("3$2", "3", main.getResources().getString(R.string.all_images),
		             "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
	        allImageContainer.setRestricted(true);
	        allImageContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
	        imageContainer.addContainer(allImageContainer);
	        imageContainer.setChildCount(imageContainer.getChildCount()+1);
	        ContentTree.addNode("3$2", new ContentNode("3$2", allImageContainer));

	        String imageColumns[] = { MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE,
					MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE };
			
			cursor = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				do {
					try {
						String id = "image-item-" + cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)); 	    			
		    			String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
		    			String creator = "";
		    			String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		    			String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)); 
		    			if (mimeType == null) continue;
						long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
						
						MimeType mime;
						if (mimeType.contains("/")) {
							mime = new MimeType(mimeType.substring(0, mimeType.indexOf('/')), mimeType.substring(mimeType.indexOf('/') + 1));
						} else mime = new MimeType(mimeType,mimeType);
						Res res = new Res(mime, Long.valueOf(size), "http://" + mediaServer.getAddress() + "/" + id);	
						ImageItem imageItem = new ImageItem(id, "3$2", title, creator, res);
						allImageContainer.addItem(imageItem);
						allImageContainer.setChildCount(allImageContainer.getChildCount()+1);
					    ContentTree.addNode(id, new ContentNode(id, imageItem, filePath));
					    addTrackToFolder(folderContainer, "3$1", imageItem, filePath);
					} catch (OutOfMemoryError e) {
						System.gc();
					}
				} while (cursor.moveToNext());
			}
			if (cursor != null) cursor.close();
		}
		
	}

	/**
	 * WifiInfo packs the address with the first octet in the lowest byte. If the low byte is 10,
	 * the next two are 0 and the top byte is 5, the result is 10.0.0.5. An int of 0 gives 0.0.0.0.
	 */
	private InetAddress getLocalIpAddress() throws UnknownHostException {
		WifiManager wifiManager = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
		WifiInfo				wifiInfo;
		int						ipAddress;
		
		wifiInfo = wifiManager.getConnectionInfo();
		ipAddress = wifiInfo.getIpAddress();
	    return InetAddress.getByName(String.format("%d.%d.%d.%d",
	            (ipAddress & 0xff),
	            (ipAddress >> 8 & 0xff),
	            (ipAddress >> 16 & 0xff),
	            (ipAddress >> 24 & 0xff)));
	}
	/**
	 * Copies srFile to dtFile in 1024-byte chunks and overwrites dtFile. Errors are only printed,
	 * and only when logging is on.
	 */
	private static void copyfile(String srFile, String dtFile){
		try{
	      File f1 = new File(srFile);
	      File f2 = new File(dtFile);
	      InputStream in = new FileInputStream(f1);
	      
	      //For Overwrite the file.
	      OutputStream out = new FileOutputStream(f2);

	      byte[] buf = new byte[1024];
	      int len;
	      // read returns -1 at end of file, which ends the loop.
	      while ((len = in.read(buf)) > 0){
	        out.write(buf, 0, len);
	      }
	      out.close();
	      if (AppSettings.LOGGING) System.out.println("File copied.");
	    }
	    catch(FileNotFoundException ex){
	      if (AppSettings.LOGGING) System.out.println(ex.getMessage() + " in the specified directory.");
	      
	    }
	    catch(IOException e){
	    if (AppSettings.LOGGING) System.out.println(e.getMessage());
	    }
		}
	/**
	 * Unregisters the receiver, clears the tree, ends the API session, closes any open cursor and
	 * stops the server, then clears mediaServer so reconnectMediaServer does nothing afterwards.
	 */
	public void stopLocalServer() {
		 // unregisterReceiver throws IllegalArgumentException if the receiver was never
		 // registered, for example when preparation did not get that far; that case is ignored.
		 try { main.unregisterReceiver(receiver);
	     } catch (IllegalArgumentException e) {
	     }
		ContentTree.clear();
		googleMusicAPI.destroy();
		
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		if (mediaServer != null) {
			mediaServer.stop();
			mediaServer = null;
		}
	}

}
