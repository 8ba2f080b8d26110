/*
 * Wraps a list of strings so that toString joins it with a fixed separator, sending a list as one
 * value. CSVParams stores the list and its two constructors, and every subclass only overrides the
 * separator.
 */
package com.ixnevan.apidefinitions.recentconnections.infrastructure

class CollectionFormats {
    open class CSVParams {
        var params: kotlin.collections.List<String>
        constructor(params: kotlin.collections.List<String>) {
            this.params = params
        }
        constructor(vararg params: String) {
            // The varargs are copied into a list, so CSVParams("a", "b") prints a,b.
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
            // TSVParams("a", "b") prints a, then a tab character, then b.
            return params.joinToString("\t")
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
     * Inherits the space join from SSVParams; the call with no arguments goes to its vararg
     * constructor.
     */
    class SPACEParams : SSVParams()

}
