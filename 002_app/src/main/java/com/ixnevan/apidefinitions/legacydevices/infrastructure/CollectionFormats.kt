package com.ixnevan.apidefinitions.legacydevices.infrastructure

class CollectionFormats {
    /**
     * Creates a pipe-delimited list of parameter values
     */
    class PIPESParams : CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)
        override fun toString(): String = params.joinToString("|")
    }
    /**
     * Creates a space-delimited list of parameter values
     */
    class SPACEParams : SSVParams()
    /**
     * Creates a space-delimited list of parameter values
     */
    open class SSVParams : CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)
        override fun toString(): String = params.joinToString(" ")
    }
    /**
     * Creates a tab-delimited list of parameter values
     */
    class TSVParams : CSVParams {
        constructor(params: List<String>): super(params)
        constructor(vararg params: String): super(*params)
        override fun toString(): String = params.joinToString("\t")
    }
    /**
     * Creates a comma-delimited list of parameter values
     */
    open class CSVParams(var params: List<String>) {
        constructor(vararg params: String): this(listOf(*params))
        override fun toString(): String = params.joinToString(",")
    }
}
