/*
 * Wrappers whose toString joins a list of values with one delimiter: comma, space, tab or pipe.
 */
package com.ixnevan.apidefinitions.policies.infrastructure

class CollectionFormats {

    /**
     * Subclasses reuse params and override only the separator, so ["a","b"] gives "a,b" here and
     * "a|b" in PIPESParams.
     */
    open class CSVParams(var params: List<String>) {

        constructor(vararg params: String) : this(listOf<String>(*params))

        override fun toString(): String = params.joinToString(",")
    }

    open class SSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf<String>(*params))

        override fun toString(): String = params.joinToString(" ")

    }

    class TSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf<String>(*params))

        override fun toString(): String = params.joinToString("\t")

    }

    class PIPESParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf<String>(*params))

        override fun toString(): String = params.joinToString("|")
    }

    /**
     * Calls SSVParams' vararg constructor with no arguments, so it starts with an empty list and
     * joins with spaces.
     */
    class SPACEParams : SSVParams()
}
