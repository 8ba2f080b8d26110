package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json

/**
 * Specifies a common data model for error responses.
 *
 * @property type The type of this error.
 * @property title The title of this error.
 * @property status The status of this error.
 * @property detail The details of this error.
 * @property instance The instance of this error.
 */
public data class CommonError(
  @Json(name = "type")
  public val type: String,
  @Json(name = "title")
  public val title: String,
  @Json(name = "status")
  public val status: Int,
  @Json(name = "detail")
  public val detail: String,
  @Json(name = "instance")
  public val instance: String
)
