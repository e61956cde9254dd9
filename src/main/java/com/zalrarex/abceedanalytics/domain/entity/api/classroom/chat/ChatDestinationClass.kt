/*
 * Holds a nullable, mutable class id and name, which can be turned into a ChatRoomInfo.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatDestinationClass(
    var id_class: String?,
    var name_class: String?
) : Serializable {
    /**
     * Passes id then name, with each null replaced by an empty string.
     */
    fun convertToRoomInfo() : ChatRoomInfo {
        return ChatRoomInfo(
            id_class.orEmpty(),
            name_class.orEmpty()
        )
    }
}
