/*
 * Describes one selectable reaction by its type key and image URL.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ReactionType(
    /** リアクション画像のURL */
    val img_url: String,
    /** リアクション種別 */
    val type: String
) : Serializable
