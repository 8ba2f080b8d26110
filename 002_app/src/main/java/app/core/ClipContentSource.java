/*
 * Read-only view of clipboard content: its clip, flags, source and ContentInfo.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentSource {
    int getFlags();

    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip();
}
