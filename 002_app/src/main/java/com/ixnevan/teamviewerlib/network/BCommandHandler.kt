/*
 * Bridges a native command channel and a Kotlin queue. handleBCommand wraps incoming raw handles
 * and queues them for a consumer, and send forwards outgoing commands to the native handle. The
 * connected flag is changed under the instance lock and stops sends after close. A zero handle
 * marks that the native library was missing.
 */
package com.ixnevan.teamviewerlib.network

import com.ixnevan.teamviewerlib.NativeLibTvExt
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

import app.core.ClientConnectionState
import app.core.CommandListener
import app.core.CommandDispatchThread
import app.core.Logger

class BCommandHandler(serviceIndex: Int) {
    @JvmField
    val commandQueue: LinkedBlockingQueue<BCommandNativeImpl> = LinkedBlockingQueue()
    private val nativeHandle: Long
    private var connected = false
    @JvmField
    var worker: CommandDispatchThread? = null
    @JvmField
    var listener: CommandListener? = null

    init {
        if (NativeLibTvExt.isAvailable()) {
            // Without the native library connected stays false, so send never passes the zero
            // handle to JNI.
            nativeHandle = jniCreate(this, serviceIndex)
            connected = true
        } else {
            nativeHandle = 0
            Logger.w("BCommandHandler", "No native library.")
        }
    }

    fun close() {
        // Disconnecting, stopping the worker, notifying the listener and closing native happen
        // under the same lock as send, so no send can run partway through a close.
        synchronized(this) {
            connected = false
            worker?.running = false
            listener?.let {
                it.onConnectionStateChanged(ClientConnectionState.Disconnected)
            }
            if (nativeHandle != 0L) {
                jniClose(nativeHandle)
            }
        }
        // The queue is cleared on a new single-thread executor outside the lock, so close returns
        // before the clear runs.
        Executors.newSingleThreadExecutor().execute { commandQueue.clear() }
    }

    @Synchronized
    fun send(command: BCommandNativeImpl) {
        if (connected) {
            jniSend(nativeHandle, command.nativeHandle)
            // A command is released only after it was handed to native while connected; when
            // disconnected it stays with the caller.
            command.release()
        }
    }

    fun handleBCommand(handle: Long) {
        val newBCommand = BCommandNativeImpl(handle)
        commandQueue.offer(newBCommand)
    }

    companion object {
        @JvmStatic
        private external fun jniCreate(handler: BCommandHandler, serviceIndex: Int): Long

        @JvmStatic
        private external fun jniSend(handle: Long, bcommand: Long): Boolean

        @JvmStatic
        private external fun jniClose(handle: Long): Boolean
    }
}
