/*
 * Supplies radio stations from a prebuilt SQLite file that ships as an asset. The constructor
 * copies the asset to the app's database path when no readable file is there yet, then opens it
 * read-only and turns up to 50 station channels into MusicTrack items. Each item is added to the
 * given radio container, raising its child count, and registered in ContentTree under an ID made
 * from the station name, with a URL built from the given address. The schema is never created or
 * upgraded here; it comes entirely from the copied file.
 */
package at.jaldenor.upnpmonkey.tools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentNode;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentTree;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.fourthline.cling.support.model.PersonWithRole;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.MusicTrack;
import org.seamless.util.MimeType;

public class DataBaseHelper extends SQLiteOpenHelper {
    private final static String TAG = DataBaseHelper.class.getSimpleName();

    //The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/at.jaldenor.upnpmonkey/databases/";
    /**
     * Name of both the bundled asset and the target file under DB_PATH.
     */
    private static String DB_NAME = "stations.db";
    private SQLiteDatabase myDataBase;
    private final Context myContext;
    private Container radioContainer;

    String address;

    /**
     * The order matters: createDataBase must finish before getRadioStations opens the file, and
     * radioContainer must not be null because every station is added to it.
     */
    public DataBaseHelper(Context context, Container radioContainer, String address) {
        super(context, DB_NAME, null, 1);

        this.address = address;
        this.myContext = context;
        this.radioContainer = radioContainer;
        createDataBase();
        getRadioStations();
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() {

        boolean dbExist = checkDataBase();

        if (!dbExist) {
            //By calling this method and empty database will be created into the default system path
            //you will be able to overwrite that database with your database.
            this.getReadableDatabase();

            try {
                // A failed copy is only logged, and construction goes on to read whatever file is
                // at the path.
                copyDataBase();
            } catch (Exception e) {
                if (AppSettings.LOGGING) Log.d(TAG, "Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            // Opening read-only serves as the existence test: a SQLiteException means there is no
            // usable file, and a handle that did open is closed again at once.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            if (AppSettings.LOGGING) Log.d(TAG, " checkDataBase: database does't exist yet.");

        }
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB == null ? false : true;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyDataBase() {
        // The asset is copied in 1024-byte chunks until read returns no more bytes; any exception
        // is logged and swallowed, so createDataBase gets no sign of failure.
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            //Open your local db as the input stream
            myInput = myContext.getAssets().open(DB_NAME);
            // Path to the just created empty db
            String outFileName = DB_PATH + DB_NAME;
            //Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (Exception e) {
            if (AppSettings.LOGGING) Log.d(TAG, "copyDataBase Error: " + e.getMessage());
        } finally {
            try {
                if (myOutput != null) myOutput.close();
            } catch (Exception e) {
                if (AppSettings.LOGGING) Log.d(TAG, "copyDataBase close: " + e.getMessage());
            }
            try {
                if (myInput != null) myInput.close();
            } catch (Exception e) {
                if (AppSettings.LOGGING) Log.d(TAG, "copyDataBase close: " + e.getMessage());
            }
        }
    }

    /**
     * Errors are only logged, which leaves myDataBase as it was, null on first use.
     */
    public void openDataBase() {
        //Open the database
        try {
            String myPath = DB_PATH + DB_NAME;
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            if (AppSettings.LOGGING) Log.d(TAG, "openDataBase: " + e.getMessage());
        }

    }

    public void getRadioStations() {
        // Reuses an open handle, otherwise opens the file read-only.
        if (myDataBase == null || !myDataBase.isOpen()) openDataBase();
        // Joins each station with its channels, one row per channel, giving the station name and
        // the channel id.
        Cursor c;
        try {
            c = myDataBase.rawQuery("select rdb_stations.name, rdb_channels.id from rdb_stations, rdb_channels WHERE rdb_stations.id = rdb_channels.station_id", null);
        } catch (Exception e) {
            if (AppSettings.LOGGING) Log.d(TAG, "getRadioStations: " + e.getMessage());
            return;
        }
        c.moveToFirst();


        // Exactly 50 rows are tried. When fewer exist, getString on a cursor past the last row
        // throws, and that iteration is logged and skipped. A row whose stream lookup finds
        // nothing is skipped the same way.
        for (int i = 0; i < 50; i++) {
            try {
                String name = c.getString(0);
                String id = c.getString(1);

                // Only the first stream URL found for the channel id is used.
                Cursor ci = myDataBase.rawQuery("select url from rdb_streams where id = ?", new String[]{id});
                String url;
                try {
                    ci.moveToFirst();
                    url = ci.getString(0);
                } finally {
                    ci.close();
                }


                // The item ID is "radio_" plus the station name, so two channels of one station
                // get the same ID.
                String _id = "radio_" + name;

                Res res = new Res(new MimeType("audio", "mpeg"), 999L, url);
                res.setDuration("");
                // The station name is used as title, creator and album and as the performer; the
                // single resource points at the stream URL.
                MusicTrack musicTrack = new MusicTrack(_id, "2$7", name, name, name,
                        new PersonWithRole(name, "Performer"),
                        res);

                radioContainer.addItem(musicTrack);
                // The child count is raised by one for each added item.
                radioContainer.setChildCount(radioContainer.getChildCount() + 1);
                ContentTree.addNode(_id, new ContentNode(_id, musicTrack, "http://" + address + "/" + _id));

                Log.d(TAG, "Name: " + name + "  URL: " + url);

            } catch (Exception e) {
                Log.d(TAG, "getRadioStations: " + e.getMessage());
            }
            c.moveToNext();
        }
        c.close();
    }


    @Override
    public synchronized void close() {
        // Closes the handle opened by openDataBase, which the helper itself does not track, before
        // the helper closes its own.
        if (myDataBase != null && myDataBase.isOpen()) myDataBase.close();
        super.close();
    }

    /**
     * Left empty because the tables come from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
