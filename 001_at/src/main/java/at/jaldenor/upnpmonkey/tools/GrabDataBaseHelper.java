/*
 * Provides a radio-station list as a UPnP content tree. On first open, the prebuilt database
 * stored as the raw resource radio_stations is copied to the app's database path. getRadioStations
 * then reads every row and passes folder rows to createSubFolder and station rows to createItem.
 * These attach each object to a parent container looked up in ContentTree under "2$7" plus the
 * parent id, and then register it there, so a parent row must come before its children. addItem
 * writes rows through a writable handle, and exportDB copies the file to external storage.
 */
package at.jaldenor.upnpmonkey.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentNode;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentTree;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.PersonWithRole;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.WriteStatus;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.MusicTrack;
import org.seamless.util.MimeType;

public class GrabDataBaseHelper extends SQLiteOpenHelper {

	private static String TAG = "GrabDataBaseHelper";
	
	public static final String TABLE_STATIONS = "stations";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_PARENT_ID = "parentid";
	public static final String COLUMN_FOLDER = "folder";
	public static final String COLUMN_URL = "url";

	private static final String DATABASE_NAME = "radio_stations.db";
	private static final int DATABASE_VERSION = 1;
	private SQLiteDatabase database;
	private Context context;
	/**
	 * Only when this is true does openDataBase actually open the file, so getRadioStations needs a
	 * helper built with true.
	 */
	private boolean readonly;
	private File databaseFile;
	private Container radioContainer;
	private Container rootFolder;
	/**
	 * The full path of the database file, not its directory.
	 */
	private String DB_PATH;
	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table "
			+ TABLE_STATIONS + "(" 
			+ COLUMN_ID + " text not null, " 
			+ COLUMN_PARENT_ID + " text not null, " 
			+ COLUMN_TITLE + " text not null, " 
			+ COLUMN_FOLDER + " text not null, " 
			+ COLUMN_URL + " text not null" 
			+ ");";

