/*
 * Plays media on a remote DLNA/UPnP renderer rather than on the device. setDataSource turns the
 * source into a DIDL item, serving local files through a local HTTP media server. prepareAsync
 * takes wake and Wi-Fi locks, waits for the DLNA controller's control point, attaches a remote
 * player for the selected renderer and then reports prepared. Start, pause, stop and seek go to
 * that remote player, while state queries read the shared aggregator that the player fills.
 * Expected order: setDataSource, prepare or prepareAsync, commands, release.
 */
package com.calvezo.app.mediaplayer;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.calvezo.app.CalveZoTV;
import com.calvezo.app.dlna.DlnaDeviceController;
import com.calvezo.app.upnp.IOutputDeviceControllerListener;
import com.calvezo.app.upnp.OutputDeviceManager;
import com.calvezo.app.util.MediaServerHelper;
import com.calvezo.mediaplayer.DurationState;
import com.calvezo.mediaplayer.LoopingState;
import com.calvezo.mediaplayer.MediaStateAggregator;
import com.calvezo.mediaplayer.PlayingState;
import com.calvezo.mediaplayer.PositionState;
import com.calvezo.upnp.controller.main.Dlna;
import com.calvezo.upnp.model.config.DlnaConfig;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.didl.ResExt;
import com.calvezo.upnp.model.didl.VideoItemBuilder;
import com.calvezo.upnp.model.renderer.IRemotePlayerUpnp;
import com.calvezo.util.FileUtils;
import com.calvezo.util.Log;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.transport.spi.UnsupportedDataException;

public class MediaPlayerDlna extends AMediaPlayerRemote {

    private static final String TAG = MediaPlayerDlna.class.getName();

    private IUpnpDevice mDevice;
    private IRemotePlayerUpnp mRemotePlayer;
    /**
     * Created once in the constructor and passed to every remote player, so state queries read the
     * same object across renderer changes; volatile makes a new reference visible to other
     * threads.
     */
    private volatile MediaStateAggregator mRendererStateAggregator; //renderer state
    private DlnaDeviceController mDlnaDeviceController;
    private final IOutputDeviceControllerListener mDlnaControllerListener;

    private IOnErrorListener mOnErrorListener;
    private final IRemotePlayerUpnp.IOnResultListener mOnRendererCommandResultListener;

    private Item mDataSource;

    private WifiManager.WifiLock mWifiLock; //Wi-Fi lock
    private PowerManager.WakeLock mWakeLock; //Wake lock, using it allows to ignore screen shut down

    private IOnPreparedListener mOnPreparedListener;

    private volatile boolean mReleased;

    private final MediaServerHelper mMediaServerHelper;

    /**
     * Only stored and returned here; nothing else in this class reads it.
     */
    private volatile boolean mDirty;

    public MediaPlayerDlna(Context context) {
        super();
        Preconditions.checkNotNull(context, "Context may not be null!");
        initLocks();
        // Exists before any renderer is attached, so queries return -1 or false until state
        // arrives rather than failing on null.
        mRendererStateAggregator = Dlna.getInstance().getFactory().createRendererState();
        mMediaServerHelper = new MediaServerHelper(context);
        // Controller errors are treated as a failed command with no callback, which
        // notifyOnRendererCommandResultListener turns into a connection-lost error.
        mDlnaControllerListener = new IOutputDeviceControllerListener() {
            @Override
            public void onError(String error) {
                notifyOnRendererCommandResultListener(null, false);
            }
        };
        mOnRendererCommandResultListener = new IRemotePlayerUpnp.IOnResultListener() {
            @Override
            public void onRendererCommandResult(ActionCallback callback, boolean result) {
                notifyOnRendererCommandResultListener(callback, result);
            }
        };
    }

