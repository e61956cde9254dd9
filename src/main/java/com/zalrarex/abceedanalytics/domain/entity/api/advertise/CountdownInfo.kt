package com.zalrarex.abceedanalytics.domain.entity.api.advertise

import android.net.Uri
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs contextual serializers for Uri and Date registered in the Json instance used.
 */
@Serializable
data class CountdownInfo(
    val need_show_modal: Boolean,

    @Contextual
    val modal_image_url: Uri?,

    @Contextual
    val expire_at: Date,

    val need_banner_countdown: Boolean
) : java.io.Serializable