	public GrabDataBaseHelper(Context context, boolean readonly) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context=context;
		this.readonly=readonly;
		databaseFile = context.getDatabasePath(DATABASE_NAME);       
		this.DB_PATH = databaseFile.getAbsolutePath();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Creates no table, because the table comes with the copied resource file.
		database=db;
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(GrabDataBaseHelper.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATIONS);
		onCreate(db);
	}
	
	public boolean openDataBase(){
		
		// the station list ships as a raw resource and is copied on first use
		if(!checkDataBase())copyDataBase();
		
		
		// In writable mode nothing is opened and false is returned, so getRadioStations builds
		// nothing.
		if (readonly) {
			try {
				database = SQLiteDatabase.openDatabase(DB_PATH, null,
	                    SQLiteDatabase.OPEN_READONLY);
				return true;
			} catch (SQLiteException e) {
				if (AppSettings.LOGGING) Log.d(TAG, "openDataBase: " + e.getMessage());
			}
		}
		if (AppSettings.LOGGING) Log.d(TAG, "openDataBase: " + DB_PATH);		
		return false;
	}
	
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			 checkDB = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READONLY);
			
			 
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}
	
	/**
	 * Streams the resource in 1 KB chunks until read returns zero or less. openDataBase ignores
	 * the boolean result.
	 */
	private boolean copyDataBase() {
		
		if (AppSettings.LOGGING) Log.d(TAG,"copyDataBase() ");
		InputStream myInput = context.getResources().openRawResource(R.raw.radio_stations);


		// if the path doesn't exist first, create it
		if (!databaseFile.getParentFile().exists())
			databaseFile.getParentFile().mkdir();
		OutputStream myOutput = null;
		try {
			myOutput = new FileOutputStream(DB_PATH);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();
			myInput.close();

			return true;
		} catch (FileNotFoundException e) {
			if (AppSettings.LOGGING) Log.d(TAG,"copyDataBase() FileNotFoundException: "+e.getMessage());
		} catch (IOException e) {
			if (AppSettings.LOGGING) Log.d(TAG,"copyDataBase() IOException: "+e.getMessage());
		} finally {
			try {
				if (myOutput != null) myOutput.close();
			} catch (IOException e) {
			}
			try {
				myInput.close();
			} catch (IOException e) {
			}
		}
		return false;
		
	}

	/**
	 * Names of two characters or fewer are skipped and 1 is returned. Otherwise the result is the
	 * insert result, a row id or -1.
	 */
	public long addItem(TrackItem item) {
		if (database==null) database = getWritableDatabase();
		long erg=1;
		if (item.getTrackName().length()>2){
		ContentValues values = new ContentValues();

		values.put(COLUMN_ID, item.getId());
		values.put(COLUMN_TITLE, item.getTrackName());
		values.put(COLUMN_PARENT_ID, item.getParentId());
		values.put(COLUMN_FOLDER,String.valueOf(item.folder));
		String url=item.getURL();
		// The url column is not null, so a missing URL is stored as an empty string.
		if (url==null) url="";
		values.put(COLUMN_URL,url);
		erg= database.insert(TABLE_STATIONS, null, values);
		}
		return erg;
	}
	
	public void getRadioStations(Container radioContainer) {
		// Set before the rows are read, because createSubFolder places rows with parent "0" into
		// this container.
		this.radioContainer = radioContainer;
		if (openDataBase()){
			Cursor cursor = database.rawQuery("select " +
					COLUMN_TITLE +"," + 
					COLUMN_ID + "," + 
					COLUMN_PARENT_ID +"," + 					
					COLUMN_FOLDER +"," + 
					COLUMN_URL +
					" from " + TABLE_STATIONS, null);
			cursor.moveToFirst();
			
			for (int i = 0; i < cursor.getCount(); i++){
			
				String title = cursor.getString(0);
				String id = cursor.getString(1);
				String parent_id = cursor.getString(2);
				String folder = cursor.getString(3);
				String url = cursor.getString(4);
				// Folder rows are those whose folder text contains "true". Every other row becomes
				// a station.
				if (folder.contains("true")) {
					createSubFolder(title,id,parent_id);
				}
				else {
					createItem(title, id, parent_id, url);					
				}				
				cursor.moveToNext();
			}		
			
			cursor.close();
			database.close();
			database = null;
					
			
		}
		
	}

	public void createItem(String title, String id, String parent_id, String url) {
		// Streams have no real length, so a fixed size and a duration of "0" are used.
		Res res = new Res(new MimeType("audio", "mpeg"), 999999L,url);
		res.setDuration("0");
		MusicTrack musicTrack = new MusicTrack(id, "2$1", title, "", "",  new PersonWithRole(title,"Performer"),res);
				
		//add MusicTrack to rootFolder
		ContentNode radioNode = ContentTree.getNode("2$7"+parent_id);					
		if (radioNode != null){
			rootFolder= radioNode.getContainer();
			rootFolder.addItem(musicTrack);		
			rootFolder.setChildCount(rootFolder.getChildCount() + 1);
			//add MusicTrack to contentTree
			ContentTree.addNode("2$7"+id, new ContentNode(musicTrack.getId(), musicTrack, url));
			
		}else{
			Log.d(TAG,"createItem ContentNode = null");
		}
		
    }
	
	public void createSubFolder(String title, String id, String parent_id) {
		//create new subfolder and add it to rootFolder
		Container musicContainer = new Container("2$7"+id,"2$7" ,title, "UPnPmonkey MediaServer", new DIDLObject.Class("object.container"), 0);		
		musicContainer.setRestricted(true);
		musicContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
		ContentNode radioNode;
		// Rows with parent "0" are top-level and go into the container given to getRadioStations.
		if(parent_id.equals("0")){
			rootFolder = radioContainer;
		}else{
			rootFolder = null;
			radioNode = ContentTree.getNode("2$7"+parent_id);			
			if (radioNode!=null){
				rootFolder = radioNode.getContainer();		
			}
		}
		
		if (rootFolder!=null){
			rootFolder.addContainer(musicContainer);
			rootFolder.setChildCount(rootFolder.getChildCount() + 1);		
			
			ContentTree.addNode("2$7"+id, new ContentNode("2$7"+id, musicContainer));
		}
	}
	
	/**
	 * Copies the database file under its own name to the root of external storage, but only when
	 * that storage is writable and the file exists. Any exception is logged and otherwise ignored.
	 */
	public void exportDB() {
		try {

		File sd = Environment.getExternalStorageDirectory();		
        Environment.getDataDirectory();

        if (sd.canWrite()) {

                // DB_PATH already is the full path of the database file
                String currentDBPath = DB_PATH;
                String backupDBPath = DATABASE_NAME;
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                        FileChannel src = null;
                        FileChannel dst = null;
                        try {
                        src = new FileInputStream(currentDB).getChannel();
                        dst = new FileOutputStream(backupDB).getChannel();
                        // Copies the whole source in one transferFrom call, starting at position
                        // 0.
                        dst.transferFrom(src, 0, src.size());
                        src.close();
                        dst.close();
                        } finally {
                                try {
                                        if (src != null) src.close();
                                } finally {
                                        if (dst != null) dst.close();
                                }
                        }
                }
        }
} catch (Exception e) {
		if (AppSettings.LOGGING) Log.d(TAG, "exportDB: " + e.getMessage());

}
	}

}
