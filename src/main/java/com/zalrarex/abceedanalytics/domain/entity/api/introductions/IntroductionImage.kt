/*
 * Holds an image's Uri with its width and height as Long values.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

import android.net.Uri

data class IntroductionImage(
    val url: Uri,

    val width: Long,

    val height: Long,
)
