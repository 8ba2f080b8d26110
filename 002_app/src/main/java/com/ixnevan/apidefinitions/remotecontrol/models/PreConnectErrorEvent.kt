package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as vt3

/**
 * An event that is fired if an error occurs before a remote control session is established.
 *
 * @property errorCode A `PreConnectError` enum value indicating what went wrong.
 */
data class PreConnectErrorEvent(
  @vt3(name = "eventType") override val eventType: String,
  @vt3(name = "errorCode") val errorCode: PreConnectError) : TeamViewerEvent
