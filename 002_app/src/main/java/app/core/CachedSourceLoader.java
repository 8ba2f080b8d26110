/*
 * Serves two unrelated jobs through one set of untyped fields, and which job applies depends on
 * the constructor that built the object. Built from text inputs, it caches a TextIntrinsics and
 * rebuilds it in updateIntrinsics only when the layout direction changes or the cached value
 * reports itself stale. Built from an asset manager and executor, it opens asset streams, tells
 * the callback about compressed assets, and posts events onto the executor. Each method casts the
 * fields to the types of one role, so calling a method of the other role throws
 * ClassCastException.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

// The fields are shared by two roles: the text intrinsics cache and the asset stream loader.
public final class CachedSourceLoader {
    public Serializable lastDirection;
    public boolean isLoaded;
    public final Object executor;
    public final Object callback;
    public Object cachedResult;
    public final Object sourceFile;
    public final Object storage;
    public Object config;

    /**
     * Text-intrinsics role: the fields hold the inputs later passed to TextIntrinsics, with
     * executor holding the text, callback the style, storage the density, config the font resolver
     * and sourceFile the placeholders.
     */
    public CachedSourceLoader(List placeholders, TextContent text, DensityInfo density, FontResolver fontResolver, TextStyleSpec style, boolean enabled) {
        this.executor = text;
        this.callback = style;
        this.isLoaded = enabled;
        this.storage = density;
        this.config = fontResolver;
        this.sourceFile = placeholders;
    }

    public CachedSourceLoader (AssetManager assets, Executor executor, ResultCallback3 callback, String databaseName, File cacheDir) {
        byte[] list;
        this.isLoaded = false;
        this.executor = executor;
        this.callback = callback;
        this.cachedResult = databaseName;
        this.sourceFile = cacheDir;
        // Picks one of the CommonUtils2 arrays by API level: 31 and up get A, 28 to 30 get B, 27
        // gets C, 26 gets D, and anything older leaves storage null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list = CommonUtils2.A;
        } else if (Build.VERSION.SDK_INT == 30) {
            list = CommonUtils2.B;
        } else if (Build.VERSION.SDK_INT == 29) {
            list = CommonUtils2.B;
        } else if (Build.VERSION.SDK_INT == 28) {
            list = CommonUtils2.B;
        } else if (Build.VERSION.SDK_INT == 27) {
            list = CommonUtils2.C;
        } else if (Build.VERSION.SDK_INT == 26) {
            list = CommonUtils2.D;
        } else {
            list = null;
        }
        this.storage = list;
    }

    public void updateIntrinsics(DirectionKey direction) {
        TextIntrinsics intrinsics = (TextIntrinsics) this.cachedResult;
        // Direction is compared by reference, so an equal but distinct DirectionKey still forces a
        // rebuild; the style is resolved against the new direction before the new intrinsics are
        // built.
        if (intrinsics == null || direction != (DirectionKey) this.lastDirection || intrinsics.isStale()) {
            this.lastDirection = direction;
            TextContent text = (TextContent) this.executor;
            TextStyleSpec style = StyleDefaults.resolve((TextStyleSpec) this.callback, direction);
            DensityInfo density = (DensityInfo) this.storage;
            FontResolver fontResolver = (FontResolver) this.config;
            List placeholders = (List) this.sourceFile;
            boolean enabled = this.isLoaded;
            intrinsics = new TextIntrinsics(placeholders, text, density, fontResolver, style, enabled);
        }
        this.cachedResult = intrinsics;
    }

    public FileInputStream openAssetStream(AssetManager assets, String path) throws IOException {
        try {
            return assets.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a missing-file error whose message mentions compression notifies the callback;
            // every FileNotFoundException yields null, while other IOExceptions propagate to the
            // caller.
            if (message != null && message.contains("compressed")) {
                ResultCallback3 callback = (ResultCallback3) this.callback;
                callback.onCancel();
            }
            return null;
        }
    }

    public void dispatchEvent (int eventType, Serializable eventData) {
        Executor executor = (Executor) this.executor;
        // Wraps the event in a DispatchEventRunnable bound to this loader and hands it to the
        // stored executor, which decides when and on which thread it runs.
        executor.execute(new DispatchEventRunnable(this, eventType, eventData));
    }
}
