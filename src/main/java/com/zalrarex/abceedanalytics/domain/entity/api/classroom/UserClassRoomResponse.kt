/*
 * Wraps a list of classroom entries and is java.io.Serializable, like each entry.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom

import java.io.Serializable

data class UserClassRoomResponse(
    var class_list:List<UserClassRoomInfo>
):Serializable
