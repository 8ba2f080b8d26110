/*
 * Wraps a list of values and joins them into one string in toString, with each subclass choosing
 * the separator: comma, space, tab or pipe, so "a" and "b" give "a,b" or "a b".
 */
package com.ixnevan.apidefinitions.manageddevices.infrastructure

class CollectionFormats {
    open class CSVParams(params: List<String>) {
        constructor(vararg params: String) : this(listOf(*params))

        /**
         * Mutable, so each toString joins whatever list is set at that moment.
         */
        var params: List<String>

        init {
            this.params = params
        }

        override fun toString(): String =
            params.joinToString(",")
    }

    open class SSVParams :
        CSVParams {
        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String =
            params.joinToString(" ")
    }

    class TSVParams :
        CSVParams {
        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String =
            params.joinToString("\t")
    }

    class PIPESParams :
        CSVParams {
        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String =
            params.joinToString("|")
    }

    /**
     * Has no constructor taking values and calls the empty vararg constructor, so params is empty
     * and toString gives "".
     */
    class SPACEParams :
        SSVParams(
        )
}
