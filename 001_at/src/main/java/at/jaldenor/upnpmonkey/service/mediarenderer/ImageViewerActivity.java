/*
 * Shows a still image, fetched from the "uri" extra of the launching intent, on a window that may
 * appear over the lock screen and keeps the display on. onCreate sets the window flags and a wake
 * lock, then starts a background download with loadBitmap and registers a receiver for stop and
 * pause actions. The worker thread decodes the image and posts it back to the UI thread, which
 * hides the loading layout and broadcasts "renderer_playing". onError sends the same broadcast on
 * failure. onDestroy unregisters the receiver, broadcasts "renderer_stopped" and releases the wake
 * lock.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageViewerActivity extends Activity {

    /**
     * Log tag; debug logs are gated on AppSettings.LOGGING, except the one in onError.
     */
    private static String TAG = "ImageViewerActivity";
    private ImageView myImageView;
    private LinearLayout loadingLayout;
    private PowerManager mPowerManager;
    /**
     * Acquired in onCreate and released only in onDestroy.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Kept in a field so onDestroy can unregister the same receiver object.
     */
    private BroadcastReceiver action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_activity);

        // These flags dismiss the keyguard, show the window over the lock screen and turn the
        // display on, so the image appears even when the device is locked or asleep.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The field starts null on each new instance, so this always creates the lock the first
        // time onCreate runs.
        if (mWakeLock == null) {
            mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "UPnPmonkeyWakeLock ImageViewerActivity");
        }
        if (!mWakeLock.isHeld()) {
            // Not reference counted, so the single release in onDestroy frees the lock however
            // many times acquire was called.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
            if (AppSettings.LOGGING)
                Log.d(TAG, "acquired wakelock");
        }
        // The hide-navigation flag exists only from API 14 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        myImageView = (ImageView) findViewById(R.id.image_view);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);

        final Intent intent = this.getIntent();
        final Bundle data = intent.getExtras();
        // The launching intent must carry extras with a "uri" string; if it has no extras, data is
        // null and this line throws.
        String uri = data.getString("uri");

        // Returns at once; the download and decode run on a separate thread.
        loadBitmap(uri);

        registerBoradcastReceiver();
    }

    public void registerBoradcastReceiver() {
        action = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AppSettings.LOGGING)
                    Log.d(TAG, intent.getAction());

                // Actions are matched by substring, so "renderer_pause" hits this branch and
                // "renderer_stop" hits the next. A still image has nothing to pause, so the
                // activity only answers with "renderer_paused".
                if (intent.getAction().contains("pause")) {
                    Intent index = new Intent("renderer_paused");
                    sendBroadcast(index);
                } else if (intent.getAction().contains("stop")) {
                    // finish leads to onDestroy, which broadcasts "renderer_stopped".
                    finish();
                }
            }
        };

        IntentFilter filterPlay = new IntentFilter();
        filterPlay.addAction("renderer_stop");
        filterPlay.addAction("renderer_pause");
        registerReceiver(action, filterPlay);
    }

    public void loadBitmap(final String myUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    URL url = new URL(myUrl);
                    // Blocking network read on the worker thread. decodeStream yields null when
                    // the bytes are not a decodable image.
                    InputStream in = url.openConnection().getInputStream();
                    final Bitmap mIcon_val;
                    try {
                        mIcon_val = BitmapFactory.decodeStream(in);
                    } finally {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (mIcon_val != null) {

                        // Views may only be changed on the UI thread, so the result is handed over
                        // here.
                        ImageViewerActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                myImageView.setImageBitmap(mIcon_val);

                                loadingLayout.setVisibility(View.GONE);

                                Intent index = new Intent("renderer_playing");
                                sendBroadcast(index);
                            }
                        });
                    } else {
                        // Decoding failed; the loading layout stays visible because onError
                        // touches no views.
                        onError("Bitmap = null");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onError("IOException: " + e.getMessage());
                } catch (OutOfMemoryError e) {

                    // A large image can exhaust the heap. The error is caught so the thread ends
                    // normally and still reports through onError.
                    System.gc();
                    onError("OutOfMemoryError: " + e.getMessage());
                }
            }
        });

        thread.start();
    }

    /**
     * Runs on the worker thread. It only logs and broadcasts, and it sends the same
     * "renderer_playing" action as a successful load.
     */
    public void onError(String reason) {
        Log.d(TAG, "onError: " + reason);

        Intent index = new Intent("renderer_playing");
        sendBroadcast(index);
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(action);
        } catch (IllegalStateException e) {
        }
        action = null;

        // Sent on every destroy, whether a "stop" broadcast or the user closed the activity.
        Intent index = new Intent("renderer_stopped");
        sendBroadcast(index);

        // The isHeld check keeps release from running on a lock that is no longer held, which
        // would throw.
        if (mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();

        super.onDestroy();
    }
}
