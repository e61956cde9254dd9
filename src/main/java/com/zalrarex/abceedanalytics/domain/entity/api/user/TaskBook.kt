/*
 * A book record for kotlinx.serialization. Its Uri and Date fields are marked @Contextual, so the
 * serializers module in use must register serializers for those types.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import android.net.Uri
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TaskBook(
    val id_book: String,
    val name_book: String,
    @Contextual val img_url: Uri?,
    val author: String,
    val publisher: String,
    @Contextual val create_at: Date?
)
