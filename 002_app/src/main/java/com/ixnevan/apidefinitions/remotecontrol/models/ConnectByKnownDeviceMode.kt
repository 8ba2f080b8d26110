/*
 * Enumerates the seven connection modes for a known device, each using its text as both JSON name
 * and toString. decode resolves raw input to a constant ignoring case, and encode turns a constant
 * back into that text.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel
import java.util.Locale

/**
 * Remote connection mode
 * Values: RemoteControl,RemoteControlWithPrompt,RemoteControlWinAuth,RemoteTerminal,PortForwarding,FileTransfer,VPN
 */
@JsonModel(generateAdapter = false)
enum class ConnectByKnownDeviceMode(val value: String){

    @FieldAlias(name = "RemoteControl")
    RemoteControl("RemoteControl"),

    @FieldAlias(name = "RemoteControlWithPrompt")
    RemoteControlWithPrompt("RemoteControlWithPrompt"),

    @FieldAlias(name = "RemoteControlWinAuth")
    RemoteControlWinAuth("RemoteControlWinAuth"),

    @FieldAlias(name = "RemoteTerminal")
    RemoteTerminal("RemoteTerminal"),

    @FieldAlias(name = "PortForwarding")
    PortForwarding("PortForwarding"),

    @FieldAlias(name = "FileTransfer")
    FileTransfer("FileTransfer"),

    @FieldAlias(name = "VPN")
    VPN("VPN");



    override fun toString(): String = value

    companion object {
    fun decode(data: Any?): ConnectByKnownDeviceMode? {
                data?.toString()?.let{it ->
                    val key = it.lowercase()
                    // Scans the constants in declaration order; an enum argument matches itself,
                    // and other input matches by lowercased value, so "vpn" or "Vpn" yields VPN.
                    ConnectByKnownDeviceMode.values().find{
                            value ->
                                (data as? ConnectByKnownDeviceMode)?.let{ data == value } == true || value.toString().lowercase(Locale.ROOT) == key
                        }?.let { return it }
                }
                // Null input, or text naming no mode, returns null.
                return null
            }
        /**
         * Returns null for anything not of this enum, such as a String.
         */
        fun encode(data: Any?): String? = (data as? ConnectByKnownDeviceMode)?.toString()}
}
