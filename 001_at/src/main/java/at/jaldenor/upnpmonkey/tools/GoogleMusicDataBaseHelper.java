/*
 * Caches a music library's songs and playlists in a local SQLite table and later rebuilds a UPnP
 * content tree from that table. addSong and both addPlaylist overloads write rows through a
 * writable handle and mark playlists with folder "true". getGmSongs reads every row back and
 * passes folder rows to createSubFolder and track rows to createItem. Those two attach each object
 * to its parent container, found in ContentTree by id with or without the "2$2" prefix, and then
 * register it there, so a parent must be created before its children. The database and rootFolder
 * fields are shared by all these calls.
 */
package at.jaldenor.upnpmonkey.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentNode;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentTree;
import at.jaldenor.upnpmonkey.service.mediaserver.GoogleMusicTree;

import com.android.gm.api.model.Playlist;
import com.android.gm.api.model.Song;

import java.net.URI;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.PersonWithRole;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.WriteStatus;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.MusicTrack;
import org.seamless.util.MimeType;

/**
 * One flat table holds both tracks and folders, linked only through the parentid column, so the
 * tree shape exists only in those parent links.
 */
public class GoogleMusicDataBaseHelper extends SQLiteOpenHelper {

	private static String TAG = "GoogleMusicDataBaseHelper";
	
	public static final String TABLE_SONGS = "songs";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_PARENT_ID = "parentid";
	public static final String COLUMN_ARTIST = "artist";
	public static final String COLUMN_ALBUM = "album";
	public static final String COLUMN_FOLDER = "folder";
	public static final String COLUMN_URL = "url";
	public static final String COLUMN_ALBUM_ART_URL= "album_art_url";
	public static final String COLUMN_DURATION= "duration";

	private static final String DATABASE_NAME = "gm_songs.db";
	/**
	 * Raising this number makes the framework call onUpgrade, which drops the songs table and
	 * every cached row with it.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Shared handle that may be read-only (set by openDataBase) or writable (set by the add
	 * methods). getGmSongs closes it and sets it to null, so the next add opens a writable one
	 * again.
	 */
	private SQLiteDatabase database;
	private Container googleMusicContainer;
	/**
	 * Holds whichever container the last createItem or createSubFolder call attached to, and every
	 * call overwrites it.
	 */
	private Container rootFolder;
	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table "
			+ TABLE_SONGS + "(" 
			+ COLUMN_ID + " text not null, " 
			+ COLUMN_PARENT_ID + " text not null, " 
			+ COLUMN_TITLE + " text not null, " 
			+ COLUMN_ALBUM + " text , " 
			+ COLUMN_ARTIST + " text , " 
			+ COLUMN_DURATION + " text , " 
			+ COLUMN_FOLDER + " text not null, " 
			+ COLUMN_ALBUM_ART_URL + " text , " 
			+ "preview_token text , "
			+ COLUMN_URL + " text " 
			+ ");";
	
	/**
	 * Only a default, because the constructor rebuilds it from the real package name.
	 */
	private String DB_PATH = "/data/data/at.jaldenor.upnpmonkey/databases/";
	private String serverAdress="";
	/**
	 * Pads each time part to at least two digits, so 3 becomes "03".
	 */
	private DecimalFormat df= new DecimalFormat("00");
	

