/*
 * Exception that carries a list of alarms and a details string alongside the message and cause.
 */
package app.core

class ErrorDetailsException internal constructor(message: String?,
                                                 cause: Throwable?,
                                                 val alarms: ArrayList<PermErrorTVChanging>,
                                                 val details: String) : ParameterException(message, cause)
