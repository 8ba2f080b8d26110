package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * The error object.
 *
 */
data class CommonError(
        /**
         * The problem type.
         * This property is required.
         */
        @Json(name = "type")
        public val type: String,

        /**
         * A short summary of the problem type.
         * This property is required.
         */
        @Json(name = "title")
        public val title: String,

        /**
         * The status code.
         * This property is required.
         */
        @Json(name = "status")
        public val status: Int,

        /**
         * An explanation specific to this occurrence of the problem.
         * This property is required.
         */
        @Json(name = "detail")
        public val detail: String,

        /**
         * The specific occurrence of the problem.
         * This property is required.
         */
        @Json(name = "instance")
        public val instance: String,
)
