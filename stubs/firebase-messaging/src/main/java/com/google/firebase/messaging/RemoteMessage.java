// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served from
// Maven Central): a push message's data payload and its delivery priority.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Map<String, String> data;
    private final int priority;

    public RemoteMessage(Map<String, String> data, int priority) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.priority = priority;
    }

    public Map<String, String> getData() {
        return data;
    }

    public int getPriority() {
        return priority;
    }
}
