package com.ixnevan.teamviewerlib.event;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.core.EventProperties;
import app.core.EventTypeListener;
import app.core.Logger3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app-wide event bus: listeners register for one EventType and each trigger of that type
 * calls them, in the order they registered, with the event's properties (or null). A listener is
 * an EventTypeListener, a Runnable, or a Kotlin function taking nothing or the properties.
 * Registering the same listener twice for one type is refused (false).
 */
public final class EventHub {
    private static final String TAG = "EventHub";

    /** Hands out the one hub; reached under several names. */
    public static final class Provider {
        public EventHub getInstance() {
            return EventHub.getInstance();
        }

        public EventHub f() {
            return EventHub.getInstance();
        }
    }

    public static final Provider Companion = new Provider();
    public static final Provider provider = Companion;
    public static final Provider holder = Companion;
    public static final Provider e = Companion;

    public static final EventHub instance = new EventHub();

    private final Map<EventType, List<Object>> listeners = new EnumMap<>(EventType.class);

    public static EventHub getInstance() {
        return instance;
    }

    public synchronized boolean register(EventType type, Object listener) {
        if (type == null || listener == null) {
            return false;
        }
        List<Object> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        if (list.contains(listener)) {
            return false;
        }
        list.add(listener);
        return true;
    }

    public boolean registerEventListener(EventType type, Object listener) {
        return register(type, listener);
    }

    public boolean registerListener(EventType type, Object listener) {
        return register(type, listener);
    }

    public boolean registerEventHandler(EventType type, Object listener) {
        return register(type, listener);
    }

    /** Removes the listener from every type; false if it was registered for none. */
    public synchronized boolean unregister(Object listener) {
        boolean removed = false;
        for (List<Object> list : listeners.values()) {
            removed |= list.remove(listener);
        }
        return removed;
    }

    public boolean unregisterListener(Object listener) {
        return unregister(listener);
    }

    public boolean unregisterEventListener(Object listener) {
        return unregister(listener);
    }

    public boolean unregisterEventHandler(Object listener) {
        return unregister(listener);
    }

    public void triggerEvent(EventType type) {
        triggerEvent(type, null);
    }

    public void triggerEvent(EventType type, EventProperties properties) {
        List<Object> targets;
        synchronized (this) {
            List<Object> list = listeners.get(type);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (Object listener : targets) {
            try {
                deliver(listener, type, properties);
            } catch (RuntimeException ex) {
                Logger3.error(TAG, "listener for " + type + " failed: " + ex);
            }
        }
    }

    public void dispatch(EventType type, EventProperties properties) {
        triggerEvent(type, properties);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object listener, EventType type, EventProperties properties) {
        if (listener instanceof EventTypeListener) {
            ((EventTypeListener) listener).onEvent(type, properties);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        } else if (listener instanceof Function1) {
            ((Function1<Object, Object>) listener).invoke(properties);
        } else if (listener instanceof Function0) {
            ((Function0<Object>) listener).invoke();
        } else {
            Logger3.warning(TAG, "no way to call " + listener.getClass().getName() + " for " + type);
        }
    }

    /** Drops every listener. */
    public synchronized void shutdown() {
        listeners.clear();
    }

    public static void triggerEvent(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }

    public static void trigger(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }

    public static void emit(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }

    public static void post(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }

    public static void e(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }

    public static void dispatchEvent(EventHub hub, EventType type) {
        hub.triggerEvent(type, null);
    }
}