    /**
     * Looks up the controller's current renderer. With none, only mDevice is cleared and the
     * method returns.
     */
    private void attachRemotePlayer(ControlPoint controlPoint) {
        IUpnpDevice device = mDlnaDeviceController.getRenderer();
        if (device == null) {
            if (mDevice != null) {
                Log.i(TAG, "Current renderer has been removed.");
                mDevice = null;
            }
            return;
        }
        // A new remote player is built only when the renderer changed or a piece is missing; the
        // same renderer keeps its existing player.
        if (mDevice == null || mRendererStateAggregator == null || mRemotePlayer == null || !mDevice.equals(device)) {
            if (mRemotePlayer != null) {
                mRemotePlayer.stopStateUpdater();
            }
            mDevice = device;
            mRemotePlayer = Dlna.getInstance().getFactory().createRemotePlayer(controlPoint, mDevice, mRendererStateAggregator);
            if (mRendererStateAggregator == null || mRemotePlayer == null) {
                Log.e(TAG, "Fail to create renderer command and/or state.");
                return;
            }
            mRemotePlayer.setOnResultListener(mOnRendererCommandResultListener);
            // Called only for a newly created player, before its state updater starts.
            mRemotePlayer.updateFull();
        }
        if (mRemotePlayer != null) {
            //An existing remote player is kept as is, only its state updater is (re)started
            mRemotePlayer.startStateUpdater();
        }
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        // Waits for the control point, so prepareAsync attaches the remote player before it returns.
        DlnaDeviceController controller = OutputDeviceManager.getInstance().getOutputDeviceController(DlnaDeviceController.class);
        if (controller != null && controller.getControlPointFuture() != null) {
            try {
                controller.getControlPointFuture().get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IOException("Control point is not available!", e);
            }
        }
        prepareAsync();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        Preconditions.checkNotNull(mDataSource, "Data source must not be null!");
        mReleased = false;
        // Locks are taken before the controller checks, so the error paths below leave them held
        // until release.
        setLocks(true);
        mDlnaDeviceController = OutputDeviceManager.getInstance().getOutputDeviceController(DlnaDeviceController.class);
        if (mDlnaDeviceController == null) {
            notifyOnErrorListener(new MediaPlayerException.ConnectionLostException("DLNA controller is not connected!"));
        } else {
            ListenableFuture<ControlPoint> controlPointFuture = mDlnaDeviceController.getControlPointFuture();
            if (controlPointFuture == null) {
                notifyOnErrorListener(new MediaPlayerException.ConnectionLostException("Control point is not initialized!"));
            } else {
                // Registered before waiting on the future, so controller errors during preparation
                // are reported; release removes it.
                mDlnaDeviceController.addListener(mDlnaControllerListener);
                Futures.addCallback(controlPointFuture, new FutureCallback<ControlPoint>() {
                        @Override
                        public void onSuccess(ControlPoint controlPoint) {
                            if (mReleased) {
                                return;
                            }
                            if (controlPoint == null) {
                                // A null control point is handled like a failed future.
                                onFailure(new MediaPlayerException.ConnectionLostException("Failed to init a control point!"));
                            } else {
                                doPrepare(controlPoint);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            notifyOnErrorListener(new MediaPlayerException.ConnectionLostException("Failed to init a control point!"));
                        }
                    });
            }
        }
    }

    @Override
    public void start() {
        if (mRemotePlayer == null) {
            Log.d(TAG, "DLNA command is null. Command: START");
            notifyOnRendererCommandResultListener(null, false);
        } else {
            // A missing PlayingState defaults to STOP. Only PAUSE resumes with start; STOP and
            // even PLAY reload the data source, so start during playback restarts the item.
            PlayingState playingState = mRendererStateAggregator.getState(PlayingState.class,
                    new Callable<PlayingState>() {
                        @Override
                        public PlayingState call() throws Exception {
                            return new PlayingState(PlayingState.State.STOP);
                        }
                    });
            if (playingState.getValue() == PlayingState.State.PAUSE) {
                mRemotePlayer.start();
            } else {
                mRemotePlayer.load(mDataSource);
            }
        }
    }

    @Override
    public void stop() {
        // A command is sent only while the aggregator reports PLAY, so a paused renderer is not
        // stopped.
        if (isPlaying()) {
            if (mRemotePlayer == null) {
                Log.d(TAG, "DLNA command is null. Command: STOP");
                notifyOnRendererCommandResultListener(null, false);
            } else {
                mRemotePlayer.stop();
            }
        }
    }

    @Override
    public void pause() {
        if (mRemotePlayer == null) {
            Log.d(TAG, "DLNA command is null. Command: PAUSE");
            notifyOnRendererCommandResultListener(null, false);
        } else {
            mRemotePlayer.pause();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (mRendererStateAggregator == null || mRemotePlayer == null) {
            Log.d(TAG, "DLNA command is null. Command: SEEK TO");
            notifyOnRendererCommandResultListener(null, false);
            return;
        }
        // Integer division drops the sub-second part. Example: 3725999 ms gives t=3725, h=1,
        // m=(3725-3600)/60=2, s=3725-3600-120=5, sent as "01:02:05".
        long t = msec / 1000;
        long h = t / 3600;
        long m = (t - h * 3600) / 60;
        long s = t - h * 3600 - m * 60;
        mRemotePlayer.seek(formatTime(h, m, s));
    }

    /**
     * Pads each field with a leading zero below 10; values of 100 or more print in full, e.g.
     * h=123 gives "123".
     */
    private String formatTime(long h, long m, long s) {
        String res = "";
        res += h >= 10 ? ("" + h) : ("0" + h);
        res += ":";
        res += m >= 10 ? ("" + m) : ("0" + m);
        res += ":";
        res += s >= 10 ? ("" + s) : ("0" + s);
        return res;
    }

    @Override
    public void release() {
        mReleased = true;
        if (mDlnaDeviceController != null) {
            mDlnaDeviceController.removeListener(mDlnaControllerListener);
        }
        if (isPlaying()) {
            stop();
        }
        if (mRemotePlayer != null) {
            mRemotePlayer.stopStateUpdater();
        }
        mMediaServerHelper.stopMediaServer();
        setLocks(false);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setDataSource(DataSource source) throws IOException {
        String id;
        String url;
        long size;
        ResExt.UriType uriType;
        // Local files are served through the local media server, other URIs are passed to the renderer as they are
        if (source == null) {
            throw new UnsupportedDataException("Data source cannot be null and must contain valid URI.");
        }
        url = source.getUri().toString();
        if (FileUtils.isLocalPath(url)) {
            mMediaServerHelper.startMediaServer();
            id = "p-" + url;
            File file = new File(url);
            // File.length returns 0 for a missing file, so that size is sent without an error
            // here.
            size = file.length();
            url = "http://" + mMediaServerHelper.getMediaServer().getAddress() + "/" + id;
            uriType = ResExt.UriType.PRIVATE;
        } else {
            id = "url";
            // A remote stream's size is not known here, so Long.MAX_VALUE is sent as the size.
            size = Long.MAX_VALUE;
            uriType = ResExt.UriType.PUBLIC;
        }
        URI uri = URI.create(source.getArtUri() != null ? source.getArtUri().toString() : "");
        mDataSource = new VideoItemBuilder(id, url, size, DlnaConfig.ProtocolInfo.DEFAULT_PROTOCOL_INFO)
            .setTitle(source.getTitle())
            .setCreator(source.getCreator())
            .setArtUri(uri)
            .setUriType(uriType)
            .create();
    }

    @Override
    public void setDirty(boolean dirty) {
        mDirty = dirty;
    }

    @Override
    public boolean isDirty() {
        return mDirty;
    }

    private void initLocks() {
        // Uses the application instance, not the constructor's context, to get the system
        // services.
        Context context = CalveZoTV.getInstance();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MediaPlayerDlnaWakeLock");
        // Not reference counted, so a single release frees the lock however many times it was
        // acquired; setLocks also checks isHeld before each call.
        mWakeLock.setReferenceCounted(false);
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL keeps the Wi-Fi radio on while the lock is held, so streaming to the
        // renderer continues with the screen off.
        mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "MediaPlayerDlnaWifiLock");
        mWifiLock.setReferenceCounted(false);
    }

    /**
     * Set lock (for power save mode and Wi-Fi) for player to be able to stream in background (or while device is locked).
     * @param enable Flag to acquire lock (true) or release lock (false)
     */
    private void setLocks(boolean enable) {
        if (enable) {
            if (mWakeLock != null && !mWakeLock.isHeld()) {
                mWakeLock.acquire();
                Log.d(TAG, "Wake lock acquired.");
            }
            if (mWifiLock != null && !mWifiLock.isHeld()) {
                mWifiLock.acquire();
                Log.d(TAG, "Wifi lock acquired.");
            }
        } else {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
                Log.d(TAG, "Wake lock released.");
            }
            if (mWifiLock != null && mWifiLock.isHeld()) {
                mWifiLock.release();
                Log.d(TAG, "Wifi lock realeased.");
            }
        }
    }

    @Override
    public boolean isPlaying() {
        // True only when a PlayingState exists and is PLAY; PAUSE, STOP or no state all give
        // false.
        return mRendererStateAggregator != null &&
                mRendererStateAggregator.getState(PlayingState.class) != null &&
                mRendererStateAggregator.getState(PlayingState.class).getValue() == PlayingState.State.PLAY;
    }

    @Override
    public boolean isLooping() {
        // False when no LoopingState has been reported.
        return mRendererStateAggregator != null &&
                mRendererStateAggregator.getState(LoopingState.class) != null &&
                mRendererStateAggregator.getState(LoopingState.class).getValue().booleanValue();
    }

    @Override
    public int getDuration() {
        // Returns -1 while the renderer has not reported a duration; the value is the aggregator's
        // as stored, only narrowed to int.
        return mRendererStateAggregator != null &&
                mRendererStateAggregator.getState(DurationState.class) != null ?
                    mRendererStateAggregator.getState(DurationState.class).getValue().intValue() :
                    -1;
    }

    @Override
    public int getCurrentPosition() {
        // Returns -1 while no position has been reported.
        return mRendererStateAggregator != null &&
                mRendererStateAggregator.getState(PositionState.class) != null ?
                        mRendererStateAggregator.getState(PositionState.class).getValue().intValue() :
                        -1;
    }

    private void notifyOnRendererCommandResultListener(ActionCallback callback, boolean result) {
        // Only failures of Play, SetAVTransportURI or Stop, or failures with no callback, become
        // connection-lost errors; failed pause or seek results are dropped. With no error listener
        // set, nothing is logged.
        if (mOnErrorListener != null && !result && (callback == null || (callback instanceof Play || callback instanceof SetAVTransportURI || callback instanceof Stop))) {
            notifyOnErrorListener(new MediaPlayerException.ConnectionLostException("Connection with remote renderer has been lost!"));
        }
    }

    public void setOnErrorListener(IOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * Always logs, then forwards to the listener if one is set.
     */
    private void notifyOnErrorListener(MediaPlayerException e) {
        Log.e(TAG, "DLNA media player error: " + e.getMessage());
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(this, e);
        }
    }

    public void setOnPreparedListener(IOnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    private void doPrepare(ControlPoint controlPoint) {
        // onPrepared fires even when no renderer was found or the player could not be created;
        // later commands then hit the null-player branches and report failure.
        attachRemotePlayer(controlPoint);
        notifyOnPreparedListener();
    }

    private void notifyOnPreparedListener() {
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(this);
        }
    }

}
