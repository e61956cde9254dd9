/*
 * One user's rating and comment with creation time and send/finish flags, serializable through
 * java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import java.io.Serializable

data class UserReview(
    var id_user:String = "",
    val rating:Int = 0,
    val comment:String = "",
    var createdAtUnix:Long = 0,
    var hasSentToServer:Boolean = false,
    val hasFinishedReview:Boolean = false,
    val os_type:String = "android"
): Serializable
