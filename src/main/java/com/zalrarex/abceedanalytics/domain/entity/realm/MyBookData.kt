/*
 * A serializable payload with a book's id, update time and Unix-second creation time.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import java.io.Serializable

data class MyBookData (
    var id_book: String = "",
    var update_at: String = "",
    var create_at_unix: Long = 0
): Serializable
