/*
 * Serializes an enum as a string, using a map from each constant to its accepted names. Encoding
 * writes the first listed name, or the constant's toString when the constant has no entry or an
 * empty list. Decoding returns the first map entry whose list holds an exact match for the string.
 * If no entry matches, decoding throws IllegalArgumentException.
 */
package com.zalrarex.abceedanalytics.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.jvm.jvmName

/**
 * 使用するenumにmappingする複数の取り得る候補名を表現するフォーマット。
 * 先頭の文字列をserializeの際に主に利用し、
 * 残りの候補はdeserializeの際に使用する。
 */
typealias MultipleEnumRepresent<T> = Map<T, List<String>>

/**
 * 複数候補からのEnumデシリアライズに対応したシリアライザ。
 * KSerializerのEnum特化のカスタムベースクラス。
 *
 */
open class MultiCandidateEnumSerializer<T : Enum<T>>(
    private val typeToNameList: MultipleEnumRepresent<T>
) : KSerializer<T> {
    // The entries are kept in map iteration order, so if two constants list the same name,
    // decoding picks the earlier one.
    private val typeToSerializedList = typeToNameList.toList()
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        this::class.jvmName,
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): T {
        val string = decoder.decodeString()
        return typeToSerializedList
            .firstOrNull { (_, list) -> list.contains(string) }
            ?.first
            ?: throw IllegalArgumentException(string)
    }

    override fun serialize(encoder: Encoder, value: T) {
        // With {A to ["a", "alpha"]}, A encodes as "a", and both "a" and "alpha" decode back to A.
        val string = typeToNameList[value]?.firstOrNull() ?: value.toString()
        encoder.encodeString(string)
    }
}
