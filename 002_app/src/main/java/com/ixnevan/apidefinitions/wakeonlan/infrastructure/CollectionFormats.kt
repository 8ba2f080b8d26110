/*
 * Wraps a list of strings so that toString joins it with one format's separator: a comma for
 * CSVParams, and a space, tab or pipe for the subclasses. Each class takes a list or varargs and
 * keeps params mutable.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

class CollectionFormats {
    open class CSVParams {
        var params: List<String>

        constructor(params: List<String>) {
            this.params = params
        }

        constructor(vararg params: String) {
            this.params = listOf(*params)
        }

        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    open class SSVParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    class TSVParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            // The separator is a literal tab, so ["a","b"] becomes "a", tab, "b".
            return params.joinToString("	")
        }
    }

    class PIPESParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Resolves to the vararg constructor with no arguments, so params is empty and toString
     * returns "".
     */
    class SPACEParams : SSVParams()
}
