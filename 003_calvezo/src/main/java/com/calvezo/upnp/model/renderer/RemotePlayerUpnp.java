/*
 * Drives a remote UPnP renderer through a Cling ControlPoint and mirrors its state into a shared
 * MediaStateAggregator. Transport commands (play, stop, pause, load) write the expected
 * PlayingState before the asynchronous action runs, then confirm it on success or restore the
 * earlier value on failure. Seek and volume flag their state as adjusting until the reply arrives.
 * Refresh calls read volume, transport state and position back from the device, and an internal
 * Timer repeats them every second while running. Every command callback is also reported to the
 * optional result listener.
 */
package com.calvezo.upnp.model.renderer;

import android.util.Log;

import com.calvezo.mediaplayer.DurationState;
import com.calvezo.mediaplayer.MediaStateAggregator;
import com.calvezo.mediaplayer.PlayingState;
import com.calvezo.mediaplayer.PositionState;
import com.calvezo.mediaplayer.VolumeState;
import com.calvezo.upnp.model.device.CDevice;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.didl.DIDLParserExt;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.model.TransportStatus;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

public class RemotePlayerUpnp implements IRemotePlayerUpnp {
    private static final String TAG = RemotePlayerUpnp.class.getName();
    /**
     * Runs every action asynchronously; the success and failure callbacks below run later on the
     * control point's threads, not the caller's.
     */
    private final ControlPoint mControlPoint;
    private final IUpnpDevice mRenderer;

    private final RemotePlayerStatusUpdater mStatusUpdater;

    /**
     * Shared state store read and written by both the command methods and the refresh callbacks,
     * so whichever writes last wins.
     */
    private final MediaStateAggregator mRendererState;

    private IOnResultListener mOnCommandResultListener = null;

    /**
     * Repeats updateFull about once a second. Each run schedules the next only after its own
     * updateFull call, so runs form a chain rather than a fixed-rate schedule.
     */
    private class RemotePlayerStatusUpdater extends Timer {
        /**
         * Cleared by stop(); the pending task then sees it false, skips its update and schedules
         * nothing more, ending the chain after at most one further wake-up.
         */
        private boolean doUpdate;

        public RemotePlayerStatusUpdater(boolean isDaemon){
            super(isDaemon);
        }

        public void start(){
            doUpdate = true;
            // Runs the first refresh at once; later ones follow the 1000 ms reschedule in the
            // task.
            schedule(getTask(), 0);
        }

        public void stop(){
            doUpdate = false;
        }

        /**
         * Also requires the renderer to expose an AVTransport service, so the chain ends on its
         * own if that lookup returns null.
         */
        private boolean isReady(){
            return doUpdate && mControlPoint != null && getAVTransportService() != null;
        }

        private TimerTask getTask(){
            return new TimerTask() {
                @Override
                public void run() {
                    if(isReady()){
                        updateFull();
                        schedule(getTask(), 1000);
                    }
                }
            };
        }

    }


    @Override
    public void stopStateUpdater() {
        mStatusUpdater.stop();
    }

    @Override
    public void startStateUpdater() {
        mStatusUpdater.start();
    }

    public RemotePlayerUpnp(ControlPoint controlPoint, IUpnpDevice renderer, MediaStateAggregator rendererState ) {
        mControlPoint = controlPoint;
        mRenderer = renderer;
        mRendererState = rendererState;
        // Daemon timer thread, created here but idle until startStateUpdater is called.
        mStatusUpdater = new RemotePlayerStatusUpdater(true);
    }

    /**
     * Looks the service up on each call and requires the renderer to be a CDevice; a null renderer
     * yields null, which makes every volume method a no-op.
     */
    public Service getRenderingControlService() {
        return mRenderer == null ? null : ((CDevice)mRenderer).getDevice().findService(new UDAServiceType("RenderingControl"));
    }
    /**
     * Same lookup for AVTransport; a null result makes every transport and position method do
     * nothing.
     */
    public Service getAVTransportService() {
        return mRenderer == null ? null : ((CDevice)mRenderer).getDevice().findService(new UDAServiceType("AVTransport"));
    }

