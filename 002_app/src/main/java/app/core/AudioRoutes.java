/*
 * Picks audio devices for voice calls through AudioManager, with separate paths for newer and
 * older Android releases. getCommunicationDevice scans the candidate devices and returns the first
 * Bluetooth headset type it finds, or null. routeToSpeaker sends call audio to the built-in
 * speaker. The two methods share no state, and neither of them reads or writes flag.
 */
package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AudioRoutes
{
    /**
     * Observable boolean that holds Boolean.FALSE once the class has loaded.
     */
    public static final androidx.lifecycle.MutableLiveData flag;
    
    static {
        flag = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    }
    
    public static AudioDeviceInfo getCommunicationDevice(final AudioManager audioManager) {
        audioManager.getClass();
        Object o2;
        // From API 31 the candidates are the communication devices that AudioManager offers.
        // Before that, every input device is scanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final Object o = audioManager.getAvailableCommunicationDevices();
            o.getClass();
            o2 = o;
        }
        else {
            final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            devices.getClass();
            o2 = Arrays.asList(devices);
        }
        final Set communicationTypes;
        // BLE headsets count as a match only from API 31. Older releases accept Bluetooth SCO
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            communicationTypes = new HashSet(Arrays.asList(new Integer[] { AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET }));
        }
        else {
            communicationTypes = Collections.singleton((Object)AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
        }
        final Iterator iterator = ((Iterable)o2).iterator();
        // o2 is cleared on each pass, so running out of devices returns null. The first device
        // whose type is in the set ends the loop and is returned. Example: devices [built-in mic,
        // SCO] on API 30 return the SCO device.
        while (true) {
            o2 = null;
            if (iterator.hasNext()) {
                final Object next = iterator.next();
                if (!communicationTypes.contains(((AudioDeviceInfo)next).getType())) {
                    continue;
                }
                o2 = next;
            }
            return (AudioDeviceInfo)o2;
        }
    }
    
    /**
     * From API 33 this picks the first built-in speaker and changes nothing if there is none. Older
     * versions use setSpeakerphoneOn.
     */
    public static void routeToSpeaker(final AudioManager audioManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Object o = audioManager.getAvailableCommunicationDevices();
            o.getClass();
            for (final Object next : (Iterable)o) {
                if (((AudioDeviceInfo)next).getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    Object speaker = next;
                    if (speaker != null) {
                        audioManager.setCommunicationDevice((AudioDeviceInfo)speaker);
                    }
                    return;
                }
            }
            return;
        }
        audioManager.setSpeakerphoneOn(true);
    }
}
