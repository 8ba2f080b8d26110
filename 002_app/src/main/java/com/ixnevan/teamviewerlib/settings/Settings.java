package com.ixnevan.teamviewerlib.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.util.SparseArray;

import app.core.EndpointKind;
import app.core.IdUpdateListener;
import app.core.ISetting;
import app.core.Logger3;
import app.core.SettingsListenerRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's settings store: values per endpoint kind (machine, user, client) and setting key.
 * A value never set reads as false, 0 or null. Setting a value that differs from the stored one
 * tells each registered listener (a Runnable, or a Kotlin function taking nothing or the
 * setting). The one store is reached as Settings.Companion.getInstance() and its other names.
 */
public final class Settings {
    private static final String TAG = "Settings";

    /** Hands out the one store. */
    public static final class Companion {
        public Settings getInstance() {
            return INSTANCE;
        }

        public Settings get() {
            return INSTANCE;
        }

        public void unregister(Object listener) {
            INSTANCE.unregisterListener(listener);
        }

        /** Forgets the ID-change listener registered under key (see Settings.listeners). */
        public void unregister(int key) {
            SettingsListenerRegistry registry = INSTANCE.listeners;
            synchronized (registry) {
                registry.target.remove(key);
            }
        }
    }

    /** The listeners told about changed settings. */
    public static final class ChangeNotifier {
        private final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void addListener(Object listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void register(Object listener) {
            addListener(listener);
        }

        public void removeListener(Object listener) {
            listeners.remove(listener);
        }

        @SuppressWarnings("unchecked")
        void notifyChanged(ISetting setting) {
            for (Object listener : listeners) {
                if (listener instanceof Runnable) {
                    ((Runnable) listener).run();
                } else if (listener instanceof Function1) {
                    ((Function1<Object, Object>) listener).invoke(setting);
                } else if (listener instanceof Function0) {
                    ((Function0<Object>) listener).invoke();
                }
            }
        }
    }

    private static final Settings INSTANCE = new Settings();

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion companionInstance = Companion;
    public static final Companion provider = Companion;
    public static final Companion holder = Companion;
    public static final Settings instance = INSTANCE;

    /** When this process's settings store was made, for the start log. */
    public final java.util.Date startTime = new java.util.Date();
    /**
     * The operating-system type this side announces in a session's info command: the code the login
     * sends as this side's OS type (OutgoingLoginController, ProtocolField.OSType).
     */
    public final int operatingSystem = 5;
    /**
     * The operating-system version this side announces in the login's info before authentication
     * (OutgoingLoginController, ProtocolField.OSVersion): the Android API level.
     */
    public final int osVersion = android.os.Build.VERSION.SDK_INT;

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final ChangeNotifier notifier = new ChangeNotifier();
    /** The ID-change listeners (IdUpdateListener) by key; told when P_REGISTERED_CLIENT_ID changes. */
    public final SettingsListenerRegistry listeners = new SettingsListenerRegistry();
    private volatile boolean initialized;

    private Settings() {
    }

    /**
     * The application id a session's info command carries. Its value is not in the tree: 0, the
     * command's field as if it were not set.
     */
    public static int getAppId() {
        return 0;
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return this;
    }

    public void initialize() {
        if (!initialized) {
            initialized = true;
            Logger3.info(TAG, "settings store ready");
        }
    }

    public void ensureInitialized() {
        initialize();
    }

    public void ensureLoaded() {
        initialize();
    }

    public ChangeNotifier getChangeNotifier() {
        return notifier;
    }

    public ChangeNotifier getNotifier() {
        return notifier;
    }

    public void registerListener(Object listener) {
        if (listener instanceof IdUpdateListener) {
            listeners.addListener(listener);
            return;
        }
        notifier.addListener(listener);
    }

    public void unregisterListener(Object listener) {
        notifier.removeListener(listener);
    }

    private static String key(EndpointKind kind, ISetting setting) {
        return (kind == null ? EndpointKind.MACHINE : kind).name() + "/" + setting.getKey();
    }

