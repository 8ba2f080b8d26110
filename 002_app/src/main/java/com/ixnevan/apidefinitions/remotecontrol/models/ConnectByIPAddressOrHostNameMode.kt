/*
 * Enumerates the two connection modes for connecting by address or host name, each using the same
 * text for its JSON name and toString. decode turns raw input into a constant ignoring case;
 * encode does the reverse.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonModel
import java.util.Locale

/**
 * The connection mode
 * Values: RemoteControl,FileTransfer
 */
@JsonModel(generateAdapter = false)
enum class ConnectByIPAddressOrHostNameMode(val value: String){

    @FieldAlias(name = "RemoteControl")
    RemoteControl("RemoteControl"),

    @FieldAlias(name = "FileTransfer")
    FileTransfer("FileTransfer");



    override fun toString(): String = value

    companion object {
    fun decode(data: Any?): ConnectByIPAddressOrHostNameMode? {
                data?.toString()?.let{it ->
                    val key = it.lowercase()
                    // An enum argument matches itself; other input matches by lowercased text, so
                    // "filetransfer" gives FileTransfer.
                    ConnectByIPAddressOrHostNameMode.values().find{
                            value ->
                                (data as? ConnectByIPAddressOrHostNameMode)?.let{ data == value } == true || value.toString().lowercase(Locale.ROOT) == key
                        }?.let { return it }
                }
                // Null or unmatched input yields null.
                return null
            }
        fun encode(data: Any?): String? = (data as? ConnectByIPAddressOrHostNameMode)?.toString()}
}
