/*
 * Responds to sqlite corruption by closing the connection and deleting the affected database files
 * through AlertDialogBuilder.deleteDatabaseFile. The SQLiteDatabaseWrapper kept in
 * connectionHolder.element is reused when it wraps the reported database, otherwise it is
 * replaced, so later readers of the holder see a wrapper for this database.
 */
package app.core;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

/**
 * Receives corruption reports from sqlite.
 *
 */
public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final AlertDialogBuilder dbHelper;
    public final RenderingAdapter connectionHolder;

    public DatabaseCorruptionHandler(
            AlertDialogBuilder dbHelper,
            RenderingAdapter connectionHolder
    ) {
        this.dbHelper = dbHelper;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        final int defaultId = DatabaseOpenHelper.DEFAULT_ID;
        // Throws NullPointerException when no database is passed.
        dbObj.getClass();
        SQLiteDatabaseWrapper wrapper = (SQLiteDatabaseWrapper) connectionHolder.element;
        if (wrapper == null || !wrapper.delegate.equals(dbObj)) {
            wrapper = new SQLiteDatabaseWrapper(dbObj);
            connectionHolder.element = wrapper;
        }
        SQLiteDatabase database = wrapper.delegate;
        dbHelper.getClass();
        io.sentry.android.core.v0.c("SupportSQLite", "Corruption reported by sqlite on database: "
                + database.getPath());
        // For a closed database only its own file is removed, and only when it has a path.
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                AlertDialogBuilder.deleteDatabaseFile(path);
            }
            return;
        }

        // The attached list is read while the database is still open; a SQLiteException leaves it
        // null.
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException e) {
                // ignore, it is a corruption
            }
            try {
                if (false) {
                    throw new IOException();
                }
                wrapper.close();
            } catch (IOException e) {
                // ignored
            }
        } finally {
            // Runs even if closing throws: deletes the file of every listed database, or falls
            // back to the main path when the list could not be read.
            if (attachedDbs != null) {
                for (Pair<String, String> p : attachedDbs) {
                    AlertDialogBuilder.deleteDatabaseFile(p.second);
                }
            } else {
                String path = database.getPath();
                if (path != null) {
                    AlertDialogBuilder.deleteDatabaseFile(path);
                }
            }
        }
    }
}