	public GoogleMusicDataBaseHelper(Context context, String sA) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		serverAdress=sA;
		DB_PATH = "/data/data/" + context.getPackageName()
				+ "/databases/";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Keeps the handle the framework passes in, so that add calls made right after creation
		// reuse it.
		database=db;
			// The drop comes first so the create statement cannot fail on a table that already
			// exists.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SONGS);
			db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(GoogleMusicDataBaseHelper.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SONGS);
		onCreate(db);
	}
	
	/**
	 * A failed open is only logged and leaves database unchanged, which may mean it stays null.
	 */
	public void openDataBase(){
		if (AppSettings.LOGGING)
			Log.d(TAG, "openDataBase: " + DB_PATH + DATABASE_NAME);
		try {
			database = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null,
                SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			if (AppSettings.LOGGING) Log.d(TAG, "openDataBase: " + e.getMessage());
		}
	}
	
	/**
	 * Empties the cache by recreating the table, and leaves a writable handle in place for the add
	 * calls that follow.
	 */
	public void clear(){
		if (AppSettings.LOGGING) Log.d(TAG, "clear()");
		database = getWritableDatabase();
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_SONGS);
		database.execSQL(DATABASE_CREATE);
	}
	
	/**
	 * Checks that the file exists by trying a read-only open, closing it again at once.
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DATABASE_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null ? true : false;
	}
	
	public long addSong(Song song, String parentid) {		
		// Reopens the handle as writable when it is missing or read-only, for example after
		// getGmSongs has closed it.
		if (database==null || database.isReadOnly()) database = getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(COLUMN_ID, song.getId());
		values.put(COLUMN_TITLE, song.getTitle());
		values.put(COLUMN_PARENT_ID, parentid);
		values.put(COLUMN_ARTIST,song.getArtist());
		values.put(COLUMN_ALBUM,song.getAlbum());
		values.put(COLUMN_URL,"http://"+serverAdress+"/"+song.getId());
		String albumURI = song.getAlbumArtUrl();
		if(albumURI!=null){
			// protocol-relative URLs get an explicit scheme
			if (albumURI.startsWith("//")){
				albumURI="http:"+albumURI;				
				
			}
			values.put(COLUMN_ALBUM_ART_URL, albumURI);
			
		}
		// Stored in a text column; createItem later turns it back into a number with
		// Long.parseLong.
		values.put(COLUMN_DURATION, Long.valueOf(song.getDurationMillis()));
		// Kept as text, because getGmSongs tells folders from tracks with contains("true").
		values.put(COLUMN_FOLDER,"false");
		values.put("preview_token",song.getmPreviewToken());
		// SQLiteDatabase.insert returns the new row id, or -1 on failure.
		return database.insert(TABLE_SONGS, null, values);
	}
	
	public void addPlaylist(Playlist playlist, String parentid) {		
		if (database==null || database.isReadOnly()) {
			Log.d(TAG,"addItem getWritableDatabase()");
			database = getWritableDatabase();
		}
		ContentValues values = new ContentValues();

		values.put(COLUMN_ID, playlist.getPlaylistId());
		values.put(COLUMN_TITLE, playlist.getTitle());
		values.put(COLUMN_PARENT_ID, parentid);
		values.put(COLUMN_FOLDER,"true");
		// The folder row goes in before its songs, so that the rebuild reaches the parent before
		// its children.
		database.insert(TABLE_SONGS, null, values);
		ArrayList<Song> songs = playlist.getPlaylist();
		// Sorts the playlist's own list in place, so its songs are stored, and later shown, in
		// title order.
		Collections.sort(songs, new Comparator<Song>() {
			   @Override
			   public int compare(Song result1, Song result2) {
			      return result1.getTitle().compareTo(result2.getTitle());
			   }
			});
		for (Song song: songs){
			addSong(song, playlist.getPlaylistId());
		}
		
		
	}
	
	/**
	 * Writes only a folder row (an album-style container with artist and art URL) and returns the
	 * insert result. The art URL is stored exactly as given.
	 */
	public long addPlaylist(String ID, String parentid, String Title, String artist, String album, String album_art_url) {		
		if (database==null || database.isReadOnly()) {			
			database = getWritableDatabase();
		}
		ContentValues values = new ContentValues();

		values.put(COLUMN_ID, ID);
		values.put(COLUMN_TITLE, Title);
		values.put(COLUMN_PARENT_ID, parentid);
		values.put(COLUMN_FOLDER,"true");
		values.put(COLUMN_ARTIST, artist);
		values.put(COLUMN_ALBUM,album);
		values.put(COLUMN_ALBUM_ART_URL, album_art_url);
		return database.insert(TABLE_SONGS, null, values);		
		
	}
	
	public void getGmSongs(Container googleMusicContainer) {
		// Does nothing at all when the database file does not exist yet.
		if (checkDataBase()){
			
			this.googleMusicContainer = googleMusicContainer;
			// Opens read-only, since this pass only reads.
			if (database == null || !database.isOpen()) openDataBase();
			
			Cursor cursor = database.rawQuery("select " +
					COLUMN_TITLE +","+
					COLUMN_ID + "," + 
					COLUMN_PARENT_ID +"," + 
					COLUMN_ARTIST +"," +
					COLUMN_ALBUM +"," +
					COLUMN_FOLDER +"," +
					COLUMN_URL +"," +
					COLUMN_ALBUM_ART_URL +"," +
					COLUMN_DURATION +"," +
					"preview_token" +
					" from " + TABLE_SONGS, null);
			cursor.moveToFirst();
			
			// Rows are read without ORDER BY. A row whose parent has not been registered yet is
			// logged and skipped.
			for (int i = 0; i < cursor.getCount(); i++){
			
				String title = cursor.getString(0);
				String id = cursor.getString(1);
				String parent_id = cursor.getString(2);
				String artist = cursor.getString(3);
				String album = cursor.getString(4);
				String folder = cursor.getString(5);
				String url = cursor.getString(6);
				String album_art_url = cursor.getString(7);
				String duration = cursor.getString(8);
				String preview_token = cursor.getString(9);
				if (folder.contains("true")) {
					createSubFolder(title,id,parent_id,artist,album_art_url);
				}
				else {
					createItem(id, parent_id, title, album, artist, url,album_art_url,duration,preview_token);					
				}				
				cursor.moveToNext();
			}
			cursor.close();
			// Closing and clearing the handle makes the next add call open a fresh writable one.
			database.close();
			database = null;
					
			
		}
		
	}

	public void createItem(String id, String parent_id, String title, String album, String artist, String url,
			String album_art_url, String duration, String preview_token) {
		// Only track rows reach this method, and addSong always stores their duration.
		long duration_long =Long.parseLong(duration);
		Res res = new Res(new MimeType("audio", ""), null, url);
		
		// Turns milliseconds into h:mm:ss: 225000 ms gives 0 hours, 225000/60000 = 3 minutes and
		// 45000/1000 = 45 seconds, so "00:03:45".
		res.setDuration(df.format(duration_long/3600000)+":"+df.format((duration_long%3600000)/60000)+":"+df.format((duration_long%60000)/1000));
		
		MusicTrack musicTrack = new MusicTrack(id, parent_id,title, artist,album, new PersonWithRole(artist,"Performer"),res);
		//create albumArt
		if (album_art_url!=null && album_art_url.length()>1){			   
	        DIDLObject.Property.UPNP.ALBUM_ART_URI albumArt = new DIDLObject.Property.UPNP.ALBUM_ART_URI(URI.create(album_art_url));	
	        musicTrack.addProperty(albumArt);			
		}
			
		//add MusicTrack to rootFolder
		ContentNode googlemusicNode = null;
		
		// Parents are looked up under the prefixed id first, then under the raw id.
		googlemusicNode = ContentTree.getNode("2$2"+parent_id);			
		if (googlemusicNode == null) googlemusicNode = ContentTree.getNode(parent_id);
		
		if (googlemusicNode != null){
			rootFolder= googlemusicNode.getContainer();
			rootFolder.addItem(musicTrack);		
			// The child count is kept up to date by hand on every add.
			rootFolder.setChildCount(rootFolder.getChildCount() + 1);
			//add MusicTrack to contentTree
			ContentTree.addNode(id, new ContentNode(id, musicTrack, url));
			// Records the song's preview token in GoogleMusicTree under the same id as its content
			// node.
			GoogleMusicTree.addSong(id, preview_token);
		}else{
			Log.d(TAG,"createItem ContentNode = null id: "+id+" parent_id: "+parent_id );
		}		
    }
	
	/**
	 * Rows with an artist of more than one character become musicAlbum containers that show the
	 * artist. All other rows stay plain containers.
	 */
	public void createSubFolder(String title, String id, String parent_id, String artist, String albumURL) {
		//create new subfolder and add it to rootFolder
		Container musicContainer = new Container(id,parent_id ,title, "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);
		if (artist!=null && artist.length()>1){
			musicContainer = new Container(id,parent_id ,title, artist, new DIDLObject.Class("object.container.album.musicAlbum"), 0);
			if (albumURL!=null){
				if (albumURL.startsWith("//")){
					albumURL="http:"+albumURL;
				}
			        DIDLObject.Property.UPNP.ALBUM_ART_URI albumArt = new DIDLObject.Property.UPNP.ALBUM_ART_URI(URI.create(albumURL));
			        musicContainer.addProperty(albumArt);
			}
		}
		musicContainer.setRestricted(true);
		musicContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
		ContentNode googlemusicNode;
		// Top-level rows go straight into the container handed to getGmSongs. If that method has
		// not run, this is null and the folder is only logged.
		if(parent_id.equals("2$2")){
			rootFolder = googleMusicContainer;
		}else{
			googlemusicNode = ContentTree.getNode("2$2"+parent_id);
			if (googlemusicNode == null) googlemusicNode = ContentTree.getNode(parent_id);
			
			if (googlemusicNode!=null){
				rootFolder = googlemusicNode.getContainer();		
			}else{
				// Reset explicitly so that a container left over from an earlier call is never
				// reused.
				rootFolder = null;
			}
		}
		
		if (rootFolder!=null){
			rootFolder.addContainer(musicContainer);
			rootFolder.setChildCount(rootFolder.getChildCount() + 1);		
			
			// Registered under the raw id, so child rows can find it through the fallback lookup.
			ContentTree.addNode(id, new ContentNode(id, musicContainer));
		}else{
			Log.d(TAG, "createSubFolder rootFolder = null");
		}
	}
	
	

}
