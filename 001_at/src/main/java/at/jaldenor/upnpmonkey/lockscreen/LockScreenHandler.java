/*
 * Connects playback to the system lock screen and media buttons through RemoteControlClientCompat,
 * and tracks audio focus for the player service. The constructor does all setup in order. It
 * registers MusicIntentReceiver for media buttons and builds and registers the remote control
 * client around a media-button broadcast. It then marks playback as playing with previous,
 * play/pause and next controls, and finally requests focus. Later calls update the playback state
 * and lock screen metadata. onAudioFocusChange and the focus helpers keep mAudioFocus in step with
 * the system, and onDestroy releases focus and unregisters the client and the media buttons.
 */
package at.jaldenor.upnpmonkey.lockscreen;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;

public class LockScreenHandler{



    // The component name of MusicIntentReceiver, for use with media button and remote control
    // APIs
    private ComponentName mMediaButtonReceiverComponent;

    private AudioManager mAudioManager;
    /**
     * The recorded focus state, starting as NoFocusNoDuck. Only the focus methods and callbacks
     * below change it, and this class never reads it to change volume.
     */
    private AudioFocus mAudioFocus = AudioFocus.NoFocusNoDuck;
    
    /**
     * Must be the UPnPMonkeyService instance, because the focus calls cast it to that type and
     * pass it as the focus listener.
     */
    private Context context;
   
    
    private RemoteControlClientCompat mRemoteControlClientCompat;
    
    
    
    public LockScreenHandler(Context context){
    	
    	this.context = context;
    	
    	
    	mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

	 	mMediaButtonReceiverComponent = new ComponentName(context,
	 	        MusicIntentReceiver.class);
	 	
	 	 MediaButtonHelper.registerMediaButtonEventReceiverCompat(
		            mAudioManager, mMediaButtonReceiverComponent);
	 	 
	 	
        // Use the remote control APIs (if available) to set the playback state
        if (mRemoteControlClientCompat == null) {
            // A media button intent aimed at MusicIntentReceiver, which the remote control client
            // fires through the PendingIntent.
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intent.setComponent(mMediaButtonReceiverComponent);
            mRemoteControlClientCompat = new RemoteControlClientCompat(
                    PendingIntent.getBroadcast(context /*context*/,
                            0 /*requestCode, ignored*/, intent /*intent*/, 0 /*flags*/));
            RemoteControlHelper.registerRemoteControlClient(mAudioManager,
                    mRemoteControlClientCompat);
        }

        mRemoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);

        mRemoteControlClientCompat.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS |
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE |
                        RemoteControlClient.FLAG_KEY_MEDIA_NEXT);


        // Requested last, once the client is registered and set to playing.
        tryToGetAudioFocus();
    }
    

    
    public void setplaying(){
    	
    	// Needs no null check because the constructor always sets the client.
    	mRemoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
    	
    	
    }
    
public void setpaused(){
    	
    	mRemoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
    	
    	
    }
    
    
    /**
     * Changes the recorded state only when focus was held and the system granted the release;
     * otherwise the state stays as it was.
     */
    void giveUpAudioFocus() {
        if (mAudioFocus == AudioFocus.Focused && abandonFocus()) {
            mAudioFocus = AudioFocus.NoFocusNoDuck;
        }
    }
    
    
    void tryToGetAudioFocus() {

        // The else branch also runs when focus is already held, so the failure log line appears in
        // that case too.
        if (mAudioFocus != AudioFocus.Focused && requestFocus()) {
            mAudioFocus = AudioFocus.Focused;
            
            if(AppSettings.LOGGING) Log.e("MusicService", "tryToGetAudioFocus: success");
        	
        }else{
        	if(AppSettings.LOGGING) Log.e("MusicService", "tryToGetAudioFocus: failed");
        }
        
        
        
    }
    
    
    
    
    public boolean requestFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                mAudioManager.requestAudioFocus((UPnPMonkeyService)context,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
    
    public boolean abandonFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                mAudioManager.abandonAudioFocus((UPnPMonkeyService)context);
    }
    
    
    
    /**
     * editMetadata(true) starts from empty metadata, so fields from the previous track never carry
     * over. Artwork is added only for a non-null bitmap that is not recycled, since a recycled one
     * cannot be drawn. Any exception is logged and the lock screen keeps its last data.
     */
    public void displayOnLock(String title, Bitmap img, String artist, String album){
    	try {
    		
    		
    		if(AppSettings.LOGGING) Log.d("MusicService", "displayOnLock "+title+"|"+artist+"|"+album);
            
            if(img!=null && !img.isRecycled()){
            	
            	mRemoteControlClientCompat.editMetadata(true)
        		.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
        		.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, album)
        		.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        		.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, img)
        		.apply();
            }else{
            	
            	mRemoteControlClientCompat.editMetadata(true)
        		.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
        		.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, album)
        		.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        		.apply();
            }
        } catch (Exception ex) {
        	if(AppSettings.LOGGING) Log.e("MusicService", "IOException playing next song: " + ex.getMessage());
           
        }
  }
	
    
     
    
    
    public void setControlClientPLaying(boolean state){
    	
    	if(mRemoteControlClientCompat!=null){

             if (!state) {
                 mRemoteControlClientCompat.setPlaybackState(
                         RemoteControlClient.PLAYSTATE_PAUSED);
             } else {
                 mRemoteControlClientCompat.setPlaybackState(
                         RemoteControlClient.PLAYSTATE_PLAYING);
             }
         }
    }
	
      
      public void onGainedAudioFocus() {
          mAudioFocus = AudioFocus.Focused;
          
          if(AppSettings.LOGGING) Log.e("MusicService", "onGainedAudioFocus: ");
         
      }

      
      
      
      public void onLostAudioFocus(boolean canDuck) {
          mAudioFocus = canDuck ? AudioFocus.NoFocusCanDuck : AudioFocus.NoFocusNoDuck;
          
          if(AppSettings.LOGGING) Log.e("MusicService", "onLostAudioFocus: ");
          
      }
      
      
      public void onDestroy(){
    	  
    	  // clean up 

          // Give up Audio focus
          giveUpAudioFocus();
          // Called whatever the recorded state is, so focus is also released when the state was
          // not Focused.
          abandonFocus();
          // The media buttons and the lock screen controls go with the service.
          mAudioManager.unregisterRemoteControlClient(
                  (RemoteControlClient) mRemoteControlClientCompat.getActualRemoteControlClientObject());
          mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
    	  
      }
      
      
      
      public void onAudioFocusChange(int focusChange) {
          // Maps system focus changes to the recorded state. LOSS and LOSS_TRANSIENT both become
          // NoFocusNoDuck, only LOSS_TRANSIENT_CAN_DUCK becomes NoFocusCanDuck, and other codes
          // are ignored.
          switch (focusChange) {
              case AudioManager.AUDIOFOCUS_GAIN:
                  onGainedAudioFocus();
                  break;
              case AudioManager.AUDIOFOCUS_LOSS:
              case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                  onLostAudioFocus(false);
                  break;
              case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                  onLostAudioFocus(true);
                  break;
              default:
                  break;
          }
      }
      
      
      
      
      
      
	enum AudioFocus {
	    NoFocusNoDuck,    // we don't have audio focus, and can't duck
	    NoFocusCanDuck,   // we don't have focus, but can play at a low volume ("ducking")
	    Focused           // we have full audio focus
	}
      
     
}
