package app.core;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * The directories a download has entered below its local base directory, one segment each
 * (extra), and the resources the download reads folder names with (target). The role of the
 * R8-merged MultiPurposeHelper's Resources constructor (kind 24) with its joinWith / joinPath,
 * written beside it with the same bodies; MultiPurposeHelper keeps them.
 */
public final class DownloadDirectoryStack {
    public final Object target;
    public final Object extra;

    public DownloadDirectoryStack(Resources res) {
        this.target = res;
        this.extra = new ArrayList<String>();
    }

    public String joinWith(String delim) {
        String filePath = "";
        for (String col : (ArrayList<String>) this.extra) {
            filePath = filePath + col + delim;
        }
        // Drops the last character, which is the trailing delimiter when delim is one character
        // long. A one-character result is left as is.
        if (filePath.length() > 1) {
            filePath = filePath.substring(0, filePath.length() - 1);
        }
        return filePath;
    }

    public String joinPath(String separator) {
        if (separator == null) {
            // A null prefix is treated as empty.
            separator = "";
        }
        for (String col : (ArrayList<String>) this.extra) {
            separator = separator + col + "/";
        }
        return separator;
    }
}
