/*
 * Loads an animation composition from a raw resource as a Callable and returns a LoadResult. A
 * non-null cacheKey is looked up in CompositionCache first, and a hit is returned at once.
 * Otherwise the resource is opened and buffered, then routed by its leading bytes to the zip, gzip
 * or plain JSON path of CompositionFactory, with the key passed along. A missing resource and gzip
 * read errors come back as LoadResults that carry the exception.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class RawResourceLoader implements Callable {
    /**
     * The context is held weakly; once it has been cleared, fallbackContext is used instead.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int rawRes;
    public final String cacheKey;

    public RawResourceLoader(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.rawRes = i;
        this.cacheKey = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int rawRes = this.rawRes;
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        String cacheKey = this.cacheKey;
        AnimationComposition cached;
        // A null key skips the cache lookup entirely, so every call reads the resource.
        if (cacheKey == null) {
            cached = null;
        } else {
            cached = CompositionCache.INSTANCE.get(cacheKey);
        }
        if (cached != null) {
            return new LoadResult(cached);
        }
        LoadResult result;
        try {
            StreamSource source = ByteSources.source(context.getResources().openRawResource(rawRes));
            BufferedByteSource buffered = new BufferedByteSource(source);
            // Detect zip and gzip content by their magic bytes, otherwise read plain JSON
            if (CompositionFactory.startsWith(buffered, CompositionFactory.ZIP_MAGIC)) {
                ZipInputStream stream = new ZipInputStream(new SourceInputStream(buffered));
                try {
                    return CompositionFactory.fromZipStream(context, stream, cacheKey);
                } finally {
                    // The zip stream is closed even when parsing throws, because the result is
                    // returned from inside the try.
                    IoUtils.closeQuietly(stream);
                }
            }
            if (CompositionFactory.startsWith(buffered, CompositionFactory.GZIP_MAGIC)) {
                try {
                    StreamSource gzipSource = ByteSources.source(new GZIPInputStream(new SourceInputStream(buffered)));
                    BufferedByteSource gzipBuffered = new BufferedByteSource(gzipSource);
                    return CompositionFactory.fromJsonReader(new Utf8JsonReader(gzipBuffered), cacheKey, true);
                } catch (IOException e) {
                    // Only IOExceptions raised while setting up or reading the gzip path are
                    // turned into a result here.
                    return new LoadResult(e);
                }
            }
            return CompositionFactory.fromJsonReader(new Utf8JsonReader(buffered), cacheKey, true);
        } catch (Resources.NotFoundException e) {
            result = new LoadResult(e);
        }
        return result;
    }
}
