/*
 * Base for player fragments that gives each fragment its own private EventBus and wires input and
 * system broadcasts into it. The bus is created in onCreate, and the key, start/stop, media
 * button, keyguard and network receivers are set up in onActivityCreated. onDestroy tears them
 * down, unregisters every listener added through addListener and drops the bus. Because of that
 * order, getEventBus returns null before onCreate and after onDestroy, and addListener and
 * removeListener then do nothing. getInstanceCount lets other code count the player fragments an
 * activity holds.
 */
package com.calvezo.player;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.calvezo.player.core.event.EventListener;
import com.calvezo.player.receiver.KeyGuardReceiver;
import com.calvezo.player.receiver.KeyPressReceiver;
import com.calvezo.player.receiver.MediaButtonReceiver;
import com.calvezo.player.receiver.NetworkReceiver;
import com.calvezo.player.receiver.ReceiverHelper;
import com.calvezo.player.receiver.StartStopReceiver;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class BaseFragment extends Fragment {
    /* Log tag */
    private static final String TAG = Log.makeLogTag(BaseFragment .class);

    /* List of registered event listener */
    private final List<Object> mRegisteredEventListener = new ArrayList<Object>();

    /* Key press event receiver */
    protected KeyPressReceiver mKeyPressReceiver;
    /* Start/stop event receiver */
    private StartStopReceiver mStartStopReceiver;
    /* Event bus */
    private EventBus mEventBus;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new bus per fragment rather than a shared one, so events posted for one player never
        // reach another player's subscribers.
        mEventBus = new EventBus();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate, so mEventBus exists; subclasses that call super first can rely on
        // mKeyPressReceiver being set.
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered while the bus is still set, because unregisterReceivers
        // unregisters the start/stop receiver from it.
        unregisterReceivers();

        // unregister all listeners
        if (mEventBus != null) {
            Iterator<Object> it = mRegisteredEventListener.iterator();
            while (it.hasNext()) {
                mEventBus.unregister(it.next());
            }
            mEventBus = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mStartStopReceiver != null) {
            mStartStopReceiver.onStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before Honeycomb the system could kill a process after onPause without calling onStop,
        // so the stop is signalled here as well; on those versions the receiver can get onStop
        // twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && mStartStopReceiver != null) {
            mStartStopReceiver.onStop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mStartStopReceiver != null) {
            mStartStopReceiver.onStop();
        }
    }

    /**
     * Returns event bus instance
     * @return {@link EventBus} or null can be returned
     */
    protected final EventBus getEventBus() {
        return mEventBus;
    }

    /**
     * Register the event listener. Supported methods by event bus framework.
     *
     * @param listener event listener
     */
    public <T extends EventListener> void addListener(final T listener) {
        // Null listeners are ignored, and so is any listener while the bus is gone, i.e. before
        // onCreate or after onDestroy.
        if (mEventBus != null && listener != null) {
            mEventBus.register(listener);
            mRegisteredEventListener.add(listener);
        }
    }

    /**
     * Removes the event listener
     *
     * @param listener previously registered object.
     */
    public <T extends EventListener> void removeListener(final T listener) {
        if (mEventBus != null && listener != null) {
            // Drops one list entry for the listener before unregistering it from the bus.
            mRegisteredEventListener.remove(listener);
            mEventBus.unregister(listener);
        }
    }

    /**
     * Returns the {@link com.calvezo.player.receiver.KeyPressReceiver} object.
     *
     * @return the {@link com.calvezo.player.receiver.KeyPressReceiver} object
     */
    public final KeyPressReceiver getKeyPressReceiver() {
        return mKeyPressReceiver;
    }

    /**
     * Notify appropriate receiver about key press event.
     *
     * @param keyCode  The value in event.getKeyCode().
     * @param event    Description of the key event.
     * @return If you handled the event, return true. If you want to allow the
     * event to be handled by the next receiver, return false.
     */
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        // Returns false with no receiver, i.e. before onActivityCreated or after onDestroy, so the
        // key goes on to other handlers.
        return mKeyPressReceiver != null && mKeyPressReceiver.onKeyPress(keyCode, event);
    }

    /**
     * Registers all required receiver
     */
    private void registerReceivers() {
        // When called again, e.g. after the fragment returns from the back stack, the earlier
        // registrations are undone first.
        if (mStartStopReceiver != null) {
            unregisterReceivers();
        }
        // initialize receivers
        mKeyPressReceiver = new KeyPressReceiver(mEventBus);
        // Both receivers share this fragment's bus, and the start/stop receiver is also registered
        // on it as a subscriber.
        mStartStopReceiver = new StartStopReceiver(this, mEventBus);

        // register
        mEventBus.register(mStartStopReceiver);
        // The three broadcast registrations are tied to the hosting activity, and
        // unregisterReceivers undoes each against the same activity.
        final FragmentActivity context = getActivity();

        // Register media button callback.
        MediaButtonReceiver.register(context);
        // Register the keyguard. Detect when handset is unlocked.
        ReceiverHelper.register(context, KeyGuardReceiver.class, new IntentFilter(Intent.ACTION_USER_PRESENT));
        // Look for network connectivity. Apply the network status in the broadcast receiver callback.
        ReceiverHelper.register(context, NetworkReceiver.class, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Unregisters all receiver
     */
    private void unregisterReceivers() {
        // Release all references
        mKeyPressReceiver = null;

        // Unregister start/stop broadcast
        if (mStartStopReceiver != null) {
            // The null check lets a second call pass without unregistering twice.
            mEventBus.unregister(mStartStopReceiver);
            mStartStopReceiver = null;
        }

        final FragmentActivity context = getActivity();

        // unregister Receiver
        MediaButtonReceiver.unregister(context);
        ReceiverHelper.unregister(context, KeyGuardReceiver.class);
        ReceiverHelper.unregister(context, NetworkReceiver.class);
    }

    /**
     * Returns how many instance of {@link com.calvezo.player.VideoPlayerFragment} is running in given activity.
     * @param activity activity instance.
     * @return count.
     */
    public static int getInstanceCount(final FragmentActivity activity) {
        // Counts VideoPlayerFragment entries among the activity's top-level support fragments; a
        // null activity, a missing manager or no fragments all give 0, and null slots in the list
        // are skipped.
        int count = 0;
        if(activity == null) {
            Log.v(TAG, "No context passed.");
        } else {
            FragmentManager manager = activity.getSupportFragmentManager();
            if(manager == null) {
                Log.v(TAG, "FragmentManager not found.");
            } else {
                List<Fragment> fragments = manager.getFragments();
                if (fragments == null || fragments.isEmpty()) {
                    Log.v(TAG, "Fragments not found.");
                } else {
                    for(Fragment fragment : fragments) {
                        if(fragment != null && fragment instanceof VideoPlayerFragment) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }
}
