/*
 * Wrappers rendering a string list as one delimited parameter through toString: comma, space, tab
 * or pipe depending on the subclass.
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

class CollectionFormats {

  /**
   * params is mutable and read on every toString, so ["a","b"] renders "a,b" until it changes.
   */
  open class CSVParams(var params: kotlin.collections.List<String>) {
    constructor(vararg params: String) : this(params.toList())

    override fun toString(): String = params.joinToString(separator = ",")
  }

  open class SSVParams(params: kotlin.collections.List<String>) : CSVParams(params) {
    constructor(vararg params: String) : this(params.toList())

    override fun toString(): String = params.joinToString(" ")
  }

  /**
   * Uses SSVParams' empty vararg constructor, so it starts with no params and renders an empty
   * string.
   */
  class SPACEParams : SSVParams()

  class TSVParams(params: kotlin.collections.List<String>) : CSVParams(params) {
    constructor(vararg params: String) : this(params.toList())

    override fun toString(): String = params.joinToString("\t")
  }

  class PIPESParams(params: kotlin.collections.List<String>) : CSVParams(params) {
    constructor(vararg params: String) : this(params.toList())

    override fun toString(): String = params.joinToString("|")
  }
}
