/*
 * Wraps the result code that a password change returns as JSON.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PasswordChangeResult(@Json(name = "resultCode") val resultCode: PasswordChangeResultCode) {

}
