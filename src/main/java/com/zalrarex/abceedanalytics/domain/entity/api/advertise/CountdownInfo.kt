package com.zalrarex.abceedanalytics.domain.entity.api.advertise

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs a contextual serializer for Date registered in the Json instance used.
 */
@Serializable
data class CountdownInfo(
    val need_show_modal: Boolean,

    val modal_image_url: String?,

    @Contextual
    val expire_at: Date,

    val need_banner_countdown: Boolean
) : java.io.Serializable