    private static void put(EndpointKind kind, ISetting setting, Object value) {
        String k = key(kind, setting);
        Object old = value == null ? INSTANCE.values.remove(k) : INSTANCE.values.put(k, value);
        boolean same = old == null ? value == null
                : (old instanceof int[] && value instanceof int[]) ? Arrays.equals((int[]) old, (int[]) value) : old.equals(value);
        if (!same) {
            if (setting == app.core.SettingKey.P_REGISTERED_CLIENT_ID) {
                INSTANCE.notifyIdChanged(old, value);
            }
            INSTANCE.notifier.notifyChanged(setting);
        }
    }

    /** Tells each registered IdUpdateListener the previous and the new ID (0 for none). */
    private void notifyIdChanged(Object old, Object value) {
        long previousId = old instanceof Number ? ((Number) old).longValue() : 0L;
        long newId = value instanceof Number ? ((Number) value).longValue() : 0L;
        List<IdUpdateListener> current = new ArrayList<>();
        synchronized (listeners) {
            SparseArray registered = listeners.target;
            for (int i = 0; i < registered.size(); i++) {
                current.add((IdUpdateListener) registered.valueAt(i));
            }
        }
        for (IdUpdateListener listener : current) {
            listener.onUpdate(previousId, newId);
        }
    }

    private static Object get(EndpointKind kind, ISetting setting) {
        return INSTANCE.values.get(key(kind, setting));
    }

    public static boolean getBoolean(EndpointKind kind, ISetting setting) {
        Object v = get(kind, setting);
        return v instanceof Boolean && (Boolean) v;
    }

    public static boolean getBooleanSetting(EndpointKind kind, ISetting setting) {
        return getBoolean(kind, setting);
    }

    public static boolean isEnabled(EndpointKind kind, ISetting setting) {
        return getBoolean(kind, setting);
    }

    public static void setBoolean(EndpointKind kind, ISetting setting, boolean value) {
        put(kind, setting, value);
    }

    public static int getInt(EndpointKind kind, ISetting setting) {
        Object v = get(kind, setting);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public static int getIntValue(EndpointKind kind, ISetting setting) {
        return getInt(kind, setting);
    }

    public static void setInt(EndpointKind kind, ISetting setting, int value) {
        put(kind, setting, value);
    }

    public static void setIntValue(EndpointKind kind, ISetting setting, int value) {
        setInt(kind, setting, value);
    }

    public static long getLong(EndpointKind kind, ISetting setting) {
        Object v = get(kind, setting);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public static void setLong(EndpointKind kind, ISetting setting, long value) {
        put(kind, setting, value);
    }

    /** A machine value of the local device, such as its screen size. */
    public static void set(ISetting setting, int value) {
        put(EndpointKind.MACHINE, setting, value);
    }

    /** Strings and lists are machine settings. */
    public static String getString(ISetting setting) {
        Object v = get(EndpointKind.MACHINE, setting);
        return v instanceof String ? (String) v : null;
    }

    public static void setString(ISetting setting, String value) {
        put(EndpointKind.MACHINE, setting, value);
    }

    public static int[] getIntArray(ISetting setting) {
        Object v = get(EndpointKind.MACHINE, setting);
        return v instanceof int[] ? ((int[]) v).clone() : null;
    }

    public static void setIntArray(ISetting setting, int[] value) {
        put(EndpointKind.MACHINE, setting, value == null ? null : value.clone());
    }

    private static final List<String> conditionalAccessServers = new ArrayList<>();

    /** The conditional access servers from the custom settings, in their order. */
    public static synchronized void setConditionalAccessServers(String[] servers) {
        conditionalAccessServers.clear();
        if (servers != null) {
            conditionalAccessServers.addAll(Arrays.asList(servers));
        }
    }

    public static synchronized List<String> getConditionalAccessServers() {
        return new ArrayList<>(conditionalAccessServers);
    }

    /**
     * This device's own ID as the core registered it (machine value P_REGISTERED_CLIENT_ID); an
     * invalid ID until one is registered.
     */
    public static com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID getClientId() {
        long id = getLong(EndpointKind.MACHINE, app.core.SettingKey.P_REGISTERED_CLIENT_ID);
        return id == 0L ? com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID.InvalidDyngateID()
                : com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID.FromLong(id);
    }

    public static com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID getId() {
        return getClientId();
    }

    public static com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID getOwnDyngateId() {
        return getClientId();
    }

    public static com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID ownDyngateId() {
        return getClientId();
    }
}
