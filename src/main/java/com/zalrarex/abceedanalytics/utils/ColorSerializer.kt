/*
 * Serializes an Android Color as a string primitive: deserialize parses the text with
 * Color.parseColor and wraps the packed int, while serialize writes it through ColorUtils as a
 * lowercase "#rrggbb" string.
 */
package com.zalrarex.abceedanalytics.utils

import android.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.ParseException

object ColorSerializer : KSerializer<Color> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Color {
        val value = decoder.decodeString()
        return try {
            Color.valueOf(Color.parseColor(value))
        } catch (e: ParseException) {
            throw IllegalArgumentException(value)
        }
    }

    override fun serialize(encoder: Encoder, value: Color) {
        // Alpha is dropped when writing, so a translucent color decodes back as opaque.
        encoder.encodeString(ColorUtils.colorToRGBString(value.toArgb()))
    }
}
