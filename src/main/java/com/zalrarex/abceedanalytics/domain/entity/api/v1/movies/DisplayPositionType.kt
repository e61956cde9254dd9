/*
 * Three display positions, encoded by the custom IntEnumSerializer, plus a lookup that turns a
 * position index into a value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.zalrarex.abceedanalytics.utils.IntEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DisplayPositionType.Serializer::class)
enum class DisplayPositionType {
    None, Bottom, Top;

    object Serializer : IntEnumSerializer<DisplayPositionType>(
        DisplayPositionType::class
    )

    companion object {
        /**
         * Indexes the declaration order, so 0 gives None, 1 Bottom and 2 Top; any index outside
         * 0..2 throws ArrayIndexOutOfBoundsException.
         */
        fun get(index: Int): DisplayPositionType {
            return entries.toTypedArray()[index]
        }
    }
}
