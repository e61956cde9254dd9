/*
 * Holds a user id, class id and user name as mutable properties.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom

data class UserClassRoomRequestData(
    var id_user:String,
    var id_class:String,
    var name_user:String
)
