package app.core

import android.util.Log

/**
 * The app's log. Every line goes to Android's log and, once the application has set a [handler],
 * to the log file that [LogWriter] keeps. The many names the code reaches it by ([instance],
 * [logger], [DEFAULT], [DEFAULT_LOGGER], [COMPANION]) are this one object.
 */
object Logger3 {
    const val VERBOSE = 2
    const val DEBUG = 3
    const val INFO = 4
    const val WARN = 5
    const val ERROR = 6

    @JvmField
    val instance: Logger3 = this

    @JvmField
    val logger: Logger3 = this

    @JvmField
    val DEFAULT: Logger3 = this

    @JvmField
    val DEFAULT_LOGGER: Logger3 = this

    @JvmField
    val COMPANION: Logger3 = this

    /** Set by the application once its log file is open; null until then. */
    @JvmField
    @Volatile
    var handler: LogWriter? = null

    /** With verbose logging off, debug lines are dropped. */
    @JvmField
    @Volatile
    var verbose: Boolean = false

    @JvmStatic
    fun getInstance(): Logger3 = this

    @JvmStatic
    fun setVerbose(enabled: Boolean) {
        verbose = enabled
    }

    @JvmStatic
    fun setVerboseLogging(enabled: Boolean) {
        verbose = enabled
    }

    @JvmStatic
    fun write(priority: Int, tag: String?, message: String?) {
        if (priority == DEBUG && !verbose) {
            return
        }
        val t = tag ?: "TV"
        val m = message ?: "null"
        try {
            Log.println(priority, t, m)
        } catch (e: RuntimeException) {
            // android.util.Log is not there on a plain JVM
        }
        handler?.log(priority, t, m)
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) = write(DEBUG, tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun log(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun logInfo(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun event(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun write(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun i(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun a(tag: String?, message: String?) = write(INFO, tag, message)

    @JvmStatic
    fun warn(tag: String?, message: String?) = write(WARN, tag, message)

    @JvmStatic
    fun warning(tag: String?, message: String?) = write(WARN, tag, message)

    @JvmStatic
    fun logWarning(tag: String?, message: String?) = write(WARN, tag, message)

    @JvmStatic
    fun w(tag: String?, message: String?) = write(WARN, tag, message)

    @JvmStatic
    fun error(tag: String?, message: String?) = write(ERROR, tag, message)

    @JvmStatic
    fun error(tag: String?, throwable: Throwable?) = logException(tag, throwable)

    @JvmStatic
    fun logError(tag: String?, message: String?) = write(ERROR, tag, message)

    @JvmStatic
    fun c(tag: String?, message: String?) = write(ERROR, tag, message)

    /** An error without a tag of its own. */
    @JvmStatic
    fun reportError(message: String?) = write(ERROR, "TV", message)

    @JvmStatic
    fun logException(tag: String?, throwable: Throwable?) =
        write(ERROR, tag, throwable?.let { Log.getStackTraceString(it).ifEmpty { it.toString() } })

    @JvmStatic
    fun exception(tag: String?, throwable: Throwable?) = logException(tag, throwable)
}
