package app.core;

import java.util.List;

/**
 * Told the entries of a listed directory of the file browser: the outcome and the entries (empty on
 * an error). Its one implementer, the browser's view model callback (RenderingAdapter kind 17,
 * R8-merged), is not built; the callers name it postOnMainThread (LocalFileHandler:
 * onEntriesLoaded).
 */
public interface FileListListener {
    void postOnMainThread(ListingResult result, List entries);
}
