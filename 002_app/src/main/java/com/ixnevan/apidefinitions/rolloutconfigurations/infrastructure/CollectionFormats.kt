/*
 * Wrappers that join a list of strings into one value by way of toString. CSVParams holds the
 * list, and each subclass changes only the separator. For example, the values "a" and "b" become
 * "a,b" in CSVParams, "a b" in SSVParams and "a|b" in PIPESParams, and TSVParams puts a tab
 * between them.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

public class CollectionFormats {

    public open class CSVParams {
        public var params: List<String>

        public constructor(params: List<String>) {
            this.params = params
        }

        public constructor(vararg params: String) {
            this.params = listOf(*params)
        }


        public override fun toString(): String  = run {
            this.params.joinToString(",")
        }

    }

    public open class SSVParams : CSVParams {

        public constructor(params: List<String>) : super(params) 
        public constructor(vararg params: String) : super(*params) 

        public override fun toString(): String  = run {
            this.params.joinToString(" ")
        }

    }

    public class TSVParams : CSVParams {

        public constructor(params: List<String>) : super(params) 
        public constructor(vararg params: String) : super(*params) 

        public override fun toString(): String  = run {
            this.params.joinToString("\t")
        }

    }

    /**
     * Calls the vararg constructor with no arguments, so params starts as an empty list until it
     * is reassigned.
     */
    public class SPACEParams : SSVParams() {

    }

    public class PIPESParams : CSVParams {

        public constructor(params: List<String>) : super(params) 
        public constructor(vararg params: String) : super(*params) 

        public override fun toString(): String  = run {
            this.params.joinToString("|")
        }

    }

}
