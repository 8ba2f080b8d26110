/*
 * Wraps string lists whose toString joins the items with one separator; each subclass of CSVParams
 * overrides only toString and shares its mutable params list.
 */
package com.ixnevan.apidefinitions.chat.infrastructure

/**
 * Parameter lists joined with CSV, SSV, TSV or pipe separators
 */
class CollectionFormats {
    /**
     * Comma separated params
     */
    open class CSVParams(var params: List<String>) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            // For [a, b] this gives "a,b"; the subclasses give "a b", "a\tb" and "a|b".
            return params.joinToString(",")
        }
    }

    /**
     * Separated by space params
     */
    open class SSVParams(params : List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    /**
     * Tabulation separated params
     */
    class TSVParams(params : List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    /**
     * Pipes separated params
     */
    class PIPESParams(params : List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Uses the no-argument vararg constructor of SSVParams, so it starts with an empty list and
     * joins with spaces.
     */
    class SPACEParams(): SSVParams()
}
