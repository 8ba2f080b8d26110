/*
 * Tracks which plugin handles are attached to which activities, using one lock shared by all
 * instances, and hands each handle a ListWrapper state. initialize records one entry per call. The
 * first entry for an activity attaches that activity's window token to the WindowTokenManager,
 * either at once or after the decor view attaches. Later entries for the same activity reuse the
 * state stored on the earliest one. release drops every entry of a handle and detaches an activity
 * once no entry refers to it. Without a token manager, or for a non-Activity context, the handle
 * receives an empty list at once.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityWindowRegistry implements PluginLifecycle {
    /**
     * Volatile, so a reference written by one thread is seen by other threads.
     */
    public static volatile ActivityWindowRegistry instance;
    /**
     * Static, so every instance runs initialize and release through this same lock.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public final TokenRegistry registry;
    /**
     * Copy-on-write, so the iterations in initialize and release see a stable snapshot while
     * entries are added or removed.
     */
    public final CopyOnWriteArrayList entries;

    public ActivityWindowRegistry(WindowTokenManager tokenManager) {
        this.registry = tokenManager;
        this.entries = new CopyOnWriteArrayList();
        // A null manager leaves registry null; initialize then replies with an empty list and
        // release does nothing.
        if (tokenManager != null) {
            // Registers a SessionHolder of tag 0 bound to this registry with the manager, once per
            // instance.
            tokenManager.registerCallback(new SessionHolder(this, (byte) 0));
        }
    }

    @Override
    public final void initialize(Context owner, PluginContext pluginContext, PluginHandle handle) {
        Activity activity;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else {
            activity = null;
        }
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (activity != null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                // With no token manager, the handle gets an empty list and no entry is kept.
                if (this.registry == null) {
                    handle.accept(new ListWrapper(emptyList));
                } else {
                    CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
                    boolean z2 = false;
                    // Scans for an entry of this activity before the new one is added, so z2 is
                    // true only when an earlier call already registered it.
                    if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
                        Iterator it = copyOnWriteArrayList.iterator();
                        while (it.hasNext()) {
                            if (((ActivityWindowEntry) it.next()).activity.equals(activity)) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    // The new entry is appended even for a repeated activity, so release can still
                    // find it by handle later.
                    ActivityWindowEntry activityWindowEntry = new ActivityWindowEntry(activity, pluginContext, handle);
                    copyOnWriteArrayList.add(activityWindowEntry);
                    if (z2) {
                        // Reuse the state already delivered to an earlier entry of the same activity
                        Object obj;
                        // The search returns the first match in list order, which is the earliest
                        // entry for this activity, not the one just appended. If that entry has no
                        // state yet, the new entry stays without state and nothing is delivered.
                        Iterator it2 = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                            if (activity.equals(((ActivityWindowEntry) obj).activity)) {
                                break;
                            }
                        }
                        ActivityWindowEntry activityWindowEntry2 = (ActivityWindowEntry) obj;
                        ListWrapper listWrapper;
                        if (activityWindowEntry2 != null) {
                            listWrapper = activityWindowEntry2.state;
                        } else {
                            listWrapper = null;
                        }
                        if (listWrapper != null) {
                            activityWindowEntry.state = listWrapper;
                            activityWindowEntry.handle.accept(listWrapper);
                        }
                    } else {
                        WindowTokenManager windowTokenManager = (WindowTokenManager) this.registry;
                        // The window token comes from the window's layout attributes and may be
                        // null before the window is attached.
                        IBinder token = null;
                        Window window = activity.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                token = attributes.token;
                            }
                        }
                        if (token != null) {
                            windowTokenManager.attachToken(token, activity);
                        } else {
                            // With no token yet, an AttachStateListener carrying the manager and
                            // the activity is registered on the decor view.
                            AttachStateListener attachStateListener = new AttachStateListener(windowTokenManager, activity);
                            activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachStateListener);
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } else {
            // A non-Activity context gets an empty list without taking the lock.
            handle.accept(new ListWrapper(emptyList));
        }
    }

    @Override
    public final void release(PluginHandle handle) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.registry != null) {
                // Entries are matched by handle identity. They are collected first and removed
                // with a single removeAll.
                ArrayList arrayList = new ArrayList();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    ActivityWindowEntry entry = (ActivityWindowEntry) it.next();
                    if (entry.handle == handle) {
                        arrayList.add(entry);
                    }
                }
                this.entries.removeAll(arrayList);
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // An activity still referenced by another handle's entry stays attached; only
                    // the last reference leads to detachActivity. For example, with two handles on
                    // activity A, releasing one keeps A attached and releasing the second detaches
                    // it.
                    Activity activity = ((ActivityWindowEntry) it2.next()).activity;
                    CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
                    boolean z = false;
                    if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
                        Iterator it3 = copyOnWriteArrayList.iterator();
                        while (it3.hasNext()) {
                            if (((ActivityWindowEntry) it3.next()).activity.equals(activity)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        TokenRegistry tokenRegistry = this.registry;
                        if (tokenRegistry != null) {
                            ((WindowTokenManager) tokenRegistry).detachActivity(activity);
                        }
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
