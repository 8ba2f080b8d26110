/*
 * Wraps a list of strings and joins it into one delimited string through toString. CSVParams holds
 * the list and joins with commas; the subclasses reuse that storage and only change the separator
 * to space, tab or pipe.
 */
package com.ixnevan.apidefinitions.contacts.infrastructure

class CollectionFormats {

    /**
     * Comma Separated Values
     */
    open class CSVParams : Any {

        /**
         * Mutable, so the rendered value follows any list assigned after construction.
         */
        var params: List<String>

        constructor(params: List<String>) {
            this.params = params
        }

        constructor(vararg params: String) {
            this.params = listOf(*params)
        }

        

        override 
        fun toString(): String  {
            // Example: params [a, b] gives "a,b"; an empty list gives an empty string.
            return params.joinToString(",")
        }
    }

    /**
     * Space Separated Values
     */
    open class SSVParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        

        override 
        fun toString(): String  {
            return params.joinToString(" ")
        }

    }

    /**
     * Tab Separated Values
     */
    class TSVParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        

        override 
        fun toString(): String  {
            return params.joinToString("\t")
        }

    }

    /**
     * Pipe Separated Values
     */
    class PIPESParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        

        override 
        fun toString(): String  {
            return params.joinToString("|")
        }

    }

    /**
     * Space Separated Values
     */
    class SPACEParams : SSVParams {

        /**
         * Builds with no values, so the toString inherited from SSVParams yields an empty string.
         */
        constructor() : super()

        
    }
}
