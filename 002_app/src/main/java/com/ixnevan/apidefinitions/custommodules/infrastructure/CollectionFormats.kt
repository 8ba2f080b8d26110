/*
 * Joins a list of strings into one parameter value. Each subclass changes only the separator that
 * toString puts between the items.
 */
package com.ixnevan.apidefinitions.custommodules.infrastructure

class CollectionFormats {

    /**
     * params is a var, and toString reads it when called, so ["a","b"] gives "a,b".
     */
    open class CSVParams(var params: List<kotlin.String>) {
        /**
         * The vararg form copies its arguments into a list; with no arguments the list is empty
         * and toString gives an empty string.
         */
        constructor(vararg params: kotlin.String) : this(listOf<kotlin.String>(*params))

        override fun toString(): kotlin.String = params.joinToString(",")
    }

    /**
     * Joins with a space, so ["a","b"] gives "a b".
     */
    open class SSVParams : CSVParams {
        constructor(params: List<kotlin.String>) : super(params)
        constructor(vararg params: kotlin.String) : super(*params)

        override fun toString(): kotlin.String = params.joinToString(" ")
    }

    /**
     * Joins with a tab character between the items.
     */
    class TSVParams : CSVParams {
        constructor(params: List<kotlin.String>) : super(params)
        constructor(vararg params: kotlin.String) : super(*params)

        override fun toString(): kotlin.String = params.joinToString("\t")
    }

    /**
     * Joins with a pipe, so ["a","b"] gives "a|b".
     */
    class PIPESParams : CSVParams {
        constructor(params: List<kotlin.String>) : super(params)
        constructor(vararg params: kotlin.String) : super(*params)

        override fun toString(): kotlin.String = params.joinToString("|")
    }

    /**
     * Array elements separated by spaces.
     */
    class SPACEParams : SSVParams()
}
