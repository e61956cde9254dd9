package com.zalrarex.abceedanalytics.utils

import Ia.d_2

import Ka.e_2
import Ka.f_2
import Ka.k_2

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object LocalDateSerializer : d_2<LocalDate> {
    override val descriptor: f_2 = k_2.b("LocalDate", e_2.i_2)

    override fun deserialize(decoder: La.e_2): LocalDate {
        // Accepts only ISO yyyy-MM-dd, the same format serialize writes. Anything else throws
        // DateTimeParseException.
        return LocalDate.parse(decoder.q())
    }

    override fun serialize(encoder: La.f_2, value: LocalDate) {
        encoder.r(DateTimeFormatter.ISO_LOCAL_DATE.format(value))
    }
}
