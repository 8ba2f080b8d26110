/*
 * IOException for a reset stream; the message includes the error code, or null.
 */
package app.core

import java.io.IOException

class StreamResetException(val errorCode: ErrorCode?) :
   IOException("stream was reset: $errorCode")