    public void start() {
        // Reads the current playing state, with STOP as the default the callable supplies, so a
        // failed Play can restore it. The PLAY state is written before the request so observers
        // see the change at once.
        if(getAVTransportService() != null){
            final PlayingState.State previousRendererState = mRendererState.getState(PlayingState.class, new Callable<PlayingState>() {
                @Override
                public PlayingState call() throws Exception {
                    return new PlayingState(PlayingState.State.STOP);
                }
            }).getValue();
            mRendererState.putState(new PlayingState(PlayingState.State.PLAY));
            mControlPoint.execute(new Play(getAVTransportService()) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success playing! ");
                    mRendererState.putState(new PlayingState(PlayingState.State.PLAY));
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to play! " + defaultMsg);
                    // Rolls back the optimistic PLAY; for example, PAUSE before start() goes to
                    // PLAY and returns to PAUSE if the device refuses.
                    mRendererState.putState(new PlayingState(previousRendererState));
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }
    /**
     * Mirrors start(): writes STOP in advance, confirms it on success and restores the prior state
     * on failure.
     */
    public void stop() {
        if(getAVTransportService() != null){
            final PlayingState.State previousRendererState = mRendererState.getState(PlayingState.class, new Callable<PlayingState>() {
                @Override
                public PlayingState call() throws Exception {
                    return new PlayingState(PlayingState.State.STOP);
                }
            }).getValue();
            mRendererState.putState(new PlayingState(PlayingState.State.STOP));
            mControlPoint.execute(new Stop(getAVTransportService()) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success stopping! ");
                    mRendererState.putState(new PlayingState(PlayingState.State.STOP));
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to stop! " + defaultMsg);
                    mRendererState.putState(new PlayingState(previousRendererState));
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }
    /**
     * Same optimistic pattern as start() and stop(), with PAUSE as the expected state.
     */
    public void pause() {
        if(getAVTransportService() != null){
            final PlayingState.State previousRendererState = mRendererState.getState(PlayingState.class, new Callable<PlayingState>() {
                @Override
                public PlayingState call() throws Exception {
                    return new PlayingState(PlayingState.State.STOP);
                }
            }).getValue();
            mRendererState.putState(new PlayingState(PlayingState.State.PAUSE));
            mControlPoint.execute(new Pause(getAVTransportService()) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success pausing! ");
                    mRendererState.putState(new PlayingState(PlayingState.State.PAUSE));
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to pause! " + defaultMsg);
                    mRendererState.putState(new PlayingState(previousRendererState));
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }
    /**
     * The position is not changed here; the existing PositionState object (or a new one at 0) is
     * only flagged as adjusting while the Seek runs. Both callbacks clear the flag on that same
     * object, and the next position refresh supplies the real value.
     */
    public void seek(String target) {
        if(getAVTransportService() != null){
            final PositionState positionState = mRendererState.getState(PositionState.class, new Callable<PositionState>() {
                @Override
                public PositionState call() throws Exception {
                    return new PositionState(0);
                }
            });
            positionState.setAdjusting(true);
            mRendererState.putState(positionState);
            mControlPoint.execute(new Seek(getAVTransportService(), target) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success seeking!");
                    positionState.setAdjusting(false);
                    mRendererState.putState(positionState);
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to seek! " + defaultMsg);
                    positionState.setAdjusting(false);
                    mRendererState.putState(positionState);
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }
    /**
     * Unlike seek, the adjusting flag is set on the object without writing it back before the
     * request. On success the stored value becomes the requested volume; on failure the object is
     * written back with its old value and the flag cleared.
     */
    public void setVolume(final int volume) {
        if(getRenderingControlService() != null){
            final VolumeState volumeState = mRendererState.getState(VolumeState.class, new Callable<VolumeState>() {
                @Override
                public VolumeState call() throws Exception {
                    return new VolumeState(volume);
                }
            });
            volumeState.setAdjusting(true);
            mControlPoint.execute(new SetVolume(getRenderingControlService(), volume) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success to set volume to " + volume);
                    volumeState.setAdjusting(false);
                    volumeState.setValue(volume);
                    mRendererState.putState(volumeState);
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to set volume to " + volume + "! " );
                    volumeState.setAdjusting(false);
                    mRendererState.putState(volumeState);
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }

    /**
     * Sets the media URI and, on success, calls start() so the item begins playing; failure only
     * notifies the listener and leaves the playing state as load() set it.
     */
    private void setURI(final String uri, String metadata) {
        Log.i(TAG, "Set uri to " + uri);

        mControlPoint.execute(new SetAVTransportURI(getAVTransportService(), uri, metadata) {
            @Override
            public void success(ActionInvocation invocation) {
                Log.i(TAG, "URI successfully set to " + uri);
                notifyOnCommandResultListener(this, true);
                // Final step of the load chain; its Play callback notifies the listener again, so
                // one successful load produces three notifications: Stop, SetAVTransportURI and
                // Play.
                start();
            }
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w(TAG, "Fail to set URI to " + uri + "! " + defaultMsg);
                notifyOnCommandResultListener(this, false);
            }
        });
    }

    /**
     * Wraps the single item in DIDL content and serialises it. Any exception is logged and null is
     * returned, and setURI passes that null through as the metadata.
     */
    private String generateTrackMetadata(Item item) {
        String metadata = null;
        try {
            metadata = new DIDLParserExt().generate(new DIDLContent().addItem(item));
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate track metadata. Metadata: " + item);
            e.printStackTrace();
        }
        return metadata;
    }

    /**
     * Runs Stop, then SetAVTransportURI, then Play as a chain, each step starting from the
     * previous step's success callback. PLAY is written in advance because playback is the end
     * goal, and only a failed Stop restores the earlier state here.
     */
    public void load(final Item item) {
        if(getAVTransportService() != null) {

            final PlayingState.State previousRendererState = mRendererState.getState(PlayingState.class, new Callable<PlayingState>() {
                @Override
                public PlayingState call() throws Exception {
                    return new PlayingState(PlayingState.State.STOP);
                }
            }).getValue();
            mRendererState.putState(new PlayingState(PlayingState.State.PLAY));
            mControlPoint.execute(new Stop(getAVTransportService()) {
                @Override
                public void success(ActionInvocation invocation) {
                    Log.v(TAG, "Success stopping! ");
                    mRendererState.putState(new PlayingState(PlayingState.State.PLAY));
                    // Uses the item's first resource value as the URI, so the item must carry at
                    // least one resource.
                    setURI(item.getFirstResource().getValue(), generateTrackMetadata(item));
                    notifyOnCommandResultListener(this, true);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to stop! " + defaultMsg);
                    mRendererState.putState(new PlayingState(previousRendererState));
                    notifyOnCommandResultListener(this, false);
                }
            });
        }
    }

    /**
     * Fetches the device volume and stores it. A failed request is only logged and the stored
     * volume is left as it was.
     */
    public void updateVolume() {
        if(getRenderingControlService() != null){
            mControlPoint.execute(new GetVolume(getRenderingControlService()) {
                @Override
                public void received(ActionInvocation invocation, final int volume) {
                    Log.d(TAG, "Receive volume! " + volume);
                    final VolumeState state = mRendererState.getState(VolumeState.class, new Callable<VolumeState>() {
                        @Override
                        public VolumeState call() throws Exception {
                            return new VolumeState(volume);
                        }
                    });
                    // Overwrites the value even on an existing object, so any adjusting flag a
                    // pending setVolume set stays as it is.
                    state.setValue(volume);
                    mRendererState.putState(state);
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to get volume! " + defaultMsg);
                }
            });
        }
    }

    /**
     * Fetches position and duration, converting whole seconds to milliseconds; for example, an
     * elapsed time of 90 s is stored as 90000.
     */
    public void updatePosition() {
        if(getAVTransportService() != null) {
            mControlPoint.execute(new GetPositionInfo(getAVTransportService()) {
                @Override
                public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                    Log.d(TAG, "Receive position info! " + positionInfo);
                    // The cast applies to the seconds before the multiply, so the result is always
                    // a whole number of seconds expressed in milliseconds.
                    final int duration = (int) positionInfo.getTrackDurationSeconds() * 1000;
                    final int position = (int) positionInfo.getTrackElapsedSeconds() * 1000;
                    final PositionState state = mRendererState.getState(PositionState.class, new Callable<PositionState>() {
                        @Override
                        public PositionState call() throws Exception {
                            return new PositionState(position);
                        }
                    });
                    state.setValue(position);
                    mRendererState.putState(state);

                    final DurationState durationState = mRendererState.getState(DurationState.class, new Callable<DurationState>() {
                        @Override
                        public DurationState call() throws Exception {
                            return new DurationState(duration);
                        }
                    });
                    durationState.setValue(duration);
                    mRendererState.putState(durationState);
                }
                @Override
                public void success(ActionInvocation invocation) {
                    // Hands parsing to the Cling base class only when an output map exists;
                    // otherwise received is never called and the stored position and duration stay
                    // unchanged.
                    if (invocation != null && invocation.getOutputMap() != null) {
                        super.success(invocation);
                    } else {
                        Log.e(TAG, "Error parsing GetPositionInfo() response, unsupported data.");
                    }
                }
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to get position info! " + defaultMsg);
                }
            });
        }
    }

    /**
     * Refreshes the playing state from the device's transport state, overwriting any state a
     * command wrote in advance.
     */
    private void updateTransportInfo() {
        if(getAVTransportService() != null) {
            mControlPoint.execute(new GetTransportInfo(getAVTransportService()) {
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    Log.w(TAG, "Fail to get transport info! " + defaultMsg);
                }
                @Override
                public void success(ActionInvocation invocation) {
                    // The base parser can throw NullPointerException when the device leaves values
                    // out; the fallback below builds TransportInfo by hand instead.
                    try {
                        super.success(invocation);
                    } catch (NullPointerException npe) {
                        // Default parsing failed on missing values; parse the output map leniently
                        successSafe(invocation);
                    }
                }
                // Reads the three output arguments directly. A null state or status becomes
                // TransportState.CUSTOM or TransportStatus.CUSTOM, and the speed is passed through
                // as read.
                private void successSafe(ActionInvocation invocation) {
                    Map<String,ActionArgumentValue> result = invocation.getOutputMap();
                    String state = (String) result.get("CurrentTransportState").getValue();
                    String status = (String) result.get("CurrentTransportStatus").getValue();
                    String speed = (String) result.get("CurrentSpeed").getValue();

                    TransportState transportState = TransportState.CUSTOM;
                    TransportStatus transportStatus = TransportStatus.CUSTOM;

                    if (state != null)
                        transportState = TransportState.valueOrCustomOf(state);
                    if (status != null)
                        transportStatus = TransportStatus.valueOrCustomOf(status);
                    received(invocation, new TransportInfo(transportState, transportStatus, speed));
                }
                @Override
                public void received(ActionInvocation invocation, TransportInfo transportInfo) {
                    // Both paused states become PAUSE and PLAYING becomes PLAY. Everything else,
                    // including STOPPED, TRANSITIONING, NO_MEDIA_PRESENT and CUSTOM, is stored as
                    // STOP.
                    if (transportInfo.getCurrentTransportState() == TransportState.PAUSED_PLAYBACK ||
                            transportInfo.getCurrentTransportState() == TransportState.PAUSED_RECORDING) {
                        mRendererState.putState(new PlayingState(PlayingState.State.PAUSE));
                    } else if (transportInfo.getCurrentTransportState() == TransportState.PLAYING) {
                        mRendererState.putState(new PlayingState(PlayingState.State.PLAY));
                    } else {
                        mRendererState.putState(new PlayingState(PlayingState.State.STOP));
                    }
                }
            });
        }
    }

    /**
     * Issues three independent asynchronous requests; their replies can arrive in any order and
     * each updates its own state.
     */
    public void updateFull() {
        updateVolume();
        updateTransportInfo();
        updatePosition();
    }

    /**
     * Does nothing when no listener is set. Otherwise it runs on the control point's callback
     * thread with the action that finished.
     */
    private void notifyOnCommandResultListener(ActionCallback command, boolean result) {
        if(mOnCommandResultListener != null)
            mOnCommandResultListener.onRendererCommandResult(command, result);
    }

    @Override
    public IOnResultListener getOnResultListener() {
        return mOnCommandResultListener;
    }

    @Override
    public void setOnResultListener(IOnResultListener l) {
        mOnCommandResultListener = l;
    }
}
