/*
 * DLNA settings of the app.
 */
package com.calvezo.upnp.model.config;

public final class DlnaConfig {

    private DlnaConfig() {
    }

    public static final class ProtocolInfo {
        /**
         * Video fetched by HTTP GET, MP4 container.
         */
        public static final org.fourthline.cling.support.model.ProtocolInfo DEFAULT_PROTOCOL_INFO =
                new org.fourthline.cling.support.model.ProtocolInfo("http-get:*:video/mp4:*");

        private ProtocolInfo() {
        }
    }
}
