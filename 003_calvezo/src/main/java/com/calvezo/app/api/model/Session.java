/*
 * The API session of this run: the session key sent with every VOD request, the API address the
 * server gave with it (ends with a separator, e.g. http://host/api/) and whether a user is signed
 * in. Empty until API.init has got one.
 */
package com.calvezo.app.api.model;

public final class Session {

    private static volatile String sSession = "";
    private static volatile String sApiUrl = "";
    private static volatile boolean sLoggedIn;

    private Session() {
    }

    public static String getSession() {
        return sSession;
    }

    public static String getApiUrl() {
        return sApiUrl;
    }

    public static boolean isLoggedIn() {
        return sLoggedIn;
    }

    static synchronized void set(String session, String apiUrl, boolean loggedIn) {
        sSession = session == null ? "" : session;
        sApiUrl = apiUrl == null ? "" : apiUrl;
        sLoggedIn = loggedIn;
    }

    static synchronized void clear() {
        set(null, null, false);
    }

    /**
     * Answer of the session call: {"session_key": "...", "api_url": "...", "logged_in": false}.
     */
    public static final class Response {
        @com.fasterxml.jackson.annotation.JsonProperty("session_key")
        public String sessionKey;
        @com.fasterxml.jackson.annotation.JsonProperty("api_url")
        public String apiUrl;
        @com.fasterxml.jackson.annotation.JsonProperty("logged_in")
        public boolean loggedIn;

        public void apply() {
            set(sessionKey, apiUrl, loggedIn);
        }
    }

    public static void reset() {
        clear();
    }
}
