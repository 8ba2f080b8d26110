/*
 * Joins a list of parameter values into one string, with a separator that depends on the class:
 * comma, space, tab or pipe. For example, CSVParams("a", "b") gives a,b.
 */
package com.ixnevan.apidefinitions.account.infrastructure

internal class CollectionFormats {

    /**
     * Subclasses change only toString. Because params is a var, the joined text reflects whatever
     * list is set when toString runs, and an empty list gives an empty string.
     */
    open class CSVParams(var params: List<String>) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String =
            params.joinToString(",")
    }

    open class SSVParams(params: List<String>) : CSVParams(params = params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String =
            params.joinToString(" ")
    }

    class TSVParams(params: List<String>) : CSVParams(params = params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String =
            params.joinToString("\t")
    }

    class PIPESParams(params: List<String>) : CSVParams(params = params) {
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String =
            params.joinToString("|")
    }

    /**
     * Passes no values to the SSVParams vararg constructor, so it holds an empty list and prints
     * an empty string.
     */
    class SPACEParams : SSVParams()
}
