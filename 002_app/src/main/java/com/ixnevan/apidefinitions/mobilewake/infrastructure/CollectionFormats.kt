/*
 * Wraps string lists whose toString joins the values with a fixed separator, so a list can be sent
 * as one delimited parameter. CSVParams holds the list and uses commas; each subclass only
 * overrides the separator, so CSVParams("a", "b") gives a,b, TSVParams gives a and b split by a
 * tab, and PIPESParams gives a|b.
 */
package com.ixnevan.apidefinitions.mobilewake.infrastructure

class CollectionFormats {
    /**
     * params is a var, so callers can replace the list after construction.
     */
    open class CSVParams(var params: List<String>) {
        constructor(vararg params: String) : this(listOf(*params))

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
     * Built through the vararg constructor with no arguments, so it starts with an empty list and
     * joins with spaces, as SSVParams does.
     */
    class SPACEParams : SSVParams()
}
