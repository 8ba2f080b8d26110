/*
 * Callback that draws content from an ErrorResponseInfo and a raw list.
 */
package app.core;

import java.util.List;

public interface ContentDrawer {
    void draw(ErrorResponseInfo responseInfo, List list);
}
