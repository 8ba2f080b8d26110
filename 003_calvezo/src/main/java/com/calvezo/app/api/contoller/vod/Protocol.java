/*
 * Stream protocol a client asks the VOD API for.
 */
package com.calvezo.app.api.contoller.vod;

public enum Protocol {
    HTTP, RTSP, HLS
}
