/*
 * Request pairing a user id and an article id with study time in whole seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class SendNewsReadedTimeRequest(
    val id_user: String,
    val id_article: String,
    val study_time_second: Int
) : Serializable
