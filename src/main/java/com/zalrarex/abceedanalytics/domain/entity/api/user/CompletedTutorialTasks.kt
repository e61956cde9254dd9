/*
 * Wraps completed tutorial task keys as a read-only List<String> that delegates to the wrapped
 * list, and adds checks for two known keys. A Moshi adapter and a kotlinx.serialization serializer
 * both map it to and from a flat JSON array of strings, so both libraries produce the same shape.
 * Sublists are wrapped again, so they keep the same type and the same key checks.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.Serializable

@kotlinx.serialization.Serializable(with = CompletedTutorialTasks.Serializer::class)
class CompletedTutorialTasks(
    private val list: List<String> = emptyList()
) : List<String> by list, Serializable {

    // Size is captured once, when the instance is created
    override val size: Int = list.size

    /**
     * True only if the exact key string appears somewhere in the list, so the order of entries
     * does not matter.
     */
    fun isConversationDescriptionCompleted() = list.contains(KEY_CONVERSATION_DESCRIPTION)

    fun isEnglishSkillDescriptionCompleted() = list.contains(KEY_ENGLISH_SKILL_DESCRIPTION)

    class MoshiAdapter : JsonAdapter<CompletedTutorialTasks>() {

        // @Synchronized locks on the adapter instance, so calls that share one adapter run one at
        // a time.
        @Synchronized
        override fun fromJson(reader: JsonReader) = CompletedTutorialTasks(buildList {
            reader.beginArray()
            while (reader.hasNext()) {
                // Every element must be a JSON string, because nextString fails on any other
                // token.
                add(reader.nextString())
            }
            reader.endArray()
        })

        @Synchronized
        override fun toJson(writer: JsonWriter, value: CompletedTutorialTasks?) {
            if (value != null) {
                writer.beginArray()
                value.forEach(writer::value)
                writer.endArray()
            } else {
                // A null value is written as JSON null rather than as an empty array.
                writer.nullValue()
            }
        }

    }

    object Serializer : KSerializer<CompletedTutorialTasks> {

        /**
         * Reusing the list descriptor makes every format treat this type exactly like
         * List<String>.
         */
        override val descriptor: SerialDescriptor = ListSerializer(String.serializer()).descriptor

        override fun deserialize(decoder: Decoder): CompletedTutorialTasks {
            val dec = decoder.beginStructure(descriptor)
            return CompletedTutorialTasks(buildList {
                while (true) {
                    // Elements are appended in the order their indexes arrive, until DECODE_DONE
                    // ends the loop.
                    when (val index = dec.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> add(dec.decodeStringElement(descriptor, index))
                    }
                }
            }).also {
                // The array opened by beginStructure is closed only after the list has been fully
                // built.
                dec.endStructure(descriptor)
            }
        }

        override fun serialize(encoder: Encoder, value: CompletedTutorialTasks) {
            // The collection length is the size captured at construction, for example 2 for ["a",
            // "b"].
            val enc = encoder.beginCollection(descriptor, value.size)
            value.forEachIndexed { i, item -> enc.encodeStringElement(descriptor, i, item) }
            enc.endStructure(descriptor)
        }

    }

    /**
     * For example, subList(1, 2) of ["a", "b"] gives a new CompletedTutorialTasks holding ["b"],
     * whose own size is 1.
     */
    override fun subList(fromIndex: Int, toIndex: Int) =
        CompletedTutorialTasks(list.subList(fromIndex, toIndex))

    companion object {
        const val KEY_CONVERSATION_DESCRIPTION = "conversation_description"
        const val KEY_ENGLISH_SKILL_DESCRIPTION = "english_skill_description"
    }

}
