package com.zalrarex.abceedanalytics.utils

import Ia.d_2

import Ka.e_2
import Ka.f_2
import Ka.k_2

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeSerializer : d_2<LocalDateTime> {
    /**
     * Uses a space separator instead of ISO's 'T' and 24-hour time. Fractional seconds are dropped
     * on serialize and rejected on parse.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override val descriptor: f_2 =
        k_2.b("LocalDateTime", e_2.i_2)

    override fun deserialize(decoder: La.e_2): LocalDateTime {
        return LocalDateTime.parse(decoder.q(), formatter)
    }

    override fun serialize(encoder: La.f_2, value: LocalDateTime) {
        encoder.r(formatter.format(value))
    }
}
