/*
 * Serializable request naming a user, book and word together with an Int study time.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

class SendDictReadedTime {

    data class Request(
        val id_user: String,
        val id_book: String,
        val id_word: String,
        val study_time_second: Int
    ): Serializable

}
