/*
 * Stand-in for the copy-in change-log dialog (not served by any registry), written from the calls
 * of 001_at: firstRun() is true the first time a version of the app starts (the version name last
 * seen is kept in the default shared preferences), and getFullLogDialog() returns one dialog
 * showing the app's change log, read from the asset file changelog.txt (or, if absent, naming the
 * version).
 */
package sheetrock.panda.changelog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ChangeLog {

    private static final String VERSION_KEY = "PREFS_VERSION_KEY";

    private final Context context;
    private final String lastVersion;
    private String thisVersion;
    private AlertDialog fullLogDialog;

    public ChangeLog(Context context) {
        this.context = context;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        lastVersion = sp.getString(VERSION_KEY, "");
        try {
            thisVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            thisVersion = "";
        }
        if (thisVersion == null) {
            thisVersion = "";
        }
        sp.edit().putString(VERSION_KEY, thisVersion).apply();
    }

    /** True when this version of the app runs for the first time. */
    public boolean firstRun() {
        return !lastVersion.equals(thisVersion);
    }

    public AlertDialog getFullLogDialog() {
        if (fullLogDialog == null) {
            fullLogDialog = new AlertDialog.Builder(context)
                    .setTitle("Change log " + thisVersion)
                    .setMessage(readLog())
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        return fullLogDialog;
    }

    private String readLog() {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open("changelog.txt"), "UTF-8"));
            String line;
            while ((line = r.readLine()) != null) {
                sb.append(line).append('\n');
            }
            r.close();
        } catch (Exception e) {
            sb.append("Version ").append(thisVersion);
        }
        return sb.toString().trim();
    }
}
