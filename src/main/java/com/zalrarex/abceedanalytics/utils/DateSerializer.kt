/*
 * Converts Date to and from a string for kotlinx.serialization. Reading accepts text with or
 * without a trailing zone offset, but writing always produces the form without one, in the
 * formatter's default time zone.
 */
package com.zalrarex.abceedanalytics.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateSerializer : KSerializer<Date> {
    private val format = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.JAPAN
    )

    /**
     * 日時の文字列フォーマットバージョン2
     */
    private val formatV2 = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ssZ",
        Locale.JAPAN
    )

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        val str = decoder.decodeString()
        // SimpleDateFormat is not thread-safe, so both parsing and formatting lock on this object.
        // The offset pattern is tried first; if it throws ParseException, the plain pattern is
        // tried, and a ParseException from that one propagates to the caller.
        val date = synchronized(this) {
            try {
                formatV2.parse(str)
            } catch (e: ParseException) {
                format.parse(str)
            }
        }
        return date
            ?: throw IllegalArgumentException(str)
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(synchronized(this) { format.format(value) })
    }
}
