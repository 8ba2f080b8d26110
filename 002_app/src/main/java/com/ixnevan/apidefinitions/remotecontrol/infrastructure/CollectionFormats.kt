/*
 * Joins a list of string parameters into one value with a format-specific separator; subclasses
 * reuse the CSV storage and only override the separator in toString.
 */
package com.ixnevan.apidefinitions.remotecontrol.infrastructure

class CollectionFormats {
    open class CSVParams(var params: List<String>) {

        /**
         * Varargs form, so CSVParams("a", "b") prints "a,b".
         */
        constructor(vararg params: String): this(params.toList())

        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    open class SSVParams: CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    class TSVParams: CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    class PIPESParams: CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Inherits space joining but passes no values, so params starts empty and prints "" until
     * reassigned.
     */
    class SPACEParams: SSVParams()
}
