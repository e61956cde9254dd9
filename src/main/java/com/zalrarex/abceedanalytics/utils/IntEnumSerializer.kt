/*
 * Base for kotlinx serializers that write an enum as its ordinal int. A subclass passes the enum's
 * KClass. Decoding indexes the enum's constants by that number and throws IllegalArgumentException
 * carrying the number when it is out of range.
 */
package com.zalrarex.abceedanalytics.utils

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

abstract class IntEnumSerializer<T : Enum<T>>(
    private val klass: KClass<T>
) : KSerializer<T> {
    /**
     * Uses the subclass's JVM name, so each subclass gets its own serial name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(this::class.jvmName, PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): T {
        val value = decoder.decodeInt()
        return try {
            // The catch turns an out-of-range index into IllegalArgumentException.
            klass.java.enumConstants!![value]
                ?: throw IllegalArgumentException(value.toString())
        } catch (e: Exception) {
            throw IllegalArgumentException(value.toString())
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt(value.ordinal)
    }
}
