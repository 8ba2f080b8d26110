/*
 * Models one group of remote-control preferences as a JSON-mapped value object, with Moshi's Json
 * annotation imported under the alias FieldAlias to tie each property to its wire key. Most
 * settings use the boolean preference property type, while the end-session hot key, remote lock
 * and quality each use their own property type. As a data class with only val properties, it gets
 * value equality and copy, so a changed setting becomes a new instance rather than a mutation.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Every property defaults to null, so a payload that omits some keys still yields an instance, and
 * null means the key was absent or sent as null. Each FieldAlias name equals its property name,
 * which keeps the JSON key fixed even if a property is renamed.
 */
data class PreferenceGroupRemoteControl(
    @FieldAlias(name = "automaticallyMinimizeLocalTVPanel")
    val automaticallyMinimizeLocalTVPanel: PreferencePropertyBool? = null,

    @FieldAlias(name = "autoStartRecording")
    val autoStartRecording: PreferencePropertyBool? = null,

    @FieldAlias(name = "blackScreenForIncomingConnections")
    val blackScreenForIncomingConnections: PreferencePropertyBool? = null,

    @FieldAlias(name = "enableDragAndDrop")
    val enableDragAndDrop: PreferencePropertyBool? = null,

    @FieldAlias(name = "enableLocalInputForIncomingConnections")
    val enableLocalInputForIncomingConnections: PreferencePropertyBool? = null,

    @FieldAlias(name = "endSessionHotKey")
    val endSessionHotKey: PreferencePropertyInt32? = null,

    @FieldAlias(name = "lockRemoteComputer")
    val lockRemoteComputer: PreferencePropertyLockRemoteComputer? = null,

    @FieldAlias(name = "openConnectionsInTabs")
    val openConnectionsInTabs: PreferencePropertyBool? = null,

    @FieldAlias(name = "playComputerSoundsAndMusic")
    val playComputerSoundsAndMusic: PreferencePropertyBool? = null,

    @FieldAlias(name = "quality")
    val quality: PreferencePropertyQuality? = null,

    @FieldAlias(name = "recordPartnersVideoAndVoip")
    val recordPartnersVideoAndVoip: PreferencePropertyBool? = null,

    @FieldAlias(name = "removeRemoteWallpaper")
    val removeRemoteWallpaper: PreferencePropertyBool? = null,

    @FieldAlias(name = "saveWindowSizeAndPosition")
    val saveWindowSizeAndPosition: PreferencePropertyBool? = null,

    @FieldAlias(name = "sendKeyCombinations")
    val sendKeyCombinations: PreferencePropertyBool? = null,

    @FieldAlias(name = "showRemoteCursor")
    val showRemoteCursor: PreferencePropertyBool? = null,

    @FieldAlias(name = "synchronizeClipboard")
    val synchronizeClipboard: PreferencePropertyBool? = null,

    @FieldAlias(name = "showScamProtection")
    val showScamProtection: PreferencePropertyBool? = null
)
