/*
 * Stand-in for the copy-in LazyList image loader (not served by any registry), written from the
 * calls of 001_at: DisplayImage(url, imageView, size) loads the picture at url (http(s), file or a
 * plain path) off the UI thread, scales it down to about size pixels, keeps it in a memory and a
 * file cache and sets it on the ImageView, unless that view was given another url in the meantime.
 */
package com.fedorvlasov.lazylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(
            new LinkedHashMap<String, Bitmap>(32, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                    return size() > 64;
                }
            });
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "lazylist");
        cacheDir.mkdirs();
    }

    public void DisplayImage(final String url, final ImageView imageView, final int size) {
        if (url == null || url.length() == 0 || imageView == null) {
            return;
        }
        imageViews.put(imageView, url);
        Bitmap cached = memoryCache.get(url + "#" + size);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        executor.submit(new Runnable() {
            public void run() {
                final Bitmap bitmap = getBitmap(url, size);
                if (bitmap == null) {
                    return;
                }
                memoryCache.put(url + "#" + size, bitmap);
                handler.post(new Runnable() {
                    public void run() {
                        if (url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    public void clearCache() {
        memoryCache.clear();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private Bitmap getBitmap(String url, int size) {
        File file;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            file = new File(cacheDir, String.valueOf(url.hashCode()));
            if (!file.exists()) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setInstanceFollowRedirects(true);
                    InputStream is = conn.getInputStream();
                    OutputStream os = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                    os.close();
                    is.close();
                    conn.disconnect();
                } catch (Exception e) {
                    file.delete();
                    return null;
                }
            }
        } else {
            file = new File(url.startsWith("file://") ? url.substring(7) : url);
        }
        return decodeFile(file, size);
    }

    private Bitmap decodeFile(File f, int size) {
        if (!f.exists()) {
            return null;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), o);
        int scale = 1;
        while (size > 0 && o.outWidth / (scale * 2) >= size && o.outHeight / (scale * 2) >= size) {
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(f.getAbsolutePath(), o2);
    }
}
