/*
 * Base for broadcast receivers that forward what they receive into the event buses of video player
 * fragments. getEventBusList walks from a FragmentActivity context to its VideoPlayerFragment
 * instances and collects their buses, and fireEvent posts one ReceiverEvent to each. A context
 * that is not a FragmentActivity, or an activity with no live player bus, sends the event nowhere
 * and leaves only a verbose log line.
 */
package com.calvezo.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.calvezo.player.receiver.event.ReceiverEvent;
import com.calvezo.util.FragmentUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

public abstract class BroadcastReceiverProxy extends BroadcastReceiver {

    /* Log tag */
    private static final String TAG = Log.makeLogTag(BroadcastReceiverProxy.class);

    /**
     * Search all {@link EventBus} from given {@link Context}.
     * @param context context instance.
     * @return list of {@link EventBus} or null.
     */
    @SuppressWarnings("unchecked")
    protected final Set<EventBus> getEventBusList(final Context context) {
        // Returns null, never an empty set, whenever nothing is found, so callers must check for
        // null.
        if(context == null) {
            Log.v(TAG, "No context passed, skip post event.");
        } else if(!(context instanceof FragmentActivity)) {
            Log.v(TAG, "Unknown context passed, skip post event.");
        } else {
            FragmentManager manager = ((FragmentActivity)context).getSupportFragmentManager();
            if(manager == null) {
                Log.v(TAG, "FragmentManager not found, skip post event.");
            } else {
                // Filtering is done by FragmentUtils; the instanceof check below still guards each
                // entry before the cast.
                final Set<Fragment> fragments = FragmentUtils.getFilteredFragments(manager, VideoPlayerFragment.class);
                if (fragments == null || fragments.isEmpty()) {
                    Log.v(TAG, "Fragments not found, skip post event.");
                } else {
                    // A set, so a bus reachable from more than one fragment is posted to only
                    // once.
                    final Set<EventBus> result = new HashSet<EventBus>();
                    for(Fragment fragment : fragments) {
                        if(fragment != null && fragment instanceof VideoPlayerFragment) {
                            // getEventBus is null for a fragment not yet created or already
                            // destroyed, and such fragments are skipped.
                            final EventBus eventBus = ((VideoPlayerFragment)fragment).getEventBus();
                            if(eventBus != null) {
                                result.add(eventBus);
                            }
                        }
                    }
                    if(result.isEmpty()) {
                        Log.v(TAG, "EventBus not found, skip post event.");
                    } else {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Fire given receiver event through all active player fragments.
     * @param context to find fragments.
     * @param event to fire.
     */
    protected final void fireEvent(final Context context, final ReceiverEvent event) {
        // Looks the buses up on every call; to post several events, fetch the set once and pass it
        // to the other overload.
        final Set<EventBus> bus = getEventBusList(context);
        if(bus != null && !bus.isEmpty()) {
            for(EventBus eventBus : bus) {
                if(eventBus != null) {
                    eventBus.post(event);
                }
            }
        }
    }

    /**
     * Fire given receiver event through all active player fragments.
     * @param bus to fire events. Recommended to use {@link #getEventBusList(Context)}.
     * @param event to fire.
     */
    protected final void fireEvent(final Set<EventBus> bus, final ReceiverEvent event) {
        // A null or empty set posts nothing.
        if(bus != null && !bus.isEmpty()) {
            for(EventBus eventBus : bus) {
                if(eventBus != null) {
                    eventBus.post(event);
                }
            }
        }
    }
}
