/*
 * Listens for hardware media-button and volume-change broadcasts and relays them as bus events.
 * Registration goes through ReceiverHelper, and only a successful registration also routes media
 * buttons to this component through AudioManager. Incoming broadcasts are split by action:
 * music-stream volume changes become VolumeChanged events, and media-button key-downs go through
 * KeycodeMap.
 */
package com.calvezo.player.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.calvezo.player.BroadcastReceiverProxy;
import com.calvezo.player.receiver.event.ReceiverEvent;
import com.calvezo.util.MediaButtonHelper;

import de.greenrobot.event.EventBus;

import java.util.Set;

public class MediaButtonReceiver extends BroadcastReceiverProxy {

    /**
     * Last music-stream volume seen, shared by all instances. It starts at -1 so the first valid
     * value always fires.
     */
    private static int sVolume = -1;

    public static void register(Context context) {
        if (context != null) {
            final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MEDIA_BUTTON);
            // The volume-change action is not a public Intent constant, so it is matched by its
            // literal string here and in onReceive.
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            // Media-button routing is switched on only when a receiver was actually registered,
            // which keeps it paired with the unregister path below.
            if (ReceiverHelper.register(context, MediaButtonReceiver.class, intentFilter)) {
                setEnabledMediaButtonReceiver(context, true);
            }
        }
    }

    /**
     * Routing is withdrawn only when ReceiverHelper really removed the receiver. That happens only
     * when at most one player fragment remains.
     */
    public static void unregister(Context context) {
        if (context != null
                && ReceiverHelper.unregister(context, MediaButtonReceiver.class)) {
            setEnabledMediaButtonReceiver(context, false);
        }
    }

    private static void setEnabledMediaButtonReceiver(Context context, boolean enabled) {
        if (context != null) {
            final AudioManager audioManager =
                    (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                final ComponentName receiver = new ComponentName(context, MediaButtonReceiver.class);
                if (enabled) {
                    MediaButtonHelper.registerMediaButtonEventReceiverCompat(audioManager, receiver);
                } else {
                    MediaButtonHelper.unregisterMediaButtonEventReceiverCompat(audioManager, receiver);
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ((context != null) && (intent != null)) {
            final String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                    filterVolumeEvents(context, intent);
                }
                if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
                    filterMediaButtonEvents(context, intent);
                }
            }
        }
    }

    /**
     * Repeated broadcasts with the same value are dropped. If two broadcasts both report 7, only
     * the first posts VolumeChanged(7). A missing value of -1 is never stored or posted.
     */
    private void filterVolumeEvents(Context context, Intent intent) {
        final int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
        // Only STREAM_MUSIC matters, so ring or alarm volume changes are ignored.
        if (streamType == AudioManager.STREAM_MUSIC) {
            final int volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
            if ((volume >= 0) && (sVolume != volume)) {
                sVolume = volume;
                final Set<EventBus> eventBusSet = getEventBusList(context);
                if ((eventBusSet != null) && !eventBusSet.isEmpty()) {
                    fireEvent(eventBusSet, new ReceiverEvent.VolumeChanged(volume));
                }
            }
        }
    }

    private void filterMediaButtonEvents(Context context, Intent intent) {
        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event != null) {
            final int action = event.getAction();
            final int keyCode = event.getKeyCode();
            // Only ACTION_DOWN is forwarded, so one button press yields one set of events rather
            // than one for down and one for up. The handled result is not used.
            if (action == KeyEvent.ACTION_DOWN) {
                final Set<EventBus> eventBusSet = getEventBusList(context);
                if ((eventBusSet != null) && !eventBusSet.isEmpty()) {
                    KeycodeMap.handle(keyCode, event, eventBusSet);
                }
            }
        }
    }

}
