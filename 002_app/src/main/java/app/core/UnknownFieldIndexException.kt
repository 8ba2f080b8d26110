package app.core

/**
 * Parameter exception whose message combines fixed text with the unknown field index i.
 */
class UnknownFieldIndexException(i: Int) : ParameterException(BuilderUtils.concatWithInt(i, "An unknown field for index "))
