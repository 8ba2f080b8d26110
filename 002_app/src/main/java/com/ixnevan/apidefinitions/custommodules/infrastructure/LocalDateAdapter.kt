package com.ixnevan.apidefinitions.custommodules.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import app.core.RuntimeMarker
import app.core.ToJsonAnnotation

class LocalDateAdapter {
    @RuntimeMarker
    fun fromJson(value: kotlin.String): LocalDate {
        // Only yyyy-MM-dd is accepted. Any time or offset part throws DateTimeParseException.
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJsonAnnotation
    fun toJson(value: LocalDate): kotlin.String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
