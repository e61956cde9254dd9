/*
 * A kotlinx.serialization serializer that writes a Uri as its toString form and reads it back with
 * Uri.parse. Any field using it is encoded as a plain string primitive named "Uri", not as an
 * object.
 */
package com.zalrarex.abceedanalytics.utils

import android.net.Uri

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<Uri> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: Uri) =
    encoder.encodeString(value.toString())

  override fun deserialize(decoder: Decoder): Uri =
    Uri.parse(decoder.decodeString())
}
