/*
 * Exposes a MonkeyMediaPlayer as the AVTransport service on top of Cling's abstract service:
 * transport actions are forwarded to the player and queries return the player's current info
 * objects. setAVTransportURI turns the string into a URI and maps failures to AVTransport error
 * codes, and seek accepts only time-based units and converts them to milliseconds. Next, previous,
 * record, next-URI, play-mode and record-quality requests are accepted and do nothing.
 * Capabilities report network media only and the play mode is always normal.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.util.Log;

import java.net.URI;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.ErrorCode;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.AVTransportErrorCode;
import org.fourthline.cling.support.avtransport.AVTransportException;
import org.fourthline.cling.support.avtransport.AbstractAVTransportService;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.DeviceCapabilities;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PlayMode;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.SeekMode;
import org.fourthline.cling.support.model.StorageMedium;
import org.fourthline.cling.support.model.TransportAction;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportSettings;

public class PlayerAVTransportService extends AbstractAVTransportService {

    private static final String TAG = "PlayerAVTransportService";

    private final MonkeyMediaPlayer player;

    /**
     * lastChange goes to the base class; the player writes its events into the LastChange objects
     * it was built with.
     */
    protected PlayerAVTransportService(LastChange lastChange,  MonkeyMediaPlayer player) {
        super(lastChange);
        this.player = player;
    }
    
    protected MonkeyMediaPlayer getPlayer() {
        return player;
    }

    @Override
	public void setAVTransportURI(UnsignedIntegerFourBytes instanceId, String currentURI, String currentURIMetaData) throws AVTransportException {
		  Log.d(TAG, "setAVTransportURI: " +  currentURI);
	        // A null or malformed string fails in the inner try as INVALID_ARGS; the
	        // AVTransportException catch rethrows it unchanged so the general catch does not turn
	        // it into ACTION_FAILED.
	        try {
	            // Be optimistic and assume all is OK
	            URI uri;
	            try {
	                uri = new URI(currentURI);
	            } catch (Exception ex) {
	                throw new AVTransportException(ErrorCode.INVALID_ARGS, "CurrentURI can not be null or malformed");
	            }
	            
	            // Any other exception from loading, such as a null metadata string reaching
	            // contains, is reported as ACTION_FAILED.
	            player.setURI(uri, currentURIMetaData);

	        } catch (AVTransportException ex) {
	            throw ex;
	        } catch (Exception ex) {
	            Log.e(TAG, "setAVTransportURI failed", ex);
	            throw new AVTransportException(ErrorCode.ACTION_FAILED, "Player failed to load CurrentURI: " + ex);
	        }
	    }

		/**
		 * These no-op actions return normally, so control points see success.
		 */
		@Override
	    public void next(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	    }
		
		@Override
	    public void previous(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	    }

		@Override
		 public void setNextAVTransportURI(UnsignedIntegerFourBytes instanceId, String nextURI, String nextURIMetaData) throws AVTransportException {
		
		}

		@Override
		public void setPlayMode(UnsignedIntegerFourBytes instanceId, String newPlayMode) throws AVTransportException {

		}

		@Override
		public void setRecordQualityMode(UnsignedIntegerFourBytes instanceId, String newRecordQualityMode) throws AVTransportException {

		}

		@Override
	    protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes instanceId) throws Exception {
	        // Can be null when the player is in a state without an action list.
	        return player.getCurrentTransportActions();
	    }

	    @Override
	    public MediaInfo getMediaInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	        return player.getCurrentMediaInfo();
	    }

	    @Override
	    public TransportInfo getTransportInfo(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	        return player.getCurrentTransportInfo();
	        
	    }

	    @Override
	    public PositionInfo getPositionInfo(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	        // Rebuilt on each call, so the position is current when the request arrives.
	        PositionInfo info = player.getCurrentPositionInfo();
	        
	        return info;
	    }

	    @Override
	    public DeviceCapabilities getDeviceCapabilities(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	        final StorageMedium[] playMedia = new StorageMedium[]{ StorageMedium.NETWORK };
	        return new DeviceCapabilities(playMedia);
	    }

	    @Override
	    public TransportSettings getTransportSettings(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	        return new TransportSettings(PlayMode.NORMAL);
	    }

	    @Override
	    public void stop(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	    	player.stop("PlayerAVTransportService stop");
	    }

	    @Override
	    public void play(final UnsignedIntegerFourBytes instanceId, final String speed) throws AVTransportException {
	    	player.play();
	    }

	    @Override
	    public void pause(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	    	player.pause();
	    }

	    @Override
	    public void record(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
	    }
	    
	    /**
	     * Only REL_TIME and ABS_TIME are accepted; an unknown unit makes valueOrExceptionOf throw
	     * IllegalArgumentException, which is reported as an unsupported seek mode, and a seek
	     * while neither playing nor paused is ignored.
	     */
	    @Override
	    public void seek(final UnsignedIntegerFourBytes instanceId, final String unit, final String target) throws AVTransportException {
	        SeekMode seekMode;
	        try {
	            seekMode = SeekMode.valueOrExceptionOf(unit);
	            if (seekMode != SeekMode.REL_TIME && seekMode != SeekMode.ABS_TIME) {
	                throw new AVTransportException(AVTransportErrorCode.SEEKMODE_NOT_SUPPORTED, "Unsupported seek mode: " + unit);
	            }
	            if(player.isPlaying())
	            {
	            	player.pause();
	            	// The cast applies to the parsed seconds before multiplying, so a target of
	            	// 0:01:30 gives 90 × 1000 = 90000 ms; playback is paused around the seek and
	            	// resumed after it.
	            	player.seek((int) ModelUtil.fromTimeString(target) * 1000);
	            	player.play();
	            }
	            else if(player.isPaused())
	            {
	            	player.seek((int) ModelUtil.fromTimeString(target) * 1000);
	            }
	        } catch (IllegalArgumentException ex) {

	            throw new AVTransportException(AVTransportErrorCode.SEEKMODE_NOT_SUPPORTED, "Unsupported seek mode: " + unit);
	        }
	    }
	    
	    
	    @Override
	    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
	        // Always answers with an empty array.
	        return new UnsignedIntegerFourBytes[0];
	    }
}
