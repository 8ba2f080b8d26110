package com.ixnevan.apidefinitions.contacts.infrastructure

import java.util.UUID
import app.core.i38
import app.core.iz2

class UUIDAdapter {
    @i38
    fun toJson(value: UUID): kotlin.String = value.toString()

    @iz2
    fun fromJson(value: kotlin.String): UUID = UUID.fromString(value)
}
