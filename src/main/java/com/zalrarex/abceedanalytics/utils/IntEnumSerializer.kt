package com.zalrarex.abceedanalytics.utils

import Ia.d_2

import Ka.f_2
import Ka.k_2

import La.e_2

import Q8.a_2

import a9.b_2

abstract class IntEnumSerializer<T : Enum<T>>(
    private val klass: Y8.d_2<T>
) : d_2<T> {
    override val descriptor: f_2 =
        k_2.b(b_2.a(this::class), Ka.e_2.f_2)

    override fun deserialize(decoder: e_2): T {
        val value = decoder.y()
        return try {
            // Values are stored as ordinals, so reordering the enum constants changes what stored
            // numbers mean. An out-of-range index throws IllegalArgumentException carrying the
            // value.
            a_2.b(klass).enumConstants!![value]
                ?: throw IllegalArgumentException(value.toString())
        } catch (e: Exception) {
            throw IllegalArgumentException(value.toString())
        }
    }

    override fun serialize(encoder: La.f_2, value: T) {
        encoder.q(value.ordinal)
    }
}
