/*
 * FileProvider whose shareable file paths are configured by the tv_exportedpaths XML resource.
 */
package com.ixnevan.teamviewerlib.helper;

import androidx.core.content.FileProvider;

import com.ixnevan.teamviewer.market.mobile.R;

public final class LogExportProvider extends FileProvider {
    public LogExportProvider() {
        super(R.xml.tv_exportedpaths);
    }
}
